package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.operand;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.DICTDataTypeCode;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.AbstractValueDataType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base class for the family of number based data types in the DICT structure.
 *
 * @param <T_DATA> type of the number data type.
 */
public abstract class AbstractDICTNumberOperand<T_DATA extends Number> extends AbstractValueDataType<T_DATA>
  implements DICTNumberOperand<T_DATA> {

  /**
   * Stays null until setB0Range is called, so callers of getB0Range must allow for null.
   */
  @Nullable DICTDataTypeCode b0Range;

  /**
   * @inheritDoc
   */
  @Override
  public void setB0Range(@NotNull DICTDataTypeCode b0Range) {
    this.b0Range = b0Range;
  }

  /**
   * @inheritDoc
   */
  @Override
  @Nullable
  public DICTDataTypeCode getB0Range() {
    return b0Range;
  }
}
