package net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.LinearGradientPaint;
import java.awt.Paint;
import java.awt.RadialGradientPaint;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.AbstractSVGComponent;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.SVGReferenceID;

import org.jetbrains.annotations.NotNull;

/**
 * Models a paint for the SVG output.
 */
public class SVGPaint
        extends AbstractSVGComponent {

    /**
     * Holds the paint.
     */
    private Paint paint = Color.BLACK;

    /**
     * Holds the reference ID.
     */
    private SVGReferenceID gradientPaintRef = null;

    /**
     * Crates a new SVG paint model component.
     *
     * @param graphicsState Graphics state.
     */
    public SVGPaint(SVGGraphicsState graphicsState) {
        super(graphicsState);
    }

    /**
     * Sets the paint model.
     *
     * @param paint Paint.
     */
    public void setPaint(@NotNull Paint paint) {
        this.paint = paint;
        // The reference is reset first, so a plain Color never keeps a stale gradient reference.
        gradientPaintRef = null;

        if (paint instanceof GradientPaint) {
            // Every gradient paint set here adds a definition to the shared definition storage.
            gradientPaintRef = gs().getSharedResources().getDefinitionStorage()
                    .defineGradientPaint((GradientPaint) paint)
                    .getReferenceID();
        } else if (paint instanceof LinearGradientPaint) {
            gradientPaintRef = gs().getSharedResources().getDefinitionStorage()
                    .defineLinearGradientPaint((LinearGradientPaint) paint)
                    .getReferenceID();
        } else if (paint instanceof RadialGradientPaint) {
            gradientPaintRef = gs().getSharedResources().getDefinitionStorage()
                    .defineRadialGradientPaint((RadialGradientPaint) paint)
                    .getReferenceID();
        }

        componentUpdate();
    }

    /**
     * Gets the paint model.
     *
     * @return Paint model.
     */
    public Paint getPaint() {
        return paint;
    }

    /**
     * Gets the paint reference ID.
     *
     * @return Reference ID or null.
     */
    public SVGReferenceID getPaintRef() {
        return gradientPaintRef;
    }

    /**
     * Determine the opaqueness of the drawing operation.
     *
     * @return Alpha channel.
     */
    public float getAlpha() {
        // The alpha is scaled from 0..255 to 0..1; for example, alpha 128 gives about 0.502.
        // Paints that are not a Color count as opaque.
        return (getPaint() instanceof Color) ? ((Color) getPaint()).getAlpha() / 255.0f : 1.0f;
    }

    /**
     * Creates the SVG output.
     *
     * @return SVG output.
     */
    @Override
    public String toString() {
        // Black is the fallback for any paint that is neither a Color nor a gradient with a
        // registered reference.
        String result = "black";
        if (getPaint() instanceof Color) {
            return new SVGColor(gs(), (Color) getPaint()).toString();
        } else if ((getPaintRef() != null)
                && (getPaint() instanceof GradientPaint
                || getPaint() instanceof LinearGradientPaint
                || getPaint() instanceof RadialGradientPaint)) {
            return "url(#" + getPaintRef().getValue() + ")";
        }
        return result;
    }
}
