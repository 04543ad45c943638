package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for TextAnnotationIconType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="TextAnnotationIconType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="note"/&gt;
 *     &lt;enumeration value="comment"/&gt;
 *     &lt;enumeration value="key"/&gt;
 *     &lt;enumeration value="help"/&gt;
 *     &lt;enumeration value="newParagraph"/&gt;
 *     &lt;enumeration value="paragraph"/&gt;
 *     &lt;enumeration value="insert"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "TextAnnotationIconType")
@XmlEnum
public enum TextAnnotationIconType {

    /**
     * Each XmlEnumValue is the exact string written to and read from XML. Renaming a constant
     * keeps documents working, but changing the string breaks existing documents.
     */
    @XmlEnumValue("note")
    NOTE("note"),
    @XmlEnumValue("comment")
    COMMENT("comment"),
    @XmlEnumValue("key")
    KEY("key"),
    @XmlEnumValue("help")
    HELP("help"),
    @XmlEnumValue("newParagraph")
    NEW_PARAGRAPH("newParagraph"),
    @XmlEnumValue("paragraph")
    PARAGRAPH("paragraph"),
    @XmlEnumValue("insert")
    INSERT("insert");
    /**
     * Holds the same literal as the XmlEnumValue above. value() and fromValue rely on it, so the
     * two must stay equal.
     */
    private final String value;

    TextAnnotationIconType(String v) {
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
    public static TextAnnotationIconType fromValue(String v) {
        // Matching is exact and case-sensitive. An unknown string or null throws
        // IllegalArgumentException rather than returning null.
        for (TextAnnotationIconType c: TextAnnotationIconType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
