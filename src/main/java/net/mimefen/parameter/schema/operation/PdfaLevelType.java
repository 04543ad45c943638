package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for PdfaLevelType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="PdfaLevelType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="1a"/&gt;
 *     &lt;enumeration value="1b"/&gt;
 *     &lt;enumeration value="2a"/&gt;
 *     &lt;enumeration value="2b"/&gt;
 *     &lt;enumeration value="2u"/&gt;
 *     &lt;enumeration value="3a"/&gt;
 *     &lt;enumeration value="3b"/&gt;
 *     &lt;enumeration value="3u"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "PdfaLevelType")
@XmlEnum
public enum PdfaLevelType {

    @XmlEnumValue("1a")
    LEVEL_1A("1a"),
    @XmlEnumValue("1b")
    LEVEL_1B("1b"),
    @XmlEnumValue("2a")
    LEVEL_2A("2a"),
    @XmlEnumValue("2b")
    LEVEL_2B("2b"),
    @XmlEnumValue("2u")
    LEVEL_2U("2u"),
    @XmlEnumValue("3a")
    LEVEL_3A("3a"),
    @XmlEnumValue("3b")
    LEVEL_3B("3b"),
    @XmlEnumValue("3u")
    LEVEL_3U("3u");
    private final String value;

    PdfaLevelType(String v) {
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
    public static PdfaLevelType fromValue(String v) {
        // Case-sensitive, so "3B" does not match "3b" and throws IllegalArgumentException, as does
        // null.
        for (PdfaLevelType c: PdfaLevelType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
