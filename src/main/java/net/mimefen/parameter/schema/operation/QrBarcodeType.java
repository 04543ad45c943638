package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QrBarcodeType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="QrBarcodeType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseBarcodeType"&gt;
 *       &lt;attribute name="errorCorrection" type="{http://schema.mimefen.de/1.0/operation}QrCodeErrorCorrectionType" default="L" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QrBarcodeType")
public class QrBarcodeType
    extends BaseBarcodeType {

    /**
     * Null means the attribute was absent, which keeps absence distinct from an explicit "L" so an
     * unset value is not written out when marshalling.
     */
    @XmlAttribute(name = "errorCorrection")
    protected QrCodeErrorCorrectionType errorCorrection;

    /**
     * Gets the value of the errorCorrection property.
     *
     * @return
     *     possible object is
     *     {@link QrCodeErrorCorrectionType }
     *
     */
    public QrCodeErrorCorrectionType getErrorCorrection() {
        // Falls back to the schema default L, so this getter never returns null even when
        // isSetErrorCorrection reports false.
        if (errorCorrection == null) {
            return QrCodeErrorCorrectionType.L;
        } else {
            return errorCorrection;
        }
    }

    /**
     * Sets the value of the errorCorrection property.
     *
     * @param value
     *     allowed object is
     *     {@link QrCodeErrorCorrectionType }
     *
     */
    public void setErrorCorrection(QrCodeErrorCorrectionType value) {
        // Passing null returns the property to the unset state; there is no separate unset method.
        this.errorCorrection = value;
    }

    public boolean isSetErrorCorrection() {
        return (this.errorCorrection!= null);
    }

}
