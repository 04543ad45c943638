/*
 * Maps a URLConverterOptions property onto the inherited PDF option string, with XML type name
 * URLConverterOptions.
 */
package net.mimefen.ws.options;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "URLConverterOptions")
public class URLConverterOptions extends Options {
    public String getURLConverterOptions() {
        return super.getPdfOptions();
    }

    public void setURLConverterOptions(String urlOptions) {
        super.setPdfOptions(urlOptions);
    }
}
