package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for OcrModeType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="OcrModeType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="sparseText"/&gt;
 *     &lt;enumeration value="column"/&gt;
 *     &lt;enumeration value="pageSegments"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "OcrModeType")
@XmlEnum
public enum OcrModeType {

    /**
     * The XML form is camel case and the constant name is upper snake case. Convert XML strings
     * with value() or fromValue, not name() or valueOf.
     */
    @XmlEnumValue("sparseText")
    SPARSE_TEXT("sparseText"),
    @XmlEnumValue("column")
    COLUMN("column"),
    @XmlEnumValue("pageSegments")
    PAGE_SEGMENTS("pageSegments");
    private final String value;

    OcrModeType(String v) {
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
    public static OcrModeType fromValue(String v) {
        for (OcrModeType c: OcrModeType.values()) {
            // The comparison is exact and case-sensitive. A null or unknown string falls through
            // to an IllegalArgumentException whose message is that string.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
