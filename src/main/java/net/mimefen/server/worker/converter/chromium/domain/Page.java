/*
 * Drives one Chrome tab over its DevTools socket, using the tab's WebSocket URL. navigateTo
 * enables page events, then navigates and waits for the load event. The printToPDF variants build
 * the Page.printToPDF parameters and hand them to print. print writes the PDF in one of two ways:
 * it drains a returned stream handle through a short-lived IO domain on the same URI, or it
 * Base64-decodes inline data. Every protocol error becomes an IOException with the reported
 * message.
 */
package net.mimefen.server.worker.converter.chromium.domain;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import net.mimefen.server.worker.converter.chromium.Command;
import net.mimefen.server.worker.converter.chromium.reponse.Tab;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.Nullable;

/**
 * Surface for chrome dev tool
 */
public class Page extends Domain {

    private final Tab tab;

    /**
     * Constructor
     *
     * @param tab current chrome process
     */
    public Page(Tab tab) throws URISyntaxException {
        super(new URI(tab.getWebSocketDebuggerUrl()));
        this.tab = tab;
    }

    /**
     * Getter
     */
    public String getId() {
        return tab != null ? tab.getId() : "";
    }

    /**
     * Getter
     */
    private String getSocketURL() {
        return tab != null ? tab.getWebSocketDebuggerUrl() : "";
    }

    /**
     * Loads a page with the given URL
     *
     * @param url which should be loaded
     * @throws IOException error if the command execution fails
     */
    public void navigateTo(URL url) throws IOException {
        // Page.enable comes first so the page emits its events, including the Page.loadEventFired
        // that the navigate call below waits on.
        Command command = sendCommand("Page.enable", null, "");
        if (command.hasError()) {
            throw new IOException(command.getResultError().error.get("message"));
        }

        Map<String, Object> params = new HashMap<>();
        params.put("url", url.toString());
        // The call returns once the load event named here has arrived, so callers can print right
        // after navigateTo.
        command = sendCommand("Page.navigate", params, "Page.loadEventFired");
        if (command.hasError()) {
            throw new IOException(command.getResultError().error.get("message"));
        }
    }

    /**
     * Print current tab as PDF
     *
     * @param pdfFile PDF output
     * @throws IOException error
     */
    public synchronized void printToPDF(File pdfFile) throws IOException {
        // Passing null sends Page.printToPDF without parameters, so Chrome's defaults apply and
        // the PDF comes back inline as data rather than as a stream.
        print(pdfFile, null);
    }

    /**
     * Print current tab as PDF
     *
     * @param pdfFile PDF output
     * @throws IOException error
     */
    public synchronized void printToPDF(
            File pdfFile,
            Boolean landscape,
            Boolean displayHeaderFooter,
            Boolean printBackground,
            Double scale,
            Double paperWidth,
            Double paperHeight,
            Double marginTop,
            Double marginBottom,
            Double marginLeft,
            Double marginRight,
            String pageRanges,
            Boolean ignoreInvalidPageRanges,
            String headerTemplate,
            String footerTemplate,
            Boolean preferCSSPageSize
    ) throws IOException {
        Map<String, Object> params = new HashMap<>();
        params.put("landscape", landscape);
        params.put("displayHeaderFooter", displayHeaderFooter);
        params.put("printBackground", printBackground);
        params.put("scale", scale);

        params.put("paperWidth", paperWidth);
        params.put("paperHeight", paperHeight);
        params.put("marginTop", marginTop);
        params.put("marginBottom", marginBottom);
        params.put("marginLeft", marginLeft);

        params.put("marginRight", marginRight);
        params.put("pageRanges", pageRanges);
        params.put("ignoreInvalidPageRanges", ignoreInvalidPageRanges);
        params.put("headerTemplate", headerTemplate);
        params.put("footerTemplate", footerTemplate);

        params.put("preferCSSPageSize", preferCSSPageSize);
        // ReturnAsStream makes Chrome answer with a stream handle instead of inline data, so print
        // reads the PDF in chunks through the IO domain.
        params.put("transferMode", "ReturnAsStream");
        print(pdfFile, params);
    }

    /**
     * Print current tab as PDF
     *
     * @param pdfFile PDF output
     * @throws IOException error
     */
    private void print(File pdfFile, @Nullable Map<String, Object> params) throws IOException {
        Command command = sendCommand("Page.printToPDF", params, "");
        if (command.hasError()) {
            throw new IOException(command.getResultError().error.get("message"));
        }

        // A response with neither an error nor a result cannot carry a PDF, so it fails here
        // before any file is touched.
        if (command.getCommandResult() == null) {
            throw new IOException("No file content");
        }
        String streamHandle = command.getCommandResult().result.get("stream");
        // A stream handle takes priority, and inline data is only looked at when no handle came
        // back.
        if (streamHandle != null) {
            LOGGER.debug("Loading content from 'stream' with handle '{}'", streamHandle);
            // The IO domain reuses the page's socket URI; the socket it opens is closed after
            // reading.
            try (IO io = new IO(streamHandle, getUri())) {
                // IO.read appends chunks to the file, so any content already in pdfFile stays in
                // front of the PDF.
                io.read(pdfFile);
            }
        } else {
            LOGGER.debug("Loading content from 'data'");
            String data = command.getCommandResult().result.get("data");
            // Both null and empty data count as missing content.
            if (StringUtils.isEmpty(data)) {
                throw new IOException("No PDF file content");
            }
            // Unlike the stream path, this write replaces any existing file content instead of
            // appending.
            byte[] fileData = Base64.decodeBase64(data);
            // File is closed by FileUtils
            FileUtils.writeByteArrayToFile(pdfFile, fileData);
        }
    }

    /**
     * toString
     */
    @Override
    public String toString() {
        return "[id=" + this.getId() + "; socketURL=" + this.getSocketURL() + "]";
    }
}
