/*
 * An axis-aligned rectangle stored as mutable minimum and maximum corner tuples. It can be built
 * from PDFBox and FontBox boxes, from an AWT Rectangle2D, or from raw numbers. Width and height
 * are computed on demand as max minus min, so they follow any later change to either corner.
 */
package net.mimefen.server.worker.toolbox.converter.toolkit.geometry;

import java.awt.geom.Rectangle2D;

import org.apache.fontbox.util.BoundingBox;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.jetbrains.annotations.NotNull;

public class PlanarRectangle {

    /**
     * Corners are kept as given and never reordered, so swapped corners produce a negative width
     * or height.
     */
    @NotNull
    private PlanarTuple minCoords;
    @NotNull
    private PlanarTuple maxCoords;

    public PlanarRectangle() {
        // Both corners sit at the origin, so width and height are zero.
        this( 0d, 0d, 0d, 0d );
    }

    public PlanarRectangle(@NotNull final BoundingBox boundingBox) {
        // The lower-left corner becomes the minimum corner and the upper-right corner the maximum.
        this(
            boundingBox.getLowerLeftX(), boundingBox.getLowerLeftY(),
            boundingBox.getUpperRightX(), boundingBox.getUpperRightY()
        );
    }

    public PlanarRectangle(@NotNull final PDRectangle pdRectangle) {
        // PDRectangle values are floats and widen to double here.
        this(
            pdRectangle.getLowerLeftX(), pdRectangle.getLowerLeftY(),
            pdRectangle.getUpperRightX(), pdRectangle.getUpperRightY()
        );
    }

    public PlanarRectangle(@NotNull final Rectangle2D rectangle2D) {
        this(
            rectangle2D.getMinX(), rectangle2D.getMinY(),
            rectangle2D.getMaxX(), rectangle2D.getMaxY()
        );
    }

    /**
     * Creates a rectangle by using the given maximum coordinates.
     * Due to this constructor, the min coordinates are set to zero.
     *
     * @param maxX The maximum x coordinate.
     * @param maxY the maximum y coordinate.
     */
    public PlanarRectangle(final double maxX, final double maxY) {
        this( new PlanarTuple( 0d, 0d), new PlanarTuple( maxX, maxY ) );
    }

    public PlanarRectangle(final double minX, final double minY, final double maxX, final double maxY) {
        this( new PlanarTuple( minX, minY), new PlanarTuple( maxX, maxY ) );
    }

    public PlanarRectangle(@NotNull PlanarTuple minCoords, @NotNull PlanarTuple maxCoords) {
        super();
        // The tuples are stored by reference, not copied, so changing a tuple passed in, or one
        // returned by a getter, also moves this rectangle's corner.
        this.minCoords = minCoords;
        this.maxCoords = maxCoords;
    }

    public void setMinCoords(@NotNull PlanarTuple minCoords) {
        this.minCoords = minCoords;
    }

    @NotNull
    public PlanarTuple getMinCoords() {
        return this.minCoords;
    }

    public void setMaxCoords(@NotNull PlanarTuple maxCoords) {
        this.maxCoords = maxCoords;
    }

    @NotNull
    public PlanarTuple getMaxCoords() {
        return maxCoords;
    }

    @NotNull
    public PlanarTuple getDimensions() {
        return new PlanarTuple( getWidth(), getHeight() );
    }

    public double getWidth() {
        // For min (10,20) and max (110,70), this gives a width of 100, and getHeight gives 50.
        return this.maxCoords.getX() - this.minCoords.getX();
    }

    public double getHeight() {
        return this.maxCoords.getY() - this.minCoords.getY();
    }
}
