package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExtractionWordsType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="ExtractionWordsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseExtractionType"&gt;
 *       &lt;attribute name="removePunctuation" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="delimitAfterPunctuation" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="extendedSequenceCharacters" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtractionWordsType")
public class ExtractionWordsType
    extends BaseExtractionType {

    /**
     * The three flags are held as Boolean rather than boolean, so an absent attribute (null) stays
     * distinct from one given explicitly. The is... getters fold null into the schema defaults.
     */
    @XmlAttribute(name = "removePunctuation")
    protected Boolean removePunctuation;
    @XmlAttribute(name = "delimitAfterPunctuation")
    protected Boolean delimitAfterPunctuation;
    @XmlAttribute(name = "extendedSequenceCharacters")
    protected Boolean extendedSequenceCharacters;

    /**
     * Gets the value of the removePunctuation property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isRemovePunctuation() {
        // Null means the attribute was absent, and false matches the schema default.
        if (removePunctuation == null) {
            return false;
        } else {
            return removePunctuation;
        }
    }

    /**
     * Sets the value of the removePunctuation property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setRemovePunctuation(boolean value) {
        // Setting the default value explicitly still makes isSetRemovePunctuation true, and the
        // attribute is then written on marshalling.
        this.removePunctuation = value;
    }

    public boolean isSetRemovePunctuation() {
        return (this.removePunctuation!= null);
    }

    /**
     * Back to null: the attribute is dropped from output and the getter reports the default again.
     */
    public void unsetRemovePunctuation() {
        this.removePunctuation = null;
    }

    /**
     * Gets the value of the delimitAfterPunctuation property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isDelimitAfterPunctuation() {
        // Unlike the other two flags, this one defaults to true, so an unset value turns
        // delimiting on.
        if (delimitAfterPunctuation == null) {
            return true;
        } else {
            return delimitAfterPunctuation;
        }
    }

    /**
     * Sets the value of the delimitAfterPunctuation property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setDelimitAfterPunctuation(boolean value) {
        this.delimitAfterPunctuation = value;
    }

    public boolean isSetDelimitAfterPunctuation() {
        return (this.delimitAfterPunctuation!= null);
    }

    public void unsetDelimitAfterPunctuation() {
        this.delimitAfterPunctuation = null;
    }

    /**
     * Gets the value of the extendedSequenceCharacters property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isExtendedSequenceCharacters() {
        // Null falls back to false, the schema default.
        if (extendedSequenceCharacters == null) {
            return false;
        } else {
            return extendedSequenceCharacters;
        }
    }

    /**
     * Sets the value of the extendedSequenceCharacters property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setExtendedSequenceCharacters(boolean value) {
        this.extendedSequenceCharacters = value;
    }

    public boolean isSetExtendedSequenceCharacters() {
        return (this.extendedSequenceCharacters!= null);
    }

    public void unsetExtendedSequenceCharacters() {
        this.extendedSequenceCharacters = null;
    }

}
