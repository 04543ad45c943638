/*
 * Turns an AWT two-colour GradientPaint into an SVG linearGradient with two stops in user-space
 * coordinates. The content hash decides whether the storage reuses an existing definition, and
 * toString renders it once the storage has assigned an ID.
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.resources.definition;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.geom.Point2D;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.SVGColor;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.SVGSharedResources;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.SVGReferenceID;

public class SVGGradientPaintDefinition extends SVGAbstractDefinition<GradientPaint> {

    public SVGGradientPaintDefinition(SVGSharedResources sharedResources, GradientPaint gradientPaint) {
        super(sharedResources, gradientPaint);
    }

    @Override
    public MD5Hash toMD5Hash() {
        // Colour strings carry alpha explicitly; the cyclic flag is not hashed,
        // so paints differing only in it share one definition.
        return new MD5Hash().append(
            this.getResource().getPoint1().getX(),
            this.getResource().getPoint1().getY(),
            this.getResource().getPoint2().getX(),
            this.getResource().getPoint2().getY(),
            this.getResource().getColor1().toString() + this.getResource().getColor1().getAlpha(),
            this.getResource().getColor2().toString() + this.getResource().getColor2().getAlpha()
        );
    }

    @Override
    public SVGGradientPaintDefinition setReferenceID(SVGReferenceID materialIdentifier) {
        super.setReferenceID(materialIdentifier);
        return this;
    }

    @Override
    public String toString() {
        // The ID is written with its own string form, so setReferenceID must have been called,
        // otherwise the text "null" is written.
        StringBuilder b = new StringBuilder("<linearGradient id='").append(this.getReferenceID()).append('\'');
        Point2D p1 = this.getResource().getPoint1();
        Point2D p2 = this.getResource().getPoint2();
        // Coordinates pass through the shared resources' geomDC and are written with
        // userSpaceOnUse, so they are read in the drawing's own coordinate system.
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
            .append('\'')
            .append(" gradientUnits='userSpaceOnUse'");
        // A cyclic paint is written as reflect; a non-cyclic one leaves spreadMethod out and uses
        // the SVG default.
        if (this.getResource().isCyclic()) {
            b.append(" spreadMethod='reflect'");
        }
        b.append('>');
        Color c1 = this.getResource().getColor1();
        b
            .append("<stop offset='0%' stop-color='")
            .append(SVGColor.toSVGValue(c1))
            .append('\'');
        // Opaque colours omit stop-opacity; e.g. alpha 128 gives 128/255 ≈ 0.502, which geomDC
        // then formats.
        if (c1.getAlpha() < 255) {
            double alphaPercent = ((double) c1.getAlpha()) / 255D;
            b
                .append(" stop-opacity='")
                .append(this.getSharedResources().geomDC(alphaPercent))
                .append('\'');
        }
        b.append("/>");
        // The second colour sits at the 100% stop; the alpha handling is the same as for the
        // first.
        Color c2 = this.getResource().getColor2();
        b
            .append("<stop offset='100%' stop-color='")
            .append(SVGColor.toSVGValue(c2))
            .append('\'');
        if (c2.getAlpha() < 255) {
            double alphaPercent = ((double) c2.getAlpha()) / 255D;
            b
                .append(" stop-opacity='")
                .append(this.getSharedResources().geomDC(alphaPercent))
                .append('\'');
        }
        b.append("/>");
        return b.append("</linearGradient>").toString();
    }
}
