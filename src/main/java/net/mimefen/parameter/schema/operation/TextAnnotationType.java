package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TextAnnotationType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="TextAnnotationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseAnnotationType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="position" type="{http://schema.mimefen.de/1.0/operation}RectangleType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="icon" type="{http://schema.mimefen.de/1.0/operation}TextAnnotationIconType" default="note" /&gt;
 *       &lt;attribute name="initialOpen" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TextAnnotationType", propOrder = {
    "position"
})
public class TextAnnotationType
    extends BaseAnnotationType {

    // This is the only child element added here; it is null when the XML had no position.
    protected RectangleType position;
    @XmlAttribute(name = "icon")
    protected TextAnnotationIconType icon;
    @XmlAttribute(name = "initialOpen")
    protected Boolean initialOpen;

    /**
     * Gets the value of the position property.
     *
     * @return
     *     possible object is
     *     {@link RectangleType }
     *
     */
    public RectangleType getPosition() {
        return position;
    }

    /**
     * Sets the value of the position property.
     *
     * @param value
     *     allowed object is
     *     {@link RectangleType }
     *
     */
    public void setPosition(RectangleType value) {
        this.position = value;
    }

    public boolean isSetPosition() {
        return (this.position!= null);
    }

    /**
     * Gets the value of the icon property.
     *
     * @return
     *     possible object is
     *     {@link TextAnnotationIconType }
     *
     */
    public TextAnnotationIconType getIcon() {
        // Returns the schema default NOTE when unset, so callers never get null here. Use
        // isSetIcon to tell a stored NOTE from an absent attribute.
        if (icon == null) {
            return TextAnnotationIconType.NOTE;
        } else {
            return icon;
        }
    }

    /**
     * Sets the value of the icon property.
     *
     * @param value
     *     allowed object is
     *     {@link TextAnnotationIconType }
     *
     */
    public void setIcon(TextAnnotationIconType value) {
        this.icon = value;
    }

    // Icon has no unset method; setIcon(null) clears it, and getIcon then falls back to NOTE.
    public boolean isSetIcon() {
        return (this.icon!= null);
    }

    /**
     * Gets the value of the initialOpen property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isInitialOpen() {
        // Unset maps to false, the schema default. The Boolean field keeps the absent state apart
        // from an explicit false.
        if (initialOpen == null) {
            return false;
        } else {
            return initialOpen;
        }
    }

    /**
     * Sets the value of the initialOpen property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setInitialOpen(boolean value) {
        this.initialOpen = value;
    }

    public boolean isSetInitialOpen() {
        return (this.initialOpen!= null);
    }

    // Needed because setInitialOpen takes a primitive and so cannot store null. After this call,
    // the attribute is omitted on output.
    public void unsetInitialOpen() {
        this.initialOpen = null;
    }

}
