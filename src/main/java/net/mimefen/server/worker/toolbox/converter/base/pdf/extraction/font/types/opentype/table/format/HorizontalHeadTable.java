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
 * OpenType Horizontal Header Table
 * <br><br>
 * OTF Table Type : mandatory
 * <br><br>
 * MS-Spec: <a href="https://docs.microsoft.com/en-us/typography/opentype/spec/hhea">https://docs.microsoft.com/en-us/typography/opentype/spec/hhea</a>
 * <br>
 * Apple-Spec: <a href="https://developer.apple.com/fonts/TrueType-Reference-Manual/RM06/Chap6hhea.html">https://developer.apple.com/fonts/TrueType-Reference-Manual/RM06/Chap6hhea.html</a>
 */
public class HorizontalHeadTable extends AbstractOpenTypeTable {

    /**
     * 0x00010000 is version 1.0 as 16.16 fixed point; normalize writes it back whatever was read.
     */
    private int version = 0x00010000;
    private short ascender;
    private short descender;
    private short lineGap;
    private int advanceWidthMax;
    private short minLeftSideBearing;
    private short minRightSideBearing;
    private short xMaxExtent;
    /**
     * A rise of 1 with a run of 0 is a vertical caret, the upright default.
     */
    private short caretSlopeRise = 1;
    private short caretSlopeRun;
    private short caretOffset;
    private short metricDataFormat;
    private int numberOfHMetrics;

    /**
     * Structure constructor
     *
     * @param pdFont {@link PDFont} Instance
     * @param report {@link ResourceReport} Instance
     */
    public HorizontalHeadTable(@NotNull final PDFont pdFont, @NotNull final ResourceReport report) {
        super(pdFont, TableType.HHEA, report);
    }

    /**
     * Creates a header with the given vertical metrics in font units and an upright caret; the
     * metric count is set by normalize.
     */
    @NotNull
    public static HorizontalHeadTable createDefaultTable(@NotNull final PDFont pdFont, @NotNull final ResourceReport report,
                                                         final int ascender, final int descender, final int lineGap) {
        final HorizontalHeadTable table = new HorizontalHeadTable(pdFont, report);
        // The casts keep only 16 bits, so the metrics must fit int16.
        table.ascender = (short) ascender;
        table.descender = (short) descender;
        table.lineGap = (short) lineGap;
        return table;
    }

    @Override
    public void deserialize(@NotNull final CompositeDataInput reader) throws IOException {
        this.version = reader.readInt();
        this.ascender = reader.readShort();
        this.descender = reader.readShort();
        this.lineGap = reader.readShort();
        this.advanceWidthMax = reader.readUnsignedShort();
        this.minLeftSideBearing = reader.readShort();
        this.minRightSideBearing = reader.readShort();
        this.xMaxExtent = reader.readShort();
        this.caretSlopeRise = reader.readShort();
        this.caretSlopeRun = reader.readShort();
        this.caretOffset = reader.readShort();
        // four reserved int16 fields, always 0
        for (int i = 0; i < 4; i++) {
            reader.readShort();
        }
        this.metricDataFormat = reader.readShort();
        this.numberOfHMetrics = reader.readUnsignedShort();
    }

    @Override
    public void serialize(@NotNull final CompositeDataOutput writer) throws IOException {
        // 36 bytes, in the order deserialize reads them.
        writer.writeInt(version);
        writer.writeShort(ascender);
        writer.writeShort(descender);
        writer.writeShort(lineGap);
        // advanceWidthMax is unsigned, and writeShort keeps its low 16 bits.
        writer.writeShort(advanceWidthMax);
        writer.writeShort(minLeftSideBearing);
        writer.writeShort(minRightSideBearing);
        writer.writeShort(xMaxExtent);
        writer.writeShort(caretSlopeRise);
        writer.writeShort(caretSlopeRun);
        writer.writeShort(caretOffset);
        for (int i = 0; i < 4; i++) {
            writer.writeShort(0);
        }
        writer.writeShort(metricDataFormat);
        writer.writeShort(numberOfHMetrics);
    }

    /**
     * Takes the metric count and the widest advance from the hmtx table, and turns a
     * non-negative descender into the negative value the spec asks for.
     */
    @Override
    public void normalize() throws IOException {
        super.normalize();
        version = 0x00010000;
        // A descender of -200 stays as it is, and 200 becomes -200. A zero descender is left at
        // zero.
        if (descender > 0) {
            descender = (short) -descender;
        }
        // Without an hmtx table, or one without advance widths, the read or default count and
        // maximum are kept.
        final HorizontalMetricsTable hmtx = getFont().getHmtx();
        if (hmtx != null && hmtx.getAdvanceWidths() != null) {
            // One entry per advance width, so the count matches the long metrics the hmtx table
            // holds.
            numberOfHMetrics = hmtx.getAdvanceWidths().length;
            // Starting at 0 makes an empty width array give advanceWidthMax 0.
            int max = 0;
            for (final int advanceWidth : hmtx.getAdvanceWidths()) {
                max = Math.max(max, advanceWidth);
            }
            advanceWidthMax = max;
        }
    }

    public int getAscender() {
        return ascender;
    }

    public int getDescender() {
        return descender;
    }

    public int getLineGap() {
        return lineGap;
    }

    /**
     * @return number of advance width and bearing pairs at the start of the hmtx table
     */
    public int getNumberOfHMetrics() {
        return numberOfHMetrics;
    }
}
