package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.name;

/**
 * Name IDs of the name table records.
 */
public enum NameRecordType {

    FONT_FAMILY(1),
    FONT_SUBFAMILY(2),
    UNIQUE_FONT_ID(3),
    FULL_FONT_NAME(4),
    /**
     * Should begin with "Version x.y" (upper or lower case), e.g. "Version 1.0".
     */
    VERSION_STRING(5),
    POSTSCRIPT_NAME(6);

    /**
     * Compared with the nameID of each record, and written into records that setName creates.
     */
    private final int nameID;

    NameRecordType(int nameID) {
        this.nameID = nameID;
    }

    public int getNameID() {
        return nameID;
    }
}
