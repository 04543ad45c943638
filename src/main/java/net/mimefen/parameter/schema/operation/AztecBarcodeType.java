package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AztecBarcodeType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="AztecBarcodeType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseBarcodeType"&gt;
 *       &lt;attribute name="errorCorrection" type="{http://www.w3.org/2001/XMLSchema}int" default="7" /&gt;
 *       &lt;attribute name="layers" type="{http://www.w3.org/2001/XMLSchema}int" default="0" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AztecBarcodeType")
public class AztecBarcodeType
    extends BaseBarcodeType {

    /**
     * A field stays null when the attribute is absent. With FIELD access, JAXB reads these fields
     * directly, so the getters' defaults are never written back out when marshalling.
     */
    @XmlAttribute(name = "errorCorrection")
    protected Integer errorCorrection;
    @XmlAttribute(name = "layers")
    protected Integer layers;

    /**
     * Gets the value of the errorCorrection property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getErrorCorrection() {
        // Null means the attribute was absent, so the schema default 7 is returned.
        // isSetErrorCorrection tells this apart from an explicit 7.
        if (errorCorrection == null) {
            return  7;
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
        this.errorCorrection = value;
    }

    public boolean isSetErrorCorrection() {
        return (this.errorCorrection!= null);
    }

    /**
     * The int setter cannot store null, so this is the only way back to the unset state.
     */
    public void unsetErrorCorrection() {
        this.errorCorrection = null;
    }

    /**
     * Gets the value of the layers property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getLayers() {
        // Same rule as errorCorrection, with a default of 0.
        if (layers == null) {
            return  0;
        } else {
            return layers;
        }
    }

    /**
     * Sets the value of the layers property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setLayers(int value) {
        this.layers = value;
    }

    public boolean isSetLayers() {
        return (this.layers!= null);
    }

    public void unsetLayers() {
        this.layers = null;
    }

}
