/*
 * Bundles a PDFBox document, one of its pages and that page's number, and owns the PageBoxes cache
 * that builds PageBox wrappers for the page on request. Box lookups go through getBoxes, which
 * reads the page back through getPDFBoxPage.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.material.page;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.jetbrains.annotations.NotNull;

/**
 * PDF Page scheme
 */
public class PDFBoxPage {
    /**
     * Aggregate document
     */
    @NotNull
    private final PDDocument document;
    /**
     * Aggregate page
     */
    @NotNull
    private final PDPage page;
    /**
     * Boxes wrapper
     */
    @NotNull
    private final PageBoxes boxes;
    /**
     * PDF page number
     */
    private final int pageNumber;

    public PDFBoxPage(@NotNull PDDocument document, @NotNull PDPage page, int pageNumber) {
        this.document = document;
        this.page = page;
        // Passing this before pageNumber is set works because PageBoxes only stores the reference
        // and reads the page later.
        this.boxes = new PageBoxes(this);
        this.pageNumber = pageNumber;
    }

    @NotNull
    public PageBoxes getBoxes() {
        return boxes;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    /**
     * Resolves concrete page rotation
     *
     * @return Rotation in Degrees
     */
    public int getPageRotation() {
        return page.getRotation();
    }

    @NotNull
    public PDDocument getPDFBoxDocument() {
        return document;
    }

    @NotNull
    public PDPage getPDFBoxPage() {
        return page;
    }
}
