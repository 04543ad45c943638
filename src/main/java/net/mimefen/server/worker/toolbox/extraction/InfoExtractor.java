/*
 * Builds a DocumentType tree that describes a loaded PDF: document information, security settings,
 * form fields with their widgets, attachments (embedded PDFs are extracted recursively), pages
 * with boxes, annotations and images, signatures, background and header/footer components, page
 * transitions and portfolio folders. extract() runs the add steps in a fixed order, and each step
 * writes into the shared documentType field, which toXml() and toJson() then serialize.
 * addInformation must run first, because addAttachments and getSignatures write their counts into
 * the information node only when it is already set. Each element carries an object key that
 * getObjectKey looks up in the parsed document. Exceptions from the steps are turned into
 * ResultException codes.
 */
package net.mimefen.server.worker.toolbox.extraction;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.mimefen.parameter.ParameterSetHelper;
import net.mimefen.parameter.schema.extraction.info.AnnotationType;
import net.mimefen.parameter.schema.extraction.info.AppearanceType;
import net.mimefen.parameter.schema.extraction.info.AttachmentType;
import net.mimefen.parameter.schema.extraction.info.AuthorType;
import net.mimefen.parameter.schema.extraction.info.BackgroundContentType;
import net.mimefen.parameter.schema.extraction.info.BorderStyle;
import net.mimefen.parameter.schema.extraction.info.BoxesType;
import net.mimefen.parameter.schema.extraction.info.DescriptionType;
import net.mimefen.parameter.schema.extraction.info.DocMdpType;
import net.mimefen.parameter.schema.extraction.info.DocumentType;
import net.mimefen.parameter.schema.extraction.info.FieldType;
import net.mimefen.parameter.schema.extraction.info.FolderType;
import net.mimefen.parameter.schema.extraction.info.FontType;
import net.mimefen.parameter.schema.extraction.info.FormValueStyle;
import net.mimefen.parameter.schema.extraction.info.FormsFormatType;
import net.mimefen.parameter.schema.extraction.info.HeaderFooterType;
import net.mimefen.parameter.schema.extraction.info.ImageType;
import net.mimefen.parameter.schema.extraction.info.InformationType;
import net.mimefen.parameter.schema.extraction.info.InitialViewType;
import net.mimefen.parameter.schema.extraction.info.KeyAlgorithmType;
import net.mimefen.parameter.schema.extraction.info.KeywordType;
import net.mimefen.parameter.schema.extraction.info.LineType;
import net.mimefen.parameter.schema.extraction.info.MagnificationType;
import net.mimefen.parameter.schema.extraction.info.MarginType;
import net.mimefen.parameter.schema.extraction.info.MarkupType;
import net.mimefen.parameter.schema.extraction.info.PageLayoutType;
import net.mimefen.parameter.schema.extraction.info.PasswordType;
import net.mimefen.parameter.schema.extraction.info.PdfaType;
import net.mimefen.parameter.schema.extraction.info.PointType;
import net.mimefen.parameter.schema.extraction.info.PopupType;
import net.mimefen.parameter.schema.extraction.info.RectangleType;
import net.mimefen.parameter.schema.extraction.info.SecurityType;
import net.mimefen.parameter.schema.extraction.info.SignatureType;
import net.mimefen.parameter.schema.extraction.info.TransitionDirection;
import net.mimefen.parameter.schema.extraction.info.TransitionStyleType;
import net.mimefen.parameter.schema.extraction.info.TransitionType;
import net.mimefen.parameter.value.SignatureCertificationLevel;
import net.mimefen.pdf.PDFDocHelper;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.attachment.PDFAttachment;
import net.mimefen.pdf.boxes.PDFPageBoxes;
import net.mimefen.pdf.boxes.PageBoxType;
import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.pdf.catalog.pages.PDFPageTree;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.pdf.portfolio.PDFCollection;
import net.mimefen.pdf.portfolio.folders.PDFCollectionFolder;
import net.mimefen.pdf.portfolio.folders.PDFCollectionFolders;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.file.WorkerDirectory;
import net.mimefen.system.image.ImageHelper;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.text.StringEscapeUtils;
import org.apache.jempbox.xmp.XMPMetadata;
import org.apache.jempbox.xmp.pdfa.XMPMetadataPDFA;
import org.apache.jempbox.xmp.pdfa.XMPSchemaPDFAId;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSInteger;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSObjectKey;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentCatalog;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.apache.pdfbox.pdmodel.common.PDDestinationOrAction;
import org.apache.pdfbox.pdmodel.common.PDMetadata;
import org.apache.pdfbox.pdmodel.common.PDPageLabels;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.PDEncryption;
import org.apache.pdfbox.pdmodel.fdf.FDFAnnotationFreeText;
import org.apache.pdfbox.pdmodel.fdf.FDFAnnotationInk;
import org.apache.pdfbox.pdmodel.fdf.FDFAnnotationPolyline;
import org.apache.pdfbox.pdmodel.graphics.PDLineDashPattern;
import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.color.PDColorSpace;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceCMYK;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceGray;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLine;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationPopup;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationRubberStamp;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationTextMarkup;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationUnknown;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceCharacteristicsDictionary;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceDictionary;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDBorderEffectDictionary;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitHeightDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitWidthDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageXYZDestination;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDButton;
import org.apache.pdfbox.pdmodel.interactive.form.PDChoice;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField;
import org.apache.pdfbox.pdmodel.interactive.pagenavigation.PDTransition;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class contains all extractor methods that read the contents of a PDF and return the result as XML or JSON string
 */
public class InfoExtractor extends AbstractExtractor {

    /**
     * The single result tree. The constructor creates it, the add steps fill it, and
     * getDocumentType, toXml and toJson read it.
     */
    private DocumentType documentType;
    /**
     * Used only to hand on to the nested extractors that readInformationForAttachment creates for
     * embedded PDF attachments.
     */
    private WorkerDirectory workerDirectory;
    /**
     * Shared by getDate for every calendar value in the output, such as creation and modification
     * dates. The Z pattern writes the zone as a numeric offset such as +0100.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssZ");

    /**
     * The pdfDocument field used throughout this class is inherited, and super stores the document
     * that all add steps read. The result tree starts empty and stays empty until extract() is
     * called.
     */
    public InfoExtractor(PDFDocument pdfDocument, WorkerDirectory workerDirectory) throws ResultException {
        super(pdfDocument);
        this.workerDirectory = workerDirectory;
        documentType = new DocumentType();
    }

    /**
     * Returns the extracted document information.
     */
    public DocumentType getDocumentType() {
        // Returns the field itself, so later changes made by extract() are visible through the
        // same reference.
        return documentType;
    }

    @NotNull
    private String getDate(@Nullable Calendar calendar) {
        // A missing date becomes an empty string rather than null, so date fields are always
        // filled in the serialized result.
        return calendar == null ? "" : simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Analyse PDF information of the attachments.
     */
    private DocumentType readInformationForAttachment(PDFAttachment attachment) throws ResultException {
        // The attachment bytes are wrapped in a stream and opened as a second PDFDocument, and a
        // fresh InfoExtractor runs the full extraction on it. Attachments of that nested PDF
        // recurse again in the same way. The result tree is fetched before try-with-resources
        // closes the document and the stream. An IOException from opening or closing becomes a
        // PDF_READ result, while a ResultException from the nested extract passes through
        // unchanged and aborts the outer extraction.
        try (ByteArrayInputStream inputStream = new ByteArrayInputStream(attachment.getData());
             PDFDocument vPdfDocument = new PDFDocument(attachment.getFileName(), attachment.getFileSize(),
                     inputStream, null)) {
            InfoExtractor vInfoExtractor = new InfoExtractor(vPdfDocument, workerDirectory);
            vInfoExtractor.extract();
            return vInfoExtractor.getDocumentType();
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_READ, ex));
        }
    }

    /**
     * Setting attachments.
     */
    private void addAttachments() throws ResultException {
        // Numbers attachments from 1 in list order. After the loop this also holds the total,
        // which is written into the information node.
        int attachmentNr = 0;
        List<PDFAttachment> pdAttachments = pdfDocument.getAttachments();
        DocumentType.Attachments attachments = new DocumentType.Attachments();
        for (PDFAttachment pdAttachment : pdAttachments) {
            AttachmentType attachmentType = new AttachmentType();
            attachmentNr++;
            attachmentType.setNumber(attachmentNr);
            // Keyed by the file specification object, not by the embedded stream.
            attachmentType.setObjectKey(getObjectKey(pdAttachment.getFileSpecification()));
            attachmentType.setPage(pdAttachment.getPageNr());
            // Name and description are XML-escaped before storing, so the JSON output carries the
            // escaped text as well.
            attachmentType.setName(StringEscapeUtils.escapeXml10(pdAttachment.getFileName()));
            attachmentType.setSize(pdAttachment.getFileSize());
            attachmentType.setDescription(StringEscapeUtils.escapeXml10(pdAttachment.getFileDescription()));
            attachmentType.setMimeType(pdAttachment.getMimeType());
            attachmentType.setFolderId(pdAttachment.getFolderID());
            // Only attachments whose MIME type is exactly application/pdf get a nested
            // DocumentType. Any other type gets only the listed metadata.
            if (pdAttachment.getMimeType().equals("application/pdf")) {
                attachmentType.setDocumentType(readInformationForAttachment(pdAttachment));
            }
            attachments.getAttachment().add(attachmentType);
        }
        // The Attachments node is attached only when the document has at least one attachment, so
        // an attachment-free PDF has no such element.
        if (!pdAttachments.isEmpty()) {
            documentType.setAttachments(attachments);
        }
        // Requires addInformation to have run. When there are no attachments, the count written is
        // 0.
        if (documentType.isSetInformation()) {
            documentType.getInformation().setAttachments(attachmentNr);
        }
    }

    /**
     * Used both for signed signature fields in addForm and for the document-wide list in
     * getSignatures, so both places produce the same shape. Every missing text property becomes an
     * empty string.
     */
    private SignatureType convertIntoSignatureType(PDSignature pdSignature) {
        SignatureType signatureType = new SignatureType();
        signatureType.setObjectKey(getObjectKey(pdSignature));
        signatureType.setName(pdSignature.getName() != null ? pdSignature.getName() : "");
        signatureType.setReason(pdSignature.getReason() != null ? pdSignature.getReason() : "");
        signatureType.setContact(pdSignature.getContactInfo() != null ? pdSignature.getContactInfo() : "");
        signatureType.setLocation(pdSignature.getLocation() != null ? pdSignature.getLocation() : "");
        // A missing signing date is reported as an empty string.
        signatureType.setDate(pdSignature.getSignDate() != null
                ? DateFormatUtils.format(pdSignature.getSignDate(), "yyyy-MM-dd HH:mm:ss ZZ") : "");
        signatureType.setFilter(pdSignature.getFilter() != null ? pdSignature.getFilter() : "");
        signatureType.setSubFilter(pdSignature.getSubFilter() != null ? pdSignature.getSubFilter() : "");
        return signatureType;
    }

    /**
     * Pairs each export value with the display value at the same index. When display is shorter,
     * the later entries get only an export value. isDefault is set only when def is not null, and
     * it is true when the export value appears anywhere in def. Example: export {a,b}, display
     * {A}, def {b} gives (a, A, false) and (b, no display, true).
     */
    private void addExportValue(FieldType fieldType, String[] export, String[] display, String[] def) {
        for (int i = 0; i < export.length; i++) {
            FormValueStyle formValueStyle = new FormValueStyle();
            formValueStyle.setExport(export[i]);
            if (display.length > i) {
                formValueStyle.setDisplay(display[i]);
            }
            if (def != null) {
                formValueStyle.setIsDefault(ArrayUtils.indexOf(def, formValueStyle.getExport()) >= 0);
            }
            fieldType.getValue().add(formValueStyle);
        }
    }

    /**
     * Reads the AcroForm and emits one FieldType per field from the library's field iterator. Each
     * field gets its names, flags, signature, value options and its widget annotations. When there
     * is no AcroForm the method returns without adding anything. The Form node is attached only
     * when at least one field was found.
     */
    private void addForm() {

        PDDocument pdDocument = pdfDocument.getDocument();

        PDAcroForm pdAcroForm = pdDocument.getDocumentCatalog().getAcroForm();
        if (pdAcroForm == null) {
            return;
        }

        DocumentType.Form form = new DocumentType.Form();
        form.setObjectKey(getObjectKey(pdAcroForm));
        if (form.getObjectKey().isEmpty()) { //fallback to catalog if no acroform objectkey does exist
            form.setObjectKey(getObjectKey(pdDocument.getDocumentCatalog()));
        }
        // The form type comes from pdfDocument's own classification (AcroForm or static or dynamic
        // XFA), not from the AcroForm dictionary.
        form.setFormType(getFormType());
        form.setDefaultAppearance(pdAcroForm.getDefaultAppearance());
        form.setNeedAppearances(pdAcroForm.getNeedAppearances());

        int fieldNr = 0;
        Iterator<PDField> fieldIterator = pdAcroForm.getFieldIterator();
        while (fieldIterator.hasNext()) {
            fieldNr++;
            PDField pdField = fieldIterator.next();

            FieldType field = new FieldType();
            field.setObjectKey(getObjectKey(pdField));

            field.setType(pdField.getFieldType());
            // Derives the subtype from the PDFBox class name: lowercase it, drop the first two
            // characters, then remove "field". Example: PDTextField gives "pdtextfield", mid(2, 9)
            // gives "textfield", and the result is "text". PDCheckBox gives "checkbox", and
            // PDSignatureField gives "signature".
            String subType = StringUtils.mid(pdField.getClass().getSimpleName().toLowerCase(), 2,
                    pdField.getClass().getSimpleName().length() - 2);
            subType = StringUtils.remove(subType, "field");
            field.setSubType(subType);
            field.setName(pdField.getPartialName());
            field.setMappingName(pdField.getMappingName());
            field.setAlternateName(pdField.getAlternateFieldName());
            field.setFullyQualifiedName(pdField.getFullyQualifiedName());
            field.setNoExport(pdField.isNoExport());
            field.setReadOnly(pdField.isReadOnly());
            field.setRequired(pdField.isRequired());
            // The default is false, and only choice fields overwrite it below.
            field.setMultiSelect(false);

            if (pdField instanceof PDSignatureField) { //PDSignatureField differs from PDSignatureDictionary (PDSignature)
                // An unsigned signature field returns no signature dictionary, so the field then
                // has no signature element.
                PDSignature pdSignature = ((PDSignatureField) pdField).getSignature();
                if (pdSignature != null) {
                    field.setSignature(convertIntoSignatureType(pdSignature));
                }
            }

            // All three start empty, so field types not handled below, including push buttons,
            // produce no value entries. For choice and non-push button fields these collections
            // are replaced by the lists the library returns.
            Collection<String> exportValues = new ArrayList<>();
            Collection<String> displayValues = new ArrayList<>();
            Collection<String> defaultValues = new ArrayList<>();

            // A text field's non-empty default value becomes its only value. Because it is both
            // the export value and the default, it comes out with isDefault set to true.
            if (pdField instanceof PDTextField) {
                PDTextField pdTextField = (PDTextField) pdField;
                if (!StringUtils.isEmpty(pdTextField.getDefaultValue())) {
                    exportValues.add(pdTextField.getDefaultValue());
                    defaultValues.add(pdTextField.getDefaultValue());
                }
            }
            // Export and display values come from the options array in matching order, which
            // addExportValue relies on when it pairs them by index.
            if (pdField instanceof PDChoice) {
                PDChoice pdChoice = (PDChoice) pdField;
                exportValues = pdChoice.getOptionsExportValues();
                displayValues = pdChoice.getOptionsDisplayValues();
                defaultValues = pdChoice.getDefaultValue();
                field.setMultiSelect(pdChoice.isMultiSelect());
            }
            // Check boxes and radio buttons use their appearance on-state names as export values.
            // Push buttons get no values at all.
            if (pdField instanceof PDButton) {
                PDButton pdButton = (PDButton) pdField;
                if (!pdButton.isPushButton()) {
                    exportValues = pdButton.getOnValues();
                    String value = pdButton.getDefaultValue();
                    // An empty default value means that no option is preselected.
                    if (!value.isEmpty()) {
                        if (exportValues.contains(value)) {
                            defaultValues.add(value);
                        } else {
                            // the default value may be an index into the export values
                            int index = NumberUtils.toInt(value, -1);
                            // The index must lie inside the export list. Example: on-values [Yes,
                            // No] with default "1" give the default "No". A non-numeric value that
                            // is not in the list becomes -1 and adds nothing.
                            if (index >= 0 && index < exportValues.size()) {
                                String[] values = exportValues.toArray(new String[0]);
                                defaultValues.add(values[index]);
                            }
                        }
                    }
                }
            }

            // The values are converted to arrays because addExportValue pairs export, display and
            // default entries by position.
            String[] export = exportValues.toArray(new String[0]);
            String[] display = displayValues.toArray(new String[0]);
            String[] def = defaultValues.toArray(new String[0]);

            this.addExportValue(field, export, display, def);

            // Each widget becomes an AnnotationType nested under its field. When a widget has no
            // page reference, pageNr keeps the previous widget's index. It starts at -1, so a
            // first widget without a page is reported as page 0. indexOf also gives -1 for a page
            // outside the page tree.
            List<PDAnnotationWidget> pdAnnotationWidgetList = pdField.getWidgets();
            if (pdAnnotationWidgetList != null && pdAnnotationWidgetList.size() >= 1) {
                int pageNr = -1;
                int widgetNr = 0;
                for (PDAnnotationWidget pdAnnotationWidget : pdAnnotationWidgetList) {
                    PDPage pdPage = pdAnnotationWidget.getPage();
                    if (pdPage != null) {
                        pageNr = pdDocument.getPages().indexOf(pdPage);
                    }
                    // The page number is converted to 1-based here. The same widgets are also
                    // collected again by addAnnotations from the page annotation lists, so they
                    // appear both under the field and in the document's annotation list.
                    AnnotationType annotationType = addAnnotation(pdAnnotationWidget, pageNr + 1);
                    field.getAnnotation().add(annotationType);
                    widgetNr++;
                }
            }

            form.getField().add(field);
        }

        if (!form.getField().isEmpty()) {
            documentType.setForm(form);
        }
    }

    /**
     * Reads a flat x,y array as points. Example: [10, 20, 30, 40] gives (10,20) and (30,40). A
     * null array or one of odd length yields an empty list.
     */
    private List<PointType> getPointTypesFromLinePoints(float[] quadPoint) {
        List<PointType> pdRectangleList = new ArrayList<>();
        if (quadPoint != null && quadPoint.length % 2 == 0) {
            int j;
            int k = 0;
            for (j = 1; j <= quadPoint.length / 2; j++) {
                PointType pointType = new PointType();
                pointType.setX(quadPoint[k]);
                pointType.setY(quadPoint[k + 1]);
                k = k + 2;
                pdRectangleList.add(pointType);
            }
            return pdRectangleList;
        }
        return pdRectangleList;
    }

    /**
     * Turns each group of eight quad-point values into one rectangle. The lower-left x is value 0
     * and the lower-left y is value 5; the width is value 2 minus value 0, and the height is value
     * 1 minus value 5. Example: [10,50,90,50,10,30,90,30] gives x 10, y 30, width 80, height 20. A
     * null array or a length that is not a multiple of 8 yields an empty list.
     */
    private List<PDRectangle> getRectanglesFromQuadPoints(float[] quadPoint) {
        List<PDRectangle> pdRectangleList = new ArrayList<>();
        if (quadPoint != null && quadPoint.length % 8 == 0) {
            int j;
            int k = 0;
            for (j = 1; j <= quadPoint.length / 8; j++) {
                PDRectangle pdRectangle = new PDRectangle(quadPoint[k], quadPoint[5 + k], quadPoint[2 + k] - quadPoint[k],
                        quadPoint[1 + k] - quadPoint[5 + k]);
                k = k + 8;
                pdRectangleList.add(pdRectangle);
            }
            return pdRectangleList;
        }
        return pdRectangleList;
    }

    /**
     * A null rectangle yields an empty RectangleType instead of null, so callers can add the
     * result without checking.
     */
    private RectangleType getRectangleType(PDRectangle pdRectangle) {
        RectangleType rectangleType = new RectangleType();
        if (pdRectangle == null) {
            return rectangleType;
        }
        rectangleType.setX(pdRectangle.getLowerLeftX());
        rectangleType.setY(pdRectangle.getLowerLeftY());
        rectangleType.setWidth(pdRectangle.getWidth());
        rectangleType.setHeight(pdRectangle.getHeight());
        return rectangleType;
    }

    @Nullable
    private float[] getVertices(@NotNull COSDictionary cosDictionary) {
        // Reads /Vertices straight from the annotation dictionary and returns null when the key is
        // absent. It is used for Polygon and PolyLine annotations.
        COSArray array = ((COSArray) cosDictionary.getDictionaryObject(COSName.VERTICES));
        if(array != null) {
            return array.toFloatArray();
        }
        return null;
    }

    /**
     * Chooses the coordinate source by annotation kind. Text markup uses one rectangle per quad; a
     * line uses its two end points; ink uses every point of every stroke in order; polygon and
     * polyline use their vertices; everything else uses its /Rect. The positions list therefore
     * mixes RectangleType and PointType entries.
     */
    private void addAnnotationPositions(PDAnnotation pdAnnotation, AnnotationType annotationType) {

        if (pdAnnotation instanceof PDAnnotationTextMarkup) {
            float[] quadPoint = ((PDAnnotationTextMarkup) pdAnnotation).getQuadPoints();
            List<PDRectangle> pdRectangleList = this.getRectanglesFromQuadPoints(quadPoint);
            for (PDRectangle pdRectangle : pdRectangleList) {
                annotationType.getPositions().add(getRectangleType(pdRectangle));
            }
        } else if (pdAnnotation instanceof PDAnnotationLine) {
            PDAnnotationLine pdAnnotationLine = ((PDAnnotationLine) pdAnnotation);
            float[] linePoints = pdAnnotationLine.getLine();
            if (linePoints != null) {
                List<PointType> pointTypeList = this.getPointTypesFromLinePoints(linePoints);
                for (PointType pointType : pointTypeList) {
                    annotationType.getPositions().add(pointType);
                }
            }
        } else {
            // Ink annotations are wrapped in the FDF ink class over the same dictionary, only to
            // reuse its ink list reader. Strokes that are null are skipped.
            switch (pdAnnotation.getSubtype()) {
                case "Ink": {
                    FDFAnnotationInk fdfAnnotationInk = new FDFAnnotationInk(pdAnnotation.getCOSObject());
                    List<float[]> inkList = fdfAnnotationInk.getInkList();
                    if (inkList != null) {
                        for (float[] points : inkList) {
                            if (points == null) {
                                continue;
                            }
                            List<PointType> pointTypeList = this.getPointTypesFromLinePoints(points);
                            for (PointType pointType : pointTypeList) {
                                annotationType.getPositions().add(pointType);
                            }
                        }
                    }
                    break;
                }
                case "Polygon":
                case "PolyLine": {
                    float[] vertices = getVertices(pdAnnotation.getCOSObject());
                    if (vertices != null) {
                        List<PointType> pointTypeList = this.getPointTypesFromLinePoints(vertices);
                        for (PointType pointType : pointTypeList) {
                            annotationType.getPositions().add(pointType);
                        }
                    }
                    break;
                }
                default:
                    // This is also where FreeText annotations get their rectangle. Their callout
                    // points are appended after it later, in addAnnotationBorderAndLine.
                    annotationType.getPositions().add(getRectangleType(pdAnnotation.getRectangle()));
                    break;
            }
        }
    }

    @Nullable
    private PDBorderEffectDictionary getBorderEffect(@NotNull COSDictionary cosDictionary) {
        // Wraps the /BE border effect dictionary, or returns null when the annotation has none.
        COSDictionary be = (COSDictionary) cosDictionary.getDictionaryObject(COSName.BE);
        if(be != null) {
            return new PDBorderEffectDictionary(be);
        }
        return null;
    }

    @Nullable
    private PDColor getColor(@NotNull COSDictionary cosDictionary) {
        // Reads the interior colour /IC. The colour space is chosen from the number of components:
        // 1 is gray, 3 is RGB and 4 is CMYK. Any other count leaves the colour space null, and
        // callers skip the colour when the space is null.
        COSBase c = cosDictionary.getItem(COSName.IC);
        if (c instanceof COSArray) {
            Object o = null;
            switch (((COSArray) c).size()) {
                case 1:
                    o = PDDeviceGray.INSTANCE;
                    break;
                case 3:
                    o = PDDeviceRGB.INSTANCE;
                    break;
                case 4:
                    o = PDDeviceCMYK.INSTANCE;
                    break;
                default:
                    break;
            }
            return new PDColor((COSArray) c, (PDColorSpace) o);
        }
        return null;
    }

    @Nullable
    private String getColorFromDA(@NotNull String defaultAppearance) {
        // Scans the space-separated default appearance string for the rg operator and takes the
        // three tokens before it as red, green and blue between 0 and 1. Example: "/Helv 12 Tf 1 0
        // 0 rg" gives (1,0,0), which becomes hex red through ImageHelper. The last rg wins. An rg
        // among the first three tokens leaves black. Non-numeric tokens read as 0. The g and k
        // operators are not recognized, so such strings give null.
        String[] parts = defaultAppearance.split(" ");
        int pos = 0;
        boolean found = false;
        float[] color = {0f, 0f, 0f};
        for (String part : parts) {
            if (part.equals("rg")) {
                if (pos - 3 >= 0) {
                    color[0] = NumberUtils.toFloat(parts[pos - 3], 0);
                    color[1] = NumberUtils.toFloat(parts[pos - 2], 0);
                    color[2] = NumberUtils.toFloat(parts[pos - 1], 0);
                }
                found = true;
            }
            pos++;
        }
        if (found) {
            // A component outside 0..1 makes the Color constructor throw IllegalArgumentException.
            // That exception is not caught in this class until extract(), which reports it as a
            // corrupted document.
            Color retColor = new Color(color[0], color[1], color[2]);
            return ImageHelper.colorToHexRGB(retColor);
        }
        return null;
    }


    /**
     * Collects border and line details for markup annotations. The border is attached only when
     * useBorder was set by a border effect, an /IC colour, a border style dictionary or a polyline
     * interior colour. A colour read from a FreeText default appearance alone does not set it.
     * Both nodes are attached only at the end, so an IOException discards them, while rotation and
     * callout points already written stay in place.
     */
    private void addAnnotationBorderAndLine(PDAnnotationMarkup pdAnnotation, AnnotationType annotationType) {
        LineType lineType = null;
        BorderStyle borderStyle = new BorderStyle();

        boolean useBorder = false;
        try {
            PDBorderEffectDictionary pdBorderEffectDictionary = this.getBorderEffect(pdAnnotation.getCOSObject());
            if (pdBorderEffectDictionary != null) {
                borderStyle.setEffectIntensity(pdBorderEffectDictionary.getIntensity());
                borderStyle.setEffectStyle(pdBorderEffectDictionary.getStyle());
                useBorder = true;
            }

            PDColor pdColor = this.getColor(pdAnnotation.getCOSObject());
            if (pdColor != null && pdColor.getColorSpace() != null) {
                Color color = new Color(pdColor.toRGB());
                borderStyle.setInteriorColor(ImageHelper.colorToHexRGB(color));
                useBorder = true;
            }

            PDBorderStyleDictionary pdBorderStyleDictionary = pdAnnotation.getBorderStyle();
            if (pdBorderStyleDictionary != null) {
                useBorder = true;

                borderStyle.setStyle(pdBorderStyleDictionary.getStyle());
                borderStyle.setWidth(pdBorderStyleDictionary.getWidth());

                PDLineDashPattern pdLineDashPattern = pdBorderStyleDictionary.getDashStyle();
                if (pdLineDashPattern != null) {
                    // The dash array is stored as its Arrays.toString text, for example "[3.0,
                    // 2.0]".
                    borderStyle.setDashPattern(Arrays.toString(pdLineDashPattern.getDashArray()));
                    borderStyle.setDashPhase(pdLineDashPattern.getPhase());
                }
            }

            if (pdAnnotation.getSubtype().equals("FreeText")) {
                FDFAnnotationFreeText fdfAnnotationFreeText = new FDFAnnotationFreeText(pdAnnotation.getCOSObject());
                //Rotation of free text annotations
                int rotation = pdAnnotation.getCOSObject().getInt(COSName.ROTATE);
                // getInt returns -1 when /Rotate is absent, so rotation is set only for an
                // explicit non-negative value.
                if (rotation >= 0) {
                    annotationType.setRotation(rotation);
                }

                String intent = pdAnnotation.getIntent() != null ? pdAnnotation.getIntent() : "";
                float[] vertices = fdfAnnotationFreeText.getCallout();
                // Callout points are added only when the intent is FreeTextCallout, in any letter
                // case. They follow the rectangle already in the positions list.
                if (vertices != null && intent.equalsIgnoreCase("FreeTextCallout")) {
                    List<PointType> pointTypeList = this.getPointTypesFromLinePoints(vertices);
                    for (PointType pointType : pointTypeList) {
                        annotationType.getPositions().add(pointType);
                    }
                }
                // A FreeText line only has an end style, so only that is set when one is present.
                String lineEndingStyle = fdfAnnotationFreeText.getLineEndingStyle();
                if (lineEndingStyle != null && !lineEndingStyle.isEmpty()) {
                    lineType = new LineType();
                    lineType.setEndStyle(fdfAnnotationFreeText.getLineEndingStyle());
                }
                String color = getColorFromDA(fdfAnnotationFreeText.getDefaultAppearance());
                if (color != null) {
                    borderStyle.setInteriorColor(color);
                }
            }

            if (pdAnnotation.getSubtype().equals("PolyLine")) {
                FDFAnnotationPolyline fdfAnnotationPolyline = new FDFAnnotationPolyline(pdAnnotation.getCOSObject());
                // Missing ending styles become empty strings. A LineType is created only when at
                // least one of the two styles is non-empty.
                String lineEndingStyle = fdfAnnotationPolyline.getEndPointEndingStyle() == null ? ""
                        : fdfAnnotationPolyline.getEndPointEndingStyle();
                String lineStartingStyle = fdfAnnotationPolyline.getStartPointEndingStyle() == null ? ""
                        : fdfAnnotationPolyline.getStartPointEndingStyle();
                if (!lineEndingStyle.isEmpty() || !lineStartingStyle.isEmpty()) {
                    lineType = new LineType();
                    lineType.setEndStyle(lineEndingStyle);
                    lineType.setStartStyle(lineStartingStyle);
                }
                java.awt.Color color = fdfAnnotationPolyline.getInteriorColor();
                if (color != null && color.getColorSpace() != null) {
                    borderStyle.setInteriorColor(ImageHelper.colorToHexRGB(color));
                    useBorder = true;
                }
            }

            // A line annotation always gets a fresh LineType, which replaces anything set above,
            // with its ending styles, caption and leader line values.
            if (pdAnnotation instanceof PDAnnotationLine) {
                lineType = new LineType();
                PDAnnotationLine pdAnnotationLine = (PDAnnotationLine) pdAnnotation;
                lineType.setStartStyle(pdAnnotationLine.getStartPointEndingStyle());
                lineType.setEndStyle(pdAnnotationLine.getEndPointEndingStyle());
                lineType.setShowCaption(pdAnnotationLine.getCaption());

                //Caption-Fields
                lineType.setCaptionHorizontalOffset(pdAnnotationLine.getCaptionHorizontalOffset());
                lineType.setCaptionVerticalOffset(pdAnnotationLine.getCaptionVerticalOffset());
                lineType.setCaptionPositioning(pdAnnotationLine.getCaptionPositioning());
                lineType.setLeaderLineExtensionLength(pdAnnotationLine.getLeaderLineExtensionLength());
                lineType.setLeaderLineLength(pdAnnotationLine.getLeaderLineLength());
                lineType.setLeaderLineOffsetLength(pdAnnotationLine.getLeaderLineOffsetLength());
            }

            if (lineType != null) {
                annotationType.setLine(lineType);
            }
            if (useBorder) {
                annotationType.setBorder(borderStyle);
            }
        } catch (IOException ignored) {

        }
    }

    /**
     * Looks up the object in the parsed document's object keys and formats it as "number
     * generation", for example "12 0". Direct objects that have no key, and null input, give an
     * empty string.
     */
    private String getObjectKey(@Nullable COSObjectable cosObjectable) {
        if (cosObjectable == null) {
            return "";
        }
        COSBase cosBase = cosObjectable.getCOSObject();
        COSObjectKey cosObjectKey = pdfDocument.getDocument().getDocument().getKey(cosBase);
        return cosObjectKey == null ? "" : cosObjectKey.getNumber() + " " + cosObjectKey.getGeneration();
    }

    /**
     * Fills one AnnotationType in this order: positions, subtype, markup details with border, line
     * and popup, rubber stamp icon and rotation, flags, page, name, contents, colour, widget
     * rotation and appearance. An IOException returns whatever was filled so far rather than
     * failing the extraction.
     */
    private AnnotationType addAnnotation(PDAnnotation pdAnnotation, int pageNr) {

        AnnotationType annotationType = new AnnotationType();
        
        annotationType.setObjectKey(getObjectKey(pdAnnotation));

        try {

            addAnnotationPositions(pdAnnotation, annotationType);

            annotationType.setSubType(pdAnnotation.getSubtype() != null ? pdAnnotation.getSubtype() : "");

            if (pdAnnotation instanceof PDAnnotationMarkup) {
                PDAnnotationMarkup pdAnnotationMarkup = (PDAnnotationMarkup) pdAnnotation;

                addAnnotationBorderAndLine(pdAnnotationMarkup, annotationType);
                MarkupType markupType = new MarkupType();
                // The markup node is attached before its fields are filled, so it is present even
                // when every value is empty.
                annotationType.setMarkup(markupType);
                String value = pdAnnotationMarkup.getRichContents();
                if (value != null) {
                    markupType.setRichContents(value);
                }
                markupType.setCreator(pdAnnotationMarkup.getTitlePopup() != null ? pdAnnotationMarkup.getTitlePopup()
                        : "");
                markupType.setIntents(pdAnnotationMarkup.getIntent() != null ? pdAnnotationMarkup.getIntent() : "");
                markupType.setSubject(pdAnnotationMarkup.getSubject() != null ? pdAnnotationMarkup.getSubject() : "");
                markupType.setCreationDate(getDate(pdAnnotationMarkup.getCreationDate()));
                // The constant opacity is stored as a truncated percentage. Example: 0.755 becomes
                // 75.
                markupType.setOpacity((int) (pdAnnotationMarkup.getConstantOpacity() * 100));

                // Popups are recorded inside their parent markup annotation, with the open state
                // and rectangle. This is why addAnnotations skips standalone popup annotations.
                if (pdAnnotationMarkup.getPopup() != null) {
                    PDAnnotationPopup pdAnnotationPopup = pdAnnotationMarkup.getPopup();
                    PopupType popupType = new PopupType();
                    annotationType.setPopup(popupType);
                    popupType.setIsOpen(pdAnnotationPopup.getOpen());
                    popupType.setRectangle(getRectangleType(pdAnnotationPopup.getRectangle()));
                }
            }

            if (pdAnnotation instanceof PDAnnotationRubberStamp) {
                PDAnnotationRubberStamp pdAnnotationRubberStamp = (PDAnnotationRubberStamp) pdAnnotation;

                String iconName = pdAnnotationRubberStamp.getName();
                if (iconName != null && !iconName.isEmpty()) {
                    annotationType.setIconName(iconName);
                }

                //Rotation of rubber stamps
                int rotation = pdAnnotation.getCOSObject().getInt(COSName.ROTATE);
                if (rotation >= 0) {
                    annotationType.setRotation(rotation);
                }
            }

            annotationType.setHidden(pdAnnotation.isHidden());
            annotationType.setInvisible(pdAnnotation.isInvisible());
            annotationType.setLocked(pdAnnotation.isLocked());
            annotationType.setPrintable(pdAnnotation.isPrinted());
            // Negative PDF flags are inverted into positive properties. For example, NoRotate set
            // gives rotatable false.
            annotationType.setRotatable(!pdAnnotation.isNoRotate());
            annotationType.setViewable(!pdAnnotation.isNoView());
            annotationType.setWritable(!pdAnnotation.isReadOnly());
            annotationType.setZoomable(!pdAnnotation.isNoZoom());

            // Callers pass a 1-based page number. The widget path in addForm can pass 0 when no
            // page was resolved.
            annotationType.setPage(pageNr);
            annotationType.setName(pdAnnotation.getAnnotationName() != null ? pdAnnotation.getAnnotationName() : "");
            annotationType.setContents(pdAnnotation.getContents() != null ? pdAnnotation.getContents() : "");

            // The /C colour is converted to RGB hex only when its colour space is known.
            if (pdAnnotation.getColor() != null && pdAnnotation.getColor().getColorSpace() != null) {
                PDColor pdColor = pdAnnotation.getColor();
                Color color = new Color(pdColor.toRGB());
                annotationType.setColor(ImageHelper.colorToHexRGB(color));
            }

            if (pdAnnotation instanceof PDAnnotationWidget) {
                PDAnnotationWidget pdAnnotationWidget = (PDAnnotationWidget) pdAnnotation;
                if (pdAnnotationWidget.getAppearanceCharacteristics() != null) {
                    PDAppearanceCharacteristicsDictionary pdAppearanceCharacteristicsDictionary = pdAnnotationWidget.getAppearanceCharacteristics();
                    // For widgets, the rotation from the appearance characteristics dictionary
                    // overrides any rotation set earlier.
                    annotationType.setRotation(pdAppearanceCharacteristicsDictionary.getRotation());
                }
            }

            // Only records that an appearance dictionary exists. The AppearanceType is left empty,
            // and no appearance content is copied.
            PDAppearanceDictionary pdAppearanceDictionary = pdAnnotation.getAppearance();
            if (pdAppearanceDictionary != null) {
                AppearanceType appearanceType = new AppearanceType();
                annotationType.setAppearance(appearanceType);
            }

            return annotationType;
        } catch (IOException ignored) {
            return annotationType;
        }
    }

    /**
     * The Annotations container is created on the first page that has any annotations and is then
     * shared by all later pages. It is created even when every annotation on that page is of a
     * skipped kind. Only markup and widget annotations are added.
     */
    private void addAnnotations(PDFPage pdPage, int pageNr) {
        List<PDAnnotation> annotationList = pdPage.getAnnotations();
        if (annotationList.size() > 0 && documentType.getAnnotations() == null) {
            DocumentType.Annotations annotations = new DocumentType.Annotations();
            documentType.setAnnotations(annotations);
        }

        for (PDAnnotation annotation : annotationList) {
            AnnotationType annotationType = null;
            if (annotation instanceof PDAnnotationMarkup || annotation instanceof PDAnnotationWidget) {
                annotationType = addAnnotation(annotation, pageNr);
            } else if (annotation instanceof PDAnnotationPopup) {
                //Popups are processed together with their markup annotations
            } else if (annotation instanceof PDAnnotationLink) {
                //links will be not handled yet
            } else if (annotation instanceof PDAnnotationUnknown) {
                //Unknown annotations will be not handled at current state
            }
            if (annotationType != null) {
                documentType.getAnnotations().getAnnotation().add(annotationType);
            }
        }
    }

    /**
     * Calculates information regarding the pages.
     */
    private void addPages() throws IOException {

        PDPageLabels pageLabels = pdfDocument.getDocument().getDocumentCatalog().getPageLabels();
        // Without a page label tree, every page is labelled with its own number as text.
        String[] pageLabelsArr = pageLabels != null ? pageLabels.getLabelsByPageIndices() : new String[0];

        DocumentType.Pages pages = new DocumentType.Pages();

        PDFPageTree pageTree = pdfDocument.getPageTree();
        for (PDFPage page : pageTree) {
            DocumentType.Pages.Page pageType = new DocumentType.Pages.Page();
            final int pageNr = pageTree.pageNumberOf(page);
            pageType.setObjectKey(getObjectKey(page.getPage()));
            pageType.setNumber(pageNr);
            // pageNr is used as 1-based, so label index pageNr - 1 belongs to it. Example: labels
            // [i, ii, 1] give page 3 the label "1".
            pageType.setLabel(pageLabelsArr.length == 0 ? String.valueOf(pageNr) : pageLabelsArr[pageNr - 1]);
            // Width and height come from the MediaBox and are not swapped for rotated pages. The
            // rotation is reported separately.
            pageType.setWidth(page.getBoxes().getBox(PageBoxType.MEDIA_BOX).getWidth());
            pageType.setHeight(page.getBoxes().getBox(PageBoxType.MEDIA_BOX).getHeight());
            pageType.setRotation(page.getRotation());

            BoxesType boxesType = new BoxesType();
            addBoxes(boxesType, new PDFPageBoxes(page));

            pageType.setBoxes(boxesType);

            pages.getPage().add(pageType);

            // Annotations and images are gathered during the same page pass, so their page numbers
            // match the page entries.
            addAnnotations(page, pageNr);

            addImages(page.getPage(), pageNr);
        }
        // The Pages node is attached only when the page tree yielded at least one page.
        if (!pages.getPage().isEmpty()) {
            documentType.setPages(pages);
        }
    }

    private void addImages(PDPage pdPage, int pageNumber) {
        // Reuses the existing Images container, so images from all pages accumulate in one list.
        DocumentType.Images images = documentType.isSetImages() ? documentType.getImages()
                : new DocumentType.Images();
        PDResources pdResources = pdPage.getResources();
        // A page without a resource dictionary contributes no images.
        if (pdResources == null) {//No resources
            return;
        }
        Iterable<COSName> xObjectNames = pdResources.getXObjectNames();
        for (COSName objectName : xObjectNames) {
            // Names whose XObject dictionary or entry cannot be read as a dictionary are skipped.
            COSDictionary cosDictionary = COSUtils
                    .getDictionary(pdResources.getCOSObject().getItem(COSName.XOBJECT));
            if (cosDictionary == null) {
                continue;
            }

            cosDictionary = COSUtils.getDictionary(cosDictionary.getItem(objectName));
            if (cosDictionary == null) {
                continue;
            }

            COSName cosName = cosDictionary.getCOSName(COSName.SUBTYPE);
            // Only image XObjects found directly in the page resources are listed. Form XObjects
            // are not searched, and an image shared by several pages is listed once for each page.
            if (cosName != null && cosName.equals(COSName.IMAGE)) {//Now we got the images
                ImageType imageType = new ImageType();
                imageType.setObjectKey(getObjectKey(cosDictionary));
                // A missing height, width or bit depth is reported as 0.
                imageType.setHeight(cosDictionary.getInt(COSName.HEIGHT, 0));
                imageType.setWidth(cosDictionary.getInt(COSName.WIDTH, 0));
                imageType.setBitsPerComponent(cosDictionary.getInt(COSName.BITS_PER_COMPONENT, 0));

                List<COSName> cosNameList = new ArrayList<>();
                // /Filter may be an array or a single name. When the array form has no entries,
                // the single-name form is tried instead.
                COSArray cosArray = COSUtils.getArray(cosDictionary.getItem(COSName.FILTER));

                if (cosArray.size() > 0) {
                    for (COSBase cosBase : cosArray) {
                        if (cosBase instanceof COSName) {
                            cosNameList.add((COSName) cosBase);
                        }
                    }
                } else {
                    COSName cosBase = cosDictionary.getCOSName(COSName.FILTER);
                    if (cosBase != null) {
                        cosNameList.add(cosBase);
                    }
                }

                // An image with no recognized filter gets no suffix element.
                String suffix = getSuffix(cosNameList);
                if (suffix != null) {
                    imageType.setSuffix(suffix);
                }

                imageType.setPage(pageNumber);

                images.getImage().add(imageType);
            }
        }
        if (images.getImage().size() > 0) {
            documentType.setImages(images);
        }
    }

    @Nullable
    private String getSuffix(@Nullable List<COSName> filters) {
        if (filters == null) {
            return "png";
        }

        if (filters.contains(COSName.DCT_DECODE)) {
            return "jpg";
        } else if (filters.contains(COSName.JPX_DECODE)) {
            return "jpx";
        } else if (filters.contains(COSName.CCITTFAX_DECODE)) {
            return "tiff";
        } else if (filters.contains(COSName.FLATE_DECODE) || filters.contains(COSName.LZW_DECODE)
                || filters.contains(COSName.RUN_LENGTH_DECODE)) {
            return "png";
        } else if (filters.contains(COSName.JBIG2_DECODE)) {
            return "jb2";
        } else {
            return null;
        }
    }

    /**
     * Copies only the boxes that PDFPageBoxes reports as initialized. Boxes that are not reported
     * stay unset in the output.
     */
    private void addBoxes(BoxesType boxesType, PDFPageBoxes boxes) {
        if (boxes.isInitialized(PageBoxType.MEDIA_BOX)) {
            boxesType.setMediaBox(getRectangleType(boxes.getBox(PageBoxType.MEDIA_BOX)));
        }
        if (boxes.isInitialized(PageBoxType.CROP_BOX)) {
            boxesType.setCropBox(getRectangleType(boxes.getBox(PageBoxType.CROP_BOX)));
        }
        if (boxes.isInitialized(PageBoxType.BLEED_BOX)) {
            boxesType.setBleedBox(getRectangleType(boxes.getBox(PageBoxType.BLEED_BOX)));
        }
        if (boxes.isInitialized(PageBoxType.TRIM_BOX)) {
            boxesType.setTrimBox(getRectangleType(boxes.getBox(PageBoxType.TRIM_BOX)));
        }
        if (boxes.isInitialized(PageBoxType.ART_BOX)) {
            boxesType.setArtBox(getRectangleType(boxes.getBox(PageBoxType.ART_BOX)));
        }
    }

    /**
     * Records password presence, key length and algorithm, and the current access permissions. An
     * unencrypted document gets key length 0 and algorithm NONE. Otherwise the security handler's
     * AES flag chooses between AES and RC4.
     */
    private void addSecurity() throws IOException {
        PDDocument pdDocument = pdfDocument.getDocument();
        PDEncryption pdEncryption = pdDocument.getEncryption();

        SecurityType securityType = new SecurityType();
        PasswordType passwordType = new PasswordType();
        passwordType.setHasOpenPassword(pdfDocument.hasUserPassword());
        passwordType.setHasPermissionPassword(pdfDocument.hasOwnerPassword());
        passwordType.setKeyLength(pdEncryption != null ? pdEncryption.getLength() : 0);
        KeyAlgorithmType keyAlgorithm = KeyAlgorithmType.NONE;
        if (pdEncryption != null) {
            keyAlgorithm = pdEncryption.getSecurityHandler().isAES() ? KeyAlgorithmType.AES
                    : KeyAlgorithmType.RC_4;
        }
        passwordType.setKeyAlgorithm(keyAlgorithm);
        securityType.setPassword(passwordType);

        // These are the permissions in effect for the way the document was opened, not the raw
        // permission bits.
        AccessPermission accessPermission = pdDocument.getCurrentAccessPermission();
        securityType.setCanAssemble(accessPermission.canAssembleDocument());
        securityType.setCanExtractContent(accessPermission.canExtractContent());
        securityType.setCanModify(accessPermission.canModify());
        securityType.setCanExtractForAccessibility(accessPermission.canExtractForAccessibility());
        securityType.setCanFillInForm(accessPermission.canFillInForm());
        securityType.setCanModifyAnnotations(accessPermission.canModifyAnnotations());
        securityType.setCanPrint(accessPermission.canPrint());
        securityType.setCanPrintHighRes(accessPermission.canPrintDegraded());

        documentType.setSecurity(securityType);
    }

    /**
     * Reads the PDF/A identification schema from the catalog's XMP metadata. The finally block
     * always attaches a Pdfa node. When metadata or the schema is missing, or reading throws, part
     * and conformance stay empty, and any exception still propagates afterwards. Conformance is
     * lowercased, so "B" becomes "b".
     */
    private void addInformationPdfa(PDMetadata metadata, InformationType informationType) throws IOException {
        String conformance = "";
        String part = "";
        try {
            if (metadata == null) {
                return;
            }
            XMPMetadata xmpMetadata = PDFDocHelper.getMetadata(metadata);
            XMPMetadataPDFA xmpPDFA = new XMPMetadataPDFA(xmpMetadata.getXMPDocument());
            XMPSchemaPDFAId pdfaIdSchema = xmpPDFA.getPDFAIdSchema();
            if (pdfaIdSchema == null) {
                return;
            }
            conformance = pdfaIdSchema.getConformance();
            part = String.valueOf(pdfaIdSchema.getPart());
        } finally {
            PdfaType pdfa = new PdfaType();
            pdfa.setPart(part == null ? "" : part);
            pdfa.setConformance(conformance == null ? "" : conformance.toLowerCase());
            informationType.setPdfa(pdfa);
        }
    }

    /**
     * Copies the document information dictionary. Missing text values become empty strings and
     * missing dates become empty strings through getDate.
     */
    private void addInformationDescription(InformationType informationType) {
        PDDocumentInformation docInfo = pdfDocument.getDocument().getDocumentInformation();

        DescriptionType descriptionType = new DescriptionType();
        descriptionType.setSubject(docInfo.getSubject() != null ? docInfo.getSubject() : "");
        descriptionType.setTitle(docInfo.getTitle() != null ? docInfo.getTitle() : "");
        if (docInfo.getAuthor() != null) {
            // Authors are split on semicolons, and empty pieces are dropped. Pieces are not
            // trimmed, so "A; B" gives "A" and " B".
            for (String authorName : docInfo.getAuthor().split(";")) {
                if (authorName != null && !authorName.isEmpty()) {
                    AuthorType author = new AuthorType();
                    author.setName(authorName);
                    descriptionType.getAuthor().add(author);
                }
            }
        }

        if (docInfo.getKeywords() != null) {
            // Keywords follow the same semicolon split, with empty pieces dropped and no trimming.
            for (String keywordContent : docInfo.getKeywords().split(";")) {
                if (keywordContent != null && !keywordContent.isEmpty()) {
                    KeywordType keyword = new KeywordType();
                    keyword.setKeyword(keywordContent);
                    descriptionType.getKeywords().add(keyword);
                }
            }
        }

        descriptionType.setCreationDate(getDate(docInfo.getCreationDate()));
        descriptionType.setModificationDate(getDate(docInfo.getModificationDate()));
        descriptionType.setApplication(docInfo.getCreator() != null ? docInfo.getCreator() : "");
        descriptionType.setProducer(docInfo.getProducer() != null ? docInfo.getProducer() : "");

        informationType.setDescription(descriptionType);
    }

    private FormsFormatType getFormType() {
        FormsFormatType formsFormatType;
        // Maps pdfDocument's form classification onto the schema enum. Any value other than the
        // three listed becomes NONE.
        switch (pdfDocument.getFormType()) {
            case ACRO_FORM:
                formsFormatType = FormsFormatType.ACRO_FORM;
                break;
            case STATIC_XFA:
                formsFormatType = FormsFormatType.STATIC_XFA;
                break;
            case DYNAMIC_XFA:
                formsFormatType = FormsFormatType.DYNAMIC_XFA;
                break;
            default:
                formsFormatType = FormsFormatType.NONE;
                break;
        }
        return formsFormatType;
    }

    /**
     * Builds the information node: catalog key, version, size, page count, page layout, initial
     * view, open-action page and zoom, encryption, portfolio and form flags, description, PDF/A
     * identification and DocMDP level. It is attached to the tree only at the end.
     */
    private void addInformation() throws IOException {
        PDDocument pdDocument = pdfDocument.getDocument();
        InformationType informationType = new InformationType();
        informationType.setObjectKey(getObjectKey(pdDocument.getDocumentCatalog()));
        // The version is written as the text of the float, for example "1.7".
        informationType.setVersion(String.valueOf(pdDocument.getVersion()));
        informationType.setFileSize(pdfDocument.getFileSize());
        informationType.setPages(pdDocument.getNumberOfPages());
        PageLayoutType pageLayout = PageLayoutType.SINGLE_PAGE;
        PDDocumentCatalog catalog = pdDocument.getDocumentCatalog();
        try { // an unknown page layout value makes getPageLayout() throw
            if (catalog.getPageLayout() != null) {
                switch (catalog.getPageLayout()) {
                    case ONE_COLUMN:
                        pageLayout = PageLayoutType.ONE_COLUMN;
                        break;
                    case TWO_COLUMN_LEFT:
                        pageLayout = PageLayoutType.TWO_COLUMN_LEFT;
                        break;
                    case TWO_COLUMN_RIGHT:
                        pageLayout = PageLayoutType.TWO_COLUMN_RIGHT;
                        break;
                    case TWO_PAGE_LEFT:
                        pageLayout = PageLayoutType.TWO_PAGE_LEFT;
                        break;
                    case TWO_PAGE_RIGHT:
                        pageLayout = PageLayoutType.TWO_PAGE_RIGHT;
                        break;
                    default:
                        pageLayout = PageLayoutType.SINGLE_PAGE;
                        break;
                }
            }
        } catch (IllegalArgumentException ignored) {
        }
        informationType.setPageLayout(pageLayout);

        InitialViewType initialView = InitialViewType.NONE;
        // A missing page mode, or one not listed, such as UseNone, gives NONE.
        if (catalog.getPageMode() != null) {
            switch (catalog.getPageMode()) {
                case USE_OUTLINES:
                    initialView = InitialViewType.OUTLINES;
                    break;
                case USE_THUMBS:
                    initialView = InitialViewType.THUMBNAILS;
                    break;
                case FULL_SCREEN:
                    initialView = InitialViewType.FULLSCREEN;
                    break;
                case USE_OPTIONAL_CONTENT:
                    initialView = InitialViewType.LAYERS;
                    break;
                case USE_ATTACHMENTS:
                    initialView = InitialViewType.ATTACHMENTS;
                    break;
                default:
                    initialView = InitialViewType.NONE;
                    break;
            }
        }
        informationType.setInitialView(initialView);

        MagnificationType magnification = MagnificationType.NONE;
        int magnificationZoom = 100;
        int initialPage = 1;
        // Only GoTo actions are examined. Any other open action, or none, leaves page 1,
        // magnification NONE and zoom 100.
        PDDestinationOrAction openAction = catalog.getOpenAction();
        if (openAction instanceof PDActionGoTo) {
            PDDestination destination = ((PDActionGoTo) openAction).getDestination();
            if (destination instanceof PDPageDestination) {
                // retrievePageNumber is 0-based, so 1 is added. A result of -1 becomes 0.
                initialPage = ((PDPageDestination) destination).retrievePageNumber() + 1;
            }
            if (destination instanceof PDPageFitWidthDestination) {
                // A FitBH destination, which fits the bounding box, maps to FIT_VISIBLE. A plain
                // FitH destination maps to FIT_WIDTH.
                if (((PDPageFitWidthDestination) destination).fitBoundingBox()) {
                    magnification = MagnificationType.FIT_VISIBLE;
                } else {
                    magnification = MagnificationType.FIT_WIDTH;
                }
            } else if (destination instanceof PDPageFitHeightDestination) {
                magnification = MagnificationType.FIT_HEIGHT;
            } else if (destination instanceof PDPageFitDestination) {
                magnification = MagnificationType.FIT_PAGE;
            } else if (destination instanceof PDPageXYZDestination) {
                // A zoom of exactly 1 means actual size. A larger positive zoom is reported as a
                // truncated percentage, for example 1.5 gives 150 and 0.333 gives 33. Zero or
                // negative zoom leaves NONE and 100.
                if (((PDPageXYZDestination) destination).getZoom() == 1) {
                    magnification = MagnificationType.FIT_ACTUAL;
                } else if (((PDPageXYZDestination) destination).getZoom() > 0) {
                    magnification = MagnificationType.ZOOM;
                    magnificationZoom =
                            ((Float) (((PDPageXYZDestination) destination).getZoom() * 100)).intValue();
                }
            }
        }
        informationType.setInitialPage(initialPage);
        informationType.setMagnification(magnification);
        informationType.setMagnificationZoom(magnificationZoom);

        informationType.setEncrypted(pdDocument.isEncrypted());
        informationType.setPortfolio(pdfDocument.isPortfolio());
        informationType.setFormType(getFormType());

        addInformationDescription(informationType);
        addInformationPdfa(pdDocument.getDocumentCatalog().getMetadata(), informationType);

        SignatureCertificationLevel signatureCertificationLevel = pdfDocument.getDocMDPPermission();
        // Certification levels other than the three listed become NONE.
        switch (signatureCertificationLevel) {
            case NO_CHANGES_ALLOWED:
                informationType.setDocMDP(DocMdpType.NO_CHANGES_ALLOWED);
                break;
            case FORM_FILLING_AND_SIGNATURES:
                informationType.setDocMDP(DocMdpType.FORM_FILLING_SIGNATURES);
                break;
            case FORM_FILLING_AND_SIGNATURES_AND_ANNOTATIONS:
                informationType.setDocMDP(DocMdpType.FORM_FILLING_SIGNATURES_ANNOTATIONS);
                break;
            default:
                informationType.setDocMDP(DocMdpType.NONE);
                break;
        }

        documentType.setInformation(informationType);
    }

    /**
     * Lists every non-null signature dictionary and creates the container only for the first one.
     * The count is written into the information node only after the whole loop finishes and only
     * when that node exists. An IOException keeps the signatures already listed but writes no
     * count.
     */
    private void getSignatures() {
        try {
            int signatureCount = 0;
            for (PDSignature pdSignature : pdfDocument.getDocument().getSignatureDictionaries()) {
                if (pdSignature == null) {
                    continue;
                }

                if (documentType.getSignatures() == null) {
                    documentType.setSignatures(new DocumentType.Signatures());
                }
                SignatureType signatureType = convertIntoSignatureType(pdSignature);
                documentType.getSignatures().getSignature().add(signatureType);
                signatureCount++;
            }
            if (documentType.isSetInformation()) {
                documentType.getInformation().setSignatures(signatureCount);
            }
        } catch (IOException ignored) {

        }
    }

    /**
     * Runs only for portfolios that have at least one folder. Folders are written in the iteration
     * order of the map returned by getFoldersByID.
     */
    private void addFolders() {
        if (!pdfDocument.isPortfolio()) {
            return;
        }

        PDFCollection pdfCollection = pdfDocument.getPortfolio();
        if (pdfCollection == null) {
            return;
        }
        PDFCollectionFolders pdfCollectionFolders = pdfCollection.getFolders();
        Map<Integer, PDFCollectionFolder> mapOfFolders = pdfCollectionFolders.getFoldersByID();

        if (mapOfFolders.size() == 0) {
            return;
        }
        DocumentType.Folders folders = new DocumentType.Folders();
        documentType.setFolders(folders);
        for (Map.Entry<Integer, PDFCollectionFolder> entrySet : mapOfFolders.entrySet()) {
            FolderType folderType = new FolderType();
            folderType.setId(entrySet.getValue().getID());
            folderType.setName(entrySet.getValue().getName());
            folderType.setPath(entrySet.getValue().getPath());
            folderType.setCreationDate(getDate(entrySet.getValue().getCreationDate()));
            folderType.setModificationDate(getDate(entrySet.getValue().getModificationDate()));
            folders.getFolder().add(folderType);
        }
    }

    /**
     * Extracts PDF information.
     */
    @Override
    public void extract() throws ResultException {
        // The order matters: addInformation must come before addAttachments and getSignatures,
        // which write counts into its node. A failure leaves the tree partly filled. A
        // ResultException from attachments or backgrounds passes through unchanged.
        try {
            addInformation();
            addSecurity();
            addForm();
            addAttachments();
            addPages();
            getSignatures();
            addBackgrounds();
            addHeaderFooter();
            addTransitions();
            addFolders();
        } catch (NullPointerException ex) {
            // Each unchecked or IO failure is mapped to its own result code: null pointers give
            // UNKNOWN_EXCEPTION, IO problems give TOOLBOX_EXTRACTION_UNABLE_TO_BUILD_XML_CONTENT,
            // and illegal arguments give PDF_CORRUPTED_DOCUMENT.
            throw new ResultException(Result.build(net.mimefen.result.Error.UNKNOWN_EXCEPTION, ex));
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_EXTRACTION_UNABLE_TO_BUILD_XML_CONTENT, ex));
        } catch (IllegalArgumentException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_CORRUPTED_DOCUMENT, ex));
        }
    }

    /**
     * Read settings regarding a background image.
     */
    private void addBackgrounds() throws ResultException {
        boolean backgroundsFound = false;
        // Reuses an existing Backgrounds container. The container is attached only when at least
        // one page has background components.
        DocumentType.Backgrounds backgrounds = documentType.isSetBackgrounds() ? documentType.getBackgrounds()
                : new DocumentType.Backgrounds();
        for (PDPage page : pdfDocument.getDocument().getPages()) {
            Background background = new Background(page);
            if (!background.isAdobeComponentsFound()) {
                // page does not contain adobe components
                continue;
            }

            backgroundsFound = true;
            BackgroundContentType backgroundContentType = new BackgroundContentType();
            backgroundContentType.setObjectKey(getObjectKey(background.getCOSObject()));
            // The page number is the page's 0-based position in the catalog page tree plus 1.
            backgroundContentType
                    .setPage(pdfDocument.getDocument().getDocumentCatalog().getPages().indexOf(page) + 1);
            backgroundContentType.setOnscreen(background.isVisible());
            backgroundContentType.setOnprint(background.isPrintable());
            backgroundContentType.setIsImage(background.isImageBackground());

            RectangleType bounds = new RectangleType();
            bounds.setX(background.getPosition().getLowerLeftX());
            bounds.setY(background.getPosition().getLowerLeftY());
            bounds.setWidth(background.getPosition().getWidth());
            bounds.setHeight(background.getPosition().getHeight());
            backgroundContentType.setBounds(bounds);

            if (background.getPieceInfo() != null) {
                BackgroundContentType.PieceInfo pieceInfo = new BackgroundContentType.PieceInfo();
                // The sign of the scale carries the scaling mode. Example: 0.5 gives absolute
                // scaling with scale 0.5, and -0.5 gives relative scaling with scale 0.5. Opacity
                // is likewise stored as its absolute value.
                pieceInfo.setAbsoluteScaling(background.getScale() >= 0);
                pieceInfo.setScale(Math.abs(background.getScale()));
                pieceInfo.setRotation(background.getRotationAngle());
                pieceInfo.setOpacity(Math.abs(background.getOpacity()));
                pieceInfo.setColor(background.getColor());
                pieceInfo.setAlignment(background.getAlignment());
                pieceInfo.setUnit(background.getUnit());

                float[] offsets = background.getOffsets();
                // The zero test converts negative zero into positive zero, because -0.0 == 0
                // holds. Non-zero offsets keep their sign, so -12 stays -12.
                pieceInfo.setHorizOffset(offsets[0] == 0 ? Math.abs(offsets[0]) : offsets[0]);
                pieceInfo.setVertOffset(offsets[1] == 0 ? Math.abs(offsets[1]) : offsets[1]);

                backgroundContentType.setPieceInfo(pieceInfo);
            }

            backgrounds.getBackground().add(backgroundContentType);
        }
        if (backgroundsFound) {
            documentType.setBackgrounds(backgrounds);
        }
    }

    /**
     * Reads the header and footer settings of the page.
     */
    private void addHeaderFooter() throws ResultException {
        // Same pattern as addBackgrounds: pages without header/footer components are skipped, and
        // the container is attached only when at least one page matched.
        boolean headerFooterFound = false;
        DocumentType.HeadersFooters headersFooters = documentType.isSetHeadersFooters()
                ? documentType.getHeadersFooters() : new DocumentType.HeadersFooters();
        for (PDPage page : pdfDocument.getDocument().getPages()) {
            HeaderFooter headerFooter = new HeaderFooter(page);
            if (!headerFooter.isAdobeComponentsFound()) {
                // page does not contain adobe components
                continue;
            }

            headerFooterFound = true;

            HeaderFooterType headerFooterType = new HeaderFooterType();
            headerFooterType.setObjectKey(getObjectKey(headerFooter.getCOSObject()));
            // The page number is the page's 0-based index in the catalog page tree plus 1.
            headerFooterType
                    .setPage(pdfDocument.getDocument().getDocumentCatalog().getPages().indexOf(page) + 1);
            headerFooterType.setColor(headerFooter.getColor());

            FontType fontType = new FontType();
            fontType.setName(headerFooter.getFontName());
            fontType.setSize(headerFooter.getFontSize());
            fontType.setUnderline(headerFooter.isFontUnderline());
            headerFooterType.setFont(fontType);

            MarginType marginType = new MarginType();
            marginType.setTop(headerFooter.getTopMargin());
            marginType.setRight(headerFooter.getRightMargin());
            marginType.setBottom(headerFooter.getBottomMargin());
            marginType.setLeft(headerFooter.getLeftMargin());
            headerFooterType.setMargin(marginType);

            HeaderFooterType.Header header = new HeaderFooterType.Header();
            header.setLeft(headerFooter.getLeftHeader());
            header.setCenter(headerFooter.getCenterHeader());
            header.setRight(headerFooter.getRightHeader());
            headerFooterType.setHeader(header);

            HeaderFooterType.Footer footer = new HeaderFooterType.Footer();
            footer.setLeft(headerFooter.getLeftFooter());
            footer.setCenter(headerFooter.getCenterFooter());
            footer.setRight(headerFooter.getRightFooter());
            headerFooterType.setFooter(footer);

            headersFooters.getHeaderFooter().add(headerFooterType);
        }
        if (headerFooterFound) {
            documentType.setHeadersFooters(headersFooters);
        }
    }

    /**
     * Reads settings regarding animated transitions of pages.
     */
    private void addTransitions() {
        // Adds one entry for each page that has a /Trans dictionary. The container is attached
        // only when at least one page has one.
        boolean transitionsFound = false;
        DocumentType.Transitions transitions = documentType.isSetTransitions() ? documentType.getTransitions()
                : new DocumentType.Transitions();
        for (PDPage page : pdfDocument.getDocument().getDocumentCatalog().getPages()) {
            PDTransition pdTransition = page.getTransition();
            if (pdTransition == null) {
                continue;
            }
            transitionsFound = true;

            TransitionType transitionType = new TransitionType();
            transitionType.setObjectKey(getObjectKey(pdTransition.getCOSObject()));
            transitionType.setFlyAreaOpaque(pdTransition.isFlyAreaOpaque());
            transitionType.setDuration(pdTransition.getDuration());
            transitionType
                    .setPage(pdfDocument.getDocument().getDocumentCatalog().getPages().indexOf(page) + 1);
            transitionType.setFlyScale(pdTransition.getFlyScale());

            COSBase direction = pdTransition.getDirection();
            // Only integer directions are mapped, by angle: 0, 90, 180, 270 and 315. Other angles
            // and non-integer values, such as a name, give NONE.
            if (direction instanceof COSInteger) {
                switch (((COSInteger) direction).intValue()) {
                    case 0:
                        transitionType.setDirection(TransitionDirection.LEFT_TO_RIGHT);
                        break;
                    case 90:
                        transitionType.setDirection(TransitionDirection.BOTTOM_TO_TOP);
                        break;
                    case 180:
                        transitionType.setDirection(TransitionDirection.RIGHT_TO_LEFT);
                        break;
                    case 270:
                        transitionType.setDirection(TransitionDirection.TOP_TO_BOTTOM);
                        break;
                    case 315:
                        transitionType.setDirection(TransitionDirection.TOP_LEFT_TO_BOTTOM_RIGHT);
                        break;
                    default:
                        transitionType.setDirection(TransitionDirection.NONE);
                        break;
                }
            } else {
                transitionType.setDirection(TransitionDirection.NONE);
            }

            // The R style and every unknown style name share the NONE branch. The default label
            // sits directly above case R, so both run the same statement.
            switch (pdTransition.getStyle()) {
                case "Box":
                    transitionType.setStyle(TransitionStyleType.BOX);
                    break;
                case "Fly":
                    transitionType.setStyle(TransitionStyleType.FLY);
                    break;
                case "Fade":
                    transitionType.setStyle(TransitionStyleType.FADE);
                    break;
                case "Push":
                    transitionType.setStyle(TransitionStyleType.PUSH);
                    break;
                case "Wipe":
                    transitionType.setStyle(TransitionStyleType.WIPE);
                    break;
                case "Cover":
                    transitionType.setStyle(TransitionStyleType.COVER);
                    break;
                case "Split":
                    transitionType.setStyle(TransitionStyleType.SPLIT);
                    break;
                case "Glitter":
                    transitionType.setStyle(TransitionStyleType.GLITTER);
                    break;
                case "Uncover":
                    transitionType.setStyle(TransitionStyleType.UNCOVER);
                    break;
                case "Dissolve":
                    transitionType.setStyle(TransitionStyleType.DISSOLVE);
                    break;
                case "Blinds":
                    transitionType.setStyle(TransitionStyleType.BLINDS);
                    break;
                default:
                case "R":
                    transitionType.setStyle(TransitionStyleType.NONE);
                    break;
            }

            transitions.getTransition().add(transitionType);
        }
        if (transitionsFound) {
            documentType.setTransitions(transitions);
        }
    }

    /**
     * Get the result as XML.
     */
    @Override
    public String toXml() throws ResultException {
        // Serializes the current tree to XML. Calling this before extract() gives an empty
        // document.
        return ParameterSetHelper.toXML(documentType, DocumentType.class);
    }

    /**
     * Get the result as JSON.
     */
    @Override
    public String toJson() throws ResultException {
        // Serializes the same tree to JSON. Attachment names and descriptions keep the XML
        // escaping applied in addAttachments.
        return ParameterSetHelper.toJson(documentType);
    }
}
