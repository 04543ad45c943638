package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry;

import java.io.IOException;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset.CFFCharsetInfo;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding.CFFEncodingInfo;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.Charstring;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.index.CFFDataIndex;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryReferences;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryWrapper;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ReadableDataType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A single font inside a CFF font set, readable from a stream and able to write its referenced
 * data back out.
 */
public interface CFFFontEntry extends ReadableDataType {

    /**
     * @return Name of this font entry.
     */
    @NotNull
    String getName();

    /**
     * @return (Wrapped) Top DICT.
     */
    @NotNull
    CFFDictionaryWrapper getTopDict();

    /**
     * @return Charset information from this font entry, possibly <code>null</code> for non-well-formed fonts.
     */
    @Nullable
    CFFCharsetInfo getCharsetInfo();

    /**
     * @return Encoding information from this font entry, or information denoting no encoding for CID fonts.
     */
    @NotNull
    CFFEncodingInfo getEncodingInfo();

    /**
     * Retrieves the version information from the font entry.
     *
     * @return Version information as {@link String}.
     * @throws IOException In case of read errors.
     */
    @NotNull
    String getVersion() throws IOException;

    /**
     * Retrieves the font family name from the font entry.
     *
     * @return Family name as {@link String}.
     * @throws IOException In case of read errors.
     */
    @NotNull
    String getFamilyName() throws IOException;

    /**
     * Retrieves the font subfamily name ("weight") from the font entry.
     *
     * @return Subfamily name as {@link String}.
     * @throws IOException In case of read errors.
     */
    @NotNull
    String getSubFamilyName() throws IOException;

    /**
     * Retrieves the trademark notice information from the font entry.
     *
     * @return Trademark notice as {@link String}.
     * @throws IOException In case of read errors.
     */
    @NotNull
    String getTrademarkNotice() throws IOException;

    /**
     * Retrieves the font full name from the font entry.
     *
     * @return Full font name as {@link String}.
     * @throws IOException In case of read errors.
     */
    @NotNull
    String getFullName() throws IOException;

    /**
     * Retrieves the underline position from the font entry.
     * @return Underline position as <code>double</code> value, possibly 0.
     * @throws IOException In case of read errors.
     */
    double getUnderlinePosition() throws IOException;

    /**
     * Retrieves the coordinates forming the minimum bounding box of the font - possibly including all glyphs.
     */
    int getMinX() throws IOException;

    /**
     * Retrieves the coordinates forming the minimum bounding box of the font - possibly including all glyphs.
     */
    int getMaxX() throws IOException;

    /**
     * Retrieves the coordinates forming the minimum bounding box of the font - possibly including all glyphs.
     */
    int getMinY() throws IOException;

    /**
     * Retrieves the coordinates forming the minimum bounding box of the font - possibly including all glyphs.
     */
    int getMaxY() throws IOException;

    /**
     * Retrieves the default width for all glyphs in the font.
     * @return Default width to use for all glyphs.
     * @throws IOException In case of read errors.
     */
    int getDefaultWidth() throws IOException;

    /**
     * @return Denotes if this font is a CIDFont.
     */
    boolean isCIDFont() throws IOException;

    /**
     * @see #getCharStrings()
     *
     * @return Index of CharStrings.
     */
    @NotNull
    CFFDataIndex getCharStringsIndex();

    /**
     * Retrieves the CharStrings from the index. Might break in case of non-well-formed fonts.
     * @return The list of CharStrings of this font entry.
     * @throws IOException In case of index reading errors.
     */
    @NotNull
    List<Charstring> getCharStrings() throws IOException;

    /**
     * @return Index of Global Subrs.
     */
    @NotNull
    CFFDataIndex getGlobalSubrIndex();

    /**
     * @return Index of local Subrs, or <code>null</code> if none are present.
     */
    @Nullable
    CFFDataIndex getLocalSubrIndex();

    /**
     * In addition to {@link #write(CompositeDataOutput, CFFDictionaryReferences, int)}, this must update the reference
     * values stored in a {@link CFFDictionaryReference} of contiguous data, and this must especially also update the
     * "offset" type references which will not be calculated again when creating the binary file output. In contrast to
     * that, after reading information like encoding data, and before writing the top DICT back to the output, first
     * <strong>all</strong> data of the core table must be written. The order is not defined explicitly at this time -
     * only the offset types <strong>must</strong> point to an absolute offset in the binary file!
     *
     * @return Referenced data as {@link CFFDictionaryReferences}.
     * @throws IOException In case of errors while preparing the references.
     */
    @NotNull
    CFFDictionaryReferences prepareReferencesForUpdate() throws IOException;

    /**
     * Writes the referenced data of this font entry.
     * @param output Output to write to.
     * @param dataReferences References with missing data.
     * @param fontEntryOffset The offset after writing any data related to the font (i.e. absolute references of the
     *                        top DICT and the complete index offset table). This is required in order to be able to
     *                        fill in absolute values for any {@link CFFDictionaryReference} which points to
     *                        {@link BinaryData} instead of an offset.
     * @return This object for method chaining.
     * @throws IOException In case of writing errors.
     */
    @NotNull
    CFFFontEntry write(@NotNull CompositeDataOutput output, @NotNull CFFDictionaryReferences dataReferences,
                       final int fontEntryOffset) throws IOException;

}
