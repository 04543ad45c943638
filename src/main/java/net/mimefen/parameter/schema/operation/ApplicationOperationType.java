package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for ApplicationOperationType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="ApplicationOperationType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="open"/&gt;
 *     &lt;enumeration value="print"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "ApplicationOperationType")
@XmlEnum
public enum ApplicationOperationType {

    /**
     * The XML strings are lowercase. fromValue and unmarshalling match only these exact strings,
     * not the constant names.
     */
    @XmlEnumValue("open")
    OPEN("open"),
    @XmlEnumValue("print")
    PRINT("print");
    private final String value;

    ApplicationOperationType(String v) {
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
    public static ApplicationOperationType fromValue(String v) {
        // The comparison is exact and case-sensitive. "Open" or a null argument matches nothing
        // and ends in IllegalArgumentException.
        for (ApplicationOperationType c: ApplicationOperationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
