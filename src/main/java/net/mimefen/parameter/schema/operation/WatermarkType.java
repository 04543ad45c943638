package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WatermarkType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="WatermarkType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseToolboxType"&gt;
 *       &lt;choice&gt;
 *         &lt;element name="text" type="{http://schema.mimefen.de/1.0/operation}WatermarkTextType"/&gt;
 *         &lt;element name="image" type="{http://schema.mimefen.de/1.0/operation}WatermarkImageType"/&gt;
 *       &lt;/choice&gt;
 *       &lt;attribute name="pages" type="{http://www.w3.org/2001/XMLSchema}string" default="*" /&gt;
 *       &lt;attribute name="angle" type="{http://www.w3.org/2001/XMLSchema}int" default="45" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WatermarkType", propOrder = {
    "text",
    "image"
})
public class WatermarkType
    extends BaseToolboxType {

    // Text and image come from a choice in the schema. This class keeps each in its own field with
    // no link between them, so isSetText and isSetImage report which one arrived.
    protected WatermarkTextType text;
    protected WatermarkImageType image;
    // The pages value is stored as a raw string and is not parsed here. An absent attribute reads
    // as "*".
    @XmlAttribute(name = "pages")
    protected String pages;
    @XmlAttribute(name = "angle")
    protected Integer angle;

    /**
     * Gets the value of the text property.
     *
     * @return
     *     possible object is
     *     {@link WatermarkTextType }
     *
     */
    public WatermarkTextType getText() {
        return text;
    }

    /**
     * Sets the value of the text property.
     *
     * @param value
     *     allowed object is
     *     {@link WatermarkTextType }
     *
     */
    public void setText(WatermarkTextType value) {
        this.text = value;
    }

    public boolean isSetText() {
        return (this.text!= null);
    }

    /**
     * Gets the value of the image property.
     *
     * @return
     *     possible object is
     *     {@link WatermarkImageType }
     *
     */
    public WatermarkImageType getImage() {
        return image;
    }

    /**
     * Sets the value of the image property.
     *
     * @param value
     *     allowed object is
     *     {@link WatermarkImageType }
     *
     */
    public void setImage(WatermarkImageType value) {
        this.image = value;
    }

    public boolean isSetImage() {
        return (this.image!= null);
    }

    /**
     * Gets the value of the pages property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPages() {
        // The fallback "*" matches the schema default. isSetPages tells an explicit "*" apart from
        // absence.
        if (pages == null) {
            return "*";
        } else {
            return pages;
        }
    }

    /**
     * Sets the value of the pages property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPages(String value) {
        // Passing null resets pages to absent, and getPages then returns "*".
        this.pages = value;
    }

    public boolean isSetPages() {
        return (this.pages!= null);
    }

    /**
     * Gets the value of the angle property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getAngle() {
        // An absent angle reads as 45. The value is not normalised, so 405 or -45 are returned
        // exactly as set.
        if (angle == null) {
            return  45;
        } else {
            return angle;
        }
    }

    /**
     * Sets the value of the angle property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setAngle(int value) {
        this.angle = value;
    }

    public boolean isSetAngle() {
        return (this.angle!= null);
    }

    // After unsetting, getAngle returns 45 rather than 0.
    public void unsetAngle() {
        this.angle = null;
    }

}
