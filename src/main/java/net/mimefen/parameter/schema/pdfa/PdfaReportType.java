package net.mimefen.parameter.schema.pdfa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the PDF/A report: the counts and details of the analysis before and after
 * the conversion, and the result of the conversion.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PdfaReportType", propOrder = {
        "analysis",
        "postAnalysis",
        "result"
})
@XmlRootElement(name = "report")
public class PdfaReportType {

    // analysis and postAnalysis share one type, so only the element name tells the pass before
    // conversion from the pass after. propOrder fixes the output order as analysis, postAnalysis,
    // result, and a new field must be listed there too, or JAXB rejects the class.
    @XmlElement(required = true)
    protected PdfaAnalysisType analysis;
    @XmlElement(required = true)
    protected PdfaAnalysisType postAnalysis;
    // All three elements are marked required, but the getters return null for any element missing
    // from the input. Nothing here fills in defaults.
    @XmlElement(required = true)
    protected PdfaResultType result;

    /**
     * Gets the value of the analysis property.
     *
     * @return possible object is {@link PdfaAnalysisType }
     */
    public PdfaAnalysisType getAnalysis() {
        return analysis;
    }

    /**
     * Sets the value of the analysis property.
     *
     * @param value allowed object is {@link PdfaAnalysisType }
     */
    public void setAnalysis(PdfaAnalysisType value) {
        this.analysis = value;
    }

    /**
     * Checks whether the analysis property is set.
     */
    public boolean isSetAnalysis() {
        return (this.analysis != null);
    }

    /**
     * Gets the value of the postAnalysis property.
     *
     * @return possible object is {@link PdfaAnalysisType }
     */
    public PdfaAnalysisType getPostAnalysis() {
        return postAnalysis;
    }

    /**
     * Sets the value of the postAnalysis property.
     *
     * @param value allowed object is {@link PdfaAnalysisType }
     */
    public void setPostAnalysis(PdfaAnalysisType value) {
        this.postAnalysis = value;
    }

    /**
     * Checks whether the postAnalysis property is set.
     */
    public boolean isSetPostAnalysis() {
        return (this.postAnalysis != null);
    }

    /**
     * Gets the value of the result property.
     *
     * @return possible object is {@link PdfaResultType }
     */
    public PdfaResultType getResult() {
        return result;
    }

    /**
     * Sets the value of the result property.
     *
     * @param value allowed object is {@link PdfaResultType }
     */
    public void setResult(PdfaResultType value) {
        this.result = value;
    }

    /**
     * Checks whether the result property is set.
     */
    public boolean isSetResult() {
        return (this.result != null);
    }

}
