package net.mimefen.system.xml.xsd;

import java.io.File;

import net.mimefen.parameter.schema.operation.XslTransformationFileFormatType;

import org.jetbrains.annotations.NotNull;

/**
 * Describes one file to load: its name, the folder it sits in and the format tag that is copied
 * onto the built transformation file. XSDManager joins folder and name with getFileWithFolder and
 * resolves the result against its base folder.
 */
public class XSFile {
    private String fileName;
    private String folder;
    private XslTransformationFileFormatType xslTransformationFileFormat;

    XSFile(@NotNull String fileName, @NotNull String folder, @NotNull XslTransformationFileFormatType xslTransformationFileFormat) {
        this.fileName = fileName;
        this.folder = folder;
        this.xslTransformationFileFormat = xslTransformationFileFormat;
    }

    @NotNull
    public String getFileName() {
        return fileName;
    }

    @NotNull
    public String getFolder() {
        return folder;
    }

    @NotNull
    public XslTransformationFileFormatType getFormat() {
        return xslTransformationFileFormat;
    }

    /**
     * Uses the platform separator, e.g. "xrechnung" and "cii-xr.xsl" give xrechnung/cii-xr.xsl on
     * Unix.
     */
    @NotNull
    String getFileWithFolder() {
        return folder + File.separator + fileName;
    }
}
