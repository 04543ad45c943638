package net.mimefen.parameter.schema.barcode;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BarcodeType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *   &lt;complexType name="BarcodeType">
 *     &lt;complexContent>
 *       &lt;extension base="{http://schema.mimefen.de/1.0/extraction/barcode}PositionedContentElementType"/>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BarcodeType")
public class BarcodeType
        extends PositionedContentElementType {

    /**
     * The type attribute is marked required, but nothing here enforces it. A new or partly read
     * object can hold null here, and getType then returns null instead of a default.
     */
    @XmlAttribute(name = "type", required = true)
    protected BarcodeEncodingsType type;
    /**
     * Page is boxed so that a missing attribute stays null and is left out when the object is
     * marshalled. The getter below still reads a missing page as 1.
     */
    @XmlAttribute(name = "page")
    protected Integer page;
    /**
     * The string attributes from here on are stored exactly as read, with no parsing, trimming or
     * range check. A missing attribute stays null in the field.
     */
    @XmlAttribute(name = "errorCorrectionLevel")
    protected String errorCorrectionLevel;
    @XmlAttribute(name = "segmentIndex")
    protected String segmentIndex;
    @XmlAttribute(name = "isLastSegment")
    protected String isLastSegment;
    @XmlAttribute(name = "optionalData")
    protected String optionalData;
    @XmlAttribute(name = "fileId")
    protected String fileId;
    @XmlAttribute(name = "structuredAppendParity")
    protected String structuredAppendParity;
    @XmlAttribute(name = "structuredAppendSequence")
    protected String structuredAppendSequence;
    @XmlAttribute(name = "pdf417ExtraMetadata")
    protected String pdf417ExtraMetadata;
    @XmlAttribute(name = "upcEanExtension")
    protected String upcEanExtension;
    @XmlAttribute(name = "suggestedPrice")
    protected String suggestedPrice;
    @XmlAttribute(name = "issueNumber")
    protected String issueNumber;
    @XmlAttribute(name = "orientation")
    protected String orientation;
    @XmlAttribute(name = "other")
    protected String other;
    @XmlAttribute(name = "possibleCountry")
    protected String possibleCountry;

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     * {@link BarcodeEncodingsType }
     */
    public BarcodeEncodingsType getType() {
        // Returns null while type is unset. Unlike the other getters in this class, it has no
        // fallback value.
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     *              {@link BarcodeEncodingsType }
     */
    public void setType(BarcodeEncodingsType value) {
        this.type = value;
    }

    /**
     * Gets whether the value of the type property is set.
     *
     */
    public boolean isSetType() {
        return (this.type != null);
    }

    /**
     * Gets the value of the page property.
     *
     */
    public int getPage() {
        // A missing page reads as 1, so getPage alone cannot tell an explicit page 1 from a
        // missing attribute. Use isSetPage for that.
        if (page == null) {
            return  1;
        } else {
            return page;
        }
    }

    /**
     * Sets the value of the page property.
     *
     */
    public void setPage(int value) {
        // The int is boxed on assignment, so isSetPage is true after any call, even setPage(1).
        // Only unsetPage returns the field to null.
        this.page = value;
    }

    /**
     * Gets whether the value of the page property is set.
     *
     */
    public boolean isSetPage() {
        return (this.page != null);
    }

    /**
     * Unsets the value of the page property.
     *
     */
    public void unsetPage() {
        // After this call the attribute is left out on the next marshal, and getPage falls back to
        // 1.
        this.page = null;
    }

    /**
     * Gets the value of the errorCorrectionLevel property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getErrorCorrectionLevel() {
        // A missing attribute reads as an empty string, never null. That makes it look the same as
        // an explicit empty value; isSetErrorCorrectionLevel tells them apart. Every string getter
        // in this class follows the same rule.
        if (errorCorrectionLevel == null) {
            return "";
        } else {
            return errorCorrectionLevel;
        }
    }

    /**
     * Sets the value of the errorCorrectionLevel property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setErrorCorrectionLevel(String value) {
        // Passing null clears the attribute. String properties here have no unset method, so this
        // is the only way to remove one.
        this.errorCorrectionLevel = value;
    }

    /**
     * Gets whether the value of the errorCorrectionLevel property is set.
     *
     */
    public boolean isSetErrorCorrectionLevel() {
        return (this.errorCorrectionLevel != null);
    }

    /**
     * Gets the value of the segmentIndex property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSegmentIndex() {
        // Reads as an empty string when missing. Any text check is left to the caller, since the
        // value is kept as a string rather than a number.
        if (segmentIndex == null) {
            return "";
        } else {
            return segmentIndex;
        }
    }

    /**
     * Sets the value of the segmentIndex property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSegmentIndex(String value) {
        this.segmentIndex = value;
    }

    /**
     * Gets whether the value of the segmentIndex property is set.
     *
     */
    public boolean isSetSegmentIndex() {
        return (this.segmentIndex != null);
    }

    /**
     * Gets the value of the isLastSegment property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIsLastSegment() {
        // Kept as text, not a boolean. A missing value reads as an empty string, which is neither
        // "true" nor "false".
        if (isLastSegment == null) {
            return "";
        } else {
            return isLastSegment;
        }
    }

    /**
     * Sets the value of the isLastSegment property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIsLastSegment(String value) {
        this.isLastSegment = value;
    }

    /**
     * Gets whether the value of the isLastSegment property is set.
     *
     */
    public boolean isSetIsLastSegment() {
        return (this.isLastSegment != null);
    }

    /**
     * Gets the value of the optionalData property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOptionalData() {
        if (optionalData == null) {
            return "";
        } else {
            return optionalData;
        }
    }

    /**
     * Sets the value of the optionalData property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOptionalData(String value) {
        this.optionalData = value;
    }

    /**
     * Gets whether the value of the optionalData property is set.
     *
     */
    public boolean isSetOptionalData() {
        return (this.optionalData != null);
    }

    /**
     * Gets the value of the fileId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFileId() {
        // Reads as an empty string when missing. Test isSetFileId rather than comparing with an
        // empty string if absence matters.
        if (fileId == null) {
            return "";
        } else {
            return fileId;
        }
    }

    /**
     * Sets the value of the fileId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFileId(String value) {
        this.fileId = value;
    }

    /**
     * Gets whether the value of the fileId property is set.
     *
     */
    public boolean isSetFileId() {
        return (this.fileId != null);
    }

    /**
     * Gets the value of the structuredAppendParity property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStructuredAppendParity() {
        if (structuredAppendParity == null) {
            return "";
        } else {
            return structuredAppendParity;
        }
    }

    /**
     * Sets the value of the structuredAppendParity property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStructuredAppendParity(String value) {
        this.structuredAppendParity = value;
    }

    /**
     * Gets whether the value of the structuredAppendParity property is set.
     *
     */
    public boolean isSetStructuredAppendParity() {
        return (this.structuredAppendParity != null);
    }

    /**
     * Gets the value of the structuredAppendSequence property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStructuredAppendSequence() {
        // Kept as text like the parity value, so no numeric range is checked on read or write.
        if (structuredAppendSequence == null) {
            return "";
        } else {
            return structuredAppendSequence;
        }
    }

    /**
     * Sets the value of the structuredAppendSequence property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStructuredAppendSequence(String value) {
        this.structuredAppendSequence = value;
    }

    /**
     * Gets whether the value of the structuredAppendSequence property is set.
     *
     */
    public boolean isSetStructuredAppendSequence() {
        return (this.structuredAppendSequence != null);
    }

    /**
     * Gets the value of the pdf417ExtraMetadata property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPdf417ExtraMetadata() {
        if (pdf417ExtraMetadata == null) {
            return "";
        } else {
            return pdf417ExtraMetadata;
        }
    }

    /**
     * Sets the value of the pdf417ExtraMetadata property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPdf417ExtraMetadata(String value) {
        this.pdf417ExtraMetadata = value;
    }

    /**
     * Gets whether the value of the pdf417ExtraMetadata property is set.
     *
     */
    public boolean isSetPdf417ExtraMetadata() {
        return (this.pdf417ExtraMetadata != null);
    }

    /**
     * Gets the value of the upcEanExtension property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUpcEanExtension() {
        if (upcEanExtension == null) {
            return "";
        } else {
            return upcEanExtension;
        }
    }

    /**
     * Sets the value of the upcEanExtension property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUpcEanExtension(String value) {
        this.upcEanExtension = value;
    }

    /**
     * Gets whether the value of the upcEanExtension property is set.
     *
     */
    public boolean isSetUpcEanExtension() {
        return (this.upcEanExtension != null);
    }

    /**
     * Gets the value of the suggestedPrice property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSuggestedPrice() {
        // The price stays as the raw attribute text and is never parsed into a number. A missing
        // price reads as an empty string.
        if (suggestedPrice == null) {
            return "";
        } else {
            return suggestedPrice;
        }
    }

    /**
     * Sets the value of the suggestedPrice property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSuggestedPrice(String value) {
        this.suggestedPrice = value;
    }

    /**
     * Gets whether the value of the suggestedPrice property is set.
     *
     */
    public boolean isSetSuggestedPrice() {
        return (this.suggestedPrice != null);
    }

    /**
     * Gets the value of the issueNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIssueNumber() {
        if (issueNumber == null) {
            return "";
        } else {
            return issueNumber;
        }
    }

    /**
     * Sets the value of the issueNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIssueNumber(String value) {
        this.issueNumber = value;
    }

    /**
     * Gets whether the value of the issueNumber property is set.
     *
     */
    public boolean isSetIssueNumber() {
        return (this.issueNumber != null);
    }

    /**
     * Gets the value of the orientation property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOrientation() {
        if (orientation == null) {
            return "";
        } else {
            return orientation;
        }
    }

    /**
     * Sets the value of the orientation property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOrientation(String value) {
        this.orientation = value;
    }

    /**
     * Gets whether the value of the orientation property is set.
     *
     */
    public boolean isSetOrientation() {
        return (this.orientation != null);
    }

    /**
     * Gets the value of the other property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOther() {
        if (other == null) {
            return "";
        } else {
            return other;
        }
    }

    /**
     * Sets the value of the other property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOther(String value) {
        this.other = value;
    }

    /**
     * Gets whether the value of the other property is set.
     *
     */
    public boolean isSetOther() {
        return (this.other != null);
    }

    /**
     * Gets the value of the possibleCountry property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPossibleCountry() {
        // Reads as an empty string when missing, the same as every other optional string attribute
        // in this class.
        if (possibleCountry == null) {
            return "";
        } else {
            return possibleCountry;
        }
    }

    /**
     * Sets the value of the possibleCountry property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPossibleCountry(String value) {
        this.possibleCountry = value;
    }

    /**
     * Gets whether the value of the possibleCountry property is set.
     *
     */
    public boolean isSetPossibleCountry() {
        return (this.possibleCountry != null);
    }

}
