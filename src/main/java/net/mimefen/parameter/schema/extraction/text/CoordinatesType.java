package net.mimefen.parameter.schema.extraction.text;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Coordinate system of a rectangle: user space (top left origin) or PDF space (bottom left origin).
 */
@XmlType(name = "CoordinatesType")
@XmlEnum
public enum CoordinatesType {

    @XmlEnumValue("user")
    USER("user"),
    @XmlEnumValue("pdf")
    PDF("pdf");

    private final String value;

    CoordinatesType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Accepts only "user" and "pdf" in lower case. Anything else, or null, throws
     * IllegalArgumentException.
     */
    public static CoordinatesType fromValue(String v) {
        for (CoordinatesType c: CoordinatesType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
