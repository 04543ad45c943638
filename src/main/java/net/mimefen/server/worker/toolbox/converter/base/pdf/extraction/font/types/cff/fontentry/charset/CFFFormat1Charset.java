/*
 * Stores a format 1 charset as ranges, each holding a first SID and a count of further consecutive
 * SIDs. getCharsetMapping expands the ranges into per-glyph entries after the implicit .notdef at
 * GID 0. read consumes ranges until they cover every glyph except the first. write emits format
 * byte 1 followed by the stored ranges.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset.map.CFFCharacterEntry;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset.map.CFFCharsetMapping;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.Card8;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.range.CFFFormat1Range;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

/**
 * CFF Format 1 charset table.
 */
public class CFFFormat1Charset extends AbstractCFFCharset<CFFFormat1Range> {

    /**
     * {@inheritDoc}
     */
    @Override
    public @NotNull CFFCharsetMapping getCharsetMapping(@NotNull CFFFont font, boolean isCIDFont) {
        CFFCharsetMapping charsetMapping = new CFFCharsetMapping();

        charsetMapping.add(new CFFCharacterEntry(0, 0, isCIDFont ? null : ".notdef"));

        int gid = 1;
        for (CFFFormat1Range format1Range : this) {
            // A range with a missing field is skipped and uses up no GIDs.
            if (format1Range.getFirst() == null
                    || format1Range.getFirst().getValue() == null
                    || format1Range.getNLeft() == null
                    || format1Range.getNLeft().getValue() == null) {
                continue;
            }

            int rangeFirst = format1Range.getFirst().getValue();
            int rangeLeft = format1Range.getNLeft().getValue();

            // Each range covers 1 + nLeft glyphs; for example, first 34 with nLeft 2 at gid 1
            // gives GID 1 to 34, 2 to 35 and 3 to 36, and gid moves on to 4.
            for (int i = 0; i < 1 + rangeLeft; i++) {
                int sid = rangeFirst + i;

                charsetMapping.add(new CFFCharacterEntry(gid + i,
                        sid,
                        isCIDFont ? null : font.getString(sid)));
            }

            gid += 1 + rangeLeft;
        }

        return charsetMapping;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public @NotNull CFFFormat1Charset read(@NotNull CompositeDataInput input, int glyphCount) throws IOException {
        // The counter tracks covered glyphs; e.g. with glyphCount 10 and ranges of nLeft 4 and 3,
        // i goes 1, then 5 plus the increment to 6, then 9 plus the increment to 10, so two ranges
        // covering 9 glyphs are read.
        for (int i = 1; i < glyphCount; i++) {
            CFFFormat1Range format1Range = new CFFFormat1Range().read(input);

            if (format1Range.getFirst() == null
                    || format1Range.getFirst().getValue() == null
                    || format1Range.getNLeft() == null
                    || format1Range.getNLeft().getValue() == null) {
                // A range with a missing field aborts the read, because its nLeft is needed to
                // advance the counter.
                throw new IOException("Invalid format1 range defintion.");
            }

            addEntry(format1Range);

            // Skips the remaining glyphs of this range, while the loop increment accounts for its
            // first glyph.
            i += format1Range.getNLeft().getValue();
        }

        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public @NotNull CFFFormat1Charset write(@NotNull CompositeDataOutput output) throws IOException {
        // The format byte comes first, followed by the ranges in their stored order.
        new Card8().setValue(1).write(output);

        for (CFFFormat1Range range : this) {
            range.write(output);
        }

        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "CFFFormat1Charset[\n" +
                StringUtils.join(this, ",\n") +
                "\n]";
    }
}
