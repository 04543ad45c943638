package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.instruction.stack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Utility intermediate levels layer on top of {@link Stack}
 */
public class TtfInstructionStack extends Stack<Object> {

    /**
     * Attempts to pop an unsigned integer value from the stack.
     *
     * @return the popped unsigned integer value as a long
     * @throws IOException if the popped value is not a long
     */
    public long popUnsignedInt() throws IOException {
        Object obj = pop();
        if (obj instanceof Long) {
            // Only boxed Long values qualify; an Integer on the stack is rejected here even though
            // its value would fit.
            return (long) obj;
        }
        // The wrong element has already been popped at this point, so the stack is one shorter
        // after a failed call.
        throw new TtfInstructionStackWrongTypeException("Expected unsigned integer but was type: " +
                obj.getClass().getSimpleName());
    }

    /**
     * Attempts to pop an integer value from the stack.
     *
     * @return the popped integer value
     * @throws IOException if the popped value is not an integer
     */
    public int popInt() throws IOException {
        Object obj = pop();
        if (obj instanceof Integer) {
            return (int) obj;
        }
        throw new TtfInstructionStackWrongTypeException("Expected integer but was type: " +
                obj.getClass().getSimpleName());
    }

    /**
     * Attempts to pop a floating-point value from the stack.
     *
     * @return the popped floating-point value
     * @throws IOException if the popped value is not a float
     */
    public float popFloat() throws IOException {
        Object obj = pop();
        if (obj instanceof Float) {
            return (float) obj;
        }
        throw new TtfInstructionStackWrongTypeException("Expected float but was type: " +
                obj.getClass().getSimpleName());
    }

    /**
     * Like the other typed pops, this throws EmptyStackException, not IOException, when the stack
     * is empty.
     */
    public byte popByte() throws IOException {
        Object obj = pop();
        if (obj instanceof Byte) {
            return (byte) obj;
        }
        throw new TtfInstructionStackWrongTypeException("Expected byte but was type: " +
                obj.getClass().getSimpleName());
    }

    public List<long[]> popPairs() throws IOException {
        List<long[]> pairs = new ArrayList<>();
        // The pair count is popped first, then each pair as two values in pop order. A count of 2
        // therefore consumes 5 entries.
        long count = popUnsignedInt();
        for (long i = 0; i < count; i++) {
            pairs.add(new long[]{
                    popUnsignedInt(),
                    popUnsignedInt()
            });
        }
        return pairs;
    }

    /**
     * Accepts any boxed numeric type, unlike the typed pops, so callers must convert the value
     * themselves.
     */
    public Number popNumber() throws IOException {
        Object obj = pop();
        if (obj instanceof Number) {
            return (Number) obj;
        }
        throw new TtfInstructionStackWrongTypeException("Expected number but was type: " +
                obj.getClass().getSimpleName());
    }
}
