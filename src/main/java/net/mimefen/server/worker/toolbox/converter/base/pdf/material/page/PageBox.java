/*
 * Turns one PDFBox page rectangle into a PlanarRectangle, remembers which kind of box it came
 * from, and compares boxes by their min-x, max-y corners.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.material.page;

import net.mimefen.server.worker.toolbox.converter.toolkit.GeometryUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarRectangle;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.jetbrains.annotations.NotNull;

/**
 * Wrapper for a page Box
 */
public class PageBox extends PlanarRectangle {
    /**
     * Selection type reference
     */
    @NotNull
    private final BoxSelection boxType;

    public PageBox(@NotNull PDPage page, @NotNull BoxSelection boxType) {
        // A null box on the page yields a zero-size rectangle through BoxSelection.getBox.
        this(boxType.getBox(page), boxType);
    }

    public PageBox(@NotNull PDRectangle pdfPageBox, @NotNull BoxSelection boxType) {
        super(new PlanarTuple(pdfPageBox.getLowerLeftX(), pdfPageBox.getLowerLeftY()),
                new PlanarTuple(pdfPageBox.getUpperRightX(), pdfPageBox.getUpperRightY()));
        this.boxType = boxType;
    }

    @NotNull
    public BoxSelection getBoxType() {
        return boxType;
    }

    @NotNull
    public PlanarTuple determineNormalizedDistance(@NotNull PageBox pageBox) {
        // Passes the (min x, max y) corner of each box to GeometryUtils.determineDimensions. For
        // example, this box 0,0–612,792 and the other box 18,18–594,774 give (0,792) and (18,774).
        return GeometryUtils.determineDimensions(
                new PlanarTuple(getMinCoords().getX(), getMaxCoords().getY()),
                new PlanarTuple(pageBox.getMinCoords().getX(), pageBox.getMaxCoords().getY()));
    }
}
