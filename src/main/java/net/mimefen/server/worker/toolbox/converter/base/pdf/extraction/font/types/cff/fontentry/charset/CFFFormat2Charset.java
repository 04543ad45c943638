/*
 * Holds a CFF charset stored as ranges, each giving a first SID (or CID) and a count of further
 * glyphs that follow it in sequence. read fills the ranges from a stream until the glyph count is
 * covered, and write emits the value 2 followed by the ranges. getCharsetMapping expands the
 * stored ranges into one entry per glyph, with GID 0 reserved for .notdef ahead of them.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset.map.CFFCharacterEntry;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset.map.CFFCharsetMapping;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.Card8;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.range.CFFFormat2Range;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

public class CFFFormat2Charset extends AbstractCFFCharset<CFFFormat2Range> {

    /**
     * Expands the ranges into consecutive GIDs starting at 1, pairing each GID with its SID and,
     * for non-CID fonts, with the name the font resolves for that SID.
     */
    @Override
    @NotNull
    public CFFCharsetMapping getCharsetMapping(@NotNull CFFFont font, boolean isCIDFont) {
        final CFFCharsetMapping charsetMapping = new CFFCharsetMapping();
        charsetMapping.add(new CFFCharacterEntry(0, 0, isCIDFont ? null : ".notdef"));
        // Don't forget to account for .notdef
        int gid = 1;
        for (final CFFFormat2Range format2Range : this) {
            // A range missing either field is skipped without advancing gid, so the next range
            // takes over those GIDs.
            if (format2Range.getFirst() == null
                    || format2Range.getFirst().getValue() == null
                    || format2Range.getNLeft() == null
                    || format2Range.getNLeft().getValue() == null) {
                continue;
            }
            final int rangeFirst = format2Range.getFirst().getValue();
            final int rangeLeft = format2Range.getNLeft().getValue();
            // A range with first 100 and nLeft 2 at gid 1 yields GID 1 to SID 100, GID 2 to 101
            // and GID 3 to 102, and gid becomes 4.
            for (int i = 0; i < 1 + rangeLeft; i++) {
                int sid = rangeFirst + i;
                charsetMapping.add(new CFFCharacterEntry(gid + i, sid, isCIDFont ? null : font.getString(sid)));
            }
            gid += 1 + rangeLeft;
        }
        return charsetMapping;
    }

    @Override
    @NotNull
    public CFFFormat2Charset read(@NotNull CompositeDataInput input, int glyphCount) throws IOException {
        CFFFormat2Range format2Range;
        // Each range covers its first glyph plus nLeft further glyphs
        for (int i = 1; i < glyphCount; i += format2Range.getNLeft().getValue(), i++) {
            format2Range = new CFFFormat2Range().read(input);
            if (format2Range.getFirst() == null
                    || format2Range.getFirst().getValue() == null
                    || format2Range.getNLeft() == null
                    || format2Range.getNLeft().getValue() == null) {
                throw new IOException("Invalid format1 range defintion.");
            } else {
                this.addEntry(format2Range);
            }
        }
        return this;
    }

    @NotNull
    @Override
    public CFFFormat2Charset write(@NotNull CompositeDataOutput output) throws IOException {
        // read consumes no such leading byte, so a caller must take it from the stream before
        // calling read.
        new Card8().setValue(2).write(output);
        for (final CFFFormat2Range range : this) {
            range.write(output);
        }
        return this;
    }

    @Override
    public String toString() {
        return "CFFFormat2Charset[\n" + StringUtils.join(this, ",\n") + "\n]";
    }
}
