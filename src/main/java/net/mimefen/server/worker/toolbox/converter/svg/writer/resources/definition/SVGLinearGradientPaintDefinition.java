/*
 * Turns an AWT LinearGradientPaint with any number of colour stops into an SVG linearGradient in
 * user-space coordinates. The content hash decides whether the storage reuses an existing
 * definition, and toString renders it after the storage assigns an ID.
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.resources.definition;

import java.awt.Color;
import java.awt.LinearGradientPaint;
import java.awt.MultipleGradientPaint;
import java.awt.geom.Point2D;
import java.util.Arrays;
import java.util.stream.Collectors;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.SVGColor;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.SVGSharedResources;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.SVGReferenceID;

public class SVGLinearGradientPaintDefinition extends SVGAbstractDefinition<LinearGradientPaint> {

    public SVGLinearGradientPaintDefinition(SVGSharedResources sharedResources, LinearGradientPaint linearGradientPaint) {
        super(sharedResources, linearGradientPaint);
    }

    @Override
    public MD5Hash toMD5Hash() {
        // The hash covers start and end points, each colour plus its alpha, and the fractions
        // array text; the cycle method is not included, so paints that differ only in it share one
        // definition.
        return new MD5Hash()
            .append(
                this.getResource().getStartPoint().getX(),
                this.getResource().getStartPoint().getY(),
                this.getResource().getEndPoint().getX(),
                this.getResource().getEndPoint().getY()
            )
            .append(Arrays.stream(this.getResource().getColors()).map(c -> c.toString() + ",a=" + c.getAlpha()).collect(Collectors.toList()))
            .append(Arrays.toString(this.getResource().getFractions()));
    }

    @Override
    public SVGLinearGradientPaintDefinition setReferenceID(SVGReferenceID materialIdentifier) {
        super.setReferenceID(materialIdentifier);
        return this;
    }

    @Override
    public String toString() {
        // The ID is written with its own string form, so it must be set before rendering.
        StringBuilder b = new StringBuilder("<linearGradient id='").append(this.getReferenceID()).append('\'');
        Point2D p1 = this.getResource().getStartPoint();
        Point2D p2 = this.getResource().getEndPoint();
        b
            .append(" x1='")
            .append(this.getSharedResources().geomDC(p1.getX()))
            .append('\'')
            .append(" y1='")
            .append(this.getSharedResources().geomDC(p1.getY()))
            .append('\'')
            .append(" x2='")
            .append(this.getSharedResources().geomDC(p2.getX()))
            .append('\'')
            .append(" y2='")
            .append(this.getSharedResources().geomDC(p2.getY()))
            .append('\'');
        // Cycle methods map as NO_CYCLE to nothing, REFLECT to "reflect" and any other value to
        // "repeat".
        if (!this.getResource().getCycleMethod().equals(MultipleGradientPaint.CycleMethod.NO_CYCLE)) {
            String sm = this.getResource().getCycleMethod().equals(MultipleGradientPaint.CycleMethod.REFLECT)
                ? "reflect"
                : "repeat";
            b.append(" spreadMethod='").append(sm).append('\'');
        }
        b.append(" gradientUnits='userSpaceOnUse'>");
        // Assumes the colours array is at least as long as fractions, since both are read at the
        // same index.
        for (int i = 0; i < this.getResource().getFractions().length; i++) {
            Color c = this.getResource().getColors()[i];
            float fraction = this.getResource().getFractions()[i];
            // Fractions in the range 0 to 1 become percentages, e.g. 0.25 gives an offset of 25%.
            b
                .append("<stop offset='")
                .append(this.getSharedResources().geomDC(fraction * 100))
                .append("%' stop-color='")
                .append(SVGColor.toSVGValue(c))
                .append('\'');
            // Opaque stops omit stop-opacity; e.g. alpha 64 gives 64/255 ≈ 0.251.
            if (c.getAlpha() < 255) {
                double alphaPercent = ((double) c.getAlpha()) / 255D;
                b
                    .append(" stop-opacity='")
                    .append(this.getSharedResources().geomDC(alphaPercent))
                    .append('\'');
            }
            b.append("/>");
        }
        return b.append("</linearGradient>").toString();
    }
}
