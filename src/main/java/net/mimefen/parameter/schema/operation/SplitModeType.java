package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for SplitModeType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="SplitModeType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="first"/&gt;
 *     &lt;enumeration value="last"/&gt;
 *     &lt;enumeration value="each"/&gt;
 *     &lt;enumeration value="group"/&gt;
 *     &lt;enumeration value="list"/&gt;
 *     &lt;enumeration value="burst"/&gt;
 *     &lt;enumeration value="single"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "SplitModeType")
@XmlEnum
public enum SplitModeType {

    /**
     * Each XmlEnumValue must equal the string given to the constructor. JAXB maps by the
     * annotation, while value() and fromValue use the field.
     */
    @XmlEnumValue("first")
    FIRST("first"),
    @XmlEnumValue("last")
    LAST("last"),
    @XmlEnumValue("each")
    EACH("each"),
    @XmlEnumValue("group")
    GROUP("group"),
    @XmlEnumValue("list")
    LIST("list"),
    @XmlEnumValue("burst")
    BURST("burst"),
    @XmlEnumValue("single")
    SINGLE("single");
    private final String value;

    SplitModeType(String v) {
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
    public static SplitModeType fromValue(String v) {
        // Exact, case-sensitive match in declaration order. A null argument matches no constant
        // and ends in the IllegalArgumentException below rather than a NullPointerException.
        for (SplitModeType c: SplitModeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
