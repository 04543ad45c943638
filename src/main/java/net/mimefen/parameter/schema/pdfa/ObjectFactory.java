/*
 * Registers the PDF/A report classes with JAXB; each method returns a new, empty report, analysis,
 * detail line or result object.
 */
package net.mimefen.parameter.schema.pdfa;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory for the classes of the PDF/A report.
 */
//CHECKSTYLE:OFF
@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB instantiates the registry through this public no-argument constructor.
     */
    public ObjectFactory() {
    }

    public PdfaReportType createPdfaReportType() {
        return new PdfaReportType();
    }

    public PdfaAnalysisType createPdfaAnalysisType() {
        return new PdfaAnalysisType();
    }

    public PdfaDetailType createPdfaDetailType() {
        return new PdfaDetailType();
    }

    public PdfaResultType createPdfaResultType() {
        return new PdfaResultType();
    }

}
