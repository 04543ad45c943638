package net.mimefen.system.file;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class FileNameConverter {

    private static final String FILE_PROTOCOL_WITH_EMPTY_HOSTNAME = "file:///";
    private static final String FILE_PROTOCOL = "file:/";

    private FileNameConverter() {
        // utility class shall not allow instantiation
    }


    /**
     * Converts a file name to a URL.
     *
     * @param sourceFileName   the source file name, either a relative or absolute path
     * @param setEmptyHostname If true, the commonly used empty hostname portion of the URL will be provided.
     * @return a file URL
     */
    public static String fileNameToURL(String sourceFileName, boolean setEmptyHostname) {
        if (sourceFileName == null) {
            return null;
        }
        String urlValue = sourceFileName;
        try {

            URL url = new File(sourceFileName).toURI().toURL();
            urlValue = url.toExternalForm();
            if (setEmptyHostname) {
                urlValue = urlValue.replaceAll(FILE_PROTOCOL, FILE_PROTOCOL_WITH_EMPTY_HOSTNAME);
            }
            return urlValue;
        } catch (MalformedURLException e) {
            // On failure the original file name is returned unchanged, not a URL.
            return urlValue;
        }
    }
}
