package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BlackenType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="BlackenType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="redactTexts" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="redactImages" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="redactPaths" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="redactAnnotations" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="collisionRatio" type="{http://www.w3.org/2001/XMLSchema}int" default="50" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BlackenType")
public class BlackenType {

    /**
     * Boxed types let null mean the attribute was absent; the is-getters then report the schema
     * default true, so a false value must be set explicitly.
     */
    @XmlAttribute(name = "redactTexts")
    protected Boolean redactTexts;
    @XmlAttribute(name = "redactImages")
    protected Boolean redactImages;
    @XmlAttribute(name = "redactPaths")
    protected Boolean redactPaths;
    /**
     * All four flags default to true, so an element with no attributes reads as true for all four.
     */
    @XmlAttribute(name = "redactAnnotations")
    protected Boolean redactAnnotations;
    /**
     * No range is enforced; any int is stored and returned as given, with 50 used only when the
     * attribute is absent.
     */
    @XmlAttribute(name = "collisionRatio")
    protected Integer collisionRatio;

    /**
     * Gets the value of the redactTexts property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isRedactTexts() {
        if (redactTexts == null) {
            // Also returned after unsetRedactTexts, so this getter cannot show whether true was
            // given or defaulted.
            return true;
        } else {
            return redactTexts;
        }
    }

    /**
     * Sets the value of the redactTexts property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setRedactTexts(boolean value) {
        // Autoboxes, so after any call isSetRedactTexts is true, even when true, the default, is
        // passed.
        this.redactTexts = value;
    }

    public boolean isSetRedactTexts() {
        return (this.redactTexts!= null);
    }

    /**
     * The primitive setter cannot store null; this is the only way back to the absent state.
     */
    public void unsetRedactTexts() {
        this.redactTexts = null;
    }

    /**
     * Gets the value of the redactImages property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isRedactImages() {
        if (redactImages == null) {
            return true;
        } else {
            return redactImages;
        }
    }

    /**
     * Sets the value of the redactImages property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setRedactImages(boolean value) {
        this.redactImages = value;
    }

    public boolean isSetRedactImages() {
        return (this.redactImages!= null);
    }

    /**
     * Same pattern as unsetRedactTexts, as are unsetRedactPaths and unsetRedactAnnotations.
     */
    public void unsetRedactImages() {
        this.redactImages = null;
    }

    /**
     * Gets the value of the redactPaths property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isRedactPaths() {
        if (redactPaths == null) {
            return true;
        } else {
            return redactPaths;
        }
    }

    /**
     * Sets the value of the redactPaths property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setRedactPaths(boolean value) {
        this.redactPaths = value;
    }

    public boolean isSetRedactPaths() {
        return (this.redactPaths!= null);
    }

    public void unsetRedactPaths() {
        this.redactPaths = null;
    }

    /**
     * Gets the value of the redactAnnotations property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isRedactAnnotations() {
        if (redactAnnotations == null) {
            return true;
        } else {
            return redactAnnotations;
        }
    }

    /**
     * Sets the value of the redactAnnotations property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setRedactAnnotations(boolean value) {
        this.redactAnnotations = value;
    }

    public boolean isSetRedactAnnotations() {
        return (this.redactAnnotations!= null);
    }

    public void unsetRedactAnnotations() {
        this.redactAnnotations = null;
    }

    /**
     * Gets the value of the collisionRatio property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getCollisionRatio() {
        if (collisionRatio == null) {
            // Used when the attribute is missing or after unsetCollisionRatio; isSetCollisionRatio
            // tells an explicit 50 from the default.
            return  50;
        } else {
            return collisionRatio;
        }
    }

    /**
     * Sets the value of the collisionRatio property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setCollisionRatio(int value) {
        this.collisionRatio = value;
    }

    public boolean isSetCollisionRatio() {
        return (this.collisionRatio!= null);
    }

    public void unsetCollisionRatio() {
        this.collisionRatio = null;
    }

}
