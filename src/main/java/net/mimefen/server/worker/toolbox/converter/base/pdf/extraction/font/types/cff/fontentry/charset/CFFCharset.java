package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset;

import java.io.IOException;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset.map.CFFCharsetMapping;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ReadAndWriteDataType;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.WritableDataType;

import org.jetbrains.annotations.NotNull;

/**
 * CFF Charset format.
 *
 * @param <T_ENTRY> Charset entry type.
 */
public interface CFFCharset<T_ENTRY extends ReadAndWriteDataType> extends WritableDataType, Iterable<T_ENTRY> {

    /**
     * @param font    Font for string reference access.
     * @param isCIDFont is the font of type CID-keyed.
     * @return Charset mapping with GID-character entries.
     */
    @NotNull CFFCharsetMapping getCharsetMapping(@NotNull CFFFont font, boolean isCIDFont);

    /**
     * @param entry Format entry.
     */
    void addEntry(@NotNull T_ENTRY entry);

    /**
     * @param entry Format entry.
     */
    void removeEntry(@NotNull T_ENTRY entry);

    /**
     * @return List of embedded format definition entries.
     */
    @NotNull List<T_ENTRY> getEntries();

    /**
     * @param entries List of embedded format definition entries.
     */
    void setEntries(@NotNull List<T_ENTRY> entries);

    /**
     * @param input      Input to read the charset entries from.
     * @param glyphCount Amount of glyphs in charstring.
     * @return This charset.
     * @throws IOException Thrown on read errors.
     */
    @NotNull CFFCharset<T_ENTRY> read(@NotNull CompositeDataInput input, int glyphCount) throws IOException;
}
