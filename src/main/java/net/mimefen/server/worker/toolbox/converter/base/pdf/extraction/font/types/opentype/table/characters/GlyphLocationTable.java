package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.AbstractOpenTypeTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.TableType;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf.TTFGlyph;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.HeadTable;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;

/**
 * Class represents loca table data within {@link OpenTypeFont}: one offset into the glyf table
 * per glyph plus a final one, so glyph i spans offsets[i] to offsets[i + 1]. The short format
 * stores offsets halved in 16 bits, the long format stores them in 32 bits; head's
 * indexToLocFormat tells which one is used.
 */
public class GlyphLocationTable extends AbstractOpenTypeTable {

    /**
     * Largest offset the short format can hold (0xFFFF * 2).
     */
    private static final long MAX_SHORT_OFFSET = 0x1FFFE;

    /**
     * Empty until deserialize or normalize fills it.
     */
    private long[] offsets = new long[0];
    private boolean longFormat;

    /**
     * @param pdFont source pdf font
     * @param report reporting instance
     */
    public GlyphLocationTable(@NotNull PDFont pdFont, @NotNull ResourceReport report) {
        super(pdFont, TableType.LOCA, report);
    }

    /**
     * The format comes from the head table, which must have been read before.
     */
    @Override public void deserialize(@NotNull CompositeDataInput input) throws IOException {
        HeadTable head = getFont().getHead();
        // A missing head table or any indexToLocFormat other than 1 selects the short format.
        longFormat = head != null && head.getIndexToLocFormat() == 1;
        List<Long> read = new ArrayList<>();
        // Reading stops once less than one entry remains, so a trailing partial entry is ignored.
        while (input.available() >= (longFormat ? 4 : 2)) {
            // Short entries are stored halved: a stored 300 means offset 600.
            read.add(longFormat ? input.readUnsignedInt() : input.readUnsignedShort() * 2L);
        }
        offsets = new long[read.size()];
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = read.get(i);
        }
    }

    @Override public void serialize(@NotNull CompositeDataOutput output) throws IOException {
        for (long offset : offsets) {
            if (longFormat) {
                output.writeUnsignedInt(offset);
            } else {
                output.writeShort((int) (offset / 2));
            }
        }
    }

    /**
     * Recomputes the offsets from the glyphs of the glyf table as it writes them, and picks the
     * short format when every offset is even and fits, the long format otherwise.
     */
    @Override public void normalize() throws IOException {
        super.normalize();
        GlyphTable glyphTable = getFont().getGlyfTable();
        // Without a glyf table the offsets and format are left as they were.
        if (glyphTable == null) {
            return;
        }
        List<TTFGlyph> glyphs = glyphTable.getGlyphs();
        // offsets[0] stays 0; glyphs of 10 and 14 bytes give 0, 10, 24.
        offsets = new long[glyphs.size() + 1];
        boolean fitsShortFormat = true;
        for (int i = 0; i < glyphs.size(); i++) {
            offsets[i + 1] = offsets[i] + glyphs.get(i).getByteLength();
            // A single odd or too large offset switches the whole table to the long format.
            fitsShortFormat &= offsets[i + 1] % 2 == 0 && offsets[i + 1] <= MAX_SHORT_OFFSET;
        }
        longFormat = !fitsShortFormat;
    }

    /**
     * @return glyph offsets into the glyf table, one more than there are glyphs
     */
    public long[] getOffsets() {
        return offsets;
    }

    /**
     * @return true for 32-bit offsets (indexToLocFormat 1)
     */
    public boolean isLongFormat() {
        return longFormat;
    }
}
