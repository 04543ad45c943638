package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for RelativeThreeDViewOperationType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="RelativeThreeDViewOperationType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="default"/&gt;
 *     &lt;enumeration value="first"/&gt;
 *     &lt;enumeration value="last"/&gt;
 *     &lt;enumeration value="next"/&gt;
 *     &lt;enumeration value="previous"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "RelativeThreeDViewOperationType")
@XmlEnum
public enum RelativeThreeDViewOperationType {

    /**
     * The XML literals are lowercase while the constant names are uppercase, so valueOf would
     * reject "default". Convert with fromValue instead.
     */
    @XmlEnumValue("default")
    DEFAULT("default"),
    @XmlEnumValue("first")
    FIRST("first"),
    @XmlEnumValue("last")
    LAST("last"),
    @XmlEnumValue("next")
    NEXT("next"),
    @XmlEnumValue("previous")
    PREVIOUS("previous");
    private final String value;

    RelativeThreeDViewOperationType(String v) {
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
    public static RelativeThreeDViewOperationType fromValue(String v) {
        // Linear search over the five constants. Matching is exact and case-sensitive, so
        // "Default" is rejected.
        for (RelativeThreeDViewOperationType c: RelativeThreeDViewOperationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Also thrown for null, because c.value.equals(null) is false for every constant.
        throw new IllegalArgumentException(v);
    }

}
