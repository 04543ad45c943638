package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for PdfaErrorReportType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="PdfaErrorReportType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="none"/&gt;
 *     &lt;enumeration value="message"/&gt;
 *     &lt;enumeration value="file"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "PdfaErrorReportType")
@XmlEnum
public enum PdfaErrorReportType {

    /**
     * NONE is a real value written as "none". PdfaType.Convert also returns it for an absent
     * errorReport, but there isSetErrorReport stays false.
     */
    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("message")
    MESSAGE("message"),
    @XmlEnumValue("file")
    FILE("file");
    private final String value;

    PdfaErrorReportType(String v) {
        value = v;
    }

    /**
     * Gets the value associated to the enum constant.
     *
     * @return
     *     The value linked to the enum.
     */
    public String value() {
        return value;
    }

    /**
     * Gets the enum associated to the value passed as parameter.
     *
     * @param v
     *     The value to get the enum from.
     * @return
     *     The enum which corresponds to the value, if it exists.
     * @throws IllegalArgumentException
     *     If no value matches in the enum declaration.
     */
    public static PdfaErrorReportType fromValue(String v) {
        // Exact, case-sensitive match on the XML string; anything else, including null, throws
        // IllegalArgumentException.
        for (PdfaErrorReportType c: PdfaErrorReportType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
