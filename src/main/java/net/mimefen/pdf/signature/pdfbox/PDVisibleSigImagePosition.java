package net.mimefen.pdf.signature.pdfbox;

/**
 * Horizontal position of the image in a visible signature; the image keeps its aspect ratio.
 */
public enum PDVisibleSigImagePosition {
    /**
     * CENTER is also what the designer uses when no position is set.
     */
    LEFT, CENTER, RIGHT
}
