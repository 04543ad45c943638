package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.fdselect;

import java.io.IOException;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ReadAndWriteDataType;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.WritableDataType;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 *      This interface represents a Compact Font Format FDSelect.
 * </p>
 * <p>
 *      The CharStrings INDEX contains various kinds of charstrings collectively called the CFF
 *      description. The Registry encoding constants are defined by different encodings, like:
 *      charset, fdselect
 * </p>
 * <p>
 *      Defined in The CFF specification, 5176.CFF.pdf, 5. FDSelect Data Format
 * </p>
 */
public interface CFFFDSelect<T_ENTRY extends ReadAndWriteDataType> extends WritableDataType, Iterable<T_ENTRY> {

    /**
     * Add a new simple entry to the font double byte encoding.
     *
     * @param entry the entry to add
     */
    void addEntry(@NotNull T_ENTRY entry);

    /**
     * Remove a simple entry from the font double byte encoding.
     *
     * @param entry the entry to remove
     */
    void removeEntry(@NotNull T_ENTRY entry);

    /**
     * Get a complete list of all FDSelect entries.
     *
     * @return a complete list of all FDSelect entries
     */
    @NotNull
    List<T_ENTRY> getEntries();

    /**
     * Get the number of entries set within this font double byte encoding.
     *
     * @return the number of entries set within this font double byte encoding
     */
    int size();

    /**
     * Set all entries to the given one.
     *
     * @param entries all entries to set
     */
    void setEntries(@NotNull List<T_ENTRY> entries);

    /**
     * Read the encoding from the given input.
     *
     * @param input        the input source with the charset
     * @param nGlyphs      the payload info with the size of the font program glyphs
     * @return the read CFF font program CharStrings encoding instance
     * @throws IOException thrown if an unknown type or size will read or parsed
     */
    @NotNull
    CFFFDSelect<T_ENTRY> read(@NotNull CompositeDataInput input, int nGlyphs) throws IOException;

}
