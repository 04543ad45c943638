/*
 * Holds a web service payload given either as a DataHandler or as a URL, and flags file URLs.
 */
package net.mimefen.ws;

import java.net.URL;

import javax.activation.DataHandler;

public class WebServiceContent {

    private final DataHandler dataHandler;
    private final URL url;
    private boolean isFileURL = false;

    public WebServiceContent(DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        this.url = null;
        isFileURL = false;
    }

    public WebServiceContent(URL url) {
        this.dataHandler = null;
        this.url = url;
        if (this.url != null && this.url.getProtocol() != null) {
            // The protocol check ignores case; a null URL leaves useURL() and isFileURL() false.
            isFileURL = this.url.getProtocol().toLowerCase().equals("file");
        }
    }

    public boolean useURL() {
        return this.url != null;
    }

    public boolean isFileURL(){
        return this.isFileURL;
    }

    public DataHandler getDataHandler() {
        return dataHandler;
    }

    public URL getURL() {
        return url;
    }
}
