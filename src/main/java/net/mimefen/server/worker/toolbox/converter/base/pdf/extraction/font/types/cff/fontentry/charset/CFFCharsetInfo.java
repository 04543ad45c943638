package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset.map.CFFCharsetMapping;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset.map.CFFConstantCharset;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Container for read charset information data.
 */
public class CFFCharsetInfo {

    private @NotNull CFFCharsetType charsetType;
    private @Nullable CFFCharset<?> embeddedCharset;

    /**
     * Without arguments the predefined ADOBE charset applies.
     */
    public CFFCharsetInfo() {
        this.charsetType = CFFCharsetType.ADOBE;
    }

    public CFFCharsetInfo(@NotNull CFFCharsetType charsetType) {
        this.charsetType = charsetType;
    }

    public CFFCharsetInfo(@NotNull CFFCharsetType charsetType, @Nullable CFFCharset<?> embeddedCharset) {
        this.charsetType = charsetType;
        this.embeddedCharset = embeddedCharset;
    }

    /**
     * @return Charset type (predefined charset or embedded).
     */
    public @NotNull CFFCharsetType getCharsetType() {
        return charsetType;
    }

    /**
     * @param charsetType Charset type (predefined charset or embedded).
     */
    public void setCharsetType(@NotNull CFFCharsetType charsetType) {
        this.charsetType = charsetType;
    }

    /**
     * @return Embedded charset.
     */
    public @Nullable CFFCharset<?> getEmbeddedCharset() {
        return embeddedCharset;
    }

    /**
     * @param embeddedCharset Embedded charset.
     */
    public void setEmbeddedCharset(@Nullable CFFCharset<?> embeddedCharset) {
        this.embeddedCharset = embeddedCharset;
    }

    /**
     * @param font      Font this charset belongs to.
     * @param isCIDFont is the font of type CID-keyed.
     * @return Predefined charset or embedded charset mapping - depending on charset type.
     * @throws IOException Thrown on embedded charset get request if charset wasn't read.
     */
    public @NotNull CFFCharsetMapping getCharsetMapping(@NotNull CFFFont font, boolean isCIDFont) throws IOException {
        // Predefined types use constant mappings and ignore font and isCIDFont.
        switch (getCharsetType()) {
            case EXPERT:
                return CFFConstantCharset.EXPERT.getCFFCharsetMapping();
            case EXPERT_SUBSET:
                return CFFConstantCharset.EXPERT_SUBSET.getCFFCharsetMapping();
            case EMBEDDED_FORMAT_0:
            case EMBEDDED_FORMAT_1:
            case EMBEDDED_FORMAT_2:
                // An embedded type created without a read charset cannot be mapped.
                if (getEmbeddedCharset() == null) {
                    throw new IOException("Missing embedded charset.");
                }

                return getEmbeddedCharset().getCharsetMapping(font, isCIDFont);
            case ADOBE:
            // ADOBE and any other type share the ADOBE mapping.
            default:
                return CFFConstantCharset.ADOBE.getCFFCharsetMapping();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "CFFCharsetInfo{\n" +
                "charsetType=" + charsetType + ",\n" +
                "embeddedCharset=" + embeddedCharset + "\n" +
                '}';
    }
}
