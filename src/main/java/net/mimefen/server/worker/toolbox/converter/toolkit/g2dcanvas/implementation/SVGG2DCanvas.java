package net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.implementation;

import java.io.IOException;
import java.util.Locale;

import net.mimefen.server.worker.toolbox.converter.svg.writer.SVG;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path.SVGPathDrawMode;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsStateMode;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.impl.SVGHexIDProvider;
import net.mimefen.server.worker.toolbox.converter.toolkit.MathUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.AbstractG2DCanvas;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarMatrix;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SVGG2DCanvas extends AbstractG2DCanvas<SVG> {

    /**
     * Number of decimal places used to format geometry and transform values written into the SVG.
     */
    private final int decimalPrecision;
    private final boolean compressPaths;
    private final boolean centralizeGraphics;

    /**
     * Creates a canvas with the given size and a specific planar transformation matrix.
     *
     * @param dimensions          Initial dimensions and thus also default size of the canvas.
     * @param decimalPrecision    Decimal precision points of the geometry of the image.
     * @param baseTransform       Initial baseTransformation set by the PDF and further transformations along the way.
     * @param compressPaths       Compress the paths of the image.
     * @param centralizeGraphics  Centralize identical graphics.
     */
    public SVGG2DCanvas(
            @NotNull PlanarTuple dimensions,
            int decimalPrecision,
            @Nullable PlanarMatrix baseTransform,
            boolean compressPaths,
            boolean centralizeGraphics) throws IOException {
        // Fields used by createFreshCanvas are not yet set during super, so resetCanvas is called
        // again once they are assigned.
        super(dimensions, baseTransform, true);
        this.decimalPrecision = decimalPrecision;
        this.compressPaths = compressPaths;
        this.centralizeGraphics = centralizeGraphics;
        // This runs only after the fields are assigned, so the SVG is built with the chosen
        // precision and modes.
        resetCanvas();
    }

    @Override
    protected @NotNull SVG createFreshCanvas() {
        // Locale.US forces a dot as the decimal separator, because a locale comma such as 1,5
        // would produce invalid SVG numbers.
        return new SVG(getWidth(), getHeight())
                .setIDProvider(new SVGHexIDProvider())
                .setGeomDoubleConverter(v -> MathUtils.formatDecimal(v, decimalPrecision, Locale.US))
                .setTransformDoubleConverter(v -> MathUtils.formatDecimal(v, decimalPrecision, Locale.US))
                .setPathDrawMode(compressPaths ? SVGPathDrawMode.SHORTEST : SVGPathDrawMode.VERBOSE)
                .setGraphicsStateMode(
                        centralizeGraphics
                                ? SVGGraphicsStateMode.CENTRALIZE_AND_REUSE_PATHS
                                : SVGGraphicsStateMode.VERBOSE);
    }
}
