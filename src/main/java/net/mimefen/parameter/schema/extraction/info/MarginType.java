/*
 * Holds four optional float margins bound as XML attributes. Each getter returns 0.0f for an
 * absent side, each isSet method separates absent from an explicit 0, and each unset method
 * returns that side to absent.
 */
package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

//CHECKSTYLE:OFF
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MarginType")
public class MarginType {

    @XmlAttribute(name = "left")
    protected Float left;
    @XmlAttribute(name = "right")
    protected Float right;
    @XmlAttribute(name = "top")
    protected Float top;
    @XmlAttribute(name = "bottom")
    protected Float bottom;

    /**
     * Each side is resolved on its own. For example, left="12.5" with no right attribute gives
     * getLeft() 12.5 and getRight() 0.0f.
     */
    public float getLeft() {
        if (left == null) {
            return 0.0f;
        } else {
            return left;
        }
    }

    public void setLeft(float value) {
        this.left = value;
    }

    public boolean isSetLeft() {
        return (this.left != null);
    }

    public void unsetLeft() {
        this.left = null;
    }

    public float getRight() {
        if (right == null) {
            return 0.0f;
        } else {
            return right;
        }
    }

    public void setRight(float value) {
        this.right = value;
    }

    public boolean isSetRight() {
        return (this.right != null);
    }

    public void unsetRight() {
        this.right = null;
    }

    public float getTop() {
        if (top == null) {
            return 0.0f;
        } else {
            return top;
        }
    }

    public void setTop(float value) {
        this.top = value;
    }

    public boolean isSetTop() {
        return (this.top != null);
    }

    public void unsetTop() {
        this.top = null;
    }

    public float getBottom() {
        if (bottom == null) {
            return 0.0f;
        } else {
            return bottom;
        }
    }

    /**
     * Autoboxing stores a non-null Float, so isSetBottom turns true even for 0.0f and the
     * attribute is then written out.
     */
    public void setBottom(float value) {
        this.bottom = value;
    }

    public boolean isSetBottom() {
        return (this.bottom != null);
    }

    /**
     * After this call getBottom falls back to 0.0f and the attribute is omitted on marshalling.
     */
    public void unsetBottom() {
        this.bottom = null;
    }

}
//CHECKSTYLE:ON
