package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ReadAndWriteDataType;

import org.jetbrains.annotations.NotNull;

/**
 * Bounding box of a glyph header in the glyf table: xMin, yMin, xMax and yMax as signed 16-bit
 * values in font units. A new box is empty (all zero).
 */
public class TTFBoundingBox implements ReadAndWriteDataType {

    private short xMin;
    private short yMin;
    private short xMax;
    private short yMax;

    @NotNull
    @Override
    public TTFBoundingBox read(@NotNull CompositeDataInput input) throws IOException {
        // The order here must match write, since the four values are stored back to back as 8
        // bytes.
        xMin = input.readShort();
        yMin = input.readShort();
        xMax = input.readShort();
        yMax = input.readShort();
        return this;
    }

    @NotNull
    @Override
    public TTFBoundingBox write(@NotNull CompositeDataOutput output) throws IOException {
        output.writeShort(xMin);
        output.writeShort(yMin);
        output.writeShort(xMax);
        output.writeShort(yMax);
        return this;
    }

    @Override
    public String toString() {
        // Values are listed in stored order: xMin, yMin, xMax, yMax.
        return "TTFBoundingBox{" + xMin + ", " + yMin + ", " + xMax + ", " + yMax + '}';
    }
}
