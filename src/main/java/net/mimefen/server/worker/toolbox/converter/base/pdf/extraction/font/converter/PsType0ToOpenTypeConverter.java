package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.converter;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.ExtractedFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.glyphs.PDFGlyphMap;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CompactFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.OpenTypeFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.CMAPTable;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.common.PDStream;
import org.apache.pdfbox.pdmodel.font.PDFontDescriptor;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.jetbrains.annotations.NotNull;

/**
 * Turns the font program of a composite (Type 0) font into an OpenType font: a TrueType or
 * OpenType program (CIDFontType2, FontFile2 or FontFile3/OpenType) is read as it is, a bare CFF
 * program (CIDFontType0C) is wrapped. The PDF's code to glyph mapping becomes the cmap, since the
 * program's own cmap, if any, does not know the codes of the PDF.
 */
public class PsType0ToOpenTypeConverter {

    @NotNull
    private final ResourceReport report;

    public PsType0ToOpenTypeConverter(@NotNull ResourceReport report) {
        this.report = report;
    }

    /**
     * @param font composite font with an embedded descendant font program
     * @return the font program as {@link OpenTypeFont}
     * @throws IOException if no program is embedded or it has an unknown format
     */
    @NotNull
    public ExtractedFont convert(@NotNull PDType0Font font) throws IOException {
        PDFontDescriptor descriptor = font.getDescendantFont().getFontDescriptor();
        // FontFile2 wins when both streams are present. A Type 1 FontFile stream is never looked
        // at, so such fonts end in the no-program error.
        PDStream fontFile = descriptor == null ? null
                : descriptor.getFontFile2() != null ? descriptor.getFontFile2() : descriptor.getFontFile3();
        if (fontFile == null) {
            throw new IOException(String.format("Type0 font '%s' has no embedded font program.", font.getName()));
        }
        byte[] data = fontFile.toByteArray();

        OpenTypeFont openTypeFont = new OpenTypeFont(font, report);
        // Tried before CFF. A program passing this check is kept as read, apart from the cmap set
        // below.
        if (openTypeFont.detectFormat(data)) {
            openTypeFont.read(data, font);
            CMAPTable cmap = CMAPTable.createDefaultTable(font, report);
            // Without a glyph count, only glyphs some PDF code reaches get entries. The CFF path
            // below passes the count and covers all glyphs.
            cmap.addGlyphs(new PDFGlyphMap(font, report).toCMAPGlyphs());
            openTypeFont.setTable(cmap);
            return openTypeFont;
        }

        CompactFont compactFont = new CompactFont(font, report);
        if (compactFont.detectFormat(data)) {
            compactFont.read(data, font);
            // The wrapping builds its own cmap from the same PDF font, so none is set here.
            return compactFont.createConverterForType(FontConversionTargetFormat.OTF).convertFont(compactFont, font);
        }
        // Reached for data that matches neither header check.
        throw new IOException(String.format("Unknown font program format of Type0 font '%s'.", font.getName()));
    }
}
