/*
 * Wraps one 8-bit point flag byte of a simple glyph and exposes each bit through a getter and a
 * fluent setter: bit 0 on-curve, 1 x-short, 2 y-short, 3 repeat, 4 x-same-or-positive, 5
 * y-same-or-positive, 6 overlap. The extra copyOfLeft field lives outside the byte, so getFlags
 * never reports it. SimpleTTFGlyph sets copyOfLeft on flags expanded from a repeat run and uses it
 * when writing to fold those flags back into a count.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf.simple;

import net.mimefen.server.worker.toolbox.converter.toolkit.flags.BinaryFlags;

import org.jetbrains.annotations.NotNull;

public class SimpleTTFGlyphCoordinateFlags {

    @NotNull
    private final BinaryFlags flags;

    /**
     * This field is true only for flags built by the copy constructor unless it is set explicitly.
     */
    private boolean copyOfLeft;

    public SimpleTTFGlyphCoordinateFlags(int flags) {
        // Bit 7 is cleared here and no setter touches it, so only the low seven bits of the
        // incoming value are kept.
        this.flags = new BinaryFlags(flags, 8);
        this.flags.setFlag(7, false);
    }

    /**
     * Builds the flags of a repeated point: every bit except repeat is copied, repeat is cleared
     * so the copy does not open a new run, and copyOfLeft marks it for recompression in write.
     */
    public SimpleTTFGlyphCoordinateFlags(@NotNull SimpleTTFGlyphCoordinateFlags copiedFlags) {
        this(0);

        setOnCurvePoint(copiedFlags.isOnCurvePoint());
        setXShortVector(copiedFlags.isXShortVector());
        setXSameOrXPositiveShortVector(copiedFlags.isXSameOrXPositiveShortVector());
        setYShortVector(copiedFlags.isYShortVector());
        setYSameOrYPositiveShortVector(copiedFlags.isYSameOrYPositiveShortVector());
        setOverlapSimple(copiedFlags.isOverlapSimple());
        setCopyOfLeft(true);
        setRepeatFlag(false);
    }

    public boolean isOnCurvePoint() {
        return flags.getFlag(0);
    }

    @NotNull
    public SimpleTTFGlyphCoordinateFlags setOnCurvePoint(boolean set) {
        flags.setFlag(0, set);
        return this;
    }

    public boolean isXShortVector() {
        return flags.getFlag(1);
    }

    @NotNull
    public SimpleTTFGlyphCoordinateFlags setXShortVector(boolean set) {
        flags.setFlag(1, set);
        return this;
    }

    public boolean isYShortVector() {
        return flags.getFlag(2);
    }

    @NotNull
    public SimpleTTFGlyphCoordinateFlags setYShortVector(boolean set) {
        flags.setFlag(2, set);
        return this;
    }

    public boolean isRepeatFlag() {
        return flags.getFlag(3);
    }

    @NotNull
    public SimpleTTFGlyphCoordinateFlags setRepeatFlag(boolean set) {
        flags.setFlag(3, set);
        return this;
    }

    public boolean isXSameOrXPositiveShortVector() {
        return flags.getFlag(4);
    }

    @NotNull
    public SimpleTTFGlyphCoordinateFlags setXSameOrXPositiveShortVector(boolean set) {
        flags.setFlag(4, set);
        return this;
    }

    public boolean isYSameOrYPositiveShortVector() {
        return flags.getFlag(5);
    }

    @NotNull
    public SimpleTTFGlyphCoordinateFlags setYSameOrYPositiveShortVector(boolean set) {
        flags.setFlag(5, set);
        return this;
    }

    public boolean isOverlapSimple() {
        return flags.getFlag(6);
    }

    @NotNull
    public SimpleTTFGlyphCoordinateFlags setOverlapSimple(boolean set) {
        flags.setFlag(6, set);
        return this;
    }

    public int getFlags() {
        return flags.getFlags();
    }

    public boolean isCopyOfLeft() {
        return copyOfLeft;
    }

    @NotNull
    public SimpleTTFGlyphCoordinateFlags setCopyOfLeft(boolean copyOfLeft) {
        this.copyOfLeft = copyOfLeft;
        return this;
    }

    @Override
    public String toString() {
        return "{" +
                "resultingFlagsValue=" + getFlags() +
                ", onCurvePoint=" + isOnCurvePoint() +
                ", shortXVector=" + isXShortVector() +
                ", sameXOrPositiveShortX=" + isXSameOrXPositiveShortVector() +
                ", shortYVector=" + isYShortVector() +
                ", sameYOrPositiveShortY=" + isYSameOrYPositiveShortVector() +
                ", overlapSimple=" + isOverlapSimple() +
                ", copyOfLeft=" + isCopyOfLeft() +
                ", repeat=" + isRepeatFlag() +
                '}';
    }

}
