package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset.map.CFFCharsetMapping;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding.map.CFFConstantEncoding;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding.map.CFFEncodingMapping;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding.supplement.CFFEncodingSupplement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the encoding type of a CFF font together with any embedded encoding data and supplement
 * read for it.
 */
public class CFFEncodingInfo {

    /**
     * Never null. The no-argument constructor sets it to STANDARD.
     */
    @NotNull
    private CFFEncodingType encodingType;

    /**
     * Null for the constant types, and also when an unknown embedded format fell back to STANDARD.
     */
    @Nullable
    private CFFEncoding<?> embeddedEncoding;

    /**
     * Null unless the format byte had its high bit set.
     */
    @Nullable
    private CFFEncodingSupplement encodingSupplement;

    /**
     * Create info without encoding data - STANDARD encoding implied
     */
    public CFFEncodingInfo() {
        super();

        this.encodingType = CFFEncodingType.STANDARD;
    }

    /**
     * Create info without encoding data.
     *
     * @param encodingType Type of the encoding
     */
    public CFFEncodingInfo(@NotNull final CFFEncodingType encodingType) {
        super();

        this.encodingType = encodingType;
    }

    /**
     * Create infos including an embedded encoding.
     *
     * @param encodingType Type of the encoding
     * @param embeddedEncoding Embedded encoding data
     */
    public CFFEncodingInfo(@NotNull final CFFEncodingType encodingType, @Nullable final CFFEncoding<?> embeddedEncoding) {
        super();

        this.encodingType = encodingType;
        this.embeddedEncoding = embeddedEncoding;
    }

    /**
     * Create infos including an embedded encoding and a supplement.
     *
     * @param encodingType Type of the encoding
     * @param embeddedEncoding Embedded encoding data
     * @param encodingSupplement Encoding supplement
     */
    public CFFEncodingInfo(@NotNull final CFFEncodingType encodingType, @Nullable final CFFEncoding<?> embeddedEncoding,
                           @Nullable final CFFEncodingSupplement encodingSupplement) {
        super();

        this.encodingType = encodingType;
        this.embeddedEncoding = embeddedEncoding;
        this.encodingSupplement = encodingSupplement;
    }

    /**
     * @return Encoding type
     */
    @NotNull
    public CFFEncodingType getEncodingType() {
        return encodingType;
    }

    /**
     * Sets the encoding type.
     *
     * @param encodingType Type of the encoding
     *
     * @return Own instance for chaining
     */
    @NotNull
    public CFFEncodingInfo setEncodingType(@NotNull final CFFEncodingType encodingType) {
        this.encodingType = encodingType;

        return this;
    }

    /**
     * @return Embedded encoding
     */
    @Nullable
    public CFFEncoding<?> getEmbeddedEncoding() {
        return embeddedEncoding;
    }

    /**
     * Sets the embedded encoding.
     *
     * @param embeddedEncoding Embedded encoding
     *
     * @return Own instance for chaining
     */
    @NotNull
    public CFFEncodingInfo setEmbeddedEncoding(@Nullable final CFFEncoding<?> embeddedEncoding) {
        this.embeddedEncoding = embeddedEncoding;

        return this;
    }

    /**
     * @return Encoding supplement
     */
    @Nullable
    public CFFEncodingSupplement getEncodingSupplement() {
        return encodingSupplement;
    }

    /**
     * Sets the encoding supplement.
     *
     * @param encodingSupplement Encoding supplement
     *
     * @return Own instance for chaining
     */
    @NotNull
    public CFFEncodingInfo setEncodingSupplement(@Nullable final CFFEncodingSupplement encodingSupplement) {
        this.encodingSupplement = encodingSupplement;

        return this;
    }

    /**
     * Generates a unicode encoding mapping for the given font.
     *
     * @param font The font to process.
     * @param charsetMapping Charset mapping of the given font.
     *
     * @return Unicode encoding mapping.
     *
     * @throws IOException Thrown, if the embedded encoding is missing.
     */
    @NotNull
    public CFFEncodingMapping getEncodingMapping(@NotNull final CFFFont font, @NotNull final CFFCharsetMapping charsetMapping)
            throws IOException {
        final CFFEncodingMapping encodingMapping;

        switch (getEncodingType()) {
            case EXPERT:
                encodingMapping = CFFConstantEncoding.EXPERT.getCFFEncodingMapping();
                break;

            // Both embedded formats build their mapping from their own entries, so they share one
            // path.
            case EMBEDDED_FORMAT_0: // missing break is intended!
            case EMBEDDED_FORMAT_1:
                // An embedded type without data can arise from the setters or constructors. An
                // IOException is raised then instead of silently using a constant encoding.
                if (getEmbeddedEncoding() != null) {
                    encodingMapping = getEmbeddedEncoding().getEncodingMapping(font, charsetMapping);
                } else {
                    throw new IOException("Missing embedded encoding.");
                }
                break;

            // STANDARD and any other value share the standard mapping, so an unexpected type still
            // yields a usable result.
            case STANDARD: // missing break is intended!
            default:
                encodingMapping = CFFConstantEncoding.STANDARD.getCFFEncodingMapping();
                break;
        }

        return encodingMapping;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "CFFEncodingInfo{" +
                "\nencodingType=" + encodingType +
                ",\nembeddedEncoding=" + embeddedEncoding +
                ",\nencodingSupplement=" + encodingSupplement +
                "\n}";
    }

}
