/*
 * Turns a java.awt RadialGradientPaint into an SVG radialGradient element and a content hash. The
 * hash is built from the center, focus, radius, colors and fractions, so that gradients with equal
 * values can be matched. toString writes the element using the reference ID assigned through
 * setReferenceID, and formats its numbers through the shared resources' geomDC. The ID should
 * therefore be set before toString is called, since toString reads it into the id attribute.
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.resources.definition;

import java.awt.Color;
import java.awt.MultipleGradientPaint;
import java.awt.RadialGradientPaint;
import java.awt.geom.Point2D;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.SVGColor;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.SVGSharedResources;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.SVGReferenceID;

public class SVGRadialGradientPaintDefinition extends SVGAbstractDefinition<RadialGradientPaint> {

    public SVGRadialGradientPaintDefinition(SVGSharedResources sharedResources, RadialGradientPaint radialGradientPaint) {
        super(sharedResources, radialGradientPaint);
    }

    /**
     * Colors enter the hash as hex strings of their ARGB value, so the alpha channel counts as
     * well as the RGB channels.
     */
    @Override
    public MD5Hash toMD5Hash() {
        return new MD5Hash()
                .append(
                        getResource().getCenterPoint().getX(),
                        getResource().getCenterPoint().getY(),
                        getResource().getFocusPoint().getX(),
                        getResource().getFocusPoint().getY(),
                        getResource().getRadius()
                )
                .append(
                        Arrays.stream(getResource().getColors())
                                .map(c -> Integer.toHexString(c.getRGB()))
                                .collect(Collectors.toList())
                )
                .append(
                        List.of(getResource().getFractions())
                );
    }

    /**
     * Returns this concrete type so the call can be chained without a cast.
     */
    @Override
    public SVGRadialGradientPaintDefinition setReferenceID(SVGReferenceID referenceID) {
        super.setReferenceID(referenceID);
        return this;
    }

    @Override
    public String toString() {
        // userSpaceOnUse makes the coordinates below absolute user-space values rather than
        // fractions of the filled shape's bounding box.
        StringBuilder b = new StringBuilder("<radialGradient id='").append(getReferenceID()).append("' gradientUnits='userSpaceOnUse'");
        Point2D center = getResource().getCenterPoint();
        Point2D focus = getResource().getFocusPoint();
        float radius = getResource().getRadius();

        b.append(" cx='").append(getSharedResources().geomDC(center.getX())).append('\'');
        b.append(" cy='").append(getSharedResources().geomDC(center.getY())).append('\'');
        b.append(" r='").append(getSharedResources().geomDC(radius)).append('\'');
        b.append(" fx='").append(getSharedResources().geomDC(focus.getX())).append('\'');
        b.append(" fy='").append(getSharedResources().geomDC(focus.getY())).append('\'');

        // NO_CYCLE leaves out spreadMethod, so the SVG default of pad applies. REFLECT maps to
        // reflect, and the remaining cycle method, REPEAT, maps to repeat.
        if (!getResource().getCycleMethod().equals(MultipleGradientPaint.CycleMethod.NO_CYCLE)) {
            final String sm;
            if (getResource().getCycleMethod().equals(MultipleGradientPaint.CycleMethod.REFLECT)) {
                sm = "reflect";
            } else {
                sm = "repeat";
            }
            b.append(" spreadMethod='").append(sm).append('\'');
        }

        b.append('>');
        Color[] colors = getResource().getColors();
        float[] fractions = getResource().getFractions();

        // RadialGradientPaint requires colors and fractions of equal length, so indexing fractions
        // by i stays in range.
        for (int i = 0; i < colors.length; i++) {
            Color c = colors[i];
            float f = fractions[i];
            // Fractions run from 0 to 1 and are written as percentages, so 0.25 becomes an offset
            // of 25%.
            b.append("<stop offset='").append(getSharedResources().geomDC(f * 100f)).append("%' ");
            b.append("stop-color='").append(SVGColor.toSVGValue(c)).append('\'');

            // Fully opaque stops get no stop-opacity attribute. For example, an alpha of 51 gives
            // 51 / 255 = 0.2.
            if (c.getAlpha() < 255) {
                double alphaPercent = c.getAlpha() / 255d;
                b.append(" stop-opacity='").append(getSharedResources().geomDC(alphaPercent)).append('\'');
            }
            b.append("/>");
        }
        return b.append("</radialGradient>").toString();
    }

}
