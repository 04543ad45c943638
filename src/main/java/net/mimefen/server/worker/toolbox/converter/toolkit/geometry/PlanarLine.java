/*
 * A mutable line segment held as two PlanarTuple end points, which can be turned into an AWT
 * Line2D and rotated in place. Rotation builds a fresh PlanarMatrix, feeds the Line2D through its
 * transform by way of a path iterator, and overwrites both end points with the transformed
 * coordinates.
 */
package net.mimefen.server.worker.toolbox.converter.toolkit.geometry;

import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class PlanarLine {

    @NotNull
    private PlanarTuple firstPoint;
    @NotNull
    private PlanarTuple secondPoint;

    public PlanarLine(@NotNull final PlanarTuple firstPoint, @NotNull final PlanarTuple secondPoint) {
        super();
        this.firstPoint = firstPoint;
        this.secondPoint = secondPoint;
    }

    public void setFirstPoint(@NotNull PlanarTuple firstPoint) {
        this.firstPoint = firstPoint;
    }

    @NotNull
    public PlanarTuple getFirstPoint() {
        return firstPoint;
    }

    public void setSecondPoint(@NotNull PlanarTuple secondPoint) {
        this.secondPoint = secondPoint;
    }

    @NotNull
    public PlanarTuple getSecondPoint() {
        return secondPoint;
    }

    @NotNull
    public PlanarLine rotateAround(double angle, @NotNull PlanarTuple anchorPoint) throws IOException {
        // The path of a Line2D gives a SEG_MOVETO for the first point and then a SEG_LINETO for
        // the second, each already rotated; angle is in degrees, since PlanarMatrix.rotate
        // converts it to radians.
        final PathIterator itr = toLine2D().getPathIterator( new PlanarMatrix().rotate( angle, anchorPoint ).toAffineTransformation() );
        while(!itr.isDone()) {
            // Only the first two entries are read, because both expected segment types carry
            // exactly one point.
            final float[] coords = new float[8];
            switch(itr.currentSegment(coords)) {
                case PathIterator.SEG_MOVETO : firstPoint = new PlanarTuple( coords[0], coords[1] ); break;
                case PathIterator.SEG_LINETO : secondPoint = new PlanarTuple( coords[0], coords[1] ); break;
                // Any other segment type ends the loop with an IOException.
                default : throw new IOException( "Unexpected transformation result" );
            }
            itr.next();
        }
        // Returns this same instance, now holding the rotated end points, so calls can be chained.
        return this;
    }

    @NotNull
    public Line2D toLine2D() {
        return new Line2D.Double(
            firstPoint.getX(), firstPoint.getY(),
            secondPoint.getX(), secondPoint.getY()
        );
    }
}
