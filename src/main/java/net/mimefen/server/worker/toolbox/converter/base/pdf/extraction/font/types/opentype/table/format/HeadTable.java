package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.AbstractOpenTypeTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.TableType;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;

/**
 * OpenType Font Header Table
 * <br><br>
 * OTF Table Type : mandatory
 * <br><br>
 * MS-Spec: <a href="https://docs.microsoft.com/en-us/typography/opentype/spec/head">https://docs.microsoft.com/en-us/typography/opentype/spec/head</a>
 * <br>
 * Apple-Spec: <a href="https://developer.apple.com/fonts/TrueType-Reference-Manual/RM06/Chap6head.html">https://developer.apple.com/fonts/TrueType-Reference-Manual/RM06/Chap6head.html</a>
 */
public class HeadTable extends AbstractOpenTypeTable {

    /**
     * Fixed value of the magicNumber field.
     */
    private static final long MAGIC_NUMBER = 0x5F0F3CF5L;
    /**
     * Version 1.0 as 16.16 fixed point.
     */
    private static final int VERSION_1_0 = 0x00010000;

    /**
     * Fixed point values are kept as their raw 32 bits, so a read and write keeps them exactly.
     */
    private int version = VERSION_1_0;
    private int fontRevision = VERSION_1_0;
    /**
     * Read and written as an unsigned 32-bit value in a long, so values at or above 2^31 stay
     * positive.
     */
    private long checkSumAdjustment;
    private long magicNumber = MAGIC_NUMBER;
    @NotNull
    private final HeadFlags flags = new HeadFlags();
    /**
     * Used only when the table is not read from a font; createDefaultTable and deserialize replace
     * it.
     */
    private int unitsPerEm = 1000;
    /**
     * Seconds since 1904-01-01 00:00 UTC.
     */
    private long created;
    private long modified;
    private short xMin;
    private short yMin;
    private short xMax;
    private short yMax;
    private int macStyle;
    private int lowestRecPPEM;
    /**
     * Default for a table built from scratch; deserialize replaces it with the font's value.
     */
    private short fontDirectionHint = 2;
    /**
     * The default of 0 selects short loca offsets; the loca table must use the format stored here.
     */
    private short indexToLocFormat;
    private short glyphDataFormat;

    /**
     * Structure constructor
     *
     * @param pdFont {@link PDFont} Instance
     * @param report {@link ResourceReport} Instance
     */
    public HeadTable(@NotNull final PDFont pdFont, @NotNull final ResourceReport report) {
        super(pdFont, TableType.HEAD, report);
    }

    /**
     * Creates a header for a font built from scratch: version 1.0, baseline at y=0, left side
     * bearing at x=0 and short glyph offsets.
     *
     * @param pdFont     {@link PDFont} Instance
     * @param report     {@link ResourceReport} Instance
     * @param unitsPerEm font units per em, 16 to 16384
     * @return {@link HeadTable} Instance
     */
    @NotNull
    public static HeadTable createDefaultTable(@NotNull final PDFont pdFont, @NotNull final ResourceReport report, final int unitsPerEm) {
        final HeadTable table = new HeadTable(pdFont, report);
        // The range 16 to 16384 is not checked here, so the caller must keep to it.
        table.unitsPerEm = unitsPerEm;
        table.flags.setZeroYBaseLine(true);
        table.flags.setZeroXLeftSideBearing(true);
        return table;
    }

    @Override
    public void deserialize(@NotNull final CompositeDataInput reader) throws IOException {
        this.version = reader.readInt();
        this.fontRevision = reader.readInt();
        this.checkSumAdjustment = reader.readUnsignedInt();
        this.magicNumber = reader.readUnsignedInt();
        this.flags.setFlags(reader.readUnsignedShort());
        this.unitsPerEm = reader.readUnsignedShort();
        // Java evaluates the left operand first, so the first uint32 read becomes the high half.
        // Example: 0x00000000 then 0xE0000000 gives 0xE0000000.
        this.created = (reader.readUnsignedInt() << 32) | reader.readUnsignedInt();
        this.modified = (reader.readUnsignedInt() << 32) | reader.readUnsignedInt();
        this.xMin = reader.readShort();
        this.yMin = reader.readShort();
        this.xMax = reader.readShort();
        this.yMax = reader.readShort();
        this.macStyle = reader.readUnsignedShort();
        this.lowestRecPPEM = reader.readUnsignedShort();
        this.fontDirectionHint = reader.readShort();
        this.indexToLocFormat = reader.readShort();
        this.glyphDataFormat = reader.readShort();
    }

    @Override
    public void serialize(@NotNull final CompositeDataOutput writer) throws IOException {
        // 54 bytes, in the order deserialize reads them.
        writer.writeInt(version);
        writer.writeInt(fontRevision);
        writer.writeUnsignedInt(checkSumAdjustment);
        writer.writeUnsignedInt(magicNumber);
        writer.writeShort(flags.getFlags());
        writer.writeShort(unitsPerEm);
        // Writes the 8 bytes that deserialize reads as two uint32 halves, high half first.
        writer.writeLong(created);
        writer.writeLong(modified);
        writer.writeShort(xMin);
        writer.writeShort(yMin);
        writer.writeShort(xMax);
        writer.writeShort(yMax);
        writer.writeShort(macStyle);
        writer.writeShort(lowestRecPPEM);
        writer.writeShort(fontDirectionHint);
        writer.writeShort(indexToLocFormat);
        writer.writeShort(glyphDataFormat);
    }

    /**
     * Restores the fixed fields a font must carry: version 1.0 and the magic number.
     */
    @Override
    public void normalize() throws IOException {
        super.normalize();
        // Reset even when a read font held other values; fontRevision and the remaining fields
        // keep what was read.
        version = VERSION_1_0;
        magicNumber = MAGIC_NUMBER;
    }

    public int getUnitsPerEm() {
        return unitsPerEm;
    }

    /**
     * Sets the bounding box over all glyphs, in font units.
     */
    public void setBoundingBox(final int xMin, final int yMin, final int xMax, final int yMax) {
        // Each value is cut to 16 bits, so inputs must lie within -32768 to 32767 or they wrap;
        // 40000 would become -25536.
        this.xMin = (short) xMin;
        this.yMin = (short) yMin;
        this.xMax = (short) xMax;
        this.yMax = (short) yMax;
    }

    /**
     * @return 0 for short (16-bit, halved) loca offsets, 1 for long (32-bit) ones
     */
    public short getIndexToLocFormat() {
        return indexToLocFormat;
    }

    public void setIndexToLocFormat(final short indexToLocFormat) {
        this.indexToLocFormat = indexToLocFormat;
    }

    /**
     * Must be 0 while the font checksum is summed; the font writer stores the result afterwards.
     */
    public void setCheckSumAdjustment(final long checkSumAdjustment) {
        this.checkSumAdjustment = checkSumAdjustment;
    }
}
