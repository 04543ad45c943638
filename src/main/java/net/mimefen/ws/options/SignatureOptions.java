/*
 * Maps a signatureOptions property onto the inherited PDF option string of Options.
 */
package net.mimefen.ws.options;

public class SignatureOptions extends Options {
    public void setSignatureOptions(String signatureOptions) {
        super.setPdfOptions(signatureOptions);
    }

    public String getSignatureOptions() {
        return super.getPdfOptions();
    }
}
