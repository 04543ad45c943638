package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PopupType complex type.
 * <p>
 *
 * <pre>
 *
 * &lt;complexType name="PopupType">
 *   &lt;complexContent>
 *     &lt;restriction base="&#123;http://www.w3.org/2001/XMLSchema&#125;anyType">
 *       &lt;sequence>
 *         &lt;element name="rectangle" type="&#123;http://schema.mimefen.de/1.0/extraction/info&#125;RectangleType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="isOpen" type="&#123;http://www.w3.org/2001/XMLSchema&#125;boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PopupType", propOrder = {
    "rectangle"
})
public class PopupType
{

    // The field still starts out null until a rectangle is unmarshalled or set.
    @XmlElement(required = true)
    protected RectangleType rectangle;
    @XmlAttribute(name = "isOpen")
    protected Boolean isOpen;

    /**
     * Gets the value of the rectangle property.
     *
     * @return
     *     possible object is
     *     {@link RectangleType }
     *
     */
    public RectangleType getRectangle() {
        // Unlike the attribute getters, this has no fallback and returns null when no rectangle is
        // present.
        return rectangle;
    }

    /**
     * Sets the value of the rectangle property.
     *
     * @param value
     *     allowed object is
     *     {@link RectangleType }
     *
     */
    public void setRectangle(RectangleType value) {
        this.rectangle = value;
    }

    /**
     * Returns whether an object of the rectangle property is defined.
     *
     */
    public boolean isSetRectangle() {
        return (this.rectangle!= null);
    }

    /**
     * Gets the value of the isOpen property.
     *
     */
    public boolean isIsOpen() {
        // An absent isOpen reads as false. isSetIsOpen tells that apart from an explicit false.
        if (isOpen == null) {
            return false;
        } else {
            return isOpen;
        }
    }

    /**
     * Sets the value of the isOpen property.
     *
     */
    public void setIsOpen(boolean value) {
        this.isOpen = value;
    }

    /**
     * Returns whether an object of the isOpen property is defined.
     *
     */
    public boolean isSetIsOpen() {
        return (this.isOpen!= null);
    }

    // After clearing, the attribute is omitted on output and isIsOpen reads false again.
    public void unsetIsOpen() {
        this.isOpen = null;
    }

}
