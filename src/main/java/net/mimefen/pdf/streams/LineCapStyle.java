package net.mimefen.pdf.streams;

/**
 * This enumeration holds a constant for each value of the 'J' operator which sets the line cap style used for
 * the ending points of stroked lines.
 */
public enum LineCapStyle {
    /**
     * The stroke is squared off at the endpoint of the line.
     */
    BUTT_CAP(0),

    /**
     * Use a circular arc with a diameter equal to the line width, centered on the endpoint; in effect, this caps
     * the ends of the line with a half disc whose diameter is equal to the width of the line.
     */
    ROUND_CAP(1),

    /**
     * The stroke continues beyond the endpoint by half the line width and is squared off.
     */
    SQUARE_CAP(2);

    /**
     * The operand value of the 'J' operator for this style.
     */
    private final int style;

    /**
     * The constant values 0, 1 and 2 are the operands written for 'J', so they must not be
     * renumbered.
     */
    LineCapStyle(final int style) {
        this.style = style;
    }

    /**
     * @return The operand value of the 'J' operator for this style.
     */
    public int getStyle() {
        return style;
    }
}
