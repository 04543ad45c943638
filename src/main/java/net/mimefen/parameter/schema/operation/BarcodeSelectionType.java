package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BarcodeSelectionType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="BarcodeSelectionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="scanArea" type="{http://schema.mimefen.de/1.0/operation}RectangleType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="formats" type="{http://www.w3.org/2001/XMLSchema}string" default="aztec,codabar,code128,code39,datamatrix,ean13,ean8,itf,pdf417,qrcode,upca" /&gt;
 *       &lt;attribute name="pages" type="{http://www.w3.org/2001/XMLSchema}string" default="*" /&gt;
 *       &lt;attribute name="resolution" type="{http://www.w3.org/2001/XMLSchema}int" default="200" /&gt;
 *       &lt;attribute name="pureBarcode" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="tryHarder" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="allowedLengths" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *       &lt;attribute name="gs1" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="barcode39CheckDigit" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="upcEanExtensions" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *       &lt;attribute name="codabarStartEndDigits" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BarcodeSelectionType", propOrder = {
    "scanArea"
})
public class BarcodeSelectionType {

    // This field has no annotation, but FIELD access still maps it as a child element. It is the
    // only entry in propOrder because attributes take no part in element order. Null means there
    // is no scanArea element; the getter then returns null, with no default.
    protected RectangleType scanArea;
    // The remaining properties are XML attributes, held as wrappers so that null means absent. The
    // getters supply schema defaults, but with FIELD access those defaults are never written back
    // when marshalling.
    @XmlAttribute(name = "formats")
    protected String formats;
    @XmlAttribute(name = "pages")
    protected String pages;
    @XmlAttribute(name = "resolution")
    protected Integer resolution;
    @XmlAttribute(name = "pureBarcode")
    protected Boolean pureBarcode;
    @XmlAttribute(name = "tryHarder")
    protected Boolean tryHarder;
    @XmlAttribute(name = "allowedLengths")
    protected String allowedLengths;
    @XmlAttribute(name = "gs1")
    protected Boolean gs1;
    @XmlAttribute(name = "barcode39CheckDigit")
    protected Boolean barcode39CheckDigit;
    @XmlAttribute(name = "upcEanExtensions")
    protected String upcEanExtensions;
    @XmlAttribute(name = "codabarStartEndDigits")
    protected Boolean codabarStartEndDigits;

    /**
     * Gets the value of the scanArea property.
     *
     * @return
     *     possible object is
     *     {@link RectangleType }
     *
     */
    public RectangleType getScanArea() {
        return scanArea;
    }

    /**
     * Sets the value of the scanArea property.
     *
     * @param value
     *     allowed object is
     *     {@link RectangleType }
     *
     */
    public void setScanArea(RectangleType value) {
        this.scanArea = value;
    }

    // Same as getScanArea() != null. There is no unsetScanArea, so setScanArea(null) removes the
    // element.
    public boolean isSetScanArea() {
        return (this.scanArea!= null);
    }

    /**
     * Gets the value of the formats property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFormats() {
        // An absent attribute yields the full comma-separated list of eleven formats. An explicit
        // value replaces the whole list rather than adding to it.
        if (formats == null) {
            return "aztec,codabar,code128,code39,datamatrix,ean13,ean8,itf,pdf417,qrcode,upca";
        } else {
            return formats;
        }
    }

    /**
     * Sets the value of the formats property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFormats(String value) {
        // The String properties have no unset method; passing null here restores the default.
        this.formats = value;
    }

    public boolean isSetFormats() {
        return (this.formats!= null);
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
        // Returns "*" when absent, matching the default in BackgroundSettingsType.
        if (pages == null) {
            return "*";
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

    // Only an explicit pages value counts, even "*".
    public boolean isSetPages() {
        return (this.pages!= null);
    }

    /**
     * Gets the value of the resolution property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getResolution() {
        // Defaults to 200 when absent. The setter accepts any int, including zero or negatives,
        // without checking.
        if (resolution == null) {
            return  200;
        } else {
            return resolution;
        }
    }

    /**
     * Sets the value of the resolution property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setResolution(int value) {
        this.resolution = value;
    }

    public boolean isSetResolution() {
        return (this.resolution!= null);
    }

    // The int setter cannot store null, so unset is the only way back to the default of 200.
    public void unsetResolution() {
        this.resolution = null;
    }

    /**
     * Gets the value of the pureBarcode property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isPureBarcode() {
        if (pureBarcode == null) {
            return false;
        } else {
            return pureBarcode;
        }
    }

    /**
     * Sets the value of the pureBarcode property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setPureBarcode(boolean value) {
        this.pureBarcode = value;
    }

    public boolean isSetPureBarcode() {
        return (this.pureBarcode!= null);
    }

    public void unsetPureBarcode() {
        this.pureBarcode = null;
    }

    /**
     * Gets the value of the tryHarder property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isTryHarder() {
        // tryHarder is the only flag in this class whose default is true; the others fall back to
        // false.
        if (tryHarder == null) {
            return true;
        } else {
            return tryHarder;
        }
    }

    /**
     * Sets the value of the tryHarder property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setTryHarder(boolean value) {
        this.tryHarder = value;
    }

    public boolean isSetTryHarder() {
        return (this.tryHarder!= null);
    }

    // After unset, isTryHarder returns true again; only setTryHarder(false) disables it.
    public void unsetTryHarder() {
        this.tryHarder = null;
    }

    /**
     * Gets the value of the allowedLengths property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAllowedLengths() {
        // An absent attribute and an explicitly empty one both return "", so only
        // isSetAllowedLengths can tell them apart.
        if (allowedLengths == null) {
            return "";
        } else {
            return allowedLengths;
        }
    }

    /**
     * Sets the value of the allowedLengths property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAllowedLengths(String value) {
        this.allowedLengths = value;
    }

    public boolean isSetAllowedLengths() {
        return (this.allowedLengths!= null);
    }

    /**
     * Gets the value of the gs1 property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isGs1() {
        if (gs1 == null) {
            return false;
        } else {
            return gs1;
        }
    }

    /**
     * Sets the value of the gs1 property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setGs1(boolean value) {
        this.gs1 = value;
    }

    // True even when the attribute was explicitly false, which the getter cannot distinguish from
    // absent.
    public boolean isSetGs1() {
        return (this.gs1 != null);
    }

    public void unsetGs1() {
        this.gs1 = null;
    }

    /**
     * Gets the value of the barcode39CheckDigit property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isBarcode39CheckDigit() {
        if (barcode39CheckDigit == null) {
            return false;
        } else {
            return barcode39CheckDigit;
        }
    }

    /**
     * Sets the value of the barcode39CheckDigit property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setBarcode39CheckDigit(boolean value) {
        this.barcode39CheckDigit = value;
    }

    public boolean isSetBarcode39CheckDigit() {
        return (this.barcode39CheckDigit!= null);
    }

    public void unsetBarcode39CheckDigit() {
        this.barcode39CheckDigit = null;
    }

    /**
     * Gets the value of the upcEanExtensions property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUpcEanExtensions() {
        // Same as allowedLengths: the empty default hides whether the attribute was given, so use
        // isSetUpcEanExtensions.
        if (upcEanExtensions == null) {
            return "";
        } else {
            return upcEanExtensions;
        }
    }

    /**
     * Sets the value of the upcEanExtensions property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUpcEanExtensions(String value) {
        this.upcEanExtensions = value;
    }

    public boolean isSetUpcEanExtensions() {
        return (this.upcEanExtensions!= null);
    }

    /**
     * Gets the value of the codabarStartEndDigits property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isCodabarStartEndDigits() {
        if (codabarStartEndDigits == null) {
            return false;
        } else {
            return codabarStartEndDigits;
        }
    }

    /**
     * Sets the value of the codabarStartEndDigits property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setCodabarStartEndDigits(boolean value) {
        this.codabarStartEndDigits = value;
    }

    public boolean isSetCodabarStartEndDigits() {
        return (this.codabarStartEndDigits!= null);
    }

    public void unsetCodabarStartEndDigits() {
        this.codabarStartEndDigits = null;
    }

}
