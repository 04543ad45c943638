/*
 * Declares a drawing surface whose methods repeat the signatures of java.awt.Graphics2D and its
 * parent Graphics, so code can draw through this interface instead of a concrete graphics object.
 * As in Graphics2D, the setters for composite, paint, stroke, color, font, clip, transform and
 * rendering hints change the state that the getters return and that later draw, fill, string and
 * image calls use. The JetBrains annotations state which arguments must not be null and which
 * results may be null.
 */
package net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.text.AttributedCharacterIterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface G2D {

    /**
     * Returns a plain Graphics, not a G2D, and may return null, so callers must check before
     * drawing on the copy.
     */
    @Nullable
    Graphics create();

    void setComposite(@NotNull Composite comp);

    @Nullable
    Composite getComposite();

    void setPaint(@NotNull Paint paint);

    @Nullable
    Paint getPaint();

    void setStroke(@NotNull Stroke s);

    @Nullable
    Stroke getStroke();

    void setColor(@NotNull Color c);

    @Nullable
    Color getColor();

    void setBackground(@NotNull Color color);

    @Nullable
    Color getBackground();

    /**
     * A null value is allowed here, while the key must be given.
     */
    void setRenderingHint(@NotNull RenderingHints.Key key, @Nullable Object value);

    @Nullable
    Object getRenderingHint(@NotNull RenderingHints.Key key);

    /**
     * Replaces all current hints, unlike addRenderingHints, which only adds or overwrites the
     * given keys.
     */
    void setRenderingHints(@NotNull Map<?, ?> hints);

    @NotNull
    RenderingHints getRenderingHints();

    void addRenderingHints(@NotNull Map<?, ?> hints);

    void setPaintMode();

    /**
     * Switches drawing to XOR with the given color until setPaintMode restores normal overwriting.
     */
    void setXORMode(@NotNull Color c1);

    /**
     * Accepts null, which in Graphics clears the clip; getClip and getClipBounds may then return
     * null.
     */
    void setClip(@Nullable Shape clip);

    void setClip(int x, int y, int width, int height);

    /**
     * Intersects the current clip with the shape rather than replacing it, as clipRect does for a
     * rectangle.
     */
    void clip(@NotNull Shape s);

    void clipRect(int x, int y, int width, int height);

    @Nullable
    Shape getClip();

    @Nullable
    Rectangle getClipBounds();

    void translate(double tx, double ty);

    void translate(int x, int y);

    void rotate(double theta);

    void rotate(double theta, double x, double y);

    void scale(double sx, double sy);

    void shear(double shx, double shy);

    /**
     * Concatenates Tx onto the current transform, whereas setTransform replaces it outright.
     */
    void transform(@NotNull AffineTransform Tx);

    void setTransform(@NotNull AffineTransform Tx);

    @NotNull
    AffineTransform getTransform();

    void setFont(@NotNull Font font);

    @NotNull
    Font getFont();

    @Nullable
    FontMetrics getFontMetrics(@NotNull Font f);

    @NotNull
    FontRenderContext getFontRenderContext();

    void draw(@NotNull Shape s);

    void fill(@NotNull Shape s);

    void copyArea(int x, int y, int width, int height, int dx, int dy);

    void drawLine(int x1, int y1, int x2, int y2);

    void fillRect(int x, int y, int width, int height);

    void clearRect(int x, int y, int width, int height);

    void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight);

    void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight);

    void drawOval(int x, int y, int width, int height);

    void fillOval(int x, int y, int width, int height);

    void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle);

    void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle);

    void drawPolyline(int[] xPoints, int[] yPoints, int nPoints);

    void drawPolygon(int[] xPoints, int[] yPoints, int nPoints);

    void fillPolygon(int[] xPoints, int[] yPoints, int nPoints);

    /**
     * The boolean results follow Graphics.drawImage: false means the image was not yet fully
     * available and the observer may be told later.
     */
    boolean drawImage(@NotNull Image img, @Nullable AffineTransform xform, @Nullable ImageObserver obs);

    void drawImage(@NotNull BufferedImage img, @NotNull BufferedImageOp op, int x, int y);

    boolean drawImage(@NotNull Image img, int x, int y, @Nullable ImageObserver observer);

    boolean drawImage(@NotNull Image img, int x, int y, int width, int height, @Nullable ImageObserver observer);

    boolean drawImage(@NotNull Image img, int x, int y, @NotNull Color bgcolor, @Nullable ImageObserver observer);

    boolean drawImage(@NotNull Image img, int x, int y, int width, int height, @NotNull Color bgcolor, @Nullable ImageObserver observer);

    /**
     * Maps the source corners (sx1,sy1)-(sx2,sy2) onto the destination corners
     * (dx1,dy1)-(dx2,dy2), scaling as needed; for example source 0,0-10,10 drawn into destination
     * 0,0-20,20 doubles the size.
     */
    boolean drawImage(@NotNull Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, @Nullable ImageObserver observer);

    boolean drawImage(@NotNull Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, @NotNull Color bgcolor, @Nullable ImageObserver observer);

    void drawRenderedImage(@NotNull RenderedImage img, @Nullable AffineTransform xform);

    void drawRenderableImage(@NotNull RenderableImage img, @Nullable AffineTransform xform);

    void drawString(@NotNull String str, int x, int y);

    void drawString(@NotNull String str, float x, float y);

    void drawString(@NotNull AttributedCharacterIterator iterator, int x, int y);

    void drawString(@NotNull AttributedCharacterIterator iterator, float x, float y);

    void drawGlyphVector(@NotNull GlyphVector g, float x, float y);

    /**
     * Tests whether the shape, or its stroked outline when onStroke is true, intersects rect in
     * device space.
     */
    boolean hit(@NotNull Rectangle rect, @NotNull Shape s, boolean onStroke);

    /**
     * Per Graphics.dispose, the context is not to be used after this call.
     */
    void dispose();

    @NotNull
    GraphicsConfiguration getDeviceConfiguration();

}
