/*
 * Applies one form task to the loaded PDF, chosen by whichever of the export, import or flatten
 * parameters is set. processOperation reads the document's AcroForm and form type into fields,
 * picks the mode and its parameter object, and hands off to processFormsOperation, which
 * dispatches to exportData, importData or flattenFields. Every helper reads these four fields, so
 * they are only valid after processOperation has filled them. Export clears the save flag, while a
 * successful import or flatten sets it. Errors are returned as Result values, and a
 * ResultException thrown by a helper is turned back into its Result.
 */
package net.mimefen.server.worker.toolbox;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.ws.rs.core.MediaType;
import javax.xml.transform.stream.StreamSource;

import net.mimefen.billing.BillingFileFormat;
import net.mimefen.parameter.ParameterSetHelper;
import net.mimefen.parameter.schema.forms.xml.XmlDocumentType;
import net.mimefen.parameter.schema.operation.FormsBaseType;
import net.mimefen.parameter.schema.operation.FormsExportType;
import net.mimefen.parameter.schema.operation.FormsFormatType;
import net.mimefen.parameter.schema.operation.FormsImportType;
import net.mimefen.parameter.schema.operation.FormsType;
import net.mimefen.parameter.value.FormsMode;
import net.mimefen.pdf.types.PDFFormType;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.toolbox.forms.XFAImport;
import net.mimefen.server.worker.toolbox.forms.XMLExport;
import net.mimefen.system.xml.XMLHelper;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.pdfbox.pdmodel.common.filespecification.PDSimpleFileSpecification;
import org.apache.pdfbox.pdmodel.fdf.FDFDocument;
import org.apache.pdfbox.pdmodel.fdf.FDFField;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDCheckBox;
import org.apache.pdfbox.pdmodel.interactive.form.PDChoice;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.apache.pdfbox.pdmodel.interactive.form.PDFieldTree;
import org.apache.pdfbox.pdmodel.interactive.form.PDNonTerminalField;
import org.apache.pdfbox.pdmodel.interactive.form.PDPushButton;
import org.apache.pdfbox.pdmodel.interactive.form.PDRadioButton;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class FormsOperation extends AbstractOperation {
    
    /**
     * State name written into a checkbox or radio button whose adjusted value is empty.
     */
    private static final String FORM_OFF_VALUE = "Off";
    
    /**
     * Filled by processOperation for each run; an import changes field values through this object,
     * and flatten and export read it.
     */
    private PDAcroForm pdAcroForm = null;
    private PDFFormType pdfFormType;
    /**
     * Selects the branch in processFormsOperation; formsBaseType holds the matching parameter
     * object and is cast to the export or import type by the mode's helper.
     */
    private FormsMode formsMode;
    private FormsBaseType formsBaseType;
    
    FormsOperation(OperationData operationData) {
        super(operationData);
    }
    

    @Override
    public void consoleMessage(boolean isStart, int jobId) {
        if (isStart) {
            LOGGER.info("Job {} - processing PDF form document", jobId);
        }
    }
    
    /**
     * Called only when debug logging is on. It walks the FDF's field list; if reading one value
     * throws IOException, that error is logged and the loop moves on to the next field.
     */
    private void dumpFDFFields(final FDFDocument document) {
        for (FDFField field : document.getCatalog().getFDF().getFields()) {
            try {
                LOGGER.debug("   {}FDFField: {}={}", debugPrefix, field.getPartialFieldName(), (field.getValue() == null ? "null" : field.getValue().toString()));
            } catch (IOException ex) {
                LOGGER.debug("", ex);
            }
        }
    }
    
    /**
     * Copies every field the form's field tree yields into a list, because flatten takes a list
     * rather than the tree.
     */
    private List<PDField> buildFieldList() {
        ArrayList<PDField> fields = new ArrayList<>();
        PDFieldTree pdFieldTree = pdAcroForm.getFieldTree();
        for (PDField field : pdFieldTree) {
            fields.add(field);
        }
        return fields;
    }
    
    /**
     * Dynamic XFA forms are refused. Other forms are flattened with refreshAppearances set to
     * false, so the appearances the fields already have are what gets drawn into the pages; only
     * then is the document marked for saving.
     */
    private Result flattenFields() {
        try {
            if (pdfFormType.equals(PDFFormType.DYNAMIC_XFA)) {
                return Result.build(Error.TOOLBOX_FORMS_FLATTEN_NOT_POSSIBLE);
            } else {
                List<PDField> fields = buildFieldList();
                pdAcroForm.flatten(fields, false);
                setUpdatePdfDocument(true);
            }
            return Result.SUCCESS;
        } catch (IOException ex) {
            return Result.build(Error.TOOLBOX_FORMS_RENDER_PROBLEM, ex);
        }
    }
    
    /**
     * Normalises a raw value before it is set. A null value returns "" at once, so a null checkbox
     * value stays "" and does not become "Off". Single-line fields drop CRLF pairs and lone CRs
     * but keep lone LFs, then every value is trimmed. Example: " a\r\nb " on a single-line field
     * gives " ab ", then "ab"; an all-blank value on a checkbox gives "Off".
     */
    private String adjustFieldValue(final PDField pdField, final String value, final boolean isMultiLine) {
        if (value == null) {
            return "";
        }
        
        String returnValue;
        if (isMultiLine) {
            returnValue = value;
        } else {
            returnValue = value.replaceAll("\\r\\n", "").replaceAll("\\r", "");
        }
        returnValue = returnValue.trim();
        
        if (((pdField instanceof PDCheckBox) || (pdField instanceof PDRadioButton)) && returnValue.isEmpty()) {
            returnValue = FORM_OFF_VALUE;
        }
        return returnValue;
    }
    
    /**
     * Push buttons, non-terminal fields and signature fields are skipped without error, and any
     * type not tested below is left unchanged.
     */
    private void setAcroFormFieldValue(final PDField pdField, final String value) throws ResultException {
        if ((pdField instanceof PDPushButton)
                || (pdField instanceof PDNonTerminalField) 
                || (pdField instanceof PDSignatureField)) {
            LOGGER.debug("   {}Skipped: {} ({})", debugPrefix, pdField.getPartialName(), pdField.getFieldType());
            return;
        }

        try {
            if (pdField instanceof PDTextField) {
                LOGGER.debug("   {}PDTextField: {}({})={}", debugPrefix, pdField.getPartialName(), pdField.getFieldType(), value);
                // The multiline flag decides whether line breaks survive adjustFieldValue.
                pdField.setValue(adjustFieldValue(pdField, value, ((PDTextField) pdField).isMultiline()));
                return;
            } else if (pdField instanceof PDCheckBox) {
                LOGGER.debug("   {}PDCheckBox: {}({})={}", debugPrefix, pdField.getPartialName(), pdField.getFieldType(), value);
                // A checkbox does not return here, but it is neither a radio button nor a choice,
                // so the checks below do not act on it.
                pdField.setValue(adjustFieldValue(pdField, value, false));
            }

            if (pdField instanceof PDRadioButton) {
                LOGGER.debug("   {}PDRadioButton: {}({})={}", debugPrefix, pdField.getPartialName(), pdField.getFieldType(), value);
                pdField.setValue(adjustFieldValue(pdField, value, false));
                return;
            }
            if (pdField instanceof PDChoice) {
                if (((PDChoice) pdField).isMultiSelect()) {
                    LOGGER.debug("   {}PDChoice (Multi): {}({})={}", debugPrefix, pdField.getPartialName(), pdField.getFieldType(), value);
                    // StringUtils.split drops empty tokens, so "a,,b" becomes [a, b], and a null
                    // value becomes an empty selection.
                    final String values[] = StringUtils.split(value == null ? "" : value, ",");
                    ((PDChoice) pdField).setValue(Arrays.asList(values));
                } else {
                    LOGGER.debug("   {}PDChoice (Single): {}({})={}", debugPrefix, pdField.getPartialName(), pdField.getFieldType(), value);
                    // Single-select choices receive the raw value, without adjustFieldValue.
                    pdField.setValue(value);
                }
            }
           
        } catch (IOException ex) {
            // An I/O failure while setting is reported as a bad field, and an
            // IllegalArgumentException is reported as a bad value for the field; both reach
            // processFormsOperation as ResultException.
            throw new ResultException(Result.build(Error.TOOLBOX_FORMS_INVALID_FIELD, ex));
        } catch (IllegalArgumentException ex) {
            throw new ResultException(Result.build(Error.TOOLBOX_FORMS_INVALID_FIELD_VALUE, ex));
        }
    }
    
    /**
     * Parses the XML into XmlDocumentType, passing TOOLBOX_FORMS_INVALID_STRUCTURE as the error
     * for this parse. The document needs a datasets element that holds data. Each child element of
     * data is one field value.
     */
    private Result importXML(final InputStream inputStream) throws ResultException {
            XmlDocumentType xmlDocumentType = ParameterSetHelper.fromXML(new StreamSource(inputStream),
                XmlDocumentType.class, Error.TOOLBOX_FORMS_INVALID_STRUCTURE);
            
            if ((xmlDocumentType == null) 
                    || !xmlDocumentType.isSetDatasets() 
                    || !xmlDocumentType.getDatasets().isSetData()) {
                return Result.build(Error.TOOLBOX_FORMS_UNABLE_TO_FIND_XML_DATA);
            }
            
            List<Element> elementList = xmlDocumentType.getDatasets().getData().getAny();
            for (Element element : elementList) {
                String value = element.getTextContent() == null ? "" : element.getTextContent();
                String originalName = "";
                // An "original" attribute overrides the element name as the field's lookup name.
                // Example: <Name original="form1.Name">Jo</Name> sets field "form1.Name" to "Jo".
                if (element.hasAttribute("original")) {
                    originalName = element.getAttribute("original");
                }
                LOGGER.debug("   {}XML node: {}({})={}", debugPrefix, element.getNodeName(), originalName, value);
                PDField pdField = pdAcroForm.getField(originalName.isEmpty() ? element.getNodeName() : originalName);
                // Elements with no matching field are ignored, so extra data does not fail the
                // import.
                if (pdField == null) {
                    continue; //unable to locate the field
                }
                
                setAcroFormFieldValue(pdField, value);
            }
            
        return Result.SUCCESS;
    }
    
    /**
     * Export only writes the output file and never changes the PDF. The billing format starts as
     * generic octet-stream and is replaced by the branch that runs. The cast is valid because this
     * method runs only in EXPORT mode.
     */
    private Result exportData() throws ResultException {
        setUpdatePdfDocument(false);//no need to save PDF

        BillingFileFormat billingEntryFileFormat = new BillingFileFormat("", MediaType.APPLICATION_OCTET_STREAM_TYPE);
        FormsExportType formsExportType = (FormsExportType) formsBaseType;
        FormsFormatType formsFileFormat = formsExportType.getFormat();
        LOGGER.debug("   {}Export format: {}", debugPrefix, formsFileFormat);
        try {
            switch (formsFileFormat) {
                case XML: {
                    XMLExport xmlExport = new XMLExport(pdfFormType, pdAcroForm);
                    // For AcroForms, the form's field data exported as FDF is also given to the
                    // XML writer.
                    if (pdfFormType.equals(PDFFormType.ACRO_FORM)) {
                        try (FDFDocument fdfDocument = pdAcroForm.exportFDF()) {
                            xmlExport.setFdfDictionary(fdfDocument.getCatalog().getFDF());
                        }
                    }
                    String xml = xmlExport.createXML();
                    LOGGER.debug("   {}Created XML:\n{}", debugPrefix, xml);
                    FileUtils.writeStringToFile(getOperationData().getOutputFile(), xml, StandardCharsets.UTF_8);
                    billingEntryFileFormat = BillingFileFormat.XML;
                    LOGGER.debug("   {}XML export finished", debugPrefix);
                }
                break;
                case FDF:
                case XFDF: {
                    if (!pdfFormType.equals(PDFFormType.ACRO_FORM)) {
                        return Result.build(Error.TOOLBOX_FORMS_NO_ACROFORM);
                    }
                    PDSimpleFileSpecification specification = new PDSimpleFileSpecification();
                    String fileName = formsExportType.getFdfFileName();
                    // When the requested FDF file name is empty, the file specification inside the
                    // FDF names the source PDF instead.
                    specification.setFile(fileName.isEmpty() ? getPdfDocument().getSourceFile().getName() : fileName);
                    try (FDFDocument fdfDocument = pdAcroForm.exportFDF()) {
                        fdfDocument.getCatalog().getFDF().setFile(specification);
                        if (formsFileFormat.equals(FormsFormatType.FDF)) {
                            try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                                // FDF is saved into memory first so the same bytes can be written
                                // to the file and logged.
                                fdfDocument.save(byteArrayOutputStream);
                                // The saved FDF bytes are written unchanged.
                                FileUtils.writeByteArrayToFile(getOperationData().getOutputFile(), byteArrayOutputStream.toByteArray());
                                LOGGER.debug("   {}FDF export content:\n{}", debugPrefix, byteArrayOutputStream);
                            }
                        } else {
                            try (StringWriter stringWriter = new StringWriter()) {
                                fdfDocument.saveXFDF(stringWriter);
                                // XFDF is produced as text, pretty-printed by XMLHelper, then
                                // written as UTF-8.
                                String xmlContent = XMLHelper.formatXml(stringWriter.toString());
                                if (LOGGER.isDebugEnabled()) {
                                    LOGGER.debug("   {}XFDF export content:\n{}", debugPrefix, xmlContent);
                                }
                                FileUtils.writeStringToFile(getOperationData().getOutputFile(), xmlContent, StandardCharsets.UTF_8);
                            }
                        }
                    }
                    billingEntryFileFormat = formsFileFormat.equals(FormsFormatType.XFDF) ? BillingFileFormat.PDF_XFDF : BillingFileFormat.PDF_FDF;
                    LOGGER.debug("   {}FDF export finished", debugPrefix);
                }
                break;
                case XDP: {
                    // XDP needs a static or dynamic XFA form. XMLExport writes the output file
                    // itself and reports its own errors.
                    if (!pdfFormType.equals(PDFFormType.STATIC_XFA) && !pdfFormType.equals(PDFFormType.DYNAMIC_XFA)) {
                        return Result.build(Error.TOOLBOX_FORMS_NO_XFA);
                    }
                    XMLExport xmlExport = new XMLExport(pdfFormType, pdAcroForm);
                    Result result = xmlExport.createXDP(getOperationData().getOutputFile());
                    if (result.isError()) {
                        return result;
                    }
                    billingEntryFileFormat = BillingFileFormat.PDF_XDP;
                    LOGGER.debug("   {}XDP export finished", debugPrefix);
                }
                break;
            }
            // The billing entry is optional; when it is present, its target format follows the
            // branch that ran.
            if (getOperationData().getBillingEntry() != null) {
                getOperationData().getBillingEntry().setTargetFormatName(billingEntryFileFormat);
            }
            return Result.SUCCESS;
            
        } catch (IOException ex) {
            // Any I/O failure during export, including file writing, maps to one extraction error.
            return Result.build(Error.TOOLBOX_FORMS_UNABLE_TO_EXTRACT_CONTENT, ex); 
        }
    }
    
    /**
     * The cast is valid because this method runs only in IMPORT mode.
     * ParameterSetHelper.getFileData loads the data with the job's proxy configuration. The debug
     * dump decodes the bytes with the platform default charset, so it is for display only.
     */
    private Result importData() throws ResultException {
        FormsImportType formsImportType = (FormsImportType) formsBaseType;
        if (!formsImportType.getData().isSetValue()) {
            return Result.build(Error.TOOLBOX_FORMS_NO_DATA_FOR_IMPORT);
        }
        final FormsFormatType formsFileFormat = formsImportType.getFormat();
        final byte[] formsBytes = ParameterSetHelper.getFileData(formsImportType.getData(), getOperationData().getProxyConfiguration());

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("   {}Import format: {}", debugPrefix, formsFileFormat);
            LOGGER.debug("   {}Loaded document:\n{}", debugPrefix, new String(formsBytes));
        }
        
        try (InputStream inputStream = new ByteArrayInputStream(formsBytes)) {
            switch (formsFileFormat) {
                case XML: {
                    // XML into an AcroForm goes through importXML, field by field. Appearances are
                    // then refreshed so the new values show. XML for XFA forms is handed to
                    // XFAImport instead.
                    if (pdfFormType.equals(PDFFormType.ACRO_FORM)) {
                        Result result = importXML(inputStream);
                        if (result.isError()) {
                            return result;
                        }
                        pdAcroForm.refreshAppearances();
                    } else {
                        XFAImport xfaImport = new XFAImport(getPdfDocument(), new InputSource(inputStream), formsFileFormat);
                        Result result = xfaImport.process(pdAcroForm, debugPrefix);
                        if (result.isError()) {
                            return result;
                        }
                    }
                    LOGGER.debug("   {}XML document imported", debugPrefix);
                }
                break;
                case FDF: 
                case XFDF: {
                    if (!pdfFormType.equals(PDFFormType.ACRO_FORM)) {
                        return Result.build(Error.TOOLBOX_FORMS_NO_ACROFORM);
                    }
                    // XFDF and FDF use different PDFBox loaders. An IOException from loading or
                    // importing is caught here and reported without its cause.
                    try (FDFDocument fdfDocument = formsFileFormat.equals(FormsFormatType.XFDF) ? FDFDocument.loadXFDF(inputStream) : FDFDocument.load(inputStream)) {
                        if (LOGGER.isDebugEnabled()) {
                            LOGGER.debug("   {}FDF document loaded", debugPrefix);
                            dumpFDFFields(fdfDocument);
                        }
                        pdAcroForm.importFDF(fdfDocument);
                        // Refreshing rebuilds the field appearances from the imported values.
                        pdAcroForm.refreshAppearances();
                        LOGGER.debug("   {}FDF document imported", debugPrefix);
                    } catch (IOException ex) {
                        LOGGER.debug("   Unable to load FDF document");
                        return Result.build(Error.TOOLBOX_FORMS_UNABLE_TO_IMPORT_CONTENT);
                    }
                }
                break;
                case XDP: {
                    // XDP data is accepted only for static or dynamic XFA forms.
                    if (!pdfFormType.equals(PDFFormType.STATIC_XFA) && !pdfFormType.equals(PDFFormType.DYNAMIC_XFA)) {
                        return Result.build(Error.TOOLBOX_FORMS_NO_XFA);
                    }
                    XFAImport xfaImport = new XFAImport(getPdfDocument(), new InputSource(inputStream), formsFileFormat);
                    Result result = xfaImport.process(pdAcroForm, debugPrefix);
                    if (result.isError()) {
                        return result;
                    }
                    LOGGER.debug("   {}XDP document imported", debugPrefix);
                }
                break;
            }
        } catch (IOException ex) {
            return Result.build(Error.TOOLBOX_FORMS_UNABLE_TO_IMPORT_CONTENT, ex);
        } catch (IllegalArgumentException ex) {
            LOGGER.debug("   Unable to load FDF document - invalid argument.");
            return Result.build(Error.TOOLBOX_FORMS_INVALID_FIELD_VALUE, ex);
        }
        // Reached only when no branch returned an error, so a failed import never marks the PDF
        // for saving.
        setUpdatePdfDocument(true);
        return Result.SUCCESS;
    }
    
    /**
     * Runs the selected mode. After a successful import with the flatten flag set, the fields are
     * flattened as well, and the flatten result is what is returned. A ResultException thrown by
     * field setting or parsing is turned back into its Result.
     */
    private Result processFormsOperation() {
        try {
            switch (formsMode) {
                case EXPORT:
                    LOGGER.debug("{}Forms export", debugPrefix);
                    return exportData();

                case IMPORT:
                    LOGGER.debug("{}Forms import", debugPrefix);
                    Result importResult = importData();
                    if (importResult.isSuccess()) {
                        boolean flattenFields = ((FormsImportType) formsBaseType).isFlatten();
                        if (flattenFields) {
                            LOGGER.debug("{}Flatten fields (after forms import)", debugPrefix);
                            return flattenFields();
                        }
                    }
                    return importResult;

                case FLATTEN_FIELDS:
                    LOGGER.debug("{}Flatten fields", debugPrefix);
                    return flattenFields();

                default:
                    break;
            }
            return Result.build(Error.TOOLBOX_FORMS_UNKNOWN_MODE);

        } catch (ResultException ex) {
            return ex.getResult();
        }
    }
    
    @Override
    public Result processOperation() {
        
        // A document with no AcroForm, or one whose form type is NO_FORM, is rejected before any
        // parameters are read.
        pdAcroForm = getPdfDocument().getDocument().getDocumentCatalog().getAcroForm();
        if (pdAcroForm == null) {
            return Result.build(Error.TOOLBOX_FORMS_NOT_A_FORM);
        }
        
        pdfFormType = getPdfDocument().getFormType();
        if (pdfFormType.equals(PDFFormType.NO_FORM)) {
            return Result.build(Error.TOOLBOX_FORMS_NOT_A_FORM);
        }
        
        FormsType params = getParameterSet().getToolbox().getForms();
        // If more than one mode is set, export wins over import, and import wins over flatten.
        if (params.isSetExport()) {
            formsMode = FormsMode.EXPORT;
            formsBaseType = params.getExport();
        } else if (params.isSetImport()) {
            formsMode = FormsMode.IMPORT;
            formsBaseType = params.getImport();
        } else if (params.isSetFlatten()) {
            formsMode = FormsMode.FLATTEN_FIELDS;
            formsBaseType = params.getFlatten();
        } else {
            return Result.build(Error.TOOLBOX_FORMS_UNKNOWN_TYPE);
        }
        
        return processFormsOperation();
    }
    
}
