package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BaseBarcodeType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="BaseBarcodeType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="position" type="{http://schema.mimefen.de/1.0/operation}RectangleType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="value" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *       &lt;attribute name="charset" type="{http://www.w3.org/2001/XMLSchema}string" default="utf-8" /&gt;
 *       &lt;attribute name="margin" type="{http://www.w3.org/2001/XMLSchema}int" default="0" /&gt;
 *       &lt;attribute name="pages" type="{http://www.w3.org/2001/XMLSchema}string" default="1" /&gt;
 *       &lt;attribute name="rotation" type="{http://www.w3.org/2001/XMLSchema}int" default="0" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseBarcodeType", propOrder = {
    "position"
})
@XmlSeeAlso({
    // Every concrete barcode subclass must be listed here so a JAXB context built from this base
    // type can bind it; a subclass left out is unknown when reading or writing a document.
    AztecBarcodeType.class,
    CodabarBarcodeType.class,
    Code128BarcodeType.class,
    Code39BarcodeType.class,
    DataMatrixBarcodeType.class,
    Ean13BarcodeType.class,
    Ean8BarcodeType.class,
    ItfBarcodeType.class,
    Pdf417BarcodeType.class,
    QrBarcodeType.class,
    UpcaBarcodeType.class
})
public abstract class BaseBarcodeType {

    // With field access and no annotation, this is bound as the optional child element "position",
    // the only entry in propOrder.
    protected RectangleType position;
    // Each attribute is held as a nullable wrapper: null means the attribute was absent, and since
    // JAXB reads and writes the fields directly, the defaults substituted by the getters are never
    // written back out.
    @XmlAttribute(name = "value")
    protected String value;
    @XmlAttribute(name = "charset")
    protected String charset;
    @XmlAttribute(name = "margin")
    protected Integer margin;
    @XmlAttribute(name = "pages")
    protected String pages;
    @XmlAttribute(name = "rotation")
    protected Integer rotation;

    /**
     * Gets the value of the position property.
     *
     * @return
     *     possible object is
     *     {@link RectangleType }
     *
     */
    public RectangleType getPosition() {
        // No schema default exists for position, so this returns null when the element was absent.
        return position;
    }

    /**
     * Sets the value of the position property.
     *
     * @param value
     *     allowed object is
     *     {@link RectangleType }
     *
     */
    public void setPosition(RectangleType value) {
        this.position = value;
    }

    public boolean isSetPosition() {
        return (this.position!= null);
    }

    /**
     * Gets the value of the value property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValue() {
        // An absent value and an explicit empty string look the same here; use isSetValue to tell
        // them apart.
        if (value == null) {
            return "";
        } else {
            return value;
        }
    }

    /**
     * Sets the value of the value property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSetValue() {
        return (this.value!= null);
    }

    /**
     * Gets the value of the charset property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCharset() {
        // The charset is returned as given; no check is made that it names a known charset.
        if (charset == null) {
            return "utf-8";
        } else {
            return charset;
        }
    }

    /**
     * Sets the value of the charset property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCharset(String value) {
        this.charset = value;
    }

    public boolean isSetCharset() {
        return (this.charset!= null);
    }

    /**
     * Gets the value of the margin property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getMargin() {
        if (margin == null) {
            return  0;
        } else {
            return margin;
        }
    }

    /**
     * Sets the value of the margin property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setMargin(int value) {
        this.margin = value;
    }

    public boolean isSetMargin() {
        return (this.margin!= null);
    }

    // The int setter cannot store null, so this is the only way back to the absent state, after
    // which getMargin reports 0 again.
    public void unsetMargin() {
        this.margin = null;
    }

    /**
     * Gets the value of the pages property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPages() {
        if (pages == null) {
            // The default is "1" here, unlike the "*" used by the extraction and box types.
            return "1";
        } else {
            return pages;
        }
    }

    /**
     * Sets the value of the pages property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPages(String value) {
        this.pages = value;
    }

    public boolean isSetPages() {
        return (this.pages!= null);
    }

    /**
     * Gets the value of the rotation property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getRotation() {
        if (rotation == null) {
            return  0;
        } else {
            return rotation;
        }
    }

    /**
     * Sets the value of the rotation property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setRotation(int value) {
        this.rotation = value;
    }

    public boolean isSetRotation() {
        return (this.rotation!= null);
    }

    public void unsetRotation() {
        this.rotation = null;
    }

}
