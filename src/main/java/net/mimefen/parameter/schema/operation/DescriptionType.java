package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DescriptionType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="DescriptionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseToolboxType"&gt;
 *       &lt;attribute name="allowEmptyValues" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="title" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *       &lt;attribute name="author" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *       &lt;attribute name="subject" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *       &lt;attribute name="keywords" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *       &lt;attribute name="creator" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *       &lt;attribute name="producer" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DescriptionType")
public class DescriptionType
    extends BaseToolboxType {

    /**
     * Every attribute here is a Boolean or a String, and null means the attribute was absent. With
     * field access, JAXB marshals these fields directly, so an absent attribute stays absent in
     * the output even though its getter reports a default.
     */
    @XmlAttribute(name = "allowEmptyValues")
    protected Boolean allowEmptyValues;
    @XmlAttribute(name = "title")
    protected String title;
    @XmlAttribute(name = "author")
    protected String author;
    @XmlAttribute(name = "subject")
    protected String subject;
    @XmlAttribute(name = "keywords")
    protected String keywords;
    @XmlAttribute(name = "creator")
    protected String creator;
    @XmlAttribute(name = "producer")
    protected String producer;

    /**
     * Gets the value of the allowEmptyValues property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isAllowEmptyValues() {
        // An absent allowEmptyValues attribute reads as false. How the flag affects the text
        // attributes is not decided in this class.
        if (allowEmptyValues == null) {
            return false;
        } else {
            return allowEmptyValues;
        }
    }

    /**
     * Sets the value of the allowEmptyValues property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setAllowEmptyValues(boolean value) {
        this.allowEmptyValues = value;
    }

    /**
     * This is the only way to know whether the flag came from the input or from the default.
     */
    public boolean isSetAllowEmptyValues() {
        return (this.allowEmptyValues!= null);
    }

    public void unsetAllowEmptyValues() {
        this.allowEmptyValues = null;
    }

    /**
     * Gets the value of the title property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTitle() {
        // An absent title reads as "", the same as title="". Callers that must tell a missing
        // value from an empty one have to use isSetTitle. The same holds for author, subject,
        // keywords, creator and producer.
        if (title == null) {
            return "";
        } else {
            return title;
        }
    }

    /**
     * Sets the value of the title property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTitle(String value) {
        // The string attributes have no unset method, so passing null clears them. An empty
        // string, by contrast, counts as set and is marshalled.
        this.title = value;
    }

    public boolean isSetTitle() {
        return (this.title!= null);
    }

    /**
     * Gets the value of the author property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAuthor() {
        // This follows the same absent-to-empty rule as getTitle, and isSetAuthor separates the
        // two cases.
        if (author == null) {
            return "";
        } else {
            return author;
        }
    }

    /**
     * Sets the value of the author property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAuthor(String value) {
        this.author = value;
    }

    public boolean isSetAuthor() {
        return (this.author!= null);
    }

    /**
     * Gets the value of the subject property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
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
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSubject(String value) {
        this.subject = value;
    }

    public boolean isSetSubject() {
        return (this.subject!= null);
    }

    /**
     * Gets the value of the keywords property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getKeywords() {
        if (keywords == null) {
            return "";
        } else {
            return keywords;
        }
    }

    /**
     * Sets the value of the keywords property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setKeywords(String value) {
        this.keywords = value;
    }

    public boolean isSetKeywords() {
        return (this.keywords!= null);
    }

    /**
     * Gets the value of the creator property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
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
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCreator(String value) {
        this.creator = value;
    }

    public boolean isSetCreator() {
        return (this.creator!= null);
    }

    /**
     * Gets the value of the producer property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getProducer() {
        // This follows the same absent-to-empty rule as getTitle. The value is returned as stored,
        // without trimming.
        if (producer == null) {
            return "";
        } else {
            return producer;
        }
    }

    /**
     * Sets the value of the producer property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setProducer(String value) {
        this.producer = value;
    }

    public boolean isSetProducer() {
        return (this.producer!= null);
    }

}
