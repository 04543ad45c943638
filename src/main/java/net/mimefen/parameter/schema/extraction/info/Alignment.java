/*
 * Names the nine page positions a background can take, one constant per cell of a three-by-three
 * grid. Each constant is tied to the camel-case string that JAXB reads and writes through
 * @XmlEnumValue.
 */
package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Position of a background on the page, row by row from top left to bottom right.
 */
@XmlType(name = "Alignment")
@XmlEnum
public enum Alignment {

    @XmlEnumValue("topLeft")
    TOP_LEFT("topLeft"),
    @XmlEnumValue("topCenter")
    TOP_CENTER("topCenter"),
    @XmlEnumValue("topRight")
    TOP_RIGHT("topRight"),
    @XmlEnumValue("centerLeft")
    CENTER_LEFT("centerLeft"),
    @XmlEnumValue("centerCenter")
    CENTER_CENTER("centerCenter"),
    @XmlEnumValue("centerRight")
    CENTER_RIGHT("centerRight"),
    @XmlEnumValue("bottomLeft")
    BOTTOM_LEFT("bottomLeft"),
    @XmlEnumValue("bottomCenter")
    BOTTOM_CENTER("bottomCenter"),
    @XmlEnumValue("bottomRight")
    BOTTOM_RIGHT("bottomRight");

    private final String value;

    Alignment(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the XML string, not the constant name: "centerCenter" gives CENTER_CENTER, but
     * "CENTER_CENTER", a differently cased string or null finds no match and throws
     * IllegalArgumentException with the input as message.
     */
    public static Alignment fromValue(String v) {
        for (Alignment c: Alignment.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
