package net.mimefen.parameter.schema.barcode;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PositionedContentElementType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *   &lt;complexType name="PositionedContentElementType">
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element name="rectangle" type="{http://schema.mimefen.de/1.0/extraction/barcode}RectangleType" maxOccurs="unbounded"/>
 *           &lt;element name="plain" type="{http://www.w3.org/2001/XMLSchema}string" default=""/>
 *         &lt;/sequence>
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PositionedContentElementType", propOrder = {"rectangle", "plain"})
@XmlSeeAlso({BarcodeType.class})
public class PositionedContentElementType {

    // Rectangles are written before plain, following propOrder. The schema expects at least one
    // rectangle, but an empty or null list is accepted here.
    @XmlElement(required = true)
    protected List<RectangleType> rectangle;
    // Under the schema, the empty default applies to a plain element that is present with no
    // content. If the element is missing, the field stays null.
    @XmlElement(defaultValue = "")
    protected String plain;

    /**
     * Gets the value of the rectangle property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rectangle property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getRectangle().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RectangleType }
     *
     *
     */
    public List<RectangleType> getRectangle() {
        // Created on first read and stored. The returned list is live, so getRectangle().add(...)
        // changes this object.
        if (rectangle == null) {
            rectangle = new ArrayList<RectangleType>();
        }
        return this.rectangle;
    }

    /**
     * Gets whether the rectangle property is set.
     *
     */
    public boolean isSetRectangle() {
        // An empty list counts as unset, even after getRectangle has created it.
        return ((this.rectangle != null) && (!this.rectangle.isEmpty()));
    }

    /**
     * Unsets the rectangle property.
     */
    public void unsetRectangle() {
        // A list returned earlier by getRectangle is no longer connected to this object after this
        // call.
        this.rectangle = null;
    }

    /**
     * Gets the value of the plain property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPlain() {
        // Unlike the string getters in BarcodeType, this returns the raw field and can be null
        // when no plain element was read.
        return plain;
    }

    /**
     * Sets the value of the plain property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPlain(String value) {
        this.plain = value;
    }

    /**
     * Gets whether the value of the plain property is set.
     *
     */
    public boolean isSetPlain() {
        return (this.plain != null);
    }

}
