package net.mimefen.parameter.schema.pdfa;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PdfaAnalysisType complex type.
 *
 * <p>One analysis pass: the number of errors, warnings and infos (summed over the counts of the
 * detail lines) and the detail lines themselves. Absent counts read as 0.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PdfaAnalysisType", propOrder = {
        "detail"
})
public class PdfaAnalysisType {

    // Mapped to the "detail" element through field access. It is created lazily by getDetail.
    protected List<PdfaDetailType> detail;
    // The three counts are stored apart from detail. Nothing here sums the detail counts, so
    // whoever fills the object must keep them in step.
    @XmlAttribute(name = "error")
    protected Integer error;
    @XmlAttribute(name = "warning")
    protected Integer warning;
    @XmlAttribute(name = "info")
    protected Integer info;

    /**
     * Gets the value of the detail property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot.
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PdfaDetailType }
     */
    public List<PdfaDetailType> getDetail() {
        // Creating the list on first access means getDetail never returns null, and additions land
        // in this object.
        if (detail == null) {
            detail = new ArrayList<PdfaDetailType>();
        }
        return this.detail;
    }

    /**
     * Checks whether the detail property is set and not empty.
     */
    public boolean isSetDetail() {
        // An empty list counts as unset, the same as null.
        return ((this.detail != null) && (!this.detail.isEmpty()));
    }

    /**
     * Gets the value of the error property.
     */
    public int getError() {
        // An absent error count reads as 0, so a count of 0 and a missing count look alike here.
        // isSetError tells them apart.
        if (error == null) {
            return 0;
        } else {
            return error;
        }
    }

    /**
     * Sets the value of the error property.
     */
    public void setError(int value) {
        // There is no unset method. Once set, the attribute is written on every marshal.
        this.error = value;
    }

    /**
     * Checks whether the error property is set.
     */
    public boolean isSetError() {
        return (this.error != null);
    }

    /**
     * Gets the value of the warning property.
     */
    public int getWarning() {
        // An absent warning count reads as 0.
        if (warning == null) {
            return 0;
        } else {
            return warning;
        }
    }

    /**
     * Sets the value of the warning property.
     */
    public void setWarning(int value) {
        this.warning = value;
    }

    /**
     * Checks whether the warning property is set.
     */
    public boolean isSetWarning() {
        return (this.warning != null);
    }

    /**
     * Gets the value of the info property.
     */
    public int getInfo() {
        // An absent info count reads as 0.
        if (info == null) {
            return 0;
        } else {
            return info;
        }
    }

    /**
     * Sets the value of the info property.
     */
    public void setInfo(int value) {
        this.info = value;
    }

    /**
     * Checks whether the info property is set.
     */
    public boolean isSetInfo() {
        return (this.info != null);
    }

}
