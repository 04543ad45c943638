package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.WritableDataType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Communication wrapper for CFF data
 *
 */
public interface CFFWrapper<T_WRAPPED_CFF_DATA> extends WritableDataType {

    /**
     * Returns original font this data belongs to
     *
     * @return Original font this data belongs to
     */
    @NotNull
    public CFFFont getFont();

    /**
     * Returns wrapped CFF data
     *
     * @return Wrapped CFF data. May be {@code null} when no data could be extracted
     */
    @Nullable
    public T_WRAPPED_CFF_DATA getWrappedData();

}
