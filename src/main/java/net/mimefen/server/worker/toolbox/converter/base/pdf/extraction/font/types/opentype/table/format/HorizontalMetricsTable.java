/*
 * Holds the font's horizontal metrics as two parallel arrays of advance widths and left side
 * bearings, plus a trailing list of bearings that have no advance width of their own. readData
 * parses raw table bytes and uses the hhea table's metric count to split the paired entries from
 * the trailing ones. generateUnpaddedData writes the three arrays back out in that same order,
 * while deserialize and serialize stay empty. normalize rebuilds the paired arrays from the glyf
 * glyphs or, failing that, the cmap glyphs, looking each one up in the font's glyph metrics table,
 * and then sizes the trailing list from the cmap glyph count.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.metrics.GenericGlyphMetrics;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.OpenTypeFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.AbstractOpenTypeTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.TableType;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.CMAPGlyph;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf.TTFGlyph;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.data.BinaryData;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.font.PDCIDFont;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;

/**
 * OpenType Horizontal Metrics Table
 * <br><br>
 * OTF Table Type : mandatory
 *
 * <br><br>
 * MS-Spec:         <a href="https://docs.microsoft.com/en-us/typography/opentype/spec/hmtx">https://docs.microsoft.com/en-us/typography/opentype/spec/hmtx</a>
 * <br>
 * Apple-Spec:      <a href="https://developer.apple.com/fonts/TrueType-Reference-Manual/RM06/Chap6hmtx.html">https://developer.apple.com/fonts/TrueType-Reference-Manual/RM06/Chap6hmtx.html</a>
 * <br>
 * Adobe-Spec:      <a href="https://www.adobe.com/content/dam/cc/en/devnet/font/pdfs/5176.CFF.pdf">https://www.adobe.com/content/dam/cc/en/devnet/font/pdfs/5176.CFF.pdf</a>
 */
public class HorizontalMetricsTable extends AbstractOpenTypeTable {

    /**
     * Advance widths are held as int because readData reads them as unsigned 16-bit values. Every
     * path that sets this array also sets leftSideBearings to the same length, and
     * generateUnpaddedData relies on that when it indexes both arrays by one counter.
     */
    private int[] advanceWidths;
    private short[] leftSideBearings;
    /**
     * Bearings that follow the last paired entry, boxed because readData collects them in a list
     * first. The field stays null until readData (with an hhea table present), createDefaultTable
     * or normalize (with a cmap present) assigns it, and generateUnpaddedData needs it set.
     */
    private Short[] nonHorizontalLeftSideBearing;

    /**
     * Structure constructor
     *
     * @param pdFont {@link PDFont} Instance
     * @param report {@link ResourceReport} Instance
     */
    public HorizontalMetricsTable(@NotNull final PDFont pdFont, @NotNull final ResourceReport report) {
        super(pdFont, TableType.HMTX, report);
    }

    @Override
    public void deserialize(@NotNull final CompositeDataInput reader) {
        //Not in use, due to HHEA.numberOfHMetrics which must be read first (see readData method)
    }

    @Override
    public void serialize(@NotNull final CompositeDataOutput writer) {
        //Not in use, due to custom data generation (see generateUnpaddedData method), due to independent advanceWidth + leftSideBearing length
    }

    @Override
    public void readData(final byte[] dataBytes) throws IOException {
        // Reads numberOfHMetrics pairs of an unsigned advance width and a signed bearing, then
        // treats the rest as trailing bearings. For example, 10 bytes with numberOfHMetrics 2 give
        // two pairs (8 bytes) and one trailing bearing. Without an hhea table nothing is read and
        // the fields keep their earlier values.
        try (final CompositeDataInput reader = new CompositeDataInput(dataBytes)) {
            if (getFont().getHhea() != null) {
                final int numHMetrics = getFont().getHhea().getNumberOfHMetrics();
                advanceWidths = new int[numHMetrics];
                leftSideBearings = new short[numHMetrics];
                for (int i = 0; i < numHMetrics; ++i) {
                    advanceWidths[i] = reader.readUnsignedShort();
                    leftSideBearings[i] = reader.readShort();
                }
                final LinkedList<Short> nonHorzBearings = new LinkedList<>();
                // The check for at least two bytes drops a final odd byte instead of reading half
                // a value.
                while (reader.available() >= 2) {
                    nonHorzBearings.add(reader.readShort());
                }
                nonHorizontalLeftSideBearing = nonHorzBearings.toArray(new Short[0]);
            }
        }
    }

    @NotNull
    @Override
    protected BinaryData generateUnpaddedData() throws IOException {
        // Writes the pairs first and then the trailing bearings, 16 bits each, which is the layout
        // readData expects.
        try (final CompositeDataOutput output = new CompositeDataOutput(StandardCharsets.ISO_8859_1)) {
            for (int i = 0; i < advanceWidths.length; ++i) {
                output.writeShort(advanceWidths[i]);
                output.writeShort(leftSideBearings[i]);
            }
            for (final short leftSideBearing : nonHorizontalLeftSideBearing) {
                output.writeShort(leftSideBearing);
            }
            return new BinaryData(output.getData());
        }
    }

    /**
     * Creates a default {@link HorizontalMetricsTable} Instance.
     *
     * @param font   {@link OpenTypeFont} Instance for a font instance
     * @param pdFont {@link PDFont} Instance
     * @param report {@link ResourceReport} Instance
     * @return {@link HorizontalMetricsTable} Instance
     */
    public static HorizontalMetricsTable createDefaultTable(@NotNull final OpenTypeFont font, @NotNull final PDFont pdFont, @NotNull final ResourceReport report) {
        // Empty arrays let generateUnpaddedData run before any data is read; it then produces no
        // entries.
        final HorizontalMetricsTable table = new HorizontalMetricsTable(pdFont, report);
        table.setFont(font);
        table.nonHorizontalLeftSideBearing = new Short[]{};
        table.leftSideBearings = new short[]{};
        table.advanceWidths = new int[]{};
        return table;
    }

    @Override
    public void normalize() throws IOException {

        //no metrics read yet: start with a single default entry
        if (advanceWidths == null) {
            // This is a fallback pair of advance 1000 and bearing 0. It survives only when the
            // font has neither a glyf table nor a cmap, because both branches below replace the
            // arrays.
            leftSideBearings = new short[]{0};
            advanceWidths = new int[]{1000};
        }

        this.getPDFont();
        PDCIDFont descendantFont = null;

        // Builds one pair per glyf glyph in list order, keyed by the glyph's actual GID. Values
        // are rounded and then cast, so an advance of 499.5 becomes 500 and a bearing of -12.4
        // becomes -12. A bearing outside the short range wraps on the cast. If metrics are
        // missing, the method throws with the new arrays only partly filled.
        if (this.getFont().getGlyfTable() != null) {
            final List<TTFGlyph> glyphs = this.getFont().getGlyfTable().getGlyphs();
            advanceWidths = new int[glyphs.size()];
            leftSideBearings = new short[glyphs.size()];
            for (int i = 0; i < glyphs.size(); ++i) {
                GenericGlyphMetrics glyphMetrics;
                glyphMetrics = this.getFont().getGlyphMetricsTable().findGID(glyphs.get(i).getActualGID());
                if (glyphMetrics == null) {
                    throw new IOException("Missing metrics for glyph id: " + glyphs.get(i).getActualGID());
                }
                advanceWidths[i] = (int) Math.round(glyphMetrics.getAdvanceWidth());
                leftSideBearings[i] = (short) Math.round(glyphMetrics.getLeftSideBearing());
            }
        }
        else if (this.getFont().getCmap() != null) {
            // Same as the glyf branch, but walks the cmap glyphs and looks metrics up by their
            // gid.
            final List<CMAPGlyph> glyphs = this.getFont().getCmap().getCMAPGlyphs();
            advanceWidths = new int[glyphs.size()];
            leftSideBearings = new short[glyphs.size()];
            for (int i = 0; i < glyphs.size(); ++i) {
                GenericGlyphMetrics glyphMetrics;
                glyphMetrics = this.getFont().getGlyphMetricsTable().findGID(glyphs.get(i).getGid());
                if (glyphMetrics == null) {
                    throw new IOException("Missing metrics for glyph id: " + glyphs.get(i).getGid());
                }
                advanceWidths[i] = (int) Math.round(glyphMetrics.getAdvanceWidth());
                leftSideBearings[i] = (short) Math.round(glyphMetrics.getLeftSideBearing());
            }
        }

        // A parsed font keeps the trailing list read by readData. Otherwise the list gets one
        // bearing of 1 for each cmap glyph beyond the paired entries. For example, 300 glyphs and
        // 250 pairs give 50 trailing bearings, and a count of zero or less gives an empty list.
        // Without a cmap the list is left as it was.
        if (this.getFont().getCmap() != null) {
            if (this.isFromParsedFont()) {
                return;
            }
            final int lsbArrCount = this.getFont().getCmap().getGlyphCount() - advanceWidths.length;
            if (lsbArrCount > 0) {
                nonHorizontalLeftSideBearing = new Short[lsbArrCount];
                for (int i = 0; i < lsbArrCount; ++i) {
                    nonHorizontalLeftSideBearing[i] = 1;
                }
            } else {
                nonHorizontalLeftSideBearing = new Short[0];
            }
        }
    }

    /**
     * Gets advanceWidths.
     *
     * @return advanceWidths {@link  int[]}
     */
    public int[] getAdvanceWidths() {
        // Returns the stored array itself, so changes made by the caller show up in generated
        // data.
        return advanceWidths;
    }

    /**
     * Gets leftSideBearings.
     *
     * @return leftSideBearings {@link  short[]}
     */
    public short[] getLeftSideBearings() {
        return leftSideBearings;
    }
}
