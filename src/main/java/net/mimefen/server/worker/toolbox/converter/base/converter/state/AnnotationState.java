/*
 * Reads a page's annotations through PDFBox, either all of them or only those of one class that
 * pass every supplied filter, returned already typed to that class. Both methods catch IOException
 * and return an empty list instead. Callers therefore see a read failure the same way as a page
 * without annotations.
 */
package net.mimefen.server.worker.toolbox.converter.base.converter.state;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.annotation.AnnotationFilter;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AnnotationState {

    /**
     * The current page.
     */
    @NotNull
    private final PDPage page;

    public AnnotationState(@NotNull PDPage page) {
        this.page = page;
    }

    @NotNull
    public List<PDAnnotation> getAllAnnotations() {
        try {
            return page.getAnnotations();
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    @NotNull
    public <T_ANNOT extends PDAnnotation> List<T_ANNOT> getAnnotations(@NotNull Class<T_ANNOT> annotationType,
                                                                       @Nullable AnnotationFilter... filters) {
        try {
            // The isInstance test runs before any filter, so filters only see annotations of the
            // requested type and the later cast cannot fail. A null filters array, an empty array
            // (allMatch is true on empty) or a null element all count as accepting.
            return page.getAnnotations(annotation -> annotationType.isInstance(annotation) &&
                            (filters == null || Arrays.stream(filters).allMatch(filter ->
                                    filter == null || filter.accept(annotation))))
                    .stream().map(annotationType::cast).collect(Collectors.toList());
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }
}
