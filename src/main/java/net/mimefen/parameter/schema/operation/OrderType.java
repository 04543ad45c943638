package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for OrderType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="OrderType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="preserve"/&gt;
 *     &lt;enumeration value="reverse"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "OrderType")
@XmlEnum
public enum OrderType {

    /**
     * Each constructor argument must equal its XmlEnumValue. JAXB maps XML through the annotation,
     * while value() and fromValue read the field.
     */
    @XmlEnumValue("preserve")
    PRESERVE("preserve"),
    @XmlEnumValue("reverse")
    REVERSE("reverse");
    private final String value;

    OrderType(String v) {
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
    public static OrderType fromValue(String v) {
        // The match is exact and case-sensitive, so "Reverse" is rejected. A null argument equals
        // no constant and ends in the exception below.
        for (OrderType c: OrderType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
