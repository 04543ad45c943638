package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This type describes the document's boxes (ie. artbox, ...)
 *
 * <p>Java class for BoxesType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="BoxesType"&gt;
 *   &lt;sequence&gt;
 *     &lt;element ref="{http://schema.mimefen.de/1.0/parameter/extraction/info}mediaBox"/&gt;
 *     &lt;element ref="{http://schema.mimefen.de/1.0/parameter/extraction/info}cropBox" minOccurs="0"/&gt;
 *     &lt;element ref="{http://schema.mimefen.de/1.0/parameter/extraction/info}bleedBox" minOccurs="0"/&gt;
 *     &lt;element ref="{http://schema.mimefen.de/1.0/parameter/extraction/info}trimBox" minOccurs="0"/&gt;
 *     &lt;element ref="{http://schema.mimefen.de/1.0/parameter/extraction/info}artBox" minOccurs="0"/&gt;
 *   &lt;/sequence&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BoxesType", propOrder = {"mediaBox", "cropBox", "bleedBox", "trimBox", "artBox"})
public class BoxesType {

    // mediaBox is the only required box, and propOrder fixes the written order as media, crop,
    // bleed, trim, art.
    @XmlElement(required = true)
    protected RectangleType mediaBox;
    // The other four boxes are optional elements that are left out when null.
    protected RectangleType cropBox;
    protected RectangleType bleedBox;
    protected RectangleType trimBox;
    protected RectangleType artBox;

    /**
     * Gets the value of the mediaBox property.
     *
     * @return possible object is
     * {@link RectangleType }
     */
    public RectangleType getMediaBox() {
        // Nothing enforces the required mark, so this returns null until mediaBox is set.
        return mediaBox;
    }

    /**
     * Sets the value of the mediaBox property.
     *
     * @param value allowed object is
     *              {@link RectangleType }
     */
    public void setMediaBox(RectangleType value) {
        this.mediaBox = value;
    }

    /**
     * Checks if mediaBox is set.
     *
     * @return true if mediaBox is not null
     */
    public boolean isSetMediaBox() {
        return (this.mediaBox != null);
    }

    /**
     * Gets the value of the cropBox property.
     *
     * @return possible object is
     * {@link RectangleType }
     */
    public RectangleType getCropBox() {
        // Box getters return null when a box is absent. No box falls back to another box here.
        return cropBox;
    }

    /**
     * Sets the value of the cropBox property.
     *
     * @param value allowed object is
     *              {@link RectangleType }
     */
    public void setCropBox(RectangleType value) {
        this.cropBox = value;
    }

    /**
     * Checks if cropBox is set.
     *
     * @return true if cropBox is not null
     */
    public boolean isSetCropBox() {
        return (this.cropBox != null);
    }

    /**
     * Gets the value of the bleedBox property.
     *
     * @return possible object is
     * {@link RectangleType }
     */
    public RectangleType getBleedBox() {
        return bleedBox;
    }

    /**
     * Sets the value of the bleedBox property.
     *
     * @param value allowed object is
     *              {@link RectangleType }
     */
    public void setBleedBox(RectangleType value) {
        this.bleedBox = value;
    }

    /**
     * Checks if bleedBox is set.
     *
     * @return true if bleedBox is not null
     */
    public boolean isSetBleedBox() {
        return (this.bleedBox != null);
    }

    /**
     * Gets the value of the trimBox property.
     *
     * @return possible object is
     * {@link RectangleType }
     */
    public RectangleType getTrimBox() {
        return trimBox;
    }

    /**
     * Sets the value of the trimBox property.
     *
     * @param value allowed object is
     *              {@link RectangleType }
     */
    public void setTrimBox(RectangleType value) {
        this.trimBox = value;
    }

    /**
     * Checks if trimBox is set.
     *
     * @return true if trimBox is not null
     */
    public boolean isSetTrimBox() {
        return (this.trimBox != null);
    }

    /**
     * Gets the value of the artBox property.
     *
     * @return possible object is
     * {@link RectangleType }
     */
    public RectangleType getArtBox() {
        // artBox is last in propOrder, so it is written after all the other boxes.
        return artBox;
    }

    /**
     * Sets the value of the artBox property.
     *
     * @param value allowed object is
     *              {@link RectangleType }
     */
    public void setArtBox(RectangleType value) {
        this.artBox = value;
    }

    /**
     * Checks if artBox is set.
     *
     * @return true if artBox is not null
     */
    public boolean isSetArtBox() {
        return (this.artBox != null);
    }

}
