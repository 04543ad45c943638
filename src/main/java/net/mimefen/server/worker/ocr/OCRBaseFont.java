package net.mimefen.server.worker.ocr;

import java.io.IOException;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

/**
 * Enum for base fonts.
 */
public enum OCRBaseFont {
    COURIER(PDType1Font.COURIER, 10, new int[]{}),
    /**
     * Characters outside Basic Latin and Latin-1 that are still accepted for this font, on top of
     * those two blocks.
     */
    HELVETICA(PDType1Font.HELVETICA, 10, new int[]{
            0x0153, 0x0154, 0x0160, 0x0161, 0x0178, 0x017d, 0x017e, 0x0192, 0x02c6,
            0x02dc, 0x2013, 0x2014, 0x2018, 0x2019, 0x201a, 0x201c, 0x201d, 0x201e,
            0x2020, 0x2021, 0x2022, 0x2026, 0x2030, 0x2039, 0x203a, 0x20ac, 0x2122,
            0x2219, 0x2592
    });

    private final PDFont font;
    private final int fontSize;
    private final int[] additionalCodePoints;

    OCRBaseFont(PDFont font, int fontSize, int[] additionalCodePoints) {
        this.font = font;
        this.fontSize = fontSize;
        this.additionalCodePoints = additionalCodePoints;
    }

    /**
     * Returns a string width based unsing the font.
     *
     * @param content content to calculate
     * @return string width for content
     * @throws IOException when unable to calculate width
     */
    public float getStringWidth(String content) throws IOException {
        return toPXScale(font.getStringWidth(content));
    }

    /**
     * Returns the height of the font bounding box.
     *
     * @return height of font
     */
    public float getFontHeight() {
        return toPXScale(font.getFontDescriptor().getFontBoundingBox().getHeight());
    }

    /**
     * Calculates the ascender of the font as the distance
     * between the x-height and the ascent line.
     *
     * @return ascender of font
     */
    public float getAscender() {
        return toPXScale(font.getFontDescriptor().getAscent() - font.getFontDescriptor().getXHeight());
    }

    public PDFont getFont() {
        return font;
    }

    public int getFontSize() {
        return fontSize;
    }

    private float toPXScale(float value) {
        // Font metrics are in 1/1000 text-space units. A glyph width of 600 at size 10 gives 600 /
        // 1000 * 10 = 6.
        return value / 1000 * fontSize;
    }

    /**
     * Check for allowed Unicode blocks
     *
     * @param c the character to lookup
     * @return true in case of allowed block
     */
    private boolean inAllowedUnicodeBlock(char c) {
        Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(c);
        boolean inUnicodeBlock = unicodeBlock.equals(Character.UnicodeBlock.BASIC_LATIN) || unicodeBlock.equals(Character.UnicodeBlock.LATIN_1_SUPPLEMENT);
        // Casting a char to int keeps code points in the Basic Multilingual Plane only. Surrogate
        // halves fall outside the allowed blocks and are replaced.
        return inUnicodeBlock || ArrayUtils.contains(additionalCodePoints, (int) c);
    }

    /**
     * Some special characters are replaced (ligatures).
     * First check if the character is present in the allowed blocks of the font.
     * Map special characters not present if possible.
     *
     * @param s string to map chars to
     * @return mapped string
     */
    public String replaceUnicode(String s) {
        StringBuilder buf = new StringBuilder();
        // Works on UTF-16 chars, so a supplementary character becomes two "?" marks.
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (inAllowedUnicodeBlock(c)) {
                buf.append(c);
            } else {
                switch (c) {
                    case '\ufb01':
                        buf.append("fi");
                        break;
                    case '\ufb02':
                        buf.append("fl");
                        break;
                    // Anything else unsupported becomes "?", so the output can differ in length
                    // from the input only through the two ligatures.
                    default:
                        buf.append("?");
                }
            }
        }
        return buf.toString();
    }
}
