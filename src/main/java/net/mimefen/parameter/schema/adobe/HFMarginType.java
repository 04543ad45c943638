package net.mimefen.parameter.schema.adobe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Four float margins, each reading as 0.0F when absent. Because a missing margin and an explicit
 * zero read the same, only the isSet methods tell them apart.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HFMarginType")
public class HFMarginType {

    @XmlAttribute(name = "left")
    protected Float left;
    @XmlAttribute(name = "right")
    protected Float right;
    @XmlAttribute(name = "top")
    protected Float top;
    @XmlAttribute(name = "bottom")
    protected Float bottom;

    /**
     * Gets the value of the left property.
     */
    public float getLeft() {
        // An absent left margin reads as 0.0F.
        if (left == null) {
            return 0.0F;
        } else {
            return left;
        }
    }

    /**
     * Sets the value of the left property.
     */
    public void setLeft(float value) {
        this.left = value;
    }

    /**
     * Returns true if the left property is set.
     */
    public boolean isSetLeft() {
        return (this.left != null);
    }

    /**
     * Unsets the left property to null.
     */
    public void unsetLeft() {
        this.left = null;
    }

    /**
     * Gets the value of the right property.
     */
    public float getRight() {
        // An absent right margin reads as 0.0F.
        if (right == null) {
            return 0.0F;
        } else {
            return right;
        }
    }

    /**
     * Sets the value of the right property.
     */
    public void setRight(float value) {
        this.right = value;
    }

    /**
     * Returns true if the right property is set.
     */
    public boolean isSetRight() {
        return (this.right != null);
    }

    /**
     * Unsets the right property to null.
     */
    public void unsetRight() {
        this.right = null;
    }

    /**
     * Gets the value of the top property.
     */
    public float getTop() {
        // An absent top margin reads as 0.0F.
        if (top == null) {
            return 0.0F;
        } else {
            return top;
        }
    }

    /**
     * Sets the value of the top property.
     */
    public void setTop(float value) {
        this.top = value;
    }

    /**
     * Returns true if the top property is set.
     */
    public boolean isSetTop() {
        return (this.top != null);
    }

    /**
     * Unsets the top property to null.
     */
    public void unsetTop() {
        this.top = null;
    }

    /**
     * Gets the value of the bottom property.
     */
    public float getBottom() {
        // An absent bottom margin reads as 0.0F.
        if (bottom == null) {
            return 0.0F;
        } else {
            return bottom;
        }
    }

    /**
     * Sets the value of the bottom property.
     */
    public void setBottom(float value) {
        this.bottom = value;
    }

    /**
     * Returns true if the bottom property is set.
     */
    public boolean isSetBottom() {
        return (this.bottom != null);
    }

    /**
     * Unsets the bottom property to null.
     */
    public void unsetBottom() {
        this.bottom = null;
    }

}
