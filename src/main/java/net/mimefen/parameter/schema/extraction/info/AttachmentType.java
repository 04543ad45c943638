package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This type describes a file attachment
 *
 * <p>Java class for AttachmentType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AttachmentType"&gt;
 *   &lt;sequence&gt;
 *     &lt;element ref="{http://schema.mimefen.de/1.0/parameter/extraction/info}document"/&gt;
 *   &lt;/sequence&gt;
 *   &lt;attribute name="objectKey" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *   &lt;attribute name="number" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *   &lt;attribute name="page" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
 *   &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *   &lt;attribute name="size" type="{http://www.w3.org/2001/XMLSchema}double" /&gt;
 *   &lt;attribute name="description" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *   &lt;attribute name="mimeType" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *   &lt;attribute name="folderId" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachmentType", propOrder = {"documentType"})
public class AttachmentType {

    // The XML element is named "document", but propOrder refers to the Java field name
    // documentType.
    @XmlElement(name = "document")
    protected DocumentType documentType;
    // Attributes are held in boxed fields so that an absent attribute (null) can be told apart
    // from a given value. A null attribute is left out when marshalling.
    @XmlAttribute(name = "objectKey")
    protected String objectKey;
    @XmlAttribute(name = "number")
    protected Integer number;
    @XmlAttribute(name = "page")
    protected Integer page;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "size")
    protected Double size;
    @XmlAttribute(name = "description")
    protected String description;
    @XmlAttribute(name = "mimeType")
    protected String mimeType;
    @XmlAttribute(name = "folderId")
    protected Integer folderId;

    /**
     * Gets the value of the documentType property.
     *
     * @return possible object is
     * {@link DocumentType }
     */
    public DocumentType getDocumentType() {
        // There is no default here. This returns null when no document element is present.
        return documentType;
    }

    /**
     * Sets the value of the documentType property.
     *
     * @param value allowed object is
     *              {@link DocumentType }
     */
    public void setDocumentType(DocumentType value) {
        this.documentType = value;
    }

    /**
     * Checks if documentType is set.
     *
     * @return true if documentType is not null
     */
    public boolean isSetDocumentType() {
        return (this.documentType != null);
    }

    /**
     * Gets the value of the objectKey property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getObjectKey() {
        // An unset value reads as "". Use isSetObjectKey to tell an absent attribute from one
        // given as empty.
        if (objectKey == null) {
            return "";
        } else {
            return objectKey;
        }
    }

    /**
     * Sets the value of the objectKey property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setObjectKey(String value) {
        // Passing null is the only way to drop a string attribute, because the string properties
        // have no unset method.
        this.objectKey = value;
    }

    /**
     * Checks if objectKey is set.
     *
     * @return true if objectKey is not null
     */
    public boolean isSetObjectKey() {
        return (this.objectKey != null);
    }

    /**
     * Gets the value of the number property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public int getNumber() {
        // An unset number reads as 0, so a result of 0 does not show whether the attribute was
        // present.
        if (number == null) {
            return 0;
        } else {
            return number;
        }
    }

    /**
     * Sets the value of the number property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setNumber(int value) {
        // The setter takes a primitive and so cannot clear the value. Use unsetNumber for that.
        this.number = value;
    }

    /**
     * Checks if number is set.
     *
     * @return true if number is not null
     */
    public boolean isSetNumber() {
        return (this.number != null);
    }

    /**
     * Unset number.
     */
    public void unsetNumber() {
        this.number = null;
    }

    /**
     * Gets the value of the page property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public int getPage() {
        // An unset page reads as 0. Check isSetPage before treating 0 as a real page.
        if (page == null) {
            return 0;
        } else {
            return page;
        }
    }

    /**
     * Sets the value of the page property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setPage(int value) {
        this.page = value;
    }

    /**
     * Checks if page is set.
     *
     * @return true if page is not null
     */
    public boolean isSetPage() {
        return (this.page != null);
    }

    /**
     * Unset page.
     */
    public void unsetPage() {
        this.page = null;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        if (name == null) {
            return "";
        } else {
            return name;
        }
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Checks if name is set.
     *
     * @return true if name is not null
     */
    public boolean isSetName() {
        return (this.name != null);
    }

    /**
     * Gets the value of the size property.
     *
     * @return possible object is
     * {@link Double }
     */
    public double getSize() {
        // An unset size reads as 0.0, which looks the same as an explicit size of 0.0.
        if (size == null) {
            return 0.0D;
        } else {
            return size;
        }
    }

    /**
     * Sets the value of the size property.
     *
     * @param value allowed object is
     *              {@link Double }
     */
    public void setSize(double value) {
        this.size = value;
    }

    /**
     * Checks if size is set.
     *
     * @return true if size is not null
     */
    public boolean isSetSize() {
        return (this.size != null);
    }

    /**
     * Unset size.
     */
    public void unsetSize() {
        this.size = null;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDescription() {
        // The description, name and mimeType getters all map null to "".
        if (description == null) {
            return "";
        } else {
            return description;
        }
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Checks if description is set.
     *
     * @return true if description is not null
     */
    public boolean isSetDescription() {
        return (this.description != null);
    }

    /**
     * Gets the value of the mimeType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMimeType() {
        if (mimeType == null) {
            return "";
        } else {
            return mimeType;
        }
    }

    /**
     * Sets the value of the mimeType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMimeType(String value) {
        this.mimeType = value;
    }

    /**
     * Checks if mimeType is set.
     *
     * @return true if mimeType is not null
     */
    public boolean isSetMimeType() {
        return (this.mimeType != null);
    }

    /**
     * Gets the value of the folderId property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public int getFolderId() {
        // An unset folderId reads as 0. unsetFolderId restores the absent state.
        if (folderId == null) {
            return 0;
        } else {
            return folderId;
        }
    }

    /**
     * Sets the value of the folderId property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setFolderId(int value) {
        this.folderId = value;
    }

    /**
     * Checks if folderId is set.
     *
     * @return true if folderId is not null
     */
    public boolean isSetFolderId() {
        return (this.folderId != null);
    }

    /**
     * Unset folderId.
     */
    public void unsetFolderId() {
        this.folderId = null;
    }

}
