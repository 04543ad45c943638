package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.instruction.io;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.instruction.TtfInstruction;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.instruction.TtfInstructionDefinition;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;

/**
 * Responsible for parsing the instruction string into a list of instructions.
 */
public class TtfInstructionParser {

    /**
     * Parses the given byte array into a list of TtfInstruction objects.
     *
     * <p>This method is responsible for decoding the byte-encoded glyph instructions
     * and constructing the corresponding TtfInstruction objects.</p>
     *
     * @param data the byte array containing the glyph instructions to parse
     * @return a list of TtfInstruction objects parsed from the input byte array
     * @throws IOException if an I/O error occurs while reading the instructions
     */
    public List<TtfInstruction> parse(final byte[] data) throws IOException {
        // On empty data the loop never runs and an empty list is returned.
        List<TtfInstruction> instructions = new LinkedList<>();
        try (CompositeDataInput in = new CompositeDataInput(data)) {
            while (in.available() > 0) {
                // Masking with 0xff turns the signed byte into 0..255, so an opcode such as 0xB0
                // is looked up as 176 rather than -80.
                int codePoint = in.readByte() & 0xff;
                TtfInstructionDefinition instructionCode =
                        TtfInstructionDefinition.forCode(codePoint);
                // Any byte with no definition aborts the whole parse; nothing is skipped, and no
                // partial list is returned.
                if (instructionCode == TtfInstructionDefinition.UNKNOWN) {
                    throw new IOException("No instruction found for code: 0x" +
                            Integer.toHexString(codePoint) + "/" + codePoint +
                            "Position: " + in.currentPosition() +
                            " Length: " + data.length);
                }
                TtfInstruction ttfInstruction = instructionCode.toFreshInstruction(codePoint);
                // The instruction reads its own operands, such as push data, from the same stream,
                // so the loop resumes at the next opcode rather than the next byte.
                ttfInstruction.read(in);
                instructions.add(ttfInstruction);
            }
        }
        return instructions;
    }

}
