/*
 * Contract for one cmap sub table: its format, the PDFont it describes, and header IDs for
 * platform, encoding and language. It also covers reading and writing of both the encoding record
 * and the table body. Setters return the sub table so they can be chained, and the interface also
 * extends Reporting.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.PlatformID;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.encoding.EncodingID;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.language.LanguageID;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.Reporting;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;

public interface CMAPSubTable extends Reporting {

    /**
     * @return CMAP sub table format
     */
    @NotNull CMAPSubTableFormat getFormat();

    /* lookups */

    @NotNull PDFont getPDFont();

    /* Setter / Getter */

    /**
     * @param languageID language of the sub table
     * @return chainable setter instance
     */
    @NotNull CMAPSubTable setLanguageID( @NotNull LanguageID languageID );
    /**
     * Language stored with the sub table; AbstractCMAPSubTable defaults it to
     * CustomLanguageID.NONE and does not include it in writeRecordData.
     */
    @NotNull LanguageID getLanguageID();

    /**
     * Platform and encoding IDs together identify the sub table in the record written by
     * writeRecordData.
     */
    @NotNull CMAPSubTable setPlatformID( @NotNull PlatformID platformId );
    @NotNull PlatformID getPlatformID();

    @NotNull CMAPSubTable setEncodingID( @NotNull EncodingID encodingId );
    @NotNull EncodingID getEncodingID();

    /* Setter not for normal usage */

    @NotNull CMAPSubTable setSubTableOffset( long subTableOffset );

    /* Meta information */

    int getByteLength() throws IOException;

    /* IO */

    @NotNull
    CMAPSubTable read( @NotNull CompositeDataInput dataInput ) throws IOException;

    /**
     * CMAPSubTable related data: platformID, encodingID and offset
     */
    @NotNull CMAPSubTable writeRecordData( @NotNull CompositeDataOutput output ) throws IOException;

    /**
     * Writes the sub table body, separate from the record that writeRecordData emits.
     * AbstractCMAPSubTable computes getByteLength by calling this.
     */
    @NotNull CMAPSubTable write( @NotNull CompositeDataOutput output ) throws IOException;

}
