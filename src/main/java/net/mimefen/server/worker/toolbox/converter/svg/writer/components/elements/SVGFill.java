package net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.AbstractSVGStyleComponent;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.style.SVGStyleParameters;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;

/**
 * Models the SVG fill properties.
 */
public class SVGFill
        extends AbstractSVGStyleComponent {

    /**
     * Creates a new fill component.
     *
     * @param graphicsState Graphics state.
     */
    public SVGFill(SVGGraphicsState graphicsState) {
        super(graphicsState);
    }

    /**
     * Determine the style parameters before the stringification of this container.
     *
     * @return SVG style parameters container.
     */
    @Override
    public SVGStyleParameters determineParameters() {
        // Create a style parameters container.
        SVGStyleParameters parameters = new SVGStyleParameters(gs());

        // Set fill color.
        parameters.add("fill", gs().getSVGForegroundPaint().toString());

        // Opacity handling.
        double opacity = gs().getAlpha();
        // fill-opacity is only written below full opacity, to keep the output short. For example,
        // alpha 0.5 gives fill-opacity 0.5.
        if (opacity < 1.0) {
            parameters.add("fill-opacity", opacity);
        }

        // Return container.
        return parameters;
    }
}
