/*
 * Binds each transition direction to its XML string so that JAXB, value() and fromValue all agree.
 * Five constants give a direction of movement and NONE gives none.
 */
package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Direction of a page transition; NONE if the style has none.
 */
@XmlType(name = "TransitionDirection")
@XmlEnum
public enum TransitionDirection {

    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("leftToRight")
    LEFT_TO_RIGHT("leftToRight"),
    @XmlEnumValue("bottomToTop")
    BOTTOM_TO_TOP("bottomToTop"),
    @XmlEnumValue("rightToLeft")
    RIGHT_TO_LEFT("rightToLeft"),
    @XmlEnumValue("topToBottom")
    TOP_TO_BOTTOM("topToBottom"),
    @XmlEnumValue("topLeftToBottomRight")
    TOP_LEFT_TO_BOTTOM_RIGHT("topLeftToBottomRight");

    private final String value;

    TransitionDirection(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Walks the constants in declaration order and returns the first exact match. The values are
     * distinct, so the order never changes the result: "leftToRight" gives LEFT_TO_RIGHT, while
     * null throws IllegalArgumentException.
     */
    public static TransitionDirection fromValue(String v) {
        for (TransitionDirection c: TransitionDirection.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
