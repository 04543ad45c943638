package net.mimefen.pdf.coordinates.geometry;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.jetbrains.annotations.NotNull;

/**
 * <p>A quadrilateral in PDF coordinate space.</p>
 *
 */
public class PDFQuadrilateral extends PolygonalChain {

    /**
     * Create a quadrilateral by placing 4 points in a polygon array.
     * @param x1 x position of first point
     * @param y1 y position of first point
     * @param x2 x position of second point
     * @param y2 y position of second point
     * @param x3 x position of third point
     * @param y3 y position of third point
     * @param x4 x position of fourth point
     * @param y4 y position of fourth point
     */
    PDFQuadrilateral(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        // Points stay in the given order and are joined as edges 1-2, 2-3, 3-4, 4-1.
        this(new Point2D.Float(x1, y1), new Point2D.Float(x2, y2), new Point2D.Float(x3, y3), new Point2D.Float(x4, y4));
    }

    /**
     * Create a quadrilateral by placing 4 Point2D in a polygon array.
     * @param point1 first point
     * @param point2 second point
     * @param point3 third point
     * @param point4 fourth point
     */
    private PDFQuadrilateral(@NotNull Point2D point1, @NotNull Point2D point2, @NotNull Point2D point3, @NotNull Point2D point4) {
        super(point1, point2, point3, point4);
    }

    /**
     * Create a quadrilateral from a PDRectangle
     * @param rectangle rectangle as a quad base
     */
    public PDFQuadrilateral(@NotNull PDRectangle rectangle) {
        // Corners run counter-clockwise from lower left, so the edges never cross.
        this(new Point2D.Float(rectangle.getLowerLeftX(), rectangle.getLowerLeftY()),
                new Point2D.Float(rectangle.getUpperRightX(), rectangle.getLowerLeftY()),
                new Point2D.Float(rectangle.getUpperRightX(), rectangle.getUpperRightY()),
                new Point2D.Float(rectangle.getLowerLeftX(), rectangle.getUpperRightY()));
    }

    /**
     * Create a rectangle from the coordinates of the quadrilateral.
     * @return rectangle of quadrilateral without rotation
     */
    @NotNull
    public PDRectangle getBoundingBox() {
        // The box comes from the filled area, so a quad with no surface yields an empty box.
        Rectangle2D bbox = toArea().getBounds2D();
        return new PDRectangle((float)bbox.getMinX(), (float)bbox.getMinY(), (float)bbox.getWidth(), (float)bbox.getHeight());
    }

}
