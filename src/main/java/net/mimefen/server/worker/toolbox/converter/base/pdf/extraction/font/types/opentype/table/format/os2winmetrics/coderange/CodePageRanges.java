package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.os2winmetrics.coderange;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The 64 code page bits of the OS/2 table, kept as the two unsigned 32-bit fields
 * ulCodePageRange1 and ulCodePageRange2.
 */
public class CodePageRanges {

    /**
     * Index 0 is ulCodePageRange1 and index 1 is ulCodePageRange2. Each holds an unsigned 32-bit
     * value in a long.
     */
    private final long[] ranges = new long[2];

    /**
     * Sets or clears the bit of the given code page.
     */
    public void setPageBit(@NotNull CodePage codePage, boolean value) {
        int field = codePage.getBit() / 32;
        // The shift stays below 32, so a mask such as bit 31 (0x80000000) stays positive in the
        // long and fits an unsigned 32-bit field.
        long mask = 1L << (codePage.getBit() % 32);
        ranges[field] = value ? ranges[field] | mask : ranges[field] & ~mask;
    }

    /**
     * @return ulCodePageRange1 and ulCodePageRange2 in this order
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
