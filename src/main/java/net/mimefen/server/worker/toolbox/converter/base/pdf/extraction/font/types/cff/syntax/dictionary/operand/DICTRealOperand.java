/*
 * Converts a CFF DICT real operand between its nibble encoding and a Double. read collects nibbles
 * from successive bytes into decimal text and parses it. write formats the value as decimal text,
 * maps each character to a nibble and packs the nibbles two per byte after a 0x1e leading byte,
 * finishing with end-of-number. Both directions leave the actual nibble codes to Nibble,
 * NibbleByte and NibbleType.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.operand;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.DICTDataTypeCode;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.operand.realoperand.Nibble;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.operand.realoperand.NibbleByte;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.operand.realoperand.NibbleType;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Real number, combined of several nibbles and optionally a decimal point and an exponent (including exp. sign). The
 * whole real number is terminated by an end-of-number nibble.
 */
public class DICTRealOperand extends AbstractDICTNumberOperand<Double> {

  public DICTRealOperand() {
  }

  public DICTRealOperand(double value) throws IOException {
    setValue(value);
  }

  /**
   * @inheritDoc
   */
  @Override
  @NotNull
  public DICTRealOperand setValue(@Nullable Double value) throws IOException {
    super.setValue(value);
    return this;
  }

  @Override
  public @NotNull DICTRealOperand read(int byte0,
                                      @NotNull DICTDataTypeCode b0Range,
                                      @NotNull CompositeDataInput input)
    throws IOException {
    StringBuilder sb = new StringBuilder();
    boolean done = false;
    // exponentMissing is true from an exponent marker until the next digit, so a trailing marker
    // can be closed with a 0.
    boolean exponentMissing = false;
    boolean hasExponent = false;

    while (!done) {
      // Each byte is split into its nibbles; done is checked only between bytes, so reading stops
      // after the byte that holds end-of-number.
      for (Nibble nibble : new NibbleByte((byte) input.read())) {

        switch (nibble.getNibbleType()) {
          case DIGIT:
            sb.append(nibble.getValue());
            exponentMissing = false;
            break;
          case DECIMAL_POINT:
            sb.append(".");
            break;
          case POSITIVE_EXPONENT:
            // Only the first exponent marker is kept; later ones are skipped so the text stays
            // parseable.
            if (!hasExponent) {
              sb.append("E");
              exponentMissing = true;
              hasExponent = true;
            }
            break;
          case NEGATIVE_EXPONENT:
            if (!hasExponent) {
              sb.append("E-");
              exponentMissing = true;
              hasExponent = true;
            }
            break;
          case RESERVED:
            break;
          case MINUS:
            sb.append("-");
            break;
          case END_OF_NUMBER:
            done = true;
            break;
          default:
            throw new IOException("Unknown real number operator.");
        }
      }
    }

    // Example: digit 2, positive exponent, end gives "2E", completed to "2E0" = 2.0.
    if (exponentMissing) {
      sb.append("0");
    }

    // A byte holding only end-of-number nibbles yields empty text, which is read as 0.
    if (sb.length() == 0) {
      setValue(0D);
      return this;
    }

    // Example: 1, decimal point, 5, negative exponent, 3 gives "1.5E-3" = 0.0015; malformed text
    // such as a lone "-" surfaces as an IOException.
    try {
      setValue(Double.valueOf(sb.toString()));
    } catch (NumberFormatException ex) {
      throw new IOException(ex);
    }
    return this;
  }

  @Override
  public @NotNull DICTRealOperand write(@NotNull CompositeDataOutput output) throws IOException {
    // A null value writes no bytes at all, as for an integer operand.
    if (getValue() == null) {
      return this;
    }
    // 0x1e is the leading byte for a real operand.
    output.writeByte(0x1e);

    DecimalFormatSymbols dfs = new DecimalFormatSymbols();
    dfs.setDecimalSeparator('.');
    // The '.' separator keeps the text independent of the default locale; the pattern gives at
    // most seven fraction digits, no grouping and no exponent, e.g. 0.123456789 becomes
    // "0.1234568" and 2.0 becomes "2".
    char[] arr = new DecimalFormat("#.#######", dfs).format(getValue()).toCharArray();
    NibbleByte nextNibbleByte = new NibbleByte();
    for (int i = 0; i < arr.length; i++) {
      // A byte is flushed only when the next nibble needs room, so the last byte is still pending
      // after the loop.
      if (nextNibbleByte.isFilled()) {
        output.write(nextNibbleByte.getData());
        nextNibbleByte = new NibbleByte();
      }

      // The character is first looked up together with its successor so that a two-character
      // exponent token becomes a single nibble; 'X' pads the pair at the last character.
      NibbleType nibbleType = NibbleType.find(new String(new char[]{arr[i], i + 1 < arr.length ? arr[i + 1] : 'X'}));
      switch (nibbleType) {
        case POSITIVE_EXPONENT:
        case NEGATIVE_EXPONENT:
          nextNibbleByte.add(nibbleType.suggestValue());
          // Skips the second character of the pair just consumed.
          i++;
          break;
        default:
          // Falls back to a one-character lookup; a character found as UNKNOWN adds no nibble.
          nibbleType = NibbleType.find(String.valueOf(arr[i]));
          if (NibbleType.DIGIT.equals(nibbleType)) {
            nextNibbleByte.add(Character.getNumericValue(arr[i]));
          } else if (!NibbleType.UNKNOWN.equals(nibbleType)) {
            nextNibbleByte.add(nibbleType.suggestValue());
          }
      }
    }

    // A half-filled last byte is completed by terminate(); a full one is written first and
    // followed by a byte of two end-of-number nibbles, e.g. "0.25" gives four nibbles and so 0x1e
    // plus three bytes, while "2" gives 0x1e plus one byte.
    if (!nextNibbleByte.isFilled()) {
      nextNibbleByte.terminate();
    } else {
      output.write(nextNibbleByte.getData());
      nextNibbleByte = new NibbleByte(NibbleType.END_OF_NUMBER.suggestValue(), NibbleType.END_OF_NUMBER.suggestValue());
    }
    output.write(nextNibbleByte.getData());

    return this;
  }

  @Override
  public String toString() {
    return String.valueOf(getValue());
  }
}
