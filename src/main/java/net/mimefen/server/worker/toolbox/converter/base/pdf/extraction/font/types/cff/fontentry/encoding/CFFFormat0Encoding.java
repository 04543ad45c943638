/*
 * Models a format 0 CFF encoding: one Card8 code per glyph, stored in glyph order from glyph 1.
 * read expects the stream to be just past the format byte, which the factory consumes, and then
 * reads a count byte and that many codes. write emits the format byte 0 itself, then the count and
 * the codes. getEncodingMapping joins each code with the charset entry for the same glyph id to
 * build entries of code, SID and glyph name.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset.map.CFFCharacterEntry;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset.map.CFFCharsetMapping;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding.map.CFFEncodingEntry;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding.map.CFFEncodingMapping;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.Card8;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

public class CFFFormat0Encoding extends AbstractCFFEncoding<Card8> {

    /**
     * {@inheritDoc}
     */
    @NotNull
    public CFFEncodingMapping getEncodingMapping(@NotNull final CFFFont font, @NotNull final CFFCharsetMapping charsetMapping) {
        // Code 0 is always mapped to .notdef with SID 0 before any entries are added.
        final CFFEncodingMapping encodingMapping = new CFFEncodingMapping();

        // Add .notdef
        encodingMapping.add(
                new CFFEncodingEntry(0, 0, ".notdef"));

        // Glyph 0 is .notdef and has no code, so entry gid - 1 holds the code for gid. For
        // example, entries [65, 66] map code 65 to glyph 1 and code 66 to glyph 2.
        for (int gid = 1; gid <= size(); gid++) {
            final Card8 code = getEntries().get(gid - 1);

            // Codes with no value, and glyph ids missing from the charset, are skipped, so no
            // entry is made for that code.
            if (code.getValue() != null) {
                final CFFCharacterEntry characterEntry = charsetMapping.getMappingForGid(gid);

                if (characterEntry != null) {
                    encodingMapping.add(
                            new CFFEncodingEntry(
                                    code.getValue(),
                                    characterEntry.getSIDorCID(),
                                    font.getString(characterEntry.getSIDorCID())));
                }
            }
        }

        return encodingMapping;
    }

    /**
     * {@inheritDoc}
     */
    @NotNull
    public CFFFormat0Encoding read(@NotNull final CompositeDataInput input)
            throws IOException {
        final Integer entryCount;

        entryCount = new Card8().read(input).getValue();

        // A count byte with no value ends reading and leaves the entries as they were.
        if (entryCount == null) {
            return this;
        }

        for (int i = 0; i < entryCount; i++) {
            addEntry(new Card8().read(input));
        }

        return this;
    }

    /**
     * {@inheritDoc}
     */
    @NotNull
    public CFFFormat0Encoding write(@NotNull final CompositeDataOutput output)
            throws IOException {
        new Card8().setValue(0).write(output);
        new Card8().setValue(getEntries().size()).write(output);

        for (Card8 entry : this) {
            entry.write(output);
        }

        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "CFFFormat0Encoding[\n" + StringUtils.join(this, ",\n") + "\n]";
    }
}
