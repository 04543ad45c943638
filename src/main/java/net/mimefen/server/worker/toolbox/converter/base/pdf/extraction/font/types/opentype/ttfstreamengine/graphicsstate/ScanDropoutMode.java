/*
 * Names six scan-conversion dropout conditions: three are true when low ppem, rotation or
 * stretching applies, and three are false unless it does.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.graphicsstate;

/**
 * Scan-Conversion Control.
 */
public enum ScanDropoutMode {
    TRUE_IF_PPEM_LESS_THAN_THRESHOLD,
    TRUE_IF_GLYPH_IS_ROTATED,
    TRUE_IF_GLYPH_STRETCHED,
    FALSE_UNLESS_PPEM_LESS_THAN_THRESHOLD,
    FALSE_UNLESS_ROTATED,
    FALSE_UNLESS_STRETCHED
}
