/*
 * Converter options: the inherited PDF option string appears as converterOptions, next to a source
 * and a target file extension.
 */
package net.mimefen.ws.options;

public class ConverterOptions extends Options {

    /**
     * Both extensions start empty, and the setters pass input through validateExtension, so "pdf"
     * is stored as ".pdf" and null becomes "".
     */
    private String sourceExtension = "";
    private String targetExtension = "";

    public String getConverterOptions() {
        return super.getPdfOptions();
    }

    public void setConverterOptions(String pdfOptions) {
        super.setPdfOptions(pdfOptions);
    }

    public String getSourceExtension() {
        return sourceExtension;
    }

    public void setSourceExtension(String sourceExtension) {
        this.sourceExtension = validateExtension(sourceExtension);
    }

    public String getTargetExtension() {
        return targetExtension;
    }

    public void setTargetExtension(String targetExtension) {
        this.targetExtension = validateExtension(targetExtension);
    }
}
