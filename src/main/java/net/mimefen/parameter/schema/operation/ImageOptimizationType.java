package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ImageOptimizationType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="ImageOptimizationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="maxSize" type="{http://www.w3.org/2001/XMLSchema}int" default="0" /&gt;
 *       &lt;attribute name="maxRetries" type="{http://www.w3.org/2001/XMLSchema}int" default="5" /&gt;
 *       &lt;attribute name="stepSize" type="{http://www.w3.org/2001/XMLSchema}float" default="10" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImageOptimizationType")
public class ImageOptimizationType {

    /**
     * All three attributes are boxed so that absence stays visible through the isSet methods. The
     * getters supply the defaults: maxSize 0, maxRetries 5, stepSize 10.0F.
     */
    @XmlAttribute(name = "maxSize")
    protected Integer maxSize;
    @XmlAttribute(name = "maxRetries")
    protected Integer maxRetries;
    @XmlAttribute(name = "stepSize")
    protected Float stepSize;

    /**
     * Gets the value of the maxSize property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getMaxSize() {
        // A missing maxSize reads as 0, the same as an explicit 0.
        if (maxSize == null) {
            return  0;
        } else {
            return maxSize;
        }
    }

    /**
     * Sets the value of the maxSize property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setMaxSize(int value) {
        this.maxSize = value;
    }

    public boolean isSetMaxSize() {
        return (this.maxSize!= null);
    }

    public void unsetMaxSize() {
        this.maxSize = null;
    }

    /**
     * Gets the value of the maxRetries property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getMaxRetries() {
        // A missing maxRetries reads as 5, not 0. To get 0, it has to be stored explicitly.
        if (maxRetries == null) {
            return  5;
        } else {
            return maxRetries;
        }
    }

    /**
     * Sets the value of the maxRetries property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setMaxRetries(int value) {
        this.maxRetries = value;
    }

    public boolean isSetMaxRetries() {
        return (this.maxRetries!= null);
    }

    public void unsetMaxRetries() {
        this.maxRetries = null;
    }

    /**
     * Gets the value of the stepSize property.
     *
     * @return
     *     possible object is
     *     {@link Float }
     *
     */
    public float getStepSize() {
        // A missing stepSize reads as 10.0F. setStepSize stores any float as given, including
        // negative values or NaN.
        if (stepSize == null) {
            return  10.0F;
        } else {
            return stepSize;
        }
    }

    /**
     * Sets the value of the stepSize property.
     *
     * @param value
     *     allowed object is
     *     {@link Float }
     *
     */
    public void setStepSize(float value) {
        this.stepSize = value;
    }

    public boolean isSetStepSize() {
        return (this.stepSize!= null);
    }

    public void unsetStepSize() {
        this.stepSize = null;
    }

}
