/*
 * Severity constants for report detail lines, each bound to the lowercase string it has in XML;
 * PdfaDetailType reads an absent type as UNKNOWN.
 */
package net.mimefen.parameter.schema.pdfa;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Severity of a PDF/A report message, taken from its error code.
 */
@XmlType(name = "PdfaMessageType")
@XmlEnum
public enum PdfaMessageType {

    @XmlEnumValue("error")
    ERROR("error"),
    @XmlEnumValue("warning")
    WARNING("warning"),
    @XmlEnumValue("info")
    INFO("info"),
    @XmlEnumValue("unknown")
    UNKNOWN("unknown");

    private final String value;

    PdfaMessageType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order and matches by exact, case-sensitive equality, so
     * "Error" or null matches nothing and throws an IllegalArgumentException carrying the input.
     */
    public static PdfaMessageType fromValue(String v) {
        for (PdfaMessageType c: PdfaMessageType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
