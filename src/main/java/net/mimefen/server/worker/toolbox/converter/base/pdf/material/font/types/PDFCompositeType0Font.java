/*
 * Loads a composite Type 0 font by converting it with PsType0ToOpenTypeConverter and normalizing
 * the result, with the descriptor's FontFile2 stream as the fallback. Unlike the other loaders
 * here, it makes no getMatchingExtractedFont lookup: the converter always runs first, and its
 * result goes to setExtractedFont before normalizeFont. Every failure ends in a single IOException
 * handler that calls setFontConstructionFailed and returns an empty array.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.types;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.converter.state.PageConverterState;
import net.mimefen.server.worker.toolbox.converter.base.material.text.FontMimeType;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.ExtractedFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.converter.PsType0ToOpenTypeConverter;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.PDFFont;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.common.PDStream;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.jetbrains.annotations.NotNull;

/**
 * A composite (Type 0) font, whose glyphs are taken from a descendant CIDFont.
 */
@SuppressWarnings({"SizeReplaceableByIsEmpty", "ParameterHidesMemberVariable", "Duplicates"})
public class PDFCompositeType0Font extends PDFFont<PDType0Font> {
    public PDFCompositeType0Font(
            @NotNull final PDType0Font font,
            @NotNull final PageConverterState<?> pageConverterState,
            @NotNull final ResourceReport report) {
        super(font, pageConverterState, report);
    }

    @Override
    protected byte[] load() {
        getReport().info(String.format("Loading: '%s' Font-type: '%s'.", getFont().getName(), getFont().getClass().getSimpleName()));

        try {
            final byte[] fontData;
            try {
                final ExtractedFont extractedFont = new PsType0ToOpenTypeConverter(getReport()).convert(getFont());
                // The converted font is recorded before normalization, so it stays set even when
                // normalizeFont then throws.
                setExtractedFont(extractedFont);

                fontData = normalizeFont(extractedFont);
            } catch (final Exception ex) {
                // Any exception from conversion or normalization, checked or unchecked, is wrapped
                // here. The outer handler then treats it like a missing stream, so a converter
                // crash marks the font as failed instead of escaping load.
                throw new IOException(ex);
            }

            // An empty normalized result falls back to the raw FontFile2 stream. If that stream is
            // also absent, an IOException is thrown so the failure is recorded.
            if (fontData.length != 0) {
                return fontData;
            }
            final PDStream fontFile2 = getFont().getFontDescriptor().getFontFile2();
            if (fontFile2 == null) {
                throw new IOException("Font has no FontFile2 stream: " + getFont().getName());
            }
            return fontFile2.toByteArray();
        } catch (final IOException ex) {
            // This handler catches both the wrapped conversion errors and a missing or unreadable
            // FontFile2 stream.
            setFontConstructionFailed(ex);

            return new byte[0];
        }
    }

    @NotNull
    @Override
    public FontMimeType getMimeType() {
        return FontMimeType.TRUE_TYPE_FONT; //converted
    }
}
