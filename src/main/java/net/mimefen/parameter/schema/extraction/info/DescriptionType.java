package net.mimefen.parameter.schema.extraction.info;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * This type describes the document's description offline information
 * (stored separately from the document)
 *
 * <p>Java class for DescriptionType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DescriptionType"&gt;
 *   &lt;sequence&gt;
 *     &lt;element ref="{http://schema.mimefen.de/1.0/parameter/extraction/info}author" maxOccurs="unbounded" minOccurs="0"/&gt;
 *     &lt;element ref="{http://schema.mimefen.de/1.0/parameter/extraction/info}keywords" maxOccurs="unbounded" minOccurs="0"/&gt;
 *   &lt;/sequence&gt;
 *   &lt;attribute name="title" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *   &lt;attribute name="subject" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *   &lt;attribute name="creator" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *   &lt;attribute name="producer" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *   &lt;attribute name="application" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *   &lt;attribute name="creationDate" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *   &lt;attribute name="modificationDate" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DescriptionType", propOrder = {"author", "keywords"})
public class DescriptionType {

    // Neither list has an annotation, so each item is written as a repeated element named after
    // the field.
    protected List<AuthorType> author;
    protected List<KeywordType> keywords;
    @XmlAttribute(name = "title")
    protected String title;
    @XmlAttribute(name = "subject")
    protected String subject;
    @XmlAttribute(name = "creator")
    protected String creator;
    @XmlAttribute(name = "producer")
    protected String producer;
    @XmlAttribute(name = "application")
    protected String application;
    @XmlAttribute(name = "creationDate")
    protected String creationDate;
    @XmlAttribute(name = "modificationDate")
    protected String modificationDate;

    /**
     * Gets the value of the author property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the author property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAuthor().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AuthorType }
     *
     *
     * @return array of authors
     */
    public List<AuthorType> getAuthor() {
        // The list is created on first access, so this never returns null. Changes to the returned
        // list change this object.
        if (author == null) {
            author = new ArrayList<>();
        }
        return this.author;
    }

    /**
     * Checks if author is set.
     *
     * @return true if author is not null and not empty
     */
    public boolean isSetAuthor() {
        // An empty list counts as unset. Calling getAuthor alone does not make isSetAuthor return
        // true.
        return ((this.author != null) && (!this.author.isEmpty()));
    }

    /**
     * Unset author.
     */
    public void unsetAuthor() {
        // A list obtained earlier from getAuthor is no longer linked to this object after this
        // call.
        this.author = null;
    }

    /**
     * Gets the value of the keywords property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the keywords property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getKeywords().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link KeywordType }
     *
     *
     * @return array of keywords
     */
    public List<KeywordType> getKeywords() {
        // Same lazy creation as for author. Add keywords through the returned list, because there
        // is no setter.
        if (keywords == null) {
            keywords = new ArrayList<>();
        }
        return this.keywords;
    }

    /**
     * Checks if keywords is set.
     *
     * @return true if keywords is not null and not empty
     */
    public boolean isSetKeywords() {
        // As with author, an empty list reports as unset.
        return ((this.keywords != null) && (!this.keywords.isEmpty()));
    }

    /**
     * Unset keywords.
     */
    public void unsetKeywords() {
        this.keywords = null;
    }

    /**
     * Gets the value of the title property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTitle() {
        // All string attributes of this type read as "" when unset.
        if (title == null) {
            return "";
        } else {
            return title;
        }
    }

    /**
     * Sets the value of the title property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Checks if title is set.
     *
     * @return true if title is not null
     */
    public boolean isSetTitle() {
        return (this.title != null);
    }

    /**
     * Gets the value of the subject property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSubject() {
        if (subject == null) {
            return "";
        } else {
            return subject;
        }
    }

    /**
     * Sets the value of the subject property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSubject(String value) {
        this.subject = value;
    }

    /**
     * Checks if subject is set.
     *
     * @return true if subject is not null
     */
    public boolean isSetSubject() {
        return (this.subject != null);
    }

    /**
     * Gets the value of the creator property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCreator() {
        if (creator == null) {
            return "";
        } else {
            return creator;
        }
    }

    /**
     * Sets the value of the creator property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCreator(String value) {
        this.creator = value;
    }

    /**
     * Checks if creator is set.
     *
     * @return true if creator is not null
     */
    public boolean isSetCreator() {
        return (this.creator != null);
    }

    /**
     * Gets the value of the producer property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProducer() {
        if (producer == null) {
            return "";
        } else {
            return producer;
        }
    }

    /**
     * Sets the value of the producer property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProducer(String value) {
        this.producer = value;
    }

    /**
     * Checks if producer is set.
     *
     * @return true if producer is not null
     */
    public boolean isSetProducer() {
        return (this.producer != null);
    }

    /**
     * Gets the value of the application property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getApplication() {
        if (application == null) {
            return "";
        } else {
            return application;
        }
    }

    /**
     * Sets the value of the application property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setApplication(String value) {
        this.application = value;
    }

    /**
     * Checks if application is set.
     *
     * @return true if application is not null
     */
    public boolean isSetApplication() {
        return (this.application != null);
    }

    /**
     * Gets the value of the creationDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCreationDate() {
        // The creation date is a plain string. It is not parsed or checked, and it reads as ""
        // when absent.
        if (creationDate == null) {
            return "";
        } else {
            return creationDate;
        }
    }

    /**
     * Sets the value of the creationDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCreationDate(String value) {
        this.creationDate = value;
    }

    /**
     * Checks if creationDate is set.
     *
     * @return true if creationDate is not null
     */
    public boolean isSetCreationDate() {
        return (this.creationDate != null);
    }

    /**
     * Gets the value of the modificationDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getModificationDate() {
        // The modification date is handled the same way as the creation date: no format is
        // enforced.
        if (modificationDate == null) {
            return "";
        } else {
            return modificationDate;
        }
    }

    /**
     * Sets the value of the modificationDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setModificationDate(String value) {
        this.modificationDate = value;
    }

    /**
     * Checks if modificationDate is set.
     *
     * @return true if modificationDate is not null
     */
    public boolean isSetModificationDate() {
        return (this.modificationDate != null);
    }

}
