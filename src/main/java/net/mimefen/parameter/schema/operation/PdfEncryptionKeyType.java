package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for PdfEncryptionKeyType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="PdfEncryptionKeyType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="rc4_40"/&gt;
 *     &lt;enumeration value="rc4_128"/&gt;
 *     &lt;enumeration value="aes_128"/&gt;
 *     &lt;enumeration value="aes_256"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "PdfEncryptionKeyType")
@XmlEnum
public enum PdfEncryptionKeyType {

    /**
     * Constant names differ from the XML strings (RC_4_40 against "rc4_40"), so name() and valueOf
     * do not round-trip the XML form; use value() and fromValue instead.
     */
    @XmlEnumValue("rc4_40")
    RC_4_40("rc4_40"),
    @XmlEnumValue("rc4_128")
    RC_4_128("rc4_128"),
    @XmlEnumValue("aes_128")
    AES_128("aes_128"),
    @XmlEnumValue("aes_256")
    AES_256("aes_256");
    private final String value;

    PdfEncryptionKeyType(String v) {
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
    public static PdfEncryptionKeyType fromValue(String v) {
        // Exact, case-sensitive match; an unknown string or null throws IllegalArgumentException
        // carrying the input as its message.
        for (PdfEncryptionKeyType c: PdfEncryptionKeyType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
