/*
 * Decodes and encodes a CFF DICT integer operand in five byte-length forms. read relies on the
 * range the caller has already chosen from the leading byte. write ignores the stored range and
 * picks the form from the value through DICTDataTypeCode.findMatchingIntegerRange, so reading and
 * then writing may change the encoding.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.operand;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.DICTDataTypeCode;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Integer number in one of the DICT integer ranges.
 */
public class DICTIntegerOperand extends AbstractDICTNumberOperand<Integer> {

  public DICTIntegerOperand() {
  }

  public DICTIntegerOperand(int value) throws IOException {
    setValue(value);
  }

  /**
   * @inheritDoc
   */
  @Override
  @NotNull
  public DICTIntegerOperand setValue(@Nullable Integer value) throws IOException {
    super.setValue(value);
    return this;
  }

  /**
   * @inheritDoc
   */
  @Override
  public @NotNull DICTIntegerOperand read(int byte0,
                                          @NotNull DICTDataTypeCode b0Range,
                                          @NotNull CompositeDataInput input)
    throws IOException {

    // byte0 has already been consumed, so each case reads only the bytes that follow it, and the
    // caller must pass the range that matches byte0.
    switch (b0Range) {
      case INTEGER_RANGE_1:
        setValue((short) (input.read() << 8) + input.read());
        break;
      case INTEGER_RANGE_2:
        // Four following bytes form a big-endian int, the first being most significant; e.g. 00 00
        // 01 00 gives 256.
        setValue((input.read() << 24) + (input.read() << 16) + (input.read() << 8) + input.read());
        break;
      case INTEGER_RANGE_3:
        // Single-byte form: byte0 139 gives 0.
        setValue(byte0 - 139);
        break;
      case INTEGER_RANGE_4:
        // Two-byte positive form: byte0 247 with next byte 0 gives 108, and byte0 250 with 255
        // gives 3*256+255+108 = 1131.
        setValue((byte0 - 247) * 256 + input.read() + 108);
        break;
      case INTEGER_RANGE_5:
        // Negative mirror of the previous case: byte0 251 with 0 gives -108, and byte0 254 with
        // 255 gives -1131.
        setValue(-(byte0 - 251) * 256 - input.read() - 108);
        break;
      default:
        throw new IOException(String.format("unknown range for b0: '%d'.", byte0));
    }

    return this;
  }

  @Override
  public @NotNull DICTIntegerOperand write(@NotNull CompositeDataOutput output) throws IOException {
    Integer value = getValue();
    // A null value writes nothing and leaves the output unchanged.
    if (value == null) {
      return this;
    }
    DICTDataTypeCode b0Range = DICTDataTypeCode.findMatchingIntegerRange(value);
    switch (b0Range) {
      case INTEGER_RANGE_1:
        // 28 and 29 are the CFF leading bytes for the three- and five-byte forms.
        output.writeByte(28);
        output.write((value >>> 8) & 0xFF);
        output.write((value) & 0xFF);
        break;
      case INTEGER_RANGE_2:
        output.writeByte(29);
        output.write((value >>> 24) & 0xFF);
        output.write((value >>> 16) & 0xFF);
        output.write((value >>> 8) & 0xFF);
        output.write((value) & 0xFF);
        break;
      case INTEGER_RANGE_3:
        output.write(value + 139);
        break;
      case INTEGER_RANGE_4:
        // Inverts the read formula: 1131 gives (1023/256)+247 = 250, then 1023 % 256 = 255.
        output.write((((value - 108) / 256) + 247) & 0xFF);
        output.write(((value - 108) % 256) & 0xFF);
        break;
      case INTEGER_RANGE_5:
        // Java division and remainder truncate toward zero, so for -1131, (-1023)/256 = -3 gives
        // 251+3 = 254, and -(-1023) % 256 = 255.
        output.write((-((value + 108) / 256) + 251) & 0xFF);
        output.write((-(value + 108) % 256) & 0xFF);
        break;
      default:
        throw new IOException(String.format("unknown range for int: '%d'.", value));
    }
    return this;
  }

  @Override
  public String toString() {
    return String.valueOf(getValue());
  }
}
