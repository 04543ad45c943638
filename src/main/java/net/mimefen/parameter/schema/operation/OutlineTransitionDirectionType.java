package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for OutlineTransitionDirectionType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="OutlineTransitionDirectionType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="none"/&gt;
 *     &lt;enumeration value="leftToRight"/&gt;
 *     &lt;enumeration value="bottomToTop"/&gt;
 *     &lt;enumeration value="rightToLeft"/&gt;
 *     &lt;enumeration value="topToBottom"/&gt;
 *     &lt;enumeration value="topLeftToBottomRight"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "OutlineTransitionDirectionType")
@XmlEnum
public enum OutlineTransitionDirectionType {

    /**
     * Keep each constructor string identical to its XmlEnumValue. XML binding reads the
     * annotation, while value() and fromValue read the field, so a mismatch makes the two paths
     * disagree.
     */
    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("leftToRight")
    LEFT_TO_RIGHT("leftToRight"),
    @XmlEnumValue("bottomToTop")
    BOTTOM_TO_TOP("bottomToTop"),
    @XmlEnumValue("rightToLeft")
    RIGHT_TO_LEFT("rightToLeft"),
    @XmlEnumValue("topToBottom")
    TOP_TO_BOTTOM("topToBottom"),
    @XmlEnumValue("topLeftToBottomRight")
    TOP_LEFT_TO_BOTTOM_RIGHT("topLeftToBottomRight");
    private final String value;

    OutlineTransitionDirectionType(String v) {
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
    public static OutlineTransitionDirectionType fromValue(String v) {
        // Linear scan over the six constants with an exact, case-sensitive comparison, so
        // "lefttoright" fails.
        for (OutlineTransitionDirectionType c: OutlineTransitionDirectionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Also reached for null, whose message is then "null".
        throw new IllegalArgumentException(v);
    }

}
