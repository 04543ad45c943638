package net.mimefen.pdf.coordinates.geometry;

import java.awt.Shape;
import java.awt.geom.CubicCurve2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.QuadCurve2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describes a imagined shape based on boundaries.
 * It can be a {@link Line2D}, {@link QuadCurve2D} or {@link CubicCurve2D}.
 * Wraps the {@link Shape} object.
 */
public class PolygonalShape implements Comparable<PolygonalShape> {
    @NotNull
    private final List<Point2D> points = new ArrayList<> ( );

    @NotNull
    private Shape shape;

    PolygonalShape ( @NotNull final Point2D firstPoint, @NotNull final Point2D secondPoint ) {
        // The Line2D constructor copies coordinates, while the same Point2D objects are stored in
        // the point list so that they can be moved later.
        this ( new Line2D.Double ( firstPoint, secondPoint ) );
        addPoints ( firstPoint, secondPoint );
    }

    PolygonalShape ( @NotNull final Point2D firstPoint, @NotNull final Point2D controlPoint, @NotNull final Point2D secondPoint ) {
        this ( new QuadCurve2D.Double ( firstPoint.getX ( ), firstPoint.getY ( ), controlPoint.getX ( ), controlPoint.getY ( ), secondPoint.getX ( ), secondPoint.getY ( ) ) );
        addPoints ( firstPoint, controlPoint, secondPoint );
    }

    PolygonalShape ( @NotNull final Point2D firstPoint, @NotNull final Point2D firstControlPoint, @NotNull final Point2D secondControlPoint, @NotNull final Point2D secondPoint ) {
        this ( new CubicCurve2D.Double ( firstPoint.getX ( ), firstPoint.getY ( ), firstControlPoint.getX ( ), firstControlPoint.getY ( ), secondControlPoint.getX ( ), secondControlPoint.getY ( ), secondPoint.getX ( ), secondPoint.getY ( ) ) );
        addPoints ( firstPoint, firstControlPoint, secondControlPoint, secondPoint );
    }

    private PolygonalShape ( @NotNull final Shape shape ) {
        this.shape = shape;
    }

    /**
     * Simply returns if this {@link PolygonalShape} is a line.
     * Use {@link PolygonalShape#getAsLine()} if true.
     *
     * @return boolean
     * @see Line2D
     */
    public boolean isLine ( ) {
        return shape instanceof Line2D;
    }

    /**
     * Returns the shape as it element and return it.
     *
     * @return shape as {@link Line2D} or null
     */
    @Nullable
    public Line2D getAsLine ( ) {
        if ( isLine ( ) ) {
            return ( Line2D ) shape;
        }

        return null;
    }

    /**
     * Simply returns if this {@link PolygonalShape} is a quad curve.
     * Use {@link PolygonalShape#getAsQuadCurve ( )} if true.
     *
     * @return boolean
     * @see QuadCurve2D
     */
    boolean isQuadCurve ( ) {
        return shape instanceof QuadCurve2D;
    }

    /**
     * Returns the shape as it element and return it.
     *
     * @return shape as {@link QuadCurve2D} or null
     */
    @Nullable
    QuadCurve2D getAsQuadCurve ( ) {
        if ( isQuadCurve ( ) ) {
            return ( QuadCurve2D ) shape;
        }

        return null;
    }

    /**
     * Simply returns if this {@link PolygonalShape} is a cubic curve.
     * Use {@link PolygonalShape#getAsCubicCurve ( )} if true.
     *
     * @return boolean
     * @see CubicCurve2D
     */
    boolean isCubicCurve ( ) {
        return shape instanceof CubicCurve2D;
    }

    /**
     * Returns the shape as it element and return it.
     *
     * @return shape as {@link CubicCurve2D} or null
     */
    @Nullable
    CubicCurve2D getAsCubicCurve ( ) {
        if ( isCubicCurve ( ) ) {
            return ( CubicCurve2D ) shape;
        }

        return null;
    }

    /**
     * Return this {@link PolygonalShape} internal representative as {@link Shape}
     *
     * @return internal representative
     * @see Shape
     */
    public Shape getAsShape ( ) {
        return shape;
    }


    private void addPoints ( @NotNull final Point2D... points ) {
        Collections.addAll ( this.points, points );
    }

    @NotNull
    public List<Point2D> getPoints ( ) {
        // Returns the live list, so changes to the returned points move this shape's vertices
        // (after update).
        return points;
    }

    /**
     * Returns the length of this shape
     *
     * @return vertices count
     */
    public int size ( ) {
        return points.size ( );
    }

    /**
     * Retrieves a {@link Point2D} at requested index or null if none is present.
     *
     * @param index the position of the point
     * @return point or null
     */
    @Nullable
    public Point2D get ( int index ) {
        if ( index < 0 || index >= size ( ) ) {
            return null;
        }

        return points.get ( index );
    }

    /**
     * Applies the current positions of the points to the wrapped shape.
     */
    public void update ( ) {
        // Relies on the point count matching the shape kind: 2 for a line, 3 for a quad curve, 4
        // for a cubic curve.
        final List<Point2D> points = getPoints ( );

        if ( isLine ( ) ) {
            final Line2D line = getAsLine ( );

            if ( line != null ) {
                line.setLine ( points.get ( 0 ), points.get ( 1 ) );
                shape = line;
            }
        } else if ( isQuadCurve ( ) ) {
            final QuadCurve2D quad = getAsQuadCurve ( );

            if ( quad != null ) {
                quad.setCurve (
                        points.get ( 0 ),
                        points.get ( 1 ),
                        points.get ( 2 )
                );

                shape = quad;
            }
        } else if ( isCubicCurve ( ) ) {
            final CubicCurve2D cubic = getAsCubicCurve ( );

            if ( cubic != null ) {
                cubic.setCurve (
                        points.get ( 0 ),
                        points.get ( 1 ),
                        points.get ( 2 ),
                        points.get ( 3 )
                );

                shape = cubic;
            }
        }
    }

    /**
     * Checks if this segment and another shape have matching points within the given radius,
     * either in the same or in reversed order.
     *
     * @param other the shapes to compare
     * @param radius the allowed distance between matching points
     * @return success
     */
    boolean hasSamePosition ( @Nullable final PolygonalShape other,
                              double radius ) {
        if ( other == null ) {
            return false;
        }

        final List<Point2D> first = getPoints ( );
        // Copied because it is reversed below; the other shape's own list stays untouched.
        final List<Point2D> second = new ArrayList<> ( other.getPoints ( ) );

        if ( first.size ( ) != second.size ( ) ) {
            return false;
        }

        boolean equal = true;

        // Every point pair must lie within radius. Example: a line (0,0)-(10,0) matches
        // (10,0.5)-(0,0.5) at radius 1 only through the reversed pass.
        for ( int i = 0; i < first.size ( ); i ++ ) {
            if ( first.get ( i ).distance ( second.get ( i ) ) > radius ) {
                equal = false;
            }
        }

        if ( equal ) {
            return true;
        }

        equal = true;
        Collections.reverse ( second );

        for ( int i = 0; i < first.size ( ); i ++ ) {
            if ( first.get ( i ).distance ( second.get ( i ) ) > radius ) {
                equal = false;
            }
        }

        return equal;
    }

    double getTraversedDistance ( ) {
        double traversedDistance = 0;
        Point2D last = null;

        for ( final Point2D current : getPoints ( ) ) {
            if ( last == null ) {
                last = current;
                continue;
            }

            // Sums the distances between consecutive points, control points included, so a curve's
            // value is its control polygon length rather than its arc length.
            traversedDistance += Math.abs ( last.distance ( current ) );

            last = current;
        }

        return traversedDistance;
    }

    public boolean follows ( @Nullable PolygonalShape other ) {
        return follows ( other, 0.0 );
    }

    public boolean follows ( @Nullable PolygonalShape other, double radius ) {
        final Point2D nextFirst = get ( 0 );

        if ( other == null || nextFirst == null ) {
            return false;
        }

        final Point2D maybeParentLast = other.get ( other.size ( ) - 1 );

        if ( maybeParentLast == null ) {
            return false;
        }

        // With the default radius 0, the start must equal the other shape's end exactly.
        return nextFirst.distance ( maybeParentLast ) <= radius;
    }

    private boolean precedes ( @Nullable PolygonalShape other ) {
        return precedes ( other, 0.0 );
    }

    private boolean precedes ( @Nullable PolygonalShape other, double tolerance ) {
        final Point2D last = get ( size ( ) - 1 );
        final Point2D nextFirst;

        // A missing other shape or an empty one counts as preceded, unlike follows, which then
        // returns false.
        if ( other == null || ( nextFirst = other.get ( 0 ) ) == null ) {
            return true;
        }

        if ( last == null ) {
            return true;
        }

        return last.distance ( nextFirst ) <= tolerance;
    }

    @Override
    public int compareTo ( @NotNull final PolygonalShape other ) {
        // An empty shape sorts before everything, even another empty shape, so the order is not
        // symmetric for empties.
        if ( size ( ) == 0 ) {
            return -1;
        }

        if ( other.size ( ) == 0 ) {
            return 1;
        }

        // Shapes that are neither connected end to start nor start to end compare as equal, so
        // sorting only orders directly connected neighbours.
        if ( follows ( other ) ) {
            return 1;
        }

        if ( precedes ( other ) ) {
            return -1;
        }

        return 0;
    }
}
