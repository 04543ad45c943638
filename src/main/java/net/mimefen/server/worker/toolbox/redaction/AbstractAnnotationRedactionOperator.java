package net.mimefen.server.worker.toolbox.redaction;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.mimefen.parameter.schema.operation.BlackenType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.annotations.AnnotationFactory;
import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.pdf.coordinates.geometry.PDFQuadrilateral;
import net.mimefen.pdf.coordinates.geometry.PolygonalChain;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.jetbrains.annotations.NotNull;

/**
 * Abstract class for redaction operators of annotations in the document
 */
public abstract class AbstractAnnotationRedactionOperator extends AbstractRedactionOperator {

    /**
     * C'tor
     *
     * @param redactParameters redaction parameter
     * @param document         pdf document
     */
    public AbstractAnnotationRedactionOperator(@NotNull BlackenType redactParameters, @NotNull PDFDocument document) {
        super(redactParameters, document);
    }

    /* (non-Javadoc)
     * @see net.mimefen.server.worker.toolbox.redaction.RedactionOperator#redactPage(net.mimefen.pdf.catalog.pages.PDFPage, java.util.List)
     */
    @Override
    public void redactPage(@NotNull PDFPage page, @NotNull List<RedactionQuad> redactionQuadList) throws ResultException {
        // Use copy of original list to allow removal while iterating
        List<PDAnnotation> remainingAnnotations = new CopyOnWriteArrayList<>(page.getAnnotations());

        // Iteration runs over a snapshot of the list, so removing the current annotation is safe
        // and does not skip any entries.
        for (PDAnnotation annotation : remainingAnnotations) {
            for (RedactionQuad redactionQuad : redactionQuadList) {
                for (PDFQuadrilateral redactPath : redactionQuad.getQuadPath()) {
                    if (detectCollision(redactPath, annotation)) {
                        remainingAnnotations.remove(annotation);
                        // This break only leaves the path loop; the remaining quads are still
                        // checked, and removing an annotation that is already gone has no effect.
                        break;
                    }
                }
            }
        }

        // The page is always rewritten with the filtered list, even when nothing was removed.
        page.setAnnotations(remainingAnnotations);
    }

    /**
     * Detect a collision between the annotation and the redaction path; if the annotation has a parent,
     * a collision of the parent with the redaction path counts as well.
     *
     * @param redactPath the two dimensional redaction path
     * @param annotation the annotation to check
     * @return true if the annotation collides with the redaction path, else false
     */
    protected boolean detectCollision(@NotNull PolygonalChain redactPath, @NotNull PDAnnotation annotation) {
        /*
         * Get polygon of the annotation rectangle to be able to find collision
         */
        PolygonalChain polygon2D = new PolygonalChain(annotation.getRectangle());

        /*
         * Check if the annotation has a parent
         */
        PDAnnotation parent = new AnnotationFactory().create(COSUtils.getDictionary(annotation.getCOSObject().getDictionaryObject(COSName.PARENT)));

        // The margin argument is -1. The check recurses through /Parent links and stops when no
        // parent dictionary resolves to an annotation.
        return polygon2D.isColliding(redactPath, -1D) || (parent != null && detectCollision(redactPath, parent));
    }
}
