/*
 * Names each schema set that XML is validated against, giving its schema files and an empty
 * resource list. XSDManager compiles all files of one constant together into a single Schema; if
 * any file is missing, that constant gets no Schema and validation then uses a schema built from
 * no sources.
 */
package net.mimefen.system.xml.xsd;

import net.mimefen.parameter.schema.operation.XslTransformationFileFormatType;

import org.jetbrains.annotations.NotNull;

/**
 * Enumeration for all XSDs that we have to validate against
 */
public enum XSDDocument implements XSDocument {

    /**
     * Each file resolves to folder/name under the base folder passed to load, e.g.
     * operation/operation.xsd.
     */
    OPERATION(new XSFile[]{new XSFile("operation.xsd", "operation", XslTransformationFileFormatType.OTHER)}, new XSFile[0]),
    ZUGFERD10(new XSFile[]{new XSFile("ZUGFeRD1p0.xsd", "zugferd", XslTransformationFileFormatType.OTHER)}, new XSFile[0]),
    ZUGFERD20_BASIC_WL_MINIMUM(new XSFile[]{new XSFile("zugferd2p0_basicwl_minimum.xsd", "zugferd", XslTransformationFileFormatType.OTHER)}, new XSFile[0]),
    ZUGFERD20_BASIC_EN16931(new XSFile[]{new XSFile("zugferd2p0_en16931.xsd", "zugferd", XslTransformationFileFormatType.OTHER)}, new XSFile[0]),
    ZUGFERD20_EXTENDED(new XSFile[]{new XSFile("zugferd2p0_extended.xsd", "zugferd", XslTransformationFileFormatType.OTHER)}, new XSFile[0]);

    private XSFile[] schemaFiles;
    private XSFile[] resourceFiles;

    XSDDocument(@NotNull XSFile[] schemaFiles, @NotNull XSFile[] resourceFiles) {
        this.schemaFiles = schemaFiles;
        this.resourceFiles = resourceFiles;
    }

    @NotNull
    @Override
    public XSFile[] getFiles() {
        return schemaFiles;
    }

    @NotNull
    @Override
    public XSFile[] getResourceFiles() {
        return resourceFiles;
    }
}
