package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Pdf417BarcodeType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="Pdf417BarcodeType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseBarcodeType"&gt;
 *       &lt;attribute name="errorCorrection" type="{http://www.w3.org/2001/XMLSchema}int" default="2" /&gt;
 *       &lt;attribute name="compact" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="compactionMode" type="{http://schema.mimefen.de/1.0/operation}Pdf417CompactionModeType" default="auto" /&gt;
 *       &lt;attribute name="dataCodewordsMin" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="dataCodewordsMax" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="symbolsPerCodewordMin" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="symbolsPerCodewordMax" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pdf417BarcodeType")
public class Pdf417BarcodeType
    extends BaseBarcodeType {

    /**
     * Every attribute is held boxed so that null means the attribute was absent from the XML.
     * Getters with a schema default substitute that default, and the isSet methods report
     * presence, not value.
     */
    @XmlAttribute(name = "errorCorrection")
    protected Integer errorCorrection;
    @XmlAttribute(name = "compact")
    protected Boolean compact;
    @XmlAttribute(name = "compactionMode")
    protected Pdf417CompactionModeType compactionMode;
    @XmlAttribute(name = "dataCodewordsMin")
    protected Integer dataCodewordsMin;
    @XmlAttribute(name = "dataCodewordsMax")
    protected Integer dataCodewordsMax;
    @XmlAttribute(name = "symbolsPerCodewordMin")
    protected Integer symbolsPerCodewordMin;
    @XmlAttribute(name = "symbolsPerCodewordMax")
    protected Integer symbolsPerCodewordMax;

    /**
     * Gets the value of the errorCorrection property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getErrorCorrection() {
        // An absent attribute falls back to the schema default of 2, so an explicit 2 and a
        // missing one read the same; only isSetErrorCorrection tells them apart.
        if (errorCorrection == null) {
            return  2;
        } else {
            return errorCorrection;
        }
    }

    /**
     * Sets the value of the errorCorrection property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setErrorCorrection(int value) {
        // Autoboxes, so isSetErrorCorrection is true after any call, even when the value equals
        // the default. No range is checked here.
        this.errorCorrection = value;
    }

    public boolean isSetErrorCorrection() {
        return (this.errorCorrection!= null);
    }

    /**
     * Restores the default: getErrorCorrection returns 2 again, and the attribute is left out when
     * marshalled.
     */
    public void unsetErrorCorrection() {
        this.errorCorrection = null;
    }

    /**
     * Gets the value of the compact property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isCompact() {
        // A missing compact attribute reads as false.
        if (compact == null) {
            return false;
        } else {
            return compact;
        }
    }

    /**
     * Sets the value of the compact property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setCompact(boolean value) {
        this.compact = value;
    }

    public boolean isSetCompact() {
        return (this.compact!= null);
    }

    public void unsetCompact() {
        this.compact = null;
    }

    /**
     * Gets the value of the compactionMode property.
     *
     * @return
     *     possible object is
     *     {@link Pdf417CompactionModeType }
     *
     */
    public Pdf417CompactionModeType getCompactionMode() {
        // A missing compactionMode reads as AUTO.
        if (compactionMode == null) {
            return Pdf417CompactionModeType.AUTO;
        } else {
            return compactionMode;
        }
    }

    /**
     * Sets the value of the compactionMode property.
     *
     * @param value
     *     allowed object is
     *     {@link Pdf417CompactionModeType }
     *
     */
    public void setCompactionMode(Pdf417CompactionModeType value) {
        // Passing null is the only way to clear this attribute, since there is no unset method;
        // the getter then returns AUTO again.
        this.compactionMode = value;
    }

    public boolean isSetCompactionMode() {
        return (this.compactionMode!= null);
    }

    /**
     * Gets the value of the dataCodewordsMin property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getDataCodewordsMin() {
        // This attribute has no schema default, so unboxing throws NullPointerException when it is
        // unset; check isSetDataCodewordsMin first. The other three codeword and symbol getters
        // behave the same way.
        return dataCodewordsMin;
    }

    /**
     * Sets the value of the dataCodewordsMin property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setDataCodewordsMin(int value) {
        // Min and max are stored independently, and nothing here checks that min is at most max.
        this.dataCodewordsMin = value;
    }

    public boolean isSetDataCodewordsMin() {
        return (this.dataCodewordsMin!= null);
    }

    public void unsetDataCodewordsMin() {
        this.dataCodewordsMin = null;
    }

    /**
     * Gets the value of the dataCodewordsMax property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getDataCodewordsMax() {
        // Throws NullPointerException when unset, as getDataCodewordsMin does.
        return dataCodewordsMax;
    }

    /**
     * Sets the value of the dataCodewordsMax property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setDataCodewordsMax(int value) {
        this.dataCodewordsMax = value;
    }

    public boolean isSetDataCodewordsMax() {
        return (this.dataCodewordsMax!= null);
    }

    public void unsetDataCodewordsMax() {
        this.dataCodewordsMax = null;
    }

    /**
     * Gets the value of the symbolsPerCodewordMin property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getSymbolsPerCodewordMin() {
        // Throws NullPointerException when unset; guard with isSetSymbolsPerCodewordMin.
        return symbolsPerCodewordMin;
    }

    /**
     * Sets the value of the symbolsPerCodewordMin property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setSymbolsPerCodewordMin(int value) {
        this.symbolsPerCodewordMin = value;
    }

    public boolean isSetSymbolsPerCodewordMin() {
        return (this.symbolsPerCodewordMin!= null);
    }

    public void unsetSymbolsPerCodewordMin() {
        this.symbolsPerCodewordMin = null;
    }

    /**
     * Gets the value of the symbolsPerCodewordMax property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getSymbolsPerCodewordMax() {
        // Throws NullPointerException when unset; guard with isSetSymbolsPerCodewordMax.
        return symbolsPerCodewordMax;
    }

    /**
     * Sets the value of the symbolsPerCodewordMax property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setSymbolsPerCodewordMax(int value) {
        this.symbolsPerCodewordMax = value;
    }

    public boolean isSetSymbolsPerCodewordMax() {
        return (this.symbolsPerCodewordMax!= null);
    }

    public void unsetSymbolsPerCodewordMax() {
        this.symbolsPerCodewordMax = null;
    }

}
