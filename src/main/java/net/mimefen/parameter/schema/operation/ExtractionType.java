package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExtractionType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="ExtractionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseToolboxType"&gt;
 *       &lt;choice&gt;
 *         &lt;element name="info" type="{http://schema.mimefen.de/1.0/operation}ExtractionInfoType"/&gt;
 *         &lt;element name="text" type="{http://schema.mimefen.de/1.0/operation}ExtractionTextType"/&gt;
 *         &lt;element name="words" type="{http://schema.mimefen.de/1.0/operation}ExtractionWordsType"/&gt;
 *         &lt;element name="paragraphs" type="{http://schema.mimefen.de/1.0/operation}ExtractionParagraphsType"/&gt;
 *         &lt;element name="links" type="{http://schema.mimefen.de/1.0/operation}ExtractionLinksType"/&gt;
 *         &lt;element name="images" type="{http://schema.mimefen.de/1.0/operation}ExtractionImagesType"/&gt;
 *       &lt;/choice&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtractionType", propOrder = {
    "info",
    "text",
    "words",
    "paragraphs",
    "links",
    "images"
})
public class ExtractionType
    extends BaseToolboxType {

    // The schema declares these six as an xs:choice, so one kind of extraction is meant to be
    // present. Each setter changes only its own field and leaves the others set, so a caller
    // switching kinds must null the previous field itself. JAXB writes any non-null fields in
    // propOrder sequence.
    protected ExtractionInfoType info;
    protected ExtractionTextType text;
    protected ExtractionWordsType words;
    protected ExtractionParagraphsType paragraphs;
    protected ExtractionLinksType links;
    protected ExtractionImagesType images;

    /**
     * Gets the value of the info property.
     *
     * @return
     *     possible object is
     *     {@link ExtractionInfoType }
     *
     */
    public ExtractionInfoType getInfo() {
        // Null when the info element was absent. The same holds for every getter in this class,
        // since none of them supplies a default.
        return info;
    }

    /**
     * Sets the value of the info property.
     *
     * @param value
     *     allowed object is
     *     {@link ExtractionInfoType }
     *
     */
    public void setInfo(ExtractionInfoType value) {
        // Passing null removes the element, and isSetInfo then returns false.
        this.info = value;
    }

    // Tests only for null, so an empty <info/> element still counts as set. The other isSet
    // methods here follow the same rule for their own element.
    public boolean isSetInfo() {
        return (this.info!= null);
    }

    /**
     * Gets the value of the text property.
     *
     * @return
     *     possible object is
     *     {@link ExtractionTextType }
     *
     */
    public ExtractionTextType getText() {
        return text;
    }

    /**
     * Sets the value of the text property.
     *
     * @param value
     *     allowed object is
     *     {@link ExtractionTextType }
     *
     */
    public void setText(ExtractionTextType value) {
        this.text = value;
    }

    public boolean isSetText() {
        return (this.text!= null);
    }

    /**
     * Gets the value of the words property.
     *
     * @return
     *     possible object is
     *     {@link ExtractionWordsType }
     *
     */
    public ExtractionWordsType getWords() {
        return words;
    }

    /**
     * Sets the value of the words property.
     *
     * @param value
     *     allowed object is
     *     {@link ExtractionWordsType }
     *
     */
    public void setWords(ExtractionWordsType value) {
        this.words = value;
    }

    public boolean isSetWords() {
        return (this.words!= null);
    }

    /**
     * Gets the value of the paragraphs property.
     *
     * @return
     *     possible object is
     *     {@link ExtractionParagraphsType }
     *
     */
    public ExtractionParagraphsType getParagraphs() {
        return paragraphs;
    }

    /**
     * Sets the value of the paragraphs property.
     *
     * @param value
     *     allowed object is
     *     {@link ExtractionParagraphsType }
     *
     */
    public void setParagraphs(ExtractionParagraphsType value) {
        this.paragraphs = value;
    }

    public boolean isSetParagraphs() {
        return (this.paragraphs!= null);
    }

    /**
     * Gets the value of the links property.
     *
     * @return
     *     possible object is
     *     {@link ExtractionLinksType }
     *
     */
    public ExtractionLinksType getLinks() {
        return links;
    }

    /**
     * Sets the value of the links property.
     *
     * @param value
     *     allowed object is
     *     {@link ExtractionLinksType }
     *
     */
    public void setLinks(ExtractionLinksType value) {
        this.links = value;
    }

    public boolean isSetLinks() {
        return (this.links!= null);
    }

    /**
     * Gets the value of the images property.
     *
     * @return
     *     possible object is
     *     {@link ExtractionImagesType }
     *
     */
    public ExtractionImagesType getImages() {
        return images;
    }

    /**
     * Sets the value of the images property.
     *
     * @param value
     *     allowed object is
     *     {@link ExtractionImagesType }
     *
     */
    public void setImages(ExtractionImagesType value) {
        this.images = value;
    }

    public boolean isSetImages() {
        return (this.images!= null);
    }

}
