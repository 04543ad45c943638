package net.mimefen.server.worker.toolbox.converter.svg.writer.graphics;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.SVGComponent;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.SVGComponentListener;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.SVGColor;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.SVGComposite;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.SVGDrawStyle;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.SVGFill;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.SVGGraphicsElement;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.SVGMatrix;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.SVGPaint;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.SVGShapeDrawMode;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.SVGStroke;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.SVGTransform;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.style.SVGStyleParameters;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path.SVGClippingPath;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.text.SVGFont;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.dimensions.SVGDimensions;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.SVGSharedResources;

import org.jetbrains.annotations.NotNull;

/**
 * Tracks the current drawing state and, when centralize-and-reuse is on, wraps output in nested
 * group elements: an outer default-style group, a transform/clip group, then an innermost style
 * group.
 */
public class SVGGraphicsState implements SVGComponentListener {

    //Graphics Resources
    private final StringBuilder output;
    private final SVGSharedResources sharedResources;
    private SVGDimensions dimensions;

    //Graphics components
    private final SVGDrawStyle drawStyle = new SVGDrawStyle(this);
    private final SVGPaint paint = new SVGPaint(this);
    private final SVGColor color = new SVGColor(this);
    private final SVGColor background = new SVGColor(this);
    private final SVGComposite composite = new SVGComposite(this);
    private final SVGStroke stroke = new SVGStroke(this);
    private final SVGFill fill = new SVGFill(this);
    private final SVGFont font = new SVGFont(this);

    //Transform
    private final SVGClippingPath clippingPath = new SVGClippingPath(this);
    private SVGMatrix currentTransformationMatrix = new SVGMatrix(this);

    //Graphics state segmented output
    private boolean updateState = false;
    private boolean muteStyleChanges = false;

    private final SVGStyleParameters defaultStyle;
    private SVGGraphicsElement defaultState;
    private SVGGraphicsElement transformState;
    private SVGGraphicsElement styleState;

    public SVGGraphicsState(SVGDimensions dimensions, SVGSharedResources sharedResources) {
        this(dimensions, new StringBuilder(), sharedResources);
    }

    public SVGGraphicsState(@NotNull SVGDimensions dimensions, @NotNull StringBuilder svgOutput, @NotNull SVGSharedResources sharedResources) {
        this.dimensions = dimensions;
        this.sharedResources = sharedResources;
        this.output = svgOutput;
        // The default style is captured in fill-and-stroke mode, then the live draw mode is
        // switched to stroke; the order matters because defaultStyle is taken between the two
        // calls.
        drawStyle.setDrawMode(SVGShapeDrawMode.FILL_AND_STROKE);
        defaultStyle = drawStyle.determineParameters();
        drawStyle.setDrawMode(SVGShapeDrawMode.STROKE);
        //tier 1 updates
        drawStyle.addComponentListener(this);
        paint.addComponentListener(this);
        color.addComponentListener(this);
        background.addComponentListener(this);
        composite.addComponentListener(this);
        stroke.addComponentListener(this);
        fill.addComponentListener(this);
        font.addComponentListener(this);
        //tier 2 updates
        clippingPath.addComponentListener(this);
    }

    /**
     * Opens the default-style group once when reuse is on and does nothing if it is already open.
     * With reuse off, an open default group is closed and cleared.
     */
    protected void initDefaultGraphicsState() {
        if (getSharedResources().isCentralizeAndReuse()) {
            if (defaultState == null) {
                this.defaultState = new SVGGraphicsElement(this).setStyle(new SVGDrawStyle(this, defaultStyle));
                defaultState.appendToSVG();
            } else {
                return;
            }
        } else if (defaultState != null) {
            defaultState.appendTerminatorToGS();
            defaultState = null;
        }
    }

    /* COMMON */

    /**
     * @return the dimensions of SVG document on which current graphic state refers on.
     */
    public SVGDimensions getDimensions() {
        return dimensions;
    }

    /**
     * Sets the dimensions of SVG document on which current graphic state refers on.
     *
     * @return this graphics state.
     */
    public SVGGraphicsState setDimensions(SVGDimensions dimensions) {
        this.dimensions = dimensions;
        return this;
    }

    /**
     * @return the StringBuilder used for building SVG output.
     */
    public StringBuilder getOutput() {
        return output;
    }

    public SVGSharedResources getSharedResources() {
        return sharedResources;
    }

    /* STYLE */

    public SVGDrawStyle getDrawStyle() {
        return drawStyle;
    }

    /* PAINT */

    /**
     * @return the SVGPaint component handling foreground paint operations and operators.
     * @see SVGGraphicsState#getSVGForegroundColor()
     */
    public SVGPaint getSVGForegroundPaint() {
        return paint;
    }

    /**
     * @return the SVGColor component handling foreground colors and colorspaces.
     * @see SVGGraphicsState#getSVGForegroundPaint()
     */
    public SVGColor getSVGForegroundColor() {
        return color;
    }

    /**
     * @return the SVGColor component handling page background colors.
     */
    public SVGColor getSVGBackground() {
        return background;
    }

    /**
     * @return the SVGComposite resource component handling operations & operators for image masks and composites.
     */
    public SVGComposite getSVGComposite() {
        return this.composite;
    }

    /* STROKE */

    /**
     * @return the SVGStroke component handling stroke operations and operators for strokes, stroke modifiers and stroke
     * colorspaces.
     * @see SVGGraphicsState#getSVGForegroundColor()
     */
    public SVGStroke getSVGStroke() {
        return stroke;
    }

    /* FILL */

    /**
     * @return the SVGFill component handling fill operations and operators for shape colorspaces and fillings.
     * @see SVGGraphicsState#getSVGForegroundColor()
     */
    public SVGFill getSVGFill() {
        return fill;
    }

    /* FONT */

    /**
     * @return the SVGFont component handling font operations and operators for shapes, text and more.
     */
    public SVGFont getSVGFont() {
        return font;
    }

    /* TRANSFORM */

    //Current Transformation Matrix
    public void setCTM(@NotNull SVGMatrix currentTransformationMatrix) {
        this.currentTransformationMatrix = currentTransformationMatrix;
        componentUpdate(this.currentTransformationMatrix);
    }

    public SVGMatrix getCTM() {
        return currentTransformationMatrix;
    }

    /**
     * @return the ClippingPath component handling all information about the shapes clipping-paths.
     */
    public SVGClippingPath getClippingPath() {
        return this.clippingPath;
    }


    /* OTHER */

    /**
     * <p>
     * Returns the alpha value of the current graphic state. This is a resulting value of
     * {@link SVGPaint} alpha and {@link SVGComposite} alpha.
     * </p>
     *
     * @return a float representing the transparency-level of the current graphic state.
     * @see SVGPaint
     * @see SVGComposite
     */
    public float getAlpha() {
        // Example: paint alpha 0.5 and composite alpha 0.8 give an effective alpha of 0.4.
        return getSVGForegroundPaint().getAlpha() * getSVGComposite().getAlpha();
    }

    /**
     * @see SVGSharedResources#geomDC(double)
     */
    public String geomDC(double geomDoubleValue) {
        return getSharedResources().geomDC(geomDoubleValue);
    }

    /**
     * @see SVGSharedResources#transDC(double)
     */
    public String transDC(double transformDoubleValue) {
        return getSharedResources().transDC(transformDoubleValue);
    }

    /**
     * Runs lazily before each append. It only acts when reuse is on, a component has changed since
     * the last flush, and it is not already inside its own update.
     */
    private void updateGraphicsState() {
        if (!getSharedResources().isCentralizeAndReuse() || muteStyleChanges) {
            return;
        }
        if (updateState) {
            // Set before any group elements are emitted, because emitting them calls back into
            // appendToSVG; without the flag that would recurse into this method.
            muteStyleChanges = true;
            initDefaultGraphicsState();
            final SVGStyleParameters activeStyleParameters = drawStyle.determineParameters();
            // Only the properties that differ from the default group are written on the style
            // group, since the default group already supplies the rest.
            activeStyleParameters.removeAll(defaultStyle);
            //update transformState (with transform & clip)
            if (transformState == null
                    || !transformState.getTransform().getMatrix().toString().equals(getCTM().toString())
                    || !transformState.getClippingPath().toString().equals(this.clippingPath.toString())) {
                //close element
                if (styleState != null) {//ensure styleState is on top (closed first)
                    // The style group is nested inside the transform group, so it has to be closed
                    // first to keep the elements properly nested.
                    styleState.appendTerminatorToGS();
                    styleState = null;
                }
                if (transformState != null) {
                    transformState.appendTerminatorToGS();
                }
                //open new transformState
                this.transformState = new SVGGraphicsElement(this)
                        .setTransform(new SVGTransform(this).setMatrix(getCTM()))
                        .setClippingPath(new SVGClippingPath(this).setClip(getClippingPath().getClip()));
                transformState.appendToSVG();
            }
            //update styleState
            boolean updateStyle = true;
            if (styleState != null) {
                // Reopens the style group only when its parameters differ from the active ones;
                // otherwise the open group is kept so consecutive shapes can share it.
                updateStyle = !styleState.getStyle().determineParameters().equals(activeStyleParameters);
            }
            if (updateStyle) {
                if (styleState != null) {
                    styleState.appendTerminatorToGS();
                }
                this.styleState = new SVGGraphicsElement(this).setStyle(new SVGDrawStyle(this, activeStyleParameters));
                this.styleState.appendToSVG();
            }
            // Clears the dirty flag, so later appends do not flush again until some component
            // changes.
            updateState = false;
            muteStyleChanges = false;
        }
    }

    /**
     * Every write goes through here, so any pending group changes are emitted before the content
     * that depends on them.
     */
    public SVGGraphicsState appendToSVG(Object o) {
        updateGraphicsState();
        getOutput().append(o);
        return this;
    }

    /**
     * Closes the open groups from innermost to outermost: style, then transform, then default. It
     * does nothing when reuse is off.
     */
    public void terminate() {
        if (!getSharedResources().isCentralizeAndReuse()) {
            return;
        }
        if (styleState != null) {
            styleState.appendTerminatorToGS();
            styleState = null;
        }
        if (transformState != null) {
            transformState.appendTerminatorToGS();
            transformState = null;
        }
        if (defaultState != null) {
            // defaultState is not reset here, so calling terminate twice writes its terminator
            // again.
            defaultState.appendTerminatorToGS();
        }
    }


    /**
     * Only sets the dirty flag; the actual output is deferred until the next appendToSVG.
     */
    @Override
    public void componentUpdate(SVGComponent updatedComponent) {
        updateState = true;
    }

}
