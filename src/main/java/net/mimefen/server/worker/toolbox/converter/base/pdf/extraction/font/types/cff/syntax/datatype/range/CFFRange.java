/*
 * Defines the contract for a charset range that can be read and written: a starting SID plus a
 * count whose data type each format picks. The getters return null until the matching setter has
 * run.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.range;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.SID;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ReadAndWriteDataType;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.WritableDataType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CFFRange<T_NLEFT extends WritableDataType> extends ReadAndWriteDataType {

    void setFirst(@NotNull SID first);


    @Nullable
    SID getFirst();


    void setNLeft(@NotNull T_NLEFT nLeft);


    @Nullable
    T_NLEFT getNLeft();
}
