package net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path;

import java.awt.Shape;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Path2D;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.AbstractSVGComponent;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.SVGReferenceID;

/**
 * SVG clipping path which may operate on a geometry (shape) from Java 2D context.
 * The clipping path is registered as definition and written as a "clip-path" attribute referencing it.
 *
 */
@SuppressWarnings("unused")
public class SVGClippingPath extends AbstractSVGComponent {

    /**
     * Optional clipping geometry definition
     */
    private Shape clip;
    /**
     * Reference of the clipping path when it was registered at SVG definition scope
     */
    private SVGReferenceID clipRef;

    /**
     * Constructor
     *
     * @param graphicsState Graphics state of the creator
     */
    public SVGClippingPath(SVGGraphicsState graphicsState) {
        super(graphicsState);
    }

    /**
     * Set the clipping shape used to generate the clipping path SVG stream definition.
     *
     * @param clip New clipping shape
     * @return Updated clipping path
     */
    public SVGClippingPath setClip(Shape clip) {
        this.clip = clip;
        // Changing the clip drops the cached reference, so the next toString registers a new
        // definition for the new shape.
        this.clipRef = null;
        this.componentUpdate();
        return this;
    }

    /**
     * Get the clipping shape used to generate the clipping path SVG stream definition.
     *
     * @return Clipping shape
     */
    public Shape getClip() {
        return this.clip;
    }

    /**
     * Get the clip transformed by the inverse of the current transformation matrix.
     *
     * @return Transformed clip, or null if there is no clip or the matrix is not invertible
     */
    public Shape getInverseClip() {
        if (this.getClip() == null) {
            return null;
        }
        try {
            // The clip is mapped through the inverse of the current matrix, so it lines up in the
            // element's local space once the element's own transform is applied.
            return this.gs().getCTM().createInverse().createTransformedShape(this.getClip());
        } catch (NoninvertibleTransformException ex) {
            return null;
        }
    }

    /**
     * Set the reference of the clipping path.
     *
     * @param clipRef New reference of the clipping path at SVG definition scope
     */
    public void setClipRef(SVGReferenceID clipRef) {
        // This sets the reference directly, so register will then reuse it without defining a new
        // path.
        this.clipRef = clipRef;
    }

    /**
     * Register the current clipping path as definition to the SVG definition scope.
     *
     * @return Reference of the registered clipping path
     */
    private SVGReferenceID register() {
        // A cached reference stops the same clip from being defined more than once.
        if (this.clipRef != null) {
            return this.clipRef;
        }
        Shape inverseClip = this.getInverseClip();
        // If the matrix cannot be inverted, no definition is made and toString writes no clip-path
        // attribute.
        if (inverseClip == null) {
            this.clipRef = null;
            return null;
        }
        /* Generate the path from the inverted shape */
        return this.clipRef = this.gs().getSharedResources().getDefinitionStorage()
                .defineClipPath(new SVGPath(this.gs(), new Path2D.Double(inverseClip))).getReferenceID();
    }

    /**
     * Returns the clipping path attribute referencing the registered clipping path definition.
     *
     * @return SVG encoded clip-path attribute or blank String
     */
    @Override
    public String toString() {
        SVGReferenceID referenceID;
        // register runs only when there is a clip and no cached reference; a null result gives an
        // empty string.
        return (this.clip != null && ((referenceID = this.clipRef == null ? this.register() : this.clipRef) != null))
                ? "clip-path='url(#" + referenceID.getValue() + ")'"
                : "";
    }

}
