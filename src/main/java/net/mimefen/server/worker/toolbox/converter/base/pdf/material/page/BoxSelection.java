/*
 * Picks which of a PDFBox page's boundary rectangles to read: MEDIA, TRIM and CROP map to the
 * page's media, trim and crop box.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.material.page;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.jetbrains.annotations.NotNull;

public enum BoxSelection {
    MEDIA,
    TRIM,
    CROP;

    @NotNull
    public PDRectangle getBox(@NotNull PDPage page) {
        // If the selected box is null, this zero-size rectangle at the origin is returned, so
        // callers always get a non-null result.
        PDRectangle box = new PDRectangle(0, 0, 0, 0);
        switch (this) {
            case CROP:
                if (page.getCropBox() != null) {
                    box = page.getCropBox();
                }
                break;
            case TRIM:
                if (page.getTrimBox() != null) {
                    box = page.getTrimBox();
                }
                break;
            default:
                if (page.getMediaBox() != null) {
                    box = page.getMediaBox();
                }
                break;
        }
        return box;
    }
}
