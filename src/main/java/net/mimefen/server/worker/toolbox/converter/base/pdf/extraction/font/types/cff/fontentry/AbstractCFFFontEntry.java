/*
 * Holds what every CFF font entry shares: a name, a top DICT wrapper, charset info and the
 * CharStrings index, all set in the constructor and meaningful only after read. read seeks to the
 * CharStrings offset from the top DICT, fills the index, then reads the charset using that index's
 * glyph count. Name getters turn top DICT SIDs into strings through the parent font, bounding-box
 * getters truncate FontBBox entries, and getCharStrings decodes each index entry as a Type 2
 * charstring. prepareReferencesForUpdate registers the CharStrings and charset data for writing,
 * while local Subrs, default width and write are left to subclasses.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset.CFFCharsetFactory;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset.CFFCharsetInfo;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding.CFFEncodingInfo;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.AbstractCFFDataContainer;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.Charstring;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.Type2Charstring;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.index.CFFDataIndex;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryKey;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryReferences;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryWrapper;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.data.BinaryData;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractCFFFontEntry extends AbstractCFFDataContainer implements CFFFontEntry {

    /**
     * Name of the font entry.
     */
    @NotNull
    private final String name;

    /**
     * Dictionary holding the top DICT data about the font.
     */
    @NotNull
    private final CFFDictionaryWrapper topDictData;

    /**
     * Charset information holder.
     */
    @NotNull
    private final CFFCharsetInfo charsetInfo;

    /**
     * Index holding the CharString data of the font.
     */
    @NotNull
    private final CFFDataIndex charStringsIndex;

    /**
     * Creates a new font entry object, prepared for reading. Before {@link #read(CompositeDataInput)} is called,
     * <em>no access to any property of the object should be made</em>.
     *
     * @param name       Name of the font entry.
     * @param font       Wrapper for the font this entry corresponds to.
     * @param topDICTData Dictionary to store top DICT data.
     */
    public AbstractCFFFontEntry(@NotNull final String name, @NotNull final CFFFont font, @NotNull final CFFDictionaryWrapper topDICTData) {
        super(font);
        this.name = name;
        this.topDictData = topDICTData;
        // Created empty so the field can stay final; read copies parsed values into this same
        // object, so a holder returned by getCharsetInfo before read reflects the data once read
        // has run.
        this.charsetInfo = new CFFCharsetInfo();
        // Bound to the parent font and empty until read fills it from the input.
        this.charStringsIndex = new CFFDataIndex(font);
    }

    @Override
    @NotNull
    public String getName() {
        return this.name;
    }

    @Override
    @NotNull
    public CFFDictionaryWrapper getTopDict() {
        return topDictData;
    }

    @Override
    @NotNull
    public CFFCharsetInfo getCharsetInfo() {
        return this.charsetInfo;
    }

    @Override
    @NotNull
    public CFFDataIndex getCharStringsIndex() {
        return this.charStringsIndex;
    }

    @Override
    @NotNull
    public List<Charstring> getCharStrings() throws IOException {
        final List<Charstring> charstrings = new ArrayList<>();
        // One charstring is decoded per index entry, in index order, so list position matches
        // glyph index; an index with 3 entries gives 3 charstrings and an empty index gives an
        // empty list.
        for (final BinaryData binaryData : charStringsIndex) {
            // Each entry gets its own input over its bytes, closed by try-with-resources before
            // the next entry is read.
            try (final CompositeDataInput input = new CompositeDataInput(binaryData.getData())) {
                // A new Type2Charstring is built for each glyph, passing both the local and the
                // global Subrs index.
                charstrings.add(new Type2Charstring(getLocalSubrIndex(), getGlobalSubrIndex()).read(input));
            }
        }
        return charstrings;
    }

    @Override
    @NotNull
    public String getVersion() throws IOException {
        final Integer version = getTopDict().getVersionSID();
        // A missing SID yields an empty string rather than null, keeping the non-null return
        // contract; the other name getters below follow the same pattern.
        if (version == null) {
            return "";
        }
        return getFont().getString(version);
    }

    @Override
    @NotNull
    public String getFamilyName() throws IOException {
        final Integer familyName = getTopDict().getFamilyNameSID();
        if (familyName == null) {
            return "";
        }
        return getFont().getString(familyName);
    }

    @Override
    @NotNull
    public String getSubFamilyName() throws IOException {
        // The subfamily name is taken from the Weight SID of the top DICT.
        final Integer subFamilyName = getTopDict().getWeightSID();
        if (subFamilyName == null) {
            return "";
        }
        return getFont().getString(subFamilyName);
    }

    @Override
    @NotNull
    public String getTrademarkNotice() throws IOException {
        final Integer notice = getTopDict().getNoticeSID();
        if (notice == null) {
            return "";
        }
        return getFont().getString(notice);
    }

    @Override
    @NotNull
    public String getFullName() throws IOException {
        final Integer fullName = getTopDict().getFullNameSID();
        if (fullName == null) {
            return "";
        }
        return getFont().getString(fullName);
    }

    @Override
    public double getUnderlinePosition() throws IOException {
        return getTopDict().getUnderlinePosition();
    }

    /**
     * intValue on a bounding-box double truncates toward zero, so -12.7 becomes -12 and 950.9
     * becomes 950; the same holds for the other three bounds.
     */
    @Override
    public int getMinX() throws IOException {
        // Index 0 corresponds to xMin - cf. section 9 in "The Compact Font Format Specification" (TechNote #5176)
        return Double.valueOf(getTopDict().getFontBBox()[0]).intValue();
    }

    @Override
    public int getMaxX() throws IOException {
        // Index 2 corresponds to xMax - cf. section 9 in "The Compact Font Format Specification" (TechNote #5176)
        return Double.valueOf(getTopDict().getFontBBox()[2]).intValue();
    }

    @Override
    public int getMinY() throws IOException {
        // Index 1 corresponds to yMin - cf. section 9 in "The Compact Font Format Specification" (TechNote #5176)
        return Double.valueOf(getTopDict().getFontBBox()[1]).intValue();
    }

    @Override
    public int getMaxY() throws IOException {
        // Index 3 corresponds to yMax - cf. section 9 in "The Compact Font Format Specification" (TechNote #5176)
        return Double.valueOf(getTopDict().getFontBBox()[3]).intValue();
    }

    @Override
    public boolean isCIDFont() throws IOException {
        return getTopDict().isCIDFont();
    }

    @Override
    @NotNull
    public CFFEncodingInfo getEncodingInfo() {
        // No encoding on base level; subclasses supporting encodings override this.
        return new CFFEncodingInfo();
    }

    @Override
    @NotNull
    public CFFDataIndex getGlobalSubrIndex() {
        // Global Subrs belong to the whole font, so they come from the parent font rather than
        // from this entry.
        return getFont().getGlobalSubrIndex();
    }

    @Override
    @NotNull
    public CFFDictionaryReferences prepareReferencesForUpdate() throws IOException {
        final CFFDictionaryReferences references = new CFFDictionaryReferences();
        // The CharStrings index is always registered, so its offset in the top DICT can be filled
        // in once the write position is known.
        references.addReference(CFFDictionaryKey.CHAR_STRINGS, getTopDict(), charStringsIndex);

        // Three cases: embedded charset data is registered as a reference to be written; otherwise
        // a non-negative charset value, such as 0, is stored directly in the top DICT; a negative
        // value removes the charset key entirely.
        if (charsetInfo.getEmbeddedCharset() != null) {
            references.addReference(CFFDictionaryKey.CHARSET, getTopDict(), charsetInfo.getEmbeddedCharset());
        } else if (charsetInfo.getCharsetType().getCharsetValue() >= 0) {
            getTopDict().setCharset(charsetInfo.getCharsetType().getCharsetValue());
        } else {
            getTopDict().removeEntry(CFFDictionaryKey.CHARSET);
        }

        return references;
    }

    @Override
    @NotNull
    public AbstractCFFFontEntry read(@NotNull final CompositeDataInput input) throws IOException {
        // The seek has to come first because the CharStrings offset is absolute within the input.
        input.seek(getTopDict().getCharStrings());
        charStringsIndex.read(input);
        // The index must be read before this call, since its size gives the glyph count used to
        // read the charset; 10 CharStrings means the charset is read for 10 glyphs.
        final CFFCharsetInfo charsetInfo = CFFCharsetFactory.readCharset(getTopDict(), charStringsIndex.size(), input);
        // Copied field by field into the existing holder rather than replacing it, because the
        // field is final and may already have been handed out.
        this.charsetInfo.setCharsetType(charsetInfo.getCharsetType());
        this.charsetInfo.setEmbeddedCharset(charsetInfo.getEmbeddedCharset());

        return this;
    }

}
