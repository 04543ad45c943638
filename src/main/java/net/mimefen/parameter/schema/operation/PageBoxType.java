package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for PageBoxType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="PageBoxType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="media_box"/&gt;
 *     &lt;enumeration value="crop_box"/&gt;
 *     &lt;enumeration value="bleed_box"/&gt;
 *     &lt;enumeration value="trim_box"/&gt;
 *     &lt;enumeration value="art_box"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "PageBoxType")
@XmlEnum
public enum PageBoxType {

    /**
     * Literals are lowercase with underscores. fromValue needs the exact string, so "MEDIA_BOX" or
     * "mediaBox" is rejected.
     */
    @XmlEnumValue("media_box")
    MEDIA_BOX("media_box"),
    @XmlEnumValue("crop_box")
    CROP_BOX("crop_box"),
    @XmlEnumValue("bleed_box")
    BLEED_BOX("bleed_box"),
    @XmlEnumValue("trim_box")
    TRIM_BOX("trim_box"),
    @XmlEnumValue("art_box")
    ART_BOX("art_box");
    /**
     * The same literal is used by value() and fromValue, and must match the annotation above.
     */
    private final String value;

    PageBoxType(String v) {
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
    public static PageBoxType fromValue(String v) {
        // Scans all five constants. Null or unknown input falls through to the exception.
        for (PageBoxType c: PageBoxType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
