/*
 * Maps an OCROptions property onto the inherited PDF option string, with XML type name OCROptions.
 */
package net.mimefen.ws.options;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "OCROptions")
public class OCROptions extends Options {
    public void setOCROptions(String pdfaOptions) {
        super.setPdfOptions(pdfaOptions);
    }

    public String getOCROptions() {
        return super.getPdfOptions();
    }
}
