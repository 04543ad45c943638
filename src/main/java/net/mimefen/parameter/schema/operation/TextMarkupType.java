package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for TextMarkupType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="TextMarkupType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="Highlight"/&gt;
 *     &lt;enumeration value="Underline"/&gt;
 *     &lt;enumeration value="Squiggly"/&gt;
 *     &lt;enumeration value="StrikeOut"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "TextMarkupType")
@XmlEnum
public enum TextMarkupType {

    /**
     * The XML literals start with a capital letter. Documents must use this exact case, since both
     * JAXB and fromValue compare exactly.
     */
    @XmlEnumValue("Highlight")
    HIGHLIGHT("Highlight"),
    @XmlEnumValue("Underline")
    UNDERLINE("Underline"),
    @XmlEnumValue("Squiggly")
    SQUIGGLY("Squiggly"),
    @XmlEnumValue("StrikeOut")
    STRIKE_OUT("StrikeOut");
    /**
     * Must equal the XmlEnumValue of each constant, because value() and fromValue rely on it.
     */
    private final String value;

    TextMarkupType(String v) {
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
    public static TextMarkupType fromValue(String v) {
        // Scans all four constants; null or an unknown literal such as "highlight" throws
        // IllegalArgumentException.
        for (TextMarkupType c: TextMarkupType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
