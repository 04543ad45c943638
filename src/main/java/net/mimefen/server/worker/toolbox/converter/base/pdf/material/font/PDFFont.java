/*
 * Wraps a PDFBox font for the converter, caching its binary at construction and offering glyph
 * decoding, font-descriptor building and standard-font replacement. Construction calls initialize,
 * which reads the binary once through getRawData: standard fonts get an empty array, and other
 * fonts go through the overridable load. The static factory picks a type-specific subclass by
 * PDFBox font class and falls back to this class with a report entry. Subclasses can detect an
 * EOT, OpenType or CFF binary with getMatchingExtractedFont, normalize it and store it with
 * setExtractedFont. An OpenType result then drives both the Unicode mapping in toGlyphs and the
 * metrics in getFontDescriptor.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.material.font;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.converter.state.PageConverterState;
import net.mimefen.server.worker.toolbox.converter.base.material.text.Font;
import net.mimefen.server.worker.toolbox.converter.base.material.text.FontDescriptor;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.ExtractedFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CompactFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.eot.EotFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.OpenTypeFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.PDFMaterial;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.paint.PDFPaintPalette;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.types.PDFCompactType1Font;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.types.PDFCompositeType0Font;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.types.PDFMultipleMasterType1Font;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.types.PDFPostscriptType1Font;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.types.PDFPostscriptType3Font;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.types.PDFTrueTypeFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.Glyph;
import net.mimefen.server.worker.toolbox.converter.base.resource.PreparedFileResource;
import net.mimefen.server.worker.toolbox.converter.toolkit.ErrorCode;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.fontbox.ttf.TrueTypeFont;
import org.apache.pdfbox.pdmodel.font.FontMapper;
import org.apache.pdfbox.pdmodel.font.FontMappers;
import org.apache.pdfbox.pdmodel.font.FontMapping;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDMMType1Font;
import org.apache.pdfbox.pdmodel.font.PDTrueTypeFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1CFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.PDType3Font;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents a font extracted from a pdf by pdfbox
 * 
 * @param <T_FONT> internal font type
 */
public class PDFFont<T_FONT extends PDFont> extends Font<T_FONT> implements PDFMaterial {

    /** Current page stream record of page converter */
    @NotNull
    private final PageConverterState<?> pageConverterState;

    /** Cache flag */
    private boolean cached = false;

    /** cached raw font binary */
    private byte[] cache = new byte[0];

    /** Replacement font */
    @Nullable
    private PreparedFileResource replacementFont = null;

    /**
     * Holds instance of font if font is detected as opentype compatible and format was successfully detected using
     * brute force
     */
    @Nullable
    private ExtractedFont extractedFont;

    public PDFFont(@NotNull T_FONT font, @NotNull PageConverterState<?> pageConverterState, @NotNull ResourceReport report) {
        // The display name prefers the font descriptor's font name and falls back to the font's
        // own name when the font has no descriptor. initialize runs inside the constructor, so a
        // subclass override of load executes before that subclass's own field initializers have
        // run.
        super(font, font.getFontDescriptor() != null ? font.getFontDescriptor().getFontName() : font.getName(), font.isVertical(), report);
        this.pageConverterState = pageConverterState;
        initialize();
    }

    /**
     * Initialize font
     */
    public void initialize() {
        // getRawData is called while cached is still false, so this first call really loads.
        // Setting the flag afterwards makes later getRawData calls, including a second initialize,
        // return this same array instead of reloading.
        cache = getRawData();

        /* enable caching */
        cached = true;
    }

    /**
     * Determine if a font has successfully fetched embedded binary data
     *
     * @return True if binary data was fetched successfully
     */
    public boolean isCached() {
        return cached;
    }

    /**
     * Fetch font binary data
     */
    @Override
    @NotNull
    public final byte[] getRawData() {
        // Every caller receives the same cached array instance, so changing its contents changes
        // what later calls see.
        if (isCached()) {
            return cache;
        }

        // Standard fonts are never read from the file and yield an empty array.
        if (isStandardFont()) {
            return new byte[0];
        }

        return load();
    }

    /**
     * Set extracted font
     * 
     * @param extractedFont OpenType font extracted from PDFont
     * @return The given extracted font
     */
    @NotNull
    protected ExtractedFont setExtractedFont(@NotNull ExtractedFont extractedFont) {
        // Returning the stored instance lets a subclass assign the font and use it in one
        // expression.
        this.extractedFont = extractedFont;
        return this.extractedFont;
    }

    /**
     * Get extracted font
     * 
     * @return OpenType font extracted from PDFont
     */
    @Nullable
    public ExtractedFont getExtractedFont() {
        return extractedFont;
    }

    /**
     * Fetch embedded font binary from source file using pdfbox
     *
     * @return Raw font binary
     */
    @NotNull
    protected byte[] load() {
        return super.getRawData();
    }

    /**
     * Decodes PDF string bytes into glyphs. readCode consumes as many bytes as the font's encoding
     * uses for one code, and the loop stops when no bytes remain, so empty data gives an empty
     * array. Every glyph shares the given palette.
     */
    @NotNull
    public Glyph[] toGlyphs(@NotNull byte[] data, @NotNull PDFPaintPalette paintPalette) throws IOException {
        List<Glyph> glyphs = new ArrayList<>();

        try (
                InputStream in = new ByteArrayInputStream(data)
        ) {
            while(in.available() > 0) {
                int code = getFont().readCode(in);
                String unicode = null;
                ExtractedFont extractedFont = getExtractedFont();
                
                // Unicode text prefers the embedded OpenType font's own mapping. It falls back to
                // the PDF font's toUnicode when there is no OpenType font or when that mapping
                // returns null for the code.
                if(extractedFont instanceof OpenTypeFont) {
                    unicode = ((OpenTypeFont)extractedFont).toUnicode(code);
                }

                glyphs.add(new Glyph(
                        code,
                        paintPalette,
                        unicode == null ? getFont().toUnicode(code) : unicode
                ));
            }
        }

        return glyphs.toArray(new Glyph[0]);
    }

    /**
     * Prepare a pdf font wrapper matching the font type used by a pdf document.
     *
     * @param font Font to be wrapped
     * @param pageStreamState A converters current page stream state
     * @param report Current document level resource report
     * @return A matching pdf font
     */
    @NotNull
    public static PDFFont<?> prepareAppropriatePDFFont(@NotNull PDFont font, @NotNull PageConverterState<?> pageStreamState, @NotNull ResourceReport report) {
        // The order of checks matters: PDMMType1Font extends PDType1Font in PDFBox, so it has to
        // be tested before the Type 1 branch, or multiple-master fonts would be wrapped as plain
        // Type 1.
        if(font instanceof PDTrueTypeFont) {
            return new PDFTrueTypeFont((PDTrueTypeFont)font, pageStreamState, report);
        }else if(font instanceof PDType0Font) {
            return new PDFCompositeType0Font((PDType0Font)font, pageStreamState, report);
        }else if(font instanceof PDMMType1Font) {
            return new PDFMultipleMasterType1Font((PDMMType1Font)font, pageStreamState, report);
        }else if(font instanceof PDType1Font) {
            return new PDFPostscriptType1Font((PDType1Font)font, pageStreamState, report);
        }else if(font instanceof PDType1CFont) {
            return new PDFCompactType1Font((PDType1CFont)font, pageStreamState, report);
        }else if(font instanceof PDType3Font) {
            return new PDFPostscriptType3Font((PDType3Font)font, pageStreamState, report);
        }
        // Any other PDFont class still gets a generic wrapper, and a missing-content entry naming
        // the font and its class is added to that wrapper's report.
        PDFFont<?> fallback = new PDFFont<>(font, pageStreamState, report);
        fallback.getReport().missingContent(ErrorCode.OUTPUT_FONT_LOAD_FAILURE, String.format("Failed loading: '%s' font type: '%s' a matching loader is missing.", font.getName(), font.getClass().getSimpleName()));
        return fallback;
    }
    
    /**
     * Normalize given OpenType font. If invalid fixes font in-software otherwise
     * just returns the font data
     * 
     * @param font Font
     * @return Font data
     * @throws IOException if opentype cannot be normalized
     */
    protected byte[] normalizeFont(@NotNull ExtractedFont font) throws IOException {

        // Both paths return getData. The difference is that an invalid font is first normalized in
        // place, so the returned bytes are the repaired ones. Any IOException from validation or
        // normalization reaches the caller.
        if(font.validate().hasValidationSucceeded()) {
            return font.getData();
        } else {
            /* if not valid try to fix it in-software */
            font.normalize();
        }
            
        return font.getData();
    }
    
    @Nullable
    protected ExtractedFont getMatchingExtractedFont(byte[] data, PDFont pdFont) throws IOException {
        
        // Candidates are tried in a fixed order: EOT, then OpenType, then CFF. The first whose
        // detectFormat accepts the bytes is read and returned, and if none matches the result is
        // null. All three are created anew on every call, sharing this font's report.
        for(ExtractedFont font : new ExtractedFont[]{
                new EotFont(getReport()),
                new OpenTypeFont(pdFont, getReport()),
                new CompactFont(pdFont, getReport())
        }) {
            if(font.detectFormat(data)) {
                font.read(data, pdFont);
                return font;
            }
        }
        
        return null;
    }

    @Override
    @NotNull
    public PageConverterState<?> getPageConverterState() {
        return pageConverterState;
    }

    @Override
    public boolean isStandardFont() {
        // A font counts as standard when it is one of the standard 14 or when the inherited
        // assume-standard setting is on. This decides whether raw data is loaded and which branch
        // getFontDescriptor takes.
        return PDFStandardFont.isStandard14(getFont()) || isAssumeStandardFont();
    }

    @Override
    @Nullable
    public PreparedFileResource getReplacementFont() throws IOException {
        // When replacements are disabled, null is returned before the cache is consulted;
        // otherwise a previously found replacement is reused.
        if(!isReplacementFontsEnabled()) {
            return null;
        }

        if(replacementFont != null) {
            return replacementFont;
        }

        // Only standard fonts get a replacement.
        if(!isStandardFont()) {
            return null;
        }

        PDFStandardFont standardFont = PDFStandardFont.find(getFont());
        // A null lookup leaves replacementFont null, so it is retried on the next call. The bold
        // and italic flags come from getFontDescriptor, which can throw IOException for a standard
        // font with no known descriptor.
        return replacementFont = standardFont == null ? null : standardFont.getReplacementFont(
                getFontDescriptor().isBold(),
                getFontDescriptor().isItalic()
        );
    }

    /**
     * Prepare font descriptor of font.
     *
     * @return Resulting font descriptor
     */
    @Override
    @NotNull
    public FontDescriptor getFontDescriptor() throws IOException {
        /* font is standard font */
        if(isStandardFont()) {
            // Standard fonts take their metrics from the built-in standard descriptors. A TrueType
            // font treated as standard without one falls back to a font found through PDFBox's
            // default font mapper.
            FontDescriptor fontDescriptor = PDFStandardFont.getDescriptorFor(getFont());

            /* if there was no standard font found and the font was a true type font try to map to a matching fallback */
            if(fontDescriptor == null) {
                if(getFont() instanceof PDTrueTypeFont) {
                    FontMapper osStandardFontsMapper = FontMappers.instance();

                    FontMapping<TrueTypeFont> ttf = osStandardFontsMapper.getTrueTypeFont(((PDTrueTypeFont)getFont()).getBaseFont(), getFont().getFontDescriptor());
                    int unitsPerEm = ttf.getFont().getHeader().getUnitsPerEm();
                    double ascend = ttf.getFont().getHorizontalHeader().getAscender();
                    double lineGap = ttf.getFont().getHorizontalHeader().getLineGap();
                    String name = null;

                    if(ttf.getFont().getNaming() != null) {
                        name = ttf.getFont().getNaming().getFontFamily();
                    }

                    // If the mapped font's naming table gives no family name, no descriptor is
                    // built, and the IOException below follows.
                    if(name != null) {
                        // Style is read from the PDF font name, not from the mapped font. For
                        // example, 'Arial,BoldItalic' lowercases to 'arial,bolditalic', which
                        // contains both 'bold' and 'italic', so both flags are true; 'oblique'
                        // also counts as italic.
                        String lowerCase = getFont().getName().toLowerCase();
                        fontDescriptor = new FontDescriptor(
                                name,
                                lowerCase.contains("bold"),
                                lowerCase.contains("italic") || lowerCase.contains("oblique"),
                                false,
                                ascend,
                                lineGap,
                                unitsPerEm);
                    }
                }

                // Reached when a standard font got no descriptor from either the standard table or
                // the TrueType mapping, which includes every non-TrueType font without a standard
                // entry.
                if(fontDescriptor == null) {
                    throw new IOException("Undefined PDF14 or OS standard font for '" + getFont().getName() + "'.");
                }
            }

            return fontDescriptor;
        }

        ExtractedFont extractedFont = getExtractedFont();
        
        // Without an OpenType extracted font, an empty binary gives a placeholder descriptor:
        // unknown ascender and line gap (-1) and 1000 units per em. Any non-empty binary in
        // another format is rejected with an IOException naming the wrapper class.
        if(!(extractedFont instanceof OpenTypeFont)) {
            if(getRawData().length == 0) {
                return new FontDescriptor(
                        getFontName(),
                        false,
                        false,
                        false,
                        -1.0,
                        -1.0,
                        1000);
            }
            
            throw new IOException(String.format("Unsupported Font Format: %s", getClass().getSimpleName()));
        }
        
        OpenTypeFont openTypeFont = (OpenTypeFont)extractedFont;

        // OpenType data lacking an hhea or head table gets the same placeholder. Otherwise the
        // ascender and line gap come from hhea and the units per em from head, with bold and
        // italic always false on this path.
        if(openTypeFont.getHhea() == null || openTypeFont.getHead() == null) {
            return new FontDescriptor(
                    getFontName(),
                    false,
                    false,
                    false,
                    -1.0,
                    -1.0,
                    1000);
        }
        
        /* build font descriptor from embedded true type font */
        return new FontDescriptor(
                getFontName(),
                false,
                false,
                false,
                openTypeFont.getHhea().getAscender(),
                openTypeFont.getHhea().getLineGap(),
                openTypeFont.getHead().getUnitsPerEm()
        );
    }
}
