/*
 * Holds an sfnt font from a PDF as a map of table objects sorted by tag. read fills the map and
 * normalize repairs it; getData turns it back into bytes. read parses the directory and creates
 * one table per record, either from OtfTableFactory or as a raw fallback. It then lets the tables
 * decode in dependency order, so loca can consult head. normalize adds missing tables and
 * re-derives glyph-dependent data, and getData lays the tables out and patches the head checksum
 * into the finished bytes. Tables reach back to this font through setFont, and the glyph metrics
 * are cached until read or normalize clears them.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.ExtractedFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.converter.FontConversionTargetFormat;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.converter.FontConverter;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.glyphs.PDFGlyphMap;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.metrics.GenericGlyphMetricsTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.OpenTypeTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.OtfTableFactory;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.OtfTableRecord;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.TableType;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.UnknownTableType;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.CMAPTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.GlyphLocationTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.GlyphTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.CMAPGlyph;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.control.ControlValueTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.HeadTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.HorizontalHeadTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.HorizontalMetricsTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.os2winmetrics.OS2WinMetricsTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.name.NameRecordType;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.name.NamingTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.postscript.CffTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.postscript.PostScriptTable;
import net.mimefen.server.worker.toolbox.converter.toolkit.ErrorCode;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;
import net.mimefen.server.worker.toolbox.converter.toolkit.validation.Validator;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An OpenType (sfnt) font: an offset table, a directory with one record per table, and the
 * tables. Tables with a parser are read into their classes and written back from them, the others
 * keep their bytes; see {@link OtfTableFactory}.
 * <br>
 * MS-Spec: <a href="https://docs.microsoft.com/en-us/typography/opentype/spec/otff">https://docs.microsoft.com/en-us/typography/opentype/spec/otff</a>
 */
public class OpenTypeFont implements ExtractedFont {

    private static final int SFNT_VERSION_TRUETYPE = 0x00010000;
    private static final int SFNT_VERSION_CFF = 0x4F54544F; // 'OTTO'
    private static final int SFNT_VERSION_APPLE = 0x74727565; // 'true'
    /**
     * The offset table is sfntVersion (4 bytes) plus numTables, searchRange, entrySelector and
     * rangeShift (2 bytes each), so 12 bytes precede the directory.
     */
    private static final int OFFSET_TABLE_SIZE = 12;
    private static final long CHECKSUM_MAGIC = 0xB1B0AFBAL;
    /**
     * Byte offset of checkSumAdjustment in the head table.
     */
    private static final int CHECKSUM_ADJUSTMENT_OFFSET = 8;
    /**
     * Tables other tables depend on when read: loca needs head, glyf needs loca, hmtx needs hhea.
     */
    private static final List<TableType> READ_FIRST = Arrays.asList(
            TableType.HEAD, TableType.MAX_P, TableType.HHEA, TableType.LOCA, TableType.GLYPH);

    /**
     * Source PDF font, handed to every table this class creates and used as the fallback name.
     */
    @NotNull
    private final PDFont pdFont;
    /**
     * Receives warnings for dropped and unparsable tables.
     */
    @NotNull
    private final ResourceReport report;
    /**
     * Tables by tag; the directory must be sorted by tag, as this map is.
     */
    @NotNull
    private final Map<String, OpenTypeTable> tables = new TreeMap<>();
    /**
     * Cache for getGlyphMetricsTable; read and normalize set it back to null so it is rebuilt from
     * the current glyphs.
     */
    @Nullable
    private GenericGlyphMetricsTable glyphMetricsTable;

    public OpenTypeFont(@NotNull PDFont pdFont, @NotNull ResourceReport report) {
        this.pdFont = pdFont;
        this.report = report;
    }

    /**
     * Checks the sfnt version: 0x00010000 or "true" for TrueType outlines, "OTTO" for CFF ones.
     */
    @Override
    public boolean detectFormat(byte[] data) {
        // Data shorter than the offset table is never taken for OpenType.
        if (data.length < OFFSET_TABLE_SIZE) {
            return false;
        }
        // Builds the first four bytes as a big-endian int; masking with 0xff stops sign extension,
        // e.g. byte 0x80 would otherwise become 0xFFFFFF80.
        int version = (data[0] & 0xff) << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | (data[3] & 0xff);
        return version == SFNT_VERSION_TRUETYPE || version == SFNT_VERSION_CFF || version == SFNT_VERSION_APPLE;
    }

    /**
     * Reads the table directory and then the tables. A table that cannot be parsed keeps its raw
     * bytes and is reported.
     */
    @Override
    public void read(byte[] data, @NotNull PDFont font) throws IOException {
        // Clearing first lets the same instance be read again without keeping tables from earlier
        // data.
        tables.clear();
        glyphMetricsTable = null;
        try (CompositeDataInput input = new CompositeDataInput(data)) {
            input.readInt(); // sfntVersion
            int numTables = input.readUnsignedShort();
            input.readByteArray(6); // searchRange, entrySelector, rangeShift: derived on write
            for (int i = 0; i < numTables; i++) {
                OtfTableRecord record = new OtfTableRecord();
                record.deserialize(input);
                // A record whose range runs past the end is skipped, so the copy below stays in
                // bounds; e.g. offset 100 with length 50 in 120 bytes of data is dropped.
                if (record.getOffset() + record.getLength() > data.length) {
                    report.warning(ErrorCode.OUTPUT_FONT_LOAD_FAILURE,
                            String.format("Table '%s' exceeds the font data and is dropped.", record.getRecordName()));
                    continue;
                }
                // Each table keeps its own copy of its bytes, and readData later parses from that
                // copy rather than from data.
                record.setOriginalData(Arrays.copyOfRange(data, (int) record.getOffset(), (int) (record.getOffset() + record.getLength())));
                OpenTypeTable table = OtfTableFactory.createFromRecord(record, this, pdFont);
                // A null from the factory means there is no parser for the tag, so the bytes go
                // into a raw table.
                if (table == null) {
                    table = rawTable(record);
                }
                table.setFromParsedFont(true);
                // Keyed by tag, so a duplicate tag replaces the table of the earlier record.
                tables.put(record.getRecordName(), table);
            }
        }
        // Two passes: first the READ_FIRST tables in their listed order, then the rest in tag
        // order. This way, for example, loca finds an already-read head when it chooses its offset
        // format.
        List<OpenTypeTable> readOrder = new ArrayList<>();
        for (TableType type : READ_FIRST) {
            OpenTypeTable table = tables.get(type.getTableName().getTableName());
            if (table != null) {
                readOrder.add(table);
            }
        }
        for (OpenTypeTable table : tables.values()) {
            if (!readOrder.contains(table)) {
                readOrder.add(table);
            }
        }
        for (OpenTypeTable table : readOrder) {
            try {
                table.readData(table.getRecord().getOriginalData());
            } catch (IOException | RuntimeException ex) {
                // A failed parse is reported, and the table is swapped for a raw one over the same
                // original bytes, so the tag stays in the font.
                report.warning(ErrorCode.OUTPUT_FONT_LOAD_FAILURE, ex);
                OpenTypeTable raw = rawTable(table.getRecord());
                raw.readData(table.getRecord().getOriginalData());
                tables.put(table.getRecord().getRecordName(), raw);
            }
        }
    }

    /**
     * Builds the fallback for a record: an UnknownTableType bound to this font, placed at the
     * record's offset and marked as coming from a parsed font, like the tables made in read.
     */
    @NotNull
    private OpenTypeTable rawTable(@NotNull OtfTableRecord record) {
        OpenTypeTable table = new UnknownTableType(record.getRecordName(), pdFont, report);
        table.setRecord(record);
        table.setFont(this);
        table.setOffset(record.getOffset());
        table.setFromParsedFont(true);
        return table;
    }

    /**
     * Writes the font: offset table, directory sorted by tag, then the tables padded to four
     * bytes. The loca offsets are taken from the glyphs as they are written, and the head's
     * checkSumAdjustment makes the whole font sum to 0xB1B0AFBA.
     */
    @Override
    public byte[] getData() throws IOException {
        // loca is recomputed only when glyf exists, and head's indexToLocFormat follows the format
        // loca picks, so readers decode the offsets in the width they were written.
        HeadTable head = getHead();
        GlyphLocationTable loca = getLocaTable();
        if (loca != null && getGlyfTable() != null) {
            loca.normalize();
            if (head != null) {
                head.setIndexToLocFormat((short) (loca.isLongFormat() ? 1 : 0));
            }
        }
        if (head != null) {
            // Clearing it before layout keeps a value from an earlier read or write out of the
            // summed bytes.
            head.setCheckSumAdjustment(0);
        }

        int numTables = tables.size();
        // entrySelector is floor(log2(numTables)); e.g. 11 tables give entrySelector 3,
        // searchRange 8 records and rangeShift 3 records, each counted in TABLE_RECORD_SIZE bytes.
        // Zero is special-cased because numberOfLeadingZeros(0) is 32 and would give -1.
        int entrySelector = numTables == 0 ? 0 : 31 - Integer.numberOfLeadingZeros(numTables);
        int searchRange = (1 << entrySelector) * OpenTypeTable.TABLE_RECORD_SIZE;
        // The first table starts right after the offset table and the full directory.
        long offset = OFFSET_TABLE_SIZE + (long) numTables * OpenTypeTable.TABLE_RECORD_SIZE;
        // Layout pass: each table drops its cached bytes, recomputes, takes the running offset and
        // finalizes its record. Its serialized length then advances the offset, in the same tag
        // order used for writing below.
        for (OpenTypeTable table : tables.values()) {
            table.clearDataCache();
            table.resetCalculations();
            table.setOffset(offset);
            table.finalizeRecord();
            offset += table.getData().length;
        }

        byte[] font;
        try (CompositeDataOutput output = new CompositeDataOutput()) {
            // The version written depends only on whether a CFF table is present, not on the
            // version that was read.
            output.writeInt(getCffTable() != null ? SFNT_VERSION_CFF : SFNT_VERSION_TRUETYPE);
            output.writeShort(numTables);
            output.writeShort(searchRange);
            output.writeShort(entrySelector);
            output.writeShort(numTables * OpenTypeTable.TABLE_RECORD_SIZE - searchRange);
            // The directory comes first and the bodies second, both in TreeMap tag order, which
            // matches the offsets assigned in the layout pass.
            for (OpenTypeTable table : tables.values()) {
                output.write(table.getRecordData());
            }
            for (OpenTypeTable table : tables.values()) {
                output.write(table.getData());
            }
            font = output.getData();
        }

        // Only done when a head table exists, since the adjustment lives in its bytes.
        if (head != null) {
            long sum = 0;
            // Sums whole big-endian 32-bit words in a long; bytes after the last full word are not
            // added.
            for (int i = 0; i + 3 < font.length; i += 4) {
                sum += (font[i] & 0xffL) << 24 | (font[i + 1] & 0xffL) << 16 | (font[i + 2] & 0xffL) << 8 | (font[i + 3] & 0xffL);
            }
            // Masking keeps the difference in unsigned 32 bits; e.g. a sum of 0xB1B0AFBB gives
            // 0xFFFFFFFF.
            long adjustment = (CHECKSUM_MAGIC - sum) & 0xFFFFFFFFL;
            head.setCheckSumAdjustment(adjustment);
            // The bytes are already built, so the value is written big-endian into head's slot at
            // its table offset plus 8; setting it on head too keeps the object in step with the
            // output.
            int position = (int) head.getOffset() + CHECKSUM_ADJUSTMENT_OFFSET;
            for (int i = 0; i < 4; i++) {
                font[position + i] = (byte) (adjustment >>> (24 - 8 * i));
            }
        }
        return font;
    }

    /**
     * Makes the font acceptable to browsers: adds a cmap from the PDF font, and the OS/2, name,
     * post and hmtx tables where missing, drops glyphs no character reaches and brings every
     * table in line with the glyphs that remain.
     */
    @Override
    public void normalize() throws IOException {
        // A missing cmap is built from the PDF font's own glyph mapping.
        if (getCmap() == null) {
            CMAPTable cmap = CMAPTable.createDefaultTable(pdFont, report);
            cmap.addGlyphs(new PDFGlyphMap(pdFont, report).toCMAPGlyphs());
            setTable(cmap);
        }
        if (getOs2() == null) {
            setTable(OS2WinMetricsTable.createDefaultTable(pdFont, report));
        }
        if (getNameTable() == null) {
            // The default name table gets the name with any six-letter subset prefix removed.
            setTable(NamingTable.createDefaultTable(pdFont, report, toFamilyName(getName())));
        }
        if (getPost() == null) {
            setTable(PostScriptTable.createDefaultTable(3, pdFont, report));
        }
        // A default hmtx is added only alongside an existing hhea; without hhea the font stays
        // without one.
        if (getHmtx() == null && getHhea() != null) {
            setTable(HorizontalMetricsTable.createDefaultTable(this, pdFont, report));
        }

        // The glyph table orders and drops glyphs first; the metrics are then collected for the
        // glyph ids that remain.
        GlyphTable glyphTable = getGlyfTable();
        if (glyphTable != null) {
            glyphTable.normalize();
        }
        // Dropping the cache here forces a rebuild the next time any table asks for metrics.
        glyphMetricsTable = null;

        List<OpenTypeTable> normalizeOrder = new ArrayList<>();
        // hmtx, loca, maxp, hhea and head are normalized first in this order, then every other
        // table in tag order; glyf is left out because it was normalized above.
        for (TableType type : Arrays.asList(TableType.HMTX, TableType.LOCA, TableType.MAX_P, TableType.HHEA, TableType.HEAD)) {
            OpenTypeTable table = getTable(type);
            if (table != null) {
                normalizeOrder.add(table);
            }
        }
        for (OpenTypeTable table : tables.values()) {
            if (table != glyphTable && !normalizeOrder.contains(table)) {
                normalizeOrder.add(table);
            }
        }
        for (OpenTypeTable table : normalizeOrder) {
            table.normalize();
            // Cached bytes are dropped so the next getData serializes the normalized state.
            table.clearDataCache();
        }
    }

    @NotNull
    @Override
    public Validator<?> validate() {
        return new OpenTypeValidator(this).validate();
    }

    /**
     * The font already is OpenType, so the converter hands it back unchanged.
     */
    @NotNull
    @Override
    public FontConverter createConverterForType(FontConversionTargetFormat targetFormat) throws IOException {
        // Any target other than OTF is refused with an IOException.
        if (targetFormat != FontConversionTargetFormat.OTF) {
            throw new IOException("Unsupported conversion target for OpenType fonts: " + targetFormat);
        }
        return (font, target) -> font;
    }

    /**
     * @return the full name from the name table, else the PDF font's name
     */
    @NotNull
    @Override
    public String getName() {
        NamingTable nameTable = getNameTable();
        String name = nameTable == null ? null : nameTable.getName(NameRecordType.FULL_FONT_NAME);
        // Falls back to the PDF font name when there is no name table or its full name is null or
        // empty, and to "" when that name is null too.
        if (name == null || name.isEmpty()) {
            name = pdFont.getName();
        }
        return name == null ? "" : name;
    }

    /**
     * Drops the subset tag of a PDF font name, e.g. "ABCDEF+Arial" becomes "Arial".
     */
    @NotNull
    public static String toFamilyName(@NotNull String fontName) {
        // Only exactly six uppercase letters followed by a plus at the start are removed, so
        // "AB+Arial" stays as it is; an empty result becomes "Font".
        String familyName = fontName.replaceFirst("^[A-Z]{6}\\+", "");
        return familyName.isEmpty() ? "Font" : familyName;
    }

    /**
     * @param code PDF character code
     * @return the text the cmap gives the glyph of the code, or null if no glyph is mapped
     */
    @Nullable
    public String toUnicode(int code) {
        CMAPTable cmap = getCmap();
        CMAPGlyph glyph = cmap == null ? null : cmap.findCharacterCode(code);
        // A .notdef glyph counts as unmapped and yields null, like a missing cmap or code.
        return glyph == null || glyph.isNotDef() ? null : glyph.toUnicode();
    }

    /**
     * Adds or replaces the table of the same tag.
     */
    public void setTable(@NotNull OpenTypeTable table) {
        // The table is bound to this font before it is stored, so its getFont lookups of other
        // tables reach this instance.
        table.setFont(this);
        tables.put(table.getTableName().getTableName(), table);
    }

    @Nullable
    private OpenTypeTable getTable(@NotNull TableType type) {
        return tables.get(type.getTableName().getTableName());
    }

    @Nullable
    private <T extends OpenTypeTable> T getTable(@NotNull TableType type, @NotNull Class<T> tableClass) {
        OpenTypeTable table = getTable(type);
        // Returns null both when the tag is absent and when its table is not of the expected
        // class, e.g. a raw table kept after a failed parse.
        return tableClass.isInstance(table) ? tableClass.cast(table) : null;
    }

    /**
     * Built on first use from the PDF font and the glyphs present at that time.
     */
    @NotNull
    public GenericGlyphMetricsTable getGlyphMetricsTable() throws IOException {
        // Built once per cache reset; read and normalize put the field back to null.
        if (glyphMetricsTable == null) {
            glyphMetricsTable = new GenericGlyphMetricsTable(this);
        }
        return glyphMetricsTable;
    }

    @NotNull
    public PDFont getPdFont() {
        return pdFont;
    }

    /**
     * This and the getters below return null when the table is missing or is held as a raw table.
     */
    @Nullable
    public CMAPTable getCmap() {
        return getTable(TableType.CMAP, CMAPTable.class);
    }

    @Nullable
    public CffTable getCffTable() {
        return getTable(TableType.CFF, CffTable.class);
    }

    @Nullable
    public GlyphTable getGlyfTable() {
        return getTable(TableType.GLYPH, GlyphTable.class);
    }

    @Nullable
    public GlyphLocationTable getLocaTable() {
        return getTable(TableType.LOCA, GlyphLocationTable.class);
    }

    @Nullable
    public HeadTable getHead() {
        return getTable(TableType.HEAD, HeadTable.class);
    }

    @Nullable
    public HorizontalHeadTable getHhea() {
        return getTable(TableType.HHEA, HorizontalHeadTable.class);
    }

    @Nullable
    public HorizontalMetricsTable getHmtx() {
        return getTable(TableType.HMTX, HorizontalMetricsTable.class);
    }

    @Nullable
    public OS2WinMetricsTable getOs2() {
        return getTable(TableType.OS_2, OS2WinMetricsTable.class);
    }

    @Nullable
    public NamingTable getNameTable() {
        return getTable(TableType.NAME, NamingTable.class);
    }

    @Nullable
    public PostScriptTable getPost() {
        return getTable(TableType.POST, PostScriptTable.class);
    }

    @Nullable
    public ControlValueTable getCvt() {
        return getTable(TableType.CVT, ControlValueTable.class);
    }

    @NotNull
    @Override
    public ResourceReport getReport() {
        return report;
    }
}
