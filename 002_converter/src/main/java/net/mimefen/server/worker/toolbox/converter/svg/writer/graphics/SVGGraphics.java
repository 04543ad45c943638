package net.mimefen.server.worker.toolbox.converter.svg.writer.graphics;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.text.AttributedCharacterIterator;
import java.util.Map;

/**
 * A {@link Graphics2D} that draws SVG. Every drawing and state method has a chaining variant ending in "C" that
 * returns the graphics itself.
 */
public abstract class SVGGraphics extends Graphics2D {

    /**
     * @return the graphics state the SVG output is written through
     */
    protected abstract SVGGraphicsState gs();

    /**
     * @return the prefix of the IDs of SVG definitions
     */
    public abstract String getDefsKeyPrefix();

    /**
     * Sets the prefix of the IDs of SVG definitions written from now on.
     */
    public abstract SVGGraphics setDefsKeyPrefix(String prefix);

    /**
     * Like setColor, returning this graphics for chaining.
     */
    public SVGGraphics setColorC(Color color) {
        this.setColor(color);
        return this;
    }

    /**
     * Like setBackground, returning this graphics for chaining.
     */
    public SVGGraphics setBackgroundC(Color color) {
        this.setBackground(color);
        return this;
    }

    /**
     * Like setComposite, returning this graphics for chaining.
     */
    public SVGGraphics setCompositeC(Composite composite) {
        this.setComposite(composite);
        return this;
    }

    /**
     * Like setStroke, returning this graphics for chaining.
     */
    public SVGGraphics setStrokeC(Stroke stroke) {
        this.setStroke(stroke);
        return this;
    }

    /**
     * Like setRenderingHint, returning this graphics for chaining.
     */
    public SVGGraphics setRenderingHintC(RenderingHints.Key hintKey, Object hintValue) {
        this.setRenderingHint(hintKey, hintValue);
        return this;
    }

    /**
     * Like setRenderingHints, returning this graphics for chaining.
     */
    public SVGGraphics setRenderingHintsC(Map<?, ?> hints) {
        this.setRenderingHints(hints);
        return this;
    }

    /**
     * Like addRenderingHints, returning this graphics for chaining.
     */
    public SVGGraphics addRenderingHintsC(Map<?, ?> hints) {
        this.addRenderingHints(hints);
        return this;
    }

    /**
     * Like draw, returning this graphics for chaining.
     */
    public SVGGraphics drawC(Shape shape) {
        this.draw(shape);
        return this;
    }

    /**
     * Like fill, returning this graphics for chaining.
     */
    public SVGGraphics fillC(Shape shape) {
        this.fill(shape);
        return this;
    }

    /**
     * Like setFont, returning this graphics for chaining.
     */
    public SVGGraphics setFontC(Font font) {
        this.setFont(font);
        return this;
    }

    /**
     * Like drawString, returning this graphics for chaining.
     */
    public SVGGraphics drawStringC(String str, int x, int y) {
        this.drawString(str, x, y);
        return this;
    }

    /**
     * Like drawString, returning this graphics for chaining.
     */
    public SVGGraphics drawStringC(String str, float x, float y) {
        this.drawString(str, x, y);
        return this;
    }

    /**
     * Like drawString, returning this graphics for chaining.
     */
    public SVGGraphics drawStringC(AttributedCharacterIterator iterator, int x, int y) {
        this.drawString(iterator, x, y);
        return this;
    }

    /**
     * Like drawString, returning this graphics for chaining.
     */
    public SVGGraphics drawStringC(AttributedCharacterIterator iterator, float x, float y) {
        this.drawString(iterator, x, y);
        return this;
    }

    /**
     * Like drawGlyphVector, returning this graphics for chaining.
     */
    public SVGGraphics drawGlyphVectorC(GlyphVector g, float x, float y) {
        this.drawGlyphVector(g, x, y);
        return this;
    }

    /**
     * Like translate, returning this graphics for chaining.
     */
    public SVGGraphics translateC(int tx, int ty) {
        this.translate(tx, ty);
        return this;
    }

    /**
     * Like translate, returning this graphics for chaining.
     */
    public SVGGraphics translateC(double tx, double ty) {
        this.translate(tx, ty);
        return this;
    }

    /**
     * Like rotate, returning this graphics for chaining.
     */
    public SVGGraphics rotateC(double theta) {
        this.rotate(theta);
        return this;
    }

    /**
     * Like rotate, returning this graphics for chaining.
     */
    public SVGGraphics rotateC(double theta, double x, double y) {
        this.rotate(theta, x, y);
        return this;
    }

    /**
     * Like scale, returning this graphics for chaining.
     */
    public SVGGraphics scaleC(double sx, double sy) {
        this.scale(sx, sy);
        return this;
    }

    /**
     * Like shear, returning this graphics for chaining.
     */
    public SVGGraphics shearC(double shx, double shy) {
        this.shear(shx, shy);
        return this;
    }

    /**
     * Like transform, returning this graphics for chaining.
     */
    public SVGGraphics transformC(AffineTransform t) {
        this.transform(t);
        return this;
    }

    /**
     * Like setTransform, returning this graphics for chaining.
     */
    public SVGGraphics setTransformC(AffineTransform t) {
        this.setTransform(t);
        return this;
    }

    /**
     * Like setPaintMode, returning this graphics for chaining.
     */
    public SVGGraphics setPaintModeC() {
        this.setPaintMode();
        return this;
    }

    /**
     * Like setXORMode, returning this graphics for chaining.
     */
    public SVGGraphics setXORModeC(Color c) {
        this.setXORMode(c);
        return this;
    }

    /**
     * Like setClip, returning this graphics for chaining.
     */
    public SVGGraphics setClipC(Shape shape) {
        this.setClip(shape);
        return this;
    }

    /**
     * Like clip, returning this graphics for chaining.
     */
    public SVGGraphics clipC(Shape s) {
        this.clip(s);
        return this;
    }

    /**
     * Like clipRect, returning this graphics for chaining.
     */
    public SVGGraphics clipRectC(int x, int y, int width, int height) {
        this.clipRect(x, y, width, height);
        return this;
    }

    /**
     * Like setClip, returning this graphics for chaining.
     */
    public SVGGraphics setClipC(int x, int y, int width, int height) {
        this.setClip(x, y, width, height);
        return this;
    }

    /**
     * Like drawLine, returning this graphics for chaining.
     */
    public SVGGraphics drawLineC(int x1, int y1, int x2, int y2) {
        this.drawLine(x1, y1, x2, y2);
        return this;
    }

    /**
     * Like fillRect, returning this graphics for chaining.
     */
    public SVGGraphics fillRectC(int x, int y, int width, int height) {
        this.fillRect(x, y, width, height);
        return this;
    }

    /**
     * Like clearRect, returning this graphics for chaining.
     */
    public SVGGraphics clearRectC(int x, int y, int width, int height) {
        this.clearRect(x, y, width, height);
        return this;
    }

    /**
     * Like drawRoundRect, returning this graphics for chaining.
     */
    public SVGGraphics drawRoundRectC(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        this.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
        return this;
    }

    /**
     * Like fillRoundRect, returning this graphics for chaining.
     */
    public SVGGraphics fillRoundRectC(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        this.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
        return this;
    }

    /**
     * Like drawOval, returning this graphics for chaining.
     */
    public SVGGraphics drawOvalC(int x, int y, int width, int height) {
        this.drawOval(x, y, width, height);
        return this;
    }

    /**
     * Like fillOval, returning this graphics for chaining.
     */
    public SVGGraphics fillOvalC(int x, int y, int width, int height) {
        this.fillOval(x, y, width, height);
        return this;
    }

    /**
     * Like drawArc, returning this graphics for chaining.
     */
    public SVGGraphics drawArcC(int x, int y, int width, int height, int startAngle, int arcAngle) {
        this.drawArc(x, y, width, height, startAngle, arcAngle);
        return this;
    }

    /**
     * Like fillArc, returning this graphics for chaining.
     */
    public SVGGraphics fillArcC(int x, int y, int width, int height, int startAngle, int arcAngle) {
        this.fillArc(x, y, width, height, startAngle, arcAngle);
        return this;
    }

    /**
     * Like drawPolyline, returning this graphics for chaining.
     */
    public SVGGraphics drawPolylineC(int[] xPoints, int[] yPoints, int nPoints) {
        this.drawPolyline(xPoints, yPoints, nPoints);
        return this;
    }

    /**
     * Like drawPolygon, returning this graphics for chaining.
     */
    public SVGGraphics drawPolygonC(int[] xPoints, int[] yPoints, int nPoints) {
        this.drawPolygon(xPoints, yPoints, nPoints);
        return this;
    }

    /**
     * Like fillPolygon, returning this graphics for chaining.
     */
    public SVGGraphics fillPolygonC(int[] xPoints, int[] yPoints, int nPoints) {
        this.fillPolygon(xPoints, yPoints, nPoints);
        return this;
    }

    /**
     * Like drawImage, returning this graphics for chaining.
     */
    public SVGGraphics drawImageC(Image img, int x, int y, ImageObserver observer) {
        this.drawImage(img, x, y, observer);
        return this;
    }

    /**
     * Like drawImage, returning this graphics for chaining.
     */
    public SVGGraphics drawImageC(Image img, int x, int y, int w, int h, ImageObserver observer) {
        this.drawImage(img, x, y, w, h, observer);
        return this;
    }

    /**
     * Like drawImage, returning this graphics for chaining.
     */
    public SVGGraphics drawImageC(Image img, int x, int y, Color bgcolor, ImageObserver observer) {
        this.drawImage(img, x, y, bgcolor, observer);
        return this;
    }

    /**
     * Like drawImage, returning this graphics for chaining.
     */
    public SVGGraphics drawImageC(Image img, int x, int y, int w, int h, Color bgcolor, ImageObserver observer) {
        this.drawImage(img, x, y, w, h, bgcolor, observer);
        return this;
    }

    /**
     * Like drawImage, returning this graphics for chaining.
     */
    public SVGGraphics drawImageC(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, ImageObserver observer) {
        this.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer);
        return this;
    }

    /**
     * Like drawImage, returning this graphics for chaining.
     */
    public SVGGraphics drawImageC(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, Color bgcolor, ImageObserver observer) {
        this.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bgcolor, observer);
        return this;
    }

    /**
     * Like drawRenderedImage, returning this graphics for chaining.
     */
    public SVGGraphics drawRenderedImageC(RenderedImage img, AffineTransform xform) {
        this.drawRenderedImage(img, xform);
        return this;
    }

    /**
     * Like drawRenderableImage, returning this graphics for chaining.
     */
    public SVGGraphics drawRenderableImageC(RenderableImage img, AffineTransform xform) {
        this.drawRenderableImage(img, xform);
        return this;
    }

    /**
     * Like drawImage, returning this graphics for chaining.
     */
    public SVGGraphics drawImageC(Image img, AffineTransform xform, ImageObserver obs) {
        this.drawImage(img, xform, obs);
        return this;
    }

    /**
     * Like drawImage, returning this graphics for chaining.
     */
    public SVGGraphics drawImageC(BufferedImage img, BufferedImageOp op, int x, int y) {
        this.drawImage(img, op, x, y);
        return this;
    }

    /**
     * Like copyArea, returning this graphics for chaining.
     */
    public SVGGraphics copyAreaC(int x, int y, int width, int height, int dx, int dy) {
        this.copyArea(x, y, width, height, dx, dy);
        return this;
    }

    /**
     * Like dispose, returning this graphics for chaining.
     */
    public SVGGraphics disposeC() {
        this.dispose();
        return this;
    }
    /**
     * Like setPaint, returning this graphics for chaining.
     */
    public SVGGraphics setPaintC(Paint paint) {
        this.setPaint(paint);
        return this;
    }

    /**
     * Like hit, returning this graphics for chaining (the result is dropped).
     */
    public SVGGraphics hitC(Rectangle rect, Shape s, boolean onStroke) {
        this.hit(rect, s, onStroke);
        return this;
    }
}
