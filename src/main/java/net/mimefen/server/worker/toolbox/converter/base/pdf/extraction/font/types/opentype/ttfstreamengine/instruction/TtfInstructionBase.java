/*
 * Holds the state that every instruction shares: its definition, a code point, the owning engine
 * and an execute flag. initialize must run before getStreamEngine or getGraphicsState, because
 * both throw TtfEngineRuntimeException until an engine is set. read and execute keep the
 * interface's empty defaults. accept hands this instance to the visitor.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.instruction;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.TtfEngineRuntimeException;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.TtfStreamEngine;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.graphicsstate.TtfGraphicsState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * TtfInstruction base implementation.
 */
public abstract class TtfInstructionBase implements TtfInstruction {


    /**
     * Starts as UNKNOWN, so the getter never returns null even if setTtfInstructionCode is never
     * called.
     */
    @NotNull
    private TtfInstructionDefinition ttfInstructionCode = TtfInstructionDefinition.UNKNOWN;
    private int actualCodePoint;
    @Nullable
    private TtfStreamEngine streamEngine;
    /**
     * A new instruction is marked for execution until setExecute(false) filters it out.
     */
    private boolean execute = true;

    /**
     * Constructor.
     */
    TtfInstructionBase() {
    }

    @Override
    public void initialize(@NotNull TtfStreamEngine streamEngine) {
        this.streamEngine = streamEngine;
    }

    @Override
    public String toString() {
        // Uses the runtime simple class name, so each subclass prints as its own type name and
        // shows no field values.
        return getClass().getSimpleName();
    }

    @Override
    @NotNull
    public TtfStreamEngine getStreamEngine() throws IOException {
        // A null engine means initialize has not run yet, so this throws rather than breaking the
        // NotNull contract.
        if (streamEngine == null) {
            throw new TtfEngineRuntimeException("Accessing VM before initialization.");
        }
        return streamEngine;
    }

    @Override
    @NotNull
    public TtfGraphicsState getGraphicsState() throws IOException {
        // Goes through getStreamEngine, so it also throws before initialize.
        return getStreamEngine().getGraphicsState();
    }

    @Override
    public void setActualCodePoint(int code) {
        actualCodePoint = code;
    }

    @Override
    public int getActualCodePoint() {
        return actualCodePoint;
    }

    @Override
    public void accept(@NotNull TtfInstructionVisitor visitor) throws IOException {
        // Passes this, so the visitor receives the actual subclass instance.
        visitor.visit(this);
    }

    @Override
    public int getFunctionID() {
        return 0;
    }

    @Override
    public boolean isExecute() {
        return execute;
    }

    @Override
    public void setExecute(boolean execute) {
        this.execute = execute;
    }

    @Override
    public void setTtfInstructionCode(@NotNull TtfInstructionDefinition ttfInstructionCode) {
        this.ttfInstructionCode = ttfInstructionCode;
    }

    @Override
    @NotNull
    public TtfInstructionDefinition getTtfInstructionCode() {
        return ttfInstructionCode;
    }
}
