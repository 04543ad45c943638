package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <p>Java class for AudioEncodingType</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;simpleType name="AudioEncodingType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="Raw"/&gt;
 *     &lt;enumeration value="Signed"/&gt;
 *     &lt;enumeration value="muLaw"/&gt;
 *     &lt;enumeration value="ALaw"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "AudioEncodingType")
@XmlEnum
public enum AudioEncodingType {

    @XmlEnumValue("Raw")
    RAW("Raw"),
    @XmlEnumValue("Signed")
    SIGNED("Signed"),
    @XmlEnumValue("muLaw")
    MU_LAW("muLaw"),
    @XmlEnumValue("ALaw")
    A_LAW("ALaw");
    private final String value;

    AudioEncodingType(String v) {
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
    public static AudioEncodingType fromValue(String v) {
        for (AudioEncodingType c: AudioEncodingType.values()) {
            // The match is exact and case-sensitive, so "mulaw" or "alaw" is rejected. A null
            // argument matches nothing and also ends in the exception.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
