/*
 * Declares how a canvas is given PDFBox annotations to monitor, listeners of type
 * AnnotationCollisionListener to notify, and a switch for whether collisions are reported.
 */
package net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.annotation;

import java.util.List;

import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.jetbrains.annotations.NotNull;

public interface AnnotationCanvasCollisionObserver {

    void addListener(@NotNull AnnotationCollisionListener listener);

    void addMonitoredAnnotations(@NotNull List<PDAnnotation> annotationsToAdd);

    void removeMonitoredAnnotations(@NotNull List<PDAnnotation> annotationsToRemove);

    @NotNull
    List<PDAnnotation> getMonitoredAnnotations();

    void setReportAnnotationCollisions(boolean reportAnnotationCollisions);

}
