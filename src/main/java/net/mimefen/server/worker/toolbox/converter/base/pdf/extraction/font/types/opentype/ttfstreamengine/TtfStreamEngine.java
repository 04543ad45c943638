package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine;

import java.io.IOException;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.graphicsstate.TtfGraphicsState;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.instruction.TtfFunction;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.instruction.TtfInstruction;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.instruction.TtfInstructionDefinition;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.instruction.stack.TtfInstructionStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Runs parsed TrueType instructions on one stack: it keeps the graphics state, the storage area
 * and the functions FDEF defines, and resolves IF/ELSE/EIF and the byte offsets of jumps.
 */
public class TtfStreamEngine {

    /**
     * The instructions that SLOOP repeats: SHP, SHPIX, IP, FLIPPT and ALIGNRP.
     */
    private static final Set<TtfInstructionDefinition> LOOP_INSTRUCTIONS = EnumSet.of(
            TtfInstructionDefinition.SHIFT_POINT_WITH_REFERENCE_POINT, TtfInstructionDefinition.SHIFT_POINT_BY_PIXEL,
            TtfInstructionDefinition.INTERPOLATE_POINT, TtfInstructionDefinition.FLIP_POINT,
            TtfInstructionDefinition.ALIGN_TO_REFERENCE_POINT);

    @NotNull
    private final TtfGraphicsState graphicsState;
    @NotNull
    private final TtfInstructionStack stack = new TtfInstructionStack();
    @NotNull
    private final Map<Long, Long> storageArea = new HashMap<>();
    @NotNull
    private final Map<Integer, TtfFunction> functions = new HashMap<>();
    private int loopVar = 1;
    private int jumpOffset;

    /**
     * @param cvtValues values of the font's cvt table
     */
    public TtfStreamEngine(@NotNull List<Short> cvtValues) {
        this.graphicsState = new TtfGraphicsState(cvtValues);
    }

    @NotNull
    public TtfGraphicsState getGraphicsState() {
        return graphicsState;
    }

    /**
     * @param loopVar how often the next loop-aware instruction repeats (SLOOP)
     */
    public void setLoopVar(int loopVar) {
        this.loopVar = loopVar;
    }

    public void setStorageAreaValue(long index, long value) {
        storageArea.put(index, value);
    }

    /**
     * @return the stored value, or null if the location was never written
     */
    @Nullable
    public Long getStorageAreaValue(long index) {
        return storageArea.get(index);
    }

    /**
     * @param jumpOffset byte offset, relative to the jumping instruction, of the next instruction
     */
    public void setJumpOffset(int jumpOffset) {
        this.jumpOffset = jumpOffset;
    }

    @NotNull
    public TtfFunction getFunction(int functionId) throws IOException {
        TtfFunction function = functions.get(functionId);
        if (function == null) {
            throw new TtfEngineRuntimeException("Call of undefined function " + functionId + ".");
        }
        return function;
    }

    /**
     * Executes the instructions in order. FDEF stores the instructions up to its ENDF as function
     * instead of running them, a false IF continues after its ELSE or EIF, a jump continues at
     * the instruction that starts at the jump's byte offset, and a loop-aware instruction runs as
     * often as SLOOP set.
     *
     * @param instructions parsed instructions, e.g. of the fpgm table
     * @throws IOException if an instruction fails or a jump leads between instructions
     */
    public void execute(@NotNull List<TtfInstruction> instructions) throws IOException {
        int[] positions = bytePositions(instructions);
        int index = 0;
        while (index < instructions.size()) {
            TtfInstruction instruction = instructions.get(index);
            TtfInstructionDefinition definition = instruction.getTtfInstructionCode();
            instruction.initialize(this);
            if (definition == TtfInstructionDefinition.FUNCTION_DEF) {
                instruction.execute(stack);
                int end = findBlockEnd(instructions, index, TtfInstructionDefinition.END_FUNCTION, false);
                functions.put(instruction.getFunctionID(), new TtfFunction(instructions.subList(index + 1, end)));
                index = end + 1;
                continue;
            }
            if (definition == TtfInstructionDefinition.IF) {
                instruction.execute(stack);
                index = instruction.isExecute() ? index + 1 : findBlockEnd(instructions, index, TtfInstructionDefinition.ELSE, true) + 1;
                continue;
            }
            if (definition == TtfInstructionDefinition.ELSE) {
                // reached at the end of a true IF branch
                index = findBlockEnd(instructions, index, TtfInstructionDefinition.END_IF, false) + 1;
                continue;
            }
            if (!instruction.isExecute()) {
                index++;
                continue;
            }
            jumpOffset = 0;
            if (LOOP_INSTRUCTIONS.contains(definition)) {
                // the loop variable counts for this instruction only
                for (int count = loopVar; count > 0; count--) {
                    instruction.execute(stack);
                }
                loopVar = 1;
            } else {
                instruction.execute(stack);
            }
            index = jumpOffset == 0 ? index + 1 : indexOfPosition(positions, positions[index] + jumpOffset);
        }
    }

    /**
     * Finds the instruction that closes the block opened at start, skipping nested IF blocks;
     * with orEndIf an END_IF closes the block as well, as for an IF without ELSE.
     */
    private static int findBlockEnd(@NotNull List<TtfInstruction> instructions, int start,
                                    @NotNull TtfInstructionDefinition closing, boolean orEndIf) throws IOException {
        int depth = 0;
        for (int i = start + 1; i < instructions.size(); i++) {
            TtfInstructionDefinition definition = instructions.get(i).getTtfInstructionCode();
            if (definition == TtfInstructionDefinition.IF) {
                depth++;
            } else if (depth > 0 && definition == TtfInstructionDefinition.END_IF) {
                depth--;
            } else if (depth == 0 && (definition == closing || orEndIf && definition == TtfInstructionDefinition.END_IF)) {
                return i;
            }
        }
        throw new TtfEngineRuntimeException("Missing " + closing + " for instruction " + start + ".");
    }

    /**
     * Byte position of each instruction in the instruction stream, plus the end position.
     */
    private static int[] bytePositions(@NotNull List<TtfInstruction> instructions) throws IOException {
        int[] positions = new int[instructions.size() + 1];
        for (int i = 0; i < instructions.size(); i++) {
            positions[i + 1] = positions[i] + byteLength(instructions.get(i));
        }
        return positions;
    }

    /**
     * Opcode plus inline data: NPUSHB and NPUSHW have a count byte, PUSHB and PUSHW encode their
     * count in the opcode.
     */
    private static int byteLength(@NotNull TtfInstruction instruction) throws IOException {
        int codePoint = instruction.getActualCodePoint();
        switch (instruction.getTtfInstructionCode()) {
            case PUSH_N_BYTES:
            case PUSH_N_WORDS:
                // The count only shows in what the instruction pushes.
                TtfInstructionStack scratch = new TtfInstructionStack();
                instruction.execute(scratch);
                return 2 + scratch.size() * (instruction.getTtfInstructionCode() == TtfInstructionDefinition.PUSH_N_BYTES ? 1 : 2);
            case PUSH_BYTES:
                return 1 + (codePoint - 0xB0 + 1);
            case PUSH_WORDS:
                return 1 + 2 * (codePoint - 0xB8 + 1);
            default:
                return 1;
        }
    }

    private static int indexOfPosition(int[] positions, int position) throws IOException {
        for (int i = 0; i < positions.length; i++) {
            if (positions[i] == position) {
                return i;
            }
        }
        throw new TtfEngineRuntimeException("Jump to byte " + position + " does not hit an instruction.");
    }
}
