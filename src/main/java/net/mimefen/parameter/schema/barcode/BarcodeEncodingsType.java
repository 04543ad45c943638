/*
 * Maps each barcode symbology between its lower-case XML string and a constant. JAXB reads and
 * writes the @XmlEnumValue strings, while value() and fromValue give code the same mapping in both
 * directions.
 */
package net.mimefen.parameter.schema.barcode;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Symbology of a detected barcode. Constants and values are those of the ZXing translators (ZXingTranslator), so a translator maps onto its constant by name.
 */
@XmlType(name = "BarcodeEncodingsType")
@XmlEnum
public enum BarcodeEncodingsType {

    @XmlEnumValue("aztec")
    AZTEC("aztec"),
    @XmlEnumValue("codabar")
    CODABAR("codabar"),
    @XmlEnumValue("code128")
    CODE_128("code128"),
    @XmlEnumValue("code39")
    CODE_39("code39"),
    @XmlEnumValue("datamatrix")
    DATA_MATRIX("datamatrix"),
    @XmlEnumValue("ean13")
    EAN_13("ean13"),
    @XmlEnumValue("ean8")
    EAN_8("ean8"),
    @XmlEnumValue("itf")
    ITF("itf"),
    @XmlEnumValue("pdf417")
    PDF_417("pdf417"),
    @XmlEnumValue("qrcode")
    QR_CODE("qrcode"),
    @XmlEnumValue("upca")
    UPC_A("upca");

    private final String value;

    BarcodeEncodingsType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants with a case-sensitive equals, so "code128" gives CODE_128, but "Code128"
     * or null throws IllegalArgumentException with the input as its message. Enum.valueOf would
     * need "CODE_128" instead.
     */
    public static BarcodeEncodingsType fromValue(String v) {
        for (BarcodeEncodingsType c: BarcodeEncodingsType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
