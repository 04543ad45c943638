package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.instruction;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.TtfStreamEngine;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.graphicsstate.TtfGraphicsState;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.instruction.stack.TtfInstructionStack;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;

import org.jetbrains.annotations.NotNull;

/**
 * TtfInstruction Base Interface.
 */
public interface TtfInstruction {

    /**
     * Initializes the instruction with the relevant streamEngine.
     *
     * @param streamEngine {@link TtfStreamEngine}
     */
    void initialize(@NotNull TtfStreamEngine streamEngine);

    /**
     * Processes the ttfInstruction, if any successor bytes are needed they can be optionally read.
     *
     * @param input stream input
     * @throws IOException if input can not be read.
     */
    default void read(@NotNull CompositeDataInput input) throws IOException {
    }

    /**
     * Executes the ttfInstruction.
     *
     * @param stack {@link TtfInstructionStack}
     * @throws IOException if instruction can not be executed.
     */
    default void execute(@NotNull TtfInstructionStack stack) throws IOException {
    }

    /**
     * Callback for visitor.
     * Subclasses should call {@link TtfInstructionVisitor#visit(TtfInstruction)}
     * appropriate to their type.
     *
     * @param visitor {@link TtfInstructionVisitor}
     */
    void accept(@NotNull TtfInstructionVisitor visitor) throws IOException;

    /**
     * get associated TtfStreamEngine.
     *
     * @return stream engine
     * @throws IOException if access fails.
     */
    @NotNull
    TtfStreamEngine getStreamEngine() throws IOException;

    /**
     * Get associated {@link TtfGraphicsState}.
     *
     * @return instance or exception
     * @throws IOException if graphics state can not be fetched.
     */
    @NotNull
    TtfGraphicsState getGraphicsState() throws IOException;

    /**
     * Sets the 32-bit unicode composed of two surrogate characters in UTF-16 Encoding.
     *
     * @param code to set
     */
    void setActualCodePoint(int code);

    /**
     * Returns the 32-bit unicode composed of two surrogate characters in UTF-16 Encoding.
     *
     * @return transformed code.
     */
    int getActualCodePoint();

    /**
     * Sets the {@link TtfInstructionDefinition} this instruction represents.
     *
     * @param ttfInstructionCode to set
     */
    void setTtfInstructionCode(@NotNull TtfInstructionDefinition ttfInstructionCode);

    /**
     * Returns the {@link TtfInstructionDefinition} this instruction represents.
     *
     * @return ttfInstructionCode
     */
    @NotNull
    TtfInstructionDefinition getTtfInstructionCode();

    /**
     * Access function-id or 0 if not applicable.
     *
     * @return id or 0
     */
    int getFunctionID();

    /**
     * Filtered out or execution request?
     *
     * @return true for execution
     */
    boolean isExecute();

    /**
     * Request execution.
     *
     * @param execute request or not
     */
    void setExecute(boolean execute);
}
