/*
 * Reads one DICT element per call. It takes the first byte, classifies it with DICTDataTypeCode
 * and hands the remaining decoding to the matching element type, returning null at the end of
 * input so callers can loop until null.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary;

import java.io.EOFException;
import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.operand.DICTIntegerOperand;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.operand.DICTRealOperand;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Simple factory to read a DICT element from a data stream. */
public class DICTElementFactory {
    private DICTElementFactory() {
    }



    @Nullable
    public static DICTElement readDictElement(@NotNull final CompositeDataInput input) throws IOException {
        int byte0;

        // Reaching the end of the stream on the first byte is the normal stop signal and yields
        // null. An EOFException raised later, inside an element's own read, is not caught here and
        // propagates to the caller.
        try {
            byte0 = input.readUnsignedByte();
        } catch (EOFException ex) {
            return null;
        }

        // A reserved first byte makes getRange throw, so parsing fails at that point instead of
        // skipping the byte.
        DICTDataTypeCode b0Range = DICTDataTypeCode.getRange(byte0);
        switch (b0Range) {
            case OPERATOR:
                final DICTOperator operator = (new DICTOperator()).read(byte0, b0Range, input);
                operator.setB0Range(b0Range);
                return operator;

            case REAL_NUMBER:
                final DICTRealOperand realOperand = (new DICTRealOperand()).read(byte0, b0Range, input);
                realOperand.setB0Range(b0Range);
                return realOperand;

            // All five integer encodings share one operand type. The passed range tells it which
            // encoding the first byte began.
            case INTEGER_RANGE_1:
            case INTEGER_RANGE_2:
            case INTEGER_RANGE_3:
            case INTEGER_RANGE_4:
            case INTEGER_RANGE_5:
                final DICTIntegerOperand intOperand = (new DICTIntegerOperand()).read(byte0, b0Range, input);
                intOperand.setB0Range(b0Range);
                return intOperand;

            default:
                // Note: that can never happen (!)
                return null;
        }
    }
}
