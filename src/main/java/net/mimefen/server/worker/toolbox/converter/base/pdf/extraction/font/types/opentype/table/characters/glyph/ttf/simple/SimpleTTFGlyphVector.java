/*
 * Holds one point of a simple glyph: its position in the point list, its flags, whether it ends a
 * contour, and its raw x and y deltas. Deltas are interpreted through the current flags, so
 * setFlags must be called before setDeltaX and setDeltaY.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf.simple;

import org.jetbrains.annotations.NotNull;

public class SimpleTTFGlyphVector {

    private final int vectorIndex;

    @NotNull
    private SimpleTTFGlyphCoordinateFlags flags = new SimpleTTFGlyphCoordinateFlags(0);

    private boolean terminatesContour = false;

    private int deltaX = 0;
    private int deltaY = 0;

    public SimpleTTFGlyphVector(int vectorIndex) {
        this.vectorIndex = vectorIndex;
    }

    public int getVectorIndex() {
        return vectorIndex;
    }

    @NotNull
    public SimpleTTFGlyphCoordinateFlags getFlags() {
        return flags;
    }

    @NotNull
    public SimpleTTFGlyphVector setFlags(@NotNull SimpleTTFGlyphCoordinateFlags flags) {
        this.flags = flags;
        return this;
    }

    public boolean isFlagsCopyOfLeft() {
        return flags.isCopyOfLeft();
    }

    @NotNull
    public SimpleTTFGlyphVector setDeltaX(int deltaX) {
        // With the short bit set, only the magnitude is kept because the sign lives in bit 4; for
        // example, setDeltaX(-5) stores 5.
        this.deltaX = flags.isXShortVector() ? Math.abs(deltaX) : deltaX;
        return this;
    }

    public int getDeltaX() {
        return deltaX;
    }

    public int getFinalDeltaX() {
        // Restores the sign: a short delta with bit 4 clear is negative, so a stored 5 gives -5,
        // while a long delta is returned as stored.
        return (flags.isXShortVector() && !flags.isXSameOrXPositiveShortVector()) ? -deltaX : deltaX;
    }

    public boolean isDeltaXSame() {
        // A delta that is not short and has bit 4 set means the coordinate repeats the previous
        // one, and no delta bytes are stored for it.
        return !flags.isXShortVector() && flags.isXSameOrXPositiveShortVector();
    }

    @NotNull
    public SimpleTTFGlyphVector setDeltaY(int deltaY) {
        this.deltaY = flags.isYShortVector() ? Math.abs(deltaY) : deltaY;
        return this;
    }

    public int getDeltaY() {
        return deltaY;
    }

    public int getFinalDeltaY() {
        return (flags.isYShortVector() && !flags.isYSameOrYPositiveShortVector()) ? -deltaY : deltaY;
    }

    public boolean isDeltaYSame() {
        return !flags.isYShortVector() && flags.isYSameOrYPositiveShortVector();
    }

    @NotNull
    public SimpleTTFGlyphVector setTerminatesContour(boolean terminatesContour) {
        this.terminatesContour = terminatesContour;
        return this;
    }

    public boolean isTerminatesContour() {
        return terminatesContour;
    }

    @Override
    public String toString() {
        return "SimpleTTFGlyphVector{" +
                "vectorIndex=" + vectorIndex +
                ", terminatesContour=" + terminatesContour +
                ", deltaX=" + getFinalDeltaX() +
                ", deltaY=" + getFinalDeltaY() +
                ", flags=" + flags +
                '}';
    }

}
