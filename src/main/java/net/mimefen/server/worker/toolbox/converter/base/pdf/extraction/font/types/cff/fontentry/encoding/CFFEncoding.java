package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding;

import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset.map.CFFCharsetMapping;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding.map.CFFEncodingMapping;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ReadAndWriteDataType;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract interface of all encodings.
 *
 * @param <T_ENTRY> The entry data type.
 *
 */
public interface CFFEncoding<T_ENTRY extends ReadAndWriteDataType>
        extends ReadAndWriteDataType, Iterable<T_ENTRY> {

    /**
     * Generates a unicode encoding mapping for the given font.
     *
     * @param font The font to process.
     * @param charsetMapping Charset mapping of the given font.
     *
     * @return Unicode encoding mapping.
     */
    @NotNull
    CFFEncodingMapping getEncodingMapping(@NotNull final CFFFont font, @NotNull final CFFCharsetMapping charsetMapping);

    /**
     * Adds an entry to this encoding.
     *
     * @param entry The entry to be added.
     */
    void addEntry(@NotNull final T_ENTRY entry);

    /**
     * Removes an entry from this encoding.
     *
     * @param entry The entry to be removed.
     */
    void removeEntry(@NotNull final T_ENTRY entry);

    /**
     * @return The entries of this encoding.
     */
    @NotNull
    List<T_ENTRY> getEntries();

    /**
     * Sets the entries of this encoding.
     *
     * @param entries The entries to be set.
     */
    void setEntries(@NotNull final List<T_ENTRY> entries);
}
