package net.mimefen.pdf.streams.tokenstream.content.glyph;

/**
 * Represents a single text adjustment.
 */
public class TokenTextAdjustmentEntry implements TokenLineEntry {

    /**
     * The adjustment.
     */
    private float textAdjustment;

    /**
     * Values are in thousandths of text space; positive moves left in horizontal writing, as in a
     * TJ array.
     */
    TokenTextAdjustmentEntry() {
        textAdjustment = 0;
    }

    /**
     * The text adjustment.
     */
    public float getTextAdjustment() {
        return textAdjustment;
    }

    void setTextAdjustment(float adjustment) {
        this.textAdjustment = adjustment;
    }
}
