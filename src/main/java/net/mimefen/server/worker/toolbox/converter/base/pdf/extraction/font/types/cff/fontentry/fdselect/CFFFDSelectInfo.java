package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.fdselect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>
 *      Info class about the fd select type and his data from the top dict.
 * </p>
 * <p>
 *      Defined in The CFF specification, 5176.CFF.pdf, 2.2.3 Top DICT Data
 * </p>
 */
public class CFFFDSelectInfo {

    /**
     * the type of the fd select
     */
    @NotNull
    private CFFFDSelectType fdSelectType;

    /**
     * the fd select data reference
     */
    @Nullable
    private CFFFDSelect<?> fdSelect;

    /**
     * Create a new FDSelect info based on the given params.
     *
     * @param fdSelectType the fd select type to set
     * @param fdSelect     the fd select data reference to set
     */
    public CFFFDSelectInfo(@NotNull final CFFFDSelectType fdSelectType, @Nullable final CFFFDSelect<?> fdSelect) {
        // The type and the data are stored independently; nothing here checks that the type
        // matches the class of the FDSelect.
        this.fdSelectType = fdSelectType;
        this.fdSelect = fdSelect;
    }

    /**
     * Get the encoding type of the FDSelect.
     *
     * @return the type of the FDSelect
     */
    @NotNull
    public CFFFDSelectType getFDSelectType() {
        return this.fdSelectType;
    }

    /**
     * Set the encoding type of the FDSelect.
     *
     * @param fdSelectType the FDSelect type to set
     */
    public void setFDSelectType(@NotNull final CFFFDSelectType fdSelectType) {
        this.fdSelectType = fdSelectType;
    }

    /**
     * Get the FDSelect data reference.
     *
     * @return the  FDSelect data
     */
    @Nullable
    public CFFFDSelect<?> getFDSelect() {
        return this.fdSelect;
    }

    /**
     * Set the FDSelect data reference.
     *
     * @param fdSelect the FDSelect data to set
     */
    public void setFDSelect(@Nullable final CFFFDSelect<?> fdSelect) {
        this.fdSelect = fdSelect;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("StringConcatenationMissingWhitespace")
    @Override
    public String toString() {
        // The label reads CFFEncodingInfo even though this class holds FDSelect data.
        return "CFFEncodingInfo{" +
                "\nFDSelectType=" + this.fdSelectType +
                ",\nFDSelect=" + this.fdSelect +
                "\n}";
    }

}
