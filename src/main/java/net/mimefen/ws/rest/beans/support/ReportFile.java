package net.mimefen.ws.rest.beans.support;

import java.io.File;

import net.mimefen.system.configuration.directories.DirectoryName;

/**
 * Metadata bean for report information.
 */
public class ReportFile {

    /**
     * Relative path and filename of the file if present within the report.
     *
     * Relative to the base/report directory
     */
    private final String reportPath;

    /**
     * The actual file object of the report file
     */
    private final File file;

    /**
     * Constructor to fill all members with data.
     *
     * @param directoryName The {@link DirectoryName} attribute the file was found under
     * @param aFile Local {@link File} javas file handle to read/open the file.
     */
    ReportFile(DirectoryName directoryName, File aFile) {
        // Files under BASE sit at the archive root, while others are prefixed with the folder
        // name. For example, CONFIG plus application.xml gives a path of the form
        // folder/application.xml, using the platform separator.
        if (directoryName.equals(DirectoryName.BASE)) {
            this.reportPath = aFile.getName();
        } else {
            this.reportPath = new File(directoryName.getFolderName(), aFile.getName()).getPath();
        }
        this.file = aFile;
    }

    /**
     * Returns a {@link File} handle to the actual file.
     *
     * @return The local file object.
     */
    public File getFile() {
        return file;
    }

    /**
     * Return the path and filename within the report.
     *
     * @return The report path.
     */
    String getReportPath() {
        return reportPath;
    }
}
