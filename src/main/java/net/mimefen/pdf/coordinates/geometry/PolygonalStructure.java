package net.mimefen.pdf.coordinates.geometry;

import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The vector graphics generator have various behaviour on how shapes are partitioned and organized.
 * Therefore, the structure retrieved by that extracion should be comparable and representable uniquely.
 * So a mapping to most possible structures is needed. Simply retreiving an overall shape of multiple elements is not acceptable.
 * Multiple structures int it's own data types are then required for various parsing use cases and matters.
 * A structure could be a {@link PolygonalSegment} or {@link PolygonalShape}
 * These are represented as sub classes of their respective super structures.
 * A {@link PolygonalChain} describes an uniquely organized vector graphic.
 * It may contain one or multiple {@link PolygonalSegment} with settings for shape resolution and optimization.
 * A {@link PolygonalSegment} in therefore could contain one or multiple {@link PolygonalShape} in turn.
 * A {@link PolygonalShape} is then one of a {@link Line2D}, {@link QuadCurve2D} or {@link CubicCurve2D} object and an adapter to an assigned point list.
 *
 */
public interface PolygonalStructure<T> extends Iterable<T> {

    /**
     * Used for various structure {@link Stroke} description when only paths are available but no drawing instructions
     */
    float STROKE_WIDTH = 0.0001f;

    /**
     * Used as minimal traversed length for every shape calculation
     */
    float IGNORABLE_DISTANCE = 0.01f;

    /**
     * Used to identify vertices due there connectivity status while shape resolution and optimization
     */
    float VERTEX_MERGE_DISTANCE = 1f;

    /**
     * Turns this {@link PolygonalStructure} into a {@link GeneralPath} object.
     *
     * @return the shape as {@link GeneralPath}
     * @see Shape
     * @see GeneralPath
     */
    @NotNull
    GeneralPath toPath ( );

    /**
     * Turns this {@link PolygonalStructure} into an {@link Area} object.
     *
     * @return the shape as {@link Area}
     * @see Shape
     * @see Area
     */
    @NotNull
    Area toArea ( );

    /**
     * Gets the bound of this shape.
     */
    @NotNull
    Rectangle2D getBounds ( );

    /**
     * Checks if this {@link PolygonalStructure} shape is empty of yes returns state
     *
     * @return state as boolean
     */
    boolean isEmpty ( );

    /**
     * Returns a list of it's current sub structured elements
     *
     * @return children as list
     */
    @NotNull
    List<T> getSubElements ( );

    /*
        Element handling
     */

    int size ( );

    /**
     * Implementations may ignore null or degenerate elements rather than store them.
     */
    void add ( @Nullable T element );

    void remove ( @Nullable T element );

}
