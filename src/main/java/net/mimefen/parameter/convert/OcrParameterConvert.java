/*
 * Configures OCR on the operation data from the OCR parameters. Unlike the toolbox converters, it
 * sets the OcrType directly on the operation data. It then fills language, output format,
 * resolution and page handling. When the archive flag is on, it also creates a PDF/A element that
 * PdfaParameterConvert fills.
 */
package net.mimefen.parameter.convert;

import net.mimefen.parameter.Parameter;
import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.MetricsType;
import net.mimefen.parameter.schema.operation.OcrLanguageType;
import net.mimefen.parameter.schema.operation.OcrOutputType;
import net.mimefen.parameter.schema.operation.OcrPageType;
import net.mimefen.parameter.schema.operation.OcrType;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.schema.operation.PdfaType;
import net.mimefen.parameter.value.OcrOutputFormat;

/**
 * ParameterSetList to OperationData Converter for OCR.
 *
 * @see AbstractParameterConvert
 */
public class OcrParameterConvert extends AbstractParameterConvert {

    @Override
    public void convert(final ParameterSetList parameterSet, final OperationData operationData) {
        OcrType ocrType = new OcrType();
        operationData.setOcr(ocrType); // set OcrType!

        OcrLanguageType ocrLanguageType;
        try {
            // The language string is lower-cased before lookup, and a value that fromValue rejects
            // with IllegalArgumentException falls back to ENG. Other exceptions are not caught,
            // such as the NullPointerException that toLowerCase throws on a null value.
            ocrLanguageType = OcrLanguageType.fromValue(parameterSet.getValue(Parameter.OCR_OUTPUT_LANGUAGE).toLowerCase());
        } catch (IllegalArgumentException ex) {
            ocrLanguageType = OcrLanguageType.ENG;
        }
        ocrType.setLanguage(ocrLanguageType);

        OcrOutputFormat outputFormat = parameterSet.getValueAsEnum(Parameter.OCR_OUTPUT_FORMAT, OcrOutputFormat.class);
        switch (outputFormat) {
            case PDF:
                ocrType.setOutputFormat(OcrOutputType.PDF);
                break;
            case HOCR:
                ocrType.setOutputFormat(OcrOutputType.HOCR);
                break;
            case TEXT:
                ocrType.setOutputFormat(OcrOutputType.TEXT);
                break;
            // An unlisted output format leaves the output format unset.
            default:
                break;
        }

        ocrType.setCheckResolution(parameterSet.getValueAsBool(Parameter.OCR_CHECK_IMAGE_RESOLUTION));
        ocrType.setImageDpi(parameterSet.getValueAsInteger(Parameter.OCR_PDF_OCR_DPI_RESOLUTION));
        ocrType.setForceEachPage(parameterSet.getValueAsBool(Parameter.OCR_PDF_FORCE_OCR_FOR_PDF));

        // A page element is created only when the page size is forced, and its width and height
        // are then always given in millimetres.
        if (parameterSet.getValueAsBool(Parameter.OCR_PDF_OCR_FORCE_PAGE_SIZE)) {
            OcrPageType ocrPageType = new OcrPageType();
            ocrType.setPage(ocrPageType);
            ocrPageType.setMetrics(MetricsType.MM);
            ocrPageType.setWidth(parameterSet.getValueAsInteger(Parameter.OCR_PDF_OCR_PAGE_WIDTH));
            ocrPageType.setHeight(parameterSet.getValueAsInteger(Parameter.OCR_PDF_OCR_PAGE_HEIGHT));
        }

        // PDF/A settings go on the operation data itself, not on the OcrType, and are filled by
        // PdfaParameterConvert.
        if (parameterSet.getValueAsBool(Parameter.CONVERTER_PDF_ARCHIVE)) {
            PdfaType pdfaType = new PdfaType();
            operationData.setPdfa(pdfaType);

            new PdfaParameterConvert().convertPdfaType(parameterSet, pdfaType);
        }
    }
}
