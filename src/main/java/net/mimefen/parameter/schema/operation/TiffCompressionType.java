package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for TiffCompressionType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="TiffCompressionType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="none"/&gt;
 *     &lt;enumeration value="lzw"/&gt;
 *     &lt;enumeration value="jpeg"/&gt;
 *     &lt;enumeration value="packbits"/&gt;
 *     &lt;enumeration value="deflate"/&gt;
 *     &lt;enumeration value="zlib"/&gt;
 *     &lt;enumeration value="rle"/&gt;
 *     &lt;enumeration value="group3"/&gt;
 *     &lt;enumeration value="group4"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "TiffCompressionType")
@XmlEnum
public enum TiffCompressionType {

    /**
     * NONE is the schema default that TiffType.getCompression returns when the attribute is
     * absent. Removing or renaming it breaks that getter.
     */
    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("lzw")
    LZW("lzw"),
    @XmlEnumValue("jpeg")
    JPEG("jpeg"),
    @XmlEnumValue("packbits")
    PACKBITS("packbits"),
    @XmlEnumValue("deflate")
    DEFLATE("deflate"),
    @XmlEnumValue("zlib")
    ZLIB("zlib"),
    @XmlEnumValue("rle")
    RLE("rle"),
    /**
     * Constant names differ from the literals: GROUP_3 maps to "group3". Only the string in
     * XmlEnumValue matters for XML.
     */
    @XmlEnumValue("group3")
    GROUP_3("group3"),
    @XmlEnumValue("group4")
    GROUP_4("group4");
    private final String value;

    TiffCompressionType(String v) {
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
    public static TiffCompressionType fromValue(String v) {
        // Compares exactly and case-sensitively against all nine literals; null or an unlisted
        // value such as "LZW" throws IllegalArgumentException.
        for (TiffCompressionType c: TiffCompressionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
