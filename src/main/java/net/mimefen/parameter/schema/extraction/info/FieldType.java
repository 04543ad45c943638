package net.mimefen.parameter.schema.extraction.info;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FieldType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FieldType", propOrder = {
        "annotation",
        "signature",
        "value"
})
public class FieldType {

    // Created on demand by getAnnotation; an empty list and an absent element look the same to
    // isSetAnnotation.
    protected List<AnnotationType>  annotation;
    // Only a single signature and no lazy default, so it stays null when absent.
    protected SignatureType         signature;
    // The list holds one entry per value, each with its own export and display strings and a
    // default flag.
    protected List<FormValueStyle>  value;
    // Every string attribute below reads as "" when absent; only the isSet methods can tell absent
    // apart from empty.
    @XmlAttribute(name = "objectKey")
    protected String                objectKey;
    @XmlAttribute(name = "type")
    protected String                type;
    @XmlAttribute(name = "subType")
    protected String                subType;
    @XmlAttribute(name = "name")
    protected String                name;
    @XmlAttribute(name = "mappingName")
    protected String                mappingName;
    @XmlAttribute(name = "alternateName")
    protected String                alternateName;
    @XmlAttribute(name = "fullyQualifiedName")
    protected String                fullyQualifiedName;
    // Boolean attributes are stored boxed so that absent can be kept apart from false; the getters
    // turn absent into false.
    @XmlAttribute(name = "noExport")
    protected Boolean               noExport;
    @XmlAttribute(name = "readOnly")
    protected Boolean               readOnly;
    @XmlAttribute(name = "required")
    protected Boolean               required;
    @XmlAttribute(name = "multiSelect")
    protected Boolean               multiSelect;

    /**
     * Gets the value of the annotation property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the annotation property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAnnotation().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AnnotationType }
     */
    public List<AnnotationType> getAnnotation() {
        // First read creates the list, so reading alone changes what isSetAnnotation reports only
        // after items are added.
        if (annotation == null) {
            annotation = new ArrayList<AnnotationType>();
        }
        // The live list is returned, not a copy.
        return this.annotation;
    }

    /**
     * Checks whether the annotation property is set and not empty.
     */
    public boolean isSetAnnotation() {
        // Returns false for an empty list as well as for null.
        return ((this.annotation != null) && (!this.annotation.isEmpty()));
    }

    /**
     * Unsets the value of the annotation property.
     */
    public void unsetAnnotation() {
        this.annotation = null;
    }

    /**
     * Gets the value of the signature property.
     *
     * @return possible object is
     * {@link SignatureType }
     */
    public SignatureType getSignature() {
        // May be null; no default is supplied.
        return signature;
    }

    /**
     * Sets the value of the signature property.
     *
     * @param value allowed object is
     *              {@link SignatureType }
     */
    public void setSignature(SignatureType value) {
        this.signature = value;
    }

    /**
     * Checks whether the signature property is set.
     */
    public boolean isSetSignature() {
        return (this.signature != null);
    }

    /**
     * Gets the value of the value property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the value property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getValue().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link FormValueStyle }
     */
    public List<FormValueStyle> getValue() {
        // Lazily created; edits go into the live list.
        if (value == null) {
            value = new ArrayList<FormValueStyle>();
        }
        return this.value;
    }

    /**
     * Checks whether the value property is set and not empty.
     */
    public boolean isSetValue() {
        // Null or empty both mean unset.
        return ((this.value != null) && (!this.value.isEmpty()));
    }

    /**
     * Unsets the value of the value property.
     */
    public void unsetValue() {
        this.value = null;
    }

    /**
     * Gets the value of the objectKey property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getObjectKey() {
        // Absent reads as ""; isSetObjectKey separates absent from empty.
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
        this.objectKey = value;
    }

    /**
     * Checks whether the objectKey property is set.
     */
    public boolean isSetObjectKey() {
        return (this.objectKey != null);
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getType() {
        // Absent reads as "", so an empty type may mean the attribute was missing.
        if (type == null) {
            return "";
        } else {
            return type;
        }
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Checks whether the type property is set.
     */
    public boolean isSetType() {
        return (this.type != null);
    }

    /**
     * Gets the value of the subType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSubType() {
        // Absent reads as "".
        if (subType == null) {
            return "";
        } else {
            return subType;
        }
    }

    /**
     * Sets the value of the subType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSubType(String value) {
        this.subType = value;
    }

    /**
     * Checks whether the subType property is set.
     */
    public boolean isSetSubType() {
        return (this.subType != null);
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        // Absent reads as ""; check isSetName when the difference matters.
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
     * Gets the value of the mappingName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMappingName() {
        // Absent reads as "".
        if (mappingName == null) {
            return "";
        } else {
            return mappingName;
        }
    }

    /**
     * Sets the value of the mappingName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMappingName(String value) {
        this.mappingName = value;
    }

    /**
     * Checks whether the mappingName property is set.
     */
    public boolean isSetMappingName() {
        return (this.mappingName != null);
    }

    /**
     * Gets the value of the alternateName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAlternateName() {
        // Absent reads as "".
        if (alternateName == null) {
            return "";
        } else {
            return alternateName;
        }
    }

    /**
     * Sets the value of the alternateName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAlternateName(String value) {
        this.alternateName = value;
    }

    /**
     * Checks whether the alternateName property is set.
     */
    public boolean isSetAlternateName() {
        return (this.alternateName != null);
    }

    /**
     * Gets the value of the fullyQualifiedName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFullyQualifiedName() {
        // Absent reads as "".
        if (fullyQualifiedName == null) {
            return "";
        } else {
            return fullyQualifiedName;
        }
    }

    /**
     * Sets the value of the fullyQualifiedName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFullyQualifiedName(String value) {
        this.fullyQualifiedName = value;
    }

    /**
     * Checks whether the fullyQualifiedName property is set.
     */
    public boolean isSetFullyQualifiedName() {
        return (this.fullyQualifiedName != null);
    }

    /**
     * Gets the value of the noExport property.
     */
    public boolean isNoExport() {
        // Absent reads as false; isSetNoExport separates absent from an explicit false.
        if (noExport == null) {
            return false;
        } else {
            return noExport;
        }
    }

    /**
     * Sets the value of the noExport property.
     */
    public void setNoExport(boolean value) {
        // The primitive is boxed on storage, so false still counts as set.
        this.noExport = value;
    }

    /**
     * Checks whether the noExport property is set.
     */
    public boolean isSetNoExport() {
        return (this.noExport != null);
    }

    /**
     * Unsets the value of the noExport property.
     */
    public void unsetNoExport() {
        // Only an unset method can return the property to absent.
        this.noExport = null;
    }

    /**
     * Gets the value of the readOnly property.
     */
    public boolean isReadOnly() {
        // Absent reads as false.
        if (readOnly == null) {
            return false;
        } else {
            return readOnly;
        }
    }

    /**
     * Sets the value of the readOnly property.
     */
    public void setReadOnly(boolean value) {
        // Storing false still marks the property as set.
        this.readOnly = value;
    }

    /**
     * Checks whether the readOnly property is set.
     */
    public boolean isSetReadOnly() {
        return (this.readOnly != null);
    }

    /**
     * Unsets the value of the readOnly property.
     */
    public void unsetReadOnly() {
        this.readOnly = null;
    }

    /**
     * Gets the value of the required property.
     */
    public boolean isRequired() {
        // Absent reads as false; isSetRequired shows whether it was given at all.
        if (required == null) {
            return false;
        } else {
            return required;
        }
    }

    /**
     * Sets the value of the required property.
     */
    public void setRequired(boolean value) {
        // Storing false still marks the property as set.
        this.required = value;
    }

    /**
     * Checks whether the required property is set.
     */
    public boolean isSetRequired() {
        return (this.required != null);
    }

    /**
     * Unsets the value of the required property.
     */
    public void unsetRequired() {
        this.required = null;
    }

    /**
     * Gets the value of the multiSelect property.
     */
    public boolean isMultiSelect() {
        // Absent reads as false.
        if (multiSelect == null) {
            return false;
        } else {
            return multiSelect;
        }
    }

    /**
     * Sets the value of the multiSelect property.
     */
    public void setMultiSelect(boolean value) {
        // Storing false still marks the property as set.
        this.multiSelect = value;
    }

    /**
     * Checks whether the multiSelect property is set.
     */
    public boolean isSetMultiSelect() {
        return (this.multiSelect != null);
    }

    /**
     * Unsets the value of the multiSelect property.
     */
    public void unsetMultiSelect() {
        this.multiSelect = null;
    }

}
