package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TiffType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="TiffType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}ImageBaseType"&gt;
 *       &lt;attribute name="compression" type="{http://schema.mimefen.de/1.0/operation}TiffCompressionType" default="none" /&gt;
 *       &lt;attribute name="jpegQuality" type="{http://www.w3.org/2001/XMLSchema}int" default="80" /&gt;
 *       &lt;attribute name="multipage" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="blackAndWhiteQuality" type="{http://schema.mimefen.de/1.0/operation}TiffBlackAndWhiteQualityType" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TiffType")
public class TiffType
    extends ImageBaseType {

    /**
     * Attributes are stored boxed, so an absent attribute stays null and is not written back. The
     * getters below substitute the schema defaults for compression, jpegQuality and multipage.
     */
    @XmlAttribute(name = "compression")
    protected TiffCompressionType compression;
    @XmlAttribute(name = "jpegQuality")
    protected Integer jpegQuality;
    @XmlAttribute(name = "multipage")
    protected Boolean multipage;
    @XmlAttribute(name = "blackAndWhiteQuality")
    protected TiffBlackAndWhiteQualityType blackAndWhiteQuality;

    /**
     * Gets the value of the compression property.
     *
     * @return
     *     possible object is
     *     {@link TiffCompressionType }
     *
     */
    public TiffCompressionType getCompression() {
        // Returns the schema default NONE when unset. isSetCompression tells an explicit none from
        // an absent attribute.
        if (compression == null) {
            return TiffCompressionType.NONE;
        } else {
            return compression;
        }
    }

    /**
     * Sets the value of the compression property.
     *
     * @param value
     *     allowed object is
     *     {@link TiffCompressionType }
     *
     */
    public void setCompression(TiffCompressionType value) {
        this.compression = value;
    }

    public boolean isSetCompression() {
        return (this.compression!= null);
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
        if (jpegQuality == null) {
            // 80 is the schema default for jpegQuality, so keep it equal to the default in the
            // schema fragment above. No range is checked, so any int that was set is returned as
            // is.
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
        this.jpegQuality = value;
    }

    public boolean isSetJpegQuality() {
        return (this.jpegQuality!= null);
    }

    /**
     * Required because setJpegQuality takes a primitive and cannot store null. Afterwards
     * getJpegQuality returns 80 again.
     */
    public void unsetJpegQuality() {
        this.jpegQuality = null;
    }

    /**
     * Gets the value of the multipage property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isMultipage() {
        // Unset means false, the schema default.
        if (multipage == null) {
            return false;
        } else {
            return multipage;
        }
    }

    /**
     * Sets the value of the multipage property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setMultipage(boolean value) {
        this.multipage = value;
    }

    public boolean isSetMultipage() {
        return (this.multipage!= null);
    }

    public void unsetMultipage() {
        this.multipage = null;
    }

    /**
     * Gets the value of the blackAndWhiteQuality property.
     *
     * @return
     *     possible object is
     *     {@link TiffBlackAndWhiteQualityType }
     *
     */
    public TiffBlackAndWhiteQualityType getBlackAndWhiteQuality() {
        // There is no schema default, so unlike the other getters here this returns null when the
        // attribute was absent.
        return blackAndWhiteQuality;
    }

    /**
     * Sets the value of the blackAndWhiteQuality property.
     *
     * @param value
     *     allowed object is
     *     {@link TiffBlackAndWhiteQualityType }
     *
     */
    public void setBlackAndWhiteQuality(TiffBlackAndWhiteQualityType value) {
        this.blackAndWhiteQuality = value;
    }

    public boolean isSetBlackAndWhiteQuality() {
        return (this.blackAndWhiteQuality!= null);
    }

}
