/*
 * Shared state and record output for cmap sub tables. Header IDs start as Windows, Unicode BMP and
 * no language, and chainable setters can replace them. Format, font and report are fixed at
 * construction. Subclasses supply read and write, and getByteLength reuses write to measure the
 * encoded size.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.PlatformID;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.encoding.EncodingID;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.encoding.WindowsEncodingID;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.language.CustomLanguageID;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.language.LanguageID;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;

public abstract class AbstractCMAPSubTable implements CMAPSubTable {

    /* Header information */

    @NotNull private LanguageID languageID = CustomLanguageID.NONE;
    @NotNull private PlatformID platformID = PlatformID.WINDOWS;
    /**
     * These defaults apply when no setter is called, so an unconfigured sub table is recorded as
     * Windows platform with Unicode BMP encoding.
     */
    @NotNull private EncodingID encodingID = WindowsEncodingID.UNICODE_BMP;

    /* Resources */

    private long subTableOffset;

    @NotNull private final PDFont pdFont;
    @NotNull private final CMAPSubTableFormat format;
    @NotNull private final ResourceReport report;

    public AbstractCMAPSubTable( @NotNull CMAPSubTableFormat format, @NotNull PDFont pdFont, @NotNull ResourceReport report ) {
        this.format = format;
        this.pdFont = pdFont;
        this.report = report;
    }

    /* Getter / Setter */

    @Override
    @NotNull
    public CMAPSubTableFormat getFormat() { return format; }

    @Override
    @NotNull
    public PDFont getPDFont() { return pdFont; }


    @Override
    @NotNull
    public CMAPSubTable setLanguageID( @NotNull LanguageID languageID ) {
        this.languageID = languageID;
        return this;
    }
    @Override public @NotNull LanguageID getLanguageID() { return languageID; }

    @Override @NotNull public CMAPSubTable setPlatformID( @NotNull PlatformID platformId ) { this.platformID = platformId; return this; }
    @Override @NotNull public PlatformID getPlatformID() { return platformID; }

    @Override @NotNull public CMAPSubTable setEncodingID( @NotNull EncodingID encodingId ) { this.encodingID = encodingId; return this; }
    @Override @NotNull public EncodingID getEncodingID() { return encodingID; }

    @Override @NotNull
    public CMAPSubTable setSubTableOffset( long subTableOffset ) {
        // The offset stays 0 until this is called, and writeRecordData emits whatever value is
        // set, so assign the offset before the record is written.
        this.subTableOffset = subTableOffset;
        return this;
    }

    /* IO */

    @Override public @NotNull CMAPSubTable writeRecordData( @NotNull CompositeDataOutput output ) throws IOException {
        // Field order follows the OpenType cmap encoding record: platform ID, encoding ID, then
        // the 32-bit offset to the sub table.
        output.writeShort( platformID.getValue() );
        output.writeShort( encodingID.getValue() );
        // Narrowing to int keeps the low 32 bits, so an offset such as 0xFFFFFFFF passes through
        // with its bit pattern intact.
        output.writeUnsignedInt( (int) subTableOffset );
        return this;
    }

    /* Meta information */

    @Override public int getByteLength() throws IOException {
        // Serializes the whole sub table into a fresh buffer and returns its size, so each call
        // costs a full write. The buffer is read before try-with-resources closes it.
        try ( CompositeDataOutput output = new CompositeDataOutput() ) {
            write( output );
            return output.getData().length;
        }
    }

    /* Report */

    @Override
    @NotNull
    public ResourceReport getReport() { return report; }
}
