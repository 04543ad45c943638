package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataMatrixBarcodeType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="DataMatrixBarcodeType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseBarcodeType"&gt;
 *       &lt;attribute name="errorCorrection" type="{http://www.w3.org/2001/XMLSchema}int" default="2" /&gt;
 *       &lt;attribute name="shape" type="{http://schema.mimefen.de/1.0/operation}DataMatrixShapeType" default="default" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataMatrixBarcodeType")
public class DataMatrixBarcodeType
    extends BaseBarcodeType {

    /**
     * Both attributes are nullable so that null marks absence. The getters supply the schema
     * defaults, and with field access those defaults are not written when marshalling.
     */
    @XmlAttribute(name = "errorCorrection")
    protected Integer errorCorrection;
    @XmlAttribute(name = "shape")
    protected DataMatrixShapeType shape;

    /**
     * Gets the value of the errorCorrection property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getErrorCorrection() {
        // An absent errorCorrection attribute reads as 2. No range check is made here, so any int
        // is stored and returned unchanged.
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
        this.errorCorrection = value;
    }

    public boolean isSetErrorCorrection() {
        return (this.errorCorrection!= null);
    }

    public void unsetErrorCorrection() {
        this.errorCorrection = null;
    }

    /**
     * Gets the value of the shape property.
     *
     * @return
     *     possible object is
     *     {@link DataMatrixShapeType }
     *
     */
    public DataMatrixShapeType getShape() {
        // An absent shape attribute reads as DataMatrixShapeType.DEFAULT, so getShape never
        // returns null. Use isSetShape to tell an absent attribute from an explicit "default".
        if (shape == null) {
            return DataMatrixShapeType.DEFAULT;
        } else {
            return shape;
        }
    }

    /**
     * Sets the value of the shape property.
     *
     * @param value
     *     allowed object is
     *     {@link DataMatrixShapeType }
     *
     */
    public void setShape(DataMatrixShapeType value) {
        // There is no unset method for shape. Passing null returns it to absent, after which
        // getShape gives DEFAULT again.
        this.shape = value;
    }

    public boolean isSetShape() {
        return (this.shape!= null);
    }

}
