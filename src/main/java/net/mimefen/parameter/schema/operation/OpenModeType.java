package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for OpenModeType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="OpenModeType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="sameWindow"/&gt;
 *     &lt;enumeration value="newWindow"/&gt;
 *     &lt;enumeration value="userPreferences"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "OpenModeType")
@XmlEnum
public enum OpenModeType {

    @XmlEnumValue("sameWindow")
    SAME_WINDOW("sameWindow"),
    @XmlEnumValue("newWindow")
    NEW_WINDOW("newWindow"),
    @XmlEnumValue("userPreferences")
    USER_PREFERENCES("userPreferences");
    /**
     * Holds the XML text, which differs from the constant name. valueOf("sameWindow") fails, while
     * fromValue("sameWindow") returns SAME_WINDOW.
     */
    private final String value;

    OpenModeType(String v) {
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
    public static OpenModeType fromValue(String v) {
        for (OpenModeType c: OpenModeType.values()) {
            // The match is exact and case-sensitive. "SameWindow" or a null argument matches no
            // constant and falls through to the exception below.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The rejected text becomes the exception message.
        throw new IllegalArgumentException(v);
    }

}
