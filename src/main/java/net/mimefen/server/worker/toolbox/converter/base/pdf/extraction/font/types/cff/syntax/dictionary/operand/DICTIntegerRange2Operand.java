/*
 * Reads and writes an integer operand always in the five-byte form, a 29 byte followed by four
 * big-endian bytes, whatever the size of the value. read ignores byte0 and the passed range and
 * consumes only the four bytes after the leading byte. There is no no-argument constructor, so
 * each instance starts with a non-null value.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.operand;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.DICTDataTypeCode;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Integer number in the four byte range.
 */
public class DICTIntegerRange2Operand extends AbstractDICTNumberOperand<Integer> {

  public DICTIntegerRange2Operand(int value) throws IOException {
    setValue(value);
  }

  /**
   * @inheritDoc
   */
  @Override
  @NotNull
  public DICTIntegerRange2Operand setValue(@Nullable Integer value) throws IOException {
    super.setValue(value);
    return this;
  }

  /**
   * @inheritDoc
   */
  @Override
  public @NotNull DICTIntegerRange2Operand read(int byte0,
                                                @NotNull DICTDataTypeCode b0Range,
                                                @NotNull CompositeDataInput input)
    throws IOException {

    // Big-endian assembly: bytes 00 00 01 2C give 256 + 44 = 300.
    return setValue((input.read() << 24) + (input.read() << 16) + (input.read() << 8) + input.read());
  }

  @Override
  public @NotNull DICTIntegerRange2Operand write(@NotNull CompositeDataOutput output) throws IOException {
    Integer value = getValue();
    // With no value, nothing is written, not even the leading byte.
    if (value == null) {
      return this;
    }

    // Even small values such as 0 take five bytes here: 29, 00, 00, 00, 00.
    output.writeByte(29);
    output.write((value >>> 24) & 0xFF);
    output.write((value >>> 16) & 0xFF);
    output.write((value >>> 8) & 0xFF);
    output.write((value) & 0xFF);

    return this;
  }

  @Override
  public String toString() {
    return String.valueOf(getValue());
  }
}
