/*
 * Maps the form kinds a document may carry, from none through AcroForm to static and dynamic XFA,
 * onto the XML strings JAXB uses for them.
 */
package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Kind of form a document holds.
 */
@XmlType(name = "FormsFormatType")
@XmlEnum
public enum FormsFormatType {

    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("acroForm")
    ACRO_FORM("acroForm"),
    @XmlEnumValue("staticXFA")
    STATIC_XFA("staticXFA"),
    @XmlEnumValue("dynamicXFA")
    DYNAMIC_XFA("dynamicXFA");

    private final String value;

    FormsFormatType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches case-sensitively, so "staticXFA" gives STATIC_XFA but "staticXfa" or null throws
     * IllegalArgumentException.
     */
    public static FormsFormatType fromValue(String v) {
        for (FormsFormatType c: FormsFormatType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
