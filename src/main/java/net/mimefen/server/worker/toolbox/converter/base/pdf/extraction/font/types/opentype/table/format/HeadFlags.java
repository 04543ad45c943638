/*
 * Keeps the 16-bit flags word of an OpenType head table as named booleans, all backed by one
 * BinaryFlags store. Each getter and setter pair reads or writes one fixed bit. setFlags loads a
 * whole word and then forces bits 5 to 10 and 15 off, so those bits stay clear until clear or
 * setFlags runs again.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format;

import net.mimefen.server.worker.toolbox.converter.toolkit.flags.BinaryFlags;

import org.jetbrains.annotations.NotNull;

public class HeadFlags {

    @NotNull
    private final BinaryFlags binaryFlags = new BinaryFlags(16);

    public HeadFlags() {
        // Delegates with zero, so a new instance starts from an empty word.
        this(0);
    }

    public HeadFlags(int flags) {
        // Goes through setFlags so that an initial value is masked too; for example, 0x8021 keeps
        // only bit 0 and becomes 0x0001.
        setFlags(flags);
    }

    public void setFlags(int flags) {
        // The whole word is loaded first, and the clearing steps must follow it, or the incoming
        // values of those bits would survive.
        this.binaryFlags.setFlags(flags);
        // Bits 5 to 10 and 15 are always cleared.
        this.binaryFlags.setFlag(5, false);
        this.binaryFlags.setFlag(6, false);
        this.binaryFlags.setFlag(7, false);
        this.binaryFlags.setFlag(8, false);
        this.binaryFlags.setFlag(9, false);
        this.binaryFlags.setFlag(10, false);
        this.binaryFlags.setFlag(15, false);
    }

    public boolean hasZeroYBaseline() {
        return this.binaryFlags.getFlag(0);
    }

    /**
     * Each named setter touches only its own bit, so the bits that setFlags cleared stay cleared.
     */
    public void setZeroYBaseLine(boolean value) {
        this.binaryFlags.setFlag(0, value);
    }

    public boolean hasZeroXLeftSideBearing() {
        return this.binaryFlags.getFlag(1);
    }

    public void setZeroXLeftSideBearing(boolean value) {
        this.binaryFlags.setFlag(1, value);
    }

    public boolean isMayDependOnPointSize() {
        return this.binaryFlags.getFlag(2);
    }

    public void setMayDependOnPointSize(boolean value) {
        this.binaryFlags.setFlag(2, value);
    }

    public boolean isUseIntegerPrecisionForInternalScaler() {
        return this.binaryFlags.getFlag(3);
    }

    public void setUseIntegerPrecisionForInternalScaler(boolean value) {
        this.binaryFlags.setFlag(3, value);
    }

    public boolean isInstructionsMayAlterAdvanceWidth() {
        return this.binaryFlags.getFlag(4);
    }

    public void setInstructionsMayAlterAdvanceWidth(boolean value) {
        this.binaryFlags.setFlag(4, value);
    }

    public boolean isLosslessFontData() {
        return this.binaryFlags.getFlag(11);
    }

    public void setLosslessFontData(boolean value) {
        this.binaryFlags.setFlag(11, value);
    }

    public boolean isFontConverted() {
        return this.binaryFlags.getFlag(12);
    }

    public void setFontConverted(boolean value) {
        this.binaryFlags.setFlag(12, value);
    }

    public boolean isFontOptimizedForClearType() {
        return this.binaryFlags.getFlag(13);
    }

    public void setFontOptimizedForClearType(boolean value) {
        this.binaryFlags.setFlag(13, value);
    }

    public boolean isLastResortFont() {
        return this.binaryFlags.getFlag(14);
    }

    public void setLastResortFont(boolean value) {
        this.binaryFlags.setFlag(14, value);
    }

    public int getFlags() {
        return this.binaryFlags.getFlags();
    }

    public void clear() {
        // Resets the store directly instead of going through setFlags.
        this.binaryFlags.clear();
    }

}
