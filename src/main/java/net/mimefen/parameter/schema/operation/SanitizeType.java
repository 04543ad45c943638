package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SanitizeType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="SanitizeType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="metadata" type="{http://schema.mimefen.de/1.0/operation}SanitizeOptionType" minOccurs="0"/&gt;
 *         &lt;element name="layers" type="{http://schema.mimefen.de/1.0/operation}SanitizeOptionType" minOccurs="0"/&gt;
 *         &lt;element name="tags" type="{http://schema.mimefen.de/1.0/operation}SanitizeOptionType" minOccurs="0"/&gt;
 *         &lt;element name="attachments" type="{http://schema.mimefen.de/1.0/operation}SanitizeOptionType" minOccurs="0"/&gt;
 *         &lt;element name="outlines" type="{http://schema.mimefen.de/1.0/operation}SanitizeOptionType" minOccurs="0"/&gt;
 *         &lt;element name="forms" type="{http://schema.mimefen.de/1.0/operation}SanitizeOptionType" minOccurs="0"/&gt;
 *         &lt;element name="annotations" type="{http://schema.mimefen.de/1.0/operation}SanitizeOptionType" minOccurs="0"/&gt;
 *         &lt;element name="pages" type="{http://schema.mimefen.de/1.0/operation}SanitizePagesType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SanitizeType", propOrder = {
    "metadata",
    "layers",
    "tags",
    "attachments",
    "outlines",
    "forms",
    "annotations",
    "pages"
})
public class SanitizeType {

    // Every element is optional, so each field stays null when its element is missing from the
    // input. Null is the only marker of absence, and no getter supplies a default in its place.
    // Field access means JAXB reads and writes these fields directly, bypassing the accessors
    // below.
    protected SanitizeOptionType metadata;
    // Elements are written in the propOrder sequence declared on the class. A renamed field needs
    // the same change in propOrder, or JAXB rejects the class when building its context.
    protected SanitizeOptionType layers;
    protected SanitizeOptionType tags;
    protected SanitizeOptionType attachments;
    protected SanitizeOptionType outlines;
    protected SanitizeOptionType forms;
    protected SanitizeOptionType annotations;
    // This is the only property of a different type. It takes SanitizePagesType, not
    // SanitizeOptionType, so it cannot share handling with the seven option properties above.
    protected SanitizePagesType pages;

    /**
     * Gets the value of the metadata property.
     *
     * @return
     *     possible object is
     *     {@link SanitizeOptionType }
     *
     */
    public SanitizeOptionType getMetadata() {
        // May return null when the metadata element was absent, so callers must check
        // isSetMetadata or test for null before use.
        return metadata;
    }

    /**
     * Sets the value of the metadata property.
     *
     * @param value
     *     allowed object is
     *     {@link SanitizeOptionType }
     *
     */
    public void setMetadata(SanitizeOptionType value) {
        // Passing null removes the metadata element from the next marshalled output.
        this.metadata = value;
    }

    // True only when a metadata element was read or set. An empty SanitizeOptionType instance
    // still counts as set.
    public boolean isSetMetadata() {
        return (this.metadata!= null);
    }

    /**
     * Gets the value of the layers property.
     *
     * @return
     *     possible object is
     *     {@link SanitizeOptionType }
     *
     */
    public SanitizeOptionType getLayers() {
        return layers;
    }

    /**
     * Sets the value of the layers property.
     *
     * @param value
     *     allowed object is
     *     {@link SanitizeOptionType }
     *
     */
    public void setLayers(SanitizeOptionType value) {
        this.layers = value;
    }

    public boolean isSetLayers() {
        return (this.layers!= null);
    }

    /**
     * Gets the value of the tags property.
     *
     * @return
     *     possible object is
     *     {@link SanitizeOptionType }
     *
     */
    public SanitizeOptionType getTags() {
        return tags;
    }

    /**
     * Sets the value of the tags property.
     *
     * @param value
     *     allowed object is
     *     {@link SanitizeOptionType }
     *
     */
    public void setTags(SanitizeOptionType value) {
        this.tags = value;
    }

    public boolean isSetTags() {
        return (this.tags!= null);
    }

    /**
     * Gets the value of the attachments property.
     *
     * @return
     *     possible object is
     *     {@link SanitizeOptionType }
     *
     */
    public SanitizeOptionType getAttachments() {
        return attachments;
    }

    /**
     * Sets the value of the attachments property.
     *
     * @param value
     *     allowed object is
     *     {@link SanitizeOptionType }
     *
     */
    public void setAttachments(SanitizeOptionType value) {
        this.attachments = value;
    }

    public boolean isSetAttachments() {
        return (this.attachments!= null);
    }

    /**
     * Gets the value of the outlines property.
     *
     * @return
     *     possible object is
     *     {@link SanitizeOptionType }
     *
     */
    public SanitizeOptionType getOutlines() {
        return outlines;
    }

    /**
     * Sets the value of the outlines property.
     *
     * @param value
     *     allowed object is
     *     {@link SanitizeOptionType }
     *
     */
    public void setOutlines(SanitizeOptionType value) {
        this.outlines = value;
    }

    public boolean isSetOutlines() {
        return (this.outlines!= null);
    }

    /**
     * Gets the value of the forms property.
     *
     * @return
     *     possible object is
     *     {@link SanitizeOptionType }
     *
     */
    public SanitizeOptionType getForms() {
        return forms;
    }

    /**
     * Sets the value of the forms property.
     *
     * @param value
     *     allowed object is
     *     {@link SanitizeOptionType }
     *
     */
    public void setForms(SanitizeOptionType value) {
        this.forms = value;
    }

    public boolean isSetForms() {
        return (this.forms!= null);
    }

    /**
     * Gets the value of the annotations property.
     *
     * @return
     *     possible object is
     *     {@link SanitizeOptionType }
     *
     */
    public SanitizeOptionType getAnnotations() {
        return annotations;
    }

    /**
     * Sets the value of the annotations property.
     *
     * @param value
     *     allowed object is
     *     {@link SanitizeOptionType }
     *
     */
    public void setAnnotations(SanitizeOptionType value) {
        this.annotations = value;
    }

    public boolean isSetAnnotations() {
        return (this.annotations!= null);
    }

    /**
     * Gets the value of the pages property.
     *
     * @return
     *     possible object is
     *     {@link SanitizePagesType }
     *
     */
    public SanitizePagesType getPages() {
        // Null when no pages element was given, as with the other properties of this class.
        return pages;
    }

    /**
     * Sets the value of the pages property.
     *
     * @param value
     *     allowed object is
     *     {@link SanitizePagesType }
     *
     */
    public void setPages(SanitizePagesType value) {
        this.pages = value;
    }

    // Reports presence only and says nothing about the content of the SanitizePagesType.
    public boolean isSetPages() {
        return (this.pages!= null);
    }

}
