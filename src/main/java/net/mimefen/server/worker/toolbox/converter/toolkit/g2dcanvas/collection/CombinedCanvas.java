/*
 * Presents several keyed canvases as one Graphics2D. Every setter and drawing call is forwarded to
 * each canvas in turn, while getters answer only from the top canvas fixed at construction. The
 * canvases live in a HashMap, so forwarding order, and the "first iterated" canvas whose result
 * create, hit and the boolean drawImage overloads return, follow hash order rather than
 * constructor order. fill also tests the shape's bounds against monitored PDF annotations and
 * notifies registered listeners while reporting is on. storeLocks snapshots each canvas's lock
 * flag once, and loadStoredLocks restores and clears that snapshot.
 */
package net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.collection;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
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
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.io.IOException;
import java.text.AttributedCharacterIterator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.G2D;
import net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.G2DCanvas;
import net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.annotation.AnnotationCanvasCollisionObserver;
import net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.annotation.AnnotationCollisionListener;
import net.mimefen.server.worker.toolbox.converter.toolkit.ntuple.Pair;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Wrapper that wraps multiple {@link G2DCanvas G2DCanvases} for easy drawing operations.
 *
 * @param <T_KEY> the type to key the canvases by
 */
public class CombinedCanvas<T_KEY> extends Graphics2D implements G2D, Iterable<G2DCanvas<?>>,
    AnnotationCanvasCollisionObserver {

  /**
   * Underlying canvases identified by keys.
   */
  @NotNull private final Map<T_KEY, G2DCanvas<?>> combinedCanvas;

  /**
   * Canvas considered topmost layer.
   */
  @NotNull private final Pair<T_KEY, G2DCanvas<?>> top;

  /**
   * Annotations to consider for collisions.
   */
  @NotNull
  private final List<PDAnnotation> monitoredAnnotations = new CopyOnWriteArrayList<>();

  /**
   * Whether collisions with annotations should be reported to listeners.
   */
  private boolean reportAnnotationCollisions = false;

  /**
   * List of registered listeners.
   */
  @NotNull
  private final List<AnnotationCollisionListener> listeners = new ArrayList<>();

  /**
   * Canvases are stored with their lock status for un- and relocking.
   */
  @NotNull
  private final Map<T_KEY, Boolean> storedLocks = new HashMap<>();

  /**
   * Creates a new {@link CombinedCanvas} from an arbitrary number of {@link G2DCanvas
   * G2DCanvases} stored in {@link Pair Pairs}.
   *
   * @param graphics the underlying graphics keyed by keys used for identification
   * @throws IOException if anything goes wrong creating combined canvas
   */
  @SafeVarargs
  public CombinedCanvas(@NotNull final Pair<T_KEY, G2DCanvas<?>>... graphics) throws IOException {
    // The first pair passed becomes the top layer, and every getter below reads only from its
    // canvas.
    Pair<T_KEY, G2DCanvas<?>> newTop = null;
    this.combinedCanvas = new HashMap<>();
    // A later pair whose key was already seen replaces the earlier canvas in the map, yet top
    // stays the first pair. Example: pairs (a, c1) and (a, c2) leave the map as {a=c2} and top as
    // (a, c1), so top then names a canvas that is no longer iterated.
    for (Pair<T_KEY, G2DCanvas<?>> canvas : graphics) {
      if (newTop == null) {
        newTop = canvas;
      }
      this.combinedCanvas.put(canvas.getFirstValue(), canvas.getSecondValue());
    }

    // With no pairs the map is empty and construction fails, so at least one pair was seen and top
    // is non-null for every getter.
    if (this.combinedCanvas.isEmpty()) {
      throw new IOException("Empty combined canvas created.");
    }

    this.top = newTop;
  }

  /**
   * Listeners are kept in registration order without filtering; a listener added twice is called
   * twice per collision.
   */
  @Override
  public void addListener(@NotNull final AnnotationCollisionListener listener) {
    this.listeners.add(listener);
  }

  /**
   * Duplicates are not filtered, so an annotation added twice is checked twice per fill and
   * reported twice on collision.
   */
  @Override
  public void addMonitoredAnnotations(@NotNull final List<PDAnnotation> annotations) {
    this.monitoredAnnotations.addAll(annotations);
  }

  /**
   * removeAll drops every occurrence of each given annotation, including duplicates added earlier.
   */
  @Override
  public void removeMonitoredAnnotations(@NotNull final List<PDAnnotation> annotations) {
    this.monitoredAnnotations.removeAll(annotations);
  }

  /**
   * Returns a copy, so changes to the returned list do not alter what is monitored.
   */
  @Override
  @NotNull
  public List<PDAnnotation> getMonitoredAnnotations() {
    return new ArrayList<>(this.monitoredAnnotations);
  }

  /**
   * While false, fill skips the annotation check entirely; the monitored annotations and listeners
   * are kept for when it is turned back on.
   */
  @Override
  public void setReportAnnotationCollisions(final boolean state) {
    this.reportAnnotationCollisions = state;
  }

  /**
   * Stores the locking status of the underlying graphics if they haven't been stored already.
   */
  public void storeLocks() {
    // Only the first call after construction or after loadStoredLocks records a snapshot. Later
    // calls keep the older snapshot instead of overwriting it, so lock changes made in between are
    // not recorded.
    if (this.storedLocks.isEmpty()) {
      for (Map.Entry<T_KEY, G2DCanvas<?>> entry : this.combinedCanvas.entrySet()) {
        this.storedLocks.put(entry.getKey(), entry.getValue().getLock().isLocked());
      }
    }
  }

  /**
   * Loads stored locking statuses of the underlying graphics.
   */
  public void loadStoredLocks() {
    // Keys that have no canvas in the map are skipped instead of failing.
    for (Map.Entry<T_KEY, Boolean> entry : this.storedLocks.entrySet()) {
      if (this.combinedCanvas.containsKey(entry.getKey())) {
        this.combinedCanvas.get(entry.getKey()).getLock().setLocked(entry.getValue());
      }
    }

    // Clearing the snapshot lets the next storeLocks record afresh; calling this again without a
    // new store changes nothing.
    this.storedLocks.clear();
  }

  /**
   * Returns the live map, so a subclass that changes it also changes what every forwarding method
   * and the iterator reach.
   */
  @NotNull
  protected Map<T_KEY, G2DCanvas<?>> getCombinedCanvas() {
    return this.combinedCanvas;
  }

  /**
   * Returns a specific canvas identified by its key(s).
   *
   * @param key the key to identify the canvas
   * @return an instance of {@link G2DCanvas} or any of its subtypes
   */
  @NotNull
  public G2DCanvas<?> getCanvas(@NotNull T_KEY key) {
    // Returns whatever the map holds for the key; for a key not in the map, HashMap.get yields
    // null.
    return getCombinedCanvas().get(key);
  }

  /**
   * Returns an instance of the requested type for a given key.
   *
   * @param key        the key to identify the canvas
   * @param canvasType the type of the requested canvas
   * @param <T_CANVAS> the type of the requested canvas
   * @return an instance of the requested canvas
   * @throws IOException if the canvas stored for the key is not an instance of the requested type
   */
  @NotNull
  public <T_CANVAS extends G2DCanvas<?>> T_CANVAS getCanvas(@NotNull T_KEY key,
      @NotNull Class<T_CANVAS> canvasType) throws IOException {
    G2DCanvas<?> canvas = getCanvas(key);
    // isInstance is false for null, so a key not in the map also ends in the IOException rather
    // than a null result.
    if (!canvasType.isInstance(canvas)) {
      throw new IOException("Unexpected canvas type.");
    }

    return canvasType.cast(canvas);
  }

  /**
   * The pair fixed at construction; its canvas is the single source for every getter in this
   * class.
   */
  protected Pair<T_KEY, G2DCanvas<?>> top() {
    return this.top;
  }

  /**
   * Canvases are reset in iteration order; an IOException from one stops the loop, and the
   * canvases after it are not reset.
   */
  public void resetCanvas() throws IOException {
    for (G2DCanvas<?> canvas : this) {
      canvas.resetCanvas();
    }
  }

  /**
   * Calls {@code create} on all underlying canvases but only returns the graphics object created
   * by the first canvas iterated.
   *
   * @return a {@link Graphics} object of the first iterated underlying canvas
   */
  @Nullable
  @Override
  public Graphics create() {
    // Every canvas gets a create call, but only the first iterated canvas's result is returned;
    // the graphics created by the others are not kept by this method.
    Graphics toReturn = null;
    for (G2DCanvas<?> canvas : this) {
      if (toReturn == null) {
        toReturn = canvas.create();
      } else {
        canvas.create();
      }
    }

    return toReturn;
  }

  /**
   * Setters broadcast the same value to every canvas. The matching getter reads only the top
   * canvas, so a value set directly on a single canvas through getCanvas shows up here only if
   * that canvas is top.
   */
  @Override
  public void setComposite(@NotNull final Composite composite) {
    for (G2DCanvas<?> canvas : this) {
      canvas.setComposite(composite);
    }
  }

  @Nullable
  @Override
  public Composite getComposite() {
    return this.top().getSecondValue().getComposite();
  }

  @Override
  public void setPaint(@NotNull final Paint paint) {
    for (G2DCanvas<?> canvas : this) {
      canvas.setPaint(paint);
    }
  }

  @Nullable
  @Override
  public Paint getPaint() {
    return this.top().getSecondValue().getPaint();
  }

  @Override
  public void setStroke(@NotNull final Stroke stroke) {
    for (G2DCanvas<?> canvas : this) {
      canvas.setStroke(stroke);
    }
  }

  @Nullable
  @Override
  public Stroke getStroke() {
    return this.top().getSecondValue().getStroke();
  }

  @Override
  public void setColor(@NotNull final Color color) {
    for (G2DCanvas<?> canvas : this) {
      canvas.setColor(color);
    }
  }

  @Nullable
  @Override
  public Color getColor() {
    return this.top().getSecondValue().getColor();
  }

  @Override
  public void setBackground(@NotNull final Color color) {
    for (G2DCanvas<?> canvas : this) {
      canvas.setBackground(color);
    }
  }

  @Nullable
  @Override
  public Color getBackground() {
    return this.top().getSecondValue().getBackground();
  }

  @Override
  public void setRenderingHint(final RenderingHints.@NotNull Key hintKey, @Nullable final Object hintValue) {
    for (G2DCanvas<?> canvas : this) {
      canvas.setRenderingHint(hintKey, hintValue);
    }
  }

  @Nullable
  @Override
  public Object getRenderingHint(final RenderingHints.@NotNull Key hintKey) {
    return this.top().getSecondValue().getRenderingHint(hintKey);
  }

  /**
   * setRenderingHints replaces each canvas's hints with the given map, which leaves all canvases
   * with the same hints.
   */
  @Override
  public void setRenderingHints(@NotNull final Map<?, ?> hints) {
    for (G2DCanvas<?> canvas : this) {
      canvas.setRenderingHints(hints);
    }
  }

  @NotNull
  @Override
  public RenderingHints getRenderingHints() {
    return this.top().getSecondValue().getRenderingHints();
  }

  /**
   * addRenderingHints merges into each canvas's own hints, so canvases that started with different
   * hints keep those differences for keys not given here.
   */
  @Override
  public void addRenderingHints(@NotNull final Map<?, ?> hints) {
    for (G2DCanvas<?> canvas : this) {
      canvas.addRenderingHints(hints);
    }
  }

  @Override
  public void setPaintMode() {
    for (G2DCanvas<?> canvas : this) {
      canvas.setPaintMode();
    }
  }

  @Override
  public void setXORMode(@NotNull Color c) {
    for (G2DCanvas<?> canvas : this) {
      canvas.setXORMode(c);
    }

  }

  /**
   * Passing null clears the clip on each canvas, as Graphics allows.
   */
  @Override
  public void setClip(@Nullable final Shape clip) {
    for (G2DCanvas<?> canvas : this) {
      canvas.setClip(clip);
    }
  }

  @Override
  public void setClip(int x, int y, int width, int height) {
    for (G2DCanvas<?> canvas : this) {
      canvas.setClip(x, y, width, height);
    }
  }

  /**
   * clip intersects with each canvas's current clip, so canvases that held different clips still
   * end up with different ones; only setClip makes them equal.
   */
  @Override
  public void clip(@NotNull final Shape clip) {
    for (G2DCanvas<?> canvas : this) {
      canvas.clip(clip);
    }
  }

  @Override
  public void clipRect(int x, int y, int width, int height) {
    for (G2DCanvas<?> canvas : this) {
      canvas.clipRect(x, y, width, height);
    }
  }

  /**
   * Reflects only the top canvas's clip, which may differ from the others after per-canvas
   * changes.
   */
  @Nullable
  @Override
  public Shape getClip() {
    return this.top().getSecondValue().getClip();
  }

  @Nullable
  @Override
  public Rectangle getClipBounds() {
    return this.top().getSecondValue().getClipBounds();
  }

  /**
   * Transform operations apply relative to each canvas's current transform, so canvases with
   * differing transforms stay different; only setTransform gives them all the same matrix.
   */
  @Override
  public void translate(double tx, double ty) {
    for (G2DCanvas<?> canvas : this) {
      canvas.translate(tx, ty);
    }
  }

  @Override
  public void translate(int x, int y) {
    for (G2DCanvas<?> canvas : this) {
      canvas.translate(x, y);
    }
  }

  @Override
  public void rotate(double theta) {
    for (G2DCanvas<?> canvas : this) {
      canvas.rotate(theta);
    }
  }

  @Override
  public void rotate(double theta, double x, double y) {
    for (G2DCanvas<?> canvas : this) {
      canvas.rotate(theta, x, y);
    }
  }

  @Override
  public void scale(double sx, double sy) {
    for (G2DCanvas<?> canvas : this) {
      canvas.scale(sx, sy);
    }
  }

  @Override
  public void shear(double shx, double shy) {
    for (G2DCanvas<?> canvas : this) {
      canvas.shear(shx, shy);
    }
  }

  @Override
  public void transform(@NotNull AffineTransform Tx) {
    for (G2DCanvas<?> canvas : this) {
      canvas.transform(Tx);
    }
  }

  @Override
  public void setTransform(@NotNull AffineTransform Tx) {
    for (G2DCanvas<?> canvas : this) {
      canvas.setTransform(Tx);
    }
  }

  @NotNull
  @Override
  public AffineTransform getTransform() {
    return this.top().getSecondValue().getTransform();
  }

  @Override
  public void setFont(@NotNull final Font font) {
    for (G2DCanvas<?> canvas : this) {
      canvas.setFont(font);
    }
  }

  @NotNull
  @Override
  public Font getFont() {
    return this.top().getSecondValue().getFont();
  }

  /**
   * Metrics and the font render context are taken from the top canvas alone.
   */
  @Nullable
  @Override
  public FontMetrics getFontMetrics(@NotNull Font f) {
    return this.top().getSecondValue().getFontMetrics(f);
  }

  @NotNull
  @Override
  public FontRenderContext getFontRenderContext() {
    return this.top().getSecondValue().getFontRenderContext();
  }

  /**
   * Called from fill before any canvas draws, so listeners hear of a collision before the shape is
   * painted.
   */
  private void checkShapeCollision(@NotNull final Shape shape) {
    // Early-return if annotations are irrelevant
    if (!this.reportAnnotationCollisions) {
      return;
    }

    // Iterating a CopyOnWriteArrayList walks a snapshot, so a listener that adds or removes
    // monitored annotations during a callback does not disturb this loop.
    for (PDAnnotation annotation : this.monitoredAnnotations) {
      PDAppearanceStream appearance = annotation.getNormalAppearanceStream();
      PDRectangle rectangle = annotation.getRectangle();

      // Annotations without a normal appearance stream or without a rectangle are not checked.
      if (appearance == null || rectangle == null) {
        continue;
      }

      // The test compares axis-aligned bounding boxes, not exact outlines, and applies no canvas
      // transform to either box. Example: a shape bounded by (0,0,10,10) and an annotation
      // rectangle from (5,5) to (20,20) overlap, so listeners fire; boxes that only share the edge
      // x = 10 do not intersect.
      Rectangle2D shapeBounds = shape.getBounds2D();
      Rectangle2D annotationBounds = rectangle.toGeneralPath().getBounds2D();

      if (shapeBounds.intersects(annotationBounds)) {
        // Each listener is called once per colliding annotation, so one fill can produce several
        // callbacks.
        for (AnnotationCollisionListener listener : this.listeners) {
          listener.annotationCollidingWithShape(annotation, shape);
        }
      }
    }
  }

  /**
   * Unlike fill, draw forwards to the canvases without the annotation collision check.
   */
  @Override
  public void draw(@NotNull final Shape shape) {
    for (G2DCanvas<?> canvas : this) {
      canvas.draw(shape);
    }
  }

  @Override
  public void fill(@NotNull final Shape shape) {
    // The check runs once for the combined call, not once per canvas, so the number of canvases
    // does not change how many notifications are sent.
    checkShapeCollision(shape);

    for (G2DCanvas<?> canvas : this) {
      canvas.fill(shape);
    }
  }

  /**
   * Each canvas copies the area within its own content, so results differ wherever the canvases
   * hold different pixels.
   */
  @Override
  public void copyArea(int x, int y, int width, int height, int dx, int dy) {
    for (G2DCanvas<?> canvas : this) {
      canvas.copyArea(x, y, width, height, dx, dy);
    }
  }

  @Override
  public void drawLine(int x1, int y1, int x2, int y2) {
    for (G2DCanvas<?> canvas : this) {
      canvas.drawLine(x1, y1, x2, y2);
    }
  }

  /**
   * fillRect and the other integer-based fill methods forward directly, without the collision
   * check that fill performs.
   */
  @Override
  public void fillRect(int x, int y, int width, int height) {
    for (G2DCanvas<?> canvas : this) {
      canvas.fillRect(x, y, width, height);
    }
  }

  @Override
  public void clearRect(int x, int y, int width, int height) {
    for (G2DCanvas<?> canvas : this) {
      canvas.clearRect(x, y, width, height);
    }
  }

  @Override
  public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
    for (G2DCanvas<?> canvas : this) {
      canvas.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
    }
  }

  @Override
  public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
    for (G2DCanvas<?> canvas : this) {
      canvas.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
    }
  }

  @Override
  public void drawOval(int x, int y, int width, int height) {
    for (G2DCanvas<?> canvas : this) {
      canvas.drawOval(x, y, width, height);
    }
  }

  @Override
  public void fillOval(int x, int y, int width, int height) {
    for (G2DCanvas<?> canvas : this) {
      canvas.fillOval(x, y, width, height);
    }
  }

  @Override
  public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
    for (G2DCanvas<?> canvas : this) {
      canvas.drawArc(x, y, width, height, startAngle, arcAngle);
    }
  }

  @Override
  public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
    for (G2DCanvas<?> canvas : this) {
      canvas.fillArc(x, y, width, height, startAngle, arcAngle);
    }
  }

  @Override
  public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints) {
    for (G2DCanvas<?> canvas : this) {
      canvas.drawPolyline(xPoints, yPoints, nPoints);
    }
  }

  @Override
  public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints) {
    for (G2DCanvas<?> canvas : this) {
      canvas.drawPolygon(xPoints, yPoints, nPoints);
    }
  }

  @Override
  public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) {
    for (G2DCanvas<?> canvas : this) {
      canvas.fillPolygon(xPoints, yPoints, nPoints);
    }
  }

  @Override
  public boolean drawImage(@NotNull Image img, @Nullable AffineTransform xform,
      @Nullable ImageObserver obs) {
    // Each canvas draws the image, but only the first iterated canvas's return value is kept;
    // Boolean.TRUE.equals turns that value into a primitive boolean.
    Boolean toReturn = null;
    for (G2DCanvas<?> canvas : this) {
      if (toReturn == null) {
        toReturn = canvas.drawImage(img, xform, obs);
      } else {
        canvas.drawImage(img, xform, obs);
      }
    }

    return Boolean.TRUE.equals(toReturn);
  }

  /**
   * This overload returns nothing, so every canvas is called and no result is combined.
   */
  @Override
  public void drawImage(@NotNull BufferedImage img, @NotNull BufferedImageOp op, int x, int y) {
    for (G2DCanvas<?> canvas : this) {
      canvas.drawImage(img, op, x, y);
    }
  }

  /**
   * Same pattern: all canvases draw, and the result reflects only the first iterated canvas.
   */
  @Override
  public boolean drawImage(@NotNull Image img, int x, int y, @Nullable ImageObserver observer) {
    Boolean toReturn = null;
    for (G2DCanvas<?> canvas : this) {
      if (toReturn == null) {
        toReturn = canvas.drawImage(img, x, y, observer);
      } else {
        canvas.drawImage(img, x, y, observer);
      }
    }

    return Boolean.TRUE.equals(toReturn);
  }

  @Override
  public boolean drawImage(@NotNull Image img, int x, int y, int width, int height,
      @Nullable ImageObserver observer) {
    Boolean toReturn = null;
    for (G2DCanvas<?> canvas : this) {
      if (toReturn == null) {
        toReturn = canvas.drawImage(img, x, y, width, height, observer);
      } else {
        canvas.drawImage(img, x, y, width, height, observer);
      }
    }

    return Boolean.TRUE.equals(toReturn);
  }

  @Override
  public boolean drawImage(@NotNull Image img, int x, int y, @NotNull Color bgcolor,
      @Nullable ImageObserver observer) {
    Boolean toReturn = null;
    for (G2DCanvas<?> canvas : this) {
      if (toReturn == null) {
        toReturn = canvas.drawImage(img, x, y, bgcolor, observer);
      } else {
        canvas.drawImage(img, x, y, bgcolor, observer);
      }
    }

    return Boolean.TRUE.equals(toReturn);
  }

  @Override
  public boolean drawImage(@NotNull Image img, int x, int y, int width, int height,
      @NotNull Color bgcolor, @Nullable ImageObserver observer) {
    Boolean toReturn = null;
    for (G2DCanvas<?> canvas : this) {
      if (toReturn == null) {
        toReturn = canvas.drawImage(img, x, y, width, height, bgcolor, observer);
      } else {
        canvas.drawImage(img, x, y, width, height, bgcolor, observer);
      }
    }

    return Boolean.TRUE.equals(toReturn);
  }

  /**
   * Source and destination corners are passed unchanged to every canvas; only the first iterated
   * canvas's return value is reported.
   */
  @Override
  public boolean drawImage(@NotNull Image img, int dx1, int dy1, int dx2, int dy2, int sx1,
      int sy1, int sx2, int sy2, @Nullable ImageObserver observer) {
    Boolean toReturn = null;
    for (G2DCanvas<?> canvas : this) {
      if (toReturn == null) {
        toReturn = canvas.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer);
      } else {
        canvas.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer);
      }
    }

    return Boolean.TRUE.equals(toReturn);
  }

  @Override
  public boolean drawImage(@NotNull Image img, int dx1, int dy1, int dx2, int dy2, int sx1,
      int sy1, int sx2, int sy2, @NotNull Color bgcolor, @Nullable ImageObserver observer) {
    Boolean toReturn = null;
    for (G2DCanvas<?> canvas : this) {
      if (toReturn == null) {
        toReturn = canvas.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bgcolor, observer);
      } else {
        canvas.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bgcolor, observer);
      }
    }

    return Boolean.TRUE.equals(toReturn);
  }

  @Override
  public void drawRenderedImage(@NotNull RenderedImage img, @Nullable AffineTransform xform) {
    for (G2DCanvas<?> canvas : this) {
      canvas.drawRenderedImage(img, xform);
    }
  }

  @Override
  public void drawRenderableImage(@NotNull RenderableImage img, @Nullable AffineTransform xform) {
    for (G2DCanvas<?> canvas : this) {
      canvas.drawRenderableImage(img, xform);
    }
  }

  @Override
  public void drawString(@NotNull String str, int x, int y) {
    for (G2DCanvas<?> canvas : this) {
      canvas.drawString(str, x, y);
    }
  }

  @Override
  public void drawString(@NotNull String str, float x, float y) {
    for (G2DCanvas<?> canvas : this) {
      canvas.drawString(str, x, y);
    }
  }

  @Override
  public void drawString(@NotNull AttributedCharacterIterator iterator, int x, int y) {
    for (G2DCanvas<?> canvas : this) {
      canvas.drawString(iterator, x, y);
    }
  }

  @Override
  public void drawString(@NotNull AttributedCharacterIterator iterator, float x, float y) {
    for (G2DCanvas<?> canvas : this) {
      canvas.drawString(iterator, x, y);
    }
  }

  @Override
  public void drawGlyphVector(@NotNull GlyphVector g, float x, float y) {
    for (G2DCanvas<?> canvas : this) {
      canvas.drawGlyphVector(g, x, y);
    }
  }

  @Override
  public boolean hit(@NotNull Rectangle rect, @NotNull Shape s, boolean onStroke) {
    // Every canvas evaluates hit, but only the first iterated canvas's answer is returned. hit
    // depends on that canvas's transform, stroke and clip, so the answer reflects that one canvas
    // only.
    Boolean toReturn = null;
    for (G2DCanvas<?> canvas : this) {
      if (toReturn == null) {
        toReturn = canvas.hit(rect, s, onStroke);
      } else {
        canvas.hit(rect, s, onStroke);
      }
    }

    return Boolean.TRUE.equals(toReturn);
  }

  /**
   * Disposes every canvas; the map is kept afterward, so later calls still reach the disposed
   * canvases.
   */
  @Override
  public void dispose() {
    for (G2DCanvas<?> canvas : this) {
      canvas.dispose();
    }
  }

  @NotNull
  @Override
  public GraphicsConfiguration getDeviceConfiguration() {
    // The device configuration is taken from the top canvas only.
    return this.top().getSecondValue().getDeviceConfiguration();
  }

  @NotNull
  @Override
  public Iterator<G2DCanvas<?>> iterator() {
    // Iterates the live values of the HashMap in hash order; calling remove on this iterator
    // removes that canvas from the map.
    return this.combinedCanvas.values().iterator();
  }
}
