package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for PrintModeType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="PrintModeType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="vector"/&gt;
 *     &lt;enumeration value="image"/&gt;
 *     &lt;enumeration value="raster"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "PrintModeType")
@XmlEnum
public enum PrintModeType {

    /**
     * XmlEnumValue maps the lower-case XML text to each constant. The value field holds the same
     * text for value() and fromValue.
     */
    @XmlEnumValue("vector")
    VECTOR("vector"),
    @XmlEnumValue("image")
    IMAGE("image"),
    @XmlEnumValue("raster")
    RASTER("raster");
    private final String value;

    PrintModeType(String v) {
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
    public static PrintModeType fromValue(String v) {
        // Matching is exact and case-sensitive. "Vector" finds nothing, and null also ends the
        // loop unmatched, since equals(null) is false.
        for (PrintModeType c: PrintModeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any text outside the three enumerated values ends here, with the offending text as the
        // exception message.
        throw new IllegalArgumentException(v);
    }

}
