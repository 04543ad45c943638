/*
 * Pairs a redact annotation with the quadrilateral path to black out; Redactor builds that path
 * from the annotation's quad points, or from its rectangle when there are none, and operators and
 * drawing read both through the getters.
 */
package net.mimefen.server.worker.toolbox.redaction;

import net.mimefen.pdf.annotations.PDAnnotationRedact;
import net.mimefen.pdf.coordinates.geometry.PDFQuadrilateralPath;

import org.jetbrains.annotations.NotNull;

/**
 * A redaction annotation with a two-dimensional redact path.
 */
public class RedactionQuad {

    @NotNull private final PDAnnotationRedact redactAnnotation;
    @NotNull private final PDFQuadrilateralPath quadPath;

    /**
     * Package-private, so only classes in this package can create quads.
     */
    RedactionQuad(@NotNull PDAnnotationRedact redactAnnotation, @NotNull PDFQuadrilateralPath quadPath) {
        this.redactAnnotation = redactAnnotation;
        this.quadPath = quadPath;
    }

    public @NotNull PDAnnotationRedact getRedactAnnotation() {
        return redactAnnotation;
    }

    public @NotNull PDFQuadrilateralPath getQuadPath() {
        return quadPath;
    }
}
