/*
 * Splits the source PDF according to the toolbox split mode, writing either one PDF or a ZIP with
 * one PDF entry per produced document. processOperation derives the page threshold, page range,
 * start page and file-name template, then feeds every source page through processPage. processPage
 * appends pages to the current temporary document and, in the ZIP modes, flushes that document as
 * an entry and starts a new one. Before a document is saved, its tags, form fields, inherited
 * resources and optional-content groups are rebuilt from the source so they cover only what its
 * own pages use. Pages are added as the source's own page objects, and the tag, form and OCG steps
 * match target pages and objects against the source by that identity.
 */
package net.mimefen.server.worker.toolbox;

import java.io.IOException;
import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.MediaType;

import net.mimefen.billing.BillingFileFormat;
import net.mimefen.parameter.schema.operation.SplitModeType;
import net.mimefen.parameter.schema.operation.SplitType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.structure.PDFStructureNode;
import net.mimefen.pdf.catalog.structure.nodes.MarkedContentReferenceNode;
import net.mimefen.pdf.catalog.structure.nodes.ObjectReferenceNode;
import net.mimefen.pdf.catalog.structure.nodes.PDFStructureTreeNode;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.pdf.resources.PDFResources;
import net.mimefen.pdf.streams.tokenstream.COSStreamParser;
import net.mimefen.pdf.streams.tokenstream.COSToken;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.PageRange;
import net.mimefen.system.file.FileHelper;
import net.mimefen.system.zip.ZIPWriter;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.output.ByteArrayOutputStream;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSObjectKey;
import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.multipdf.PDFCloneUtility;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.PageLayout;
import org.apache.pdfbox.pdmodel.PageMode;
import org.apache.pdfbox.pdmodel.common.COSArrayList;
import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.apache.pdfbox.pdmodel.documentinterchange.logicalstructure.PDStructureTreeRoot;
import org.apache.pdfbox.pdmodel.documentinterchange.markedcontent.PDPropertyList;
import org.apache.pdfbox.pdmodel.graphics.PDXObject;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentGroup;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentProperties;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;

public class SplitOperation extends AbstractOperation {
    /**
     * Zero-based number taken from the pages parameter for FIRST, LAST, EACH and GROUP; never
     * negative after clamping.
     */
    private int splitPageNumber = 0;
    /**
     * Zero-based index of the first page EACH and GROUP consider; pages before it are skipped.
     */
    private int pageNumberStart;
    /**
     * Range of one-based page numbers used by LIST and SINGLE.
     */
    private final PageRange pageRange = new PageRange();
    /**
     * Every temporary document ever created, kept so the finally block can close each one.
     */
    private final List<PDFDocument> temporaryDocuments = new ArrayList<>();
    /**
     * The document currently receiving pages; replaced by createNewTemporaryPDF after each ZIP
     * flush.
     */
    private PDFDocument temporaryPDFDocument;
    /**
     * Non-null only for EACH, GROUP, BURST and SINGLE; null selects the single-PDF output path.
     */
    private ZIPWriter zipWriter;
    /**
     * For EACH, pages skipped since the last page taken; for GROUP, pages already in the current
     * group.
     */
    private int currentGroupPageCounter = 0;
    private boolean zipFileIsEmpty = true;
    private String fileNameTemplate;
    /**
     * Zero-based page index used to name the next ZIP entry; one is added when the template is
     * formatted.
     */
    private int pageNrForFileTemplate = 0;
    private SplitType splitParameter;
    /**
     * OCGs found for the current temporary document; reset together with collectedOCGKeys for
     * every new document.
     */
    private List<PDOptionalContentGroup> collectedOCGs;
    /**
     * Object numbers of the collected OCGs, used to skip groups already found.
     */
    private List<Long> collectedOCGKeys;
    /**
     * Reused buffer that each ZIP entry is saved into; after the last flush it still holds the
     * most recently saved document.
     */
    private final ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
    /**
     * Number of entries written to the ZIP, which decides whether a lone entry is unwrapped into a
     * plain PDF.
     */
    private int zipFileCount = 0;
    /**
     * Entry name computed by the most recent addCurrentDocumentToZIP call, also used as the
     * billing file name when the ZIP is unwrapped.
     */
    private String zipEntryFileName;

    /**
     * Creates a new instance of operation
     *
     * @param operationData Operation data
     */
    SplitOperation(OperationData operationData) {
        super(operationData);
        this.setUpdatePdfDocument(false);
    }

    @Override
    public void consoleMessage(boolean isStart, int jobId) {
        // Only the start of a job is logged; the end call writes nothing.
        if (isStart) {
            LOGGER.info("Job {} - splitting PDF document", jobId);
        }
    }

    @Override
    public Result processOperation() {
        splitParameter = getParameterSet().getToolbox().getSplit();
        pageRange.setRange(splitParameter.getPages());
        // The start page parameter is one-based, so a start page of 1 becomes index 0.
        pageNumberStart = splitParameter.getStartPage() - 1;
        fileNameTemplate = getFileNameTemplate();
        SplitModeType splitModeType = splitParameter.getMode();

        if (splitModeType.equals(SplitModeType.FIRST) || splitModeType.equals(SplitModeType.LAST) ||
                splitModeType.equals(SplitModeType.EACH) || splitModeType.equals(SplitModeType.GROUP)) {
            // NumberUtils.toInt yields 0 for text that is not a plain integer, so a value such as
            // "1-3" gives -1 and is clamped to 0; "4" gives 3.
            splitPageNumber = NumberUtils.toInt(splitParameter.getPages(), 0) - 1;
            if (splitPageNumber < 0) {
                splitPageNumber = 0;
            }
        }

        try {
            // FIRST, LAST and LIST produce a single PDF and never create a ZIP writer.
            if (splitModeType.equals(SplitModeType.EACH) || splitModeType.equals(SplitModeType.GROUP) ||
                    splitModeType.equals(SplitModeType.BURST) ||
                    splitModeType.equals(SplitModeType.SINGLE)) {
                zipWriter = new ZIPWriter(getOperationData().getOutputFile());
                getOperationData().getBillingEntry().setTargetFormatName(BillingFileFormat.ZIP);
            }
        } catch (IOException ex) {
            return Result.build(net.mimefen.result.Error.TOOLBOX_SPLIT_UNABLE_TO_CREATE_ZIP, ex);
        }

        try {
            // A first empty document must exist before the loop because processPage only appends
            // to and flushes the current one.
            createNewTemporaryPDF();
            pageNrForFileTemplate = 0;

            for (int pageIndex = 0; pageIndex < getPdfDocument().getNumberOfPages(); pageIndex++) {
                processPage(pageIndex);
            }

            // Single-PDF path: the one temporary document holds every selected page and is written
            // directly to the output file.
            if (null == zipWriter) {
                updateTags();
                updateForms();
                // Resources are pruned before the OC properties are built, because
                // updateOCProperties reads the pages' resources as they stand after pruning.
                updateDocumentResources();
                updateOCProperties();
                temporaryPDFDocument.save(getOperationData().getOutputFile());
                // The result depends on the page count, checked after saving; zero selected pages
                // returns the no-pages error.
                if (temporaryPDFDocument.getNumberOfPages() > 0) {
                    return Result.SUCCESS;
                }
                return Result.build(net.mimefen.result.Error.TOOLBOX_SPLIT_NO_PAGES_TO_SPLIT);
            } else {
                // Flushes the last document, such as the final partial group in GROUP mode; a
                // document without pages is skipped inside.
                addCurrentDocumentToZIP();
                if (zipFileIsEmpty) {
                    return Result.build(net.mimefen.result.Error.TOOLBOX_SPLIT_NO_PAGES_TO_SPLIT);
                }

                // When exactly one entry was produced and the caller did not ask for a ZIP even
                // for one file, the ZIP is replaced by that single PDF.
                if (zipWriter != null && (!splitParameter.isSingleFileAsZip() && zipFileCount == 1)) {
                    // The writer is closed before the output file is deleted and rewritten with
                    // the PDF bytes.
                    IOUtils.closeQuietly(zipWriter);
                    final BillingFileFormat billingFileFormat = new BillingFileFormat("pdf", new MediaType("application",
                            "pdf"));
                    if (!StringUtils.isEmpty(zipEntryFileName)) {
                        billingFileFormat.setFileName(zipEntryFileName);
                    }
                    getOperationData().getBillingEntry().setTargetFormatName(billingFileFormat);
                    FileUtils.deleteQuietly(getOperationData().getOutputFile());
                    // The buffer is reset only just before a document is saved, so with one entry
                    // it still holds that entry's PDF bytes.
                    FileUtils.writeByteArrayToFile(getOperationData().getOutputFile(),
                            byteOutputStream.toByteArray());
                }

                return Result.SUCCESS;
            }
        } catch (ResultException ex) {
            // Helper methods report their specific failure through a ResultException that carries
            // its own Result.
            return ex.getResult();
        } catch (IOException ex) {
            return Result.build(net.mimefen.result.Error.TOOLBOX_SPLIT_UNABLE_TO_CREATE_ZIP, ex);
        } finally {
            // Each temporary document is closed here whether the split succeeded or not.
            for (PDFDocument document : temporaryDocuments) {
                IOUtils.closeQuietly(document);
            }

            IOUtils.closeQuietly(byteOutputStream);
            IOUtils.closeQuietly(zipWriter);
            IOUtils.closeQuietly(temporaryPDFDocument);
        }
    }

    private void processPage(int pageIndex) throws ResultException {
        switch (splitParameter.getMode()) {
            // Keeps pages up to and including splitPageNumber: pages "3" gives 2, so indices 0 to
            // 2, the first three pages, are kept.
            case LAST:
                if (pageIndex <= splitPageNumber) {
                    appendPageToCurrentPDF(pageIndex);
                }
                break;
            // Keeps pages from splitPageNumber onward: pages "3" keeps page 3 and every later
            // page.
            case FIRST:
                if (pageIndex >= splitPageNumber) {
                    appendPageToCurrentPDF(pageIndex);
                }
                break;
            case LIST:
                // Page range entries are one-based, hence pageIndex plus one.
                if (pageRange.inRange(pageIndex + 1)) {
                    appendPageToCurrentPDF(pageIndex);
                }
                break;
            // Each page in the range becomes its own ZIP entry, named after its one-based page
            // number.
            case SINGLE:
                if (pageRange.inRange(pageIndex + 1)) {
                    appendPageToCurrentPDF(pageIndex);
                    pageNrForFileTemplate = pageIndex;
                    addCurrentDocumentToZIP();
                    createNewTemporaryPDF();
                }
                break;
            // Every page becomes its own ZIP entry; the document created afterwards stays empty
            // unless another page follows.
            case BURST:
                appendPageToCurrentPDF(pageIndex);
                pageNrForFileTemplate = pageIndex;
                addCurrentDocumentToZIP();
                createNewTemporaryPDF();
                break;
            // Takes the start page and then every (splitPageNumber + 1)th page, each as its own
            // entry; pages "3" with start page 2 gives splitPageNumber 2 and index 1, so pages 2,
            // 5, 8 are taken.
            case EACH:
                if (pageNumberStart <= pageIndex) {
                    if (pageNumberStart == pageIndex) {
                        // Priming the counter with splitPageNumber makes the start page itself
                        // match the next test.
                        currentGroupPageCounter = splitPageNumber;
                    }
                    if (currentGroupPageCounter == splitPageNumber) {
                        currentGroupPageCounter = 0;
                        appendPageToCurrentPDF(pageIndex);
                        pageNrForFileTemplate = pageIndex;
                        addCurrentDocumentToZIP();
                        createNewTemporaryPDF();
                    } else {
                        currentGroupPageCounter++;
                    }
                }
                break;
            // Packs pages into groups of splitPageNumber + 1; pages "3" gives groups of three, and
            // at index 3 the counter is 3, so pages 1 to 3 are flushed and page 4 opens the next
            // group.
            case GROUP:
                if (pageNumberStart <= pageIndex) {
                    // The full group is flushed before the current page is added, so the page that
                    // triggers the flush starts the new group.
                    if (currentGroupPageCounter > splitPageNumber) {
                        addCurrentDocumentToZIP();
                        createNewTemporaryPDF();
                        currentGroupPageCounter = 0;
                        pageNrForFileTemplate = pageIndex;
                    }
                    currentGroupPageCounter++;
                    appendPageToCurrentPDF(pageIndex);
                } else {
                    // Before the start page the name index keeps following the page, so the first
                    // group is named after the start page; start page 3 gives index 2 and entry
                    // number 3.
                    pageNrForFileTemplate = pageIndex + 1;
                }
                break;
            default:
                break;
        }
    }

    private void addCurrentDocumentToZIP() throws ResultException {
        // The name is computed even when the document turns out empty and is not added, so
        // zipEntryFileName always reflects the latest call.
        zipEntryFileName = FileHelper.changeFileExtension(String.format(fileNameTemplate, pageNrForFileTemplate + 1),
                ".pdf");

        // Empty documents, such as the fresh one created after the final flush in BURST or SINGLE
        // mode, produce no entry.
        if (temporaryPDFDocument != null && temporaryPDFDocument.getNumberOfPages() != 0 &&
                zipEntryFileName != null) {
            try {
                // The buffer is shared by all entries and must be emptied before the next save.
                byteOutputStream.reset();
                // Same order as the single-PDF path: resources are pruned before the OC groups are
                // collected from them.
                updateTags();
                updateForms();
                updateDocumentResources();
                updateOCProperties();

                temporaryPDFDocument.getDocument().save(byteOutputStream);
                zipWriter.addFileEntry(zipEntryFileName, byteOutputStream);
                zipFileIsEmpty = false;
                zipFileCount++;
            } catch (IOException ex) {
                throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_SPLIT_UNABLE_TO_CREATE_ZIP, ex));
            }
        }
    }

    private String getFileNameTemplate() {
        // The template is a String.format pattern that receives the one-based page number, e.g.
        // "page[%d]" with 5 gives "page[5]".
        String fileNameTemplate = splitParameter.getFileNameTemplate();

        if (fileNameTemplate == null || fileNameTemplate.isEmpty()) {
            fileNameTemplate = "page[%d]";
        }

        try {
            // A trial format with one integer argument rejects patterns that would throw later,
            // such as one expecting a string conversion, and falls back to the default.
            String.format(fileNameTemplate, 1);
        } catch (IllegalFormatException ex) {
            fileNameTemplate = "page[%d]";
        }

        return fileNameTemplate;
    }

    private void createNewTemporaryPDF() throws ResultException {
        // Registered in temporaryDocuments at once so the document is closed even if copying
        // catalog settings fails.
        temporaryPDFDocument = new PDFDocument();
        temporaryDocuments.add(temporaryPDFDocument);
        temporaryPDFDocument.setDocVersion(getPdfDocument().getDocVersion());
        temporaryPDFDocument.getDocument().getDocumentCatalog().setMetadata(getPdfDocument().getDocument().getDocumentCatalog().getMetadata());
        temporaryPDFDocument.getDocument().setDocumentInformation(getPdfDocument().getDocument().getDocumentInformation());
        temporaryPDFDocument.getDocument().getDocumentCatalog().setOutputIntents(getPdfDocument().getDocument().getDocumentCatalog().getOutputIntents());
        try {
            // A page layout name PDFBox does not recognise makes the getter throw
            // IllegalArgumentException, so SINGLE_PAGE is used instead.
            temporaryPDFDocument.getDocument().getDocumentCatalog().setPageLayout(getPdfDocument().getDocument().getDocumentCatalog().getPageLayout());
        } catch (IllegalArgumentException ex) {
            temporaryPDFDocument.getDocument().getDocumentCatalog().setPageLayout(PageLayout.SINGLE_PAGE);
        }

        try {
            // An unrecognised page mode name is handled the same way and becomes USE_NONE.
            temporaryPDFDocument.getDocument().getDocumentCatalog().setPageMode(getPdfDocument().getDocument().getDocumentCatalog().getPageMode());
        } catch (IllegalArgumentException ex) {
            temporaryPDFDocument.getDocument().getDocumentCatalog().setPageMode(PageMode.USE_NONE);
        }
        // OCG collection starts afresh for each output document so groups seen for earlier
        // documents are not carried over.
        collectedOCGs = new ArrayList<>();
        collectedOCGKeys = new ArrayList<>();
    }

    /**
     * Split documents inherit the Resources dictionary from their original root document. This method checks all
     * resources and moves those used by the pages' content streams to the split target document.
     */
    private void updateDocumentResources() throws ResultException {
        try {
            // Reads the Resources dictionary on the source page-tree root, which is where the
            // split pages inherit their resources from.
            PDFResources documentResources =
                    new PDFResources(getPdfDocument().getDocument().getPages().getCOSObject().
                            getCOSDictionary(COSName.RESOURCES));
            PDFResources targetResources = new PDFResources();
            Map<COSName, ? extends COSObjectable> shaders = documentResources.getShaders();
            Map<COSName, ? extends COSObjectable> colorSpaces = documentResources.getColorSpaces();
            Map<COSName, ? extends COSObjectable> extGStates = documentResources.getExtendedGraphicsStates();
            Map<COSName, ? extends COSObjectable> fonts = documentResources.getFonts();
            Map<COSName, ? extends COSObjectable> patterns = documentResources.getPatterns();
            Map<COSName, ? extends COSObjectable> properties = documentResources.getProperties();
            Map<COSName, ? extends COSObjectable> xObjects = documentResources.getXObjects();

            // With no inherited resources in any category there is nothing to prune.
            if (shaders.isEmpty() && colorSpaces.isEmpty() && extGStates.isEmpty() && fonts.isEmpty() &&
                    patterns.isEmpty() && properties.isEmpty() && xObjects.isEmpty())
                return;
            boolean resourcesFound = false;

            for (PDPage page : temporaryPDFDocument.getDocument().getPages()) {
                COSStreamParser streamParser = new COSStreamParser(page);
                COSToken currentToken = streamParser.getFirstToken();
                while (currentToken != null) {
                    // resourcesFound is placed after the call so the || never skips
                    // updateResourceValue; every category is checked for every token.
                    resourcesFound = updateResourceValue(currentToken, targetResources, shaders) || resourcesFound;
                    resourcesFound = updateResourceValue(currentToken, targetResources, colorSpaces) || resourcesFound;
                    resourcesFound = updateResourceValue(currentToken, targetResources, extGStates) || resourcesFound;
                    resourcesFound = updateResourceValue(currentToken, targetResources, fonts) || resourcesFound;
                    resourcesFound = updateResourceValue(currentToken, targetResources, patterns) || resourcesFound;
                    resourcesFound = updateResourceValue(currentToken, targetResources, properties) || resourcesFound;
                    resourcesFound = updateResourceValue(currentToken, targetResources, xObjects) || resourcesFound;
                    currentToken = currentToken.next();
                }
            }

            // Only when at least one name matched is the collected dictionary put on the target's
            // page-tree root, from which its pages inherit it.
            if (resourcesFound) {
                temporaryPDFDocument.getDocument().getPages().getCOSObject().
                        setItem(COSName.RESOURCES, targetResources.getCOSObject());
            }
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_SPLIT_IO_ERROR, ex));
        }
    }

    public boolean updateResourceValue(COSToken currentToken, PDFResources targetResources,
                                       Map<COSName, ? extends COSObjectable> resources) {
        // Matches only name operands, not operators, against the keys of one resource category;
        // the first matching key is copied into the target and true is returned, so /F1 in the
        // content copies the F1 entry.
        if (currentToken.isTokenInstanceof(COSName.class)) {
            if (!currentToken.isOperator()) {
                for (Map.Entry<COSName, ? extends COSObjectable> resource : resources.entrySet()) {
                    if (resource.getKey().equals(currentToken.getToken())) {
                        targetResources.put(resource.getKey(), resource.getValue());
                        return true;
                    }
                }
            }
        }

        return false;
    }

    private void updateForms() throws ResultException {
        try {
            PDAcroForm sourceAcroform = getPdfDocument().getDocumentCatalog().getAcroForm();

            if (sourceAcroform == null) {
                return;
            }

            // cloneMerge copies every source AcroForm entry, including Fields, which are replaced
            // below by only the fields that belong to kept pages.
            PDAcroForm targetAcroform = new PDAcroForm(temporaryPDFDocument.getDocument());
            PDFDocument tempDoc = this.temporaryPDFDocument;

            new PDFCloneUtility(tempDoc.getDocument()).cloneMerge(sourceAcroform.getCOSObject(),
                    targetAcroform.getCOSObject());

            List<COSBase> rootFields = new ArrayList<>();
            List<PDField> sourceAcroformFields = sourceAcroform.getFields();

            for (PDField field : sourceAcroformFields) {
                updateField(field.getCOSObject(), rootFields);
            }

            // Root fields kept by updateField become the new Fields array; a form without
            // surviving fields gets an empty array.
            targetAcroform.getCOSObject().setItem(COSName.FIELDS, COSArrayList.converterToCOSArray(rootFields));

            // Setting the key to null removes the XFA entry from the target form.
            targetAcroform.getCOSObject().setItem(COSName.XFA, null);

            tempDoc.getDocument().getDocumentCatalog().setAcroForm(targetAcroform);
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_SPLIT_IO_ERROR, ex));
        }
    }

    public void updateField(COSDictionary field, List<COSBase> layer) throws IOException {
        // The field's /P entry names the page its widget sits on; without it the page search below
        // is skipped.
        COSDictionary fieldPage = COSUtils.getDictionary(field.getItem(COSName.P));
        for (PDPage page : temporaryPDFDocument.getDocument().getPages()) {
            if (null == fieldPage) {
                break;
            }
            if (!page.getCOSObject().equals(fieldPage)) {
                continue;
            }
            for (PDAnnotation annotation : page.getAnnotations()) {
                // A terminal field whose dictionary is also a widget annotation on a kept page is
                // kept as is and its kids are not examined.
                if (field.equals(annotation.getCOSObject())) {
                    layer.add(annotation.getCOSObject());
                    return;
                }
            }
        }

        // Otherwise the field's kids are processed recursively, each surviving kid or copy being
        // added to the local kids list.
        List<COSBase> kids = new ArrayList<>();
        COSArray kidsArray = COSUtils.getArray(field.getDictionaryObject(COSName.KIDS));
        COSBase parent = field.getItem(COSName.PARENT);
        for (COSBase kid : kidsArray) {
            COSDictionary kidDictionary = COSUtils.getDictionary(kid);
            if (kidDictionary != null) {
                updateField(kidDictionary, kids);
                // A kid's Parent is cleared after its subtree is processed; surviving kids get the
                // copied field as parent further below.
                kidDictionary.setItem(COSName.PARENT, null);
            }
        }

        // A field with no surviving descendants is dropped, e.g. a text field whose only widget is
        // on a page not in this output.
        if (kids.isEmpty()) {
            return;
        }

        // Parent is cleared during the clone so the copy carries no Parent link, then restored
        // below so the source field is left with its original parent.
        field.setItem(COSName.PARENT, null);
        COSDictionary copiedField = new COSDictionary();
        new PDFCloneUtility(temporaryPDFDocument.getDocument()).cloneMerge(field.getCOSObject(), copiedField);
        // The copy's Kids hold only the surviving kids, not the kids cloned from the source.
        copiedField.setItem(COSName.KIDS, COSArrayList.converterToCOSArray(kids));
        for (COSBase kid : kids) {
            COSDictionary kidDictionary = COSUtils.getDictionary(kid);
            if (kidDictionary != null) {
                kidDictionary.setItem(COSName.PARENT, copiedField);
            }
        }
        layer.add(copiedField);
        field.setItem(COSName.PARENT, parent);

    }

    private void updateTags() throws ResultException {
        try {
            PDStructureTreeRoot sourceRoot = getPdfDocument().getDocument().getDocumentCatalog().
                    getStructureTreeRoot();
            if (sourceRoot == null) {
                return;
            }
            // The source structure tree is cloned into the target catalog, then walked next to the
            // clone to re-point its references.
            PDStructureTreeRoot targetRoot = new PDStructureTreeRoot();
            new PDFCloneUtility(temporaryPDFDocument.getDocument()).cloneMerge(sourceRoot.getCOSObject(),
                    targetRoot.getCOSObject());
            temporaryPDFDocument.getDocument().getDocumentCatalog().setStructureTreeRoot(targetRoot);
            // Both trees are walked in parallel so each cloned node can take the page and object
            // references of its source node.
            updateTag(getPdfDocument().getStructureTree().getTreeRoot(),
                    temporaryPDFDocument.getStructureTree().getTreeRoot());
            temporaryPDFDocument.getStructureTree().cleanAndOrder();
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_SPLIT_IO_ERROR, ex));
        }
    }

    private void updateTag(PDFStructureTreeNode sourceParent, PDFStructureTreeNode targetParent) {
        // A document without pages gets no references re-pointed.
        if (sourceParent == null || targetParent == null || temporaryPDFDocument.getNumberOfPages() == 0) {
            return;
        }
        List<PDFStructureNode<?>> sourceKids = sourceParent.getChildren();
        List<PDFStructureNode<?>> targetKids = targetParent.getChildren();

        // Children are paired by position, relying on the clone keeping their order; the walk
        // stops at the shorter list.
        for (int i = 0; i < sourceKids.size() && i < targetKids.size(); i++) {
            PDFStructureNode<?> sourceKid = sourceKids.get(i);
            PDFStructureNode<?> targetKid = targetKids.get(i);
            PDPage sourcePage = sourceKid.getPage();

            if (sourcePage != null) {
                // Points the cloned node at the source page object, which is the object
                // appendPageToCurrentPDF placed in the target document.
                targetKid.setPage(sourcePage);
            }

            if (sourceKid instanceof ObjectReferenceNode && targetKid instanceof ObjectReferenceNode) {
                COSBase sourceObject = ((ObjectReferenceNode) sourceKid).getObj();
                if (sourceObject != null) {
                    ((ObjectReferenceNode) targetKid).setObj(sourceObject);
                }
            }

            if (sourceKid instanceof MarkedContentReferenceNode &&
                    targetKid instanceof MarkedContentReferenceNode) {
                MarkedContentReferenceNode sourceMarkedContentReference = ((MarkedContentReferenceNode) sourceKid);
                MarkedContentReferenceNode targetMarkedContentReference = ((MarkedContentReferenceNode) targetKid);
                // Marked-content references take the source stream and stream owner so they point
                // at the source objects rather than the clones.
                targetMarkedContentReference.setStream(sourceMarkedContentReference.getStream());
                targetMarkedContentReference.setStreamOwner(sourceMarkedContentReference.getStreamOwner());
            }

            if (sourceKid instanceof PDFStructureTreeNode && targetKid instanceof PDFStructureTreeNode) {
                updateTag((PDFStructureTreeNode) sourceKid, (PDFStructureTreeNode) targetKid);
            }
        }
    }

    private void updateOCProperties() throws ResultException {
        PDOptionalContentProperties sourceOCP = getPdfDocument().getDocument().getDocumentCatalog().
                getOCProperties();
        // Without source groups or target pages nothing is collected and the target keeps no OC
        // properties of its own.
        if (sourceOCP == null || sourceOCP.getOptionalContentGroups() == null ||
                sourceOCP.getOptionalContentGroups().size() == 0 ||
                temporaryPDFDocument.getNumberOfPages() == 0) {
            return;
        }

        for (PDPage page : temporaryPDFDocument.getDocument().getPages()) {
            if (temporaryPDFDocument.getDocument().getPages().indexOf(page) < 0) {
                continue;
            }
            // A page that inherited resources but names none of them in its content has none left
            // after updateDocumentResources, so it references no group.
            if (page.getResources() == null) {
                continue;
            }
            updateDirectlyReferencedOCGs(page, sourceOCP);
            updateIndirectlyReferencedOCGs(page, sourceOCP);
        }

        // A fresh properties dictionary holds only the groups referenced from this document's
        // pages.
        PDOptionalContentProperties props = new PDOptionalContentProperties();
        for (PDOptionalContentGroup group : collectedOCGs) {
            props.addGroup(group);
        }
        temporaryPDFDocument.getDocument().getDocumentCatalog().setOCProperties(props);
    }

    /**
     * Updates directly referenced OCGs into the target OCP dictionary. This method checks the resources of a page
     * for the OCG dictionary. If a OCG was found, it's added into the target OCP dictionary. Duplicate entries are
     * ignored.
     */
    private void updateDirectlyReferencedOCGs(PDPage page, PDOptionalContentProperties sourceOCP)
            throws ResultException {
        PDResources resources = page.getResources();
        // Each XObject can carry an /OC entry that ties it to optional content.
        for (COSName name : resources.getXObjectNames()) {
            try {
                PDXObject object = resources.getXObject(name);
                if (object == null) {
                    continue;
                }
                COSBase oc = object.getCOSObject().getDictionaryObject(COSName.OC);
                if (oc == null) {
                    continue;
                }
                // An /OC value is either a group dictionary of type OCG or a membership dictionary
                // whose /OCGs lists the groups; the value is cast to a dictionary.
                if (COSName.OCG.equals(((COSDictionary) oc).getCOSName(COSName.TYPE))) {
                    // getKey maps the dereferenced dictionary back to its object key in the source
                    // document; findGroup ignores a null key.
                    findGroup(getPdfDocument().getDocument().getDocument().getKey(oc), sourceOCP);
                    continue;
                }
                COSBase ocgs = ((COSDictionary) oc).getDictionaryObject(COSName.OCGS);
                if (ocgs == null) {
                    continue;
                }
                // /OCGs may be a single group dictionary or an array of them; both forms are
                // searched.
                if (ocgs instanceof COSDictionary) {
                    COSObjectKey searchKey = getPdfDocument().getDocument().getDocument().getKey(ocgs);
                    findGroup(searchKey, sourceOCP);
                }
                if (ocgs instanceof COSArray) {
                    for (Object ocg : (COSArray) ocgs) {
                        if (ocg instanceof COSDictionary) {
                            COSObjectKey searchKey =
                                    getPdfDocument().getDocument().getDocument().getKey((COSBase) ocg);
                            findGroup(searchKey, sourceOCP);
                        }
                    }
                }
            } catch (IOException ex) {
                throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_SPLIT_IO_ERROR, ex));
            }
        }
    }

    /**
     * Updates indirectly referenced OCGs into the target OCP dictionary. This method checks the resources of a page
     * for the OCG dictionary. If a OCG was found, it's added into the target OCP dictionary. Duplicate entries are
     * ignored.
     */
    private void updateIndirectlyReferencedOCGs(PDPage page, PDOptionalContentProperties sourceOCP) {
        // Property list entries of type OCG are the groups that marked content in the page's
        // content refers to by name.
        for (COSName name : page.getResources().getPropertiesNames()) {
            PDPropertyList pdPropertyList = page.getResources().getProperties(name);
            if (pdPropertyList == null || !COSName.OCG.equals(pdPropertyList.getCOSObject().
                    getCOSName(COSName.TYPE))) {
                continue;
            }
            COSObjectKey searchKey = getPdfDocument().getDocument().getDocument().
                    getKey(pdPropertyList.getCOSObject());
            findGroup(searchKey, sourceOCP);
        }
    }

    private void findGroup(COSObjectKey searchKey, PDOptionalContentProperties sourceOCP) {
        // Deduplication is by object number, so group object 12 referenced from both an XObject
        // and a property list is added once.
        if (searchKey == null || collectedOCGKeys.contains(searchKey.getNumber())) {
            return;
        }
        for (PDOptionalContentGroup group : sourceOCP.getOptionalContentGroups()) {
            // Each source group's own object key is compared with the key found on the page.
            COSObjectKey ocgKey = getPdfDocument().getDocument().getDocument().getKey(group.getCOSObject());
            if (ocgKey == null) {
                continue;
            }
            if (ocgKey.equals(searchKey)) {
                if (collectedOCGs.contains(group)) {
                    continue;
                }
                collectedOCGKeys.add(searchKey.getNumber());
                collectedOCGs.add(group);
            }
        }
    }


    private void appendPageToCurrentPDF(int pageIndex) {
        if (null != temporaryPDFDocument) {
            // Adds the source page object itself rather than a copy; nothing is added if no
            // temporary document exists.
            temporaryPDFDocument.getDocument().addPage(getPdfDocument().getDocument().getPage(pageIndex));
        }
    }
}
