package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for AttachmentModeType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="AttachmentModeType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="embed"/&gt;
 *     &lt;enumeration value="convert"/&gt;
 *     &lt;enumeration value="convertMerge"/&gt;
 *     &lt;enumeration value="remove"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "AttachmentModeType")
@XmlEnum
public enum AttachmentModeType {

    @XmlEnumValue("embed")
    EMBED("embed"),
    @XmlEnumValue("convert")
    CONVERT("convert"),
    /**
     * Here the constant name and the XML string differ. valueOf expects "CONVERT_MERGE", while
     * fromValue and the XML expect "convertMerge".
     */
    @XmlEnumValue("convertMerge")
    CONVERT_MERGE("convertMerge"),
    @XmlEnumValue("remove")
    REMOVE("remove");
    private final String value;

    AttachmentModeType(String v) {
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
    public static AttachmentModeType fromValue(String v) {
        // Only the XML strings match here. Passing a constant name such as "CONVERT_MERGE" throws
        // IllegalArgumentException, and so does null.
        for (AttachmentModeType c: AttachmentModeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
