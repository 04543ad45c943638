/*
 * Checks that the input is a CFF font. It derives units per em from the first Top DICT font
 * matrix, and takes the vertical metrics from the PDF font descriptor or from the CFF box. It then
 * sets the OpenType tables one by one and normalizes the font. hmtx is created from the font as
 * assembled so far, so it comes after the cmap.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.converter;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.ExtractedFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.glyphs.PDFGlyphMap;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CompactFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.CFFFontEntry;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.OpenTypeFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.CMAPTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.HeadTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.HorizontalHeadTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.HorizontalMetricsTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.MaximumProfileTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.os2winmetrics.OS2WinMetricsTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.name.NamingTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.postscript.CffTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.postscript.PostScriptTable;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDFontDescriptor;
import org.jetbrains.annotations.NotNull;

/**
 * Wraps a bare CFF font program into an OpenType font: the program becomes the "CFF " table, and
 * the other required tables are built from the CFF Top DICT and the PDF font. Every glyph gets a
 * cmap entry, so the metrics in hmtx line up with the glyph ids.
 */
public class CompactToOpenTypeConverter implements FontConverter {

    /**
     * Passed to the OpenType font and to each table it builds, which report their problems there.
     */
    @NotNull
    private final ResourceReport report;

    public CompactToOpenTypeConverter(@NotNull ResourceReport report) {
        this.report = report;
    }

    @NotNull
    @Override
    public ExtractedFont convertFont(@NotNull ExtractedFont font, @NotNull PDFont pdFont) throws IOException {
        // Any other ExtractedFont type is rejected with an IOException rather than converted.
        if (!(font instanceof CompactFont)) {
            throw new IOException("Only CFF fonts can be wrapped into OpenType, not " + font.getClass().getSimpleName());
        }
        CompactFont compactFont = (CompactFont) font;
        // Only the first entry of the CFF font set is used; a null entry aborts the conversion.
        CFFFontEntry entry = compactFont.getCFFFont().get(0);
        if (entry == null) {
            throw new IOException("CFF font '" + compactFont.getName() + "' holds no font.");
        }
        int glyphCount = compactFont.getGlyphCount();

        // The font matrix scales font units to text space, so 0.001 means 1000 units per em.
        double[] fontMatrix = entry.getTopDict().getFontMatrix();
        // A matrix starting with 0.001 gives round(1000)=1000, and 0.0005 gives 2000. Results are
        // clamped to 16..16384, the range OpenType allows for unitsPerEm. A missing, empty or
        // non-positive matrix falls back to 1000.
        int unitsPerEm = fontMatrix != null && fontMatrix.length > 0 && fontMatrix[0] > 0
                ? (int) Math.max(16, Math.min(16384, Math.round(1 / fontMatrix[0])))
                : 1000;

        // Ascent and descent of the PDF font descriptor are in 1/1000 em; the font's box is the
        // fallback.
        PDFontDescriptor descriptor = pdFont.getFontDescriptor();
        // Descriptor values are in 1/1000 em, so they are rescaled to font units: at 2048 units
        // per em, an ascent of 800 becomes round(800*2.048)=1638.
        double scale = unitsPerEm / 1000.0;
        // A null descriptor or a zero ascent counts as missing, and the top of the CFF box is
        // used.
        int ascender = descriptor != null && descriptor.getAscent() != 0
                ? (int) Math.round(descriptor.getAscent() * scale) : entry.getMaxY();
        // Descent is normally negative and keeps its sign; a zero value or a missing descriptor
        // falls back to the bottom of the CFF box.
        int descender = descriptor != null && descriptor.getDescent() != 0
                ? (int) Math.round(descriptor.getDescent() * scale) : entry.getMinY();

        OpenTypeFont openTypeFont = new OpenTypeFont(pdFont, report);
        openTypeFont.setTable(new CffTable(pdFont, report, compactFont));

        HeadTable head = HeadTable.createDefaultTable(pdFont, report, unitsPerEm);
        // The head box comes from the CFF entry, not from the PDF descriptor.
        head.setBoundingBox(entry.getMinX(), entry.getMinY(), entry.getMaxX(), entry.getMaxY());
        openTypeFont.setTable(head);
        openTypeFont.setTable(HorizontalHeadTable.createDefaultTable(pdFont, report, ascender, descender, 0));
        // maxp is sized by the glyph count of the CFF program.
        openTypeFont.setTable(MaximumProfileTable.createDefaultTable(pdFont, report, glyphCount));

        CMAPTable cmap = CMAPTable.createDefaultTable(pdFont, report);
        // With glyphCount given, glyph ids that no PDF code reaches still get a Private Use Area
        // code point, until that area runs out.
        cmap.addGlyphs(new PDFGlyphMap(pdFont, report).toCMAPGlyphs(glyphCount));
        openTypeFont.setTable(cmap);

        openTypeFont.setTable(HorizontalMetricsTable.createDefaultTable(openTypeFont, pdFont, report));
        openTypeFont.setTable(OS2WinMetricsTable.createDefaultTable(pdFont, report));
        // The family name is derived from the name of the CFF font.
        openTypeFont.setTable(NamingTable.createDefaultTable(pdFont, report, OpenTypeFont.toFamilyName(compactFont.getName())));
        openTypeFont.setTable(PostScriptTable.createDefaultTable(3, pdFont, report));

        // Fills the metrics from the PDF font and aligns hhea, maxp and OS/2 with them.
        openTypeFont.normalize();
        // The caller gets a new OpenTypeFont, not the CompactFont it passed in.
        return openTypeFont;
    }
}
