/*
 * Holds the settings that graphics states share: the ID provider, the graphics state mode, the
 * path draw mode, two converters that turn doubles into text for geometry and for transforms, and
 * a definition storage bound to this instance. Graphics states read these values each time they
 * use them, so a change made through a setter applies to all later output. Setters return this so
 * calls can be chained.
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.resources;

import java.util.Locale;
import java.util.function.DoubleFunction;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path.SVGPathDrawMode;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsStateMode;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.definition.SVGDefinitionStorage;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.SVGIDProvider;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.impl.SVGDefsKeyPrefixIDProvider;
import net.mimefen.server.worker.toolbox.converter.toolkit.MathUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Contains SVG graphics state constants/configurations to be shared between {@link SVGGraphicsState} instances.
 * E.g. If true, enables the centralize and reuse mode (see {@link SVGGraphicsStateMode#CENTRALIZE_AND_REUSE_PATHS}).
 */
public class SVGSharedResources {

    private SVGIDProvider idProvider = new SVGDefsKeyPrefixIDProvider(); //default init
    private SVGGraphicsStateMode graphicsStateMode = SVGGraphicsStateMode.VERBOSE; //default init
    private SVGPathDrawMode pathDrawMode = SVGPathDrawMode.VERBOSE; //default init
    /**
     * Transform and geometry values have separate converters so each can be replaced alone. Both
     * start with the same two-decimal US-locale formatting.
     */
    private DoubleFunction<String> transformDoubleConverter = aDouble -> MathUtils.formatDecimal(aDouble, 2, Locale.US); //default init
    private DoubleFunction<String> geomDoubleConverter = aDouble -> MathUtils.formatDecimal(aDouble, 2, Locale.US); //default init
    /**
     * The storage is built with this instance and is never replaced, so every caller of
     * getDefinitionStorage sees the same object.
     */
    private final SVGDefinitionStorage definitionStorage = new SVGDefinitionStorage(this);

    public SVGSharedResources setIDProvider(SVGIDProvider idProvider) {
        this.idProvider = idProvider;
        return this;
    }

    public SVGIDProvider getIDProvider() {
        return idProvider;
    }

    public boolean isCentralizeAndReuse() {
        // The constant is on the left, so a null mode returns false instead of throwing.
        return SVGGraphicsStateMode.CENTRALIZE_AND_REUSE_PATHS.equals(getGraphicsStateMode());
    }

    public SVGSharedResources setGraphicsStateMode(SVGGraphicsStateMode graphicsStateMode) {
        // SVGGraphicsState checks isCentralizeAndReuse on each update and on terminate, so a mode
        // change here alters how every state sharing this object groups its output from then on.
        this.graphicsStateMode = graphicsStateMode;
        return this;
    }

    public SVGGraphicsStateMode getGraphicsStateMode() {
        return graphicsStateMode;
    }

    public SVGSharedResources setPathDrawMode(@NotNull SVGPathDrawMode pathDrawMode) {
        this.pathDrawMode = pathDrawMode;
        return this;
    }

    public SVGPathDrawMode getPathDrawMode() {
        return pathDrawMode;
    }

    public boolean isCompressPaths() {
        // Any mode other than VERBOSE counts as compressing, and so does a null mode, since equals
        // on the constant returns false for null.
        return !SVGPathDrawMode.VERBOSE.equals(getPathDrawMode());
    }

    /**
     * Default: 2 decimal places, formatted for US locale
     */
    public SVGSharedResources setGeomDoubleConverter(@NotNull DoubleFunction<String> geomDoubleConverter) {
        this.geomDoubleConverter = geomDoubleConverter;
        return this;
    }

    public DoubleFunction<String> getGeomDoubleConverter() {
        return geomDoubleConverter;
    }

    /**
     * Applies {@link SVGSharedResources#getGeomDoubleConverter()}
     */
    public String geomDC(double geomDc) {
        // The converter is read at call time, so one set later through setGeomDoubleConverter
        // applies to all later calls.
        return getGeomDoubleConverter().apply(geomDc);
    }

    /**
     * Default: 2 decimal places, formatted for US locale
     */
    public SVGSharedResources setTransformDoubleConverter(@NotNull DoubleFunction<String> transformDoubleConverter) {
        this.transformDoubleConverter = transformDoubleConverter;
        return this;
    }

    public DoubleFunction<String> getTransformDoubleConverter() {
        return transformDoubleConverter;
    }

    /**
     * Applies {@link SVGSharedResources#getTransformDoubleConverter()}
     */
    public String transDC(double transDc) {
        // Works like geomDC, but uses the transform converter.
        return getTransformDoubleConverter().apply(transDc);
    }

    public SVGDefinitionStorage getDefinitionStorage() {
        return definitionStorage;
    }
}
