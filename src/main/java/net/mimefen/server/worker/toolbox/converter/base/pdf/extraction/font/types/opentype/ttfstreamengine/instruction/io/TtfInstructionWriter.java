package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.instruction.io;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.instruction.TtfInstruction;

import org.jetbrains.annotations.NotNull;

/**
 * Provides a method to create new instructions on the fly.
 */
public interface TtfInstructionWriter {

    /**
     * Generates a new instruction for writing / dynamic creation.
     *
     * @return a new {@link TtfInstruction}.
     */
    @NotNull TtfInstruction newTtfInstruction();

}
