/*
 * Fills the PDF/A section of an operation from a parameter set. convert creates a PdfaType,
 * attaches it to the OperationData and hands it to convertPdfaType. convertPdfaType is public, so
 * a caller may also fill a PdfaType it holds itself. The analyze flag chooses one branch: analysis
 * gets only a level, while conversion gets image quality, level, auto-tagging, error and success
 * report modes, and an optional ZUGFeRD XML attachment decoded from Base64. Both branches share
 * convertParameterPdfaLevel for the level.
 */
package net.mimefen.parameter.convert;

import net.mimefen.parameter.Parameter;
import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.FileDataSourceType;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.schema.operation.PdfaErrorReportType;
import net.mimefen.parameter.schema.operation.PdfaLevelType;
import net.mimefen.parameter.schema.operation.PdfaSuccessReportType;
import net.mimefen.parameter.schema.operation.PdfaType;
import net.mimefen.parameter.schema.operation.ZugferdFileDataType;
import net.mimefen.parameter.schema.operation.ZugferdType;
import net.mimefen.parameter.value.PdfALevel;
import net.mimefen.parameter.value.PdfAReportFileFormat;

import org.apache.commons.codec.binary.Base64;

/**
 * Adds a {@link PdfaType} to the {@link OperationData} and fills it with values from the {@link
 * ParameterSetList}
 *
 */
public class PdfaParameterConvert extends AbstractParameterConvert {
    /**
     * Maps the level parameter to the schema level. The result starts as LEVEL_3B, so a level
     * constant without a case below yields LEVEL_3B rather than leaving the level unset.
     */
    private PdfaLevelType convertParameterPdfaLevel(ParameterSetList parameterSet) {
        PdfALevel level = parameterSet.getValueAsEnum(Parameter.PDFA_LEVEL, PdfALevel.class);
        PdfaLevelType result = PdfaLevelType.LEVEL_3B;
        switch (level) {
            case LEVEL_1A:
                result = PdfaLevelType.LEVEL_1A;
                break;
            case LEVEL_1B:
                result = PdfaLevelType.LEVEL_1B;
                break;
            case LEVEL_2A:
                result = PdfaLevelType.LEVEL_2A;
                break;
            case LEVEL_2B:
                result = PdfaLevelType.LEVEL_2B;
                break;
            case LEVEL_2U:
                result = PdfaLevelType.LEVEL_2U;
                break;
            case LEVEL_3A:
                result = PdfaLevelType.LEVEL_3A;
                break;
            case LEVEL_3B:
                result = PdfaLevelType.LEVEL_3B;
                break;
            case LEVEL_3U:
                result = PdfaLevelType.LEVEL_3U;
                break;
        }
        return result;
    }

    /**
     * Fills the given {@link PdfaType} with values from the {@link ParameterSetList}
     *
     * @param parameterSet {@link ParameterSetList} with job parameter values
     * @param pdfaType     {@link PdfaType} to modify
     */
    public void convertPdfaType(ParameterSetList parameterSet, PdfaType pdfaType) {

        // Analyze and Convert are exclusive here. When analysis is requested, none of the
        // conversion or report parameters are read.
        if (parameterSet.getValueAsBool(Parameter.PDFA_ANALYZE)) {
            PdfaType.Analyze analyze = new PdfaType.Analyze();
            pdfaType.setAnalyze(analyze);
            analyze.setLevel(convertParameterPdfaLevel(parameterSet));
        } else {

            PdfaType.Convert convert = new PdfaType.Convert();
            pdfaType.setConvert(convert);

            convert.setImageQuality(parameterSet.getValueAsInteger(Parameter.PDFA_IMAGE_QUALITY));
            convert.setLevel(convertParameterPdfaLevel(parameterSet));
            convert.setAutoTagging(parameterSet.getValueAsBool(Parameter.PDFA_AUTO_TAGGING));

            // Error reporting is a two-flag decision: report off gives NONE, report on with
            // return-report gives FILE, and report on without it gives MESSAGE. The return-report
            // flag is only read when report-on-error is true.
            if (parameterSet.getValueAsBool(Parameter.PDFA_REPORT_ON_ERROR)) {
                if (parameterSet.getValueAsBool(Parameter.PDFA_REPORT_ON_ERROR_RETURN_REPORT)) {
                    convert.setErrorReport(PdfaErrorReportType.FILE);
                } else {
                    convert.setErrorReport(PdfaErrorReportType.MESSAGE);
                }
            } else {
                convert.setErrorReport(PdfaErrorReportType.NONE);
            }

            // Only ZIP is tested for success reports. Any other file format value falls through to
            // LINKED, and the format is not read at all when success reporting is off.
            if (parameterSet.getValueAsBool(Parameter.PDFA_REPORT_ON_SUCCESS)) {
                PdfAReportFileFormat reportPackMode = parameterSet.getValueAsEnum(Parameter.PDFA_REPORT_ON_SUCCESS_FILE_FORMAT, PdfAReportFileFormat.class);
                if (reportPackMode.equals(PdfAReportFileFormat.ZIP)) {
                    convert.setSuccessReport(PdfaSuccessReportType.ZIP);
                } else {
                    convert.setSuccessReport(PdfaSuccessReportType.LINKED);
                }
            } else {
                convert.setSuccessReport(PdfaSuccessReportType.NONE);
            }

            // An empty value means no ZUGFeRD data, and no ZugferdType is attached to the
            // conversion.
            if (!parameterSet.getValue(Parameter.PDFA_ZUGFERD_XML_FILE).isEmpty()) {
                ZugferdType zugferdType = new ZugferdType();
                ZugferdFileDataType zugferdFileDataType = new ZugferdFileDataType();

                // The parameter holds the XML as Base64 text, which commons-codec decodes to
                // bytes. The source is marked VALUE because the bytes are carried inline in the
                // data type.
                zugferdFileDataType.setValue(Base64.decodeBase64(parameterSet.getValue(Parameter.PDFA_ZUGFERD_XML_FILE)));
                zugferdFileDataType.setSource(FileDataSourceType.VALUE);

                zugferdType.setXmlFile(zugferdFileDataType);

                convert.setZugferd(zugferdType);
            }
        }
    }

    /**
     * Adds a {@link PdfaType} to the {@link OperationData} and fills it with values from the {@link
     * ParameterSetList}
     *
     * @param parameterSet  {@link ParameterSetList} with job parameter values
     * @param operationData {@link OperationData} to modify
     */
    @Override
    public void convert(ParameterSetList parameterSet, OperationData operationData) {

        // The PdfaType is attached before it is filled; convertPdfaType sets the Analyze or
        // Convert child on this same instance.
        PdfaType pdfaType = new PdfaType();
        operationData.setPdfa(pdfaType);

        convertPdfaType(parameterSet, pdfaType);
    }
}
