package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding.CFFEncodingFactory;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding.CFFEncodingInfo;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.CFFDictionary;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.index.CFFDataIndex;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryKey;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryReference;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryReferences;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryWrapper;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Non-CID CFF font entry with its own encoding, a required private DICT and optional local Subrs.
 */
public class CFFType1FontEntry extends AbstractCFFFontEntry {

    /**
     * Encoding informations of the font.
     */
    @NotNull
    private final CFFEncodingInfo encodingInfo;

    /**
     * Holds information about the private DICT of the font if present.
     */
    @Nullable
    private CFFDictionaryWrapper privateDICT;

    /**
     * Holds information about the local Subrs of the font if present.
     */
    @Nullable
    private CFFDataIndex localSubrIndex;

    /**
     * Creates a new font entry object, prepared for reading. Before {@link #read(CompositeDataInput)} is called,
     * <em>no access to any property of the object should be made</em>.
     *
     * @param name        Name of the font entry.
     * @param font        Parent font this font entry relates to.
     * @param topDICT     Top DICT of the font.
     */
    public CFFType1FontEntry(@NotNull final String name, @NotNull final CFFFont font, final CFFDictionaryWrapper topDICT) {
        super(name, font, topDICT);
        encodingInfo = new CFFEncodingInfo();
    }

    @Override
    @NotNull
    public CFFEncodingInfo getEncodingInfo() {
        return encodingInfo;
    }

    @Override
    public int getDefaultWidth() throws IOException {
        if (getPrivateDICT() != null) {
            // Truncates toward zero, so a width of 500.9 becomes 500.
            return Double.valueOf(getPrivateDICT().getDefaultWidthX()).intValue();
        }
        // Without a private DICT a width of 1000 is assumed, the usual CFF em size.
        return 1000;
    }

    /**
     * @return The private DICT of this font entry.
     */
    @Nullable
    public CFFDictionaryWrapper getPrivateDICT() {
        return privateDICT;
    }

    /**
     * Setup the font entry by providing entries for which references must be updated at runtime.
     *
     * @param privateDICT Referenced dictionary to set up.
     */
    public void setPrivateDICT(@NotNull final CFFDictionaryWrapper privateDICT) {
        this.privateDICT = privateDICT;
    }

    /**
     * Setup the font entry by providing entries for which references must be updated at runtime.
     *
     * @param localSubrIndex Referenced Subrs to set up.
     */
    public void setLocalSubrIndex(@NotNull final CFFDataIndex localSubrIndex) {
        this.localSubrIndex = localSubrIndex;
    }

    @Override
    @Nullable
    public CFFDataIndex getLocalSubrIndex() {
        return localSubrIndex;
    }

    @Override
    @NotNull
    public CFFDictionaryReferences prepareReferencesForUpdate() throws IOException {
        final CFFDictionaryReferences references = super.prepareReferencesForUpdate();

        // An embedded encoding is patched as a reference, with the supplement when present; a
        // predefined encoding is stored as its value, and a negative value removes the entry.
        if (this.encodingInfo.getEmbeddedEncoding() != null) {
            if (this.encodingInfo.getEncodingSupplement() == null) {
                references.addReference(CFFDictionaryKey.ENCODING, getTopDict(), this.encodingInfo.getEmbeddedEncoding());
            } else {
                references.addReference(CFFDictionaryKey.ENCODING, getTopDict(), this.encodingInfo.getEmbeddedEncoding(),
                        this.encodingInfo.getEncodingSupplement());
            }
        } else if (this.encodingInfo.getEncodingType().getEncodingValue() >= 0) {
            getTopDict().setEncoding(this.encodingInfo.getEncodingType().getEncodingValue());
        } else {
            getTopDict().removeEntry(CFFDictionaryKey.ENCODING);
        }

        // A private DICT is mandatory here; preparing references without one fails instead of
        // writing an incomplete font.
        if (privateDICT == null) {
            throw new IOException("Missing private DICT for Type1 font entry.");
        }

        final CFFDictionaryReference privateDictReference = references.addLocalReferenceHolder(CFFDictionaryKey.PRIVATE,
                getTopDict(), privateDICT);

        // An empty Subrs index is not written, so its key is removed to keep the private DICT from
        // pointing at missing data.
        if (localSubrIndex != null && localSubrIndex.size() > 0) { // empty Subrs indexes are not referenced
            privateDictReference.addLocalReference(CFFDictionaryKey.SUBRS, localSubrIndex);
        } else {
            privateDICT.removeEntry(CFFDictionaryKey.SUBRS);
        }

        return references;
    }

    @Override
    @NotNull
    public CFFType1FontEntry read(@NotNull final CompositeDataInput input) throws IOException {
        super.read(input);

        // The encoding is read after the base read, so the stream position is set by the encoding
        // parser rather than relied upon.
        final CFFEncodingInfo encodingInfo = CFFEncodingFactory.readEncoding(getTopDict(), input);
        this.encodingInfo.setEncodingType(encodingInfo.getEncodingType())
                .setEmbeddedEncoding(encodingInfo.getEmbeddedEncoding())
                .setEncodingSupplement(encodingInfo.getEncodingSupplement());

        final Double[] privatePosition = getTopDict().getPrivate();
        // The Private entry holds two operands: size first, then offset. For example, [45, 1200]
        // means 45 bytes starting at offset 1200.
        if (privatePosition != null && privatePosition.length >= 2) {
            input.seek(privatePosition[1].longValue()); // Second entry of private entry denotes the offset
            this.privateDICT = new CFFDictionaryWrapper(getFont(), new CFFDictionary(getFont())
                    .read(input.readByteArray(privatePosition[0].intValue())));
            final Integer localSubrOffset = this.privateDICT.getSubrs();
            // The Subrs offset is relative to the start of the private DICT, so it is added to the
            // private offset; with offset 1200 and Subrs 45, reading starts at 1245.
            if (localSubrOffset != null && localSubrOffset > 0) {
                input.seek((int) (privatePosition[1].longValue() + localSubrOffset));
                this.localSubrIndex = new CFFDataIndex(getFont()).read(input);
            } else {
                // Without Subrs an empty index is kept, so getLocalSubrIndex never returns null
                // after a successful read.
                this.localSubrIndex = new CFFDataIndex(getFont());
            }
        } else {
            throw new IOException("Missing PrivateDICT.");
        }

        return this;
    }

    @Override
    @NotNull
    public CFFType1FontEntry write(@NotNull final CompositeDataOutput output, @NotNull final CFFDictionaryReferences references,
                                   final int fontEntryOffset) throws IOException {
        // Offsets must be updated before each reference is written, because writing serialises the
        // updated value.
        for (final CFFDictionaryReference reference : references) {
            if (CFFDictionaryKey.SUBRS.equals(reference.getReferenceKey())) {
                // Local Subrs are placed directly after the private DICT, so their offset relative to the DICT
                // equals the DICT's length.
                reference.updateOffset(reference.getReferenceDefinitionSource().getWrappedData().getData().length);
            } else { // Private might be absolute value
                // Offsets that are not Subrs are absolute, computed from the entry's base offset
                // plus the current output position.
                reference.updateOffset(fontEntryOffset + (int) output.currentPosition());
            }
            reference.write(output);
        }

        return this;
    }

    @Override
    public String toString() {
        return "CFFType1FontEntry";
    }

}
