package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.os2winmetrics.coderange;

/**
 * Unicode block bits of the OS/2 ulUnicodeRange1 to 4 fields, bit 0 being bit 0 of
 * ulUnicodeRange1 and bit 127 bit 31 of ulUnicodeRange4.
 */
public enum UnicodeRange {

    /**
     * U+0000 to U+007F.
     */
    BASIC_LATIN(0);

    /**
     * Bit index over all four fields, 0 to 127. Bit / 32 picks the field.
     */
    private final int bit;

    UnicodeRange(int bit) {
        this.bit = bit;
    }

    public int getBit() {
        return bit;
    }
}
