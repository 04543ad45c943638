package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.operand;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.DICTDataTypeCode;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.DICTElement;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ValueDataType;

import org.jetbrains.annotations.NotNull;

/**
 * Operand of the DICT structure, that is linked to an operator to
 * describe certain chunks of the font.
 *
 * Valid operands are either of type Integer or Real and need to fall into one of the valid number ranges.
 */
public interface DICTOperand<T_DATA> extends ValueDataType<T_DATA>, DICTElement {

  /**
   * byte0 is the leading byte the caller has already consumed, and b0Range is the range the caller
   * decided it belongs to. Implementations read only the bytes that follow it.
   */
  @Override
  @NotNull
  DICTOperand<T_DATA> read(int byte0, @NotNull DICTDataTypeCode b0Range, @NotNull CompositeDataInput input)
    throws IOException;

  /**
   * Writes the complete encoding, including the leading byte where the type uses one.
   */
  @Override
  @NotNull
  DICTOperand<T_DATA> write(@NotNull CompositeDataOutput output) throws IOException;
}
