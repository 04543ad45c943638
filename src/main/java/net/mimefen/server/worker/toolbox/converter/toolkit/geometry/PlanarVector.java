/*
 * An origin point paired with a PlanarSlope direction, built from two points, from an angle in
 * degrees, or from a given slope. Both tests compare dy/dx slope ratios by passing them and a
 * tolerance to MathUtils.isInDistance. isAssignableFrom also requires the two origins to be closer
 * than a position tolerance.
 */
package net.mimefen.server.worker.toolbox.converter.toolkit.geometry;

import net.mimefen.server.worker.toolbox.converter.toolkit.MathUtils;

import org.jetbrains.annotations.NotNull;

public class PlanarVector {

    @NotNull
    private final PlanarTuple originPoint;
    @NotNull
    private final PlanarSlope slope;

    public PlanarVector(@NotNull final PlanarTuple originPoint, @NotNull final PlanarTuple targetPoint) {
        // The origin tuple is kept by reference, while the slope stores target minus origin as
        // computed at construction.
        this.originPoint = originPoint;
        this.slope = new PlanarSlope( originPoint, targetPoint );
    }

    public PlanarVector(@NotNull final PlanarTuple originPoint, final double angleDegrees) {
        this.originPoint = originPoint;
        // Stores the direction (1, tan angle); 45 degrees gives (1,1), a slope of 1. Opposite
        // angles such as 0 and 180 degrees give the same slope, and 90 degrees gives a very large
        // finite tangent rather than infinity.
        this.slope = new PlanarSlope( Math.tan( Math.toRadians( angleDegrees ) ) );
    }

    public PlanarVector(@NotNull final PlanarTuple originPoint, @NotNull final PlanarSlope slope) {
        this.originPoint = originPoint;
        this.slope = slope;
    }

    @NotNull
    public PlanarTuple getOriginPoint() {
        return originPoint;
    }

    @NotNull
    public PlanarSlope getSlope() {
        return slope;
    }

    public boolean isSituatedOnVector(@NotNull final PlanarTuple point, final double slopeTolerance) {
        // Only the dy/dx ratio is compared, so points on either side of the origin along the same
        // line match. A point equal to the origin has delta (0,0), and therefore a slope of
        // positive infinity.
        final PlanarVector comparedVector = new PlanarVector( originPoint, point );
        return MathUtils.isInDistance( getSlope().getSlope(), slopeTolerance, comparedVector.getSlope().getSlope() );
    }

    public boolean isAssignableFrom(@NotNull final PlanarVector comparedVector, final double positionTolerance, final double slopeTolerance) {
        // Distance between the two origins, taken as the length of their difference; it must be
        // strictly less than positionTolerance.
        final double originDistance = new PlanarSlope( getOriginPoint(), comparedVector.getOriginPoint() ).getDistance();
        return originDistance < positionTolerance && MathUtils.isInDistance( getSlope().getSlope(), slopeTolerance, comparedVector.getSlope().getSlope() );
    }
}
