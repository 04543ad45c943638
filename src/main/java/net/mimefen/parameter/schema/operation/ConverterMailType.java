package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConverterMailType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="ConverterMailType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="attachmentMode" type="{http://schema.mimefen.de/1.0/operation}AttachmentModeType" default="embed" /&gt;
 *       &lt;attribute name="ignoreMissingBodyChunk" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="downloadImages" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="adjustFonts" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="useBackground" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="resizeImages" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="resizeTables" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConverterMailType")
public class ConverterMailType {

    /**
     * There is no propOrder because this type has only attributes. Null fields mean absent, and
     * the getters supply the schema defaults.
     */
    @XmlAttribute(name = "attachmentMode")
    protected AttachmentModeType attachmentMode;
    @XmlAttribute(name = "ignoreMissingBodyChunk")
    protected Boolean ignoreMissingBodyChunk;
    @XmlAttribute(name = "downloadImages")
    protected Boolean downloadImages;
    @XmlAttribute(name = "adjustFonts")
    protected Boolean adjustFonts;
    @XmlAttribute(name = "useBackground")
    protected Boolean useBackground;
    @XmlAttribute(name = "resizeImages")
    protected Boolean resizeImages;
    @XmlAttribute(name = "resizeTables")
    protected Boolean resizeTables;

    /**
     * Gets the value of the attachmentMode property.
     *
     * @return
     *     possible object is
     *     {@link AttachmentModeType }
     *
     */
    public AttachmentModeType getAttachmentMode() {
        // The default EMBED is returned but not stored, so isSetAttachmentMode stays false.
        if (attachmentMode == null) {
            return AttachmentModeType.EMBED;
        } else {
            return attachmentMode;
        }
    }

    /**
     * Sets the value of the attachmentMode property.
     *
     * @param value
     *     allowed object is
     *     {@link AttachmentModeType }
     *
     */
    public void setAttachmentMode(AttachmentModeType value) {
        // Passing null clears the mode, since there is no unsetAttachmentMode.
        this.attachmentMode = value;
    }

    public boolean isSetAttachmentMode() {
        return (this.attachmentMode!= null);
    }

    /**
     * Gets the value of the ignoreMissingBodyChunk property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isIgnoreMissingBodyChunk() {
        // An absent value reads as false, the same as an explicit false.
        if (ignoreMissingBodyChunk == null) {
            return false;
        } else {
            return ignoreMissingBodyChunk;
        }
    }

    /**
     * Sets the value of the ignoreMissingBodyChunk property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIgnoreMissingBodyChunk(boolean value) {
        // The primitive parameter means this setter cannot clear the flag;
        // unsetIgnoreMissingBodyChunk does.
        this.ignoreMissingBodyChunk = value;
    }

    public boolean isSetIgnoreMissingBodyChunk() {
        return (this.ignoreMissingBodyChunk!= null);
    }

    /**
     * Restores absence, so the attribute is omitted on marshalling.
     */
    public void unsetIgnoreMissingBodyChunk() {
        this.ignoreMissingBodyChunk = null;
    }

    /**
     * Gets the value of the downloadImages property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isDownloadImages() {
        // An absent value reads as false.
        if (downloadImages == null) {
            return false;
        } else {
            return downloadImages;
        }
    }

    /**
     * Sets the value of the downloadImages property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setDownloadImages(boolean value) {
        this.downloadImages = value;
    }

    public boolean isSetDownloadImages() {
        return (this.downloadImages!= null);
    }

    public void unsetDownloadImages() {
        this.downloadImages = null;
    }

    /**
     * Gets the value of the adjustFonts property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isAdjustFonts() {
        // An absent value reads as false.
        if (adjustFonts == null) {
            return false;
        } else {
            return adjustFonts;
        }
    }

    /**
     * Sets the value of the adjustFonts property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setAdjustFonts(boolean value) {
        this.adjustFonts = value;
    }

    public boolean isSetAdjustFonts() {
        return (this.adjustFonts!= null);
    }

    public void unsetAdjustFonts() {
        this.adjustFonts = null;
    }

    /**
     * Gets the value of the useBackground property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isUseBackground() {
        // The defaults are split. useBackground, resizeImages and resizeTables read true when
        // absent, and the other flags read false. Code that tests isSet first must not assume an
        // unset flag means false.
        if (useBackground == null) {
            return true;
        } else {
            return useBackground;
        }
    }

    /**
     * Sets the value of the useBackground property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setUseBackground(boolean value) {
        this.useBackground = value;
    }

    public boolean isSetUseBackground() {
        return (this.useBackground!= null);
    }

    /**
     * After this call, isUseBackground returns true.
     */
    public void unsetUseBackground() {
        this.useBackground = null;
    }

    /**
     * Gets the value of the resizeImages property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isResizeImages() {
        // An absent value reads as true.
        if (resizeImages == null) {
            return true;
        } else {
            return resizeImages;
        }
    }

    /**
     * Sets the value of the resizeImages property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setResizeImages(boolean value) {
        this.resizeImages = value;
    }

    public boolean isSetResizeImages() {
        return (this.resizeImages!= null);
    }

    /**
     * After this call, isResizeImages returns true again.
     */
    public void unsetResizeImages() {
        this.resizeImages = null;
    }

    /**
     * Gets the value of the resizeTables property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isResizeTables() {
        // An absent value reads as true.
        if (resizeTables == null) {
            return true;
        } else {
            return resizeTables;
        }
    }

    /**
     * Sets the value of the resizeTables property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setResizeTables(boolean value) {
        this.resizeTables = value;
    }

    public boolean isSetResizeTables() {
        return (this.resizeTables!= null);
    }

    /**
     * After this call, isResizeTables returns true.
     */
    public void unsetResizeTables() {
        this.resizeTables = null;
    }

}
