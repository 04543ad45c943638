/*
 * Maps a pdfaOptions property onto the inherited PDF option string of Options.
 */
package net.mimefen.ws.options;

public class PdfaOptions extends Options {
    public void setPdfaOptions(String pdfaOptions) {
        super.setPdfOptions(pdfaOptions);
    }

    public String getPdfaOptions() {
        return super.getPdfOptions();
    }
}
