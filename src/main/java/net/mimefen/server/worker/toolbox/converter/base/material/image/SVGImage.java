package net.mimefen.server.worker.toolbox.converter.base.material.image;

import java.awt.geom.Rectangle2D;
import java.util.Locale;

import net.mimefen.server.worker.toolbox.converter.base.material.PlanarShape;
import net.mimefen.server.worker.toolbox.converter.svg.writer.SVG;
import net.mimefen.server.worker.toolbox.converter.svg.writer.SVGContext;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path.SVGPathDrawMode;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsStateMode;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.dimensions.SVGDimensions;
import net.mimefen.server.worker.toolbox.converter.toolkit.MathUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarMatrix;

import org.jetbrains.annotations.NotNull;

/**
 * Vector graphics drawn on an SVG element of a shared {@link SVGContext}, placed on the page by a transformation.
 */
public class SVGImage implements PlanarShape {

    @NotNull
    private final Rectangle2D bounds;

    @NotNull
    private final SVG svg;

    /**
     * Placement of the image's top left corner on the page.
     */
    @NotNull
    private PlanarMatrix transformation = new PlanarMatrix();

    /**
     * @param bounds           size of the image (the position is ignored)
     * @param svgContext       context sharing definitions and IDs between the images of a conversion
     * @param decimalPrecision decimal places of written numbers
     * @param compressPaths    write paths in their shortest form
     * @param centralize       group shared styles and reuse repeated paths
     */
    public SVGImage(@NotNull Rectangle2D bounds, @NotNull SVGContext svgContext, int decimalPrecision,
                    boolean compressPaths, boolean centralize) {
        // Only the size is kept. The origin is reset to 0,0 because placement comes from the
        // transformation alone.
        this.bounds = new Rectangle2D.Double(0, 0, bounds.getWidth(), bounds.getHeight());
        // Takes whichever element the context holds as current at construction, and the settings
        // below apply to that shared element.
        this.svg = svgContext.getCurrentElement();
        // Locale.US keeps a dot as the decimal separator whatever the JVM's default locale is,
        // e.g. 12.5 rather than 12,5, as SVG numbers require.
        this.svg.setDimensions(new SVGDimensions(bounds.getWidth(), bounds.getHeight()))
                .setGeomDoubleConverter(v -> MathUtils.formatDecimal(v, decimalPrecision, Locale.US))
                .setTransformDoubleConverter(v -> MathUtils.formatDecimal(v, decimalPrecision, Locale.US))
                .setPathDrawMode(compressPaths ? SVGPathDrawMode.SHORTEST : SVGPathDrawMode.VERBOSE)
                .setGraphicsStateMode(centralize
                        ? SVGGraphicsStateMode.CENTRALIZE_AND_REUSE_PATHS
                        : SVGGraphicsStateMode.VERBOSE);
    }

    /**
     * @return the SVG element to draw on
     */
    @NotNull
    public SVG getSvg() {
        return svg;
    }

    @NotNull
    public PlanarMatrix getTransformation() {
        return transformation;
    }

    public void setTransformation(@NotNull PlanarMatrix transformation) {
        // The matrix is stored as passed, not copied.
        this.transformation = transformation;
    }

    @Override
    @NotNull
    public Rectangle2D getBounds2D() {
        // The stored rectangle itself is returned, so a caller changing it changes this image's
        // size.
        return bounds;
    }

    /**
     * @return the SVG markup; ends drawing on the element
     */
    @Override
    public String toString() {
        return svg.toString();
    }
}
