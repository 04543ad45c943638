package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JpegType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="JpegType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}ImageBaseType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="sizeOptimization" type="{http://schema.mimefen.de/1.0/operation}ImageOptimizationType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="jpegQuality" type="{http://www.w3.org/2001/XMLSchema}int" default="80" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JpegType", propOrder = {
    "sizeOptimization"
})
public class JpegType
    extends ImageBaseType {

    // The sizeOptimization element is optional (minOccurs 0) and stays null when absent.
    protected ImageOptimizationType sizeOptimization;
    @XmlAttribute(name = "jpegQuality")
    protected Integer jpegQuality;

    /**
     * Gets the value of the sizeOptimization property.
     *
     * @return
     *     possible object is
     *     {@link ImageOptimizationType }
     *
     */
    public ImageOptimizationType getSizeOptimization() {
        return sizeOptimization;
    }

    /**
     * Sets the value of the sizeOptimization property.
     *
     * @param value
     *     allowed object is
     *     {@link ImageOptimizationType }
     *
     */
    public void setSizeOptimization(ImageOptimizationType value) {
        this.sizeOptimization = value;
    }

    public boolean isSetSizeOptimization() {
        return (this.sizeOptimization!= null);
    }

    /**
     * Gets the value of the jpegQuality property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getJpegQuality() {
        // A null field means the attribute was absent, so the schema default of 80 is returned.
        // The field itself stays null, so isSetJpegQuality still reports false.
        if (jpegQuality == null) {
            return  80;
        } else {
            return jpegQuality;
        }
    }

    /**
     * Sets the value of the jpegQuality property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setJpegQuality(int value) {
        // This setter takes a primitive int, so it cannot clear the value; use unsetJpegQuality
        // for that. No range check is made, and any int is stored as given.
        this.jpegQuality = value;
    }

    public boolean isSetJpegQuality() {
        return (this.jpegQuality!= null);
    }

    // After this call, getJpegQuality reads 80 again.
    public void unsetJpegQuality() {
        this.jpegQuality = null;
    }

}
