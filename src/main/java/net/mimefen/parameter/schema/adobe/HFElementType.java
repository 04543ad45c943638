package net.mimefen.parameter.schema.adobe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Left, Center and Right may appear in any order because propOrder is empty. They are declared
 * required, but the getters return null when not set and supply no default, unlike the attribute
 * getters elsewhere.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HFElementType", propOrder = {})
public class HFElementType {

    // All three slots share HFMixedContentType, so the same content can be placed in any position.
    @XmlElement(name = "Left", required = true)
    protected HFMixedContentType left;
    @XmlElement(name = "Center", required = true)
    protected HFMixedContentType center;
    @XmlElement(name = "Right", required = true)
    protected HFMixedContentType right;

    /**
     * Gets the value of the left property.
     */
    public HFMixedContentType getLeft() {
        return left;
    }

    /**
     * Sets the value of the left property.
     */
    public void setLeft(HFMixedContentType value) {
        this.left = value;
    }

    /**
     * Returns true if the left property is set.
     */
    public boolean isSetLeft() {
        return (this.left != null);
    }

    /**
     * Gets the value of the center property.
     */
    public HFMixedContentType getCenter() {
        return center;
    }

    /**
     * Sets the value of the center property.
     */
    public void setCenter(HFMixedContentType value) {
        this.center = value;
    }

    /**
     * Returns true if the center property is set.
     */
    public boolean isSetCenter() {
        return (this.center != null);
    }

    /**
     * Gets the value of the right property.
     */
    public HFMixedContentType getRight() {
        return right;
    }

    /**
     * Sets the value of the right property.
     */
    public void setRight(HFMixedContentType value) {
        this.right = value;
    }

    /**
     * Returns true if the right property is set.
     */
    public boolean isSetRight() {
        return (this.right != null);
    }

}
