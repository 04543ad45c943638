/*
 * Wraps the browser-level DevTools socket taken from a Version's debugger URL and sends
 * Browser.close over it, turning any protocol error into an IOException carrying the reported
 * message.
 */
package net.mimefen.server.worker.converter.chromium.domain;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import net.mimefen.server.worker.converter.chromium.Command;
import net.mimefen.server.worker.converter.chromium.reponse.Version;

/**
 * Browser quit
 */
public class Browser extends Domain {

    /**
     * Constructor
     *
     * @param version current chrome process
     */
    public Browser(Version version) throws URISyntaxException {
        // Version returns an empty string for a missing debugger URL, which still parses here as
        // an empty URI.
        super(new URI(version.getWebSocketDebuggerUrl()));
    }

    /**
     * Closes the browser
     */
    public void closeBrowser() throws IOException {
        Command command = sendCommand("Browser.close", null, "");
        if (command.hasError()) {
            throw new IOException(command.getResultError().error.get("message"));
        }
    }

}
