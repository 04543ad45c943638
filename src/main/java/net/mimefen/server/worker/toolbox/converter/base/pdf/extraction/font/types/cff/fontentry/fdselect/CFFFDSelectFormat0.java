package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.fdselect;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.Card8;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

/**
 * <p>
 *      This implementation reads and writes a fd select format 0.
 * </p>
 * <p>
 *      Defined in The CFF specification, 5176.CFF.pdf, 5. FDSelect Data Format
 * </p>
 */
public class CFFFDSelectFormat0 extends AbstractCFFFDSelect<Card8> {

    /**
     * {@inheritDoc}
     */
    @Override
    @NotNull
    public CFFFDSelect<Card8> read(@NotNull final CompositeDataInput input, final int nGlyphs) throws IOException {
        // Read the FD index for each glyph
        for (int glyphIndex = 1; glyphIndex <= nGlyphs; glyphIndex++) {
            // One byte is consumed per glyph, so a font with 300 glyphs reads 300 bytes after the
            // format byte; a glyph count of zero or less reads nothing.
            addEntry(new Card8().read(input));
        }
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NotNull
    public CFFFDSelect<Card8> write(@NotNull final CompositeDataOutput output) throws IOException {
        // Write format identifier
        new Card8().setValue(0).write(output);

        // Write the FD index for each glyph
        for (Card8 fd : this) {
            // Only the entries are written, with no count, so the reader must know the glyph count
            // to read them back.
            fd.write(output);
        }

        return this;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("StringConcatenationMissingWhitespace")
    @Override
    public String toString() {
        return "CFFFDSelectFormat0[\n" + StringUtils.join(this, ",\n") + "\n]";
    }

}
