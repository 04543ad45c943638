package net.mimefen.parameter.schema.operation;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SubmitFormActionType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="SubmitFormActionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}ActionEventType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="field" type="{http://schema.mimefen.de/1.0/operation}FormFieldSelectionType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="url" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="exclude" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="includeNoValueFields" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="exportFormat" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="getMethod" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="submitCoordinates" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="xfdf" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="includeAppendSaves" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="includeAnnotations" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="submitPDF" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="canonicalFormat" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="excludeNonUserAnnotations" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="excludeFDFSourceOrTargetFile" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="embedForm" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubmitFormActionType", propOrder = {
    "field"
})
public class SubmitFormActionType
    extends ActionEventType {

    // Repeated field elements. The list stays null until getField or unmarshalling creates it;
    // JAXB fills it through the field, since there is no setter.
    protected List<FormFieldSelectionType> field;
    // Url has no schema default, so getUrl returns null when the attribute is absent.
    @XmlAttribute(name = "url")
    protected String url;
    // The thirteen Boolean flags that follow all default to false. Null marks a flag as absent,
    // and JAXB leaves it out when marshalling.
    @XmlAttribute(name = "exclude")
    protected Boolean exclude;
    @XmlAttribute(name = "includeNoValueFields")
    protected Boolean includeNoValueFields;
    @XmlAttribute(name = "exportFormat")
    protected Boolean exportFormat;
    @XmlAttribute(name = "getMethod")
    protected Boolean getMethod;
    @XmlAttribute(name = "submitCoordinates")
    protected Boolean submitCoordinates;
    @XmlAttribute(name = "xfdf")
    protected Boolean xfdf;
    @XmlAttribute(name = "includeAppendSaves")
    protected Boolean includeAppendSaves;
    @XmlAttribute(name = "includeAnnotations")
    protected Boolean includeAnnotations;
    @XmlAttribute(name = "submitPDF")
    protected Boolean submitPDF;
    @XmlAttribute(name = "canonicalFormat")
    protected Boolean canonicalFormat;
    @XmlAttribute(name = "excludeNonUserAnnotations")
    protected Boolean excludeNonUserAnnotations;
    @XmlAttribute(name = "excludeFDFSourceOrTargetFile")
    protected Boolean excludeFDFSourceOrTargetFile;
    @XmlAttribute(name = "embedForm")
    protected Boolean embedForm;

    /**
     * Gets the value of the field property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the field property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:
     * </p>
     * <pre>
     * getField().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FormFieldSelectionType }
     * </p>
     *
     *
     * @return
     *     The value of the field property.
     */
    public List<FormFieldSelectionType> getField() {
        // Creates the list on first use so callers can add to it straight away. The returned list
        // is the stored one, so edits to it change this object.
        if (field == null) {
            field = new ArrayList<FormFieldSelectionType>();
        }
        return this.field;
    }

    public boolean isSetField() {
        // An empty list counts as unset, the same as null, because a list with no entries produces
        // no field elements.
        return ((this.field!= null)&&(!this.field.isEmpty()));
    }

    public void unsetField() {
        // Drops the list. A list obtained earlier from getField is no longer attached, and the
        // next getField call creates a fresh, empty one.
        this.field = null;
    }

    /**
     * Gets the value of the url property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUrl(String value) {
        // Stored as given; this class does not check that the string is a well-formed URL.
        this.url = value;
    }

    public boolean isSetUrl() {
        return (this.url!= null);
    }

    /**
     * Gets the value of the exclude property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isExclude() {
        // Absent reads as false. isSetExclude is the only way to tell this from an explicit false.
        if (exclude == null) {
            return false;
        } else {
            return exclude;
        }
    }

    /**
     * Sets the value of the exclude property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setExclude(boolean value) {
        // Autoboxes, so after this call the flag counts as set and is written out, even when the
        // value is false.
        this.exclude = value;
    }

    public boolean isSetExclude() {
        return (this.exclude!= null);
    }

    public void unsetExclude() {
        // Returns the flag to absent, so it is left out of the output and reads as false again.
        this.exclude = null;
    }

    /**
     * Gets the value of the includeNoValueFields property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isIncludeNoValueFields() {
        if (includeNoValueFields == null) {
            return false;
        } else {
            return includeNoValueFields;
        }
    }

    /**
     * Sets the value of the includeNoValueFields property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIncludeNoValueFields(boolean value) {
        this.includeNoValueFields = value;
    }

    public boolean isSetIncludeNoValueFields() {
        return (this.includeNoValueFields!= null);
    }

    public void unsetIncludeNoValueFields() {
        this.includeNoValueFields = null;
    }

    /**
     * Gets the value of the exportFormat property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isExportFormat() {
        // Each flag is stored independently; nothing in this class rejects a combination such as
        // xfdf together with submitPDF.
        if (exportFormat == null) {
            return false;
        } else {
            return exportFormat;
        }
    }

    /**
     * Sets the value of the exportFormat property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setExportFormat(boolean value) {
        this.exportFormat = value;
    }

    public boolean isSetExportFormat() {
        return (this.exportFormat!= null);
    }

    public void unsetExportFormat() {
        this.exportFormat = null;
    }

    /**
     * Gets the value of the getMethod property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isGetMethod() {
        // The field is named getMethod, so the boolean accessor becomes isGetMethod and the setter
        // setGetMethod.
        if (getMethod == null) {
            return false;
        } else {
            return getMethod;
        }
    }

    /**
     * Sets the value of the getMethod property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setGetMethod(boolean value) {
        this.getMethod = value;
    }

    public boolean isSetGetMethod() {
        return (this.getMethod!= null);
    }

    public void unsetGetMethod() {
        this.getMethod = null;
    }

    /**
     * Gets the value of the submitCoordinates property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isSubmitCoordinates() {
        if (submitCoordinates == null) {
            return false;
        } else {
            return submitCoordinates;
        }
    }

    /**
     * Sets the value of the submitCoordinates property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setSubmitCoordinates(boolean value) {
        this.submitCoordinates = value;
    }

    public boolean isSetSubmitCoordinates() {
        return (this.submitCoordinates!= null);
    }

    public void unsetSubmitCoordinates() {
        this.submitCoordinates = null;
    }

    /**
     * Gets the value of the xfdf property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isXfdf() {
        // Like every flag here, an absent xfdf attribute reads as false rather than null, so
        // callers need no null check.
        if (xfdf == null) {
            return false;
        } else {
            return xfdf;
        }
    }

    /**
     * Sets the value of the xfdf property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setXfdf(boolean value) {
        this.xfdf = value;
    }

    public boolean isSetXfdf() {
        return (this.xfdf!= null);
    }

    public void unsetXfdf() {
        this.xfdf = null;
    }

    /**
     * Gets the value of the includeAppendSaves property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isIncludeAppendSaves() {
        if (includeAppendSaves == null) {
            return false;
        } else {
            return includeAppendSaves;
        }
    }

    /**
     * Sets the value of the includeAppendSaves property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIncludeAppendSaves(boolean value) {
        this.includeAppendSaves = value;
    }

    public boolean isSetIncludeAppendSaves() {
        return (this.includeAppendSaves!= null);
    }

    public void unsetIncludeAppendSaves() {
        this.includeAppendSaves = null;
    }

    /**
     * Gets the value of the includeAnnotations property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isIncludeAnnotations() {
        if (includeAnnotations == null) {
            return false;
        } else {
            return includeAnnotations;
        }
    }

    /**
     * Sets the value of the includeAnnotations property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIncludeAnnotations(boolean value) {
        this.includeAnnotations = value;
    }

    public boolean isSetIncludeAnnotations() {
        return (this.includeAnnotations!= null);
    }

    public void unsetIncludeAnnotations() {
        this.includeAnnotations = null;
    }

    /**
     * Gets the value of the submitPDF property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isSubmitPDF() {
        // Absent reads as false. Setting it through setSubmitPDF stores a Boolean, and from then
        // on isSetSubmitPDF returns true.
        if (submitPDF == null) {
            return false;
        } else {
            return submitPDF;
        }
    }

    /**
     * Sets the value of the submitPDF property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setSubmitPDF(boolean value) {
        this.submitPDF = value;
    }

    public boolean isSetSubmitPDF() {
        return (this.submitPDF!= null);
    }

    public void unsetSubmitPDF() {
        this.submitPDF = null;
    }

    /**
     * Gets the value of the canonicalFormat property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isCanonicalFormat() {
        // Absent reads as false; the getter unboxes only after the null check, so it cannot throw.
        if (canonicalFormat == null) {
            return false;
        } else {
            return canonicalFormat;
        }
    }

    /**
     * Sets the value of the canonicalFormat property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setCanonicalFormat(boolean value) {
        this.canonicalFormat = value;
    }

    public boolean isSetCanonicalFormat() {
        return (this.canonicalFormat!= null);
    }

    public void unsetCanonicalFormat() {
        this.canonicalFormat = null;
    }

    /**
     * Gets the value of the excludeNonUserAnnotations property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isExcludeNonUserAnnotations() {
        if (excludeNonUserAnnotations == null) {
            return false;
        } else {
            return excludeNonUserAnnotations;
        }
    }

    /**
     * Sets the value of the excludeNonUserAnnotations property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setExcludeNonUserAnnotations(boolean value) {
        this.excludeNonUserAnnotations = value;
    }

    public boolean isSetExcludeNonUserAnnotations() {
        return (this.excludeNonUserAnnotations!= null);
    }

    public void unsetExcludeNonUserAnnotations() {
        this.excludeNonUserAnnotations = null;
    }

    /**
     * Gets the value of the excludeFDFSourceOrTargetFile property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isExcludeFDFSourceOrTargetFile() {
        if (excludeFDFSourceOrTargetFile == null) {
            return false;
        } else {
            return excludeFDFSourceOrTargetFile;
        }
    }

    /**
     * Sets the value of the excludeFDFSourceOrTargetFile property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setExcludeFDFSourceOrTargetFile(boolean value) {
        this.excludeFDFSourceOrTargetFile = value;
    }

    public boolean isSetExcludeFDFSourceOrTargetFile() {
        return (this.excludeFDFSourceOrTargetFile!= null);
    }

    public void unsetExcludeFDFSourceOrTargetFile() {
        this.excludeFDFSourceOrTargetFile = null;
    }

    /**
     * Gets the value of the embedForm property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isEmbedForm() {
        // Embed form is the last flag and follows the same null-means-absent rule; isSetEmbedForm
        // separates an explicit false from the default.
        if (embedForm == null) {
            return false;
        } else {
            return embedForm;
        }
    }

    /**
     * Sets the value of the embedForm property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setEmbedForm(boolean value) {
        this.embedForm = value;
    }

    public boolean isSetEmbedForm() {
        return (this.embedForm!= null);
    }

    public void unsetEmbedForm() {
        this.embedForm = null;
    }

}
