package net.mimefen.server.worker.toolbox.converter.toolkit.geometry;

import org.jetbrains.annotations.NotNull;

/**
 * Stores a direction as a delta (dx, dy) rather than as a single gradient value.
 */
public class PlanarSlope extends PlanarTuple {

    public PlanarSlope(final double x, final double y) {
        super( x, y );
    }

    public PlanarSlope(@NotNull PlanarTuple originPoint, @NotNull PlanarTuple targetPoint) {
        // Delta from origin to target; for example (1,2) to (4,6) gives (3,4), whose distance is
        // 5.
        this( targetPoint.getX() - originPoint.getX(), targetPoint.getY() - originPoint.getY() );
    }

    public PlanarSlope(@NotNull PlanarTuple slopeTuple) {
        this(slopeTuple.getX(), slopeTuple.getY());
    }

    public PlanarSlope(final double slope) {
        // A scalar slope becomes the direction one unit across and slope units up.
        setX( 1d );
        setY( slope );
    }

    public double getSlope() {
        // This is dy divided by dx. For (3,4) it gives 4/3. A vertical delta (dx=0) returns
        // positive infinity instead of dividing by zero.
        return getX() == 0 ? Double.POSITIVE_INFINITY : ( getY() / getX() );
    }

    public double getDistance() {
        return Math.sqrt( Math.pow( getX(), 2d ) + Math.pow( getY(), 2d ) );
    }

}
