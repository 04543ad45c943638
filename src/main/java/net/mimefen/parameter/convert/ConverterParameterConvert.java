/*
 * Builds the converter section of an operation request from a flat parameter list. The
 * ConverterType is attached to the OperationData first and then filled in place. Scalar options
 * are copied directly. Page, PDF/A and signature sections are created only when their triggering
 * parameters are set, and the PDF/A and signature contents are filled by PdfaParameterConvert and
 * SignatureParameterConvert. Mail, HTML and report settings are always attached, while bridge and
 * mail-header template elements appear only when enabled or non-empty.
 */
package net.mimefen.parameter.convert;

import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.AttachmentModeType;
import net.mimefen.parameter.schema.operation.ConverterHtmlType;
import net.mimefen.parameter.schema.operation.ConverterMailType;
import net.mimefen.parameter.schema.operation.ConverterReportType;
import net.mimefen.parameter.schema.operation.ConverterTemplateType;
import net.mimefen.parameter.schema.operation.ConverterType;
import net.mimefen.parameter.schema.operation.FileDataSourceType;
import net.mimefen.parameter.schema.operation.MetricsType;
import net.mimefen.parameter.schema.operation.OfficeBridgeType;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.schema.operation.PageType;
import net.mimefen.parameter.schema.operation.PdfaType;
import net.mimefen.parameter.schema.operation.SharePointBridgeType;
import net.mimefen.parameter.schema.operation.SignatureType;
import net.mimefen.parameter.schema.operation.TemplateFileType;
import net.mimefen.parameter.value.AttachmentMode;

import static net.mimefen.parameter.Parameter.*;

/**
 * Convert converter parameter to xml
 */
public class ConverterParameterConvert extends AbstractParameterConvert {

    /**
     * Convert the parameters and set the value in the OperationData object
     *
     * @param parameterSet   the parameter set to convert
     * @param operationData  the operationData object to use for the conversion
     */
    @Override
    public void convert(ParameterSetList parameterSet, OperationData operationData) {
        ConverterType converterType = new ConverterType();
        operationData.setConverter(converterType);

        // The file extension comes from the parameter set's source rather than from a named
        // parameter.
        converterType.setFileExtension(parameterSet.getSourceExtension());
        converterType.setPages(parameterSet.getValue(CONVERTER_PAGE_RANGE));
        converterType.setCompression(parameterSet.getValueAsBool(CONVERTER_COMPRESSION));
        converterType.setDpi(parameterSet.getValueAsInteger(CONVERTER_MAX_DPI_RES));
        converterType.setReduceResolution(parameterSet.getValueAsBool(CONVERTER_IMAGE_RES));
        converterType.setJpegQuality(parameterSet.getValueAsInteger(CONVERTER_JPEG_QUALITY));
        converterType.setEmbedFonts(parameterSet.getValueAsBool(CONVERTER_EMBED_FONTS));
        converterType.setAccessPassword(parameterSet.getValue(CONVERTER_ACCESS_PASSWORD));

        // only set page options if any of them is set
        boolean useCustomPage =
                parameterSet.isInitialized(CONVERTER_PAGE_HEIGHT) ||
                        parameterSet.isInitialized(CONVERTER_PAGE_WIDTH) ||
                        parameterSet.isInitialized(CONVERTER_MARGIN_LEFT) ||
                        parameterSet.isInitialized(CONVERTER_MARGIN_RIGHT) ||
                        parameterSet.isInitialized(CONVERTER_MARGIN_TOP) ||
                        parameterSet.isInitialized(CONVERTER_MARGIN_BOTTOM);
        // Setting any one of the six page values creates the whole page element. The other five
        // are then read as well and carry whatever getValueAsInteger returns for them, all
        // interpreted in millimetres.
        if (useCustomPage) {
            PageType pageType = new PageType();
            pageType.setMetrics(MetricsType.MM);

            pageType.setHeight(parameterSet.getValueAsInteger(CONVERTER_PAGE_HEIGHT));
            pageType.setWidth(parameterSet.getValueAsInteger(CONVERTER_PAGE_WIDTH));
            pageType.setLeft(parameterSet.getValueAsInteger(CONVERTER_MARGIN_LEFT));
            pageType.setRight(parameterSet.getValueAsInteger(CONVERTER_MARGIN_RIGHT));
            pageType.setTop(parameterSet.getValueAsInteger(CONVERTER_MARGIN_TOP));
            pageType.setBottom(parameterSet.getValueAsInteger(CONVERTER_MARGIN_BOTTOM));
            converterType.setPage(pageType);
        }

        // only convert pdfa parameters if pdfa is actually selected
        if (parameterSet.getValueAsBool(CONVERTER_PDF_ARCHIVE)) {
            // The PdfaType is attached before PdfaParameterConvert fills it, so the converter
            // holds the same instance that is populated afterwards.
            PdfaType pdfaType = new PdfaType();
            converterType.setPdfa(pdfaType);

            PdfaParameterConvert pdfaParameterConvert = new PdfaParameterConvert();
            pdfaParameterConvert.convertPdfaType(parameterSet, pdfaType);
        }

        // only convert signature parameters if signature is actually selected
        if (parameterSet.getValueAsBool(CONVERTER_PDF_SIGN)) {
            // Same pattern as PDF/A: an empty SignatureType is attached and then filled in place
            // by SignatureParameterConvert.
            SignatureType signatureType = new SignatureType();
            converterType.setSignature(signatureType);

            SignatureParameterConvert signatureParameterConvert = new SignatureParameterConvert();
            signatureParameterConvert.convertSignatureType(parameterSet, signatureType);
        }

        AttachmentModeType attachmentModeSchema;
        AttachmentMode attachmentMode = parameterSet.getValueAsEnum(CONVERTER_ATTACHMENT_MODE, AttachmentMode.class);

        // Each AttachmentMode maps by name; any other value falls back to EMBED, the same result
        // as the explicit EMBED case.
        switch (attachmentMode) {
            case EMBED:
                attachmentModeSchema = AttachmentModeType.EMBED;
                break;
            case CONVERT:
                attachmentModeSchema = AttachmentModeType.CONVERT;
                break;
            case CONVERT_MERGE:
                attachmentModeSchema = AttachmentModeType.CONVERT_MERGE;
                break;
            case REMOVE:
                attachmentModeSchema = AttachmentModeType.REMOVE;
                break;
            default:
                attachmentModeSchema = AttachmentModeType.EMBED;
                break;
        }

        // The mail and HTML elements read the same download-images and adjust-fonts parameters, so
        // one setting drives both; the attachment mode applies to mail only.
        ConverterMailType converterMailType = new ConverterMailType();
        converterMailType.setIgnoreMissingBodyChunk(parameterSet.getValueAsBool(CONVERTER_MSG_IGNORE_MISSING_BODY_CHUNK));
        converterMailType.setDownloadImages(parameterSet.getValueAsBool(CONVERTER_DOWNLOAD_IMAGES));
        converterMailType.setAdjustFonts(parameterSet.getValueAsBool(CONVERTER_ADJUST_FONTS));
        converterMailType.setAttachmentMode(attachmentModeSchema);
        converterType.setMail(converterMailType);

        ConverterHtmlType converterHtmlType = new ConverterHtmlType();
        converterHtmlType.setDownloadImages(parameterSet.getValueAsBool(CONVERTER_DOWNLOAD_IMAGES));
        converterHtmlType.setAdjustFonts(parameterSet.getValueAsBool(CONVERTER_ADJUST_FONTS));
        converterHtmlType.setBaseURL(parameterSet.getValue(CONVERTER_BASE_URL));
        converterType.setHtml(converterHtmlType);

        // The report element is always attached, with each of its three flags taken directly from
        // its own boolean parameter.
        ConverterReportType converterReportType = new ConverterReportType();
        converterReportType.setContentProblems(parameterSet.getValueAsBool(CONVERTER_REPORT_CONTENT_PROBLEMS));
        converterReportType.setFontAliasUsage(parameterSet.getValueAsBool(CONVERTER_REPORT_FONT_ALIAS_USAGE));
        converterReportType.setFontIsMissing(parameterSet.getValueAsBool(CONVERTER_REPORT_FONT_IS_MISSING));
        converterType.setReport(converterReportType);

        // The bridge elements carry no fields: their presence alone switches the bridge on, and
        // they are left out when the flag is false.
        if (parameterSet.getValueAsBool(CONVERTER_OFFICE_BRIDGE_CONVERTER_ENABLED)) {
            OfficeBridgeType officeBridgeType = new OfficeBridgeType();
            converterType.setOfficeBridge(officeBridgeType);
        }

        if (parameterSet.getValueAsBool(CONVERTER_SHAREPOINT_BRIDGE_CONVERTER_ENABLED)) {
            SharePointBridgeType sharePointBridgeType = new SharePointBridgeType();
            converterType.setSharePointBridge(sharePointBridgeType);
        }

        // The mail header template is sent inline as the value's bytes. Because getBytes is called
        // without a charset, the platform default encoding is used. An empty value adds no
        // template element.
        if (!parameterSet.getValue(CONVERTER_FORMAT_TEMPLATE_MAIL_HEADER).isEmpty()) {
            String value = parameterSet.getValue(CONVERTER_FORMAT_TEMPLATE_MAIL_HEADER);

            ConverterTemplateType converterTemplateType = new ConverterTemplateType();
            TemplateFileType templateFileType = new TemplateFileType();
            templateFileType.setSource(FileDataSourceType.VALUE);
            templateFileType.setValue(value.getBytes());
            converterTemplateType.setFile(templateFileType);
            converterType.setTemplate(converterTemplateType);
        }
    }
}
