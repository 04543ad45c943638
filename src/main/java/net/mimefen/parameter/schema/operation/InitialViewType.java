package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for InitialViewType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="InitialViewType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="none"/&gt;
 *     &lt;enumeration value="outlines"/&gt;
 *     &lt;enumeration value="thumbnails"/&gt;
 *     &lt;enumeration value="fullscreen"/&gt;
 *     &lt;enumeration value="attachments"/&gt;
 *     &lt;enumeration value="layers"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "InitialViewType")
@XmlEnum
public enum InitialViewType {

    /**
     * Each constant carries the same string as its XmlEnumValue. value() and fromValue match on
     * that string, not on the constant name.
     */
    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("outlines")
    OUTLINES("outlines"),
    @XmlEnumValue("thumbnails")
    THUMBNAILS("thumbnails"),
    @XmlEnumValue("fullscreen")
    FULLSCREEN("fullscreen"),
    @XmlEnumValue("attachments")
    ATTACHMENTS("attachments"),
    @XmlEnumValue("layers")
    LAYERS("layers");
    private final String value;

    InitialViewType(String v) {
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
    public static InitialViewType fromValue(String v) {
        // The match is exact and case-sensitive, so "None" or "Outlines" are rejected.
        for (InitialViewType c: InitialViewType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // An unknown string throws with the input as the message. Null also ends here, because
        // equals(null) is false for every constant.
        throw new IllegalArgumentException(v);
    }

}
