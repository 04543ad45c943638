package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for QrCodeErrorCorrectionType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="QrCodeErrorCorrectionType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="L"/&gt;
 *     &lt;enumeration value="M"/&gt;
 *     &lt;enumeration value="Q"/&gt;
 *     &lt;enumeration value="H"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "QrCodeErrorCorrectionType")
@XmlEnum
public enum QrCodeErrorCorrectionType {

    L,
    M,
    Q,
    H;

    /**
     * The constant names match the schema literals exactly, so name() serves as the XML value.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf accepts only exact, case-sensitive names such as "L"; any other string throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static QrCodeErrorCorrectionType fromValue(String v) {
        return valueOf(v);
    }

}
