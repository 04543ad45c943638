/*
 * Decodes a Type 1 charstring byte stream into the inherited element list, one element per loop
 * step. Bytes found in Type1CharstringOperatorType become operator elements, and bytes 32 to 255
 * start a number that readNumber decodes. A callsubr makes readSubroutine decode the referenced
 * subroutine body from the local index in place, appending its elements to the same list. The
 * nesting counter is shared across those recursive reads and caps how deep the calls may go.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring;

import java.io.EOFException;
import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements.CharstringCodeElement;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements.CharstringNumber;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements.CharstringOperator;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements.CharstringSubroutine;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements.CharstringSubroutineType;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.index.CFFDataIndex;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.data.BinaryData;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Type1Charstring extends AbstractCharstring {

    // subroutine nesting limit defined by the charstring format
    private static final int MAX_SUBR_NESTING = 10;

    /**
     * May be null or empty, in which case callsubr operators are still recorded but never
     * expanded.
     */
    @Nullable
    private final CFFDataIndex subrIndex;

    /**
     * Current depth of subroutine expansion. It is raised before each nested read and lowered in a
     * finally block, so a subroutine that fails to decode still leaves it balanced.
     */
    private int subrNesting = 0;

    public Type1Charstring(@Nullable final CFFDataIndex subrIndex) {
        this.subrIndex = subrIndex;
    }

    /**
     * Decodes the operand whose first byte is byte0, reading further bytes only as needed. Bytes
     * 32 to 246 stand alone (139 gives 0). Bytes 247 to 250 add a second byte for values 108 to
     * 1131, so 250 then 255 gives 3*256+255+108 = 1131. Bytes 251 to 254 mirror that range to -108
     * through -1131. Byte 255 takes its value from input.readInt, and anything below 32 throws.
     */
    @NotNull
    @Override
    protected CharstringNumber readNumber(@Nullable final CharstringSubroutine subroutine,
                                          final int byte0,
                                          @NotNull final CompositeDataInput input)
            throws IOException {
        double number;
        if (byte0 >= 32 && byte0 <= 246) {
            number = byte0 - 139;

        } else if (byte0 >= 247 && byte0 <= 250) {
            int byte1 = input.readUnsignedByte();
            number = ((byte0 - 247) * 256) + byte1 + 108;

        } else if (byte0 >= 251 && byte0 <= 254) {
            int b1 = input.readUnsignedByte();
            number = -((byte0 - 251) * 256) - b1 - 108;

        } else if (byte0 == 255) {
            number = input.readInt();
        } else {
            throw new IOException("Unknown charstring number format.");
        }
        return new CharstringNumber(subroutine, number, byte0);
    }

    @Override
    protected void readSubroutine(@NotNull final CompositeDataInput input,
                                  @NotNull final CharstringSubroutineType subroutineType,
                                  @Nullable final CFFDataIndex subrIndex) throws IOException {
        if (subrIndex != null && subrIndex.size() > 0) {
            // The callsubr operator was appended just before this call, so the element before it
            // holds the subroutine number. A non-number there leaves the call unexpanded.
            CharstringCodeElement operand = getSequence().get(size() - 2);
            if (!(operand instanceof CharstringNumber)) {
                return;
            }
            // Type 1 uses the operand directly as the index into the subroutine index, with no
            // bias added.
            int subrNumber = (int) ((CharstringNumber) operand).getNumber();
            BinaryData data = subrIndex.get(subrNumber);
            if (data == null) {
                return;
            }
            if (subrNesting >= MAX_SUBR_NESTING) {
                throw new IOException("Charstring subroutine nesting too deep.");
            }
            CharstringSubroutine subroutine = new CharstringSubroutine(subroutineType, subrNumber);
            subrNesting++;
            // The subroutine body gets its own input, which is closed afterwards. Its elements are
            // tagged with this subroutine and appended to the caller's list, right after the
            // callsubr operator.
            try (CompositeDataInput subrInput = new CompositeDataInput(data.getData())) {
                read(subrInput, subroutine);
            } finally {
                subrNesting--;
            }
        }
    }

    @NotNull
    @Override
    protected Type1Charstring read(@NotNull final CompositeDataInput input,
                                   @Nullable final CharstringSubroutine subroutine)
            throws IOException {
        while (true) {
            int byte0;
            try {
                // Only an end of input here, at an element boundary, ends reading normally.
                // Running out inside a number or an escape pair propagates the exception instead.
                byte0 = input.readUnsignedByte();
            } catch (EOFException ex) {
                return this;
            }
            // A single-byte lookup in which byte 12 matches ESCAPE; the second byte of the pair is
            // resolved below.
            Type1CharstringOperatorType operatorType = Type1CharstringOperatorType.find(byte0);
            if (operatorType != null) {
                switch (operatorType) {
                    case CALL_SUBR:
                        getSequence().add(new CharstringOperator(subroutine, operatorType));
                        readSubroutine(input, CharstringSubroutineType.LOCAL, subrIndex);
                        break;

                    case ESCAPE:
                        int byte1 = input.readUnsignedByte();
                        operatorType = Type1CharstringOperatorType.find(byte0, byte1);
                        if (operatorType == null) {
                            throw new IOException("Unknown charstring code element.");
                        }
                        getSequence().add(new CharstringOperator(subroutine, operatorType));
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
