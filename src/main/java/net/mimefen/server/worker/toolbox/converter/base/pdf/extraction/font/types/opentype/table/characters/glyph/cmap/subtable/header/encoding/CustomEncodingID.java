package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.encoding;

/**
 * Represents a custom encoding ID.
 */
public class CustomEncodingID implements EncodingID
{
    /**
     * Any int is accepted as is, with no range check, because custom platforms define their own
     * encodings.
     */
    private final int encodingID;

    /**
     * Constructs a new CustomEncodingID object with the specified encoding ID.
     *
     * @param encodingID the encoding ID
     */
    public CustomEncodingID(int encodingID)
    {
        this.encodingID = encodingID;
    }

    /**
     * Retrieves the value of the encoding ID.
     *
     * @return the encoding ID as an int
     */
    @Override
    public int getValue()
    {
        return this.encodingID;
    }
}
