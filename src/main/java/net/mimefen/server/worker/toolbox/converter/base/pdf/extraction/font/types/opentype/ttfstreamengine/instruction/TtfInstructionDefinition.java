package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.instruction;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.TtfEngineRuntimeException;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.graphicsstate.RoundState;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.graphicsstate.ScanConverterMode;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.graphicsstate.ScanDropoutMode;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.instruction.io.TtfInstructionWriter;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.instruction.stack.TtfInstructionStack;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.ntuple.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Enumeration of the supported Ttf instructions.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public enum TtfInstructionDefinition {

    // Each constant's lambda builds a new anonymous instruction on every call, so fields set in
    // read or execute belong to one decoded instruction only. DEBUG pops its one operand and does
    // nothing else.
    DEBUG(0x4F, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.popUnsignedInt();
            // no implementation needed, only for debugging purposes
        }
    }),
    GET_INFO(0x88, () -> new TtfInstructionBase() {
        // Bit 0 of the popped selector adds the engine version; bit 1, or failing that bit 2, adds
        // a flag shifted to result bit 8 or 9. One value is always pushed, and it is 0 when no
        // handled bit is set.
        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            final Long infoCode = stack.popUnsignedInt();
            long infoResult = 0;

            if (isBitSet(0, infoCode)) {
                infoResult = infoResult | getEngineVersion();
            }
            if (isBitSet(1, infoCode)) {
                infoResult = infoResult | (isRotated() << 8);
            } else if (isBitSet(2, infoCode)) {
                infoResult = infoResult | (isStretched() << 9);
            }

            stack.push(infoResult);
        }

        // The result depends on the host JVM rather than the font: selector 1 pushes 3 when
        // os.name starts with "Windows" and 2 on any other host.
        private Long getEngineVersion() {
            // TODO find out how to properly handle this
            if (isWindows()) {
                return 3L;
            }
            return 2L;
        }

        private int isStretched() {
            // TODO is always 0
            return 0;
        }

        private int isRotated() {
            // TODO is always 0
            return 0;
        }

        // Tests one bit of the selector: for selector 6 (binary 110), position 2 is set and
        // position 0 is not.
        private boolean isBitSet(final int position, final Long num) {
            return ((num >> position) & 1) == 1;
        }


        // The os.name property is read again on every call, and the prefix match is
        // case-sensitive.
        public boolean isWindows() {
            return System.getProperty("os.name")
                    .startsWith("Windows");
        }
    }),
    LESS_THAN(0x50, () -> new TtfInstructionBase() {

        // The second operand sits on top, so it is popped first. Comparing doubleValue lets
        // Integer, Long and Float operands mix. Stack 3, 5 pushes 1L.
        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            Number e2 = stack.popNumber();
            Number e1 = stack.popNumber();
            stack.push(e1.doubleValue() < e2.doubleValue() ? 1L : 0L);
        }
    }),
    LESS_THAN_OR_EQUAL(0x51, () -> new TtfInstructionBase() {

        // Same operand order as LESS_THAN: e1 was pushed first and e2 last, so stack 4, 4 pushes
        // 1L.
        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            Number e2 = stack.popNumber();
            Number e1 = stack.popNumber();
            stack.push(e1.doubleValue() <= e2.doubleValue() ? 1L : 0L);
        }
    }),
    GREATER_THAN(0x52, () -> new TtfInstructionBase() {

        // Pushes 1L when the earlier-pushed value exceeds the top one, so stack 5, 3 gives 1L and
        // stack 3, 5 gives 0L.
        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            Number e2 = stack.popNumber();
            Number e1 = stack.popNumber();
            stack.push(e1.doubleValue() > e2.doubleValue() ? 1L : 0L);
        }
    }),
    GREATER_OR_EQUALS(0x53, () -> new TtfInstructionBase() {

        // Both sides widen to double, so an Integer 2 and a Float 2.0 count as equal here and push
        // 1L.
        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            Number e2 = stack.popNumber();
            Number e1 = stack.popNumber();
            stack.push(e1.doubleValue() >= e2.doubleValue() ? 1L : 0L);
        }
    }),
    EQUALS(0x54, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) {
            stack.push(stack.pop().equals(stack.pop()) ? 1L : 0L);
        }
    }),
    NOT_EQUALS(0x55, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) {
            stack.push(!stack.pop().equals(stack.pop()) ? 1L : 0L);
        }
    }),
    ODD(0x56, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.push(stack.popFloat() % 2 == 1 ? 1L : 0L);
        }
    }),
    EVEN(0x57, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.push(stack.popFloat() % 2 == 0 ? 1L : 0L);
        }
    }),
    AND(0x5A, () -> new TtfInstructionBase() {

        // An operand counts as true only when it is greater than zero. Stack 2, 3 pushes 1L; stack
        // 2, 0 pushes 0L.
        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            final double e2 = stack.popNumber().doubleValue();
            final double e1 = stack.popNumber().doubleValue();
            stack.push(e2 > 0 && e1 > 0 ? 1L : 0L);
        }
    }),
    NOT(0x5C, () -> new TtfInstructionBase() {

        // longValue truncates the operand first, so 0.5 counts as zero and pushes 1L.
        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.push(stack.popNumber().longValue() == 0 ? 1L : 0L);
        }
    }),
    ADD(0x60, () -> new TtfInstructionBase() {

        // Addition is symmetric, so the pop order of the two floats does not matter. The sum is
        // pushed as a float.
        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.push(stack.popFloat() + stack.popFloat());
        }
    }),
    SUBTRACT(0x61, () -> new TtfInstructionBase() {

        // n2 is on top and popped first, so the result is the earlier value minus the top one:
        // stack 10, 4 pushes 6.0.
        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            float n2 = stack.popFloat();
            float n1 = stack.popFloat();
            stack.push(n1 - n2);
        }
    }),
    DIVIDE(0x62, () -> new TtfInstructionBase() {

        // Operands are in 1/64 pixel units, so the dividend is scaled by 64 to keep the quotient
        // in the same units. 128 / 64 pushes 128, which is 2.0 / 1.0 = 2.0. A zero divisor gives
        // float infinity or NaN rather than an exception.
        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            float n2 = stack.popFloat();
            float n1 = stack.popFloat();
            stack.push(n1 * 64.0f / n2);
        }
    }),
    MULTIPLY(0x63, () -> new TtfInstructionBase() {

        // The product of two 1/64 values carries one factor of 64 too many, so it is divided by
        // 64. 128 * 192 / 64 pushes 384, which is 2.0 * 3.0 = 6.0. Pop order does not matter.
        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.push((float) (stack.popFloat() * stack.popFloat() / 64.0));
        }
    }),
    ABSOLUTE(0x64, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.push(Math.abs(stack.popFloat()));
        }
    }),
    NEGATE(0x65, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.push(-stack.popFloat());
        }
    }),
    FLOOR(0x66, () -> new TtfInstructionBase() {

        // Math.floor works in double, and the result is narrowed back so the stack keeps a float:
        // -1.5 becomes -2.0.
        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.push((float) Math.floor(stack.popFloat()));
        }
    }),
    CEILING(0x67, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // Narrowed back to float like FLOOR; -1.5 becomes -1.0 and 1.25 becomes 2.0.
            stack.push((float) Math.ceil(stack.popFloat()));
        }
    }),
    OR(0x5B, () -> new TtfInstructionBase() {

        // Both operands are truncated to long first. The result is 0 only when both are zero or
        // negative, so stack 0.7, 0 pushes 0L.
        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            final long e2 = stack.popNumber().longValue();
            final long e1 = stack.popNumber().longValue();
            stack.push(e2 <= 0 && e1 <= 0 ? 0L : 1L);
        }
    }),
    MAX(0x8B, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull TtfInstructionStack stack) throws IOException {
            // Symmetric, so pop order does not matter. The result is pushed as a Double whatever
            // the operand types were.
            stack.push(Math.max(stack.popNumber().doubleValue(), stack.popNumber().doubleValue()));
        }
    }),
    MIN(0x8C, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull TtfInstructionStack stack) throws IOException {
            // As with MAX, a Double is pushed. The (int) casts in the jump, loop and call
            // instructions cannot unbox a Double.
            stack.push(Math.min(stack.popNumber().doubleValue(), stack.popNumber().doubleValue()));
        }
    }),
    SET_LOOP_VARIABLE(0x17, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // Casting an Object to int unboxes through Integer, so the count must have been pushed
            // as an Integer, as the push instructions do. A Long or Float throws
            // ClassCastException.
            getStreamEngine().setLoopVar((int) stack.pop());
        }
    }),
    DUPLICATE(0x20, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) {
            // On an empty stack this returns without pushing, so the stack stays empty and no
            // error is raised.
            if (stack.size() == 0) {
                // warn about stack underflow?
                return;
            }
            // Popping and then pushing twice leaves two references to the same object: stack 7
            // becomes 7, 7.
            Object e = stack.pop();
            stack.push(e);
            stack.push(e);
        }
    }),
    POP(0x21, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) {
            stack.pop();
        }
    }),
    CLEAR(0x22, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) {
            stack.clear();
        }
    }),
    SWAP(0x23, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) {
            // e2 was on top. Pushing it back first puts e1 on top, so stack 1, 2 becomes 2, 1.
            Object e2 = stack.pop();
            Object e1 = stack.pop();
            stack.push(e2);
            stack.push(e1);
        }
    }),
    DEPTH(0x24, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) {
            // The size is taken before anything is pushed, so the new top counts only the elements
            // below it.
            stack.push(stack.size());
        }
    }),
    C_INDEX(0x25, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // The index operand is popped before the lookup, so get runs on the stack without it.
            // A second reference to the found element is then pushed.
            Object kthElement = stack.get(stack.popInt());
            stack.push(kthElement);
        }
    }),
    MOVE_ELEMENT(0x26, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // Same lookup as C_INDEX, but the element is passed to remove before being pushed, so
            // it ends up on top.
            Object kthElement = stack.get(stack.popInt());
            stack.remove(kthElement);
            stack.push(kthElement);
        }
    }),
    PUSH_N_BYTES(0x40, () -> new TtfInstructionBase() {

        private byte[] bytes;

        // The count byte is masked to 0..255 and is never pushed. 0xFF reads 255 bytes; a count of
        // 0 reads none, and execute then pushes nothing.
        @Override
        public void read(@NotNull final CompositeDataInput in) throws IOException {
            /*
             *   TODO When PushNBytes is executed, the interpreter pushes the
             *   immediately following 8-bit unsigned integers onto the stack,
             *   interpreting them as 32-bit signed integers.
             *   When NPushB is executed, the interpreter pushes the immediately
             *   following bytes onto the stack as an unsigned number. The way to
             *   set negative numbers is to place the appropriate negative number in
             *   the storage area and later retrieve it in the program. The byte
             *   immediately following NPushB is a count. The bytes of this count are
             *   identified in order of occurrence in the instruction stream. The first
             *   byte in the instruction stream (the count indicator) is not to be
             *   pushed on to the stack.
             */

            final int num = in.readByte() & 0xFF;
            bytes = in.readByteArray(num);
        }

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) {
            // Masking keeps each byte unsigned, so 0xFF pushes the Integer 255 and never -1.
            for (byte byteOn : bytes) {
                stack.push(byteOn & 0xFF);
            }
        }
    }),
    PUSH_N_WORDS(0x41, () -> new TtfInstructionBase() {

        private short[] words;

        // Reads the same 0..255 count as PUSH_N_BYTES, then two bytes per word, so a count of 3
        // consumes 6 more bytes.
        @Override
        public void read(@NotNull final CompositeDataInput in) throws IOException {
            /*
             * TODO When PushNWords is executed, the following 16-bit values are
             * taken as numbers to be interpreted as unsigned and pushed onto the stack.
             * The operand should be a signed 16-bit integer. The flag values in
             * the control value table and storage area are not numbers that should
             * be used with the following two commands. A special number called a flag
             * is used to denote one of two conditions. The sign and the value of the
             * following 16-bit number must be inspected. If the number is negative
             * the first condition holds. If the absolute value of the operand is a
             * constant number l then the second condition holds. Hence, the operand
             * could be -127 for first condition or 127 for second condition. The first
             * condition may cause one thing to happen and the second condition
             * something else.
             */

            final int num = in.readByte() & 0xFF;
            words = new short[num];

            for (int i = 0; i < num; i++) {
                words[i] = in.readShort();
            }
        }

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) {
            // Widening a short sign-extends it, so 0xFF80 pushes -128 and 0x7FFF pushes 32767,
            // both as Integer.
            for (short wordOn : words) {
                stack.push((int) wordOn);
            }
        }
    }),
    WRITE_STORE(0x42, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // The value is on top and the storage index below it, so the value must be popped
            // first.
            long value = stack.popUnsignedInt();
            long index = stack.popUnsignedInt();
            getStreamEngine().setStorageAreaValue(index, value);
        }
    }),
    READ_STORE(0x43, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            Long value = getStreamEngine().getStorageAreaValue(stack.popUnsignedInt());
            // A storage slot that was never written yields null here, and it reads back as 0.
            if (value == null) {
                value = 0L;
            }
            stack.push(value);
        }
    }),
    END_IF(0x59, () -> new TtfInstructionBase() {
    }),
    JUMP_ON_TRUE(0x78, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // The condition is on top with the offset below it. Both are popped even when no jump
            // happens, and the offset must be an Integer for the unboxing cast.
            final long condition = ((Number) stack.pop()).longValue();
            // popping relative jump offset
            final int offset = (int) stack.pop();
            // Only a nonzero truncated condition sets the offset. A Float 0.9 truncates to 0 and
            // does not jump.
            if (condition != 0) {
                getStreamEngine().setJumpOffset(offset);
            }
        }
    }),
    JUMP_ON_FALSE(0x79, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            final long condition = ((Number) stack.pop()).longValue();
            // popping relative jump offset
            final int offset = (int) stack.pop();
            // The mirror of JUMP_ON_TRUE: it jumps only when the truncated condition is 0, so 0.9
            // jumps here.
            if (condition == 0) {
                getStreamEngine().setJumpOffset(offset);
            }
        }
    }),
    I_DEF(0x89, () -> new TtfInstructionBase() {

        // Pops one operand and records nothing else.
        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.popByte();
        }
    }),
    ELSE(0x1B, () -> new TtfInstructionBase() {
    }),
    JUMP_RELATIVE(0x1C, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // Unconditional. The popped offset must be an Integer, or the unboxing cast throws
            // ClassCastException.
            getStreamEngine().setJumpOffset((int) stack.pop());
        }
    }),
    LOOP_CALL(0x2A, () -> new TtfInstructionBase() {

        // The function id is on top and the count below it. Both are popped, so the stack depth
        // matches what the instruction consumes.
        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            final int functionId = (int) stack.pop();
            final long count = stack.popNumber().longValue();
            for (int i = 0; i < count; i++) {
                // TODO Shall be executed 'count' times
            }
        }
    }),
    CALL(0x2B, () -> new TtfInstructionBase() {

        private int functionId;

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // The id is stored before the lookup, so getFunctionID and toString report the last
            // requested id even if the call throws. The body runs through the same engine, so a
            // function that calls itself recurses on the Java stack.
            functionId = stack.popNumber().intValue();
            final TtfFunction func = getStreamEngine().getFunction(functionId);
            getStreamEngine().execute(func.getInstructions());
        }

        @Override
        public int getFunctionID() {
            return functionId;
        }

        @Override
        public String toString() {
            return super.toString() + " Function ID: " + functionId;
        }
    }),
    IF(0x58, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // intValue truncates the condition, so 0.5 counts as false and 1.5 as true.
            setExecute(stack.popNumber().intValue() != 0);
        }
    }),
    FUNCTION_DEF(0x2C, () -> new TtfInstructionBase() {

        private Integer functionId = 0;

        // Only records the popped id. getFunctionID reports 0 until execute has run.
        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            functionId = stack.popNumber().intValue();
        }

        @Override
        public int getFunctionID() {
            return functionId;
        }
    }),
    END_FUNCTION(0x2D, () -> new TtfInstructionBase() {
    }),
    ROLL_TOP_3(0x8A, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) {
            // With c, b, a from bottom to top, pushing b, a, c brings the third element to the
            // top: stack 1, 2, 3 becomes 2, 3, 1.
            final Object a = stack.pop();
            final Object b = stack.pop();
            final Object c = stack.pop();
            stack.push(b);
            stack.push(a);
            stack.push(c);
        }
    }),
    EXECUTION_CONTROL(0x8E, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) {
            // Pops the selector and applies nothing.
            stack.pop();
        }
    }),
    PUSH_BYTES(0xB0, 0xB7, () -> new TtfInstructionBase() {

        private byte[] bytes;

        // The opcode carries the count: 0xB0 reads 1 byte and 0xB7 reads 8.
        @Override
        public void read(@NotNull final CompositeDataInput in) throws IOException {
            // the number of bytes to push is encoded in the opcode itself
            final int numBytes = getActualCodePoint() - 0xB0 + 1;
            // A stream shorter than the count fails here with an IOException before any byte is
            // read.
            if (in.available() < numBytes) {
                throw new IOException("Num PushBytes greater than available input stream data.");
            }
            bytes = in.readByteArray(numBytes);
        }

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) {
            for (byte byteOn : bytes) {
                stack.push(byteOn & 0xFF);
            }
        }
    }),
    PUSH_WORDS(0xB8, 0xBF, () -> new TtfInstructionBase() {

        private short[] words;

        // The opcode carries the count: 0xB8 reads 1 word and 0xBF reads 8, two bytes each, so
        // 0xBB consumes 8 bytes.
        @Override
        public void read(@NotNull final CompositeDataInput in) throws IOException {
            // the number of words to push is encoded in the opcode itself
            final int numWords = getActualCodePoint() - 0xB8 + 1;
            words = new short[numWords];
            for (int i = 0; i < numWords; i++) {
                words[i] = in.readShort();
            }
        }

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) {
            // Sign-extended like PUSH_N_WORDS, so 0x8000 pushes -32768.
            for (short wordOn : words) {
                stack.push((int) wordOn);
            }
        }
    }),
    SET_FREEDOM_AND_PROJECTION_VECTOR_TO_AXIS(0, 1, () -> new TtfInstructionBase() {

        private boolean isXAxis = false;

        // As in every two-code definition below, read consumes no bytes. The variant comes from
        // the actual code point, which toFreshInstruction sets before returning the instruction.
        @Override
        public void read(@NotNull final CompositeDataInput in) {
            if (getActualCodePoint() == 0x01) {
                isXAxis = true;
            }
        }

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            if (isXAxis) {
                getGraphicsState().setProjectionVectorX(0);
                getGraphicsState().setFreedomVectorX(0);
            } else {
                getGraphicsState().setProjectionVectorY(0);
                getGraphicsState().setFreedomVectorY(0);
            }
        }

    }),
    SET_PROJECTION_VECTOR_TO_AXIS(2, 3, () -> new TtfInstructionBase() {

        private boolean isXAxis = false;

        @Override
        public void read(@NotNull final CompositeDataInput in) {
            if (getActualCodePoint() == 0x03) {
                isXAxis = true;
            }
        }

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            if (isXAxis) {
                getGraphicsState().setProjectionVectorX(0);
            } else {
                getGraphicsState().setProjectionVectorY(0);
            }
        }

    }),
    SET_FREEDOM_VECTOR_TO_AXIS(4, 5, () -> new TtfInstructionBase() {

        private boolean isXAxis = false;

        @Override
        public void read(@NotNull final CompositeDataInput in) {
            if (getActualCodePoint() == 0x05) {
                isXAxis = true;
            }
        }

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            if (isXAxis) {
                getGraphicsState().setFreedomVectorX(0);
            } else {
                getGraphicsState().setFreedomVectorY(0);
            }
        }
    }),
    SET_PROJECTION_VECTOR_TO_LINE(6, 7, () -> new TtfInstructionBase() {

        private boolean perpendicularToLine = false;

        @Override
        public void read(@NotNull final CompositeDataInput in) {
            if (getActualCodePoint() == 0x07) {
                perpendicularToLine = true;
            }
        }

        // Both point numbers are popped, so the stack depth matches what the instruction consumes.
        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.popUnsignedInt();
            stack.popUnsignedInt();
        }
    }),
    SET_FREEDOM_VECTOR_TO_LINE(8, 9, () -> new TtfInstructionBase() {

        private boolean perpendicularToLine = false;

        @Override
        public void read(@NotNull final CompositeDataInput in) {
            if (getActualCodePoint() == 0x09) {
                perpendicularToLine = true;
            }
        }

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.popUnsignedInt();
            stack.popUnsignedInt();
        }
    }),
    SET_PROJECTION_VECTOR(0x0A, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // x was pushed first, so y is on top and must be popped first.
            float y = stack.popFloat();
            float x = stack.popFloat();
            getGraphicsState().setProjectionVector(x, y);
        }
    }),
    SET_FREEDOM_VECTOR(0x0B, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // Same pop order as SET_PROJECTION_VECTOR: y on top, x below it.
            float y = stack.popFloat();
            float x = stack.popFloat();
            getStreamEngine().getGraphicsState().setFreedomVector(x, y);
        }
    }),
    GET_PROJECTION_VECTOR(0x0C, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) {
            // x is pushed before y, so y ends on top, the order the vector setters pop.
            Float x = 1.0F;
            Float y = 1.0F;
            stack.push(x);
            stack.push(y);
        }
    }),
    GET_FREEDOM_VECTOR(0x0D, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) {
            Float x = 1.0F;
            Float y = 1.0F;
            stack.push(x);
            stack.push(y);
        }
    }),
    SET_FREEDOM_VECTOR_TO_PROJECTION_VECTOR(0x0E, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // Copies the current projection components, so a later change to the projection vector
            // does not carry over to the freedom vector.
            getStreamEngine().getGraphicsState().setFreedomVector(
                    getGraphicsState().getProjectionVector().getX(),
                    getGraphicsState().getProjectionVector().getY()
            );
        }
    }),
    INTERSECTION(0x0F, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // Five operands are popped, so the stack depth matches what the instruction consumes.
            stack.popUnsignedInt();
            stack.popUnsignedInt();
            stack.popUnsignedInt();
            stack.popUnsignedInt();
            stack.popUnsignedInt();
        }
    }),
    SET_REFERENCE_POINT_0(0x10, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            getGraphicsState().setReferencePoint0Id(stack.popUnsignedInt());
        }
    }),
    SET_REFERENCE_POINT_1(0x11, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            getGraphicsState().setReferencePoint1Id(stack.popUnsignedInt());
        }
    }),
    SET_REFERENCE_POINT_2(0x12, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            getGraphicsState().setReferencePoint2Id(stack.popUnsignedInt());
        }
    }),
    SET_ZONE_POINTER_0(0x13, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            getGraphicsState().setZone0Id(stack.popUnsignedInt());
        }
    }),
    SET_ZONE_POINTER_1(0x14, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            getGraphicsState().setZone1Id(stack.popUnsignedInt());
        }
    }),
    SET_ZONE_POINTER_2(0x15, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            getGraphicsState().setZone2Id(stack.popUnsignedInt());
        }
    }),
    SET_ZONE_POINTER_S(0x16, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // Only a Long is accepted. Any other Number type fails with an IOException before the
            // range check.
            Number zoneObj = stack.popNumber();
            if (!(zoneObj instanceof Long)) {
                throw new IOException("SetZonePointer Expected unsigned integer but was int");
            }
            long zone = zoneObj.longValue();

            // Values above 1 throw. The accepted value is then written to all three zone pointers.
            if (zone > 1) {
                throw new TtfEngineRuntimeException("SetZonePointerS popped zone number must be either 0 (twilight zone) or 1 (glyph zone)");
            }
            getGraphicsState().setZone0Id(zone);
            getGraphicsState().setZone1Id(zone);
            getGraphicsState().setZone2Id(zone);
        }
    }),
    ROUND_TO_GRID(0x18, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            getGraphicsState().setRoundState(RoundState.ROUND_TO_GRID);
        }
    }),
    ROUND_TO_HALF_GRID(0x19, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            getGraphicsState().setRoundState(RoundState.ROUND_TO_HALF_GRID);
        }
    }),
    SET_MINIMUM_DISTANCE_INSTRUCTION(0x1A, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            getGraphicsState().setMinimumDistance(stack.popFloat());
        }
    }),
    SET_CONTROL_VALUE_CUT_IN(0x1D, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            getGraphicsState().setCvtCutInValue(stack.popFloat());
        }
    }),
    SET_SINGLE_WIDTH_CUT_IN(0x1E, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // longValue drops any fraction, so 1.75 is stored as 1.
            getGraphicsState().setSingleWidthCutIn(stack.popNumber().longValue());
        }
    }),
    SET_SINGLE_WIDTH(0x1F, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            getGraphicsState().setSingleWidth(stack.popNumber().longValue());
        }
    }),
    ALIGN_POINTS(0x27, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // Like the other point instructions that only pop, this keeps the stack depth in step
            // with the program.
            stack.popUnsignedInt();
            stack.popUnsignedInt();
        }
    }),
    UNTOUCH_POINT(0x29, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.popUnsignedInt();
        }
    }),
    MOVE_DIRECT_ABSOLUTE_POINT(0x2E, 0x2F, () -> new TtfInstructionBase() {

        private boolean roundValue = false;

        @Override
        public void read(@NotNull final CompositeDataInput in) {
            // 0x2F sets the rounding flag; 0x2E leaves it false.
            if (getActualCodePoint() == 0x2F) {
                roundValue = true;
            }
        }

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.popUnsignedInt();
            // TODO  This instruction gets a point from zp0 and moves it to the
            //  specified distance from the origin. The point is specified by the
            //  top item on the stack. The distance is measured along the current
            //  projection vector. The zones must be set so this instruction works
            //  properly.
        }
    }),
    INTERPOLATE_UNTOUCHED_POINTS(0x30, 0x31, () -> new TtfInstructionBase() {

        private boolean interpolateInYDirection = true;

        @Override
        public void read(@NotNull final CompositeDataInput in) {
            if (getActualCodePoint() == 0x31) {
                interpolateInYDirection = false;
            }
        }

        // Pops nothing, so the stack is left as it was.
        @Override
        public void execute(@NotNull final TtfInstructionStack stack) {

            // TODO is there any point in simulating this?
            // iterate over all points in a given contour and moves any point
            // that has not been touched
            // ifInterpolateInYDirection == true, then the x coordinate will have
            // changed ReferencePoints 1 and 2 are used in an interpolation
            // formula to move the untouched points
        }
    }),
    SHIFT_POINT_WITH_REFERENCE_POINT(0x32, 0x33, () -> new TtfInstructionBase() {

        private boolean useRp2 = true;

        @Override
        public void read(@NotNull final CompositeDataInput in) {
            if (getActualCodePoint() == 0x33) {
                useRp2 = false;
            }
        }

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // Three operands are popped, whichever reference point the code point selects.
            stack.popUnsignedInt();
            stack.popUnsignedInt();
            stack.popUnsignedInt();
        }
    }),
    SHIFT_CONTOUR_WITH_WITH_REFERENCE_POINT(0x34, 0x35, () -> new TtfInstructionBase() {

        private boolean useRp2 = true;

        @Override
        public void read(@NotNull final CompositeDataInput in) {
            if (getActualCodePoint() == 0x35) {
                useRp2 = false;
            }
        }

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            /*
              TODO Shifts the entire contour by the distance which the reference
              point moved. The contour number is popped from the stack. This
              command can move more than one contour if composite glyphs are used.
              All points touched are marked for having been touched in both the x
              and y direction.
             */
            stack.popUnsignedInt();
        }
    }),
    SHIFT_ZONE_WITH_REFERENCE_POINT(0x36, 0x37, () -> new TtfInstructionBase() {

        private boolean useRp2 = true;

        @Override
        public void read(@NotNull final CompositeDataInput in) {
            if (getActualCodePoint() == 0x37) {
                useRp2 = false;
            }
        }

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            /*
             *   TODO Functions the same as SHIFT but moves the entire zone pointed to
             *   by zp2. The zone number is popped off the stack. Only the first
             *   contour can be moved. All points touched are marked for having been
             *   touched in both the x and y direction.
             */
            stack.popUnsignedInt();
        }
    }),
    SHIFT_POINT_BY_PIXEL(0x38, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // One float amount is popped.
            stack.popFloat();
            // TODO MOVE a point (specified earlier by zp2) by a vector which is
            //  parallel to the freedom vector of the projection vector
        }
    }),
    INTERPOLATE_POINT(0x39, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.popUnsignedInt();
            stack.popUnsignedInt();
            stack.popUnsignedInt();
            // TODO  Makes use of ip and the two reference points to interpolate the
            //  position of the points in between. Interpolate untouched points
            //  through the outline
        }
    }),
    READ_CVT_ENTRY(0x45, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // The stored value is narrowed by shortValue and then pushed as a float.
            stack.push((float) getGraphicsState().getCvtValue(stack.popUnsignedInt()).shortValue());
        }
    }),
    MOVE_STACK_INDIRECT_RELATIVE_POINT(0x3A, 0x3B, () -> new TtfInstructionBase() {

        boolean resetRp0 = false;

        @Override
        public void read(@NotNull final CompositeDataInput in) {
            if (getActualCodePoint() == 0x3B) {
                resetRp0 = true;
            }
        }

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // The distance is on top and the point number below it, so the float is popped first.
            stack.popFloat();
            stack.popUnsignedInt();
            // TODO  Moves a point that is indicated by zp2. The point number is
            //  popped off the stack. Rounding is performed. The twilight zone must
            //  be used and is the original position which is always set to zero.
            //  Rounding forces the distance between the moved point and the point
            //  indicated by rp0 to be an integer. If the absolute value of the flag,
            //  number l is set, rp0 is set to the point that is moved. The point is
            //  moved a finite distance along the freedom vector rather than the
            //  distance along the projection vector.
        }
    }),
    ALIGN_TO_REFERENCE_POINT(0x3c, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.popUnsignedInt();
            stack.popUnsignedInt();
            stack.popUnsignedInt();
            // TODO  Aligns zp1 points with reference point from zone 0 (indicated
            //  by rp0). Each point at the top of the stack is moved to align with
            //  rp0. Each point is moved so that it lines up with rp0 on the
            //  projection vector. If a white space or an anti-aliased line is
            //  detected between the point and rp0 then the point is left untouched
        }
    }),
    ROUND_TO_DOUBLE_GRID(0x3D, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            getGraphicsState().setRoundState(RoundState.ROUND_TO_DOUBLE_GRID);
        }
    }),
    MOVE_INDIRECT_ABSOLUTE_POINT(0x3E, 0x3F, () -> new TtfInstructionBase() {

        private boolean roundDistance = false;

        @Override
        public void read(@NotNull CompositeDataInput in) {
            if (getActualCodePoint() == 0x3F) {
                roundDistance = true;
            }
        }

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // The top value is popped as a float, then the point number.
            stack.popFloat();
            stack.popUnsignedInt();
            // TODO  This instruction takes the last item from the stack. The value
            //  is read from the CVT. The CVT number is specified by the top item on
            //  the stack. The value found from the CVT is then used to move the
            //  point specified by zp0 to that distance. The distance is measured
            //  along the current projection vector. If the absolute value of flag
            //  number l of the opcode is one, then the point is rounded to the
            //  point associated with the distance. If ROUND causes the distance to
            //  not equal zero, the direction of the travel (set by the second pop)
            //  causes the point to be moved up or down the state variable single
            //  _width value depending on if the value is negative or greater than
            //  zero.
        }
    }),
    WRITE_CVT_TABLE_PIXEL_UNITS(0x44, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // The value is on top and the index below it. The float-to-short cast truncates toward
            // zero, so 3.9 is stored as 3 and -3.9 as -3.
            float num = stack.popFloat();
            int index = Long.valueOf(stack.popUnsignedInt()).intValue();
            getGraphicsState().setCvtValue(index, (short) num);
        }
    }),
    GET_COORDINATE(0x46, 0x47, () -> new TtfInstructionBase() {

        private boolean usePositionInOriginalOutline;

        @Override
        public void read(@NotNull final CompositeDataInput in) {
            usePositionInOriginalOutline = getActualCodePoint() == 0x47;
        }

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // Pops a point number and pushes one value, so the net stack depth is unchanged.
            stack.popUnsignedInt();
            final Float coordinateLocation = 0F; // TODO get point location
            stack.push(coordinateLocation);
        }
    }),
    SET_COORDINATES(0x48, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.popFloat();
            stack.popUnsignedInt();
            // TODO set the coordinates of the point
        }
    }),
    MEASURE_DISTANCE(0x49, 0x4A, () -> new TtfInstructionBase() {

        private boolean gridFittedOutline = true;

        @Override
        public void read(@NotNull final CompositeDataInput in) {
            if (getActualCodePoint() == 0x4A) {
                gridFittedOutline = false;
            }
        }

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // Pops two point numbers and pushes one distance, so the stack shrinks by one.
            stack.popUnsignedInt();
            stack.popUnsignedInt();
            final Float distance = 0F; // TODO get distance between points
            stack.push(distance);
        }
    }),
    MEASURE_PIXELS_PER_EM(0x4B, () -> new TtfInstructionBase() {

        private boolean gridFittedOutline = true;

        @Override
        public void read(@NotNull CompositeDataInput in) {
            if (getActualCodePoint() == 0x4A) {
                gridFittedOutline = false;
            }
        }

        @Override
        public void execute(@NotNull TtfInstructionStack stack) {
            final Short ppem = 0; // TODO measure the number of pixels per em
            stack.push(ppem);
        }
    }),
    MEASURE_POINT_SIZE(0x4C, () -> new TtfInstructionBase() {

        private boolean gridFittedOutline = true;

        @Override
        public void read(@NotNull final CompositeDataInput in) {
            if (getActualCodePoint() == 0x4A) {
                gridFittedOutline = false;
            }
        }

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) {
            final Short pointSize = 48; // TODO measure the point size
            stack.push(pointSize);
        }
    }),
    FLIP_ON(0x4D, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) {
            // TODO set Auto_Flip to true
        }
    }),
    FLIP_OFF(0x4E, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) {
            // TODO set Auto_Flip to false
        }
    }),
    DELTA_P1(0x5D, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // All six DELTA instructions consume their operands through popPairs, so a change
            // there affects every one of them.
            stack.popPairs();
            // TODO MOVE THE DESIGNATED POINT SPECIFIED BY THE FIRST POPPED VALUE
        }
    }),
    SET_DELTA_BASE(0x5E, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            getGraphicsState().setDeltaBase(stack.popUnsignedInt());
        }
    }),
    SET_DELTA_SHIFT(0x5F, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            getGraphicsState().setDeltaShift(stack.popUnsignedInt());
        }
    }),
    ROUND(0x68, 0x6B, () -> new TtfInstructionBase() {

        private short engineType = 0;

        @Override
        public void read(@NotNull final CompositeDataInput in) {
            engineType = (short) (getActualCodePoint() - 0x6C);
        }

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.push(getGraphicsState().round(stack.popFloat()));
        }
    }),
    N_ROUND(0x6C, 0x6F, () -> new TtfInstructionBase() {

        private short engineType = 0;

        @Override
        public void read(@NotNull final CompositeDataInput in) {
            engineType = (short) (getActualCodePoint() - 0x6C);
        }

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // TODO engineType is not taken into account
            stack.push(getGraphicsState().round(stack.popFloat()));
        }
    }),
    WRITE_CVT_TABLE_F_UNITS(0x70, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // shortValue keeps only the low 16 bits, so 70000 is stored as 4464 and 65535 as -1.
            short num = Long.valueOf(stack.popUnsignedInt()).shortValue();
            int index = Long.valueOf(stack.popUnsignedInt()).intValue();
            getGraphicsState().setCvtValue(index, num);
        }
    }),
    DELTA_P2(0x71, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.popPairs();
        }
    }),
    DELTA_P3(0x72, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.popPairs();
        }
    }),
    DELTA_C1(0x73, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.popPairs();
        }
    }),
    DELTA_C2(0x74, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.popPairs();
        }
    }),
    DELTA_C3(0x75, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.popPairs();
        }
    }),
    SUPER_ROUND(0x76, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // The round state is switched before the popped flags are applied to the shared round
            // settings. Both writes happen on every call.
            getGraphicsState().setRoundState(RoundState.SUPER_ROUND);
            getGraphicsState().getRoundSettings().updateForFlags(stack.popUnsignedInt());
        }
    }),
    SUPER_ROUND_45_DEG(0x77, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // Same order as SUPER_ROUND, but the flags go through the 45-degree update.
            getGraphicsState().setRoundState(RoundState.SUPER_ROUND_45_DEG);
            getGraphicsState().getRoundSettings().updateFor45DegreeFlags(stack.popUnsignedInt());
        }
    }),
    ROUND_OFF(0x7A, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            getGraphicsState().setRoundState(RoundState.OFF);
        }
    }),
    ROUND_UP_TO_GRID(0x7C, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            getGraphicsState().setRoundState(RoundState.ROUND_UP_TO_GRID);
        }
    }),
    ROUND_DOWN_TO_GRID(0x7D, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            getGraphicsState().setRoundState(RoundState.ROUND_DOWN_TO_GRID);
        }
    }),
    SET_ANGLE_WEIGHT(0x7E, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            getGraphicsState().setAngleWeight(stack.popUnsignedInt());
        }
    }),
    ADJUST_ANGLE(0x7F, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.popUnsignedInt();
        }
    }),
    FLIP_POINT(0x80, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // Three operands are popped, so the stack depth matches what the instruction consumes.
            stack.popUnsignedInt();
            stack.popUnsignedInt();
            stack.popUnsignedInt();
        }
    }),
    FLIP_RANGE_ON(0x81, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.popUnsignedInt();
            stack.popUnsignedInt();
        }
    }),
    FLIP_RANGE_OFF(0x82, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            stack.popUnsignedInt();
            stack.popUnsignedInt();
        }
    }),
    SCAN_CONVERSION_CONTROL(0x85, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // The existing modes are cleared first, so each call replaces the previous set rather
            // than adding to it.
            final long flags = stack.popNumber().longValue();
            getGraphicsState().clearDropoutControlModes();
            // Bits 8 and up select modes and bits 0..7 hold the threshold: 0x0109 adds the PPEM
            // mode with threshold 9.
            if (((flags >> 8) & 1) == 1) {
                getGraphicsState().addDropoutControlMode(ScanDropoutMode.TRUE_IF_PPEM_LESS_THAN_THRESHOLD);
            }
            if (((flags >> 9) & 1) == 1) {
                getGraphicsState().addDropoutControlMode(ScanDropoutMode.TRUE_IF_GLYPH_IS_ROTATED);
            }
            if (((flags >> 10) & 1) == 1) {
                getGraphicsState().addDropoutControlMode(ScanDropoutMode.TRUE_IF_GLYPH_STRETCHED);
            }
            if (((flags >> 11) & 1) == 1) {
                getGraphicsState().addDropoutControlMode(ScanDropoutMode.FALSE_UNLESS_PPEM_LESS_THAN_THRESHOLD);
            }
            if (((flags >> 12) & 1) == 1) {
                getGraphicsState().addDropoutControlMode(ScanDropoutMode.FALSE_UNLESS_STRETCHED);
            }
            if (((flags >> 13) & 1) == 1) {
                getGraphicsState().addDropoutControlMode(ScanDropoutMode.FALSE_UNLESS_STRETCHED);
            }
            // The mask keeps bits 0..7, so flags 0x01FF give threshold 255.
            getGraphicsState().setDroputThreshold(flags & 255L);
        }
    }),
    SET_DUAL_PROJECT_VECTOR_LINE(0x86, 0x87, () -> new TtfInstructionBase() {

        private boolean isPerpendicularToLine = false;

        @Override
        public void read(@NotNull CompositeDataInput in) {
            if (getActualCodePoint() == 0x87) {
                isPerpendicularToLine = true;
            }
        }

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // Both point numbers are popped, so the stack depth matches what the instruction
            // consumes.
            stack.popUnsignedInt();
            stack.popUnsignedInt();
            // TODO  This function will set the dual projection vector to a line
            //  which goes through point1 and point2. The state variable proj_vec
            //  is set to the new line. The state variable dual_vec is set to the
            //  normal of the former dual_vec. This function works like
            //  SFVTL
        }
    }),
    SCAN_TYPE(0x8D, () -> new TtfInstructionBase() {

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // intValue truncates the popped value before ScanConverterMode.fromValue maps it to a
            // mode.
            getGraphicsState().setScanConverterMode(ScanConverterMode.fromValue(stack.popNumber().intValue()));
        }
    }),
    MOVE_DIRECT_RELATIVE_POINT(0xC0, 0xDF, () -> new TtfInstructionBase() {

        private boolean resetRp0 = false;
        private boolean keepDistanceGreaterThanMin = false;
        private boolean roundDistance = false;
        private short engineDistanceType = 0;

        @Override
        public void read(@NotNull final CompositeDataInput in) {
            // The code minus 0xC0 lies in 0..31. Bit 0 resets rp0, bit 1 keeps the minimum
            // distance, bit 2 rounds, and bits 3..4 give distance type 0..3. For example, 0xDD
            // gives 29 (11101): reset, no minimum, round, type 3.
            final byte flags = (byte) (getActualCodePoint() - 0xC0);
            resetRp0 = (flags & 1) == 1;
            keepDistanceGreaterThanMin = ((flags >> 1) & 1) == 1;
            roundDistance = ((flags >> 2) & 1) == 1;
            engineDistanceType = (short) (flags >> 3);
        }

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // Pops only the point number.
            stack.popUnsignedInt();
            // TODO  This instruction takes the point designated by d-number and
            //  moves it a distance from the reference point which may be either
            //  rp0 or the moved point. This distance is equal to a distance from
            //  the original position in the twilight zone indicated by rp0
            /*
             * TODO IF RESET = true
             *  then the reference point rp0 becomes the point that was moved
             */
            /*
             * TODO IF RESET = false
             *  then the reference point rp0 remains the same
             */
            /*
             * TODO IF KEEP_GREATER_THAN_MIN = true
             *  after the movement has taken place, if the movement
             *  would make the distance from the initial position of that point to
             *  the reference point smaller than the minimum distance set in the
             *  state variable min_distance, then the move is changed to one that
             *  will make the distance equal the min_distance
             */
            /*
             * TODO IF ROUND_DISTANCE = true
             *  Round State is applied to the distance
             */
            /*
             * TODO IF DISTANCE_TYPE = 3, then (IF ROUND_DISTANCE = true)
             *  Round State is ignored
             */
            /*
             * TODO IF DISTANCE_TYPE = 2, then
             *  distance is rounded to a distance which is an even multiple of pixels
             */
            /*
             * TODO IF DISTANCE_TYPE = 1, then
             *  distance is rounded to a distance which is an odd multiple of pixels
             */
            /*
             * TODO IF DISTANCE_TYPE = 0, then
             *  distance is rounded to an integer multiple of pixels
             */
            /*
             * TODO FINALLY the selected point is so that the distance between it
             *  and the reference point rp0 is equal to the modified distance
             */
        }
    }),
    MOVE_INDIRECT_RELATIVE_POINT(0xE0, 0xFF, () -> new TtfInstructionBase() {

        private boolean resetRp0 = false;
        private boolean keepDistanceGreaterThanMin = false;
        private boolean roundDistance = false;
        private short engineDistanceType = 0;

        @Override
        public void read(@NotNull final CompositeDataInput in) {
            // Same flag layout, offset from 0xE0: 0xE6 gives 6 (00110), so no reset, keep minimum,
            // round, type 0.
            final byte flags = (byte) (getActualCodePoint() - 0xE0);
            resetRp0 = (flags & 1) == 1;
            keepDistanceGreaterThanMin = ((flags >> 1) & 1) == 1;
            roundDistance = ((flags >> 2) & 1) == 1;
            engineDistanceType = (short) (flags >> 3);
        }

        @Override
        public void execute(@NotNull final TtfInstructionStack stack) throws IOException {
            // The top value is popped as a float before the point number below it.
            stack.popFloat();
            stack.popUnsignedInt();
            // TODO  This instruction gets a point from zp1 and moves it to a
            //  distance from the reference point indicated by rp0. This distance is
            //  equal to that of the original position in the twilight zone to the
            //  current point indicated by rp0. The distance is also obtained from
            //  the CVT. The distance is as follows depending on the value of
            //  DRP_FLAG.
            /*
             * TODO IF DRP_FLAG = true
             *  then the reference point rp0 becomes the point that was moved
             *  Rounding is performed after it obtains that distance from the CVT
             */

            /*
             * TODO IF DRP_FLAG = false
             *  the reference point rp0 remains the same
             *  Rounding is performed before it obtains that distance from the CVT
             */

            /*
             * TODO IF KEEP_GREATER_THAN_MIN = true
             *  after the movement has taken place, if the movement
             *  would make the distance from the initial position of that point to
             *  the reference point smaller than the minimum distance set in the
             *  state variable min_distance, then the move is changed to one that
             *  will make the distance equal the min_distance
             */
            /*
             * TODO IF ROUND_DISTANCE = true
             *  Round State is applied to the distance
             */

            /*
             * TODO IF DISTANCE_TYPE = 3, then (IF ROUND_DISTANCE = true)
             *  Round State is ignored
             */

            /*
             * TODO IF DISTANCE_TYPE = 2, then
             *  distance is rounded to a distance which is an even multiple of pixels
             */

            /*
             * TODO IF DISTANCE_TYPE = 1, then
             *  distance is rounded to a distance which is an odd multiple of pixels
             */

            /*
             * TODO IF DISTANCE_TYPE = 0, then
             *  distance is rounded to an integer multiple of pixels
             */

            /*
             * TODO FINALLY the selected point is so that the distance between it
             *  and the reference point rp0 is equal to the modified distance
             */
        }
    }),
    UNKNOWN(-1, () -> new TtfInstructionBase() {
    });

    // Inclusive first and last opcode. Single-code constants store the same value twice.
    @NotNull
    private final Pair<Integer, Integer> codeRange;
    // Called once per decoded instruction, and each call returns a new object.
    @NotNull
    private final TtfInstructionWriter instructionWriter;

    // The range is inclusive, so (0xB0, 0xB7) accepts eight opcodes.
    TtfInstructionDefinition(final int offsetCode, final int terminalCode, @NotNull final TtfInstructionWriter instructionWriter) {
        codeRange = new Pair<>(offsetCode, terminalCode);
        this.instructionWriter = instructionWriter;
    }

    // A single opcode is stored as the range (code, code).
    TtfInstructionDefinition(final int code, @NotNull final TtfInstructionWriter instructionWriter) {
        codeRange = new Pair<>(code, code);
        this.instructionWriter = instructionWriter;
    }

    /**
     * Is the given code in the accepted code range of this definition.
     *
     * @param code Code to test
     * @return {@code true} if the code is within the accepted range, {@code false} otherwise
     */
    public boolean isInCodeRange(final int code) {
        // UNKNOWN is excluded explicitly, so its -1 range never matches. It is reached only as the
        // fallback in forCode.
        return UNKNOWN != this && code >= codeRange.getFirstValue() && code <= codeRange.getSecondValue();
    }

    /**
     * Returns a fresh {@link TtfInstruction} with the given actual code point and this definitions code.
     *
     * @param codePoint actual code point to use
     * @return a fresh {@link TtfInstruction} with the given actual code point and this definitions code
     */
    @NotNull
    public TtfInstruction toFreshInstruction(final int codePoint) {
        // A new object each time, so per-instruction fields such as read bytes, parsed flags or a
        // called function id never leak between instructions.
        final TtfInstruction instruction = instructionWriter.newTtfInstruction();
        // Set here, before the caller can run read, because the ranged definitions derive their
        // counts and flags from it.
        instruction.setActualCodePoint(codePoint);
        instruction.setTtfInstructionCode(this);
        return instruction;
    }

    /**
     * Returns the {@link TtfInstructionDefinition} associated with the universal code range,
     * {@link #UNKNOWN} if none could be found.
     *
     * @param code universal code to get the {@link TtfInstructionDefinition} for
     * @return the {@link TtfInstructionDefinition} associated with the universal code range,
     * {@link #UNKNOWN} if none could be found
     */
    @NotNull
    public static TtfInstructionDefinition forCode(final int code) {
        // Linear scan in declaration order, and the first containing range wins, so an earlier
        // overlapping range would shadow a later one. values() returns a new array copy on each
        // call.
        for (TtfInstructionDefinition instruction : TtfInstructionDefinition.values()) {
            if (instruction.isInCodeRange(code)) {
                return instruction;
            }
        }
        // Any opcode not listed, including gaps such as 0x83 or 0x7B, maps here.
        return UNKNOWN;
    }

}
