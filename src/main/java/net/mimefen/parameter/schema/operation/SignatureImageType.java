package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SignatureImageType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="SignatureImageType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="data" type="{http://schema.mimefen.de/1.0/operation}SignatureFileDataType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="position" type="{http://schema.mimefen.de/1.0/operation}SignatureImagePositionType" default="center" /&gt;
 *       &lt;attribute name="opacity" type="{http://www.w3.org/2001/XMLSchema}int" default="50" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignatureImageType", propOrder = {
    "data"
})
public class SignatureImageType {

    // The field has no annotation, but with field access it still maps to the "data" child, which
    // propOrder lists as the only element. getData() returns null when the element was absent,
    // with no default object.
    protected SignatureFileDataType data;
    // The attribute fields are wrapper or enum references, so an absent attribute stays null. The
    // getters substitute the schema default on read and never store it back.
    @XmlAttribute(name = "position")
    protected SignatureImagePositionType position;
    @XmlAttribute(name = "opacity")
    protected Integer opacity;

    /**
     * Gets the value of the data property.
     *
     * @return
     *     possible object is
     *     {@link SignatureFileDataType }
     *
     */
    public SignatureFileDataType getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     *
     * @param value
     *     allowed object is
     *     {@link SignatureFileDataType }
     *
     */
    public void setData(SignatureFileDataType value) {
        this.data = value;
    }

    public boolean isSetData() {
        return (this.data!= null);
    }

    /**
     * Gets the value of the position property.
     *
     * @return
     *     possible object is
     *     {@link SignatureImagePositionType }
     *
     */
    public SignatureImagePositionType getPosition() {
        // An absent position reads as CENTER, so getPosition() never returns null. Only
        // isSetPosition() tells an explicit "center" from a missing attribute.
        if (position == null) {
            return SignatureImagePositionType.CENTER;
        } else {
            return position;
        }
    }

    /**
     * Sets the value of the position property.
     *
     * @param value
     *     allowed object is
     *     {@link SignatureImagePositionType }
     *
     */
    public void setPosition(SignatureImagePositionType value) {
        this.position = value;
    }

    public boolean isSetPosition() {
        return (this.position!= null);
    }

    /**
     * Gets the value of the opacity property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getOpacity() {
        // An absent opacity reads as 50. No range is enforced here, so setOpacity keeps any int
        // exactly as given, including negative values or values over 100.
        if (opacity == null) {
            return  50;
        } else {
            return opacity;
        }
    }

    /**
     * Sets the value of the opacity property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setOpacity(int value) {
        this.opacity = value;
    }

    public boolean isSetOpacity() {
        return (this.opacity!= null);
    }

    // setOpacity takes a primitive and cannot clear the field. This method is the only way back to
    // the absent state, where getOpacity() yields 50 again and isSetOpacity() is false.
    public void unsetOpacity() {
        this.opacity = null;
    }

}
