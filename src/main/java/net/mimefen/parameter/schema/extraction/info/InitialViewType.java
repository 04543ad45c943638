/*
 * Lists the panels or modes a viewer may open a document in and binds each to its XML string.
 * value() and fromValue convert between the two in both directions.
 */
package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Initial view (page mode) of a document.
 */
@XmlType(name = "InitialViewType")
@XmlEnum
public enum InitialViewType {

    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("outlines")
    OUTLINES("outlines"),
    @XmlEnumValue("thumbnails")
    THUMBNAILS("thumbnails"),
    @XmlEnumValue("fullscreen")
    FULLSCREEN("fullscreen"),
    @XmlEnumValue("layers")
    LAYERS("layers"),
    @XmlEnumValue("attachments")
    ATTACHMENTS("attachments");

    private final String value;

    InitialViewType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares the whole string exactly: "fullscreen" gives FULLSCREEN, while "fullScreen" or null
     * finds no match and throws IllegalArgumentException with the input as message.
     */
    public static InitialViewType fromValue(String v) {
        for (InitialViewType c: InitialViewType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
