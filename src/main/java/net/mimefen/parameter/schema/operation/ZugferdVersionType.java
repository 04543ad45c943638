package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for ZugferdVersionType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="ZugferdVersionType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="v10Comfort"/&gt;
 *     &lt;enumeration value="v20Minimum"/&gt;
 *     &lt;enumeration value="v20BasicWL"/&gt;
 *     &lt;enumeration value="v20Basic"/&gt;
 *     &lt;enumeration value="v20EN16931"/&gt;
 *     &lt;enumeration value="v20Extended"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "ZugferdVersionType")
@XmlEnum
public enum ZugferdVersionType {

    /**
     * JAXB maps the constants by these strings, not by name or position. A constant can be renamed
     * or reordered without changing the XML, but changing a string breaks existing documents.
     */
    @XmlEnumValue("v10Comfort")
    V_10_COMFORT("v10Comfort"),
    @XmlEnumValue("v20Minimum")
    V_20_MINIMUM("v20Minimum"),
    @XmlEnumValue("v20BasicWL")
    V_20_BASIC_WL("v20BasicWL"),
    @XmlEnumValue("v20Basic")
    V_20_BASIC("v20Basic"),
    @XmlEnumValue("v20EN16931")
    V_20_EN_16931("v20EN16931"),
    @XmlEnumValue("v20Extended")
    V_20_EXTENDED("v20Extended");
    /**
     * Holds the same text as the XmlEnumValue above. value() and fromValue work on it.
     */
    private final String value;

    ZugferdVersionType(String v) {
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
    public static ZugferdVersionType fromValue(String v) {
        for (ZugferdVersionType c: ZugferdVersionType.values()) {
            // This is an exact, case-sensitive match, so "V20Basic" fails. A null v matches
            // nothing, because equals(null) is false, so it also ends in the throw below.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The exception message is the rejected value itself, or null when v was null.
        throw new IllegalArgumentException(v);
    }

}
