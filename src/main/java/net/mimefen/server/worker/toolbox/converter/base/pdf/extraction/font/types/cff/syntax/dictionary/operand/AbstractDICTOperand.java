/*
 * Stores an operand value through AbstractValueDataType and adds the leading-byte range it was
 * read from; subclasses supply read and write, and unlike AbstractDICTNumberOperand the value type
 * here is not limited to numbers.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.operand;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.DICTDataTypeCode;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.AbstractValueDataType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractDICTOperand<T_DATA> extends AbstractValueDataType<T_DATA>
  implements DICTOperand<T_DATA> {

  /**
   * Stays null until setB0Range is called; nothing in this class fills it in from read.
   */
  @Nullable DICTDataTypeCode b0Range;

  @Override
  public void setB0Range(@NotNull DICTDataTypeCode b0Range) {
    this.b0Range = b0Range;
  }

  @Override
  @Nullable
  public DICTDataTypeCode getB0Range() {
    return b0Range;
  }
}
