/*
 * Decodes a Type 2 charstring into the inherited element list, reading one element per loop step
 * until the input ends. Operators come from Type2CharstringOperatorType, and callsubr and
 * callgsubr expand local or global subroutines in place through readSubroutine. Stem operators
 * count hints from their preceding operands, and hintmask and cntrmask read a mask whose byte
 * length follows from those counts. Stem counts and nesting depth are instance state shared by all
 * recursive reads, so subroutine bodies add to the same totals.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring;

import java.io.EOFException;
import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements.CharstringCodeElement;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements.CharstringMask;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements.CharstringNumber;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements.CharstringOperator;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements.CharstringSubroutine;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements.CharstringSubroutineType;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.index.CFFDataIndex;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.data.BinaryData;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Type2Charstring extends AbstractCharstring {

    // subroutine nesting limit defined by the charstring format
    private static final int MAX_SUBR_NESTING = 10;

    /**
     * Source for callgsubr; if it is null or empty, such calls stay recorded but unexpanded.
     */
    @Nullable
    private final CFFDataIndex globalSubrIndex;

    private int subrNesting = 0;

    /**
     * Source for callsubr; the one-argument constructor leaves it null, so local calls are then
     * never expanded.
     */
    @Nullable
    private final CFFDataIndex localSubrIndex;

    /**
     * Number of horizontal and vertical stem hints seen so far. These counts only grow, and
     * together they decide the hint mask length.
     */
    private int hStemCount = 0;
    private int vStemCount = 0;

    public Type2Charstring(@Nullable final CFFDataIndex globalSubrIndex) {
        this(null, globalSubrIndex);
    }

    public Type2Charstring(@Nullable final CFFDataIndex localSubrIndex,
                           @Nullable final CFFDataIndex globalSubrIndex) {
        this.localSubrIndex = localSubrIndex;
        this.globalSubrIndex = globalSubrIndex;
    }

    public int gethStemCount() {
        return hStemCount;
    }

    public int getvStemCount() {
        return vStemCount;
    }

    /**
     * Rounds the total hint count up to whole bytes, at one bit per hint. For example, 9 hints
     * give 9/8 = 1 plus 1 for the remainder, so 2 bytes, while 0 hints give 0 bytes.
     */
    private int getMaskLength() {
        int hintCount = hStemCount + vStemCount;

        int length = hintCount / 8;
        if (hintCount % 8 > 0) {
            length++;
        }
        return length;
    }

    /**
     * Uses the same single-byte and two-byte ranges as Type 1, plus byte 28 for a signed 16-bit
     * value. Byte 255 reads a signed 16-bit integer part and then an unsigned 16-bit fraction
     * divided by 65535, and adds the two.
     */
    @NotNull
    @Override
    protected CharstringNumber readNumber(@Nullable final CharstringSubroutine subroutine,
                                          final int byte0,
                                          @NotNull final CompositeDataInput input)
            throws IOException {
        double number;
        if (byte0 == 28) {
            number = input.readShort();
        } else if (byte0 >= 32 && byte0 <= 246) {
            number = byte0 - 139;

        } else if (byte0 >= 247 && byte0 <= 250) {
            int b1 = input.readUnsignedByte();
            number = ((byte0 - 247) * 256) + b1 + 108;

        } else if (byte0 >= 251 && byte0 <= 254) {
            int b1 = input.readUnsignedByte();
            number = -((byte0 - 251) * 256) - b1 - 108;

        } else if (byte0 == 255) {
            short value = input.readShort();
            double fraction = (double) (input.readUnsignedShort()) / (double) (0xFFFF);
            number = (double) (value) + fraction;
        } else {
            throw new IOException("Unknown charstring number format.");
        }
        return new CharstringNumber(subroutine, number, byte0);
    }

    @Override
    protected void readSubroutine(@NotNull final CompositeDataInput input,
                                  @NotNull final CharstringSubroutineType subroutineType,
                                  @Nullable final CFFDataIndex subrIndex) throws IOException {

        int bias;
        int subrNumber;
        int nSubrs;
        // The call operator has just been appended, so its operand sits two elements from the end.
        CharstringCodeElement operand = getSequence().get(size() - 2);
        // A missing or empty index, or a non-number operand, leaves the call recorded but
        // unexpanded.
        if (subrIndex == null || subrIndex.size() <= 0 || !(operand instanceof CharstringNumber)) {
            return;
        }
        nSubrs = subrIndex.size();
        // The bias depends on the index size: under 1240 entries it is 107, under 33900 it is
        // 1131, and otherwise 32768. For example, with 100 subroutines an operand of -107 selects
        // entry 0.
        if (nSubrs < 1240) {
            bias = 107;
        } else if (nSubrs < 33900) {
            bias = 1131;
        } else {
            bias = 32768;
        }
        subrNumber = (bias + (int) ((CharstringNumber) operand).getNumber());
        // Biased numbers at or beyond the index size are skipped without error.
        if (subrNumber < subrIndex.size()) {
            BinaryData data = subrIndex.get(subrNumber);
            if (data == null) {
                return;
            }
            if (subrNesting >= MAX_SUBR_NESTING) {
                throw new IOException("Charstring subroutine nesting too deep.");
            }
            CharstringSubroutine subroutine = new CharstringSubroutine(subroutineType, subrNumber);
            subrNesting++;
            // The subroutine's bytes get their own input, which is closed afterwards, and its
            // elements are appended to this list tagged with the subroutine. The finally block
            // restores the depth even if reading throws.
            try (CompositeDataInput subrInput = new CompositeDataInput(data.getData())) {
                read(subrInput, subroutine);
            } finally {
                subrNesting--;
            }
        }

    }

    @NotNull
    @Override
    protected Type2Charstring read(@NotNull final CompositeDataInput input,
                                   @Nullable final CharstringSubroutine subroutine)
            throws IOException {
        while (true) {
            int byte0;
            try {
                // Reaching the end here, between elements, is the normal exit; an end inside an
                // operand or a mask propagates the exception.
                byte0 = input.readUnsignedByte();
            } catch (EOFException ex) {
                return this;
            }
            Type2CharstringOperatorType operatorType = Type2CharstringOperatorType.find(byte0);
            if (operatorType != null) {
                switch (operatorType) {
                    case CALL_SUBR:
                        getSequence().add(new CharstringOperator(subroutine, operatorType));
                        readSubroutine(input, CharstringSubroutineType.LOCAL, localSubrIndex);
                        break;

                    case CALL_GLOBAL_SUBR:
                        getSequence().add(new CharstringOperator(subroutine, operatorType));
                        readSubroutine(input, CharstringSubroutineType.GLOBAL, globalSubrIndex);
                        break;

                    // Each stem takes a pair of operands, so integer division drops an odd extra
                    // value; for example, 5 preceding numbers add 2 stems.
                    case HSTEM:
                    case HSTEM_HM:
                        // count the stem arguments before the operator is appended
                        hStemCount += getPrecedingNumbers().size() / 2;
                        getSequence().add(new CharstringOperator(subroutine, operatorType));
                        break;

                    case VSTEM:
                    case V_STEM_HM:
                        vStemCount += getPrecedingNumbers().size() / 2;
                        getSequence().add(new CharstringOperator(subroutine, operatorType));
                        break;

                    case HINT_MASK:
                    case CNTR_MARK:
                        // Operands left before a mask are counted as vertical stems first, because
                        // the mask length read next depends on the updated total.
                        vStemCount += getPrecedingNumbers().size() / 2;
                        int[] mask = new int[getMaskLength()];
                        for (int i = 0; i < mask.length; i++) {
                            mask[i] = input.readUnsignedByte();
                        }
                        // The mask bytes are stored together with their operator as a single
                        // element, not as a separate operator.
                        getSequence().add(new CharstringMask(subroutine,
                                new CharstringOperator(subroutine, operatorType), mask));
                        break;

                    case ESCAPE:
                        int byte1 = input.readUnsignedByte();
                        operatorType = Type2CharstringOperatorType.find(byte0, byte1);
                        if (operatorType == null) {
                            throw new IOException("Unknown charstring code element.");
                        }
                        getSequence().add(new CharstringOperator(subroutine, operatorType));
                        break;

                    // Byte 28 is listed as an operator but is decoded here as a 16-bit number
                    // operand.
                    case SHORT_INT:
                        getSequence().add(readNumber(subroutine, byte0, input));
                        break;

                    default:
                        getSequence().add(new CharstringOperator(subroutine, operatorType));
                }
            } else if (byte0 >= 32 && byte0 <= 255) {
                getSequence().add(readNumber(subroutine, byte0, input));
            } else {
                throw new IOException("Unknown charstring code element.");
            }
        }
    }

    @NotNull
    @Override
    public byte[] getData() {
        return new byte[0];
    }
}
