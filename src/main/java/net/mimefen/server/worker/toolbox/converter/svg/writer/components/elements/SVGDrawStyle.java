package net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.AbstractSVGStyleComponent;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.style.SVGStyleParameters;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;

import org.jetbrains.annotations.NotNull;

/**
 * Models the SVG style element.
 */
public class SVGDrawStyle
        extends AbstractSVGStyleComponent {

    /**
     * Holds the drawing mode.
     */
    private SVGShapeDrawMode drawMode = SVGShapeDrawMode.STROKE;

    /**
     * Fixed style parameters.
     */
    private SVGStyleParameters fixedParameters = null;

    /**
     * Creates a new style component.
     *
     * @param graphicsState Graphics state.
     */
    public SVGDrawStyle(SVGGraphicsState graphicsState) {
        super(graphicsState);
    }

    /**
     * Creates a new style component and sets fixed parameters.
     *
     * @param graphicsState   Graphics state.
     * @param fixedParameters Fixed parameters.
     */
    public SVGDrawStyle(SVGGraphicsState graphicsState, SVGStyleParameters fixedParameters) {
        super(graphicsState);
        this.fixedParameters = fixedParameters;
    }

    /**
     * Determine the style parameters before the stringification of this container.
     *
     * @return SVG style parameters container.
     */
    @Override
    public SVGStyleParameters determineParameters() {
        // Return fixed parameters if they are stored.
        if (fixedParameters != null) {
            // Fixed parameters take priority over the graphics state, so a change in stroke, fill
            // or draw mode does not affect this style.
            return fixedParameters;
        }

        // Create style parameters container.
        SVGStyleParameters parameters = new SVGStyleParameters(gs());

        // Gather styles.
        switch (getDrawMode()) {
            // Stroke only: "fill" is set to none explicitly, because otherwise SVG would fill the
            // shape with its default black.
            case STROKE:
                parameters.addAll(gs().getSVGStroke().determineParameters());
                parameters.add("fill", "none");
                break;
            // Fill only: "stroke" is set to none so that no inherited stroke is drawn.
            case FILL:
                parameters.addAll(gs().getSVGFill().determineParameters());
                parameters.add("stroke", "none");
                break;
            case FILL_AND_STROKE:
                // Both parameter sets are merged, stroke first, then fill.
                parameters.addAll(gs().getSVGStroke().determineParameters());
                parameters.addAll(gs().getSVGFill().determineParameters());
                break;
            default:
        }

        // Return style parameters container.
        return parameters;
    }

    /**
     * Sets the draw mode.
     *
     * @param drawMode Draw mode.
     * @return Current instance.
     */
    public SVGDrawStyle setDrawMode(@NotNull SVGShapeDrawMode drawMode) {
        this.drawMode = drawMode;
        // The draw mode affects determineParameters, so the component is notified.
        componentUpdate();
        return this;
    }

    /**
     * Gets the draw mode.
     *
     * @return Drawing mode.
     */
    public SVGShapeDrawMode getDrawMode() {
        return drawMode;
    }

    /**
     * Return the style element.
     *
     * @return Style element.
     */
    @Override
    public String toString() {
        // Single quotes are used around the attribute value, so parameter values must not contain
        // a single quote.
        return "style='" + super.toString() + "'";
    }
}
