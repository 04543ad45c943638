package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for WatermarkPositionModeType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="WatermarkPositionModeType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="custom"/&gt;
 *     &lt;enumeration value="topLeft"/&gt;
 *     &lt;enumeration value="topCenter"/&gt;
 *     &lt;enumeration value="topRight"/&gt;
 *     &lt;enumeration value="centerLeft"/&gt;
 *     &lt;enumeration value="centerCenter"/&gt;
 *     &lt;enumeration value="centerRight"/&gt;
 *     &lt;enumeration value="bottomLeft"/&gt;
 *     &lt;enumeration value="bottomCenter"/&gt;
 *     &lt;enumeration value="bottomRight"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "WatermarkPositionModeType")
@XmlEnum
public enum WatermarkPositionModeType {

    /**
     * The XmlEnumValue strings are the tokens that appear in XML, while the constant names are
     * Java-only. Changing a string changes the accepted document format.
     */
    @XmlEnumValue("custom")
    CUSTOM("custom"),
    @XmlEnumValue("topLeft")
    TOP_LEFT("topLeft"),
    @XmlEnumValue("topCenter")
    TOP_CENTER("topCenter"),
    @XmlEnumValue("topRight")
    TOP_RIGHT("topRight"),
    @XmlEnumValue("centerLeft")
    CENTER_LEFT("centerLeft"),
    @XmlEnumValue("centerCenter")
    CENTER_CENTER("centerCenter"),
    @XmlEnumValue("centerRight")
    CENTER_RIGHT("centerRight"),
    @XmlEnumValue("bottomLeft")
    BOTTOM_LEFT("bottomLeft"),
    @XmlEnumValue("bottomCenter")
    BOTTOM_CENTER("bottomCenter"),
    @XmlEnumValue("bottomRight")
    BOTTOM_RIGHT("bottomRight");
    /**
     * This must stay equal to the constant's XmlEnumValue, because fromValue matches against it
     * rather than against the annotation.
     */
    private final String value;

    WatermarkPositionModeType(String v) {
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
    public static WatermarkPositionModeType fromValue(String v) {
        // The match is exact and case sensitive, so "centercenter" or "CENTER_CENTER" finds
        // nothing.
        for (WatermarkPositionModeType c: WatermarkPositionModeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // A null input never matches because equals(null) is false, so null ends here too. The
        // message carries the rejected raw value.
        throw new IllegalArgumentException(v);
    }

}
