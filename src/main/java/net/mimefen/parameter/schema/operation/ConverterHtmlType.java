package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConverterHtmlType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="ConverterHtmlType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="templateData" type="{http://schema.mimefen.de/1.0/operation}TemplateDataType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="baseURL" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *       &lt;attribute name="downloadImages" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="adjustFonts" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="useBackground" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="useAsTemplate" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConverterHtmlType", propOrder = {
    "templateData"
})
public class ConverterHtmlType {

    // This is the only element in propOrder, and the attributes below stay out of it. A new
    // element field needs a propOrder entry.
    protected TemplateDataType templateData;
    // Attribute fields are nullable so that null can mean "absent". Each getter maps null to the
    // schema default.
    @XmlAttribute(name = "baseURL")
    protected String baseURL;
    @XmlAttribute(name = "downloadImages")
    protected Boolean downloadImages;
    @XmlAttribute(name = "adjustFonts")
    protected Boolean adjustFonts;
    @XmlAttribute(name = "useBackground")
    protected Boolean useBackground;
    @XmlAttribute(name = "useAsTemplate")
    protected Boolean useAsTemplate;

    /**
     * Gets the value of the templateData property.
     *
     * @return
     *     possible object is
     *     {@link TemplateDataType }
     *
     */
    public TemplateDataType getTemplateData() {
        return templateData;
    }

    /**
     * Sets the value of the templateData property.
     *
     * @param value
     *     allowed object is
     *     {@link TemplateDataType }
     *
     */
    public void setTemplateData(TemplateDataType value) {
        this.templateData = value;
    }

    public boolean isSetTemplateData() {
        return (this.templateData!= null);
    }

    /**
     * Gets the value of the baseURL property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBaseURL() {
        // Never returns null. An absent baseURL and an explicit empty one look alike here, so use
        // isSetBaseURL to tell them apart.
        if (baseURL == null) {
            return "";
        } else {
            return baseURL;
        }
    }

    /**
     * Sets the value of the baseURL property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBaseURL(String value) {
        // Passing null clears the attribute, since there is no unsetBaseURL.
        this.baseURL = value;
    }

    public boolean isSetBaseURL() {
        return (this.baseURL!= null);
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
        // An absent value reads as false, the same as an explicit false.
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
        // The primitive parameter is autoboxed, so this setter can never clear the value. Use
        // unsetDownloadImages for that.
        this.downloadImages = value;
    }

    public boolean isSetDownloadImages() {
        return (this.downloadImages!= null);
    }

    // Resets to absent, so the attribute is left out on marshalling and the getter falls back to
    // false.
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
        // This setter cannot store null; unsetAdjustFonts does.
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
        // Unlike the other flags here, an absent value reads as true, matching the schema default.
        // An unset useBackground still turns background use on.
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

    // After this call, isUseBackground returns true, not false.
    public void unsetUseBackground() {
        this.useBackground = null;
    }

    /**
     * Gets the value of the useAsTemplate property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isUseAsTemplate() {
        // An absent value reads as false.
        if (useAsTemplate == null) {
            return false;
        } else {
            return useAsTemplate;
        }
    }

    /**
     * Sets the value of the useAsTemplate property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setUseAsTemplate(boolean value) {
        this.useAsTemplate = value;
    }

    public boolean isSetUseAsTemplate() {
        return (this.useAsTemplate!= null);
    }

    // Restores absence, and isUseAsTemplate then returns false.
    public void unsetUseAsTemplate() {
        this.useAsTemplate = null;
    }

}
