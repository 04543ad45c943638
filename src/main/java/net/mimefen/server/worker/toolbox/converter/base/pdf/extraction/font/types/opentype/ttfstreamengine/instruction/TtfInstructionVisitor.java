package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.instruction;

import java.io.IOException;

/**
 * Visitor that is notified about TtfInstructions.
 */
public interface TtfInstructionVisitor {

    /**
     * Implement this method to be notified about when a TtfInstruction is hit.
     *
     * @param vmInstruction {@link TtfInstruction}
     * @throws IOException if the instruction can not be handled.
     */
    void visit(TtfInstruction vmInstruction) throws IOException;
}
