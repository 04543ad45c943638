package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.AbstractOpenTypeTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.TableType;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.GlyphTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.postscript.CffTable;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;

/**
 * OpenType Maximum Profile Table
 * <br><br>
 * OTF Table Type : mandatory
 * <br><br>
 * Version 0.5 (6 bytes) holds only the glyph count and is used by CFF outline fonts, version 1.0
 * (32 bytes) adds the TrueType limits.
 * <br>
 * MS-Spec: <a href="https://docs.microsoft.com/en-us/typography/opentype/spec/maxp">https://docs.microsoft.com/en-us/typography/opentype/spec/maxp</a>
 */
public class MaximumProfileTable extends AbstractOpenTypeTable {

    /**
     * 0.5 in the fixed encoding this table uses, stored as 0x00005000.
     */
    private static final int VERSION_0_5 = 0x00005000;
    /**
     * The 13 limits are read and written only when the version is at least this one; a 0.5 table
     * is 6 bytes.
     */
    private static final int VERSION_1_0 = 0x00010000;

    /**
     * createDefaultTable keeps this default, so a new table writes no TrueType limits.
     */
    private int version = VERSION_0_5;
    private int numGlyphs;
    /**
     * The 13 uint16 fields of version 1.0 after numGlyphs, from maxPoints to maxComponentDepth.
     */
    private final int[] trueTypeLimits = new int[13];

    /**
     * Structure constructor
     *
     * @param pdFont {@link PDFont} Instance
     * @param report {@link ResourceReport} Instance
     */
    public MaximumProfileTable(@NotNull final PDFont pdFont, @NotNull final ResourceReport report) {
        super(pdFont, TableType.MAX_P, report);
    }

    /**
     * Creates a version 0.5 profile, as CFF outline fonts need it.
     */
    @NotNull
    public static MaximumProfileTable createDefaultTable(@NotNull final PDFont pdFont, @NotNull final ResourceReport report, final int numGlyphs) {
        final MaximumProfileTable table = new MaximumProfileTable(pdFont, report);
        table.numGlyphs = numGlyphs;
        return table;
    }

    @Override
    public void deserialize(@NotNull final CompositeDataInput reader) throws IOException {
        this.version = reader.readInt();
        this.numGlyphs = reader.readUnsignedShort();
        // Versions are compared as signed ints, so any version from 1.0 upward reads the 26 bytes
        // of limits.
        if (version >= VERSION_1_0) {
            for (int i = 0; i < trueTypeLimits.length; i++) {
                trueTypeLimits[i] = reader.readUnsignedShort();
            }
        }
    }

    @Override
    public void serialize(@NotNull final CompositeDataOutput writer) throws IOException {
        writer.writeInt(version);
        writer.writeShort(numGlyphs);
        if (version >= VERSION_1_0) {
            for (final int limit : trueTypeLimits) {
                writer.writeShort(limit);
            }
        }
    }

    /**
     * Sets the glyph count to the glyphs the font now holds: the glyf table's, else the CFF
     * table's.
     */
    @Override
    public void normalize() throws IOException {
        super.normalize();
        // The glyf table wins when both exist. With neither, the count that was read or set is
        // kept. The version and the limits are never changed here.
        final GlyphTable glyphTable = getFont().getGlyfTable();
        final CffTable cffTable = getFont().getCffTable();
        if (glyphTable != null) {
            numGlyphs = glyphTable.getGlyphCount();
        } else if (cffTable != null) {
            numGlyphs = cffTable.getCffFont().getGlyphCount();
        }
    }
}
