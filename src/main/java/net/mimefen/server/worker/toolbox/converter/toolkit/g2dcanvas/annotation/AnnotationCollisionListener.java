/*
 * Callback that receives a PDFBox annotation and a java.awt Shape, both non-null, when a collision
 * between them is reported.
 */
package net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.annotation;

import java.awt.Shape;

import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.jetbrains.annotations.NotNull;

public interface AnnotationCollisionListener {

    void annotationCollidingWithShape(@NotNull PDAnnotation annotation, @NotNull Shape shape);

}
