package net.mimefen.ws.options;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * URL converter options of the REST service, which also name the URL to convert.
 */
@XmlRootElement
@XmlType(name = "URLConverterOptionsRestful")
public class URLConverterOptionsRestful extends URLConverterOptions {

    /**
     * Starts as an empty string, so a request without a url gives "" rather than null.
     */
    private String url = "";

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
