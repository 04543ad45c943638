/*
 * Models a format 1 CFF encoding as a list of ranges, each giving a first code and a count of
 * further codes. read expects the stream to be just past the format byte and reads a count byte
 * and that many ranges. write emits format byte 1, then the count and the ranges.
 * getEncodingMapping walks the ranges in order, giving consecutive codes to consecutive glyph ids
 * and naming each glyph through the charset and the font's strings.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset.map.CFFCharacterEntry;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset.map.CFFCharsetMapping;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding.map.CFFEncodingEntry;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding.map.CFFEncodingMapping;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.Card8;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.range.CFFFormat1Range;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

public class CFFFormat1Encoding extends AbstractCFFEncoding<CFFFormat1Range> {

    /**
     * {@inheritDoc}
     */
    @NotNull
    public CFFEncodingMapping getEncodingMapping(@NotNull final CFFFont font, @NotNull final CFFCharsetMapping charsetMapping) {
        final CFFEncodingMapping encodingMapping = new CFFEncodingMapping();
        int gid;

        // Add .notdef
        encodingMapping.add(
                new CFFEncodingEntry(0, 0, ".notdef"));

        // The glyph id carries across ranges, and each range covers codes first to first + nLeft.
        // For example, ranges (65, 2) and (97, 0) give codes 65, 66 and 67 to glyphs 1, 2 and 3,
        // and code 97 to glyph 4.
        gid = 1;
        for (CFFFormat1Range range : this) {
            // A range with any field or value missing is skipped without advancing the glyph id,
            // so the next range starts at the glyph id the skipped one would have taken.
            if ((range.getFirst() == null) || (range.getFirst().getValue() == null) ||
                    (range.getNLeft() == null) || (range.getNLeft().getValue() == null)) {
                continue;
            }

            final int first = range.getFirst().getValue();
            final int nLeft = range.getNLeft().getValue();

            for (int i = 0; i < 1 + nLeft; i++) {
                final CFFCharacterEntry characterEntry = charsetMapping.getMappingForGid(gid);

                // The glyph id advances only when the charset has an entry for it. Otherwise the
                // next code in the range tries the same glyph id again.
                if (characterEntry != null) {
                    final int sid = characterEntry.getSIDorCID();

                    encodingMapping.add(
                            new CFFEncodingEntry(
                                    first + i,
                                    sid,
                                    font.getString(sid)));

                    gid++;
                }
            }
        }

        return encodingMapping;
    }

    /**
     * {@inheritDoc}
     */
    @NotNull
    public CFFFormat1Encoding read(@NotNull final CompositeDataInput input)
            throws IOException {
        final Integer entryCount;

        entryCount = new Card8().read(input).getValue();

        // A count byte with no value ends reading and leaves the ranges as they were.
        if (entryCount == null) {
            return this;
        }

        for (int i = 0; i < entryCount; i++) {
            addEntry(new CFFFormat1Range().read(input));
        }

        return this;
    }

    /**
     * {@inheritDoc}
     */
    @NotNull
    public CFFFormat1Encoding write(@NotNull final CompositeDataOutput output)
            throws IOException {
        new Card8().setValue(1).write(output);
        new Card8().setValue(getEntries().size()).write(output);

        for (CFFFormat1Range entry : this) {
            entry.write(output);
        }

        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "CFFFormat1Encoding[\n" + StringUtils.join(this, ",\n") + "\n]";
    }

}
