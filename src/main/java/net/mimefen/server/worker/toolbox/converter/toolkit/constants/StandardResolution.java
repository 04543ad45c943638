/*
 * Dots per inch each output target assumes: 72 for PDF, 96 for HTML and SVG.
 */
package net.mimefen.server.worker.toolbox.converter.toolkit.constants;

public enum StandardResolution {

    PDF(72),
    HTML_SVG(96);

    private final int dpi;

    StandardResolution(final int dpi) {
        this.dpi = dpi;
    }

    public int getDpi() {
        return dpi;
    }
}
