package net.mimefen.pdf.adobe;

import java.awt.geom.GeneralPath;
import java.io.IOException;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.toolbox.OperationData;
import net.mimefen.system.fonts.FontDirectories;
import net.mimefen.system.fonts.FontEntry;
import net.mimefen.system.fonts.FontFormat;
import net.mimefen.system.fonts.FontStyle;

import org.apache.fontbox.ttf.TrueTypeFont;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.encoding.GlyphList;

/**
 * Wrapper to set the correct font.
 * If no suitable font is found, uses a default one
 *
 */
public class PdfFont {
    /**
     * correction value for the output
     */
    private static final float FONT_MEASUREMENT_CORRECTION = 1000f;

    private final OperationData operationData;
    private final String fontName;
    private final int fontSize;
    private final FontStyle fontStyle;
    /**
     * Helvetica stays the font unless a TrueType font is loaded and then embedded.
     */
    private PDFont font = PDType1Font.HELVETICA;
    private TrueTypeFont trueTypeFont = null;

    /**
     * Constructor
     *
     * @param fontName      for the PDF Font
     * @param fontSize      as integer
     * @param fontStyle     for the PDF Font
     * @param operationData providing the font directories
     * @throws ResultException if the font could not be loaded
     */
    public PdfFont(String fontName, int fontSize, FontStyle fontStyle, OperationData operationData) throws ResultException {
        this.operationData = operationData;
        this.fontName = fontName;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;

        determineFont();
    }

    public PDFont getFont() {
        return font;
    }


    /**
     * Determines the correct {@link PDFont} for the specified {@link FontEntry} or keeps the standard one.
     *
     * @throws ResultException if the font could not be loaded
     */
    private void determineFont() throws ResultException {
        FontDirectories fontDirectories;
        // No font set || No FontDirectories set for the server
        if (fontName.isEmpty() || (fontDirectories = operationData.getFontDirectories()) == null) {
            return;
        }

        // Get the FontEntry for the given FontName
        FontEntry fontEntry = fontDirectories.findFont(fontName, fontStyle, true);

        // No corresponding FontEntry found
        if (fontEntry == null) {
            return;
        } else if (!fontEntry.getFontFormat().equals(FontFormat.TTC) && !fontEntry.getFontFormat().equals(FontFormat.TTF)) {
            return;
        }
        try {
            this.trueTypeFont = fontEntry.getTrueTypeFont();
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_OPTIONS_LOADING_FONT_FAILED, ex));
        }
    }

    /**
     * Embeds the possibly truetype font into the given document.
     *
     * @param document into which the current font should be embedded
     * @throws IOException if the font could not be loaded
     */
    public void embedInDocument(PDFDocument document) throws IOException {
        if (trueTypeFont == null) {
            return;
        }

        // Embed Font into the document
        this.font = PDType0Font.load(document.getDocument(), trueTypeFont, true);
    }

    /**
     * Determines the width and height for the content.
     *
     * @param content of which the {@link PDRectangle} should be determined
     * @return a {@link PDRectangle} containing the content width and height
     * @throws IOException if the font metrics could not be read
     */
    public PDRectangle determineDimensions(String content) throws IOException {
        // Dimensions are measured only for an embedded TrueType font or the default Helvetica; any
        // other font gives a zero rectangle.
        if (font == null || (trueTypeFont == null && !font.equals(PDType1Font.HELVETICA))) {
            return new PDRectangle(0, 0, 0, 0);
        }

        int height;
        GeneralPath glyphPaths = new GeneralPath();
        for (int i = 0; i < content.length(); ) {
            int codePoint = content.codePointAt(i);
            if (trueTypeFont == null) {
                glyphPaths.append(((PDType1Font) font).getPath(GlyphList.getAdobeGlyphList().codePointToName(codePoint)), false);
            } else {
                glyphPaths.append(trueTypeFont.getPath(String.format("uni%04X", codePoint)), false);
            }
            i += Character.charCount(codePoint);
        }
        // Glyph paths are in the font's own units; they are scaled to 1/1000 em like the widths.
        float thousandthsPerUnit = trueTypeFont == null ? 1000f * font.getFontMatrix().getScaleY() : 1000f / trueTypeFont.getUnitsPerEm();
        height = Math.round(glyphPaths.getBounds().height * thousandthsPerUnit);


        // Glyph units are per 1000 em; for example a width of 5000 at size 12 is 5000 / 1000 * 12
        // = 60 points.
        return new PDRectangle(0f,
                0f,
                (font.getStringWidth(content) / FONT_MEASUREMENT_CORRECTION) * fontSize,
                (height / FONT_MEASUREMENT_CORRECTION) * fontSize
        );
    }


    /**
     * Determines the Descent of the font. If non is set, returns {@code 0}.
     *
     * @return a float representing the Descent
     */
    public float getDescent() {
        if (font == null) {
            return 0f;
        }

        // Descent is negative in font metrics, so abs returns a positive distance; a descent of
        // -200 at size 10 gives 2.
        return Math.abs((font.getFontDescriptor().getDescent() / FONT_MEASUREMENT_CORRECTION) * fontSize);
    }

    /**
     * Determines the Leading of the font. If non is set, returns {@code 0}.
     *
     * @return a float representing the Leading
     */
    public float getLeading() {
        if (font == null) {
            return 0f;
        }

        float xHeight = font.getFontDescriptor().getXHeight();
        float descent = font.getFontDescriptor().getDescent();

        // Descent is usually negative, so this is roughly the x-height minus the descent depth;
        // 500 and -200 at size 10 give 3.
        return Math.abs(((xHeight + descent) / FONT_MEASUREMENT_CORRECTION) * fontSize);
    }
}
