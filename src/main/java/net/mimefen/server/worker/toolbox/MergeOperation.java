/*
 * Merges a second PDF, or each PDF in a ZIP archive, into the document this operation already
 * holds. processOperation reads the merge parameters, turns the one-based page into a zero-based
 * insert index, builds the base outline before any page moves, and then calls
 * pdfOperationMergeEntry either directly or once per ZIP entry through pdfOperationMergeZipFile.
 * Each entry is copied to a temp file and checked, and its pages are inserted or appended. Catalog
 * data is then merged in a fixed order: metadata, output intents, resources, names, page labels,
 * threads, outlines, form fields, optional content and structure tags. The fields skipFirstFile,
 * documentAppended, sourceOutlineName and baseOutline carry state between these steps within one
 * run.
 */
package net.mimefen.server.worker.toolbox;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.mimefen.parameter.ParameterSetHelper;
import net.mimefen.parameter.schema.operation.FileDataFormatType;
import net.mimefen.parameter.schema.operation.MergeModeType;
import net.mimefen.parameter.schema.operation.MergeType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.pdf.resources.PDFResources;
import net.mimefen.pdf.streams.tokenstream.COSToken;
import net.mimefen.pdf.streams.tokenstream.COSTokenStreamWriter;
import net.mimefen.pdf.sub.PDFPassword;
import net.mimefen.pdf.types.PDFFormType;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.toolbox.merge.NameDictionaryMerger;
import net.mimefen.server.worker.toolbox.merge.Outline;
import net.mimefen.server.worker.toolbox.merge.SimplePath;
import net.mimefen.server.worker.toolbox.xmp.XMPExtensionSchemaPDFA;
import net.mimefen.system.file.FileHelper;
import net.mimefen.system.zip.ZIPReader;

import org.apache.commons.io.IOUtils;
import org.apache.jempbox.impl.XMLUtil;
import org.apache.jempbox.xmp.XMPSchema;
import org.apache.jempbox.xmp.pdfa.XMPMetadataPDFA;
import org.apache.jempbox.xmp.pdfa.XMPSchemaPDFAField;
import org.apache.jempbox.xmp.pdfa.XMPSchemaPDFAId;
import org.apache.jempbox.xmp.pdfa.XMPSchemaPDFAProperty;
import org.apache.jempbox.xmp.pdfa.XMPSchemaPDFASchema;
import org.apache.jempbox.xmp.pdfa.XMPSchemaPDFAType;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocumentCatalog;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.apache.pdfbox.pdmodel.common.PDMetadata;
import org.apache.pdfbox.pdmodel.common.PDPageLabelRange;
import org.apache.pdfbox.pdmodel.common.PDPageLabels;
import org.apache.pdfbox.pdmodel.documentinterchange.logicalstructure.PDStructureElement;
import org.apache.pdfbox.pdmodel.documentinterchange.logicalstructure.PDStructureTreeRoot;
import org.apache.pdfbox.pdmodel.documentinterchange.markedcontent.PDPropertyList;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.graphics.PDXObject;
import org.apache.pdfbox.pdmodel.graphics.color.PDColorSpace;
import org.apache.pdfbox.pdmodel.graphics.color.PDOutputIntent;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentGroup;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentProperties;
import org.apache.pdfbox.pdmodel.graphics.pattern.PDAbstractPattern;
import org.apache.pdfbox.pdmodel.graphics.shading.PDShading;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Merges another PDF into this one
 */
public class MergeOperation extends AbstractOperation {

    /**
     * Taken from isSourceIsZip. When true, the first ZIP entry is not merged; at most its path is
     * used to move the current document's own outline under the base outline.
     */
    private boolean skipFirstFile = false;
    /**
     * Set to true by appendDocument and reset to false before each entry's pages are placed.
     * mergePageLabels reads it to decide whether the original labels after the insert index must
     * shift.
     */
    private boolean documentAppended = false;
    /**
     * Passed to the Outline constructor when the base outline is first built; stays null unless
     * the parameters carry an outline name.
     */
    private String sourceOutlineName = null;
    /**
     * Built lazily by getBaseOutline and collects every merged outline. processOperation writes it
     * into the catalog and then clears it.
     */
    @Nullable
    private Outline baseOutline;

    MergeOperation(OperationData data) {
        super(data);
    }

    /**
     * Logs only when the job starts; the end call writes nothing.
     */
    @Override
    public void consoleMessage(boolean isStart, int jobId) {
        if (isStart) {
            LOGGER.info("Job {} - merging PDF documents", jobId);
        }
    }

    /**
     * Reports failures as a Result rather than throwing. IOException and ResultException raised
     * anywhere in the merge are turned into results at the bottom.
     */
    @Override
    public Result processOperation() {
        //Get type and position
        MergeType mergeParameters = getParameterSet().getToolbox().getMerge();

        //XFA?
        if (PDFFormType.STATIC_XFA.equals(getPdfDocument().getFormType()) && !mergeParameters.isRemoveStaticXFA()) {
            // A source with a static XFA form is refused unless the parameters allow the XFA to be
            // removed.
            return Result.build(Error.PDF_STATIC_XFA);
        }

        MergeModeType mergeMode = mergeParameters.getMode();
        if (mergeParameters.isSetOutlineName()) {
            sourceOutlineName = mergeParameters.getOutlineName();
        }

        // For ZIP sources this tells the ZIP loop to skip its first entry.
        skipFirstFile = mergeParameters.isSourceIsZip();

        //Insert page position
        int pageNumber = mergeParameters.getPage() - 1;
        // The page parameter is one-based, so page 1 becomes index 0, and 0 or negative values are
        // clamped to 0.
        if (pageNumber < 0) {
            pageNumber = 0;
        }

        //Try block to get all exceptions in one place, so we don't need to nest them
        try {
            // AT_THE_BEGINNING forces index 0. AFTER_PAGE adds one, so page 3 gives 2 and then 3,
            // and the new pages go before the fourth page, that is, after the third. BEFORE_PAGE
            // keeps the index. AT_THE_END ignores it when placing pages but still passes it to
            // mergePageLabels.
            switch (mergeMode) {
                case AT_THE_BEGINNING:
                    pageNumber = 0;
                    break;
                case AFTER_PAGE:
                    pageNumber += 1;
                    break;
                default:
            }

            //Input stream
            if (!mergeParameters.isSetData() || !mergeParameters.getData().isSetValue()) {
                // Without file data there is nothing to merge, and the run stops before any state
                // changes.
                return Result.build(Error.TOOLBOX_MERGE_NO_FILE_TO_MERGE);
            }
            // the base outline points at the document's first page: taken before pages are inserted
            getBaseOutline();

            // Only PDF takes the single-file path; any other format is read as a ZIP archive.
            FileDataFormatType inputFileFormat = mergeParameters.getData().getFormat();

            // The whole payload is loaded into memory through ParameterSetHelper.getFileData,
            // which uses the operation's proxy configuration, and the stream is closed by
            // try-with-resources.
            try (InputStream mergeStream = new ByteArrayInputStream(ParameterSetHelper.getFileData(mergeParameters.getData(), getOperationData().getProxyConfiguration()))) {
                // Defaults to an empty string and becomes the label or path prefix under which
                // merged outlines are attached.
                String entryName = "";
                if (mergeParameters.getData().isSetOutlineName()) {
                    entryName = mergeParameters.getData().getOutlineName();
                }

                //Merge a regular PDF that isn't compressed in a ZIP file as found in the parameter set
                Result result;
                // Both branches end in pdfOperationMergeEntry; the ZIP branch calls it once per
                // archive entry.
                if (inputFileFormat.equals(FileDataFormatType.PDF)) {
                    //Merge the stream
                    result =
                            pdfOperationMergeEntry(mergeParameters, mergeMode, entryName, mergeStream, pageNumber);
                } else {
                    //Merge a ZIP file as found after decoding the parameter set
                    result = pdfOperationMergeZipFile(mergeParameters, mergeMode, entryName, mergeStream, pageNumber);
                }
                //Set outline
                if (baseOutline != null) {
                    // The accumulated outline replaces the catalog outline whether or not the
                    // merge result was a success.
                    getPdfDocument().getDocument().getDocumentCatalog()
                            .setDocumentOutline(baseOutline.getOutlineRoot());
                }
                // Clearing the field makes the next run build a fresh outline from the document's
                // state at that time.
                baseOutline = null;

                //Mark document as updated
                if (result.isSuccess()) {
                    // The document is marked for writing only on success.
                    setUpdatePdfDocument(true);
                }
                return result;
            }
        } catch (IOException ex) {
            // Covers I/O failures while loading the payload, reading the stream or building the
            // base outline.
            return Result.build(Error.TOOLBOX_MERGE_UNABLE_TO_INSERT_PAGES, ex);
        } catch (ResultException ex) {
            return ex.getResult();
        }
    }

    /**
     * Merges one PDF stream into the current document and returns a Result. ResultExceptions
     * thrown by the helper steps are caught and returned as their results.
     */
    private Result pdfOperationMergeEntry(
            MergeType mergeParameters, MergeModeType mergeMode, String entryName,
            InputStream entry, int pageNumber) {
        //Stream?
        try {
            // available() gives the remaining bytes of the in-memory stream, or the
            // FileInputStream's estimate for ZIP entries; zero counts as no file.
            if (entry == null || entry.available() <= 0) {
                return Result.build(Error.TOOLBOX_MERGE_NO_FILE_TO_MERGE);
            }
        } catch (IOException ex) {
            return Result.build(Error.TOOLBOX_MERGE_NO_FILE_TO_MERGE, ex);
        }

        //Store it in temp
        java.io.File tempFile = getOperationData().getWorkerDirectory().createTempFile();
        try (OutputStream fos = new FileOutputStream(tempFile)) {
            IOUtils.copy(entry, fos);
        } catch (IOException ex) {
            return Result.build(Error.TOOLBOX_MERGE_UNABLE_TO_ACCESS_DOCUMENT, ex);
        }

        //Is a PDF?
        if (!FileHelper.isPDF(tempFile, false)) {
            return Result.build(Error.TOOLBOX_MERGE_NOT_A_PDF);
        }

        //PDF block to get all exceptions here so we don't need to nest them
        OperationPDFFileEntry tempPDFFileEntry = new OperationPDFFileEntry(tempFile, new PDFPassword());
        // The temp entry is registered with the operation data before it is opened.
        getOperationData().addTempPdfFileEntry(tempPDFFileEntry);
        try {
            PDFDocument pdfDocToAppend = tempPDFFileEntry.getPdfDocument();

            //XFA?
            if (PDFFormType.STATIC_XFA.equals(pdfDocToAppend.getFormType()) && !mergeParameters.isRemoveStaticXFA()) {
                // Thrown rather than returned; it is caught at the end of this method and returned
                // as its result.
                throw new ResultException(Result.build(Error.PDF_STATIC_XFA));
            }

            //Signed?
            if (getPdfDocument().getNumberOfSignatures() > 0 || pdfDocToAppend.getNumberOfSignatures() > 0) {
                return Result.build(Error.TOOLBOX_MERGE_SIGNED_DOCUMENT);
            }

            //No pages?
            if (pdfDocToAppend.getNumberOfPages() <= 0) {
                return Result.build(Error.TOOLBOX_MERGE_NO_PAGES_TO_MERGE);
            }

            //Update PDF version
            float sourceVersion = getPdfDocument().getDocument().getVersion();
            float appendVersion = pdfDocToAppend.getDocument().getVersion();

            if (sourceVersion < appendVersion) { getPdfDocument().setDocVersion(appendVersion); }

            // Reset for each entry so that the label merge sees only this entry's placement mode.
            documentAppended = false;

            //Append pages
            switch (mergeMode) {
                // All three insert modes use the computed index. insertDocument still falls back
                // to appending when the index is past the last page.
                case AT_THE_BEGINNING:
                case AFTER_PAGE:
                case BEFORE_PAGE:
                    insertDocument(pageNumber, pdfDocToAppend);
                    break;
                case AT_THE_END:
                    appendDocument(pdfDocToAppend);
                    break;
                default:
            }

            //Merge data
            try {
                // These steps run after the pages have moved. mergePageLabels and mergeOutlines
                // rely on the appended pages already being part of the current page tree.
                fillMetadata();
                fillOutputIntents(pdfDocToAppend);

                mergeDocumentResources(pdfDocToAppend);
                mergeNames(pdfDocToAppend);
                mergePageLabels(pdfDocToAppend, pageNumber);
                mergeThreads(pdfDocToAppend);

                mergeOutlines(entryName, pdfDocToAppend);
                mergeAcroForms(pdfDocToAppend);
                mergeOCProperties(pdfDocToAppend);
                mergeTags(pdfDocToAppend);

                if(mergeParameters.isRemoveStaticXFA()) {
                    removeXFA();
                }

            } catch (ClassCastException | java.lang.IllegalArgumentException ex) {
                return Result.build(Error.TOOLBOX_MERGE_PDF_SYNTAX_ERROR, ex);
            }

        } catch (ResultException ex) {
            return ex.getResult();
        }        

        return Result.SUCCESS;
    }

    /**
     * Sets documentAppended before adding the appended document's pages to the end, in their
     * original order.
     */
    private void appendDocument(PDFDocument docToAppend) {
        documentAppended = true;
        for (int i = 0; i < docToAppend.getNumberOfPages(); i++) {
            getPdfDocument().getDocument().addPage(docToAppend.getDocument().getPage(i));
        }
    }
    
    private void insertDocument(int pageNumber, PDFDocument docToAppend) {
        // An index at or past the page count appends instead. For example, AFTER_PAGE on the last
        // page of a 5-page file gives index 5.
        if (pageNumber >= getPdfDocument().getNumberOfPages()) {
            appendDocument(docToAppend);
            return;
        }

        PDPage nPage = getPdfDocument().getDocument().getPage(pageNumber);

        // Pages are walked backwards, and each is inserted before the one placed just before it.
        // With pages A, B, C and anchor P, C goes before P, then B before C, then A before B,
        // which gives A B C P.
        for (int i = docToAppend.getDocument().getNumberOfPages() - 1; i >= 0; i--) {
            PDPage pageToInsert = docToAppend.getDocument().getPage(i);
            getPdfDocument().getDocument().getPages().insertBefore(pageToInsert, nPage);
            nPage = pageToInsert;
        }
    }

    /**
     * Moves the appended document's outline, or an empty one if it has none, under the base
     * outline with entryName. The appended document's first page is the target. IOException
     * becomes a ResultException.
     */
    private void mergeOutlines(
            String entryName, PDFDocument docToAppend
    ) throws ResultException {

        //Merge outlines
        try {
            //Get outlines
            PDDocumentOutline appendOutline = docToAppend.getDocument().getDocumentCatalog().getDocumentOutline();
            if (appendOutline == null) {
                appendOutline = new PDDocumentOutline();
            }
            PDPage targetPage = null;
            if (docToAppend.getNumberOfPages() > 0) {
                targetPage = docToAppend.getDocument().getPage(0);
            }
            // The outline is detached from the appended catalog before it is attached to the base
            // outline.
            docToAppend.getDocument().getDocumentCatalog().setDocumentOutline(null);
            //Append at their page
            getBaseOutline().append(appendOutline, entryName, docToAppend, targetPage);
        } catch (IOException ex) {
            throw new ResultException(Result.build(Error.TOOLBOX_MERGE_UNABLE_TO_ACCESS_DOCUMENT, ex));
        }
    }

    /**
     * Builds the outline once per run, pointing at the current first page, or at null for an empty
     * document. That is why processOperation calls it before inserting pages, which could change
     * what page 0 is.
     */
    @NotNull
    private Outline getBaseOutline() throws IOException {
        if (baseOutline == null) {
            PDPage targetPage = null;
            if (getPdfDocument().getNumberOfPages() > 0) {
                targetPage = getPdfDocument().getDocument().getPage(0);
            }
            baseOutline = new Outline(getPdfDocument(), sourceOutlineName, targetPage);
        }
        return baseOutline;
    }

    /**
     * Output intents are copied only when the current document has none; if it already has any,
     * the appended document's intents are ignored.
     */
    private void fillOutputIntents(PDFDocument docToAppend) {
        List<PDOutputIntent> sourceOI = getPdfDocument().getDocument().getDocumentCatalog().getOutputIntents();
        List<PDOutputIntent> appendOI = docToAppend.getDocument().getDocumentCatalog().getOutputIntents();
        if (sourceOI.isEmpty() && !appendOI.isEmpty()) {
            for (PDOutputIntent outputIntent : appendOI) {
                getPdfDocument().getDocument().getDocumentCatalog().addOutputIntent(outputIntent);
            }
        }
    }

    /**
     * Chooses the current document's metadata and does not read the appended document. If reset is
     * requested, fresh metadata is built. For PDF/A, the metadata is rebuilt without its PDF/A
     * schemas. Otherwise the existing metadata is kept, and missing metadata is rebuilt by
     * initMetadata.
     */
    private void fillMetadata() throws ResultException {
        //Reset if wanted
        if (getParameterSet().getToolbox().getMerge().isResetMetadata()) {
            getPdfDocument().getDocument().getDocumentCatalog().setMetadata(null);
            Result result = getPdfDocument().initMetadata("application/pdf");
            if (result.isError()) {
                throw new ResultException(result);
            }
            return;
        }

        //PDF/A?
        PDMetadata usedMetadata;
        // A non-empty PDF/A level means the document claims conformance, and that claim is
        // stripped from its metadata.
        if (!getPdfDocument().getPdfALevel().isEmpty()) {
            usedMetadata = removePDFAMetadata(getPdfDocument());
        } else {
            usedMetadata = getPdfDocument().getDocument().getDocumentCatalog().getMetadata();

        }

        //Fall back
        if (usedMetadata == null) {
            //Build default metadata dictionary
            getPdfDocument().getDocument().getDocumentCatalog().setMetadata(null);
            // Any error from initMetadata is raised as a ResultException and ends the entry's
            // merge.
            Result result = getPdfDocument().initMetadata("application/pdf");
            if (result.isError()) {
                throw new ResultException(result);
            }
            return;
        }

        //Set metadata
        getPdfDocument().getDocument().getDocumentCatalog().setMetadata(usedMetadata);
    }

    /**
     * Parses the XMP packet, removes every PDF/A schema and extension schema node from the DOM,
     * and serialises the rest into a new PDMetadata. A null document or absent metadata returns
     * null, which fillMetadata handles as the fallback case.
     */
    @Nullable
    private PDMetadata removePDFAMetadata(PDFDocument document) throws ResultException {
        if (document == null) {
            return null;
        }

        PDMetadata metadata;
        if ((metadata = document.getDocument().getDocumentCatalog().getMetadata()) == null) {
            return null;
        }
        try (InputStream inputStream = metadata.createInputStream()) {
            //Create PDF/A metadata
            final XMPMetadataPDFA xmpMetadata =
                    new XMPMetadataPDFA(XMLUtil.parse(inputStream));
            //Remove PDF/A data
            for (XMPSchema schema : xmpMetadata.getSchemas()) {
                if (schema instanceof XMPSchemaPDFAId ||
                        schema instanceof XMPSchemaPDFAField ||
                        schema instanceof XMPSchemaPDFAProperty ||
                        schema instanceof XMPSchemaPDFASchema ||
                        schema instanceof XMPSchemaPDFAType ||
                        schema instanceof XMPExtensionSchemaPDFA) {
                    // Detaching the element from its DOM parent keeps it out of the bytes that
                    // asByteArray writes.
                    schema.getElement().getParentNode().removeChild(schema.getElement());
                }
            }
            //Apply
            PDMetadata resultingMetadata = new PDMetadata(document.getDocument());
            resultingMetadata.importXMPMetadata(xmpMetadata.asByteArray());
            return resultingMetadata;
        } catch (Exception ex) {
            // Any parse or serialisation failure is reported as a document access error.
            throw new ResultException(Result.build(Error.TOOLBOX_MERGE_UNABLE_TO_ACCESS_DOCUMENT, ex));
        }
    }

    /**
     * Merges article threads. If the current catalog has no Threads array, the appended array is
     * set on it as a whole; otherwise its entries are added after the current threads.
     */
    private void mergeThreads(PDFDocument docToAppend) {
        PDDocumentCatalog sourceCatalog = getPdfDocument().getDocument().getDocumentCatalog();
        PDDocumentCatalog appendCatalog = docToAppend.getDocument().getDocumentCatalog();
        COSArray sourceThreads =
                (COSArray) sourceCatalog.getCOSObject().getDictionaryObject(COSName.THREADS);
        COSArray appendThreads =
                (COSArray) appendCatalog.getCOSObject().getDictionaryObject(COSName.THREADS);

        if (appendThreads == null) {
            return; //Nothing to do
        }

        if (sourceThreads == null) {
            sourceCatalog.getCOSObject().setItem(COSName.THREADS, appendThreads);
            return;
        }
        sourceThreads.addAll(appendThreads);
    }

    private void mergeNames(PDFDocument docToAppend) throws ResultException {
        // Name tree merging is delegated to NameDictionaryMerger, and its ResultException passes
        // through.
        new NameDictionaryMerger(getPdfDocument(), docToAppend).mergeNames();
    }

    /**
     * Rebuilds the page label tree after the pages have been placed. Ranges in the original pages
     * that start at or after the insert index move forward by the appended page count. A range cut
     * by the insertion is restarted after the inserted block. Ranges from the appended document
     * are placed where its pages now sit.
     */
    private void mergePageLabels(PDFDocument docToAppend, int pageNumber) throws ResultException {
        PDDocumentCatalog sourceCatalog = getPdfDocument().getDocument().getDocumentCatalog();
        PDDocumentCatalog appendCatalog = docToAppend.getDocument().getDocumentCatalog();
        PDPageLabels mergedLabels = new PDPageLabels(getPdfDocument().getDocument());
        PDPageLabels sourceLabels;
        PDPageLabels appendLabels;

        try {
            sourceLabels = sourceCatalog.getPageLabels();
            appendLabels = appendCatalog.getPageLabels();

        } catch (IOException ex) {
            throw new ResultException(Result.build(Error.TOOLBOX_MERGE_UNABLE_TO_ACCESS_DOCUMENT, ex));
        }

        //Create base page labels
        if (sourceLabels == null) {
            // A document without labels gets an empty label set so that lookups work; mergedLabels
            // replaces it at the end.
            sourceLabels = new PDPageLabels(getPdfDocument().getDocument());
            sourceCatalog.setPageLabels(sourceLabels);
        }

        PDPageLabelRange previousRange = null;
        int previousStart = 0;
        // The appended pages are already counted, so subtracting them gives the original page
        // count: 8 pages after inserting 3 means 5 were original.
        int originalPageNumber = getPdfDocument().getNumberOfPages() - docToAppend.getNumberOfPages();
        for (int i = 0; i < originalPageNumber; i++) {
            PDPageLabelRange range = sourceLabels.getPageLabelRange(i);
            if (range != null) {
                // When the document was appended at the end, nothing needs to shift; otherwise
                // each range start at or after the insert index moves to i plus the appended
                // count.
                if (!documentAppended && i >= pageNumber) {
                    mergedLabels.setLabelItem(i + docToAppend.getNumberOfPages(), range);
                    previousRange = null;
                } else {
                    mergedLabels.setLabelItem(i, range);
                    previousStart = i;
                    previousRange = range;
                }
            } else if (!documentAppended && i >= pageNumber && previousRange != null) {
                range = new PDPageLabelRange();
                range.setStyle(previousRange.getStyle());
                range.setPrefix(previousRange.getPrefix());
                // The restarted range continues the numbering. With a range at 0 starting at 1, 3
                // pages inserted at index 2 give a start of 2 minus 0 plus 1, which is 3, placed
                // at index 5, so the shifted page keeps label 3.
                range.setStart(Math.abs(pageNumber - previousStart) + previousRange.getStart());
                mergedLabels.setLabelItem(i + docToAppend.getNumberOfPages(), range);
                previousRange = null;
            }
        }

        //Insert appended page label data
        if (appendLabels != null) {
            for (int i = 0; i < docToAppend.getNumberOfPages(); i++) {
                PDPageLabelRange range = appendLabels.getPageLabelRange(i);
                if (range != null) {
                    // indexOf finds where the appended page now sits in the merged page tree.
                    int position = getPdfDocument().getDocument().getPages()
                            .indexOf(docToAppend.getDocument().getPage(i));
                    mergedLabels.setLabelItem(position, range);
                }
            }
        }
        // The rebuilt labels replace the catalog's labels, including any placeholder set above.
        sourceCatalog.setPageLabels(mergedLabels);
    }

    /**
     * Merges the interactive form. If the current document has no form, it takes the appended one
     * whole. Otherwise, missing defaults are filled in, property lists are copied into the default
     * resources, and appended fields are added; a field whose fully qualified name already exists
     * is renamed.
     */
    private void mergeAcroForms(PDFDocument docToAppend) {
        PDAcroForm sourceAcroForm = getPdfDocument().getDocument().getDocumentCatalog().getAcroForm();
        PDAcroForm appendAcroForm = docToAppend.getDocument().getDocumentCatalog().getAcroForm();

        if (appendAcroForm == null) {
            return; //Nothing to do
        }
        if (sourceAcroForm == null) {
            getPdfDocument().getDocument().getDocumentCatalog().setAcroForm(appendAcroForm);
            return;
        }

        //Merge default appearance
        if (sourceAcroForm.getDefaultAppearance().isEmpty()) {
            sourceAcroForm.setDefaultAppearance(appendAcroForm.getDefaultAppearance());
        }

        //Merge text justification
        if (sourceAcroForm.getCOSObject().getDictionaryObject(COSName.Q) == null
                && appendAcroForm.getCOSObject().getDictionaryObject(COSName.Q) != null) {
            // The justification value is copied only when the current form has no Q entry and the
            // appended form has one.
            sourceAcroForm.setQ(appendAcroForm.getQ());
        }

        //Merge resources dictionary
        if (sourceAcroForm.getDefaultResources() == null) {
            //Use appended
            sourceAcroForm.setDefaultResources(appendAcroForm.getDefaultResources());
        } else {
            // When both forms have default resources, only the property list entries of the
            // appended form are copied.
            PDFResources sourceDefaultResources = new PDFResources(sourceAcroForm.getDefaultResources());
            PDFResources appendedDefaultResources = new PDFResources(appendAcroForm.getDefaultResources());

            //PropertyLists
            for (Map.Entry<COSName, PDPropertyList> property : appendedDefaultResources.getProperties().entrySet()) {
                sourceDefaultResources.put(property.getKey(), property.getValue());
            }
        }

        // Captures everything up to the last '#' and the trailing digits: "total#3" gives "total#"
        // and "3".
        String namePattern = "(.*#)(\\d+)$";
        for (PDField appendField : appendAcroForm.getFields()) {
            //Get fields
            List<PDField> mergedFields = new ArrayList<>(sourceAcroForm.getFields());

            //Select name
            String fullyQualifiedName = appendField.getFullyQualifiedName();
            // The default prefix is the fully qualified name with a '#' added, so "total" becomes
            // "total#".
            String prefix = fullyQualifiedName;
            if (!prefix.endsWith("#")) {
                prefix += "#";
            }

            String partialName = appendField.getPartialName();
            int highestConflictingNumber = 0;

            Matcher nameMatcher = Pattern.compile(namePattern).matcher(fullyQualifiedName);
            Matcher partialMatcher = Pattern.compile(namePattern).matcher(partialName);

            // If both names already end in '#' and digits, the number is stripped and the search
            // starts just below it: "total#2" gives prefix "total#" and a starting highest of 1.
            if (nameMatcher.find() && partialMatcher.find()) {
                prefix = nameMatcher.group(1);
                partialName = partialMatcher.group(1);
                highestConflictingNumber = Integer.parseInt(nameMatcher.group(2)) - 1;
            }
            if (!partialName.endsWith("#")) {
                partialName += "#";
            }

            boolean conflictOccurred = false;
            //Search for already existing field
            for (PDField sourceField : mergedFields) {
                // A conflict means an exact match of fully qualified names; numbered siblings
                // alone do not trigger renaming.
                if (sourceField.getFullyQualifiedName().equals(fullyQualifiedName)) {
                    conflictOccurred = true;
                }

                // Tracks the highest number among existing names of the form prefix plus digits.
                // With "total", "total#1" and "total#4" present, an appended "total" ends with
                // highest 4.
                String prefixPattern = Pattern.quote(prefix) + "(\\d+)$";
                Matcher sourceNameMatcher = Pattern.compile(prefixPattern).matcher(sourceField.getFullyQualifiedName());
                if (sourceNameMatcher.find()) {
                    int currentNumber = Integer.parseInt(sourceNameMatcher.group(1));
                    if (currentNumber > highestConflictingNumber) {
                        highestConflictingNumber = currentNumber;
                    }
                }
            }

            if (conflictOccurred) {
                //There is already a field with that name, so we create a new one by incrementing it
                highestConflictingNumber++;
                // Continuing that example, the partial name becomes "total#5"; the fully qualified
                // name follows from it.
                appendField.setPartialName(partialName + highestConflictingNumber);
            }
            mergedFields.add(appendField);
            // The field list is written back after each field so that the next pass sees it.
            sourceAcroForm.setFields(mergedFields);
        }
    }

    /**
     * Merges optional content. The appended properties are used whole when the current document
     * has none; otherwise only their groups are added to the current properties.
     */
    private void mergeOCProperties(PDFDocument docToAppend) {
        PDOptionalContentProperties sourceOCP =
                getPdfDocument().getDocument().getDocumentCatalog().getOCProperties();
        PDOptionalContentProperties appendOCP =
                docToAppend.getDocument().getDocumentCatalog().getOCProperties();

        if (appendOCP == null) {
            return; //Nothing to do
        }
        if (sourceOCP == null) {
            getPdfDocument().getDocument().getDocumentCatalog().setOCProperties(appendOCP);
            return;
        }

        //Add groups
        for (PDOptionalContentGroup appendGroup : appendOCP.getOptionalContentGroups()) {
            // Each appended optional content group is added to the current properties.
            sourceOCP.addGroup(appendGroup);
        }
    }

    /**
     * Merges the structure trees. When both exist, the current root's children are replaced by a
     * single new Document element holding the current kids followed by the appended kids, each
     * list flattened by optimizeTags.
     */
    private void mergeTags(PDFDocument docToAppend) {
        PDStructureTreeRoot sourceStructTree = getPdfDocument().getDocument().getDocumentCatalog().getStructureTreeRoot();
        PDStructureTreeRoot appendStructTree = docToAppend.getDocument().getDocumentCatalog().getStructureTreeRoot();

        if (appendStructTree == null) { return; } //Nothing to do
        if(sourceStructTree == null) {
            getPdfDocument().getDocument().getDocumentCatalog().setStructureTreeRoot(appendStructTree);
            return;
        }

        // Current kids come first, then appended kids, which keeps reading order in line with
        // document order.
        List<Object> kids = new ArrayList<>();

        //Create document node
        PDStructureElement documentNode = new PDStructureElement("Document", sourceStructTree);

        //Add children of the source
        kids.addAll(optimizeTags(sourceStructTree.getKids()));

        //Add children of the document to append
        kids.addAll(optimizeTags(appendStructTree.getKids()));

        //Commit changes
        //Empty the kids of the root first, then put everything below the document node
        sourceStructTree.setKids(new ArrayList<>());
        // The root is emptied before the new Document element takes the combined kids, so no
        // element sits under both.
        documentNode.setKids(kids);
        sourceStructTree.appendKid(documentNode);
    }

    /**
     * Removes each top-level Document element and moves its children into the list instead. The
     * iteration runs over a CopyOnWriteArrayList snapshot, so removing during the loop raises no
     * ConcurrentModificationException.
     */
    @NotNull
    private List<Object> optimizeTags(List<Object> kids) {
        //Remove document substructure and only keep its children
        List<Object> movingKids = new ArrayList<>();
        List<Object> optimizedKids = new CopyOnWriteArrayList<>(kids);

        for (Object kid : optimizedKids) {
            if(kid instanceof PDStructureElement) {
                PDStructureElement structureKid = (PDStructureElement) kid;

                if(structureKid.getStructureType().equals("Document")) {
                    //Remove document from list of children
                    optimizedKids.remove(structureKid);
                    //Add all children of the document instead of the document itself.
                    //Again, we need to empty it first
                    for (Object ancestor : structureKid.getKids()) {
                        structureKid.setKids(new ArrayList<>());
                        movingKids.add(ancestor);
                    }
                }

            }
        }
        // The moved children are added after all the remaining kids, not at the removed element's
        // former position.
        optimizedKids.addAll(movingKids);
        return optimizedKids;
    }

    /**
     * Merges each ZIP entry in turn, naming outlines by entry path. Every entry receives the same
     * pageNumber, so with the insert modes each later entry's pages land in front of the previous
     * entry's; AT_THE_END keeps archive order.
     */
    private Result pdfOperationMergeZipFile(
            MergeType mergeParameters, MergeModeType mergeMode, String prefix,
            InputStream mergeStream,
            int pageNumber
    ) {
        try (ZIPReader reader = new ZIPReader(mergeStream, false)) {
            // One temp file is reused, and reader.next fills it with each entry in turn until it
            // returns false.
            java.io.File tempFile = getOperationData().getWorkerDirectory().createTempFile();
            int fileCount = 0;
            while (reader.next(tempFile)) {
                fileCount++;
                SimplePath entryPath = SimplePath.createPath(
                        ((prefix != null && !prefix.trim().isEmpty()) ? prefix + "/" : "") + reader.getCurrentName());
                // The skipped first entry is counted, so an archive holding only that entry
                // returns success. Its path is used only to move the current document's outline,
                // and only when the path has more than one part.
                if (skipFirstFile && fileCount <= 1) {
                    if (entryPath.getNameCount() > 1) {
                        this.mergeOutlines(entryPath.toString(), getPdfDocument());
                    }
                    continue;
                }
                try (InputStream entryStream = new FileInputStream(tempFile)) {
                    //Merge the stream
                    Result result = pdfOperationMergeEntry(mergeParameters, mergeMode, entryPath.toString(),
                            entryStream, pageNumber);
                    // Processing stops at the first failing entry; entries already merged stay in
                    // the document.
                    if (result.isError()) {
                        return result;
                    }
                }

            }
            // An archive with no entries is reported as an error.
            if (fileCount == 0) {
                return Result.build(Error.TOOLBOX_MERGE_NO_FILES_IN_ZIP);
            }

            return Result.SUCCESS;
        } catch (IOException ex) {
            return Result.build(Error.TOOLBOX_MERGE_UNABLE_TO_READ_INPUT_ZIP, ex);
        } catch (ResultException ex) {
            return ex.getResult();
        }
    }

    /**
     * Merges the resource dictionaries stored on the page tree roots. putIncrementingName stores
     * each appended entry and returns the name used, and a changed name is then rewritten in the
     * appended pages. The combined dictionary is set on the current page tree root.
     */
    private void mergeDocumentResources(PDFDocument docToAppend) throws ResultException {
        try {
            PDFResources sourceResources = new PDFResources(
                    getPdfDocument().getDocument().getPages().getCOSObject().getCOSDictionary(COSName.RESOURCES));
            PDFResources appendResources = new PDFResources(
                    docToAppend.getDocument().getPages().getCOSObject().getCOSDictionary(COSName.RESOURCES)
            );

            //PropertyLists
            for (Map.Entry<COSName, PDPropertyList> property : appendResources.getProperties().entrySet()) {
                replaceResourceNameInStream(
                        property.getKey(),
                        sourceResources.putIncrementingName(property.getKey(), property.getValue()),
                        docToAppend,
                        property.getValue()
                );
            }

            //XObjects
            for (Map.Entry<COSName, PDXObject> xObject : appendResources.getXObjects().entrySet()) {
                replaceResourceNameInStream(
                        xObject.getKey(),
                        sourceResources.putIncrementingName(xObject.getKey(), xObject.getValue()),
                        docToAppend,
                        xObject.getValue()
                );
            }

            //Fonts
            for (Map.Entry<COSName, PDFont> font : appendResources.getFonts().entrySet()) {
                replaceResourceNameInStream(
                        font.getKey(),
                        sourceResources.putIncrementingName(font.getKey(), font.getValue()),
                        docToAppend,
                        font.getValue()
                );
            }

            //ColorSpaces
            for (Map.Entry<COSName, PDColorSpace> colorSpace : appendResources.getColorSpaces().entrySet()) {
                replaceResourceNameInStream(
                        colorSpace.getKey(),
                        sourceResources.putIncrementingName(colorSpace.getKey(), colorSpace.getValue()),
                        docToAppend,
                        colorSpace.getValue()
                );
            }

            //ExtGStates
            for (Map.Entry<COSName, PDExtendedGraphicsState> extGState: appendResources.getExtendedGraphicsStates().entrySet()) {
                replaceResourceNameInStream(
                        extGState.getKey(),
                        sourceResources.putIncrementingName(extGState.getKey(), extGState.getValue()),
                        docToAppend,
                        extGState.getValue()
                );
            }

            //Patterns
            for (Map.Entry<COSName, PDAbstractPattern> pattern : appendResources.getPatterns().entrySet()) {
                replaceResourceNameInStream(
                        pattern.getKey(),
                        sourceResources.putIncrementingName(pattern.getKey(), pattern.getValue()),
                        docToAppend,
                        pattern.getValue()
                );
            }

            //Shadings
            for (Map.Entry<COSName, PDShading> shader : appendResources.getShaders().entrySet()) {
                replaceResourceNameInStream(
                        shader.getKey(),
                        sourceResources.putIncrementingName(shader.getKey(), shader.getValue()),
                        docToAppend,
                        shader.getValue()
                );
            }

            //Set resources dictionary
            getPdfDocument().getDocument().getPages().getCOSObject().setItem(COSName.RESOURCES,
                    sourceResources.getCOSObject());
        } catch (IOException ex) {
            // Any IOException here is reported with the ZIP read error code, even for a single
            // PDF.
            throw new ResultException(Result.build(Error.TOOLBOX_MERGE_UNABLE_TO_READ_INPUT_ZIP, ex));
        }
    }

    /**
     * Applies one resource rename to every page of the appended document. It does nothing if
     * either name is null or both names have the same text. It updates each page's resources and
     * rewrites each token equal to the old name in the content stream.
     */
    private void replaceResourceNameInStream(
			@Nullable COSName oldName,
			@Nullable COSName newName,
			@NotNull PDFDocument docToAppend,
			@NotNull COSObjectable value
	) throws IOException, ResultException {
        if (oldName == null || newName == null || oldName.getName().equals(newName.getName())) {
            return;
        }
        for (PDFPage page : docToAppend.getPageTree()) {
            COSDictionary oldDocumentResources = docToAppend.getDocument().getPages().getCOSObject()
                    .getCOSDictionary(COSName.RESOURCES);
            // A page whose resources equal the appended document-level dictionary is pointed at
            // the merged root resources instead; other pages have the entry renamed in their own
            // resources.
            if (oldDocumentResources != null && oldDocumentResources.equals(page.getResources().getPDResourcesObject().getCOSObject())) {
                //Page uses the document-level resources, point it to the merged ones
                page.getPage().getCOSObject().setItem(COSName.RESOURCES,
                        getPdfDocument().getDocument().getPages().getCOSObject()
                                .getCOSDictionary(COSName.RESOURCES));
            } else {
                page.getResources().renameExisting(newName, oldName, value);
            }

            //Get first instruction of the content stream
            COSToken currentToken;
            COSToken handle = page.getParser().getFirstToken();

            if (handle != null) {
                for (currentToken = handle; currentToken != null; currentToken = currentToken.next()) {
                    // Every token equal to the old name is replaced, whatever operator it belongs
                    // to.
                    if (oldName.equals(currentToken.getToken())) {
                        currentToken.setToken(newName);
                    }
                }
                // The content stream is rewritten only when the page has at least one token.
                new COSTokenStreamWriter(handle).writeAsPageContentStream(docToAppend.getDocument(), page.getPage());
            }

        }
    }

    /**
     * Clears the XFA entry of the form, if there is a form, and removes the catalog's Perms entry.
     * It runs only when XFA removal is requested, and after the form merge, so it acts on the
     * merged form.
     */
    private void removeXFA() {
        PDAcroForm acroForm;
        if ((acroForm = this.getPdfDocument().getDocumentCatalog().getAcroForm()) != null) {
            acroForm.setXFA(null);
        }
        this.getPdfDocument().getDocumentCatalog().getCOSObject().setItem(COSName.PERMS, null);
    }
}
