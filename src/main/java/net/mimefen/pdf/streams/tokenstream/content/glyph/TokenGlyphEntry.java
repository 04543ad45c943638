package net.mimefen.pdf.streams.tokenstream.content.glyph;

import java.awt.geom.GeneralPath;
import java.io.IOException;

import net.mimefen.pdf.coordinates.geometry.PolygonalChain;

import org.apache.fontbox.util.BoundingBox;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.util.Matrix;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents a single glyph.
 */
public class TokenGlyphEntry implements TokenLineEntry {

    /**
     * Font descriptor metrics and widths are in thousandths of text space units.
     */
    private static final int FONT_METRICS_ADJUSTMENT = 1000;
    /**
     * The current text rendering matrix.
     */
    @Nullable
    private Matrix textRenderingMatrix;
    /**
     * The current font.
     */
    @Nullable
    private PDFont font;
    /**
     * The current codepoint.
     */
    @Nullable
    private Integer codepoint;

    TokenGlyphEntry() {
        /* package access constructor */
    }

    void setTextRenderingMatrix(@NotNull Matrix textRenderingMatrix) {
        this.textRenderingMatrix = textRenderingMatrix;
    }

    /**
     * Returns the currently set text rendering matrix.
     */
    @Nullable
    protected Matrix getTextRenderingMatrix() {
        return this.textRenderingMatrix;
    }

    /**
     * Sets the current font.
     */
    public void setFont(@NotNull PDFont font) {
        this.font = font;
    }

    /**
     * Returns the currently set font.
     */
    @Nullable
    public PDFont getFont() {
        return this.font;
    }

    /**
     * Sets the current codepoint.
     *
     * @param codepoint The new codepoint.
     */
    void setCodepoint(int codepoint) {
        this.codepoint = codepoint;
    }

    /**
     * Gets the current codepoint.
     *
     * @return The codepoint.
     */
    @Nullable
    public Integer getCodepoint() {
        return this.codepoint;
    }

    /**
     * Generates a polygonal chain from the glyph bounds of the glyph.
     *
     * @return The resulting {@link PolygonalChain}.
     * @throws IOException                        Is thrown if the glyph bounds could not be calculated.
     * @throws net.mimefen.pdf.streams.tokenstream.content.glyph.FontDetectionException Is thrown if the glyph bounds could not be calculated (e.g.
     *                                            font, codepoint or text rendering matrix not set).
     */
    @NotNull
    public PolygonalChain getGlyphBounds() throws IOException, FontDetectionException {
        return new PolygonalChain(getBoundingPath());
    }

    /**
     * Calculates the bounding box for the current glyph.
     *
     * @return The {@link GeneralPath}.
     * @throws IOException                        Is thrown if the glyph cannot be analyzed.
     * @throws net.mimefen.pdf.streams.tokenstream.content.glyph.FontDetectionException Is thrown if the glyph cannot be analyzed (e.g.
     *                                            font, codepoint or text rendering matrix not set).
     */
    @NotNull
    protected GeneralPath getBoundingPath() throws IOException, FontDetectionException {
        if (getFont() == null || getCodepoint() == null || getTextRenderingMatrix() == null) {
            throw new FontDetectionException("unknown font type");
        }

        // Without a descriptor the font bounding box supplies the vertical extent; the width is
        // scaled from thousandths here as well.
        if (getFont().getFontDescriptor() == null) {
            // no font descriptor: use the font bounding box
            BoundingBox fontBoundingBox = getFont().getBoundingBox();
            float glyphWidth = getFont().getWidth(getCodepoint()) / FONT_METRICS_ADJUSTMENT;
            PDRectangle bbox =
                    new PDRectangle(0, fontBoundingBox.getLowerLeftY() / FONT_METRICS_ADJUSTMENT, glyphWidth,
                            fontBoundingBox.getHeight() / FONT_METRICS_ADJUSTMENT);
            return bbox.transform(getTextRenderingMatrix());
        } else {
            // font descriptor present, normal case

            // fallback to avg font width if glyph width isn't available
            float glyphDescent =
                    -Math.abs(getFont().getFontDescriptor().getDescent()) / FONT_METRICS_ADJUSTMENT;
            float glyphWidth = getFont().getWidthFromFont(getCodepoint()) / FONT_METRICS_ADJUSTMENT;
            float glyphHeight =
                    (Math.abs(getFont().getFontDescriptor().getAscent()) + Math.abs(getFont().getFontDescriptor().getDescent())) / FONT_METRICS_ADJUSTMENT;
            // A zero or negative width falls back to the average font width.
            if (glyphWidth <= 0) {
                glyphWidth = getFont().getAverageFontWidth() / FONT_METRICS_ADJUSTMENT;
            }

            PDRectangle bbox = new PDRectangle(0, glyphDescent, glyphWidth, glyphHeight);
            return bbox.transform(getTextRenderingMatrix());
        }
    }

    @NotNull
    public byte[] encode() {
        // Without a codepoint nothing is encoded and an empty array is returned.
        if (getCodepoint() == null) {
            return new byte[0];
        }

        // Only the low 16 bits of the codepoint survive; example: 0x0141 becomes bytes 0x01, 0x41.
        if (font instanceof PDType0Font) {
            // Type0 fonts use two-byte codes, high byte first
            byte[] bytes = new byte[2];
            char character = (char) (getCodepoint().intValue());
            bytes[0] = (byte) ((character & 0xff00) >> 8);
            bytes[1] = (byte) (character & 0xff);
            return bytes;
        }
        // Simple fonts keep only the low byte, so codepoints above 255 wrap.
        return new byte[]{getCodepoint().byteValue()};
    }
}
