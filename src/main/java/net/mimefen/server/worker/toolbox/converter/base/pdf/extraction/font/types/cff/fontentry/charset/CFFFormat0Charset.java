/*
 * Stores a format 0 charset as one SID per glyph after the first and builds the glyph-to-SID
 * mapping from that list. It writes the table back preceded by format byte 0.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset.map.CFFCharacterEntry;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset.map.CFFCharsetMapping;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.Card8;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.SID;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

/**
 * CFF Format 0 charset table.
 */
public class CFFFormat0Charset extends AbstractCFFCharset<SID> {

    /**
     * {@inheritDoc}
     */
    @Override
    public @NotNull CFFCharsetMapping getCharsetMapping(@NotNull CFFFont font, boolean isCIDFont) {
        CFFCharsetMapping charsetMapping = new CFFCharsetMapping();

        // GID 0 is always .notdef and has no stored entry; CID fonts get no glyph names, only
        // numbers.
        charsetMapping.add(new CFFCharacterEntry(0, 0, isCIDFont ? null : ".notdef"));

        int gid = 1;
        for (SID sid : this) {
            // Entries with a null value are skipped without advancing gid; for example, values 5,
            // null, 9 become GID 1 for 5 and GID 2 for 9.
            if (sid.getValue() == null) {
                continue;
            }

            // For CID fonts the number is kept without a name lookup; otherwise font.getString
            // resolves the SID to the glyph name.
            charsetMapping.add(new CFFCharacterEntry(gid,
                    sid.getValue(),
                    isCIDFont ? null : font.getString(sid)));

            gid++;
        }

        return charsetMapping;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public @NotNull CFFFormat0Charset read(@NotNull CompositeDataInput input, int glyphCount) throws IOException {
        // Reads glyphCount - 1 SIDs because GID 0 has no entry, so a count of 0 or 1 reads
        // nothing.
        for (int i = 1; i < glyphCount; i++) {
            addEntry(new SID().read(input));
        }

        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public @NotNull CFFFormat0Charset write(@NotNull CompositeDataOutput output) throws IOException {
        // The format byte goes out before the entries, matching the factory, which reads it before
        // dispatching to read.
        new Card8().setValue(0).write(output);

        for (SID sid : this) {
            sid.write(output);
        }

        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "CFFFormat0Charset[\n" +
                StringUtils.join(this, ",\n") +
                "\n]";
    }
}
