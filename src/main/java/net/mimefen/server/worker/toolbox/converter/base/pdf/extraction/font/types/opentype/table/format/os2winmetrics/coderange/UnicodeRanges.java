package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.os2winmetrics.coderange;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The 128 Unicode range bits of the OS/2 table, kept as the four unsigned 32-bit fields
 * ulUnicodeRange1 to ulUnicodeRange4.
 */
public class UnicodeRanges {

    private final long[] ranges = new long[4];

    /**
     * Sets or clears the bit of the given block; bit 33 is bit 1 of the second field.
     */
    public void setPageBit(@NotNull UnicodeRange range, boolean value) {
        int field = range.getBit() / 32;
        // Bit 127 selects field 3 with mask 0x80000000, which stays positive because the shift is
        // done on a long.
        long mask = 1L << (range.getBit() % 32);
        ranges[field] = value ? ranges[field] | mask : ranges[field] & ~mask;
    }

    /**
     * @return ulUnicodeRange1 to ulUnicodeRange4 in this order
     */
    @NotNull
    public List<Long> getRanges() {
        List<Long> result = new ArrayList<>();
        for (long range : ranges) {
            result.add(range);
        }
        return result;
    }
}
