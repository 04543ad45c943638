package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ImageBackgroundType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="ImageBackgroundType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="data" type="{http://schema.mimefen.de/1.0/operation}BackgroundFileDataType"/&gt;
 *         &lt;element name="settings" type="{http://schema.mimefen.de/1.0/operation}BackgroundSettingsType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImageBackgroundType", propOrder = {
    "data",
    "settings"
})
public class ImageBackgroundType {

    // Marked required for the schema, but no check here enforces it. The field stays null until it
    // is read or set, so getData may return null.
    @XmlElement(required = true)
    protected BackgroundFileDataType data;
    // Optional element. Null means the settings element is absent.
    protected BackgroundSettingsType settings;

    /**
     * Gets the value of the data property.
     *
     * @return
     *     possible object is
     *     {@link BackgroundFileDataType }
     *
     */
    public BackgroundFileDataType getData() {
        // No default is substituted, unlike the attribute getters. Callers must handle null.
        return data;
    }

    /**
     * Sets the value of the data property.
     *
     * @param value
     *     allowed object is
     *     {@link BackgroundFileDataType }
     *
     */
    public void setData(BackgroundFileDataType value) {
        this.data = value;
    }

    public boolean isSetData() {
        return (this.data!= null);
    }

    /**
     * Gets the value of the settings property.
     *
     * @return
     *     possible object is
     *     {@link BackgroundSettingsType }
     *
     */
    public BackgroundSettingsType getSettings() {
        // Returns null when no settings element was read or set.
        return settings;
    }

    /**
     * Sets the value of the settings property.
     *
     * @param value
     *     allowed object is
     *     {@link BackgroundSettingsType }
     *
     */
    public void setSettings(BackgroundSettingsType value) {
        this.settings = value;
    }

    public boolean isSetSettings() {
        return (this.settings!= null);
    }

}
