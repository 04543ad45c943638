package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WatermarkTextType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="WatermarkTextType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="font" type="{http://schema.mimefen.de/1.0/operation}WatermarkFontType" minOccurs="0"/&gt;
 *         &lt;element name="position" type="{http://schema.mimefen.de/1.0/operation}WatermarkPositionType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="text" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WatermarkTextType", propOrder = {
    "font",
    "position"
})
public class WatermarkTextType {

    // Font and position are both optional and have no defaults here. They stay null when their
    // elements are missing.
    protected WatermarkFontType font;
    protected WatermarkPositionType position;
    @XmlAttribute(name = "text")
    protected String text;

    /**
     * Gets the value of the font property.
     *
     * @return
     *     possible object is
     *     {@link WatermarkFontType }
     *
     */
    public WatermarkFontType getFont() {
        return font;
    }

    /**
     * Sets the value of the font property.
     *
     * @param value
     *     allowed object is
     *     {@link WatermarkFontType }
     *
     */
    public void setFont(WatermarkFontType value) {
        this.font = value;
    }

    public boolean isSetFont() {
        return (this.font!= null);
    }

    /**
     * Gets the value of the position property.
     *
     * @return
     *     possible object is
     *     {@link WatermarkPositionType }
     *
     */
    public WatermarkPositionType getPosition() {
        // This can return null. It differs from the getters inside WatermarkPositionType, which
        // always supply defaults.
        return position;
    }

    /**
     * Sets the value of the position property.
     *
     * @param value
     *     allowed object is
     *     {@link WatermarkPositionType }
     *
     */
    public void setPosition(WatermarkPositionType value) {
        this.position = value;
    }

    public boolean isSetPosition() {
        return (this.position!= null);
    }

    /**
     * Gets the value of the text property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getText() {
        // An absent text returns an empty string rather than null. isSetText distinguishes absence
        // from an explicitly empty attribute.
        if (text == null) {
            return "";
        } else {
            return text;
        }
    }

    /**
     * Sets the value of the text property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setText(String value) {
        // Passing null resets text to absent, after which getText returns the empty string again.
        this.text = value;
    }

    public boolean isSetText() {
        return (this.text!= null);
    }

}
