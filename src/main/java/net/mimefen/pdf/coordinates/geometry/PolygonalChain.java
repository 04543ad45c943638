/*
 * Holds a chain as a list of PolygonalSegment objects, each a run of PolygonalShape lines and
 * curves, and converts it to and from java.awt.geom paths and areas. transform, mirror and
 * subtract build a new path iterator and hand it to update, which clears the list and rebuilds it
 * by splitting the iterator at each move-to. subtract and intersect work through Area. When any
 * segment is open they work segment by segment, so open segments stay open afterwards. isColliding
 * compares bounding-box surfaces when this chain has extent in both directions, and falls back to
 * point containment otherwise.
 */
package net.mimefen.pdf.coordinates.geometry;

import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.CubicCurve2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.QuadCurve2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>Wrapper for a list of polygonal segments, used for transformation.</p>
 *
 * <p>In contrast to the regular {@link java.awt.geom.Path2D} shape, a PolygonChain
 * can also represent shapes with separate parts being completely independent.
 * This is not possible in the default shape model.</p>
 *
 */
public class PolygonalChain implements PolygonalStructure<PolygonalSegment> {

    /**
     * List of path segments
     */
    @NotNull
    private final List<PolygonalSegment> segments;

    /**
     * Whether markup path is to be treated as a fill path essentially.
     */
    private boolean fillPath = false;

    /**
     * Create a quadrilateral by placing 4 points in a polygon array.
     * @param point1 first point
     * @param point2 second point
     * @param point3 third point
     * @param point4 fourth point
     */
    public PolygonalChain(@NotNull Point2D point1, @NotNull Point2D point2, @NotNull Point2D point3, @NotNull Point2D point4) {
        // Builds one closed segment with four straight edges, p1 to p2 to p3 to p4 and back to p1,
        // using the non-zero winding rule.
        segments = new ArrayList<>();

        PolygonalSegment segment = new PolygonalSegment(this);
        segment.setClosed(true);
        segment.setWindingRule(Path2D.WIND_NON_ZERO);
        segment.add(new PolygonalShape(point1, point2));
        segment.add(new PolygonalShape(point2, point3));
        segment.add(new PolygonalShape(point3, point4));
        segment.add(new PolygonalShape(point4, point1));
        segments.add(segment);
    }

    public PolygonalChain(PDRectangle rectangle) {
        this(rectangle.toGeneralPath());
    }

    /**
     * Creates an empty chain; intersect returns it when given nothing to intersect with.
     */
    private PolygonalChain() {
        this.segments = new ArrayList<>();
    }

    public PolygonalChain(GeneralPath path) {
        this(path.getPathIterator(null));
    }

    public PolygonalChain(PathIterator path) {
        this.segments = new ArrayList<>();
        update(path);
    }

    @NotNull
    @Override
    public GeneralPath toPath() {
        GeneralPath path = new GeneralPath();
        for (PolygonalSegment shape : segments) {
            // Appending with connect set to false keeps each segment as its own subpath instead of
            // joining it to the end of the previous one.
            path.append(shape.toPath(), false);
        }
        return path;
    }

    @NotNull
    @Override
    public Area toArea() {

        Area area = new Area();

        for (PolygonalSegment shape : segments) {
            // Overlapping segments merge in the union, so the area can be smaller than the sum of
            // the segment areas.
            area.add(shape.toArea());
        }

        return area;
    }

    @NotNull
    @Override
    public Rectangle2D getBounds() {
        return toPath().getBounds2D();
    }

    @Override
    public boolean isEmpty() {
        return segments.isEmpty();
    }

    @NotNull
    @Override
    public List<PolygonalSegment> getSubElements() {
        // Returns a copy of the list, so adding to or removing from it leaves the chain unchanged;
        // the segment objects themselves are shared.
        return new ArrayList<>(segments);
    }

    @Override
    public int size() {
        return segments.size();
    }

    @Override
    public void add(@Nullable PolygonalSegment segment) {
        if (segment == null) {
            return;
        }

        segments.add(segment);
    }

    @Override
    public void remove(@Nullable PolygonalSegment segment) {
        segments.remove(segment);
    }

    @NotNull
    @Override
    public Iterator<PolygonalSegment> iterator() {
        // The iterator runs over the live list, so removing through it removes from the chain.
        return segments.iterator();
    }

    public void subtract(@Nullable PolygonalStructure<?> subtractedChain) {

        if (subtractedChain == null) {
            return;
        }

        Area subtractedArea = subtractedChain.toArea();

        // When every segment is closed, the whole chain becomes one Area and the difference
        // replaces all segments. Otherwise each segment is cut separately, so that
        // appendAreaToPath can reopen the pieces of open segments.
        if (isClosed()) {
            Area completeArea = new Area(toPath());
            completeArea.subtract(subtractedArea);
            update(completeArea.getPathIterator(null));
        } else {
            GeneralPath completePath = new GeneralPath();
            for (PolygonalSegment shape : this) {
                Area shapeArea = shape.toArea();
                shapeArea.subtract(subtractedArea);
                appendAreaToPath(completePath, shape.isClosed(), shapeArea);
            }
            update(completePath.getPathIterator(null));
        }
    }

    public PolygonalChain intersect(@Nullable PolygonalStructure<?> intersectingChain) {

        if (intersectingChain == null) {
            // A null argument yields an empty chain. This chain is never changed, and the result
            // is always a new chain.
            return new PolygonalChain();
        }

        Area intersectingArea = intersectingChain.toArea();

        GeneralPath completePath = new GeneralPath();
        for (PolygonalSegment shape : this) {
            Area shapeArea = shape.toArea();
            shapeArea.intersect(intersectingArea);
            appendAreaToPath(completePath, shape.isClosed(), shapeArea);
        }

        return new PolygonalChain(completePath.getPathIterator(null));
    }

    private void appendAreaToPath(@NotNull GeneralPath targetPath, boolean closed, @NotNull Area area) {
        // Area outlines come back as closed subpaths, so for open segments each piece is optimized
        // and marked open again before it is appended.
        PolygonalChain subChain = new PolygonalChain(area.getPathIterator(null));

        if (!closed) {
            for (PolygonalSegment subShape : subChain) {
                // Tolerance used when optimizing the open sub shapes.
                subShape.optimize(1.0E-4F);
                subShape.setClosed(false);
            }
        }

        targetPath.append(subChain.toPath(), false);
    }

    public void transform(@NotNull AffineTransform transformationMatrix) {
        // Applying the matrix through the path iterator transforms curve control points too;
        // update then rebuilds the segments.
        update(toPath().getPathIterator(transformationMatrix));
    }

    public void mirror(boolean mirrorX, boolean mirrorY, double xValue, double yValue) {
        GeneralPath mirroredPath = new GeneralPath();

        PathIterator itr = toPath().getPathIterator(null);
        while (!itr.isDone()){
            // Reflects across the line x = xValue and/or the line y = yValue as 2 times the value
            // minus the coordinate: with xValue 50, an x of 30 becomes 70. Control points are
            // reflected the same way.
            float[] coords = new float[6];
            switch(itr.currentSegment(coords)) {
                case PathIterator.SEG_MOVETO:
                    mirroredPath.moveTo(
                            mirrorX ? xValue + (xValue - coords[0]) : coords[0],
                            mirrorY ? yValue + (yValue - coords[1]) : coords[1]);
                    break;
                case PathIterator.SEG_LINETO:
                    mirroredPath.lineTo(
                            mirrorX ? xValue + (xValue - coords[0]) : coords[0],
                            mirrorY ? yValue + (yValue - coords[1]) : coords[1]);
                    break;
                case PathIterator.SEG_QUADTO:
                    mirroredPath.quadTo(
                            mirrorX ? xValue + (xValue - coords[0]) : coords[0],
                            mirrorY ? yValue + (yValue - coords[1]) : coords[1],
                            mirrorX ? xValue + (xValue - coords[2]) : coords[2],
                            mirrorY ? yValue + (yValue - coords[3]) : coords[3]);
                    break;
                case PathIterator.SEG_CUBICTO:
                    mirroredPath.curveTo(
                            mirrorX ? xValue + (xValue - coords[0]) : coords[0],
                            mirrorY ? yValue + (yValue - coords[1]) : coords[1],
                            mirrorX ? xValue + (xValue - coords[2]) : coords[2],
                            mirrorY ? yValue + (yValue - coords[3]) : coords[3],
                            mirrorX ? xValue + (xValue - coords[4]) : coords[4],
                            mirrorY ? yValue + (yValue - coords[5]) : coords[5]);
                    break;
                case PathIterator.SEG_CLOSE:
                    mirroredPath.closePath();
                    break;
            }
            itr.next();
        }

        update(mirroredPath.getPathIterator(null));
    }

    public boolean isColliding(@Nullable PolygonalChain collidingChain, double collisionRatio) {

        if (collidingChain == null) {
            return false;
        }

        Rectangle2D bounds = getBounds();
        // The surface is that of this chain's bounding box, not its exact area; the intersection
        // below is measured the same way, segment by segment.
        double surface = bounds.getWidth() * bounds.getHeight();

        if (surface > 0) {
            PolygonalChain intersection = intersect(collidingChain);

            // Simple shapes without surface and those
            // without overlapping are not subject to collision.
            if (intersection == null || intersection.isEmpty()) {
                return false;
            }

            double intersectionSurface = 0.0;

            for (PolygonalSegment intersectingSegment : intersection) {
                Rectangle2D intersectionBounds = intersectingSegment.getBounds();
                intersectionSurface += intersectionBounds.getWidth() * intersectionBounds.getHeight();
            }

            if (surface <= 0.0) {
                return false;
            }

            // True when the overlap's share of the surface exceeds collisionRatio, or when the
            // ratio is zero or negative and there is any overlap. With bounds of 100 by 50 (5000)
            // and an intersection box of 20 by 50 (1000), the share 0.2 collides for a ratio of
            // 0.1 but not for 0.25.
            return collisionRatio <= 0.0 && intersectionSurface > 0.0
                    || intersectionSurface / surface > collisionRatio;
        }

        // A chain with no surface, such as a horizontal straight line, is tested by whether any
        // end point or control point lies inside the other chain's area; the curve between those
        // points is not checked.
        Area collisionArea = collidingChain.toArea();

        for (PolygonalSegment segment : this) {
            for (PolygonalShape shape : segment) {
                // Every shape of every segment is checked until one touches the colliding area.
                if (shape.isLine()) {
                    Line2D line = shape.getAsLine();
                    if (line != null && (collisionArea.contains(line.getP1()) || collisionArea.contains(line.getP2()))) {
                        return true;
                    }
                } else if (shape.isQuadCurve()) {
                    QuadCurve2D quadCurve = shape.getAsQuadCurve();
                    if (quadCurve != null && (collisionArea.contains(quadCurve.getP1()) ||
                            collisionArea.contains(quadCurve.getCtrlPt()) || collisionArea.contains(quadCurve.getP2()))) {
                        return true;
                    }
                } else if (shape.isCubicCurve()) {
                    CubicCurve2D cubicCurve = shape.getAsCubicCurve();
                    if (cubicCurve != null && (collisionArea.contains(cubicCurve.getP1()) ||
                            collisionArea.contains(cubicCurve.getCtrlP1()) || collisionArea.contains(cubicCurve.getCtrlP2()) ||
                            collisionArea.contains(cubicCurve.getP2()))) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    private void update(@Nullable PathIterator path) {
        // Clearing first means that a null iterator leaves the chain empty.
        this.segments.clear();

        if (path == null) {
            return;
        }

        // Every segment built here gets the iterator's winding rule.
        int windingRule = path.getWindingRule();
        Point2D currentLocation = null;
        PolygonalSegment currentChain = null;
        Point2D origin = null;

        while (!path.isDone()) {
            double[] coords = new double[6];
            Point2D newLocation = null;
            switch (path.currentSegment(coords)) {
                case PathIterator.SEG_MOVETO:
                    if (currentChain != null) {
                        // origin is set whenever a segment is started, so it is not null here. A
                        // segment that ended where it began is marked closed before it is stored.
                        if (origin.equals(currentLocation)) {
                            currentChain.setClosed(true);
                        }
                        segments.add(currentChain);
                    }
                    currentChain = new PolygonalSegment(this);
                    currentChain.setWindingRule(windingRule);
                    newLocation = new Point2D.Double(coords[0], coords[1]);
                    origin = newLocation;
                    break;
                case PathIterator.SEG_LINETO:
                    // A drawing command that comes before the first move-to, or right after a
                    // close, has no current location and is dropped.
                    if (currentLocation == null) {
                        break;
                    }
                    newLocation = new Point2D.Double(coords[0], coords[1]);
                    currentChain.add(new PolygonalShape(currentLocation, newLocation));
                    break;
                case PathIterator.SEG_QUADTO:
                    if (currentLocation == null) {
                        break;
                    }
                    Point2D firstControlPoint = new Point2D.Double(coords[0], coords[1]);
                    newLocation = new Point2D.Double(coords[2], coords[3]);
                    currentChain.add(new PolygonalShape(currentLocation, firstControlPoint, newLocation));
                    break;
                case PathIterator.SEG_CUBICTO:
                    if (currentLocation == null) {
                        break;
                    }
                    firstControlPoint = new Point2D.Double(coords[0], coords[1]);
                    Point2D secondControlPoint = new Point2D.Double(coords[2], coords[3]);
                    newLocation = new Point2D.Double(coords[4], coords[5]);

                    currentChain.add(new PolygonalShape(
                            currentLocation,
                            firstControlPoint,
                            secondControlPoint,
                            newLocation));
                    break;
                case PathIterator.SEG_CLOSE:
                    if (currentChain == null) {
                        break;
                    }
                    // Adds the closing edge only when the segment has not already returned to its
                    // origin, which avoids a zero-length edge.
                    if (!origin.equals(currentLocation) && currentLocation != null) {
                        currentChain.add(new PolygonalShape(
                                currentLocation,
                                origin));
                    }
                    currentChain.setClosed(true);
                    break;
            }
            currentLocation = newLocation;
            path.next();
        }

        // Stores the last segment, which no later move-to would flush.
        if (currentChain != null) {

            if (origin.equals(currentLocation)) {
                currentChain.setClosed(true);
            }

            segments.add(currentChain);
        }
    }

    /**
     * The flag is only stored and returned; no other method of this class reads it.
     */
    public boolean isFillPath() {
        return fillPath;
    }

    public void setFillPath(boolean fillPath) {
        this.fillPath = fillPath;
    }

    public boolean isClosed() {
        // An empty chain counts as closed, so subtract on it takes the whole-area branch.
        for (PolygonalSegment segment : this) {
            if (!segment.isClosed()) {
                return false;
            }
        }

        return true;
    }
}
