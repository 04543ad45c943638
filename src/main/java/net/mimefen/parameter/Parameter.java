package net.mimefen.parameter;

import java.util.Arrays;
import java.util.Collections;

import net.mimefen.parameter.value.AttachmentMode;
import net.mimefen.parameter.value.BarcodeDataMatrixShape;
import net.mimefen.parameter.value.BarcodeDetectOutputFormat;
import net.mimefen.parameter.value.BarcodeFormat;
import net.mimefen.parameter.value.BarcodeMode;
import net.mimefen.parameter.value.BarcodePDF417CompactionMode;
import net.mimefen.parameter.value.BarcodeQRCodeErrorCorrectionLevels;
import net.mimefen.parameter.value.ExtractionFileFormat;
import net.mimefen.parameter.value.ExtractionMode;
import net.mimefen.parameter.value.FormsFileFormat;
import net.mimefen.parameter.value.FormsMode;
import net.mimefen.parameter.value.ImageFormatName;
import net.mimefen.parameter.value.MeasuringUnit;
import net.mimefen.parameter.value.MergeInputFileFormat;
import net.mimefen.parameter.value.MergeMode;
import net.mimefen.parameter.value.OcrOutputFormat;
import net.mimefen.parameter.value.PageGroup;
import net.mimefen.parameter.value.PageOrientation;
import net.mimefen.parameter.value.PdfALevel;
import net.mimefen.parameter.value.PdfAReportFileFormat;
import net.mimefen.parameter.value.PdfEncryptionKey;
import net.mimefen.parameter.value.PdfInitialView;
import net.mimefen.parameter.value.PdfMagnification;
import net.mimefen.parameter.value.PdfPageLayout;
import net.mimefen.parameter.value.PositionType;
import net.mimefen.parameter.value.SignatureCertificationLevel;
import net.mimefen.parameter.value.SplitMode;
import net.mimefen.parameter.value.TiffCompression;
import net.mimefen.parameter.value.ToolboxPdfOperation;
import net.mimefen.parameter.value.WatermarkMode;
import net.mimefen.parameter.value.WatermarkPosition;

import org.jetbrains.annotations.Nullable;

/**
 * This enum contains all possible parameters for mimeFen. Each specifies one
 * parameter supported by the web application and specifies a default value.
 */
public enum Parameter {

    /**
     * Billing parameter for the customer code.
     */
    BILLING_CUSTOMER_CODE("billing.customerCode", new StringParameterValue("")),
    /**
     * Billing parameter for the user name
     */
    BILLING_USER_NAME("billing.userName", new StringParameterValue("")),
    /**
     * Billing parameter for the application name.
     */
    BILLING_APPLICATION_NAME("billing.applicationName", new StringParameterValue("external")),
    /**
     * The String value for the PDF permission password, which should be set on
     * the converted or processed document. If both the converter or toolbox
     * specific permission password parameter and this general permission
     * password parameter are set, the converter or toolbox specific password
     * parameter is used.
     */
    PDF_PERMISSION_PASSWORD("pdf.permissionPassword", new StringParameterValue("")),
    /**
     * The String value for the PDF open password, which should be set on the
     * converted or processed document. If both the converter or toolbox
     * specific open password parameter and this general open password parameter
     * are set, the converter or toolbox specific password parameter is used.
     */
    PDF_OPEN_PASSWORD("pdf.openPassword", new StringParameterValue("")),
    /**
     * Boolean parameter, which tells mimeFen to add archive PDF (PDF/A-1b) parts
     * to the converted Document. The parameter has no effect if mimeFen is
     * unable to meet these requirements during the conversion.
     */
    CONVERTER_PDF_ARCHIVE("pdf.archive", new BooleanParameterValue(false)),
    /**
     * The boolean parameter determines, whether the created PDF document is
     * appended with a digital signature.
     */
    CONVERTER_PDF_SIGN("pdf.sign", new BooleanParameterValue(false)),
    /**
     * String value, which determines the pages, which should be converted to
     * PDF, in the String representation of a {@link
     * net.mimefen.parameter.value.PageRangeValue}. An empty String value stands
     * for all pages.
     */
    CONVERTER_PAGE_RANGE("pageRange", new StringParameterValue("")),
    /**
     * Boolean parameter describing, if the PDF document, which is created by
     * the conversion, should be compressed.
     */
    CONVERTER_COMPRESSION("pdf.compression", new BooleanParameterValue(true)),
    /**
     * This parameter describes the JPEG quality. and must be a value between 0
     * and 100 (inclusive).
     */
    CONVERTER_JPEG_QUALITY("pdf.jpegQuality", new IntegerParameterValue(90, 0, 100)),
    /**
     * Boolean parameter describing, whether the resolution of the output PDF
     * document will be reduced.
     */
    CONVERTER_IMAGE_RES("pdf.reduceResolution", new BooleanParameterValue(false)),
    /**
     * mimeFen parameter, which defines the maximum image resolution for the
     * output document.
     */
    CONVERTER_MAX_DPI_RES("pdf.maxResolution", new IntegerParameterValue(300, 0, 9600)),
    /**
     * Access password for encrypted input files.
     */
    CONVERTER_ACCESS_PASSWORD("accessPassword", new StringParameterValue("")),
    /**
     * The parameter defines whether fonts should be embedded in the converted
     * document or not.
     */
    CONVERTER_EMBED_FONTS("pdf.embedFonts", new BooleanParameterValue(false)),
    /**
     * When converting from HTML: Download images referenced by URLs, and embed
     * them in the converted PDF.
     */
    CONVERTER_DOWNLOAD_IMAGES("pdf.downloadImages", new BooleanParameterValue(false)),
    /**
     * The parameter defines the attachment mode for incoming email attachments,
     * when converting from MSG or EML format.
     */
    CONVERTER_ATTACHMENT_MODE("pdf.attachmentMode", new EnumParameterValue<>(AttachmentMode.EMBED)),
    /**
     * When converting from HTML: Adjust font sizes to not overflow pixel limits
     * on overflow of fixed size formats.
     */
    CONVERTER_ADJUST_FONTS("pdf.adjustFonts", new BooleanParameterValue(false)),
    /**
     * Default page width in mm for converting HTML documents to PDF. Default:
     * 210mm.
     */
    CONVERTER_PAGE_WIDTH("pdf.pageWidth", new IntegerParameterValue(210)),
    /**
     * Default page height in mm for converting HTML documents to PDF. Default:
     * 297mm.
     */
    CONVERTER_PAGE_HEIGHT("pdf.pageHeight", new IntegerParameterValue(297)),
    /**
     * Default top margin in mm for converting HTML documents to PDF. Default:
     * 20mm.
     */
    CONVERTER_MARGIN_TOP("pdf.marginTop", new IntegerParameterValue(20)),
    /**
     * Default bottom margin in mm for converting HTML documents to PDF.
     * Default: 20mm.
     */
    CONVERTER_MARGIN_BOTTOM("pdf.marginBottom", new IntegerParameterValue(20)),
    /**
     * Default left margin in mm for converting HTML documents to PDF. Default:
     * 20mm.
     */
    CONVERTER_MARGIN_LEFT("pdf.marginLeft", new IntegerParameterValue(20)),
    /**
     * Default right margin in mm for converting HTML documents to PDF. Default:
     * 20mm.
     */
    CONVERTER_MARGIN_RIGHT("pdf.marginRight", new IntegerParameterValue(20)),
    /**
     * The parameter defines a custom header template for converting MSG or EML
     * files to PDF.
     */
    CONVERTER_FORMAT_TEMPLATE_MAIL_HEADER("pdf.mail.headerTemplate", new StringParameterValue("")),
    /**
     * The parameter defines a base URL for resolving relative links, when
     * converting HTML documents to PDF.
     */
    CONVERTER_BASE_URL("baseURL", new StringParameterValue("")),
    /**
     * Boolean parameter, which provides the possibility to detect when any
     * content problems occur during a conversion process.
     */
    CONVERTER_REPORT_CONTENT_PROBLEMS("reportContentProblems", new BooleanParameterValue(false)),
    /**
     * Boolean parameter specifying whether to report the usage of font aliases
     * during the execution of a conversion. Default: false
     */
    CONVERTER_REPORT_FONT_ALIAS_USAGE("reportFontAliasUsage", new BooleanParameterValue(false)),
    /**
     * Boolean parameter specifying whether to report the use of missing(=too
     * generic) fonts. Default: false
     */
    CONVERTER_REPORT_FONT_IS_MISSING("reportFontIsMissing", new BooleanParameterValue(false)),
    /**
     * The criterion determines whether an "only header" MSG CDF file should be
     * loaded or rejected.
     */
    CONVERTER_MSG_IGNORE_MISSING_BODY_CHUNK("msg.ignoreMissingBodyChunk", new BooleanParameterValue(false)),
    /**
     * Boolean parameter for enabling the SharePoint converter on Bridge level.
     */
    CONVERTER_SHAREPOINT_BRIDGE_CONVERTER_ENABLED("sharePointBridge.converter.enabled", new BooleanParameterValue(false)),
    /**
     * Boolean parameter for enabling the Office converter on Bridge level.
     */
    CONVERTER_OFFICE_BRIDGE_CONVERTER_ENABLED("officeBridge.converter.enabled", new BooleanParameterValue(false)),
    /**
     * String parameter for setting the user name of a basic authentication for
     * external file access.
     */
    URLCONVERTER_HTTP_BASIC_AUTH_USERNAME("http.basicAuth.userName", new StringParameterValue("")),
    /**
     * String parameter for setting the password of a basic authentication for
     * external file access.
     */
    URLCONVERTER_HTTP_BASIC_AUTH_PASSWORD("http.basicAuth.password", new StringParameterValue("")),
    /**
     * String parameter for setting the user name of a proxy server
     * authentication.
     */
    URLCONVERTER_HTTP_PROXY_SERVER_USERNAME("http.proxyServer.userName", new StringParameterValue("")),
    /**
     * String parameter for setting the password of a proxy server
     * authentication.
     */
    URLCONVERTER_HTTP_PROXY_SERVER_PASSWORD("http.proxyServer.password", new StringParameterValue("")),
    /**
     * String parameter setting the proxy server.
     */
    URLCONVERTER_HTTP_PROXY_SERVER_URL("http.proxyServer.url", new StringParameterValue("")),
    /**
     * String parameter setting the proxy server port.
     */
    URLCONVERTER_HTTP_PROXY_SERVER_PORT("http.proxyServer.port", new StringParameterValue("")),
    /**
     * String value for the signature key name, which should be used for signing
     * and/or encrypting of one or more documents. Default: ""
     */
    SIGNATURE_KEYSTORE_NAME("keystore.keyName", new StringParameterValue("")),
    /**
     * String value for the password of the signature key. Default: ""
     */
    SIGNATURE_KEYSTORE_PASSWORD("keystore.keyPassword", new StringParameterValue("")),
    /**
     * String value of the reason to sign a document with digital signature
     * information. Default: ""
     */
    SIGNATURE_REASON("signature.reason", new StringParameterValue("")),
    /**
     * String value of the location to sign a document with digital signature
     * information. Default: ""
     */
    SIGNATURE_LOCATION("signature.location", new StringParameterValue("")),
    /**
     * The parameter value is String value of the contact information related to
     * the signing of a document with digital signature information. Default:
     * ""
     */
    SIGNATURE_CONTACT("signature.contact", new StringParameterValue("")),
    /**
     * The parameter value is a certification level of the document as an {@link
     * SignatureCertificationLevel} with a default value
     * {@code SignatureCertificationLevel.NO_CHANGES_ALLOWED}.
     */
    SIGNATURE_CERTIFICATION_LEVEL("signature.certificationLevel", new EnumParameterValue<>(SignatureCertificationLevel.NO_CHANGES_ALLOWED)),
    /**
     * This parameter value is a non-negative number specifying the page number
     * that should contain the signature field. By default the page number 1 is
     * used, which is the first page of the document.
     */
    SIGNATURE_PAGE("signature.page", new IntegerParameterValue(1)),
    /**
     * The parameter value is a boolean indicating whether the signature should
     * be visible on the signed document or not. The default value is false.
     */
    SIGNATURE_VISIBLE("signature.visible", new BooleanParameterValue(false)),
    /**
     * The parameter value is a String value specifying the name of the signing
     * field of the signature. The default value is "Signature1".
     */
    SIGNATURE_FIELD("signature.field", new StringParameterValue("Signature1")),
    /**
     * The parameter value is the String value specifying the name (sign name)
     * of the signer. It will be set as a property of the PDF signature
     * dictionary.
     */
    SIGNATURE_NAME("signature.name", new StringParameterValue("")),
    /**
     * The parameter value is a String value specifying the format string, which
     * is used to create a single-line identifier for a certificate. The
     * default value is an empty String, which means a default identifier will
     * be generated.
     */
    SIGNATURE_IDENTIFIER("signature.identifier", new StringParameterValue("")),
    /**
     * The parameter value is a boolean value signalling whether "Signed by" is
     * visible or not. The default value is true.
     */
    SIGNATURE_IDENTIFIER_VISIBLE_SIGNED_BY("signature.identifier.visibleSignedBy", new BooleanParameterValue(true)),
    /**
     * The parameter value is a boolean value signalling whether the name is
     * visible or not. The default value is true.
     */
    SIGNATURE_IDENTIFIER_VISIBLE_NAME("signature.identifier.visibleName", new BooleanParameterValue(true)),
    /**
     * The parameter value is a boolean value signalling whether the common name
     * is visible or not. The default value is true.
     */
    SIGNATURE_IDENTIFIER_VISIBLE_COMMON_NAME("signature.identifier.visibleCommonName", new BooleanParameterValue(true)),
    /**
     * The parameter value is a boolean value signalling whether the
     * organizational unit is visible or not. The default value is true.
     */
    SIGNATURE_IDENTIFIER_VISIBLE_ORG_UNIT("signature.identifier.visibleOrgUnit", new BooleanParameterValue(true)),
    /**
     * The parameter value is a boolean value signalling whether the name of the
     * organization is visible or not. The default value is true.
     */
    SIGNATURE_IDENTIFIER_VISIBLE_ORG_NAME("signature.identifier.visibleOrgName", new BooleanParameterValue(true)),
    /**
     * The parameter value is a boolean value signalling whether the location is
     * visible or not. The default value is true.
     */
    SIGNATURE_IDENTIFIER_VISIBLE_LOCAL("signature.identifier.visibleLocal", new BooleanParameterValue(true)),
    /**
     * The parameter value is a boolean value signalling whether the state is
     * visible or not. The default value is true.
     */
    SIGNATURE_IDENTIFIER_VISIBLE_STATE("signature.identifier.visibleState", new BooleanParameterValue(true)),
    /**
     * The parameter value is a boolean value signalling whether the country is
     * visible or not. The default value is true.
     */
    SIGNATURE_IDENTIFIER_VISIBLE_COUNTRY("signature.identifier.visibleCountry", new BooleanParameterValue(true)),
    /**
     * The parameter value is a boolean value signalling whether the email is
     * visible or not. The default value is true.
     */
    SIGNATURE_IDENTIFIER_VISIBLE_MAIL("signature.identifier.visibleMail", new BooleanParameterValue(true)),
    /**
     * The parameter value is a boolean value signalling whether the timestamp
     * is visible or not. The default value is true.
     */
    SIGNATURE_IDENTIFIER_VISIBLE_DATE("signature.identifier.visibleDate", new BooleanParameterValue(true)),
    /**
     * The parameter value is a boolean value signalling, whether the signature
     * should be added to already existing signatures in the document or not.
     * The default value is true.
     */
    SIGNATURE_APPEND("signature.append", new BooleanParameterValue(true)),
    /**
     * The parameter value is a non-negative number specifying the X Position of
     * the visible signature on the document. This position is given as
     * specified by the parameter {@link #SIGNATURE_POSITION_UNIT}.
     */
    SIGNATURE_POSITION_X("signature.position.x", new IntegerParameterValue(-1)),
    /**
     * The parameter value is a non-negative number specifying the Y Position of
     * the visible signature on the document. This position is given as
     * specified by the parameter {@link #SIGNATURE_POSITION_UNIT}.
     */
    SIGNATURE_POSITION_Y("signature.position.y", new IntegerParameterValue(-1)),
    /**
     * The parameter value is a non-negative number specifying the width of the
     * visible signature on the document. This position is given as specified by
     * the parameter {@link #SIGNATURE_POSITION_UNIT}.
     */
    SIGNATURE_POSITION_WIDTH("signature.position.width", new IntegerParameterValue(-1)),
    /**
     * The parameter value is a non-negative number specifying the height of the
     * visible signature on the document. This position is given as specified by
     * the parameter {@link #SIGNATURE_POSITION_UNIT}.
     */
    SIGNATURE_POSITION_HEIGHT("signature.position.height", new IntegerParameterValue(-1)),
    /**
     * The parameter value is the unit used for the signature position
     * parameters as an {@link MeasuringUnit}. The default value is {@code mm}.
     */
    SIGNATURE_POSITION_UNIT("signature.position.unit", new EnumParameterValue<>(MeasuringUnit.MM)),
    /**
     * The parameter value is a String value of a base64 encoded image, which
     * should be used as a background image for the signature. The default value
     * is empty, which means no background image will be used.
     */
    SIGNATURE_IMAGE("signature.image", new StringParameterValue("")),
    /**
     * The parameter value is an Integer value between 0 and 100 (inclusive)
     * used for the opacity of the signature background image. The default value
     * is 50 percent.
     */
    SIGNATURE_IMAGE_OPACITY("signature.image.opacity", new IntegerParameterValue(50, 0, 100)),
    /**
     * The parameter value is a positioning value as an {@link PositionType},
     * used to position the signature background image. The default value is
     * {@code CENTER}.
     */
    SIGNATURE_IMAGE_POSITION("signature.image.position", new EnumParameterValue<>(PositionType.CENTER)),
    /**
     * The parameter {@code pdfa.level} of type {@link PdfALevel} is the target
     * level for transformation of the given document to PDF/A. Possible values
     * are {@code PDF/A-1a, PDF/A-1b, PDF/A-1b/ZF, PDF/A-1b/ZFII, PDF/A-1b/CT,
     * PDF/A-1b/FBI} and {@code PDF/A-2b}. Default value is {@code PDF/A-1b}.
     */
    PDFA_LEVEL("pdfa.level", new EnumParameterValue<>(PdfALevel.LEVEL_1B)),
    /**
     * The parameter {@code pdfa.analyze} is a {@link Boolean} value, which
     * determine if documents should be analyzed without conversion to PDF/A. If
     * the value is {@code true} only a validation report will be returned. The
     * default value is {@code false}, which means only a report and a PDF/A
     * document is returned.
     */
    PDFA_ANALYZE("pdfa.analyze", new BooleanParameterValue(false)),
    /**
     * The parameter {@code pdfa.imageQuality} is an {@link Integer} parameter
     * between 0 and 100. It defines the image quality, that images should be
     * converted to. By default images will be converted to a quality of 75
     * percent.
     */
    PDFA_IMAGE_QUALITY("pdfa.imageQuality", new IntegerParameterValue(75, 0, 100)),
    /**
     * The parameter {@code pdfa.reportOnError} defines, if no or not PDF/A
     * compatible document should be returned, in case the validation fails. By
     * default {@code false} is used. Which means a validation on an invalid
     * document returns a generic web service error.
     */
    PDFA_REPORT_ON_ERROR("pdfa.reportOnError", new BooleanParameterValue(false)),
    /**
     * Boolean, default false, whose name extends pdfa.reportOnError with a returnReport suffix. It
     * sits next to PDFA_REPORT_ON_ERROR so the two error-reporting switches are found together.
     */
    PDFA_REPORT_ON_ERROR_RETURN_REPORT("pdfa.reportOnError.returnReport", new BooleanParameterValue(false)),
    /**
     * The parameter {@code pdfa.reportOnSuccess} defines, if a validation
     * report should be returned, when the document is PDF/A compatible. By
     * default {@code false} is used.
     */
    PDFA_REPORT_ON_SUCCESS("pdfa.reportOnSuccess", new BooleanParameterValue(false)),
    /**
     * With the parameter {@code pdfa.reportOnSuccess.fileFormat} different
     * kinds of file formats can be selected. By default ZIP is used, which
     * includes the PDF/A document and a validation report.
     */
    PDFA_REPORT_ON_SUCCESS_FILE_FORMAT("pdfa.reportOnSuccess.fileFormat", new EnumParameterValue<>(PdfAReportFileFormat.ZIP)),
    /**
     * The parameter {@code pdfa.openPassword} is the String value for the PDF
     * open password, which is used as a password for encrypted input files. If
     * the converter or toolbox specific open password parameter is set, this
     * value will be ignored.
     */
    PDFA_OPEN_PASSWORD("pdfa.openPassword", new StringParameterValue("")),
    /**
     * The parameter {@code pdfa.zugferd.xmlFile} contains a base64 encoded
     * representation of the ZUGFeRD XML file.
     */
    PDFA_ZUGFERD_XML_FILE("pdfa.zugferd.xmlFile", new StringParameterValue("")),
    /**
     * With the parameter {@code pdfa.autoTagging} a tagged converted PDF can be
     * implemented. {@code Tripl Tag} will be used to realize semantic tagged
     * PDF upper bound as automatic structure recognition takes place.
     */
    PDFA_AUTO_TAGGING("pdfa.autoTagging", new BooleanParameterValue(false)),
    /**
     * Parameter to set/select the operations to perform. The parameter supports
     * various operations, so the value must be a list of ToolboxPdfOperation
     * values with multiple values.
     */
    TOOLBOX_PDF_OPERATION("pdf.pdfOperation", new EnumListParameterValue<>(Collections.singletonList(ToolboxPdfOperation.ENCRYPTION))),
    /**
     * Boolean parameter for the Toolbox operation {@code ENCRYPTION}. If true,
     * the document will be encrypted.
     */
    TOOLBOX_SECURITY_ENCRYPT_DOCUMENT("pdf.security.encryptDocument", new BooleanParameterValue(false)),
    /**
     * The parameter value is the String value in base64 encoding representing
     * the permission password of the document, which should be set on an
     * encrypted PDF document. It is only possible to set this parameter if not
     * any other permission password parameter is available. The open password
     * of a document is the same as the given permission password.
     */
    TOOLBOX_SECURITY_PERMISSION_PASSWORD("pdf.security.permissionPassword", new StringParameterValue("")),
    /**
     * The parameter value is the String value representing the open password of
     * the document, which should be set on an encrypted PDF document. If a
     * permission password is set via another parameter, only this open password
     * parameter is ignored.
     */
    TOOLBOX_SECURITY_OPEN_PASSWORD("pdf.security.openPassword", new StringParameterValue("")),
    /**
     * The parameter value is a {@link PdfEncryptionKey} used to determine the
     * PDF encryption algorithm, which should be used for the encryption of the
     * PDF document. The default value is {@code KEY_128_RC4}.
     */
    TOOLBOX_SECURITY_KEY_LENGTH("pdf.security.keyLength", new EnumParameterValue<>(PdfEncryptionKey.KEY_128_RC4)),
    /**
     * The parameter value is the boolean value determining whether the
     * assembling of the document is allowed, if it is encrypted or not. The
     * default value is false.
     */
    TOOLBOX_SECURITY_ASSEMBLE("pdf.security.canAssemble", new BooleanParameterValue(false)),
    /**
     * The parameter value is the boolean value determining whether the content
     * of the document can be extracted, if it is encrypted or not. The default
     * value is false.
     */
    TOOLBOX_SECURITY_EXTRACT_CONTENT("pdf.security.canExtractContent", new BooleanParameterValue(false)),
    /**
     * The parameter value is the boolean value determining whether the content
     * of the document can be extracted for accessibility, if it is encrypted or
     * not. The default value is false.
     */
    TOOLBOX_SECURITY_EXTRACT_ACCESSIBILITY("pdf.security.canExtractForAccessibility", new BooleanParameterValue(false)),
    /**
     * The parameter value is the boolean value determining whether the PDF form
     * of the document can be filled, if it is encrypted or not. The default
     * value is false.
     */
    TOOLBOX_SECURITY_FILL_IN_FORM("pdf.security.canFillInForm", new BooleanParameterValue(false)),
    /**
     * The parameter value is the boolean value determining whether the document
     * can be modified, if it is encrypted or not. The default value is false.
     */
    TOOLBOX_SECURITY_MODIFY("pdf.security.canModify", new BooleanParameterValue(false)),
    /**
     * The parameter value is the Boolean value determining whether the
     * annotations of the document can be modified, if it is encrypted or not.
     * The default value is false.
     */
    TOOLBOX_SECURITY_MODIFY_ANNOTATIONS("pdf.security.canModifyAnnotations", new BooleanParameterValue(false)),
    /**
     * The parameter value is the Boolean value determining whether the document
     * can be printed, if it is encrypted or not. The default value is false.
     */
    TOOLBOX_SECURITY_PRINT("pdf.security.canPrint", new BooleanParameterValue(false)),
    /**
     * The parameter value is the Boolean value determining whether the document
     * can be printed in high resolution, if it is encrypted or not. The default
     * value is false.
     */
    TOOLBOX_SECURITY_PRINT_HIGH_RES("pdf.security.canPrintHighRes", new BooleanParameterValue(false)),
    /**
     * This parameter determines whether the operation should decrypt the
     * document. This means the document should have no password set after
     * processing.
     */
    TOOLBOX_SECURITY_DECRYPT_DOCUMENT("pdf.security.decryptDocument", new BooleanParameterValue(false)),
    /**
     * Parameter used to define the pages of the PDF document, which should be
     * exported as an image. The String value can be a single number or a list
     * of numbers separated by a comma {@code ,} or a page range. For example:
     * {@code 1-5,7,24-28}. The default value is 1.
     */
    TOOLBOX_IMAGE_PAGE_NUMBER("pdf.image.pageNumber", new StringParameterValue("1")),
    /**
     * The parameter value is a {@link ImageFormatName} representing the image
     * format, which should be used for the image files that are produced. The
     * default value is {@code PNG}.
     */
    TOOLBOX_IMAGE_FORMAT_NAME("pdf.image.formatName", new EnumParameterValue<>(ImageFormatName.PNG)),
    /**
     * The parameter value is a String value used as the template for creating
     * names of the image files and resulting output documents. This template
     * uses a placeholder "[]", where a number can be entered. The number
     * provides information about the index of the current number as an offset
     * of the used number counter. The default value is "page[%d]".
     */
    TOOLBOX_IMAGE_FILENAME_TEMPLATE("pdf.image.fileNameTemplate", new StringParameterValue("page[%d]")),
    /**
     * The parameter value is the positive number representing the DPI
     * resolution of the created images. The default value is 72.
     */
    TOOLBOX_IMAGE_DPI_RESOLUTION("pdf.image.dpiResolution", new IntegerParameterValue(72, 0, 9600)),
    /**
     * Parameter setting maximum width and height.
     * <p>
     * The maximum size parameter is a parameter-triple defining the maximum
     * width, height and unit. If the maximum width or height is set to a
     * negative value, no limit for the size will be set.<br>
     * If a maximum size is defined, all images will be scaled individually to
     * fit into this maximum size. This means, first the maximum width is taken
     * to calculate an width and it will be checked, if the height fits into the
     * given maximum values. If the calculated height is greater than the
     * defined maximum height, the maximum height will be taken as basis for the
     * scaling and the calculated width will be adjusted.
     */
    TOOLBOX_IMAGE_MAX_SIZE_UNIT("pdf.image.maxSize.unit", new EnumParameterValue<>(MeasuringUnit.MM)),
    /**
     * Maximum width of the triple described on TOOLBOX_IMAGE_MAX_SIZE_UNIT, read in that unit. It
     * is declared without bounds, so negative values are accepted here, and that description reads
     * them as no limit.
     */
    TOOLBOX_IMAGE_MAX_SIZE_WIDTH("pdf.image.maxSize.width", new IntegerParameterValue(0)),
    /**
     * Maximum height of the same triple, in the same unit and with the same lack of bounds as the
     * width. The description above says the scaling first fits the width and falls back to this
     * height when the computed height is too large.
     */
    TOOLBOX_IMAGE_MAX_SIZE_HEIGHT("pdf.image.maxSize.height", new IntegerParameterValue(0)),
    /**
     * The parameter value is a number specifying the quality of the JPEG image
     * compression. This value can be in the range from 0 to 100 (inclusive).
     * The default value is 80.
     */
    TOOLBOX_IMAGE_JPEG_QUALITY("pdf.image.jpegQuality", new IntegerParameterValue(80, 0, 100)),
    /**
     * The parameter value is a boolean determining whether a multipage tiff
     * image file should be exported, if TIFF is selected as the output format.
     * The default value is false.
     */
    TOOLBOX_IMAGE_TIFF_MULTIPAGE("pdf.image.tiffMultiPage", new BooleanParameterValue(false)),
    /**
     * The parameter value is a {@link TiffCompression} describing the
     * compression format in case the format is set to tiff.
     * <p>
     * The default value is {@code NONE}.
     */
    TOOLBOX_IMAGE_TIFF_COMPRESSION("pdf.image.tiffCompression", new EnumParameterValue<>(TiffCompression.NONE)),
    /**
     * Parameter value is a number specifying the quality in percent of the TIFF
     * JPEG image compression. If JPEG compression is selected, and this value
     * is between 0 and 100 a JPEG compression is used for all underlying images
     * with the given quality.
     * <p>
     * Default value is 80.
     */
    TOOLBOX_IMAGE_TIFF_JPEG_QUALITY("pdf.image.tiffJpegQuality", new IntegerParameterValue(80, 0, 100)),
    /**
     * Boolean parameter telling mimeFen to accept empty values for the document
     * description parameters. This parameter will be ignored for now.
     * <p>
     * The default value is false.
     */
    TOOLBOX_DESCRIPTION_ALLOW_EMPTY_VALUES("pdf.description.allowEmptyValues", new BooleanParameterValue(false)),
    /**
     * The parameter value is a String value specifying the title meta-data of
     * the document. The default value is an empty String.
     */
    TOOLBOX_DESCRIPTION_DOCUMENT_TITLE("pdf.description.documentTitle", new StringParameterValue("")),
    /**
     * The parameter value is a String value specifying the author meta-data of
     * the document. The default value is an empty String.
     */
    TOOLBOX_DESCRIPTION_DOCUMENT_AUTHOR("pdf.description.documentAuthor", new StringParameterValue("")),
    /**
     * The parameter value is a String value specifying the creator meta-data of
     * the document. The default value is an empty String.
     */
    TOOLBOX_DESCRIPTION_DOCUMENT_CREATOR("pdf.description.documentCreator", new StringParameterValue("")),
    /**
     * The parameter value is a String value specifying the keyword meta-data of
     * the document. The default value is an empty String.
     */
    TOOLBOX_DESCRIPTION_DOCUMENT_KEYWORDS("pdf.description.documentKeywords", new StringParameterValue("")),
    /**
     * The parameter value is a String value specifying the producer meta-data
     * of the document. The default value is "mimeFen 8.0
     * (http://www.vendor.example)".
     */
    TOOLBOX_DESCRIPTION_DOCUMENT_PRODUCER("pdf.description.documentProducer", new StringParameterValue("mimeFen 8.0 (http://www.vendor.example)")),
    /**
     * The parameter value is a String value specifying the subject meta-data of
     * the document. The default value is an empty String.
     */
    TOOLBOX_DESCRIPTION_DOCUMENT_SUBJECT("pdf.description.documentSubject", new StringParameterValue("")),
    /**
     * The parameter value is a {@link SplitMode} describing the mode of the
     * splitting, which should be use for the creation of the PDF document (a
     * new document will be created on every page contained in the original
     * document) parts. The value {@code LAST_PAGE} is the default.
     */
    TOOLBOX_SPLIT_MODE("pdf.split.mode", new EnumParameterValue<>(SplitMode.LAST_PAGE)),
    /**
     * The parameter value is a String value describing the pages of the PDF
     * document, where the split operation should be applied to. It can be a
     * single number or a list of number separated by a comma {@code ,} or a
     * page range. For example: {@code 1-5,7,24-28}. The default value is 1.
     */
    TOOLBOX_SPLIT_PAGE_NUMBER("pdf.split.pageNumber", new StringParameterValue("1")),
    /**
     * The parameter value is a positive number >= 1 specifying the start index
     * to start numbering the resulting files from. The default value is 1.
     */
    TOOLBOX_SPLIT_PAGE_NUMBER_START("pdf.split.pageNumberStart", new IntegerParameterValue(1)),
    /**
     * Parameter value is a String value used as a template for creating the
     * names of the resulting document(s). This template uses a placeholder
     * "[]", where the number is contained. The number provides information
     * about the number of the resulting document as an offset of the start
     * index, contained in the {@link #TOOLBOX_SPLIT_PAGE_NUMBER_START}
     * parameter. The default value is "page[%d]".
     */
    TOOLBOX_SPLIT_FILENAME_TEMPLATE("pdf.split.fileNameTemplate", new StringParameterValue("page[%d]")),
    /**
     * The parameter value is a String value, which describes the pages of the
     * PDF document, that should be deleted from the document. It can be a
     * single number or a list of number separated by a comma {@code ,} or a
     * page range. For example: {@code 1-5,7,24-28}. The default value is 1.
     */
    TOOLBOX_DELETE_PAGE_NUMBER("pdf.delete.pageNumber", new StringParameterValue("1")),
    /**
     * The parameter value is a String value, which describes the pages of the
     * PDF document, that should be rotated in the document. It can be a single
     * number or a list of number separated by a comma {@code ,} or a page
     * range. For example: {@code 1-5,7,24-28}. The default value is 1.
     */
    TOOLBOX_ROTATE_PAGE_NUMBER("pdf.rotate.pageNumber", new StringParameterValue("1")),
    /**
     * Parameter value is a number describing the degrees the page should be
     * rotated. This value must be multiple of 90. The default value is 90 which
     * means the page is rotated 90° to the right.
     */
    TOOLBOX_ROTATE_DEGREES("pdf.rotate.degrees", new IntegerParameterValue(90, 0, 360)),
    /**
     * With the parameter value {@code pageOrientation} the for the page
     * orientation of the PDF document is specified using the
     * {@link PageOrientation} enumeration contained within mimeFen. The default
     * value is {@code ANY}.
     */
    TOOLBOX_ROTATE_PAGE_ORIENTATION("pdf.rotate.pageOrientation", new EnumParameterValue<>(PageOrientation.ANY)),
    /**
     * The parameter value is a PageGroup determining the set of pages, which
     * should be rotated. The default value is {@code ALL}.
     */
    TOOLBOX_ROTATE_PAGE_GROUP("pdf.rotate.pageGroup", new EnumParameterValue<>(PageGroup.ALL)),
    /**
     * The parameter value describes the source file, if this is a ZIP file
     * archive, that can be used to specify files in this archive for the
     * operation(s). The default setting is false.
     */
    TOOLBOX_MERGE_ZIP_SOURCE("pdf.merge.zip.source", new BooleanParameterValue(false)),
    /**
     * The parameter value is a {@link MergeMode} describing the mode of merging
     * the passed PDF document. The default value is {@code AT_THE_END}.
     */
    TOOLBOX_MERGE_MODE("pdf.merge.mode", new EnumParameterValue<>(MergeMode.AT_THE_END)),
    /**
     * The parameter value is a positive number specifying the page number,
     * where the PDF document, defined by the {@link #TOOLBOX_MERGE_PDFFILE}
     * parameter, should be inserted into the document. It is only used, if the
     * {@link #TOOLBOX_MERGE_MODE} is set to {@code BEFORE_PAGE} or
     * {@code AFTER_PAGE}.
     */
    TOOLBOX_MERGE_PAGE_NUMBER("pdf.merge.pageNumber", new IntegerParameterValue(1)),
    /**
     * The parameter value is a String value in base64 encoding describing the
     * PDF-File, which should be merged with the document on which the operation
     * should be applied. The default value is an empty String.
     */
    TOOLBOX_MERGE_PDFFILE("pdf.merge.pdfFile", new StringParameterValue("")),
    /**
     * The parameter value is the {@link MergeInputFileFormat}, which describes
     * in which format the data of the parameter {@link #TOOLBOX_MERGE_PDFFILE}
     * is stored in. The default value is {@code PLAIN}.
     */
    TOOLBOX_MERGE_PDFFILE_FILE_FORMAT("pdf.merge.pdfFile.fileFormat", new EnumParameterValue<>(MergeInputFileFormat.PLAIN)),
    /**
     * The parameter value is a {@link PdfPageLayout}, which should be applied
     * to the output document of an operation if applicable. The default value
     * is {@code SINGLE_PAGE}.
     */
    TOOLBOX_OPTIONS_PAGE_LAYOUT("pdf.options.pageLayout", new EnumParameterValue<>(PdfPageLayout.SINGLE_PAGE)),
    /**
     * The parameter value is a {@link PdfInitialView}, which should be applied
     * to the output document of an operation if applicable. The default value
     * is {@code USE_NONE}.
     */
    TOOLBOX_OPTIONS_INITIAL_VIEW("pdf.options.initialView", new EnumParameterValue<>(PdfInitialView.USE_NONE)),
    /**
     * The parameter value is a {@link PdfMagnification}, which should be
     * applied to the output document of an operation. This magnification will
     * be applied, when the document will be opened or the view is changed. The
     * default value is {@code FIT_WIDTH}.
     */
    TOOLBOX_OPTIONS_MAGNIFICATION("pdf.options.magnification", new EnumParameterValue<>(PdfMagnification.FIT_WIDTH)),
    /**
     * The parameter value is the zoom value in percent (%), which should be
     * applied to the output document of an operation. This zoom factor will be
     * applied, when the document will be opened and {@code ZOOM} is selected
     * for the magnification via the {@link #TOOLBOX_OPTIONS_MAGNIFICATION}
     * parameter. Alternatively, this value will be used as upper value and only
     * applied, if the view is set to {@code ZOOM}. The default value is 100.
     */
    TOOLBOX_OPTIONS_MAGNIFICATION_ZOOM("pdf.options.zoom", new IntegerParameterValue(100, 0, 6400)),
    /**
     * The parameter value represents the page number of the output document of
     * an operation, where the view should be set to when the document will be
     * opened. The default value is 1.
     */
    TOOLBOX_OPTIONS_INITIAL_PAGE("pdf.options.initialPage", new IntegerParameterValue(1, 1, Integer.MAX_VALUE)),
    /**
     * Parameter telling mimeFen to use the default printer of the redirector.
     * Parameter is currently not used.
     */
    TOOLBOX_PRINT_PRINTER_NAME("pdf.print.printerName", new StringParameterValue("")),
    /**
     * The parameter value describes the pages of the PDF document, which should
     * be printed. It can be a single number or a list of number separated by a
     * comma {@code ,} or a page range. For example: {@code 1-5,7,24-28}. The
     * default value is an empty String, which means to print all pages of the
     * document.
     */
    TOOLBOX_PRINT_PAGE_NUMBER("pdf.print.pageNumber", new StringParameterValue("")),
    /**
     * The parameter value is a String value, which should be used in the job
     * description of Adobe Acrobat.
     */
    TOOLBOX_PRINT_JOB_NAME("pdf.print.jobName", new StringParameterValue("mimeFen Print Job")),
    /**
     * The parameter value represents the number of copies, which shall be
     * printed. A positive number is required. The default value is 1.
     */
    TOOLBOX_PRINT_NUMBER_OF_COPIES("pdf.print.numberOfCopies", new IntegerParameterValue(1, 1, Integer.MAX_VALUE)),
    /**
     * Parameter telling mimeFen to enable this auto-rotation option of Adobe
     * Acrobat. The default value is true.
     */
    TOOLBOX_PRINT_AUTO_ROTATE("pdf.print.autoRotate", new BooleanParameterValue(true)),
    /**
     * Parameter telling mimeFen to enable this auto-shrink-to-margins option of
     * Adobe Acrobat. The default value is false.
     */
    TOOLBOX_PRINT_SHRINK_TO_MARGINS("pdf.print.shrinkToMargins", new BooleanParameterValue(false)),
    /**
     * Parameter telling mimeFen to enable this auto-expand-to-margins option of
     * Adobe Acrobat. The default value is false.
     */
    TOOLBOX_PRINT_EXPAND_TO_MARGINS("pdf.print.expandToMargins", new BooleanParameterValue(false)),
    /**
     * Parameter telling mimeFen to enable this auto-center-in-page option of
     * Adobe Acrobat. The default value is false.
     */
    TOOLBOX_PRINT_CENTER_IN_PAGE("pdf.print.centerInPage", new BooleanParameterValue(false)),
    /**
     * The parameter value is a {@link FormsMode}, which is used to determine,
     * how the forms of the PDF document should be processed. The default value
     * is {@code FLATTEN_FIELDS}.
     */
    TOOLBOX_FORMS_MODE("pdf.forms.mode", new EnumParameterValue<>(FormsMode.FLATTEN_FIELDS)),
    /**
     * The parameter value is a boolean value determining if the text field
     * contents should be flatten or not. That means it is not possible anymore
     * to edit the contents of the text fields. The default value is false.
     */
    TOOLBOX_FORMS_FLATTEN_FIELDS("pdf.forms.flattenFields", new BooleanParameterValue(false)),
    /**
     * The parameter value is a {@link FormsFileFormat} describing the file
     * format, which was used to save the exported form data in. The default
     * value is {@code XML}. <br>
     * To use this attribute in mimeFen, you must set the toolbox operation
     * parameter ({@link #TOOLBOX_PDF_OPERATION}) explicitly for the
     * {@code EXPORT_FORM_DATA} operation.
     */
    TOOLBOX_FORMS_EXPORT_FORMAT("pdf.forms.exportFormat", new EnumParameterValue<>(FormsFileFormat.XML)),
    /**
     * The parameter value is a {@link FormsFileFormat} describing the file
     * format, which was used to save the imported data, given via the parameter
     * {@link #TOOLBOX_FORMS_IMPORT_DATA}, in. The default value is
     * {@code XML}.<br>
     * To use this attribute in mimeFen, you must set the toolbox operation
     * parameter ({@link #TOOLBOX_PDF_OPERATION}) explicitly for the
     * {@code IMPORT_FORM_DATA} operation.
     */
    TOOLBOX_FORMS_IMPORT_FORMAT("pdf.forms.importFormat", new EnumParameterValue<>(FormsFileFormat.XML)),
    /**
     * The parameter value is a String containing the form data, which should be
     * imported into the PDF document. This String must be encoded in base64 and
     * in the format, defined by the {@link #TOOLBOX_FORMS_IMPORT_FORMAT}. The
     * default value is an empty String.<br>
     * To use this attribute in mimeFen, you must set the toolbox operation
     * parameter ({@link #TOOLBOX_PDF_OPERATION}) explicitly for the
     * {@code IMPORT_FORM_DATA} operation.
     */
    TOOLBOX_FORMS_IMPORT_DATA("pdf.forms.importData", new StringParameterValue("")),
    /**
     * File name for exported FDF form data, empty by default. Like the other form export
     * parameters, it is only relevant when TOOLBOX_PDF_OPERATION selects a form export.
     */
    TOOLBOX_FORMS_EXPORT_FDF_FILENAME("pdf.forms.export.fdf.fileName", new StringParameterValue("")),
    /**
     * With the parameter value "mode" a special {@link WatermarkMode} of
     * watermark is specified. Currently only the values TEXT and IMAGE are
     * allowed.
     */
    TOOLBOX_WATERMARK_MODE("pdf.watermark.mode", new EnumParameterValue<>(WatermarkMode.TEXT)),
    /**
     * The parameter value "pageNumber" describes where the watermark is to be
     * appended to. A list of values separated by a comma ',' can be entered.
     * The value "*"(default) or left blank means that all pages are
     * watermarked.
     */
    TOOLBOX_WATERMARK_PAGE_NUMBER("pdf.watermark.pageNumber", new StringParameterValue("*")),
    /**
     * The parameter value "text" specifies the watermark text.
     */
    TOOLBOX_WATERMARK_TEXT("pdf.watermark.text", new StringParameterValue("Confidential")),
    /**
     * With the parameter value "fontname" a font can be defined for the
     * watermark text.
     */
    TOOLBOX_WATERMARK_TEXT_FONT("pdf.watermark.text.font", new StringParameterValue("")),
    /**
     * With the parameter value "useOutline" the watermark text can be modified
     * to outline representation. The default value is false.
     */
    TOOLBOX_WATERMARK_TEXT_OUTLINE("pdf.watermark.text.useOutline", new BooleanParameterValue(false)),
    /**
     * With the parameter value "useBold" the watermark text can be modified to
     * bold representation. The default value is false.
     */
    TOOLBOX_WATERMARK_TEXT_BOLD("pdf.watermark.text.useBold", new BooleanParameterValue(false)),
    /**
     * With the parameter value "useItalic" the watermark text can be modified
     * to italic representation. The default value is false.
     */
    TOOLBOX_WATERMARK_TEXT_ITALIC("pdf.watermark.text.useItalic", new BooleanParameterValue(false)),
    /**
     * Parameter value "angel" describes the rotation angle of the watermark
     * text in the document. For example, if an angle of 90 is passed, the
     * watermark text is rotated so that it is written from bottom to top.
     */
    TOOLBOX_WATERMARK_ANGEL("pdf.watermark.angel", new IntegerParameterValue(45, 0, 360)),
    /**
     * Parameter value "size" describes the size of the watermark text in the
     * PDF document. The default value is 24.
     */
    TOOLBOX_WATERMARK_TEXT_SIZE("pdf.watermark.text.size", new IntegerParameterValue(24, 1, 1296)),
    /**
     * The parameter value "position" describes the position of the watermark
     * image in the document. E.g. if 'LEFT' is entered, watermarking is in the
     * upper left corner.
     */
    TOOLBOX_WATERMARK_POSITION("pdf.watermark.position", new EnumParameterValue<>(WatermarkPosition.CENTER_CENTER)),
    /**
     * With the parameter value "position.unit" the unit for position
     * adjustments of the watermark is specified. Possible values are "Pt," "%",
     * "in", "mm" and "cm". The default value is mm.
     */
    TOOLBOX_WATERMARK_POSITION_UNIT("pdf.watermark.position.unit", new EnumParameterValue<>(MeasuringUnit.MM)),
    /**
     * Optional parameter, which has an offset of positioning on the X-axis. It
     * can be a negative or positive value.
     */
    TOOLBOX_WATERMARK_POSITION_X("pdf.watermark.position.x", new IntegerParameterValue(0)),
    /**
     * Optional parameter, which has an offset of positioning on the Y-axis. It
     * can be a negative or positive value.
     */
    TOOLBOX_WATERMARK_POSITION_Y("pdf.watermark.position.y", new IntegerParameterValue(0)),
    /**
     * This parameter specifies whether the aspect ratio of the source image
     * should be maintained. The default value is true.
     */
    TOOLBOX_WATERMARK_POSITION_ASPECT_RATIO("pdf.watermark.position.aspectRatio", new BooleanParameterValue(true)),
    /**
     * This optional parameter determines the width of the watermark image. If
     * both this parameter and the parameter
     * {@link #TOOLBOX_WATERMARK_POSITION_HEIGHT} are set to 0, the image
     * dimensions are not changed.
     */
    TOOLBOX_WATERMARK_POSITION_WIDTH("pdf.watermark.position.width", new IntegerParameterValue(0)),
    /**
     * This optional parameter determines the height of the watermark image. If
     * both this parameter and the parameter
     * {@link #TOOLBOX_WATERMARK_POSITION_WIDTH} are set to 0, the image
     * dimensions are not changed.
     */
    TOOLBOX_WATERMARK_POSITION_HEIGHT("pdf.watermark.position.height", new IntegerParameterValue(0)),
    /**
     * Red channel of the watermark text colour, on a 0 to 255 scale. With 160 in each of red,
     * green and blue, the default text colour is a mid grey.
     */
    TOOLBOX_WATERMARK_TEXT_COLOR_R("pdf.watermark.text.color.r", new IntegerParameterValue(160, 0, 255)),
    /**
     * Green channel, same 0 to 255 scale and default as the red channel.
     */
    TOOLBOX_WATERMARK_TEXT_COLOR_G("pdf.watermark.text.color.g", new IntegerParameterValue(160, 0, 255)),
    /**
     * Blue channel, same 0 to 255 scale and default as the red channel.
     */
    TOOLBOX_WATERMARK_TEXT_COLOR_B("pdf.watermark.text.color.b", new IntegerParameterValue(160, 0, 255)),
    /**
     * Alpha of the watermark text colour uses the same 0 to 255 scale as the colour channels. The
     * default 160 is about 63 percent of 255. The image opacity below uses a 0 to 100 percent
     * scale instead, so the two values are not interchangeable.
     */
    TOOLBOX_WATERMARK_TEXT_COLOR_ALPHA("pdf.watermark.text.color.alpha", new IntegerParameterValue(160, 0, 255)),
    /**
     * Watermark image as a string, empty by default. It is paired with TOOLBOX_WATERMARK_MODE,
     * whose documented values include IMAGE.
     */
    TOOLBOX_WATERMARK_IMAGE("pdf.watermark.image", new StringParameterValue("")),
    /**
     * Opacity of the watermark image as a percentage from 0 to 100, default 25. This is a
     * different scale from the 0 to 255 alpha used for the text colour.
     */
    TOOLBOX_WATERMARK_IMAGE_OPACITY("pdf.watermark.image.opacity", new IntegerParameterValue(25, 0, 100)),
    /**
     * Scale of the watermark image, default 0. It is declared without bounds.
     */
    TOOLBOX_WATERMARK_IMAGE_SCALE("pdf.watermark.image.scale", new IntegerParameterValue(0)),
    /**
     * Kind of content to extract, defaulting to TEXT. The fileFormat parameters below each apply
     * to one kind of extraction output.
     */
    TOOLBOX_EXTRACTION_MODE("pdf.extraction.mode", new EnumParameterValue<>(ExtractionMode.TEXT)),
    /**
     * Pages to extract from. The default "*" is the same all-pages marker used by
     * TOOLBOX_WATERMARK_PAGE_NUMBER.
     */
    TOOLBOX_EXTRACTION_PAGE_NUMBER("pdf.extraction.pageNumber", new StringParameterValue("*")),
    /**
     * Output format for info extraction, defaulting to XML.
     */
    TOOLBOX_EXTRACTION_INFO_FILE_FORMAT("pdf.extraction.info.fileFormat", new EnumParameterValue<>(ExtractionFileFormat.XML)),
    /**
     * Output format for word extraction, defaulting to XML.
     */
    TOOLBOX_EXTRACTION_WORDS_FILE_FORMAT("pdf.extraction.words.fileFormat", new EnumParameterValue<>(ExtractionFileFormat.XML)),
    /**
     * Output format for text extraction. Its default is TEXT, unlike the info and word formats,
     * which default to XML.
     */
    TOOLBOX_EXTRACTION_TEXTS_FILE_FORMAT("pdf.extraction.texts.fileFormat", new EnumParameterValue<>(ExtractionFileFormat.TEXT)),
    /**
     * Boolean, default false, whose name refers to adding a paragraph tag to extracted texts.
     */
    TOOLBOX_EXTRACTION_TEXTS_ADD_PARAGRAPH_TAG("pdf.extraction.texts.add.paragraph.tag", new BooleanParameterValue(false)),
    /**
     * Output format for link extraction, defaulting to TEXT.
     */
    TOOLBOX_EXTRACTION_LINKS_FILE_FORMAT("pdf.extraction.links.fileFormat", new EnumParameterValue<>(ExtractionFileFormat.TEXT)),
    /**
     * Boolean word extraction switch, default false.
     */
    TOOLBOX_EXTRACTION_WORDS_REMOVE_PUNCTUATION("pdf.extraction.words.removePunctuation", new BooleanParameterValue(false)),
    /**
     * Boolean word extraction switch, default true. It is the only word extraction flag that is on
     * by default.
     */
    TOOLBOX_EXTRACTION_WORDS_DELIMIT_AFTER_PUNCTUATION("pdf.extraction.words.delimitAfterPunctuation", new BooleanParameterValue(true)),
    /**
     * Boolean word extraction switch, default false.
     */
    TOOLBOX_EXTRACTION_WORDS_EXTENDED_SEQUENCE_CHARACTERS("pdf.extraction.words.extendedSequenceCharacters", new BooleanParameterValue(false)),
    /**
     * Boolean link extraction switch, default false.
     */
    TOOLBOX_EXTRACTION_LINKS_FROM_TEXT("pdf.extraction.links.fromText", new BooleanParameterValue(false)),
    /**
     * XMP namespace name, empty by default.
     */
    TOOLBOX_XMP_NAMESPACE_NAME("pdf.xmp.namespaceName", new StringParameterValue("")),
    /**
     * XMP namespace prefix, empty by default.
     */
    TOOLBOX_XMP_NAMESPACE_PREFIX("pdf.xmp.namespacePrefix", new StringParameterValue("")),
    /**
     * XMP namespace URI, empty by default.
     */
    TOOLBOX_XMP_NAMESPACE_URI("pdf.xmp.namespaceURI", new StringParameterValue("")),
    /**
     * XMP property list as a single string, empty by default. Its key is pdf.xmp.propertyList,
     * without the namespace part the three keys above share.
     */
    TOOLBOX_XMP_NAMESPACE_PROPERTY_LIST("pdf.xmp.propertyList", new StringParameterValue("")),
    /**
     * The parameter value is a String defining the language, which should be
     * used for the extraction of the text in an output document. Example:
     * "eng". The default is the English language.
     */
    OCR_OUTPUT_LANGUAGE("language", new StringParameterValue("eng")),
    /**
     * The parameter value is an {@link OcrOutputFormat} setting the format the
     * extracted information should have. The default value is {@code PDF}.
     */
    OCR_OUTPUT_FORMAT("outputFormat", new EnumParameterValue<>(OcrOutputFormat.PDF)),
    /**
     * Boolean OCR switch, default true. Its key has no prefix, like the other OCR output keys
     * language and outputFormat.
     */
    OCR_CHECK_IMAGE_RESOLUTION("checkImageResolution", new BooleanParameterValue(true)),
    /**
     * If set, the dpi value in the OCR dialog will be set to the given value.
     * If the dpi value in the OCR dialog is set to -1, the dpi will be
     * detected. If the value is greater than 0, this value is ignored.
     */
    OCR_PDF_OCR_DPI_RESOLUTION("pdf.ocr.dpiResolution", new IntegerParameterValue(0)),
    /**
     * The parameter value sets if the page size of the source should be used or
     * the given defaults for width and height should be forced.
     */
    OCR_PDF_OCR_FORCE_PAGE_SIZE("pdf.ocr.forcePageSize", new BooleanParameterValue(false)),
    /**
     * Parameter to set the width of the sheet.
     */
    OCR_PDF_OCR_PAGE_WIDTH("pdf.ocr.pageWidth", new IntegerParameterValue(210)),
    /**
     * Parameter to set the height of the sheet.
     */
    OCR_PDF_OCR_PAGE_HEIGHT("pdf.ocr.pageHeight", new IntegerParameterValue(297)),
    /**
     * If set, a Document with at least one text value on one page, which will
     * be media boxed on every page is forced. If this parameter is set and not
     * any text is found in the document, OCR is used to detect the text.
     */
    OCR_PDF_FORCE_OCR_FOR_PDF("pdf.ocr.forceOcrForPdf", new BooleanParameterValue(false)),
    /**
     * Selects between barcode creation and detection, defaulting to CREATE. The barcode.create.*
     * parameters belong to that default mode, and BARCODE_CREATE_PAGE documents its use under
     * create.
     */
    BARCODE_MODE("barcode.mode", new EnumParameterValue<>(BarcodeMode.CREATE)),
    /**
     * Character set for the optional text, which will displayed in the barcode image.
     */
    BARCODE_CHARSET("barcode.charset", new StringParameterValue("utf-8")),
    /**
     * Unit of measurement for fields for creating barcode. Default value: mm
     */
    BARCODE_CREATE_UNIT("barcode.create.unit", new EnumParameterValue<>(MeasuringUnit.MM)),
    /**
     * Symbology of the created barcode, defaulting to QR_CODE. BARCODE_DETECT_FORMAT draws on the
     * same BarcodeFormat values, as a list.
     */
    BARCODE_CREATE_FORMAT("barcode.create.format", new EnumParameterValue<>(BarcodeFormat.QR_CODE)),
    /**
     * Content to encode in the created barcode, empty by default. BARCODE_CHARSET names the
     * character set for this text.
     */
    BARCODE_CREATE_VALUE("barcode.create.value", new StringParameterValue("")),
    BARCODE_CREATE_ROTATION("barcode.create.rotation", new IntegerParameterValue(0, 270, 0)),
    /**
     * The margin values of the barcode, Default = 0 </p>
     *
     * <b>Only working for these Ean, UPC and PDF417 barcodes: </b>
     *
     * PDF417, AZTEC, QR, DataMatrix
     */
    BARCODE_CREATE_MARGIN("barcode.create.margin", new IntegerParameterValue(0)),
    /**
     * Parameter to determine the page on which the barcode will be placed, if
     * filter mode "create" is selected.
     */
    BARCODE_CREATE_PAGE("barcode.create.page", new StringParameterValue("1")),
    /**
     * X position of the created barcode, default 0. It is read in the unit given by
     * BARCODE_CREATE_UNIT.
     */
    BARCODE_CREATE_X("barcode.create.x", new IntegerParameterValue(0)),
    /**
     * Y position of the created barcode, default 0, in the unit given by BARCODE_CREATE_UNIT.
     */
    BARCODE_CREATE_Y("barcode.create.y", new IntegerParameterValue(0)),
    /**
     * Width of the created barcode, default 0, in the unit given by BARCODE_CREATE_UNIT.
     * BARCODE_CREATE_FORCE_DIMENSIONS decides whether this value or the barcode's own size is
     * used.
     */
    BARCODE_CREATE_WIDTH("barcode.create.width", new IntegerParameterValue(0)),
    /**
     * Height of the created barcode, default 0. It has the same unit and the same relation to
     * BARCODE_CREATE_FORCE_DIMENSIONS as the width.
     */
    BARCODE_CREATE_HEIGHT("barcode.create.height", new IntegerParameterValue(0)),
    /**
     * Parameter to force dimensions of the barcode. Default value: false.
     * <p>
     * If this parameter is set to `true`, the actual dimensions of the barcode
     * will be used for the output document. If it is set to false, the
     * dimensions that are determined by the parameters {@link #BARCODE_CREATE_WIDTH} and
     * {@link #BARCODE_CREATE_HEIGHT} are used.
     */
    BARCODE_CREATE_FORCE_DIMENSIONS("barcode.create.forceDimensions", new BooleanParameterValue(false)),
    /**
     * If no value is present, search for all barcodes.
     */
    BARCODE_DETECT_FORMAT("barcode.detect.format", new EnumListParameterValue<>(Arrays.asList(BarcodeFormat.values()))),
    /**
     * Pages searched for barcodes. The default "*" matches the all-pages marker used by the
     * watermark and extraction page parameters.
     */
    BARCODE_DETECT_PAGE("barcode.detect.page", new StringParameterValue("*")),
    /**
     * Unit of measurement for fields for detecting barcode. Default value: mm
     */
    BARCODE_DETECT_UNIT("barcode.detect.unit", new EnumParameterValue<>(MeasuringUnit.MM)),
    /**
     * X of the detection area, default 0, in the unit given by BARCODE_DETECT_UNIT.
     */
    BARCODE_DETECT_X("barcode.detect.x", new IntegerParameterValue(0)),
    /**
     * Y of the detection area, default 0, in the unit given by BARCODE_DETECT_UNIT.
     */
    BARCODE_DETECT_Y("barcode.detect.y", new IntegerParameterValue(0)),
    /**
     * Width of the detection area, default 0, in the unit given by BARCODE_DETECT_UNIT.
     */
    BARCODE_DETECT_WIDTH("barcode.detect.width", new IntegerParameterValue(0)),
    /**
     * Height of the detection area, default 0, in the unit given by BARCODE_DETECT_UNIT.
     */
    BARCODE_DETECT_HEIGHT("barcode.detect.height", new IntegerParameterValue(0)),
    /**
     * Resolution used for barcode detection, default 200. Unlike the image and converter
     * resolutions, it is declared without a 0 to 9600 range.
     */
    BARCODE_DETECT_RESOLUTION("barcode.detect.resolution", new IntegerParameterValue(200)),
    /**
     * Format of the detection result, defaulting to JSON.
     */
    BARCODE_DETECT_OUTPUT_FORMAT("barcode.detect.outputFormat", new EnumParameterValue<>(BarcodeDetectOutputFormat.JSON)),
    /**
     * Boolean detection flag, default false.
     */
    BARCODE_DETECT_PURE("barcode.detect.pure", new BooleanParameterValue(false)),
    /**
     * Boolean detection flag, default true. It is one of the few barcode switches that is on by
     * default.
     */
    BARCODE_DETECT_TRY_HARDER("barcode.detect.tryHarder", new BooleanParameterValue(true)),
    /**
     * Integer array containing allowed lengths in this form: [length1,length2,...]
     */
    BARCODE_DETECT_ALLOWED_LENGTHS("barcode.detect.allowedLengths", new StringParameterValue("")),
    /**
     * Whether to treat detected barcodes as GS1 barcodes.
     */
    BARCODE_DETECT_GS1("barcode.detect.GS1", new BooleanParameterValue(false)),
    /**
     * Whether a Code 39 check digit is used, default false.
     */
    BARCODE_CODE39_CHECK_DIGIT("barcode.code39.checkDigit", new BooleanParameterValue(false)),
    /**
     * Error correction level for QR Code.
     */
    BARCODE_QR_CODE_ERROR_CORRECTION("barcode.qrCode.errorCorrection", new EnumParameterValue<>(BarcodeQRCodeErrorCorrectionLevels.L)),
    /**
     * Percentage of error correction level
     */
    BARCODE_AZTEC_ERROR_CORRECTION("barcode.aztec.errorCorrection", new IntegerParameterValue(7, 1, 100)),
    /**
     * Number of layers according to the standard: -4 to 32. If the ECC level is greater than 23, one more bit
     * will be needed for the number of layers.
     */
    BARCODE_AZTEC_LAYERS("barcode.aztec.layers", new IntegerParameterValue(0, -4, 32)),
    /**
     * Error correction level for PDF417 Code: 1 to 8 level
     */
    BARCODE_PDF417_ERROR_CORRECTION("barcode.pdf417.errorCorrection", new IntegerParameterValue(2, 1, 8)),
    /**
     * Boolean switch for PDF417 compact output, default false. It is separate from the compaction
     * mode on the next line.
     */
    BARCODE_PDF417_COMPACT("barcode.pdf417.compact", new BooleanParameterValue(false)),
    /**
     * PDF417 compaction mode, defaulting to AUTO.
     */
    BARCODE_PDF417_COMPACTION_MODE("barcode.pdf417.compactionMode", new EnumParameterValue<>(BarcodePDF417CompactionMode.AUTO)),
    /**
     * Dimensions in specific notation: WIDTHxHEIGHT
     */
    BARCODE_PDF417_DIMENSIONS("barcode.pdf417.dimensions", new StringParameterValue("")),
    /**
     * Error correction for Data Matrix, default 2. It has the same 1 to 8 range as
     * BARCODE_PDF417_ERROR_CORRECTION.
     */
    BARCODE_DATA_MATRIX_ERROR_CORRECTION("barcode.dataMatrix.errorCorrection", new IntegerParameterValue(2, 1, 8)),
    /**
     * Shape constraint for Data Matrix, defaulting to FORCE_NONE.
     */
    BARCODE_DATA_MATRIX_SHAPE("barcode.dataMatrix.shape", new EnumParameterValue<>(BarcodeDataMatrixShape.FORCE_NONE)),
    /**
     * Expected EAN or UPC extensions to detect. Values: 2 or 5
     */
    BARCODE_UPC_EAN_EXTENSIONS("barcode.upcEan.extensions", new StringParameterValue("")),
    /**
     * Should we expect CODABAR start and end digits
     */
    BARCODE_CODABAR_START_END_DIGITS("barcode.codabar.startEndDigits", new BooleanParameterValue(false));
    /**
     * Divider between parameters.
     */
    public static final String PARAMETER_DELIMITER = "&"; // NON-NLS
    /**
     * Divider between the parameter name and parameter value.
     */
    public static final String VALUE_DELIMITER = "=";
    /**
     * Divider between multi-line text entries. (Use ISO 8859-1 to encode.)
     */
    public static final String LINE_SEPARATOR = "\n\r"; // NON-NLS
    /**
     * Escape characters for escaping delimiter characters within text entries.
     */
    public static final String PARAMETER_ESCAPE_CHAR = "\\";

    /**
     * The name of the parameter as given by the user interface.
     */
    private final String name;
    /**
     * The default value for the parameter.
     */
    private final ParameterValue defaultValue;

    /**
     * Construct a new Parameter with the given name and default value.
     *
     * @param name         Name of the parameter as given by the user.
     * @param defaultValue The default value to this parameter.
     */
    Parameter(String name, ParameterValue defaultValue) {
        // Enum constructors run once per constant during class initialisation, in declaration
        // order. The name is the key that valueOfParameterName compares against, so it must stay
        // distinct from every other constant's name, ignoring case.
        this.name = name;
        // Stored as given, with no null check. A constant declared with a null default would only
        // fail later, in getDefault users or in getDefaultAsString.
        this.defaultValue = defaultValue;
    }

    /**
     * Gets the Java Enum value for a given parameter name.
     *
     * @param parameterName The name of the parameter in the user interface.
     * @return The Parameter representing the given parameter name.
     */
    @Nullable
    public static Parameter valueOfParameterName(@Nullable String parameterName) {
        // values() returns a new copy of the constant array on every call, and the search walks it
        // in declaration order. Each lookup therefore costs one array copy plus a scan that grows
        // with the number of constants. Reordering constants changes which one wins a
        // case-insensitive tie.
        for (Parameter parameter : Parameter.values()) {
            // Matching ignores case, so "PDF.SIGN" finds CONVERTER_PDF_SIGN just as "pdf.sign"
            // does. A null argument never matches, because String.equalsIgnoreCase returns false
            // for null. If two names ever differed only in case, the constant declared first would
            // always win and the later one could never be found this way.
            if (parameter.name.equalsIgnoreCase(parameterName)) {
                return parameter;
            }
        }

        // Reached for null, empty or unknown names alike. Callers must handle null rather than
        // expect an exception.
        return null;
    }

    /**
     * @return Default value for this parameter as String.
     */
    public String getDefaultAsString() {
        // Delegates to the shared default instance held by this constant. Every call for the same
        // constant reads the same object.
        return this.defaultValue.getValueAsString();
    }

    /**
     * @return The name of the parameter.
     */
    public String getName() {
        return this.name;
    }

    /**
     * @return Default value of this parameter.
     */
    public ParameterValue getDefault() {
        // This is the single instance built when the enum initialised, not a copy. Any state
        // change a caller makes on it is seen by every later user of this constant for the life of
        // the class loader.
        return this.defaultValue;
    }

}
