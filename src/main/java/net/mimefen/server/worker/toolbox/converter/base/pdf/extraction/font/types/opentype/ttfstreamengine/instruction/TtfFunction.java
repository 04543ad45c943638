/*
 * Keeps a function body as an instruction list fixed at construction, copied from the given list
 * so later changes to that list do not show here.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.instruction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * A function defined by FDEF: the instructions between FDEF and its ENDF.
 */
public class TtfFunction {

    @NotNull
    private final List<TtfInstruction> instructions;

    public TtfFunction(@NotNull List<TtfInstruction> instructions) {
        this.instructions = Collections.unmodifiableList(new ArrayList<>(instructions));
    }

    @NotNull
    public List<TtfInstruction> getInstructions() {
        // Mutating this list throws UnsupportedOperationException.
        return instructions;
    }
}
