package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PageType complex type.
 * <p>
 *
 * <pre>
 *
 * &lt;complexType name="PageType">
 *   &lt;complexContent>
 *     &lt;restriction base="&#123;http://www.w3.org/2001/XMLSchema&#125;anyType">
 *       &lt;attribute name="objectKey" type="&#123;http://www.w3.org/2001/XMLSchema&#125;string" />
 *       &lt;attribute name="number" type="&#123;http://www.w3.org/2001/XMLSchema&#125;int" />
 *       &lt;attribute name="label" type="&#123;http://www.w3.org/2001/XMLSchema&#125;string" />
 *       &lt;attribute name="width" type="&#123;http://www.w3.org/2001/XMLSchema&#125;float" />
 *       &lt;attribute name="height" type="&#123;http://www.w3.org/2001/XMLSchema&#125;float" />
 *       &lt;attribute name="rotation" type="&#123;http://www.w3.org/2001/XMLSchema&#125;int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PageType")
@XmlSeeAlso({
        // Listing the subclass here lets a JAXB context built from PageType alone also bind
        // DocumentType.Pages.Page.
        DocumentType.Pages.Page.class
})
public class PageType
{

    // With field access every attribute is bound straight to its field, so an absent attribute
    // leaves the field null and isSet methods can tell it apart from a default.
    @XmlAttribute(name = "objectKey")
    protected String objectKey;
    @XmlAttribute(name = "number")
    protected Integer number;
    @XmlAttribute(name = "label")
    protected String label;
    @XmlAttribute(name = "width")
    protected Float width;
    @XmlAttribute(name = "height")
    protected Float height;
    @XmlAttribute(name = "rotation")
    protected Integer rotation;

    /**
     * Gets the value of the objectKey property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getObjectKey() {
        // An absent objectKey reads as the empty string, so use isSetObjectKey to tell a missing
        // attribute from an empty one.
        if (objectKey == null) {
            return "";
        } else {
            return objectKey;
        }
    }

    /**
     * Sets the value of the objectKey property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setObjectKey(String value) {
        this.objectKey = value;
    }

    /**
     * Returns whether an object of the objectKey property is defined.
     *
     */
    public boolean isSetObjectKey() {
        return (this.objectKey!= null);
    }

    /**
     * Gets the value of the number property.
     *
     */
    public int getNumber() {
        // A missing number reads as 0, so an unset page number and an explicit 0 look the same
        // here unless isSetNumber is checked.
        if (number == null) {
            return  0;
        } else {
            return number;
        }
    }

    /**
     * Sets the value of the number property.
     *
     */
    public void setNumber(int value) {
        // Autoboxing always stores a non-null Integer, so isSetNumber stays true from here until
        // unsetNumber is called.
        this.number = value;
    }

    /**
     * Returns whether an object of the number property is defined.
     *
     */
    public boolean isSetNumber() {
        return (this.number!= null);
    }

    // Clearing the field drops the attribute on marshalling and makes getNumber fall back to 0.
    public void unsetNumber() {
        this.number = null;
    }

    /**
     * Gets the value of the label property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLabel() {
        if (label == null) {
            return "";
        } else {
            return label;
        }
    }

    /**
     * Sets the value of the label property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Returns whether an object of the label property is defined.
     *
     */
    public boolean isSetLabel() {
        return (this.label!= null);
    }

    /**
     * Gets the value of the width property.
     *
     */
    public float getWidth() {
        // Width and height read 0.0f when absent, so a zero-size page and a missing dimension look
        // the same through the getters.
        if (width == null) {
            return  0.0f;
        } else {
            return width;
        }
    }

    /**
     * Sets the value of the width property.
     *
     */
    public void setWidth(float value) {
        this.width = value;
    }

    /**
     * Returns whether an object of the width property is defined.
     *
     */
    public boolean isSetWidth() {
        return (this.width!= null);
    }

    public void unsetWidth() {
        this.width = null;
    }

    /**
     * Gets the value of the height property.
     *
     */
    public float getHeight() {
        if (height == null) {
            return  0.0f;
        } else {
            return height;
        }
    }

    /**
     * Sets the value of the height property.
     *
     */
    public void setHeight(float value) {
        this.height = value;
    }

    /**
     * Returns whether an object of the height property is defined.
     *
     */
    public boolean isSetHeight() {
        return (this.height!= null);
    }

    public void unsetHeight() {
        this.height = null;
    }

    /**
     * Gets the value of the rotation property.
     *
     */
    public int getRotation() {
        // Rotation reads 0 when absent, which only isSetRotation separates from an explicit 0.
        if (rotation == null) {
            return  0;
        } else {
            return rotation;
        }
    }

    /**
     * Sets the value of the rotation property.
     *
     */
    public void setRotation(int value) {
        this.rotation = value;
    }

    /**
     * Returns whether an object of the rotation property is defined.
     *
     */
    public boolean isSetRotation() {
        return (this.rotation!= null);
    }

    public void unsetRotation() {
        this.rotation = null;
    }

}
