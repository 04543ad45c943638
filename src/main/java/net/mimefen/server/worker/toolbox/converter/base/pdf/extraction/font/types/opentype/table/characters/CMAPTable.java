package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.glyphs.PDFGlyphMap;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.AbstractOpenTypeTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.TableType;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.CMAPGlyph;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.SubTableHeader;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.CMAPSubTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.format4.Format4SubTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.PlatformID;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.encoding.EncodingFactory;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.encoding.EncodingID;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.encoding.WindowsEncodingID;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.data.BinaryData;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.serialization.SerializableData;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDTrueTypeFont;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Class represents cmap table data within {@link OpenTypeFont}.
 * Holds the cmap sub tables and a mapping from a GID to its character code(s) or unicode.
 * For TrueType source fonts the mapping is built from the pdf font glyphs, otherwise
 * the {@link Format4SubTable} entries of the font data are read.
 */
public class CMAPTable extends AbstractOpenTypeTable implements SerializableData {

    /**
     * Byte size of a cmap record
     */
    private static final int CMAP_RECORD_BYTE_SIZE = 8;

    /**
     * Header size of a cmap table
     */
    private static final int CMAP_HEADER_SIZE = 4;

    /**
     * A list of sub tables from different encodings. It is recommended to support a table with {@link PlatformID#WINDOWS}
     * and {@link EncodingID} {@link WindowsEncodingID#UNICODE_BMP}.
     */
    @NotNull private final List<CMAPSubTable> subTables = new ArrayList<>();

    /**
     * List of gid to character code and glyph codes mapping
     */
    @NotNull private final List<CMAPGlyph> cmapGlyphMap = new ArrayList<>();

    /**
     * A fast access to the {@link WindowsEncodingID} {@link Format4SubTable}. If it does not exist yet, it is
     * created and added to {@link #subTables} when glyphs are added or removed.
     */
    private Format4SubTable windowsTable;

    /**
     * Version of the table
     */
    private int version;

    /**
     * @param pdFont source pdf font to build cmap if apply
     * @param report reporting instance
     */
    public CMAPTable(@NotNull PDFont pdFont, @NotNull ResourceReport report) {
        super(pdFont, TableType.CMAP, report);
    }

    /**
     * Offsets must be computed before anything is written, because each sub table record written
     * below carries the offset set here.
     */
    @Override @NotNull protected BinaryData generateUnpaddedData() throws IOException {
        calculateOffsets();
        // The header comes first, then all encoding records, then all sub table bodies;
        // calculateOffsets assumes exactly this layout, so reordering the writes breaks every
        // stored offset.
        try (CompositeDataOutput output = new CompositeDataOutput(StandardCharsets.ISO_8859_1)) {
            output.write(super.generateUnpaddedData().getData());
            for (CMAPSubTable subTable : subTables) {
                subTable.writeRecordData(output);
            }
            for (CMAPSubTable subTable : subTables) {
                subTable.write(output);
            }
            return new BinaryData(output.getData());
        }
    }

    /**
     * For a TrueType source font with a non-empty glyph map, the mapping is rebuilt from the pdf
     * glyphs and the font bytes are not parsed at all; otherwise the raw cmap data is read.
     */
    @Override public void readData(byte[] data) throws IOException {
        if (getPDFont() instanceof PDTrueTypeFont) {
            PDFGlyphMap glyphs = new PDFGlyphMap(getPDFont(), getReport());
            if (!glyphs.isEmpty()) {
                version = 0;
                // Any earlier sub tables are dropped so that the rebuilt format 4 table is the
                // only one and windowsTable points at it.
                subTables.clear();
                Format4SubTable format4SubTable = new Format4SubTable(getPDFont(), getReport());
                format4SubTable.setPlatformID(PlatformID.WINDOWS);
                format4SubTable.setEncodingID(WindowsEncodingID.UNICODE_BMP);
                subTables.add(format4SubTable);
                windowsTable = format4SubTable;
                List<CMAPGlyph> cmapGlyphs = glyphs.toCMAPGlyphs();
                // addGlyphs also inserts the notdef entry first when the map is still empty.
                addGlyphs(cmapGlyphs);
                return;
            }
        }
        try (CompositeDataInput input = new CompositeDataInput(data)) {
            version = input.readUnsignedShort();
            // All encoding records come before any sub table body, so they are collected first and
            // the bodies are read in a second pass by seeking.
            int numTables = input.readUnsignedShort();
            List<SubTableHeader> headers = new ArrayList<>();
            for (int i = 0; i < numTables; i++) {
                int platform = input.readUnsignedShort();
                PlatformID platformID = PlatformID.find(platform);
                if (platformID == null) {
                    // An unknown platform or encoding aborts the whole table read instead of
                    // skipping that record.
                    throw new IOException(
                            String.format("Unknown platform id: %d", platform)
                    );
                }
                int encoding = input.readUnsignedShort();
                EncodingID encodingID = EncodingFactory.find(platformID, encoding);
                if (encodingID == null) {
                    throw new IOException(
                            String.format("Unknown encoding id: %d", encoding)
                    );
                }
                headers.add(
                        new SubTableHeader(platformID, encodingID, input.readUnsignedInt())
                );
            }
            for (SubTableHeader header : headers) {
                // The offset is an unsigned 32 bit value cast to int; offsets above
                // Integer.MAX_VALUE would turn negative.
                input.seek((int) header.getOffset());
                // Only format 4 sub tables are kept; records of any other format are silently
                // skipped, so subTables may end up empty.
                switch (input.readUnsignedShort()) {
                    case 4: {
                        CMAPSubTable subTable = new Format4SubTable(getPDFont(), getReport());
                        subTable.read(input);
                        // The first parsed Windows Unicode BMP sub table becomes windowsTable, so a
                        // later addGlyph or removeGlyph updates it instead of adding another one.
                        subTable.setEncodingID(header.getEncodingID());
                        subTable.setPlatformID(header.getPlatformID());
                        subTables.add(subTable);
                        if (windowsTable == null && PlatformID.WINDOWS.equals(header.getPlatformID())
                                && WindowsEncodingID.UNICODE_BMP.equals(header.getEncodingID())) {
                            windowsTable = (Format4SubTable) subTable;
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Lookup a cmapGlyph entry with the given gid
     *
     * @param gid gid to lookup
     * @return the glyph entry or null
     */
    @Nullable public CMAPGlyph findGID(int gid) {
        // Linear scan over a freshly sorted copy; on duplicate gids the entry with that gid that
        // sorts first is returned.
        for (CMAPGlyph glyph : getCMAPGlyphs()) {
            if (glyph.getGid() == gid) {
                return glyph;
            }
        }
        return null;
    }

    /**
     * Lookup a cmapGlyph entry with the given character code
     *
     * @param characterCode character to lookup
     * @return the glyph entry or null
     */
    @Nullable public CMAPGlyph findCharacterCode(int characterCode) {
        // Returns the lowest gid whose code list contains the code, when several entries share it.
        for (CMAPGlyph glyph : getCMAPGlyphs()) {
            if (glyph.getCharacterCodes().contains(characterCode)) {
                return glyph;
            }
        }
        return null;
    }

    @Override public void normalize() throws IOException {
        super.normalize();
    }

    /**
     * Create an empty cmap table
     *
     * @param pdFont the font to create an empty table for
     * @param report reporting instance
     * @return the table
     */
    public static CMAPTable createDefaultTable(@NotNull PDFont pdFont, @NotNull ResourceReport report) {
        CMAPTable table = new CMAPTable(pdFont, report);
        table.createDefaultFormat4Table(pdFont);
        return table;
    }

    private void createDefaultFormat4Table(@NotNull PDFont pdFont) {
        version = 0;
        windowsTable = new Format4SubTable(pdFont, getReport());
        windowsTable.setPlatformID(PlatformID.WINDOWS);
        windowsTable.setEncodingID(WindowsEncodingID.UNICODE_BMP);
        subTables.add(windowsTable);
    }

    /**
     * Add a single glyph to table. The glyph is added to the format4 table with
     * {@link WindowsEncodingID#UNICODE_BMP}, which is created if missing.
     *
     * @param cmapGlyph the gid to character code(s) mapping to add
     */
    public void addGlyph(@NotNull CMAPGlyph cmapGlyph) {
        // The default format 4 table is created lazily so that a table built by the constructor
        // alone can still accept glyphs.
        if (windowsTable == null) {
            createDefaultFormat4Table(getPDFont());
        }
        cmapGlyphMap.add(cmapGlyph);
        windowsTable.addGlyph(cmapGlyph);
    }

    /**
     * Add a list of glyphs to table. Glyphs whose gid is already mapped are skipped.
     *
     * @param cmapGlyphs the gid to character code(s) mapping to add
     */
    public void addGlyphs(@NotNull List<CMAPGlyph> cmapGlyphs) {
        // The notdef entry is put first only when the map is empty, so gid 0 is always present
        // after the first bulk add.
        if (cmapGlyphMap.isEmpty()) {
            cmapGlyphMap.add(CMAPGlyph.NOT_DEF);
        }
        for (CMAPGlyph glyph : cmapGlyphs) {
            // Glyphs whose gid is already present are skipped, including a second entry with the
            // same gid within the same list.
            if (findGID(glyph.getGid()) != null) {
                continue;
            }
            addGlyph(glyph);
        }
    }

    public void removeGlyph(@NotNull CMAPGlyph cmapGlyph) {
        if (windowsTable == null) {
            createDefaultFormat4Table(getPDFont());
        }
        // Removal relies on CMAPGlyph equality and removes only the first matching entry.
        cmapGlyphMap.remove(cmapGlyph);
        windowsTable.removeGlyph(cmapGlyph);
    }

    public void removeGlyphs(@NotNull List<CMAPGlyph> cmapGlyphs) {
        for (CMAPGlyph glyph : cmapGlyphs) {
            removeGlyph(glyph);
        }
    }

    public int getGlyphCount() {
        return cmapGlyphMap.size();
    }

    /**
     * @return the unicode encoding id for this table, default is {@link WindowsEncodingID#UNICODE_BMP}
     */
    @NotNull public WindowsEncodingID getWindowsEncodingID() {
        for (CMAPSubTable subTable : subTables) {
            if (subTable.getPlatformID().equals(PlatformID.WINDOWS)) {
                // Assumes every Windows platform sub table carries a WindowsEncodingID; the first
                // Windows sub table wins.
                return (WindowsEncodingID) subTable.getEncodingID();
            }
        }
        return WindowsEncodingID.UNICODE_BMP;
    }

    /**
     * @return all gid mappings
     */
    @NotNull public List<CMAPGlyph> getCMAPGlyphs() {
        // Returns a sorted copy, so changes to the list do not affect the table, but the glyph
        // objects are shared.
        List<CMAPGlyph> sorted = new ArrayList<>(cmapGlyphMap);
        sorted.sort(Comparator.comparingInt(CMAPGlyph::getGid));
        return sorted;
    }

    /**
     * Calculate all offsets to new positions
     *
     * @throws IOException on computation failure
     */
    private void calculateOffsets() throws IOException {
        // Example: two sub tables give 2 * 8 + 4 = 20, so the first body starts at byte 20 and the
        // second at 20 plus the first body's length.
        int offset = (subTables.size() * CMAP_RECORD_BYTE_SIZE) + CMAP_HEADER_SIZE;
        for (CMAPSubTable subTable : subTables) {
            subTable.setSubTableOffset(offset);
            offset += subTable.getByteLength();
        }
    }

    @Override public void deserialize(@NotNull CompositeDataInput input) throws IOException {
        version = input.readUnsignedShort();
        // The stored table count is read and discarded; serialize writes the current sub table
        // count instead.
        input.readUnsignedShort();
    }

    @Override public void serialize(@NotNull CompositeDataOutput output) throws IOException {
        output.writeShort(version);
        output.writeShort(subTables.size());
    }

}
