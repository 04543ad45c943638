/*
 * Exposes the shared PDF option string of Options as a barcodeOptions property, with XML type name
 * BarcodeOptions.
 */
package net.mimefen.ws.options;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "BarcodeOptions")
public class BarcodeOptions extends Options {
    public String getBarcodeOptions() {
        return super.getPdfOptions();
    }

    public void setBarcodeOptions(String barcodeOptions) {
        super.setPdfOptions(barcodeOptions);
    }
}
