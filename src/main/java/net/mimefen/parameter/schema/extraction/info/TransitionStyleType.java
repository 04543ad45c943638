/*
 * Names the twelve page transition styles, NONE included, each tied to a lower-case XML string.
 * JAXB uses that string on read and write, and value() and fromValue convert it by hand.
 */
package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Style of a page transition; NONE for a plain page change.
 */
@XmlType(name = "TransitionStyleType")
@XmlEnum
public enum TransitionStyleType {

    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("split")
    SPLIT("split"),
    @XmlEnumValue("blinds")
    BLINDS("blinds"),
    @XmlEnumValue("box")
    BOX("box"),
    @XmlEnumValue("wipe")
    WIPE("wipe"),
    @XmlEnumValue("dissolve")
    DISSOLVE("dissolve"),
    @XmlEnumValue("glitter")
    GLITTER("glitter"),
    @XmlEnumValue("fly")
    FLY("fly"),
    @XmlEnumValue("push")
    PUSH("push"),
    @XmlEnumValue("cover")
    COVER("cover"),
    @XmlEnumValue("uncover")
    UNCOVER("uncover"),
    @XmlEnumValue("fade")
    FADE("fade");

    /**
     * Set once by the constructor; fromValue compares input against it and value() returns it
     * unchanged.
     */
    private final String value;

    TransitionStyleType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive scan: "dissolve" gives DISSOLVE, while "Dissolve" or null throws
     * IllegalArgumentException with the input as its message.
     */
    public static TransitionStyleType fromValue(String v) {
        for (TransitionStyleType c: TransitionStyleType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
