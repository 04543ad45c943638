package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for OutlineTransitionStyleType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="OutlineTransitionStyleType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="none"/&gt;
 *     &lt;enumeration value="split"/&gt;
 *     &lt;enumeration value="blinds"/&gt;
 *     &lt;enumeration value="box"/&gt;
 *     &lt;enumeration value="wipe"/&gt;
 *     &lt;enumeration value="dissolve"/&gt;
 *     &lt;enumeration value="glitter"/&gt;
 *     &lt;enumeration value="fly"/&gt;
 *     &lt;enumeration value="push"/&gt;
 *     &lt;enumeration value="cover"/&gt;
 *     &lt;enumeration value="uncover"/&gt;
 *     &lt;enumeration value="fade"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "OutlineTransitionStyleType")
@XmlEnum
public enum OutlineTransitionStyleType {

    /**
     * The annotation drives XML binding and the field drives value() and fromValue. Keep both
     * spellings equal when adding a style.
     */
    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("split")
    SPLIT("split"),
    @XmlEnumValue("blinds")
    BLINDS("blinds"),
    @XmlEnumValue("box")
    BOX("box"),
    @XmlEnumValue("wipe")
    WIPE("wipe"),
    @XmlEnumValue("dissolve")
    DISSOLVE("dissolve"),
    @XmlEnumValue("glitter")
    GLITTER("glitter"),
    @XmlEnumValue("fly")
    FLY("fly"),
    @XmlEnumValue("push")
    PUSH("push"),
    @XmlEnumValue("cover")
    COVER("cover"),
    @XmlEnumValue("uncover")
    UNCOVER("uncover"),
    @XmlEnumValue("fade")
    FADE("fade");
    /**
     * Holds the exact schema literal that value() returns and fromValue matches.
     */
    private final String value;

    OutlineTransitionStyleType(String v) {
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
    public static OutlineTransitionStyleType fromValue(String v) {
        // Compares exactly and case-sensitively against every constant in declaration order. The
        // first equal literal wins, so literals must stay unique.
        for (OutlineTransitionStyleType c: OutlineTransitionStyleType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Thrown for an unknown literal and for null, since equals never matches null.
        throw new IllegalArgumentException(v);
    }

}
