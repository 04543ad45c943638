package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.converter;

/**
 * Font formats an extracted font can be converted to.
 */
public enum FontConversionTargetFormat {

    /**
     * OpenType (sfnt) with TrueType or CFF outlines, as browsers load it.
     */
    OTF
}
