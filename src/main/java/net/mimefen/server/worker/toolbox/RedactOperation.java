/*
 * Applies a redaction job to the loaded PDF. When blackening is configured, a Redactor is given
 * the chosen content kinds and run. When sanitizing is configured, document-level items are then
 * stripped and each page is cleaned. Every sanitize category treats an unset option as enabled. A
 * ResultException from any step becomes the returned result, and the document is still marked for
 * update afterwards. removeMCIDReferences rewrites a page's content stream only when it found
 * qualified marked-content operators.
 */
package net.mimefen.server.worker.toolbox;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.mimefen.parameter.schema.operation.BlackenType;
import net.mimefen.parameter.schema.operation.RedactType;
import net.mimefen.parameter.schema.operation.SanitizePagesType;
import net.mimefen.parameter.schema.operation.SanitizeType;
import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.pdf.streams.tokenstream.COSOperator;
import net.mimefen.pdf.streams.tokenstream.COSSequenceMarker;
import net.mimefen.pdf.streams.tokenstream.COSStreamParser;
import net.mimefen.pdf.streams.tokenstream.COSStreamSequencer;
import net.mimefen.pdf.streams.tokenstream.COSTokenStreamWriter;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.toolbox.redaction.Redactor;
import net.mimefen.server.worker.toolbox.redaction.content.ContentType;
import net.mimefen.system.PageRange;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSDocument;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.documentinterchange.logicalstructure.PDMarkInfo;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.jetbrains.annotations.Nullable;

public class RedactOperation extends AbstractOperation {

    RedactOperation(OperationData operationData) {
        super(operationData);
    }

    @Override
    public void consoleMessage(boolean isStart, int jobId) {
        if(isStart) {
            LOGGER.info("Job {} - redacting PDF document", jobId);
        }
    }

    /**
     * Redacts a PDF document
     * {@inheritDoc}
     */
    @Override
    public Result processOperation() {
        // Stays SUCCESS unless a ResultException is caught below, in which case that exception's
        // result replaces it.
        Result result = Result.SUCCESS;
        RedactType redactParameters = getParameterSet().getToolbox().getRedact();

        try {
            if (redactParameters.isSetBlacken()) {
                BlackenType applyRedactType = redactParameters.getBlacken();
                Redactor redactor = new Redactor(applyRedactType, getPdfDocument());

                if (applyRedactType.isRedactTexts()) {
                    redactor.addRedactionOperator(ContentType.GLYPHS);
                }

                if (applyRedactType.isRedactImages()) {
                    redactor.addRedactionOperator(ContentType.IMAGES);
                }

                if (applyRedactType.isRedactAnnotations()) {
                    redactor.addRedactionOperator(ContentType.ANNOTATION);
                }

                if (applyRedactType.isRedactPaths()) {
                    redactor.addRedactionOperator(ContentType.PATHS);
                }

                // Redaction annotations are registered every time blackening runs, whatever the
                // four flags above say.
                redactor.addRedactionOperator(ContentType.REDACT_ANNOTATIONS);

                // Runs after all registrations, so only the content kinds added above are
                // targeted.
                redactor.redact();
            }

            // Runs after blackening, so it acts on the already redacted document; if blackening
            // threw, this step is skipped.
            if (redactParameters.isSetSanitize()) {
                sanitizeDocument(redactParameters.getSanitize());
            }

        }
        catch (ResultException ex) {
            result = ex.getResult();
        }

        // Set even after a caught error, so changes made before the failure are still marked for
        // writing.
        setUpdatePdfDocument(true);
        return result;
    }

    private void sanitizeDocument(SanitizeType sanitizeType) throws ResultException {
        COSDocument document;

        // Unset or enabled both mean "sanitize"; only an explicitly disabled option skips the
        // step.
        if (!sanitizeType.isSetMetadata() || sanitizeType.getMetadata().isEnabled()) {
            document = getPdfDocument().getCOSDocument();
            if (document == null) {
                throw new ResultException(Result.build(Error.TOOLBOX_REDACT_READ_ERROR));
            }
            // Drops the Info dictionary from the trailer, then the catalog's XMP metadata stream,
            // so neither copy of the metadata survives.
            document.getTrailer().setItem(COSName.INFO, null);
            getPdfDocument().getDocumentCatalog().setMetadata(null);
        }

        if (!sanitizeType.isSetLayers() || sanitizeType.getLayers().isEnabled()) {
            getPdfDocument().getDocumentCatalog().setOCProperties(null);
        }

        if (!sanitizeType.isSetTags() || sanitizeType.getTags().isEnabled()) {
            getPdfDocument().getDocumentCatalog().setStructureTreeRoot(null);
            // Replaces the mark info with one whose Marked flag is false, so the document no
            // longer declares itself tagged after its structure tree is gone.
            final PDMarkInfo markInfo = new PDMarkInfo();
            markInfo.setMarked(false);
            getPdfDocument().getDocumentCatalog().setMarkInfo(markInfo);
        }

        if (!sanitizeType.isSetAttachments() || sanitizeType.getAttachments().isEnabled()) {
            getPdfDocument().removeAttachments(getPdfDocument().getAttachments());
        }

        if (!sanitizeType.isSetOutlines() || sanitizeType.getOutlines().isEnabled()) {
            getPdfDocument().getOutlineTree().clearOutline();
            getPdfDocument().getDocumentCatalog().setDocumentOutline(null);
        }

        if (!sanitizeType.isSetForms() || sanitizeType.getForms().isEnabled()) {
            try {
                final PDAcroForm acroForm = getPdfDocument().getDocumentCatalog().getAcroForm();
                if (acroForm != null) {
                    // Flattening merges field appearances into page content; a document without an
                    // AcroForm is left as is.
                    acroForm.flatten();
                }
            } catch (IOException ex) {
                throw new ResultException(Result.build(Error.TOOLBOX_FORMS_FLATTEN_NOT_POSSIBLE, ex));
            }
        }

        // The loop also runs when the pages option is unset; flattenPage then stays false and
        // flattenDPI null, so only tag and annotation cleanup happens.
        if (!sanitizeType.isSetPages() || sanitizeType.getPages().isEnabled()) {
            for (PDFPage page : getPdfDocument().getPageTree()) {
                boolean flattenPage = false;
                Integer flattenDPI = null;
                if (sanitizeType.isSetPages()) {
                    final SanitizePagesType pages = sanitizeType.getPages();
                    // The range is rebuilt from the same string for every page and tested against
                    // that page's number in the page tree.
                    PageRange pageRange = new PageRange(pages.getPages());
                    flattenPage = pageRange.inRange(getPdfDocument().getPageTree().pageNumberOf(page));
                    flattenDPI = pages.getDpi();
                }

                // Tags and annotations use the same unset-or-enabled rule as the document-level
                // steps.
                sanitizePage(page,
                        !sanitizeType.isSetTags() || sanitizeType.getTags().isEnabled(),
                        !sanitizeType.isSetAnnotations() || sanitizeType.getAnnotations().isEnabled(),
                        flattenPage,
                        flattenDPI);
            }
        }
    }

    /**
     * Removes MCID references from a PDF content stream
     * @param page page to remove references from
     */
    public void removeMCIDReferences(PDFPage page) throws ResultException {
        COSStreamParser parser = page.getParser();
        // Only qualified marked-content (property-carrying) operators are visited here.
        COSStreamSequencer sequencer = parser.getSequencer(COSSequenceMarker.QUALIFIED_MARKED_CONTENT);
        boolean streamChanged = false;
        //remove MCID references from BDC
        for (COSOperator operator : sequencer.getSequences()) {
            // An operator without a property dictionary gets an empty one, so the removal below
            // has a dictionary to act on.
            if(operator.getProperties() == null) {
                operator.setProperties(new COSDictionary());
            }
            operator.getProperties().setItem(COSName.MCID, null);
            // Any visited operator marks the stream as changed, even if it carried no MCID.
            streamChanged = true;
        }

        if(streamChanged) {
            // rebuild stream only if needed
            try {
                // With no tokens there is nothing to serialize, so this is reported as a write
                // error.
                if(parser.getFirstToken() == null) {
                    throw new ResultException(Result.build(Error.PDF_WRITE));
                }
                // Serializes the edited token chain back as the page's content stream.
                new COSTokenStreamWriter(parser.getFirstToken())
                        .writeAsPageContentStream(getPdfDocument().getDocument(), page.getPage());
            } catch (IOException ex) {
                throw new ResultException(Result.build(Error.PDF_WRITE, ex));
            }
        }
    }

    /**
     * Applies tag removal, then annotation filtering, then optional rasterizing. Any IOException
     * becomes TOOLBOX_REDACT_READ_ERROR, and the original exception is not attached.
     */
    private void sanitizePage(PDFPage page, boolean sanitizeTags, boolean sanitizeAnnotations, boolean flattenPage, @Nullable Integer flattenDPI) throws ResultException {
        try {

            if (sanitizeTags) {
                // The page's structure-parent key goes together with its MCIDs, so the page no
                // longer points into the structure tree removed at document level.
                page.removeStructureParentNumberTreeKey();
                this.removeMCIDReferences(page);
            }

            if (sanitizeAnnotations) {
                List<PDAnnotation> annotations = page.getPage().getAnnotations();
                if(annotations != null) {
                    // COWAL is a thread-safe variant of ArrayList in which all mutative operations
                    // (add, set, and so on) are implemented by making a fresh copy of the underlying array.
                    annotations = new CopyOnWriteArrayList<>(annotations);
                    // The loop walks the copy's snapshot, so removing entries during iteration is
                    // allowed; widget annotations are kept so form fields keep their visible
                    // parts.
                    for(PDAnnotation annotation : annotations) {
                        if(!(annotation instanceof PDAnnotationWidget)) {
                            annotations.remove(annotation);
                        }
                    }
                    // The filtered list is written back to the page; without this the removals
                    // would only affect the copy.
                    page.getPage().setAnnotations(annotations);
                }
            }

            // Rasterizes only pages inside the configured range, and only when a DPI was supplied.
            if(flattenPage && flattenDPI != null) {
                page.flattenPage(getPdfDocument(), flattenDPI);
            }
        } catch (IOException e) {
            throw new ResultException(Result.build(Error.TOOLBOX_REDACT_READ_ERROR));
        }
    }
}
