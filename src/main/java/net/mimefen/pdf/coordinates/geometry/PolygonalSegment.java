package net.mimefen.pdf.coordinates.geometry;

import java.awt.BasicStroke;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Area;
import java.awt.geom.CubicCurve2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.IllegalPathStateException;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.QuadCurve2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Used to transform a {@link PolygonalChain} into a single segment representation.
 * A {@link PolygonalSegment} is a sub structure of a {@link PolygonalChain}.
 * Resulting polygonal shapes described by a {@link PolygonalSegment} may have several properties caracterized by
 * java.awt.geom.Area features like hole cutting paths, multiple independent polygons and more.
 * Also different matters could change within object internal behaviour of those shapes.
 * Therefore a {@link PolygonalSegment} could contain different shape implementations itself.
 *
 * It should reconstruct originally requested polygonal path and optimize it under soft rounding errors.
 *
 */
public class PolygonalSegment implements PolygonalStructure<PolygonalShape>
{
    @NotNull
    private List<PolygonalShape> shapes = new ArrayList<>();

    @NotNull
    private final PolygonalChain parent;

    private int windingRule;

    private boolean closed = false;

    PolygonalSegment ( @NotNull final PolygonalChain parent )
    {
        this.parent = parent;
    }

    /*
        PolygonalStructure implementation
     */

    /**
     * Turns this {@link PolygonalSegment} into a {@link GeneralPath} object.
     * But only the children elements exclusively.
     *
     * @return the shape as {@link GeneralPath}
     * @see Shape
     * @see GeneralPath
     */
    @NotNull
    @Override
    public GeneralPath toPath ( ) {
        try {
            GeneralPath path = new GeneralPath ( );
            path.setWindingRule ( windingRule );

            // Only the first drawable child issues a moveTo; every later child continues from the
            // current point, so its own start point is ignored and gaps between children are
            // bridged by the next segment.
            boolean popped = true; // Indicating first point is ready to be used

            for ( PolygonalShape segment : this ) {
                if ( segment == null ) {
                    continue;
                }

                if ( segment.isLine ( ) ) {
                    final Line2D line = segment.getAsLine ( );
                    if ( line != null ) {
                        if ( popped ) {
                            path.moveTo ( line.getX1 ( ), line.getY1 ( ) );
                            popped = false;
                        }

                        path.lineTo ( line.getX2 ( ), line.getY2 ( ) );
                    }
                } else if ( segment.isQuadCurve ( ) ) {
                    final QuadCurve2D curve = segment.getAsQuadCurve ( );

                    if ( curve != null ) {
                        if ( popped ) {
                            path.moveTo ( curve.getX1 ( ), curve.getY1 ( ) );
                            popped = false;
                        }

                        path.quadTo ( curve.getCtrlX ( ), curve.getCtrlY ( ), curve.getX2 ( ), curve.getY2 ( ) );
                    }
                } else if ( segment.isCubicCurve ( ) ) {
                    final CubicCurve2D curve = segment.getAsCubicCurve ( );

                    if ( curve != null ) {
                        if ( popped ) {
                            path.moveTo ( curve.getX1 ( ), curve.getY1 ( ) );
                            popped = false;
                        }

                        path.curveTo (
                                curve.getCtrlX1 ( ),
                                curve.getCtrlY1 ( ),
                                curve.getCtrlX2 ( ),
                                curve.getCtrlY2 ( ),
                                curve.getX2 ( ),
                                curve.getY2 ( )
                        );
                    }
                }
            }

            // An empty segment is never closed, since closePath on a path without a current point
            // is not needed and the result stays an empty path.
            if ( !isEmpty ( ) && closed ) {
                path.closePath ( );
            }

            return path;
        } catch ( IllegalPathStateException ex ) {
            ex.printStackTrace ( );
            throw ex;
        }
    }

    /**
     * Turns this {@link PolygonalSegment} into an {@link Area} object.
     * But only the children elements exclusively.
     *
     * @return the shape as {@link Area}
     * @see Shape
     * @see Area
     */
    @NotNull
    @Override
    public Area toArea ( ) {
        final Shape path;

        // An open path encloses no area, so it is first widened with a thin round stroke; without
        // this, open lines would yield an empty Area.
        if ( ! isClosed ( ) ) {
            final Stroke openShapeStroke = new BasicStroke ( STROKE_WIDTH, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND );
            path = openShapeStroke.createStrokedShape ( toPath ( ) );
        } else {
            path = toPath ( );
        }

        return new Area ( path );
    }

    /**
     * Gets the bound of this shape.
     */
    @NotNull
    @Override
    public Rectangle2D getBounds ( ) {
        return toPath ( ).getBounds2D ( );
    }

    @Override
    public boolean isEmpty ( ) {
        return shapes.isEmpty ( );
    }

    /**
     * Returns a list of it's current sub structured elements.
     * Those are encoded as a class implementing the PolygonalStructure interface.
     *
     * @return children as list
     * @see PolygonalStructure
     */
    @NotNull
    @Override
    public List<PolygonalShape> getSubElements ( ) {
        // Returns a copy, so callers can change the list without touching this segment's children;
        // the shapes themselves are shared.
        return new ArrayList<> ( shapes );
    }

    /*
        Element handling and Iterable implementation
     */

    @Override
    public int size ( ) {
        return shapes.size ( );
    }

    @Override
    public void add ( @Nullable PolygonalShape shape ) {
        // Null shapes and shapes of zero length (all points equal) are dropped, so every stored
        // child has at least two distinct points.
        if ( shape == null || shape.getTraversedDistance ( ) <= 0 ) {
            return;

        }

        shapes.add ( shape );
    }

    @Override
    public void remove ( @Nullable PolygonalShape shape ) {
        shapes.remove ( shape );
    }

    @NotNull
    @Override
    public Iterator<PolygonalShape> iterator ( ) {
        return shapes.iterator ( );
    }

    /*
        Custom methods
     */

    /**
     * Returns if this {@link PolygonalSegment} shape is closed or not.
     * This is mainly used during conversion to a {@link Shape} object.
     *
     * @return state as boolean
     */
    public boolean isClosed ( ) {
        return closed;
    }

    /**
     * Sets this {@link PolygonalSegment} shape as closed.
     *
     * @param closed the state to which it should be set
     */
    void setClosed ( boolean closed ) {
        this.closed = closed;
    }

    /**
     * Returns the seganents winding rule during conversion to a {@link Shape} object.
     *
     * @return winding rule as integer
     * @see Shape
     * @see GeneralPath
     */
    public int getWindingRule ( ) {
        return windingRule;
    }

    /**
     * Sets this {@link PolygonalSegment} winding rule to be used during final shape calculation.
     *
     * @param windingRule to be set
     */
    void setWindingRule ( int windingRule ) {
        this.windingRule = windingRule;
    }

    /**
     * Returns the {@link PolygonalChain} parent object to which this segment belongs.
     * A {@link PolygonalChain} could consist of one or more {@link PolygonalSegment}.
     *
     * @return its parent {@link PolygonalChain}
     */
    @NotNull
    public PolygonalChain getParent ( ) {
        return parent;
    }

    /**
     * Optimizes this structure by identifying and merging duplicates to a single instance.
     * Therefore it reconstructs originally requested polygonal path and optimize it under soft rounding errors.
     * So two or more shapes traversing the same area are corrected by only their common shared vertices.
     * Therefore two shapes with the same bounds are merged to one single instance by shape identification.
     * Vertices and therefore points of those shapes are adjusted to the vertex average point.
     * Shapes are then ordered by their connectivity within the remaining shapes.
     */

    void optimize ( double mergeRadius ) {
        final List<PolygonalShape> optimizedSegments = new ArrayList<> ( );

        PolygonalShape currentSegment = null;

        // Vertices are first snapped together with the fixed VERTEX_MERGE_DISTANCE, then shapes
        // are grouped with the caller's mergeRadius, so grouping sees the snapped coordinates.
        List<List<PolygonalShape>> collapsables = findRedundantShapes ( simplifyPath ( VERTEX_MERGE_DISTANCE ), mergeRadius );

        for ( List<PolygonalShape> redundant : collapsables ) {
            if ( redundant.isEmpty ( ) ) {
                continue;
            }

            // From each group one representative is kept: the first, unless it does not start
            // where the previously kept shape ended and a second member exists, in which case the
            // second is kept.
            if ( currentSegment == null || redundant.size ( ) == 1 || redundant.get ( 0 ).follows ( currentSegment ) ) {
                optimizedSegments.add ( redundant.get ( 0 ) );
                currentSegment = redundant.get ( 0 );
            } else {
                optimizedSegments.add ( redundant.get ( 1 ) );
                currentSegment = redundant.get ( 1 );
            }
        }

        // The comparator only looks at direct endpoint connections, so this sort gives no strict
        // total order and only loosely chains connected shapes.
        Collections.sort ( optimizedSegments );
        // Replaces the children wholesale, so shapes left out of every group's representative are
        // dropped from this segment.
        shapes = optimizedSegments;
    }

    /**
     * Builds the traversed path based on the provided polygonal segments and their relations.
     * Adds all elements except provided empties.
     * Furthermore combines all vertices to buckets of vertices based on their spatial location and provided radius.
     * Finally replaces the current position of vertices with the average position of the their vertices bucket.
     *
     * @param mergeRadius the radius to merge two adjacent vertices
     * @return a simplified path of the shape
     * @see PolygonalSegment
     */
    @NotNull
    private List<PolygonalShape> simplifyPath ( double mergeRadius  ) {
        final List<PolygonalShape> simplifiedPath = new ArrayList<> ( );
        final List<Point2D> points = new ArrayList<> ( );

        for ( PolygonalShape segment : this ) {
            // Shapes not longer than IGNORABLE_DISTANCE are left out both of the result and of
            // vertex clustering.
            if ( segment.getTraversedDistance ( ) > IGNORABLE_DISTANCE ) {
                simplifiedPath.add ( segment );
                points.addAll ( segment.getPoints ( ) );
            }
        }

        List<Point2D> mergedVertices = new ArrayList<> ( );

        for ( Point2D point : points ) {
            // Point2D.equals compares coordinates, so a point already moved onto a cluster average
            // also skips any other point at that same spot.
            if ( mergedVertices.contains ( point ) ) {
                continue;
            }

            final List<Point2D> currentCluster = new ArrayList<> ( );

            currentCluster.add ( point );

            double currentClusterX = point.getX ( );
            double currentClusterY = point.getY ( );

            for ( Point2D otherPoint : points ) {
                // Points equal to the seed are left out of the cluster; a point within
                // mergeRadius, boundary included, joins it.
                if ( ! point.equals ( otherPoint ) && ! ( point.distance ( otherPoint ) > mergeRadius ) ) {
                    currentCluster.add ( otherPoint );

                    currentClusterX += otherPoint.getX ( );
                    currentClusterY += otherPoint.getY ( );
                }
            }

            for ( Point2D newPosition : currentCluster ) {
                // The shared Point2D objects are moved in place, so every shape holding them sees
                // the averaged position. Example: seed (0,0) with neighbour (0.6,0) at radius 1
                // both move to (0.3,0).
                newPosition.setLocation ( currentClusterX / currentCluster.size ( ), currentClusterY / currentCluster.size ( ) );
            }

            mergedVertices.addAll ( currentCluster );
        }

        for ( PolygonalShape segment : simplifiedPath ) {
            // Shapes keep their own copies of coordinates, so they must be refreshed from the
            // moved points.
            segment.update ( );
        }

        Collections.sort ( simplifiedPath );

        return simplifiedPath;
    }

    /**
     * Groups shapes of the given path that occupy the same position within the given radius.
     *
     * @param path the shapes to group
     * @param mergeRadius the tolerance for matching vertices
     * @return groups of redundant shapes, each starting with its first occurrence
     */
    @NotNull
    private List<List<PolygonalShape>> findRedundantShapes ( @NotNull List<PolygonalShape> path,
                                                     double mergeRadius ) {
        final List<PolygonalShape> scanned = new ArrayList<> ( );

        final List<List<PolygonalShape>> result = new ArrayList<> ( );

        for ( final PolygonalShape currentSegment : path ) {
            // Each shape lands in exactly one group; a shape already matched by an earlier one
            // does not start its own group.
            if ( scanned.contains ( currentSegment ) ) {
                continue;
            }

            scanned.add ( currentSegment );

            final List<PolygonalShape> collapsables = new ArrayList<> ( );

            collapsables.add ( currentSegment );

            for ( final PolygonalShape nextSegment : path ) {
                // Matching is only against the group's first shape, not between later members, so
                // grouping is not transitive.
                if ( ! currentSegment.equals ( nextSegment ) &&
                        ! scanned.contains ( nextSegment ) &&
                        currentSegment.hasSamePosition ( nextSegment, mergeRadius ) ) {
                    scanned.add ( nextSegment );
                    collapsables.add ( nextSegment );
                }
            }
            
            result.add ( collapsables );
        }
        
        return result;
    }
}
