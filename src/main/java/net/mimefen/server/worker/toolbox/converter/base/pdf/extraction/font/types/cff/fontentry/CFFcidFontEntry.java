/*
 * Holds a CID-keyed CFF font entry, which owns an FDArray of per-font dictionaries and an FDSelect
 * table in addition to the inherited top DICT data. read first runs the base read. It then seeks
 * to the FDArray and FDSelect offsets named in the top DICT and folds one font DICT matrix into
 * the top DICT matrix. Before writing, prepareReferencesForUpdate registers the Private, Subrs,
 * FDArray and FDSelect references, and write then patches each reference's offset and writes it.
 * Both read and the reference preparation throw IOException when the FDArray or FDSelect is
 * missing.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.fddata.CFFFontDictionary;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.fddata.CFFFontDictionaryArray;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.fdselect.CFFFDSelectFactory;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.fdselect.CFFFDSelectInfo;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.index.CFFDataIndex;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.index.CFFDictionaryIndex;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryKey;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryReference;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryReferences;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryWrapper;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Special type for CID fonts.
 */
public class CFFcidFontEntry extends AbstractCFFFontEntry {

    /**
     * Per-font dictionaries, filled by read from the FDArray offset; while this is null,
     * getLocalSubrIndex returns null and getDefaultWidth returns 1000.
     */
    private @Nullable CFFFontDictionaryArray fdFontDictionaries;

    /**
     * FDSelect data read after the FDArray; prepareReferencesForUpdate throws unless both this and
     * its FDSelect are present.
     */
    private @Nullable CFFFDSelectInfo fdSelectInfo;

    public CFFcidFontEntry(@NotNull String name, @NotNull CFFFont font, CFFDictionaryWrapper topDICT) {
        super(name, font, topDICT);
    }

    /**
     * @return FD dictionary array.
     */
    public @Nullable CFFFontDictionaryArray getFdFontDictionaries() {
        return fdFontDictionaries;
    }

    /**
     * @param fdFontDictionaries FD dictionary array.
     */
    public void setFdFontDictionaries(@NotNull CFFFontDictionaryArray fdFontDictionaries) {
        this.fdFontDictionaries = fdFontDictionaries;
    }

    /**
     * @return FD select information.
     */
    public @Nullable CFFFDSelectInfo getFdSelectInfo() {
        return fdSelectInfo;
    }

    /**
     * @param fdSelectInfo FD select information.
     */
    public void setFdSelectInfo(@NotNull CFFFDSelectInfo fdSelectInfo) {
        this.fdSelectInfo = fdSelectInfo;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public @Nullable CFFDataIndex getLocalSubrIndex() {
        // Only the first font dictionary's local subroutines are returned, even when later
        // dictionaries carry their own.
        if (fdFontDictionaries != null) {
            CFFFontDictionary firstEntry = fdFontDictionaries.get(0);
            if (firstEntry != null) {
                return firstEntry.getLocalSubrIndex();
            }
        }

        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getDefaultWidth() throws IOException {
        if (fdFontDictionaries == null) {
            return 1000;
        }

        // Scans the dictionaries in FDArray order and takes the first Private DICT whose
        // defaultWidthX is non-zero, truncated to int, so 500.9 becomes 500; if none qualifies the
        // result is 1000.
        for (CFFFontDictionary fontDictionary : fdFontDictionaries) {
            if (fontDictionary.getPrivateDICT() != null && fontDictionary.getPrivateDICT().getDefaultWidthX() != 0) {
                return Double.valueOf(fontDictionary.getPrivateDICT().getDefaultWidthX()).intValue();
            }
        }

        return 1000;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public @NotNull CFFDictionaryReferences prepareReferencesForUpdate() throws IOException {
        // The inherited references come first, and the CID-specific references are appended to the
        // same collection.
        CFFDictionaryReferences references = super.prepareReferencesForUpdate();

        if (fdFontDictionaries == null) {
            throw new IOException("Missing FD Array for CID based CFF.");
        }

        for (CFFFontDictionary fontDictionary : fdFontDictionaries) {
            CFFDictionaryWrapper localPrivateDictionary = fontDictionary.getPrivateDICT();

            if (localPrivateDictionary == null) {
                throw new IOException("Missing local private dictionary for CID font DICT.");
            }

            // Each font DICT gets a PRIVATE reference to its own Private DICT, and that font's
            // Subrs are attached to this reference rather than to the top DICT.
            CFFDictionaryReference privateDictReference = references.addLocalReferenceHolder(CFFDictionaryKey.PRIVATE,
                    fontDictionary.getFontDICT(), localPrivateDictionary);

            // An absent or empty subroutine index drops the SUBRS key, so the written Private DICT
            // has no Subrs entry at all.
            CFFDataIndex localSubrIndex = fontDictionary.getLocalSubrIndex();
            if (localSubrIndex != null && localSubrIndex.size() > 0) {
                privateDictReference.addLocalReference(CFFDictionaryKey.SUBRS, localSubrIndex);
            } else {
                localPrivateDictionary.removeEntry(CFFDictionaryKey.SUBRS);
            }
        }

        // FDArray and FDSelect are referenced from the top DICT, and write fills in their offsets
        // later.
        references.addReference(CFFDictionaryKey.FD_ARRAY, getTopDict(), fdFontDictionaries);

        if (fdSelectInfo != null && fdSelectInfo.getFDSelect() != null) {
            references.addReference(CFFDictionaryKey.FD_SELECT, getTopDict(), fdSelectInfo.getFDSelect());
        } else {
            throw new IOException("Missing FD select for CID based CFF.");
        }

        return references;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public @NotNull CFFcidFontEntry read(@NotNull CompositeDataInput input) throws IOException {
        super.read(input);

        Integer fdArrayOffset = getTopDict().getFDArrayOffset();

        if (fdArrayOffset == null) {
            throw new IOException("Missing FD array for CID keyed CFF.");
        }

        // The top DICT offset is used as an absolute seek position, and the index read there
        // supplies the raw font DICT data wrapped into dictionaries.
        input.seek(fdArrayOffset);

        fdFontDictionaries = new CFFFontDictionaryArray(getFont(), new CFFDictionaryIndex(getFont()).read(input));

        // Only the first font DICT with a non-default matrix is folded into the top DICT matrix.
        boolean fontMatrixFolded = false;

        for (CFFFontDictionary dictionary : fdFontDictionaries) {
            // Each dictionary is read from the input before its matrix is inspected.
            dictionary.read(input);

            // First case: the top DICT has only the default matrix, so the font DICT matrix
            // replaces it outright.
            if (!fontMatrixFolded && !getTopDict().hasNonDefaultFontMatrix()
                    && dictionary.getFontDICT().hasNonDefaultFontMatrix()) {
                fontMatrixFolded = true;
                getTopDict().setFontMatrix(dictionary.getFontDICT().getFontMatrix());
            } else if (!fontMatrixFolded && dictionary.getFontDICT().hasNonDefaultFontMatrix()) {
                // Second case: both matrices are non-default, so they are multiplied as affine
                // matrices with the top DICT matrix first; e.g. top [2 0 0 2 0 0] with font [0.001
                // 0 0 0.001 0 0] gives [0.002 0 0 0.002 0 0].
                fontMatrixFolded = true;
                double[] topDictMatrix = getTopDict().getFontMatrix();
                double[] fontDictMatrix = dictionary.getFontDICT().getFontMatrix();

                // Concatenate the top DICT matrix with the font DICT matrix.
                getTopDict().setFontMatrix(new double[]{
                        topDictMatrix[0] * fontDictMatrix[0] + topDictMatrix[1] * fontDictMatrix[2],
                        topDictMatrix[0] * fontDictMatrix[1] + topDictMatrix[1] * fontDictMatrix[3],
                        topDictMatrix[2] * fontDictMatrix[0] + topDictMatrix[3] * fontDictMatrix[2],
                        topDictMatrix[2] * fontDictMatrix[1] + topDictMatrix[3] * fontDictMatrix[3],
                        topDictMatrix[4] * fontDictMatrix[0] + topDictMatrix[5] * fontDictMatrix[2] + fontDictMatrix[4],
                        topDictMatrix[4] * fontDictMatrix[1] + topDictMatrix[5] * fontDictMatrix[3] + fontDictMatrix[5]
                });
            }

            // Every font DICT loses its FontMatrix entry here, including those after the folded
            // one, so after reading only the top DICT carries a matrix.
            dictionary.getFontDICT().removeEntry(CFFDictionaryKey.FONT_MATRIX);
        }

        Integer fdSelect = getTopDict().getFDSelect();

        if (fdSelect == null) {
            throw new IOException("Missing FD select for CID keyed CFF.");
        }

        input.seek(fdSelect);

        // The glyph count passed to the FDSelect reader is the size of the charstrings index read
        // by the base class.
        this.fdSelectInfo = CFFFDSelectFactory.readFDSelect(getTopDict(), this.getCharStringsIndex().size(), input);

        // Without any non-default matrix, the top DICT gets an explicit 0.001 scale matrix, which
        // maps 1000 font units to 1.
        if (!getTopDict().hasNonDefaultFontMatrix()) {
            getTopDict().setFontMatrix(new double[]{0.001, 0, 0, 0.001, 0, 0});
        }

        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public @NotNull CFFcidFontEntry write(@NotNull CompositeDataOutput output,
                                          @NotNull CFFDictionaryReferences references, int fontEntryOffset)
            throws IOException {
        // Offsets are patched just before each reference is written, in the collection's order,
        // because absolute offsets depend on the current output position.
        for (CFFDictionaryReference reference : references) {
            // In CFF, Subrs offsets count from the start of their Private DICT, so the byte length
            // of the referencing dictionary's data is used instead of an absolute position.
            if (CFFDictionaryKey.SUBRS.equals(reference.getReferenceKey())) {
                reference.updateOffset(reference.getReferenceDefinitionSource().getWrappedData().getData().length);
            } else {
                // Other references get an absolute offset equal to the font entry's start plus the
                // bytes written so far; e.g. an entry offset of 400 and a position of 120 give
                // 520.
                reference.updateOffset(fontEntryOffset + (int) output.currentPosition());
            }

            reference.write(output);
        }

        return this;
    }

    @Override
    public String toString() {
        return "CFFcidFontEntry";
    }
}
