/*
 * Binds the two places a link can come from to their XML strings, text and action, and converts in
 * both directions.
 */
package net.mimefen.parameter.schema.extraction.text;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Where a link was found: in the page text or in a link action.
 */
@XmlType(name = "LinkContentType")
@XmlEnum
public enum LinkContentType {

    @XmlEnumValue("text")
    TEXT("text"),
    @XmlEnumValue("action")
    ACTION("action");

    private final String value;

    LinkContentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so "Text", an unknown string or null reaches the throw
     * with the input as its message.
     */
    public static LinkContentType fromValue(String v) {
        for (LinkContentType c: LinkContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
