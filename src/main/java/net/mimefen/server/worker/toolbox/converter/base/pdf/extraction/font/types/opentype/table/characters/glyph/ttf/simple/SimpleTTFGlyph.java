/*
 * Models a TrueType simple glyph as an ordered list of point vectors plus a list of instruction
 * bytes, and converts it to and from the glyph data layout. read receives the contour count, which
 * the caller has already read, and fills both lists from the stream, expanding repeated flag bytes
 * into one vector per point. write turns the lists back into bytes and folds runs of copied flags
 * back into counts. getByteLength measures the glyph by writing it into a scratch output. A
 * vector's delta is stored and emitted according to its flags object, so flags must be set before
 * deltas.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf.simple;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.OpenTypeFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.CMAPGlyph;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf.AbstractTTFGlyph;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf.TTFBoundingBox;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.jetbrains.annotations.NotNull;

/**
 * Both getters return the live lists, so callers that modify them change the glyph itself.
 */
public class SimpleTTFGlyph extends AbstractTTFGlyph {

    @NotNull
    private final List<SimpleTTFGlyphVector> glyphVectors;

    @NotNull
    private final List<Integer> instructions;

    public SimpleTTFGlyph(@NotNull OpenTypeFont font) {
        super(-1, font, new TTFBoundingBox());

        this.glyphVectors = new ArrayList<>();
        this.instructions = new ArrayList<>();
    }

    public SimpleTTFGlyph(int originalGID, @NotNull OpenTypeFont font, @NotNull TTFBoundingBox boundingBox) {
        super(originalGID, font, boundingBox);

        this.glyphVectors = new ArrayList<>();
        this.instructions = new ArrayList<>();
    }

    @Override
    @NotNull
    public SimpleTTFGlyph addInstructions(@NotNull Integer... instructions) {
        this.instructions.addAll(Arrays.asList(instructions));
        return this;
    }

    @Override
    @NotNull
    public SimpleTTFGlyph clearInstructions() {
        instructions.clear();
        return this;
    }

    @Override
    @NotNull
    public List<Integer> getInstructions() {
        return instructions;
    }

    @Override
    public int getInstructionsCount() {
        return instructions.size();
    }

    @NotNull
    public SimpleTTFGlyph addGlyphVectors(@NotNull SimpleTTFGlyphVector... glyphVectors) {
        this.glyphVectors.addAll(Arrays.asList(glyphVectors));
        return this;
    }

    @NotNull
    public SimpleTTFGlyph clearGlyphVectors() {
        glyphVectors.clear();
        return this;
    }

    @NotNull
    public List<SimpleTTFGlyphVector> getGlyphVectors() {
        return glyphVectors;
    }

    public int getGlyphVectorCount() {
        return glyphVectors.size();
    }

    @Override
    public boolean isEmpty() {
        return glyphVectors.isEmpty();
    }

    @Override
    public int getByteLength() throws IOException {
        try (CompositeDataOutput output = new CompositeDataOutput()) {
            write(output);
            return output.getData().length;
        }
    }

    @Override
    @NotNull
    public SimpleTTFGlyph read(@NotNull CompositeDataInput input, int numberOfContours) throws IOException {
        // A negative count in a glyph header marks a composite glyph, which this class does not
        // parse.
        if (numberOfContours < 0) {
            throw new IOException("Number of contours should be >= 0 for simple glyphs.");
        }

        // Each entry is the index of the last point of a contour; the highest one fixes how many
        // points carry flags (highest + 1).
        List<Integer> endPointContourIndices = new ArrayList<>();
        int highestContourIndex = 0;

        for (int i = 0; i < numberOfContours; i++) {
            int endPointContourIndex = input.readUnsignedShort();
            endPointContourIndices.add(endPointContourIndex);
            highestContourIndex = Math.max(highestContourIndex, endPointContourIndex);
        }

        int instructionsLength = input.readUnsignedShort();

        for (int i = 0; i < instructionsLength; i++) {
            instructions.add(input.readUnsignedByte());
        }

        // A glyph with no contours has no points, so no flags or coordinates follow.
        if (endPointContourIndices.isEmpty()) {
            return this;
        }

        // Each pass reads one flag byte and creates a vector per point. For example, end points 3
        // and 7 give points 0 to 7, with points 3 and 7 marked as contour ends.
        Iterator<Integer> endPointContourIndexItr = endPointContourIndices.iterator();
        int currentEndPointContourIndex = endPointContourIndexItr.next();

        for (int contourIndex = 0; contourIndex <= highestContourIndex; contourIndex++) {
            SimpleTTFGlyphCoordinateFlags simpleGlyphFlags = new SimpleTTFGlyphCoordinateFlags(input.readUnsignedByte());
            SimpleTTFGlyphVector currentVector = new SimpleTTFGlyphVector(contourIndex);
            currentVector.setFlags(simpleGlyphFlags);
            addGlyphVectors(currentVector);

            if (contourIndex == currentEndPointContourIndex) {
                currentVector.setTerminatesContour(true);

                // After the last listed end point no more flags belong to this glyph, so reading
                // stops here even if this flag has its repeat bit set.
                if (!endPointContourIndexItr.hasNext()) {
                    break;
                }

                currentEndPointContourIndex = endPointContourIndexItr.next();
            }

            // A repeat bit is followed by a count byte. For example, a count of 2 adds two vectors
            // with copied flags (copyOfLeft true, repeat cleared) and advances contourIndex past
            // them.
            if (simpleGlyphFlags.isRepeatFlag()) {
                int repeatCount = input.readUnsignedByte();

                for (int repeat = 0; repeat < repeatCount; repeat++) {
                    contourIndex++;
                    currentVector = new SimpleTTFGlyphVector(contourIndex);
                    currentVector.setFlags(new SimpleTTFGlyphCoordinateFlags(simpleGlyphFlags));
                    addGlyphVectors(currentVector);

                    if (contourIndex == currentEndPointContourIndex) {
                        currentVector.setTerminatesContour(true);

                        // This exits only the repeat loop; when this end point is also the
                        // highest, the outer bound ends the flag loop as well.
                        if (!endPointContourIndexItr.hasNext()) {
                            break;
                        }

                        currentEndPointContourIndex = endPointContourIndexItr.next();
                    }
                }
            }
        }

        // All x deltas come before all y deltas, in point order: a short delta is one byte, a
        // "same" flag consumes nothing and stores 0, and anything else is two bytes.
        for (SimpleTTFGlyphVector vector : getGlyphVectors()) {
            if (vector.getFlags().isXShortVector()) {
                int deltaX = input.readUnsignedByte();
                vector.setDeltaX(deltaX);
            } else if (vector.getFlags().isXSameOrXPositiveShortVector()) {
                vector.setDeltaX(0);
            } else {
                int deltaX = input.readUnsignedShort();
                vector.setDeltaX(deltaX);
            }
        }

        for (SimpleTTFGlyphVector vector : getGlyphVectors()) {
            if (vector.getFlags().isYShortVector()) {
                int deltaY = input.readUnsignedByte();
                vector.setDeltaY(deltaY);
            } else if (vector.getFlags().isYSameOrYPositiveShortVector()) {
                vector.setDeltaY(0);
            } else {
                int deltaY = input.readUnsignedShort();
                vector.setDeltaY(deltaY);
            }
        }

        return this;
    }

    @Override
    @NotNull
    public SimpleTTFGlyph write(@NotNull CompositeDataOutput output) throws IOException {
        if(isUndefined()) {
            return this;
        }

        // The start offset is kept so that the pad check below counts only this glyph's bytes, not
        // what the output already held.
        long startOffset = output.getData().length;

        // End points are rebuilt from the vectors marked as terminating, using each vector's
        // stored index, so those indices must match the vectors' positions in the list.
        List<Integer> endPointContourIndices = new ArrayList<>();
        for (SimpleTTFGlyphVector vector : glyphVectors) {
            if (vector.isTerminatesContour()) {
                endPointContourIndices.add(vector.getVectorIndex());
            }
        }

        output.writeShort(endPointContourIndices.size());

        // The order is contour count, bounding box, then end points; read starts at the end
        // points, with the count passed in by the caller.
        getBoundingBox().write(output);

        for (Integer endPointContourIndex : endPointContourIndices) {
            output.writeShort(endPointContourIndex);
        }

        output.writeShort(getInstructionsCount());

        for (Integer instruction : getInstructions()) {
            output.writeByte(instruction);
        }

        // Flags are run-length compressed: a flag with the repeat bit opens a run, following
        // copyOfLeft vectors are counted instead of written, and the count byte is emitted when
        // the run ends. For example, A(repeat), copy, copy, B is written as A, 2, B.
        int collectedCopies = 0;
        boolean collectCopies = false;

        for (SimpleTTFGlyphVector vector : glyphVectors) {
            if (collectCopies && vector.isFlagsCopyOfLeft()) {
                collectedCopies++;
            } else {
                if (collectCopies) {
                    output.writeByte(collectedCopies);
                    collectedCopies = 0;
                    collectCopies = false;
                }

                if (vector.getFlags().isRepeatFlag()) {
                    collectCopies = true;
                }

                output.writeByte(vector.getFlags().getFlags());
            }
        }

        // This closes a run that reaches the last vector.
        if (collectCopies) {
            output.writeByte(collectedCopies);
        }

        for (SimpleTTFGlyphVector vector : glyphVectors) {
            // "Same" deltas occupy no bytes, which matches read assigning 0 without reading
            // anything.
            if (vector.isDeltaXSame()) {
                continue;
            }

            if (vector.getFlags().isXShortVector()) {
                output.writeByte(vector.getDeltaX());
            } else {
                output.writeShort(vector.getDeltaX());
            }
        }

        for (SimpleTTFGlyphVector vector : glyphVectors) {
            if (vector.isDeltaYSame()) {
                continue;
            }

            if (vector.getFlags().isYShortVector()) {
                output.writeByte(vector.getDeltaY());
            } else {
                output.writeShort(vector.getDeltaY());
            }
        }

        long writtenLength = output.getData().length - startOffset;
        // The glyph is padded to an even length so its record ends on a 2-byte boundary.
        if ((writtenLength % 2) != 0) {
            output.writeByte(0);
        }

        return this;
    }

    @Override
    public String toString() {
        // The placeholder is shown when the font has no cmap or the actual GID has no cmap entry.
        String unicodeVal = "<unmapped or component>";
        if (getFont().getCmap() == null) return "SimpleTTFGlyph{originalGID=" + getOriginalGID() + ", actualGID=" + getActualGID() + ", unicode= '" + unicodeVal + "'}";
        CMAPGlyph cmapGlyph = getFont().getCmap().findGID(getActualGID());
        if(cmapGlyph == null) return "SimpleTTFGlyph{originalGID=" + getOriginalGID() + ", actualGID=" + getActualGID() + ", unicode= '" + unicodeVal + "'}";
        return "SimpleTTFGlyph{originalGID=" + getOriginalGID() + ", actualGID=" + getActualGID() + ", unicode= '" + ((char)cmapGlyph.getUniCode()) + "'}";
    }

}
