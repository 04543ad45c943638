package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ColorBackgroundType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="ColorBackgroundType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="settings" type="{http://schema.mimefen.de/1.0/operation}BackgroundSettingsType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="color" type="{http://www.w3.org/2001/XMLSchema}string" default="#FFFFFF" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ColorBackgroundType", propOrder = {
    "settings"
})
public class ColorBackgroundType {

    // Field access maps this as the "settings" element. Any new element field must also be listed
    // in propOrder.
    protected BackgroundSettingsType settings;
    // Null means the attribute was absent, and getColor then substitutes the schema default.
    @XmlAttribute(name = "color")
    protected String color;

    /**
     * Gets the value of the settings property.
     *
     * @return
     *     possible object is
     *     {@link BackgroundSettingsType }
     *
     */
    public BackgroundSettingsType getSettings() {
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

    /**
     * Gets the value of the color property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getColor() {
        // The default "#FFFFFF" is returned but not stored, so isSetColor stays false and
        // marshalling still omits the attribute.
        if (color == null) {
            return "#FFFFFF";
        } else {
            return color;
        }
    }

    /**
     * Sets the value of the color property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setColor(String value) {
        // Passing null clears the value and acts as an unset, since there is no unsetColor.
        this.color = value;
    }

    public boolean isSetColor() {
        // Tells an absent attribute from one given explicitly as "#FFFFFF", which getColor cannot
        // do.
        return (this.color!= null);
    }

}
