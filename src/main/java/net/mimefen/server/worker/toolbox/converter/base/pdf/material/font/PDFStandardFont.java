package net.mimefen.server.worker.toolbox.converter.base.pdf.material.font;

import net.mimefen.server.worker.toolbox.converter.base.material.text.FontDescriptor;
import net.mimefen.server.worker.toolbox.converter.base.resource.PreparedFileResource;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reference to all standard-fonts in PDF documents.
 */
@SuppressWarnings({"SpellCheckingInspection", "DanglingJavadoc", "ParameterHidesMemberVariable"})
public enum PDFStandardFont {
    // Constants are listed in the order that find, isStandard14 and getDescriptorFor scan them,
    // and the first alias match wins. ARIAL, COURIER and TIMES carry replacement fonts; the last
    // three do not, so getReplacementFont returns null for them.
    ARIAL(
            "Arial",
            false,
            1854.0,
            67.0,
            2048,
            PDFReplacementFont.ARIAL,
            "Arial"
    ),
    COURIER(
            "Courier",
            false,
            1705.0,
            0.0,
            2048,
            PDFReplacementFont.COURIER,
            "Courier"
    ),
    TIMES(
            "Times New Roman",
            false,
            1825.0,
            87.0,
            2048,
            PDFReplacementFont.TIMES,
            "Times-Roman", "Times New Roman", "Times"
    ),
    HELVETICA(
            "Helvetica",
            false,
            1938.0,
            41.0,
            2048,
            "Helvetica"
    ),
    SYMBOL(
            "Symbol",
            true,
            2059.0,
            0.0,
            2048,
            "Symbol"
    ),
    ZAPF(
            "ZapfDingbats",
            true,
            857.0,
            79.0,
            1000,
            "ZapfDingbats", "Zapf Dingbats"
    );

    /**
     * Name to use the standard-font in a normal PDF document.
     */
    @NotNull
    private final String fontName;

    /**
     * Determines if the raw code points of this font shall be used.
     */
    private final boolean useRawCodePoints;

    /**
     * Ascend of the font in units.
     */
    private final double ascend;

    /**
     * Line gap of the font in units.
     */
    private final double lineGap;

    /**
     * Defines the units per em for a font, usually {@code 2048}.
     */
    private final int unitsPerEm;

    /**
     * List of aliases that a font could have, if it is one of this definition.
     */
    @NotNull
    private final String[] aliases;

    /**
     * Referenced list of fonts that are for standard-replacements.
     */
    @Nullable
    private final PDFReplacementFont replacementFonts;

    /**
     * Definition of a STF standard font.
     *
     * @param fontName The internal font-name for this font to use.
     * @param ascend   The height of the font's ascend in units.
     * @param lineGap  The height of a line break in units.
     * @param aliases  Known aliases for this font, based on the PDF definition.
     */
    PDFStandardFont(
            @NotNull final String fontName,
            final boolean useRawCodepoints,
            final double ascend,
            final double lineGap,
            final int unitsPerEm,
            @NotNull final String... aliases
    ) {
        // Delegates with a null replacement so that hasReplacementFonts reports false for this
        // constant.
        this(fontName, useRawCodepoints, ascend, lineGap, unitsPerEm, null, aliases);
    }

    /**
     * Definition of a STF standard font.
     *
     * @param fontName         The internal font-name for this font to use.
     * @param ascend           The height of the font's ascend in units.
     * @param lineGap          The height of a line break in units.
     * @param replacementFonts Alternative fonts for this font, or null.
     * @param aliases          Known aliases for this font, based on the PDF definition.
     */
    PDFStandardFont(
            @NotNull final String fontName,
            final boolean useRawCodepoints,
            final double ascend,
            final double lineGap,
            final int unitsPerEm,
            @Nullable final PDFReplacementFont replacementFonts,
            @NotNull final String... aliases
    ) {
        this.fontName = fontName;
        this.useRawCodePoints = useRawCodepoints;
        this.unitsPerEm = unitsPerEm;
        this.ascend = ascend;
        this.lineGap = lineGap;
        this.aliases = aliases;
        this.replacementFonts = replacementFonts;
    }

    /**
     * Getter.
     *
     * @return Internal font-name for this font to use.
     */
    @NotNull
    public String getFontName() {
        return fontName;
    }

    /**
     * Getter.
     *
     * @return List of known alternative names for the standard font.
     */
    @NotNull
    public String[] getAliases() {
        return aliases;
    }

    /**
     * Getter.
     *
     * @return True, if the raw code points of this font shall be used.
     */
    public boolean isUseRawCodePoints() {
        return useRawCodePoints;
    }

    /**
     * Checks if the given font name is part of the aliases.
     *
     * @param rawName Name to check for similarity.
     * @return True, if at least one alias matches this name.
     */
    public boolean isKnownAs(@NotNull final String rawName) {
        // Matching is a case-insensitive substring test, so a name like "ABCDEF+Arial,BoldItalic"
        // still matches the alias "Arial". A short alias also matches any longer name that
        // contains it, which is why declaration order matters.
        final String lowerCase = rawName.toLowerCase();

        for (final String alias : aliases) {
            if (lowerCase.contains(alias.toLowerCase())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks if the font is not embedded and one of the standard-fonts.
     *
     * @param font Font to check.
     * @return True, if the given font is one of the default fonts.
     */
    public static boolean isStandard14(@NotNull final PDFont font) {
        // Embedded fonts are rejected up front. Because of this, the SYMBOL check inside the loop
        // can never skip anything.
        if (font.isEmbedded()) {
            return false;
        }

        // Returns true on the first constant whose aliases occur in the font name, and false when
        // nothing matches.
        for (final PDFStandardFont pdfStandardFont : PDFStandardFont.values()) {
            if (pdfStandardFont.equals(SYMBOL)) {
                if (font.isEmbedded()) {
                    //Skip symbol if the font is embedded
                    continue;
                }
            }

            if (pdfStandardFont.isKnownAs(font.getName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Check given font for a standard-font definition.
     *
     * @param font Font to check.
     * @return Found standard-font definition or null, if not a known font.
     */
    @Nullable
    public static PDFStandardFont find(@NotNull final PDFont font) {
        // An embedded font carries its own program, so it is never mapped to a standard definition
        // here.
        if (font.isEmbedded()) {
            return null;
        }

        for (final PDFStandardFont pdfStandardFont : PDFStandardFont.values()) {
            if (pdfStandardFont.equals(SYMBOL)) {
                if (font.isEmbedded()) {
                    //Skip symbol if the font is embedded
                    continue;
                }
            }

            // The first matching constant in declaration order is returned. A name containing both
            // "Arial" and "Times" resolves to ARIAL.
            if (pdfStandardFont.isKnownAs(font.getName())) {
                return pdfStandardFont;
            }
        }

        return null;
    }

    /**
     * Getter.
     *
     * @return Units per em of the font.
     */
    public int getUnitsPerEm() {
        return unitsPerEm;
    }

    /**
     * Getter.
     *
     * @return Size of ascend in units.
     */
    public double getAscend() {
        return ascend;
    }

    /**
     * Getter.
     *
     * @return Lines gap size in units.
     */
    public double getLineGap() {
        return lineGap;
    }

    /**
     * Checks whether or not this standard font has replacement fonts.
     */
    public boolean hasReplacementFonts() {
        return replacementFonts != null;
    }

    /**
     * Resolves the correct replacement font for this standard font.
     *
     * @param bold   If we need a bold replacement font.
     * @param italic If we need an italic replacement font.
     * @return The corresponding replacement font.
     */
    @Nullable
    public PreparedFileResource getReplacementFont(final boolean bold, final boolean italic) {
        // Constants built without replacement fonts yield null here rather than throwing.
        if (!hasReplacementFonts()) {
            return null;
        }

        // Bold and italic together must be tested first; otherwise the bold-only branch would
        // catch the combined case.
        if (bold && italic) {
            return replacementFonts.getBoldItalic();
        }

        if (bold) {
            return replacementFonts.getBold();
        }

        if (italic) {
            return replacementFonts.getItalic();
        }

        return replacementFonts.getRegular();
    }

    /**
     * Resolves matching font-descriptor for given font if known.
     *
     * @param font Font to resolve for.
     * @return Resolved descriptor or null.
     */
    @Nullable
    public static FontDescriptor getDescriptorFor(@NotNull final PDFont font) {
        // Unlike find, this does not check embedding, so embedded fonts with a standard-looking
        // name also get a descriptor.
        for (final PDFStandardFont pdfStandardFont : PDFStandardFont.values()) {
            if (pdfStandardFont.isKnownAs(font.getName())) {
                // Style is read from the font name itself: "bold" sets bold, and "italic" or
                // "oblique" sets italic. For example, "Helvetica-BoldOblique" yields bold and
                // italic both true.
                final String lowerCase = font.getName().toLowerCase();

                return new FontDescriptor(
                        pdfStandardFont.getFontName(),
                        lowerCase.contains("bold"),
                        lowerCase.contains("italic") || lowerCase.contains("oblique"),
                        pdfStandardFont.isUseRawCodePoints(),
                        pdfStandardFont.getAscend(),
                        pdfStandardFont.getLineGap(),
                        pdfStandardFont.getUnitsPerEm()
                );
            }
        }

        return null;
    }
}
