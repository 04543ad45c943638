package net.mimefen.pdf.outline.references;

import java.io.IOException;

import net.mimefen.parameter.schema.operation.AnnotationSelectionType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.pdf.outline.AbstractPDFElementTranslator;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translates an {@link AnnotationSelectionType} to an annotation of the document.
 */
public class AnnotationTranslator extends AbstractPDFElementTranslator<PDAnnotation, AnnotationSelectionType>  {

    /**
     * New translator with the given target document.
     *
     * @param document target pdf document
     */
    public AnnotationTranslator(@NotNull PDFDocument document) {
        super(document);
    }

    /**
     * Selects the annotation of the document, that is referenced by the given selection.
     *
     * @param transferItem selection of an annotation by page and index or name
     * @return the selected annotation or null, if none was found
     * @throws ResultException if an error occurs
     */
    @Override
    @Nullable
    public PDAnnotation toPDFElement(@NotNull AnnotationSelectionType transferItem) throws ResultException {
        // Without a page number there is nothing to search, so an unset page yields null instead
        // of an exception.
        if(!transferItem.isSetPage()) {
            return null;
        }
        // The page number is passed through as given; a number outside the page tree ends in null,
        // not an error.
        PDFPage selectedPage = getDocument().getPageTree().selectByPageNumber(transferItem.getPage());
        if(selectedPage == null) {
            return null;
        }
        try {
            // The index is only used while it lies in range; if it is out of range or unset, the
            // lookup falls back to the name below. Index 0 selects the first annotation.
            if (transferItem.isSetIndex() && transferItem.getIndex() >= 0 && transferItem.getIndex() < selectedPage.getPage().getAnnotations().size()) {
                return selectedPage.getPage().getAnnotations().get(transferItem.getIndex());
            } else if (transferItem.getName() != null) {
                for(PDAnnotation annotation : selectedPage.getPage().getAnnotations()) {
                    // The selection's name is compared with each annotation's name in page order,
                    // and the first match is returned, so duplicate names resolve to the earliest
                    // annotation.
                    if(transferItem.getName().equals(annotation.getAnnotationName())) {
                        return annotation;
                    }
                }
            }
        } catch (IOException ex) {
            // A failure to read the page's annotation list is wrapped as a PDF read error for the
            // caller.
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_READ, ex));
        }
        return null;
    }

    /**
     * Fill a transfer element with the given elements data.
     *
     * @param pdAnnotation PDF element used to set transfer element's data
     * @return selection of the annotation by page and name
     */
    @Override
    @Nullable 
    public AnnotationSelectionType toTransferType(@NotNull PDAnnotation pdAnnotation) {
        AnnotationSelectionType selection = new AnnotationSelectionType();
        // Annotations are written back by page and name only, never by index, so reading the
        // selection again depends on the annotation having a name.
        selection.setPage(getDocument().getPageTree().pageNumberOf(pdAnnotation.getPage()));
        selection.setName(pdAnnotation.getAnnotationName());
        return selection;
    }
}
