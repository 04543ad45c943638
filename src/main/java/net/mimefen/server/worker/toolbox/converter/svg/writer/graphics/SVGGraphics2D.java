/*
 * Turns Graphics2D calls into SVG output held in an SVGGraphicsState. Every drawing method except
 * copyArea ends in writeShape, which writes a path, or in the AffineTransform overload of
 * drawImage. Attribute setters forward into the state's paint, color, stroke, font and composite
 * objects. The current transform and the device-space clip are kept here and handed to the state
 * whenever either changes. create() makes a second instance on a new state over the same output
 * and shared resources, so both write into one document, and dispose on such a copy terminates its
 * state.
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.graphics;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Path2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.text.AttributedCharacterIterator;
import java.util.Map;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.SVGImage;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.SVGMatrix;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.SVGShapeDrawMode;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path.SVGPath;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.dimensions.SVGDimensions;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.SVGSharedResources;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.impl.SVGDefsKeyPrefixIDProvider;

import org.jetbrains.annotations.NotNull;

/**
 * The Graphics2D writing SVG elements through an {@link SVGGraphicsState}: shapes become paths, images embedded PNG
 * images, text glyph outlines. The clip is kept in device (SVG root) space, the transformation is written on the
 * elements or, when graphics are centralized, on shared group elements. toString gives the drawn content.
 */
public class SVGGraphics2D extends Graphics2D {

    /**
     * Each instance owns its own state, but create() builds the copy's state over this state's
     * output and shared resources, so several states can append to the same document.
     */
    @NotNull
    private final SVGGraphicsState graphicsState;

    /**
     * Created by {@link #create()}: such a copy closes its own groups when disposed.
     */
    private final boolean copy;

    /**
     * Starts empty and is only stored here; the sole reader in this class is getFontRenderContext,
     * which takes text antialiasing and fractional metrics from it.
     */
    @NotNull
    private final RenderingHints renderingHints = new RenderingHints(null);

    /**
     * Current transformation, mirrored into the graphics state.
     */
    @NotNull
    private AffineTransform transform = new AffineTransform();

    /**
     * Current clip in device space, null for none.
     */
    private Shape clip = null;

    /**
     * Makes a root graphics with a fresh state; it is not a copy, so dispose leaves its state
     * open.
     */
    public SVGGraphics2D(@NotNull SVGDimensions dimensions, @NotNull SVGSharedResources sharedResources) {
        this(new SVGGraphicsState(dimensions, sharedResources), false);
    }

    /**
     * Used directly only by create(), with copy set to true.
     */
    private SVGGraphics2D(@NotNull SVGGraphicsState graphicsState, boolean copy) {
        this.graphicsState = graphicsState;
        this.copy = copy;
    }

    public SVGGraphicsState gs() {
        return graphicsState;
    }

    /**
     * @return the SVG elements drawn so far
     */
    @Override
    public String toString() {
        // A copy from create() shares this output, so what it draws shows up here too.
        return gs().getOutput().toString();
    }

    // ===================================================================== STATE

    public String getDefsKeyPrefix() {
        return gs().getSharedResources().getIDProvider().getDefsKeyPrefix();
    }

    public SVGGraphics2D setDefsKeyPrefix(String prefix) {
        // The ID provider lives in the shared resources, so the new prefix applies to every
        // graphics that shares them, copies included; returns this for chaining.
        gs().getSharedResources().setIDProvider(new SVGDefsKeyPrefixIDProvider(prefix));
        return this;
    }

    @Override
    public GraphicsConfiguration getDeviceConfiguration() {
        // The configuration comes from a 1x1 in-memory raster, not from any SVG device.
        return createMeasuringGraphics().getDeviceConfiguration();
    }

    /**
     * A graphics on a small image, for metrics and configuration only.
     */
    @NotNull
    private static Graphics2D createMeasuringGraphics() {
        // A new image is made on each call; nothing is cached between calls.
        return new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
    }

    /**
     * A copy with the same state that draws into the same output.
     */
    @Override
    public Graphics create() {
        // The attributes are passed through the public setters so that they reach the copy's own
        // state objects. Color is set before paint: when the paint is a gradient, setColor first
        // replaces the paint with the color and setPaint then restores the gradient, leaving both
        // right. In the reverse order the gradient would be lost.
        SVGGraphics2D copy = new SVGGraphics2D(
                new SVGGraphicsState(gs().getDimensions(), gs().getOutput(), gs().getSharedResources()), true);
        // setRenderingHints clears and refills the copy's own map, so the two graphics do not
        // share hints afterwards.
        copy.setRenderingHints(renderingHints);
        copy.setColor(getColor());
        copy.setPaint(getPaint());
        copy.setBackground(getBackground());
        copy.setComposite(getComposite());
        copy.setStroke(getStroke());
        copy.setFont(getFont());
        copy.setTransform(getTransform());
        // The clip is already in device space, so it is set directly; setClip would transform it a
        // second time.
        copy.setDeviceClip(clip);
        return copy;
    }

    @Override
    public Paint getPaint() {
        return gs().getSVGForegroundPaint().getPaint();
    }

    /**
     * A color paint is also the current color; null is ignored.
     */
    @Override
    public void setPaint(Paint paint) {
        // With null the state keeps its previous paint and color.
        if (paint == null) {
            return;
        }
        // Only a Color paint also becomes the current color. After setPaint with a gradient,
        // getColor still returns the last color that was set.
        if (paint instanceof Color) {
            gs().getSVGForegroundColor().setColor((Color) paint);
        }
        gs().getSVGForegroundPaint().setPaint(paint);
    }

    @Override
    public Color getColor() {
        return gs().getSVGForegroundColor().getColor();
    }

    @Override
    public void setColor(Color color) {
        // Setting a color therefore replaces any gradient paint, and null is ignored here too.
        setPaint(color);
    }

    @Override
    public Color getBackground() {
        return gs().getSVGBackground().getColor();
    }

    @Override
    public void setBackground(Color color) {
        // A null background is ignored, and the previous one stays.
        if (color != null) {
            gs().getSVGBackground().setColor(color);
        }
    }

    @Override
    public Composite getComposite() {
        return gs().getSVGComposite().getComposite();
    }

    @Override
    public void setComposite(Composite composite) {
        if (composite != null) {
            gs().getSVGComposite().setComposite(composite);
        }
    }

    @Override
    public Stroke getStroke() {
        return gs().getSVGStroke().getStroke();
    }

    @Override
    public void setStroke(Stroke stroke) {
        if (stroke != null) {
            gs().getSVGStroke().setStroke(stroke);
        }
    }

    @Override
    public Object getRenderingHint(RenderingHints.Key hintKey) {
        return renderingHints.get(hintKey);
    }

    @Override
    public void setRenderingHint(RenderingHints.Key hintKey, Object hintValue) {
        renderingHints.put(hintKey, hintValue);
    }

    @Override
    public RenderingHints getRenderingHints() {
        // A clone is returned, so a caller's changes to it do not affect this graphics.
        return (RenderingHints) renderingHints.clone();
    }

    @Override
    public void setRenderingHints(Map<?, ?> hints) {
        // Clearing first makes this a replace, unlike addRenderingHints, which merges into the
        // existing entries.
        renderingHints.clear();
        renderingHints.putAll(hints);
    }

    @Override
    public void addRenderingHints(Map<?, ?> hints) {
        renderingHints.putAll(hints);
    }

    /**
     * SVG has no XOR drawing; content is always painted over.
     */
    @Override
    public void setPaintMode() {
        // painting over is the only mode SVG knows
    }

    /**
     * SVG has no XOR drawing; content is painted over as in paint mode.
     */
    @Override
    public void setXORMode(Color c) {
        // painting over is the only mode SVG knows
    }

    @Override
    public Font getFont() {
        return gs().getSVGFont().getFont();
    }

    @Override
    public void setFont(Font font) {
        if (font != null) {
            gs().getSVGFont().setFont(font);
        }
    }

    @Override
    public FontMetrics getFontMetrics(Font f) {
        // Metrics come from the in-memory raster graphics for the given font, not from the state's
        // font.
        return createMeasuringGraphics().getFontMetrics(f);
    }

    @Override
    public FontRenderContext getFontRenderContext() {
        // The transform is copied, so later transform changes do not alter a context already
        // handed out. Each flag is true only when its hint is exactly the ON value; an unset or
        // default hint gives false.
        return new FontRenderContext(new AffineTransform(transform),
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON.equals(getRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING)),
                RenderingHints.VALUE_FRACTIONALMETRICS_ON.equals(getRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS)));
    }

    // ================================================================ TRANSFORM

    @Override
    public AffineTransform getTransform() {
        // A copy, so a caller's edits do not change the current transform.
        return new AffineTransform(transform);
    }

    @Override
    public void setTransform(AffineTransform t) {
        applyTransform(new AffineTransform(t));
    }

    @Override
    public void transform(AffineTransform t) {
        // The result is current × t, so t is applied first to user coordinates. Example:
        // translate(10, 0) and then scale(2, 2) maps the point (1, 1) to (2, 2) and then to (12,
        // 2).
        AffineTransform result = new AffineTransform(transform);
        result.concatenate(t);
        applyTransform(result);
    }

    @Override
    public void translate(int tx, int ty) {
        translate((double) tx, (double) ty);
    }

    @Override
    public void translate(double tx, double ty) {
        // Translate, rotate, scale and shear all build their matrix and go through transform(), so
        // each of them reaches the state by way of applyTransform.
        transform(AffineTransform.getTranslateInstance(tx, ty));
    }

    @Override
    public void rotate(double theta) {
        transform(AffineTransform.getRotateInstance(theta));
    }

    @Override
    public void rotate(double theta, double x, double y) {
        transform(AffineTransform.getRotateInstance(theta, x, y));
    }

    @Override
    public void scale(double sx, double sy) {
        transform(AffineTransform.getScaleInstance(sx, sy));
    }

    @Override
    public void shear(double shx, double shy) {
        transform(AffineTransform.getShearInstance(shx, shy));
    }

    /**
     * Makes the given transformation current. The clip is set again, so that its definition is made for the new
     * transformation (it is written in the user space of the elements).
     */
    private void applyTransform(@NotNull AffineTransform newTransform) {
        transform = newTransform;
        // Each caller passes an instance built for that call, so transform is never shared with a
        // caller's object.
        gs().setCTM(new SVGMatrix(gs(), transform));
        // The clip field stays in device space; only its definition is handed to the state again,
        // here for the new user space.
        if (clip != null) {
            gs().getClippingPath().setClip(clip);
        }
    }

    // ===================================================================== CLIP

    private void setDeviceClip(Shape deviceClip) {
        // Null is passed on as well, so removing the clip also reaches the state.
        clip = deviceClip;
        gs().getClippingPath().setClip(deviceClip);
    }

    @Override
    public Shape getClip() {
        // The device clip is mapped back into the current user space. Example: a device clip (20,
        // 20, 100, 100) under translate(10, 10) reads as (10, 10, 100, 100). A singular transform
        // such as scale(0, 1) has no inverse and gives null, the same answer as having no clip.
        if (clip == null) {
            return null;
        }
        try {
            return transform.createInverse().createTransformedShape(clip);
        } catch (NoninvertibleTransformException ex) {
            return null;
        }
    }

    @Override
    public Rectangle getClipBounds() {
        Shape userClip = getClip();
        // getBounds gives the smallest integer rectangle that encloses the user-space clip.
        return userClip == null ? null : userClip.getBounds();
    }

    @Override
    public void setClip(Shape shape) {
        // The user shape is mapped to device space once, so the stored clip stays in place when
        // the transform changes later.
        setDeviceClip(shape == null ? null : transform.createTransformedShape(shape));
    }

    @Override
    public void setClip(int x, int y, int width, int height) {
        setClip(new Rectangle(x, y, width, height));
    }

    @Override
    public void clip(Shape s) {
        // A null shape removes the clip altogether instead of being intersected.
        if (s == null) {
            setDeviceClip(null);
            return;
        }
        Shape deviceShape = transform.createTransformedShape(s);
        if (clip == null) {
            setDeviceClip(deviceShape);
        } else {
            // The new clip is the intersection of the old clip and the new shape, held as an Area.
            // Example: (0, 0, 100, 100) intersected with (50, 50, 100, 100) gives (50, 50, 50,
            // 50).
            Area area = new Area(clip);
            area.intersect(new Area(deviceShape));
            setDeviceClip(area);
        }
    }

    @Override
    public void clipRect(int x, int y, int width, int height) {
        clip(new Rectangle(x, y, width, height));
    }

    @Override
    public boolean hit(Rectangle rect, Shape s, boolean onStroke) {
        // With onStroke, the outline of the current stroke is tested instead of the shape's
        // interior. The shape is then taken to device space and cut by the clip, because rect is
        // in device coordinates.
        Shape tested = onStroke ? getStroke().createStrokedShape(s) : s;
        tested = transform.createTransformedShape(tested);
        if (clip != null) {
            Area area = new Area(tested);
            area.intersect(new Area(clip));
            tested = area;
        }
        return tested.intersects(rect);
    }

    // ==================================================================== SHAPES

    /**
     * Writes the shape as path in the given draw mode.
     */
    private void writeShape(@NotNull Shape shape, @NotNull SVGShapeDrawMode drawMode) {
        // The draw mode is set on the shared state before the path is created from that state.
        gs().getDrawStyle().setDrawMode(drawMode);
        // The shape is copied into a Path2D.Double in its untransformed user coordinates.
        SVGPath path = new SVGPath(gs(), new Path2D.Double(shape)).setWrapInGraphicsElement(true);
        if (path.size() == 0) {
            // nothing to draw, e.g. the glyph of a space
            return;
        }
        // The path keeps user-space coordinates; the current transform goes on the path element as
        // its matrix.
        path.getTransform().setMatrix(new SVGMatrix(gs(), transform));
        // When centralizing, the path is also registered in the shared definition storage before
        // it is appended.
        if (gs().getSharedResources().isCentralizeAndReuse()) {
            gs().getSharedResources().getDefinitionStorage().definePath(path);
        }
        path.appendToSVG();
    }

    @Override
    public void draw(Shape shape) {
        // draw and fill differ only in the draw mode passed to writeShape.
        writeShape(shape, SVGShapeDrawMode.STROKE);
    }

    @Override
    public void fill(Shape shape) {
        writeShape(shape, SVGShapeDrawMode.FILL);
    }

    @Override
    public void drawLine(int x1, int y1, int x2, int y2) {
        draw(new Line2D.Double(x1, y1, x2, y2));
    }

    @Override
    public void fillRect(int x, int y, int width, int height) {
        fill(new Rectangle(x, y, width, height));
    }

    /**
     * Fills the rectangle with the background color.
     */
    @Override
    public void clearRect(int x, int y, int width, int height) {
        // The background color is painted with fill, and paint and color are restored afterwards.
        fillBackground(getBackground(), new Rectangle(x, y, width, height));
    }

    @Override
    public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        draw(new RoundRectangle2D.Double(x, y, width, height, arcWidth, arcHeight));
    }

    @Override
    public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        fill(new RoundRectangle2D.Double(x, y, width, height, arcWidth, arcHeight));
    }

    @Override
    public void drawOval(int x, int y, int width, int height) {
        draw(new Ellipse2D.Double(x, y, width, height));
    }

    @Override
    public void fillOval(int x, int y, int width, int height) {
        fill(new Ellipse2D.Double(x, y, width, height));
    }

    @Override
    public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        // The drawn arc is OPEN, with no chords, while fillArc uses PIE, so the filled area is
        // bounded by the two radii.
        draw(new Arc2D.Double(x, y, width, height, startAngle, arcAngle, Arc2D.OPEN));
    }

    @Override
    public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        fill(new Arc2D.Double(x, y, width, height, startAngle, arcAngle, Arc2D.PIE));
    }

    @Override
    public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints) {
        // Nothing is drawn when there are no points. The polyline is left open, unlike
        // drawPolygon, whose Polygon closes back to the first point.
        if (nPoints < 1) {
            return;
        }
        Path2D.Double polyline = new Path2D.Double();
        polyline.moveTo(xPoints[0], yPoints[0]);
        for (int i = 1; i < nPoints; i++) {
            polyline.lineTo(xPoints[i], yPoints[i]);
        }
        draw(polyline);
    }

    @Override
    public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        draw(new Polygon(xPoints, yPoints, nPoints));
    }

    @Override
    public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        fill(new Polygon(xPoints, yPoints, nPoints));
    }

    /**
     * Vector output has no pixels that could be copied.
     */
    @Override
    public void copyArea(int x, int y, int width, int height, int dx, int dy) {
        // nothing to copy in vector output
    }

    // ====================================================================== TEXT

    @Override
    public void drawString(String str, int x, int y) {
        drawString(str, (float) x, (float) y);
    }

    @Override
    public void drawString(String str, float x, float y) {
        // A null or empty string draws nothing. The glyph vector uses the current font and a
        // render context carrying the current transform.
        if (str != null && !str.isEmpty()) {
            drawGlyphVector(getFont().createGlyphVector(getFontRenderContext(), str), x, y);
        }
    }

    @Override
    public void drawString(AttributedCharacterIterator iterator, int x, int y) {
        drawString(iterator, (float) x, (float) y);
    }

    @Override
    public void drawString(AttributedCharacterIterator iterator, float x, float y) {
        // An empty iterator is skipped because TextLayout rejects empty text. The outline is
        // placed with its baseline origin at (x, y) and filled with the current paint.
        if (iterator.getEndIndex() > iterator.getBeginIndex()) {
            fill(new TextLayout(iterator, getFontRenderContext()).getOutline(AffineTransform.getTranslateInstance(x, y)));
        }
    }

    /**
     * Text is written as glyph outlines.
     */
    @Override
    public void drawGlyphVector(GlyphVector g, float x, float y) {
        // writeShape skips outlines with no segments, such as that of a space.
        fill(g.getOutline(x, y));
    }

    // ==================================================================== IMAGES

    /**
     * Writes the image as embedded PNG. For the image the image transformation is made current, so that the clip is
     * written for its user space.
     */
    @Override
    public boolean drawImage(Image img, AffineTransform xform, ImageObserver obs) {
        // A null image counts as done and returns true.
        if (img == null) {
            return true;
        }
        int width = img.getWidth(obs);
        int height = img.getHeight(obs);
        // A negative size means the image size is not known yet, so false is returned. A zero size
        // still goes through here, unlike the scaling overload.
        if (width < 0 || height < 0) {
            return false;
        }
        // The image transform (current × xform) is made current only while the image is written,
        // so the clip is redefined for the image's user space. The finally block restores the old
        // transform and clip even if writing throws.
        AffineTransform stored = transform;
        AffineTransform imageTransform = new AffineTransform(transform);
        if (xform != null) {
            imageTransform.concatenate(xform);
        }
        applyTransform(imageTransform);
        try {
            SVGImage image = new SVGImage(gs(), img).setWidth(width).setHeight(height);
            image.getTransform().setMatrix(new SVGMatrix(gs(), imageTransform));
            image.appendToSVG();
        } finally {
            applyTransform(stored);
        }
        return true;
    }

    @Override
    public boolean drawImage(Image img, int x, int y, ImageObserver observer) {
        return drawImage(img, AffineTransform.getTranslateInstance(x, y), observer);
    }

    @Override
    public boolean drawImage(Image img, int x, int y, int width, int height, ImageObserver observer) {
        if (img == null) {
            return true;
        }
        int imageWidth = img.getWidth(observer);
        int imageHeight = img.getHeight(observer);
        // Zero sizes are rejected because they would divide by zero in the scale. Example: a 50x20
        // image drawn into 100x10 gets scale (2, 0.5).
        if (imageWidth <= 0 || imageHeight <= 0) {
            return false;
        }
        AffineTransform xform = AffineTransform.getTranslateInstance(x, y);
        xform.scale(width / (double) imageWidth, height / (double) imageHeight);
        return drawImage(img, xform, observer);
    }

    @Override
    public boolean drawImage(Image img, int x, int y, Color bgcolor, ImageObserver observer) {
        // The background is filled only when the image size is known and positive, and it covers
        // exactly the image's own size at (x, y).
        if (img != null && bgcolor != null && img.getWidth(observer) > 0 && img.getHeight(observer) > 0) {
            fillBackground(bgcolor, new Rectangle(x, y, img.getWidth(observer), img.getHeight(observer)));
        }
        return drawImage(img, x, y, observer);
    }

    @Override
    public boolean drawImage(Image img, int x, int y, int width, int height, Color bgcolor, ImageObserver observer) {
        if (bgcolor != null) {
            // The background covers the requested rectangle and is filled even when the image is
            // null or not loaded.
            fillBackground(bgcolor, new Rectangle(x, y, width, height));
        }
        return drawImage(img, x, y, width, height, observer);
    }

    /**
     * Draws the source rectangle (sx1, sy1)-(sx2, sy2) of the image into the destination rectangle (dx1, dy1)-(dx2,
     * dy2); reversed corners mirror the image.
     */
    @Override
    public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2,
                             ImageObserver observer) {
        // An empty source rectangle draws nothing and counts as done.
        if (img == null || sx1 == sx2 || sy1 == sy2) {
            return true;
        }
        // A BufferedImage is needed so that the source region can be cut out with getSubimage.
        BufferedImage source = toBufferedImage(img, observer);
        if (source == null) {
            return false;
        }
        // The source rectangle is clamped to the image bounds, and only the overlap is drawn.
        int minX = Math.max(0, Math.min(sx1, sx2));
        int minY = Math.max(0, Math.min(sy1, sy2));
        int maxX = Math.min(source.getWidth(), Math.max(sx1, sx2));
        int maxY = Math.min(source.getHeight(), Math.max(sy1, sy2));
        if (maxX <= minX || maxY <= minY) {
            return true;
        }
        // The transform maps source to destination: it moves to (dx1, dy1), scales by the signed
        // ratio of destination size to source size, then shifts by the clamped region's offset
        // from sx1. Example: sx1 = 100, sx2 = 0 and dx from 0 to 100 give scale -1 and translate
        // -100, so subimage pixel u lands at x = 100 - u, mirroring the image.
        AffineTransform xform = AffineTransform.getTranslateInstance(dx1, dy1);
        xform.scale((dx2 - dx1) / (double) (sx2 - sx1), (dy2 - dy1) / (double) (sy2 - sy1));
        xform.translate(minX - sx1, minY - sy1);
        return drawImage(source.getSubimage(minX, minY, maxX - minX, maxY - minY), xform, observer);
    }

    @Override
    public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2,
                             Color bgcolor, ImageObserver observer) {
        if (bgcolor != null) {
            // Reversed destination corners are normalized, so the background rectangle always has
            // a non-negative size.
            fillBackground(bgcolor, new Rectangle(Math.min(dx1, dx2), Math.min(dy1, dy2), Math.abs(dx2 - dx1),
                    Math.abs(dy2 - dy1)));
        }
        return drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer);
    }

    @Override
    public void drawImage(BufferedImage img, BufferedImageOp op, int x, int y) {
        // With an op, filter writes into a new image, since the destination passed is null.
        drawImage(op == null ? img : op.filter(img, null), x, y, null);
    }

    @Override
    public void drawRenderedImage(RenderedImage img, AffineTransform xform) {
        BufferedImage image;
        if (img instanceof BufferedImage) {
            image = (BufferedImage) img;
        } else {
            // Other rendered images are copied into a BufferedImage with the same color model and
            // a copy of their raster.
            image = new BufferedImage(img.getColorModel(), img.copyData(null),
                    img.getColorModel().isAlphaPremultiplied(), null);
        }
        drawImage(image, xform, null);
    }

    @Override
    public void drawRenderableImage(RenderableImage img, AffineTransform xform) {
        drawRenderedImage(img.createDefaultRendering(), xform);
    }

    /**
     * Paint and color are saved, then restored with color first and paint second. setColor also
     * replaces the paint, so this order lets a saved gradient come back last.
     */
    private void fillBackground(@NotNull Color color, @NotNull Shape area) {
        Paint paint = getPaint();
        Color current = getColor();
        setPaint(color);
        fill(area);
        setColor(current);
        setPaint(paint);
    }

    private static BufferedImage toBufferedImage(@NotNull Image img, ImageObserver observer) {
        // A BufferedImage is returned as is. Any other image is painted into a new ARGB image of
        // its size, or null is returned when that size is unknown or zero.
        if (img instanceof BufferedImage) {
            return (BufferedImage) img;
        }
        int width = img.getWidth(observer);
        int height = img.getHeight(observer);
        if (width <= 0 || height <= 0) {
            return null;
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.drawImage(img, 0, 0, observer);
        graphics.dispose();
        return image;
    }

    // ==================================================================== DISPOSE

    /**
     * A copy closes the groups it opened; the graphics of an SVG element is closed when the element is written.
     */
    @Override
    public void dispose() {
        // Only copies terminate their state; dispose on the root graphics does nothing, so it
        // stays usable.
        if (copy) {
            gs().terminate();
        }
    }
}
