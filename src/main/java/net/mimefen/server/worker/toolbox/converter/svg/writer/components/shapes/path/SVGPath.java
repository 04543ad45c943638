package net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path;

import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.SVGGraphicsStateComponent;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.SVGGraphicsElement;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.SVGMatrix;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.AbstractSVGShape;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.SVGReferenceID;

/**
 * Container of all instructions the path consists of. The container facilitates the insertion and management of these
 * drawing operations, which are stored in a list.
 *
 */
@SuppressWarnings("unused")
public class SVGPath extends AbstractSVGShape<Path2D> implements Iterable<SVGPathOperation>, SVGGraphicsStateComponent {

    /**
     * All operations assigned in this container.
     */
    private final List<SVGPathOperation> operations = new ArrayList<>();
    /**
     * Backed copy of the path winding rule
     */
    private final int windingRule;
    /**
     * Optional reference of the path. When this value is not null, the path is stored / used as reference in the SVG
     * stream / document instead of a normal path draw definition.
     */
    private SVGReferenceID referenceID = null;
    /**
     * Information about the path is a definition reference. When this value is true, the path is drawn by
     * referencing its definition.
     */
    private boolean isPathReference = false;
    /**
     * Wrap the path operation(s) in a graphics element carrying style, transformation and clipping path.
     */
    private boolean wrapInGraphicsElement = false;

    /**
     * Additional translation applied when this path is drawn as a reference
     */
    private SVGMatrix additionalTransformation = null;

    /**
     * Java path constructor which applies all operations from Java 2D path to this container by converting each line
     * segments into a SVG operation of this container.
     *
     * @param graphicsState Graphics state of the creator
     * @param path          Path to read all drawing operations, from which this container is generated
     */
    public SVGPath(SVGGraphicsState graphicsState, Path2D path) {
        super(graphicsState, path);
        // A null path falls back to the non-zero rule and produces a path with no operations.
        this.windingRule = path != null ? path.getWindingRule() : Path2D.WIND_NON_ZERO;
        if (path == null) {
            return;
        }
        // Six floats fit the largest segment, a cubic with three points, and the iterator fills
        // the array again for each segment.
        float[] coords = new float[6];
        // The null transform reads the coordinates exactly as stored in the path.
        for (PathIterator iterator = path.getPathIterator(null); !iterator.isDone(); iterator.next()) {
            switch (iterator.currentSegment(coords)) {
                case PathIterator.SEG_MOVETO:
                    // Operands are made fresh for each segment because the coords array is reused
                    // on every pass.
                    SVGPathOperand move = new SVGPathOperand(coords[0], coords[1]);
                    this.operations.add(new SVGPathOperation(graphicsState, SVGPathOperator.MOVE_TO, move));
                    break;
                case PathIterator.SEG_LINETO:
                    this.operations
                            .add(new SVGPathOperation(graphicsState, SVGPathOperator.LINE_TO,
                                    new SVGPathOperand(coords[0], coords[1])));
                    break;
                case PathIterator.SEG_QUADTO:
                    this.operations
                            .add(new SVGPathOperation(graphicsState, SVGPathOperator.QUAD_TO,
                                    new SVGPathOperand(coords[0], coords[1]),
                                    new SVGPathOperand(coords[2], coords[3])));
                    break;
                case PathIterator.SEG_CUBICTO:
                    this.operations
                            .add(new SVGPathOperation(graphicsState, SVGPathOperator.CURVE_TO,
                                    new SVGPathOperand(coords[0], coords[1]),
                                    new SVGPathOperand(coords[2], coords[3]),
                                    new SVGPathOperand(coords[4], coords[5])));
                    break;
                case PathIterator.SEG_CLOSE:
                    this.operations.add(new SVGPathOperation(graphicsState, SVGPathOperator.CLOSE_PATH));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Set the SVG reference ID for this path.
     *
     * @param referenceID Reference ID to used for this path
     */
    public void setReferenceID(SVGReferenceID referenceID) {
        this.referenceID = referenceID;
    }

    /**
     * Get the SVG path reference ID of the path.
     *
     * @return Reference ID of the path or null
     */
    public SVGReferenceID getReferenceID() {
        return referenceID;
    }

    /**
     * Exists a path definition (or reference) for this shape, which is equal to this path?
     *
     * @param pathReference Information about the path is a definition reference
     */
    public void setPathReference(boolean pathReference) {
        isPathReference = pathReference;
    }

    /**
     * Exists a path definition (or reference) for this shape, which is equal to this path?
     *
     * @return Information about the path is a definition reference
     */
    public boolean isPathReference() {
        return isPathReference;
    }

    /**
     * Set whether the operations of the path are wrapped in a self-managed graphics element carrying style,
     * transformation and clipping path.
     *
     * @param wrapInGraphicsElement Is graphic element used as wrapper of the path
     * @return This path
     */
    @Override
    public SVGPath setWrapInGraphicsElement(boolean wrapInGraphicsElement) {
        this.wrapInGraphicsElement = wrapInGraphicsElement;
        return this;
    }

    /**
     * Get whether the operations of the path are wrapped in a self-managed graphics element.
     *
     * @return Is graphic element used as wrapper of the path
     */
    @Override
    public boolean isWrapInGraphicsElement() {
        return wrapInGraphicsElement;
    }

    /**
     * The size of the container represents the number of instructions managed in it.
     *
     * @return Number of the number of managed operations
     */
    public int size() {
        return this.operations.size();
    }

    /**
     * Iterates over all managed operations.
     *
     * @return Iterator over all managed operations
     */
    @Override
    public Iterator<SVGPathOperation> iterator() {
        return this.operations.iterator();
    }

    /**
     * Converts all operations managed by this container to SVG path operations notation, preceded by the fill rule
     * when the even-odd winding rule is used.
     *
     * @return SVG path operation definition
     */
    protected String toRawDrawInstructions() {
        StringBuilder value = new StringBuilder();
        // SVG fills with the non-zero rule by default, so only even-odd needs an explicit
        // fill-rule attribute.
        if (this.windingRule == Path2D.WIND_EVEN_ODD) {
            value.append("fill-rule='evenodd' ");
        }
        value.append("d='");
        SVGPathOperand currentLocationVector = null;
        // Each operation gets the end point of the one before it, which relative coordinates are
        // measured from. The first operation and those after a close get null, so they are written
        // in absolute form.
        for (SVGPathOperation operation : this) {
            value.append(operation.toString(currentLocationVector));
            currentLocationVector = operation.getTerminalLocationVector();
        }
        return value.append('\'').toString();
    }

    /**
     * True, when the SVG instruction set of the passed path is equal.
     *
     * @param path the path is compared with
     * @return Information about a path instruction set is equal
     */
    public boolean identicalOperations(SVGPath path) {
        // Comparison is by rendered text, so the result depends on the current draw mode,
        // compression and number formatting being the same for both paths.
        return path != null && path.toRawDrawInstructions().equals(this.toRawDrawInstructions());
    }

    /**
     * Set up the additional transformation required when a referenced shape was moved to its destination.
     *
     * @param translateX Translation Matrix translate X parameter
     * @param translateY Translation Matrix translate Y parameter
     */
    public void setAdditionalTransformation(double translateX, double translateY) {
        // Only the translation parts are set; any other matrix entries keep whatever SVGMatrix
        // starts with.
        this.additionalTransformation =
                new SVGMatrix(this.gs()).setTranslateX(translateX).setTranslateY(translateY);
    }

    /**
     * Get the additional transformation required when a referenced shape was moved to its destination on the coordinate
     * system.
     *
     * @return Additional transformation required of the path to get valid coordinates after the path was moved
     */
    public SVGMatrix getAdditionalTransformation() {
        return additionalTransformation;
    }

    /**
     * Generates the string representation of the path operations, which are used to draw at the concrete position
     * with draw style and clipping.
     * When the mode is set to CENTRALIZED AND REUSE, the draw style, clipping and transformation is only set by a
     * reference identifier.
     *
     * @return SVG path string
     */
    @Override
    public String toString() {
        StringBuilder value = new StringBuilder();
        SVGGraphicsElement g = null;
        if (this.isWrapInGraphicsElement()) {
            // In centralize mode no wrapper is made, so g stays null and no terminator is written.
            switch (this.gs().getSharedResources().getGraphicsStateMode()) {
                case CENTRALIZE_AND_REUSE_PATHS:
                    /* Draw style and transformation registered, no further services for the referenced shape */
                    break;
                default:
                    /* Apply standard settings of this path */
                    value.append(g = new SVGGraphicsElement(this.gs())
                            .setStyle(this.getStyle())
                            .setTransform(this.getTransform())
                            .setClippingPath(this.gs().getClippingPath()));
                    break;
            }
        }
        // A reference is written only when centralize mode is on, an ID is set and the path is
        // flagged as a reference; otherwise the path body is written out.
        if (this.gs().getSharedResources().isCentralizeAndReuse() && this.getReferenceID() != null
                && this.isPathReference()) {
            /* Draw style and transformation registered, no further services for the referenced shape */
            value.append("<use href='#").append(getReferenceID().getValue()).append("'");
            SVGMatrix additionalTransformation = this.getAdditionalTransformation();
            if (additionalTransformation != null) {
                // Zero offsets are left off, because SVG's x and y on use already default to zero.
                value.append(additionalTransformation.getTranslateX() != 0.0
                        ? " x='" + this.gs().transDC(this.getAdditionalTransformation().getTranslateX()) + "'"
                        : "")
                        .append(additionalTransformation.getTranslateY() != 0.0
                                ? " y='" + this.gs().transDC(this.getAdditionalTransformation().getTranslateY())
                                + "'" : "");
            }
            value.append("/>");
            /* Path definition carrying its reference ID */
        } else if (this.gs().getSharedResources().isCentralizeAndReuse() && this.getReferenceID() != null) {
            value.append("<path ").append("id='").append(this.getReferenceID().getValue()).append("' ")
                    .append(this.toRawDrawInstructions()).append("/>");
        } else {
            /* Normal path */
            value.append("<path ").append(this.toRawDrawInstructions()).append("/>");
        }
        if (g != null) {
            value.append(g.getTerminator());
        }
        return value.toString();
    }

}
