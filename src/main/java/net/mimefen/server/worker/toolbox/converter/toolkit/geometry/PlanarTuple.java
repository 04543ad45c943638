/*
 * A mutable pair of doubles used as a point, offset or scale factor by the geometry types.
 * Constructors read values from PDFBox vectors and COS objects or from AWT points, and fall back
 * to zero for null or non-numeric input. Setters and the in-place operations return this instance
 * for chaining, and the static factories wrap the constructors.
 */
package net.mimefen.server.worker.toolbox.converter.toolkit.geometry;

import java.awt.geom.Point2D;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSNumber;
import org.apache.pdfbox.util.Vector;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlanarTuple {

    private double x;
    private double y;

    public PlanarTuple() {
        this.x = 0d;
        this.y = 0d;
    }

    public PlanarTuple(final double x, final double y) {
        super();
        this.x = x;
        this.y = y;
    }

    public PlanarTuple(@Nullable final Vector vector) {
        this.x = vector != null ? vector.getX() : 0;
        this.y = vector != null ? vector.getY() : 0;
    }

    public PlanarTuple(@Nullable final Point2D point) {
        this.x = point != null ? point.getX() : 0;
        this.y = point != null ? point.getY() : 0;
    }

    public PlanarTuple(@Nullable final COSBase x, @Nullable final COSBase y) {
        // Anything that is not a COSNumber, null included, yields zero; values are read through
        // floatValue, so they carry only float precision.
        this.x = x instanceof COSNumber ? ( (COSNumber)x ).floatValue() : 0;
        this.y = y instanceof COSNumber ? ( (COSNumber)y ).floatValue() : 0;
    }

    public PlanarTuple(@NotNull PlanarTuple planarTuple) {
        this.x = planarTuple.getX();
        this.y = planarTuple.getY();
    }

    @NotNull
    public PlanarTuple setX(final double x) {
        this.x = x;
        return this;
    }

    public double getX() {
        return this.x;
    }

    @NotNull
    public PlanarTuple setY(final double y) {
        this.y = y;
        return this;
    }

    public double getY() {
        return this.y;
    }

    public double getXYDelta() {
        // This is the absolute difference between this tuple's own two components, not between two
        // tuples: (3,7) and (7,3) both give 4.
        return Math.abs( this.x - this.y );
    }

    /**
     * Changes this tuple in place and, unlike the other mutators, returns nothing.
     */
    public void add(final double x, final double y) {
        setX( getX() + x );
        setY( getY() + y );
    }

    public void add(@NotNull final PlanarTuple tuple) {
        add( tuple.getX(), tuple.getY() );
    }

    @NotNull
    public PlanarTuple negate() {
        setX( -getX() );
        setY( -getY() );
        return this;
    }

    @NotNull
    public PlanarTuple swap() {
        // The old x is kept in a local because setX overwrites it before setY needs it.
        final double x = getX();
        setX( getY() );
        setY( x );
        return this;
    }

    @NotNull
    public PlanarTuple clear() {
        setX( 0d ); setY( 0d );
        return this;
    }

    @NotNull
    public PlanarTuple scale(@NotNull final PlanarTuple scale) {
        // Multiplies component by component: (2,3) scaled by (4,0.5) becomes (8,1.5).
        setX( getX() * scale.getX() );
        setY( getY() * scale.getY() );
        return this;
    }

    @NotNull
    public Point2D.Double toAWTPoint() {
        // Returns a new AWT point, so later changes to this tuple do not reach it.
        return new Point2D.Double( this.x, this.y );
    }

    public static PlanarTuple createPlanarTuple(final Point2D point) {
        // A null point gives (0,0) through the constructor.
        return new PlanarTuple( point );
    }

    public static PlanarTuple createPlanarTuple(final double x, final double y) {
        return new PlanarTuple( x, y );
    }

    public static PlanarTuple createPlanarTuple(final COSBase x, final COSBase y) {
        return new PlanarTuple( x, y );
    }

    public static PlanarTuple createPlanarTuple() {
        return createPlanarTuple( 0d, 0d );
    }

    public static PlanarTuple createPlanarTupleX(final double x) {
        return createPlanarTuple( x, 0d );
    }

    public static PlanarTuple createPlanarTupleY(final double y) {
        return createPlanarTuple( 0d, y );
    }

}
