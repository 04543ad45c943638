/*
 * Abstract Graphics2D whose subclasses supply the graphics state through gs() and the prefix for
 * definition IDs. Subclasses implement both the inherited calls and the self-returning twins
 * declared here, so a caller can write setColorC(red).translateC(10, 0).fillC(shape) as one
 * expression. Nothing is implemented in this class, so how a call reaches the SVG output depends
 * entirely on the subclass.
 */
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
     * These setters change the state that later drawing calls use, so they must come before the
     * shapes they should affect. The background color matters only for clearRect.
     */
    public abstract SVGGraphics setColorC(Color color);
    public abstract SVGGraphics setBackgroundC(Color color);
    public abstract SVGGraphics setCompositeC(Composite composite);
    public abstract SVGGraphics setStrokeC(Stroke stroke);
    /**
     * As in Graphics2D, setRenderingHints replaces all hints with the map, while addRenderingHints
     * merges it into the current ones.
     */
    public abstract SVGGraphics setRenderingHintC(RenderingHints.Key hintKey, Object hintValue);
    public abstract SVGGraphics setRenderingHintsC(Map<?, ?> hints);
    public abstract SVGGraphics addRenderingHintsC(Map<?, ?> hints);
    public abstract SVGGraphics drawC(Shape shape);
    public abstract SVGGraphics fillC(Shape shape);
    /**
     * Text is drawn in the font set here. The int and float drawString forms differ only in
     * coordinate type, with x and y giving the baseline start.
     */
    public abstract SVGGraphics setFontC(Font font);
    public abstract SVGGraphics drawStringC(String str, int x, int y);
    public abstract SVGGraphics drawStringC(String str, float x, float y);
    public abstract SVGGraphics drawStringC(AttributedCharacterIterator iterator, int x, int y);
    public abstract SVGGraphics drawStringC(AttributedCharacterIterator iterator, float x, float y);
    public abstract SVGGraphics drawGlyphVectorC(GlyphVector g, float x, float y);
    /**
     * Transform calls concatenate onto the current transform, so their order matters.
     * translateC(10, 0) then scaleC(2, 2) maps the point (1, 0) to (12, 0), while the reverse
     * order maps it to (22, 0).
     */
    public abstract SVGGraphics translateC(int tx, int ty);
    public abstract SVGGraphics translateC(double tx, double ty);
    public abstract SVGGraphics rotateC(double theta);
    public abstract SVGGraphics rotateC(double theta, double x, double y);
    public abstract SVGGraphics scaleC(double sx, double sy);
    public abstract SVGGraphics shearC(double shx, double shy);
    public abstract SVGGraphics transformC(AffineTransform t);
    /**
     * setTransformC replaces the current transform instead of concatenating onto it.
     */
    public abstract SVGGraphics setTransformC(AffineTransform t);
    public abstract SVGGraphics setPaintModeC();
    public abstract SVGGraphics setXORModeC(Color c);
    /**
     * setClipC replaces the clip, while clipC and clipRectC intersect the given shape with the
     * current clip and so can only shrink it.
     */
    public abstract SVGGraphics setClipC(Shape shape);
    public abstract SVGGraphics clipC(Shape s);
    public abstract SVGGraphics clipRectC(int x, int y, int width, int height);
    public abstract SVGGraphics setClipC(int x, int y, int width, int height);
    public abstract SVGGraphics drawLineC(int x1, int y1, int x2, int y2);
    public abstract SVGGraphics fillRectC(int x, int y, int width, int height);
    public abstract SVGGraphics clearRectC(int x, int y, int width, int height);
    public abstract SVGGraphics drawRoundRectC(int x, int y, int width, int height, int arcWidth, int arcHeight);
    public abstract SVGGraphics fillRoundRectC(int x, int y, int width, int height, int arcWidth, int arcHeight);
    public abstract SVGGraphics drawOvalC(int x, int y, int width, int height);
    public abstract SVGGraphics fillOvalC(int x, int y, int width, int height);
    /**
     * Arc angles are in degrees, counted counter-clockwise from three o'clock, as in
     * java.awt.Graphics.
     */
    public abstract SVGGraphics drawArcC(int x, int y, int width, int height, int startAngle, int arcAngle);
    public abstract SVGGraphics fillArcC(int x, int y, int width, int height, int startAngle, int arcAngle);
    /**
     * nPoints tells how many array entries are used; drawPolylineC leaves the figure open,
     * drawPolygonC closes it.
     */
    public abstract SVGGraphics drawPolylineC(int[] xPoints, int[] yPoints, int nPoints);
    public abstract SVGGraphics drawPolygonC(int[] xPoints, int[] yPoints, int nPoints);
    public abstract SVGGraphics fillPolygonC(int[] xPoints, int[] yPoints, int nPoints);
    /**
     * Graphics.drawImage reports with a boolean whether the image was fully drawn; these forms
     * return the graphics instead, so that result is lost when chaining.
     */
    public abstract SVGGraphics drawImageC(Image img, int x, int y, ImageObserver observer);
    public abstract SVGGraphics drawImageC(Image img, int x, int y, int w, int h, ImageObserver observer);
    public abstract SVGGraphics drawImageC(Image img, int x, int y, Color bgcolor, ImageObserver observer);
    public abstract SVGGraphics drawImageC(Image img, int x, int y, int w, int h, Color bgcolor, ImageObserver observer);
    public abstract SVGGraphics drawImageC(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, ImageObserver observer);
    public abstract SVGGraphics drawImageC(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, Color bgcolor, ImageObserver observer);
    public abstract SVGGraphics drawRenderedImageC(RenderedImage img, AffineTransform xform);
    public abstract SVGGraphics drawRenderableImageC(RenderableImage img, AffineTransform xform);
    public abstract SVGGraphics drawImageC(Image img, AffineTransform xform, ImageObserver obs);
    public abstract SVGGraphics drawImageC(BufferedImage img, BufferedImageOp op, int x, int y);
    public abstract SVGGraphics copyAreaC(int x, int y, int width, int height, int dx, int dy);
    /**
     * Per the Graphics contract, the graphics should not be used after disposing, so this call
     * belongs at the end of a chain.
     */
    public abstract SVGGraphics disposeC();
    public abstract SVGGraphics setPaintC(Paint paint);
    /**
     * Graphics2D.hit answers with a boolean; this form returns the graphics, so a caller needing
     * the test result calls hit itself.
     */
    public abstract SVGGraphics hitC(Rectangle rect, Shape s, boolean onStroke);
}
