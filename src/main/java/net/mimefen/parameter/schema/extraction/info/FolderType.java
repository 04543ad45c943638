package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FolderType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FolderType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="path" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="creationDate" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="modificationDate" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FolderType")
public class FolderType {

    @XmlAttribute(name = "id")
    protected Integer id;
    @XmlAttribute(name = "name")
    protected String  name;
    @XmlAttribute(name = "path")
    protected String  path;
    @XmlAttribute(name = "creationDate")
    protected String  creationDate;
    @XmlAttribute(name = "modificationDate")
    protected String  modificationDate;

    /**
     * Gets the value of the id property.
     */
    public int getId() {
        // Absent reads as 0, so an id of 0 from the getter is ambiguous; use isSetId to tell them
        // apart.
        if (id == null) {
            return 0;
        } else {
            return id;
        }
    }

    /**
     * Sets the value of the id property.
     */
    public void setId(int value) {
        // The primitive is boxed on storage; the property counts as set even when the value is 0.
        this.id = value;
    }

    /**
     * Checks whether the id property is set.
     */
    public boolean isSetId() {
        return (this.id != null);
    }

    /**
     * Unsets the value of the id property.
     */
    public void unsetId() {
        // The only way back to absent, since setId cannot take null.
        this.id = null;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        // Absent reads as "".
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
     * Checks whether the name property is set.
     */
    public boolean isSetName() {
        return (this.name != null);
    }

    /**
     * Gets the value of the path property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPath() {
        // Absent reads as "".
        if (path == null) {
            return "";
        } else {
            return path;
        }
    }

    /**
     * Sets the value of the path property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPath(String value) {
        this.path = value;
    }

    /**
     * Checks whether the path property is set.
     */
    public boolean isSetPath() {
        return (this.path != null);
    }

    /**
     * Gets the value of the creationDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCreationDate() {
        // Kept as a plain string; no date parsing happens here, and absent reads as "".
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
     * Checks whether the creationDate property is set.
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
        // Plain string as well; absent reads as "".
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
     * Checks whether the modificationDate property is set.
     */
    public boolean isSetModificationDate() {
        return (this.modificationDate != null);
    }

}
