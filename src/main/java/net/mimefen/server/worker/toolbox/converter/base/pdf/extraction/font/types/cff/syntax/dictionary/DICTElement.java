/*
 * Sets the common contract for the pieces of a DICT byte stream, operators and operands alike.
 * read receives the first byte, already consumed, together with its category, so an implementation
 * reads only the bytes that follow. The category is recorded separately through setB0Range.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.WritableDataType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DICTElement extends WritableDataType {
    void setB0Range(@NotNull DICTDataTypeCode b0Range);


    @Nullable
    DICTDataTypeCode getB0Range();


    @NotNull
    DICTElement read(int byte0, @NotNull DICTDataTypeCode b0Range, @NotNull CompositeDataInput input) throws IOException;


    @NotNull
    @Override
    DICTElement write(@NotNull CompositeDataOutput output) throws IOException;
}
