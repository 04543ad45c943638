package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.os2winmetrics.coderange;

/**
 * Code page bits of the OS/2 ulCodePageRange1 and 2 fields, bit 0 being bit 0 of
 * ulCodePageRange1 and bit 63 bit 31 of ulCodePageRange2.
 */
public enum CodePage {

    /**
     * Bit 31: Macintosh character set / Symbol character set.
     */
    SYMBOL_CHARACTER_SET(31);

    /**
     * Bit index over both fields, 0 to 63. Bits 32 to 63 belong to ulCodePageRange2.
     */
    private final int bit;

    CodePage(int bit) {
        this.bit = bit;
    }

    public int getBit() {
        return bit;
    }
}
