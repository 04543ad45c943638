/*
 * Binds each encryption algorithm to its XML string. The constant names differ from the strings
 * (RC_4 against "RC4", NONE against "none"), so Enum.valueOf cannot parse XML values and fromValue
 * must be used.
 */
package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Encryption algorithm of a document; NONE if it is not encrypted.
 */
@XmlType(name = "KeyAlgorithmType")
@XmlEnum
public enum KeyAlgorithmType {

    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("RC4")
    RC_4("RC4"),
    @XmlEnumValue("AES")
    AES("AES");

    private final String value;

    KeyAlgorithmType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact match only; "rc4" or null throws IllegalArgumentException.
     */
    public static KeyAlgorithmType fromValue(String v) {
        for (KeyAlgorithmType c: KeyAlgorithmType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
