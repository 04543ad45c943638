/*
 * Wraps a Graphics2D canvas made by a subclass and forwards every Graphics2D call to it, while
 * keeping its own copy of the drawing state. Setters cache composite, paint, stroke, colours,
 * font, transform, clip and rendering hints. resetCanvas() disposes the current canvas, asks
 * createFreshCanvas() for a new one and reapplies that cached state, so callers can swap canvases
 * without losing settings. Drawing calls create the canvas on demand, do nothing while the Lock is
 * locked, and otherwise clear the emptiness flag. fill() can also test shapes against monitored
 * PDF annotations and notify collision listeners.
 */
package net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas;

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
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.annotation.AnnotationCollisionListener;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarMatrix;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.Lock;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base class for our Graphics2D overrides.
 * Our Graphics2D implementations wrap around concrete implementations,
 * that are intended to perform all actual rendering. The contract for a
 * standard Graphics2D or Graphics object is leading here:
 * In principle, we forward all calls to the wrapped implementation.
 * However, we do on-demand canvas reset operations first.
 * Additionally, we cache any state changes so that they can be
 * reapplied to a replacement canvas.
 *
 * @param <T_GRAPHICS> the type of Graphics2D the concrete implementation is base on
 */
public abstract class AbstractG2DCanvas<T_GRAPHICS extends Graphics2D> extends Graphics2D implements G2DCanvas<T_GRAPHICS> {
    /**
     * Initial dimensions, scaled by the base transformation.
     */
    @NotNull
    private final PlanarTuple initialDimensions;

    /**
     * Base transformation applied to the canvas.
     */
    @NotNull
    private final PlanarMatrix baseTransformation;

    /**
     * Rendering hints to be applied to a fresh canvas.
     */
    @NotNull
    private final Map<Object, Object> renderingHints = new HashMap<>();

    /**
     * Annotations to be interactively monitored for collision.
     */
    @NotNull
    private final List<PDAnnotation> monitoredAnnotations = new CopyOnWriteArrayList<>();

    /**
     * Annotation collision handler listening for collisions.
     */
    @NotNull
    private final List<AnnotationCollisionListener> listeners = new ArrayList<>();

    /**
     * Canvas lock; while locked, drawing operations are skipped.
     */
    @NotNull
    private final Lock lock = new Lock(false);

    /**
     * The Graphics2D instance that's drawn upon.
     */
    @Nullable
    private T_GRAPHICS canvas;

    /**
     * The Composite in place.
     */
    @Nullable
    private Composite composite;

    /**
     * The Paint in place.
     */
    @Nullable
    private Paint paint;

    /**
     * The Stroke in place.
     */
    @Nullable
    private Stroke stroke;

    /**
     * The Color in place.
     */
    @Nullable
    private Color color;

    /**
     * The XOR-Mode Color in place.
     */
    @Nullable
    private Color xorModeColor;

    /**
     * The Background Color in place.
     */
    @Nullable
    private Color backgroundColor;

    /**
     * The Font in place.
     */
    @Nullable
    private Font font;

    /**
     * The Clipping Area in place.
     */
    @Nullable
    private Shape clip;

    /**
     * The Transform in place.
     */
    @Nullable
    private AffineTransform transform;

    /**
     * Paint mode state flag.
     */
    private boolean paintMode = false;

    /**
     * Emptiness flag.
     * Keeps track of whether drawing instructions were applied since the last reset.
     */
    private boolean empty = true;

    /**
     * Collision reporting activation toggle.
     * To be set to true if a collision calculation with
     * reference to some interesting annotation is required.
     */
    private boolean reportAnnotationCollisions = false;

    /**
     * Default constructor.
     *
     * @param initialDimensions           initial dimensions as Tuple of X / Y size
     * @param baseTransformation          a transform applied to this very canvas
     * @param laterInitialization         when set to true, we will not create a canvas upon constructing
     *                                    this allows for a later call to {@link #resetCanvas()} from implementing sub-classes
     * @throws IOException if the dimensions are too great
     */
    public AbstractG2DCanvas(@NotNull final PlanarTuple initialDimensions, @Nullable final PlanarMatrix baseTransformation,
                             final boolean laterInitialization) throws IOException {

        // A missing base transformation is replaced by a freshly constructed PlanarMatrix, so
        // later code can call its methods without null checks.
        this.baseTransformation = (baseTransformation != null) ? baseTransformation : new PlanarMatrix();
        // Each axis is the given size times the matching scaling factor, made positive, at least
        // 1, then rounded. For example, a width of 595.3 with factor 2 gives 1190.6, which rounds
        // to 1191. A factor of -1 (a mirrored axis) still gives a positive size through Math.abs.
        // A width of 0.2 with factor 1 is raised to 1.
        this.initialDimensions = new PlanarTuple(
            // At least one unit per axis; a new instance decouples from the given dimensions
            Math.round(Math.max(1.0d, Math.abs(initialDimensions.getX() * this.baseTransformation.getScalingFactors().getX()))),
            Math.round(Math.max(1.0d, Math.abs(initialDimensions.getY() * this.baseTransformation.getScalingFactors().getY())))
        );

        // The scaled area must fit in an int. For example, 50000 × 50000 = 2.5e9 exceeds
        // 2147483647 and throws. Because of this check, getWidth() and getHeight() can cast each
        // axis to int. The message prints the constructor argument, so it shows the unscaled
        // sizes.
        if (this.initialDimensions.getX() * this.initialDimensions.getY() > Integer.MAX_VALUE) {
            throw new IOException("Maximum size of image exceeded (w * h) = " + initialDimensions.getX() + " * " + initialDimensions.getY() + " > " + Integer.MAX_VALUE);
        }

        // With no canvas yet, the base transformation is only cached here, so every fresh canvas
        // starts from the base transformation when resetCanvas() applies the cached state.
        this.transform = this.baseTransformation.toAffineTransformation();

        // Calling resetCanvas() here runs the subclass's createFreshCanvas() before the subclass
        // constructor has set its own fields. Passing true skips this, and the subclass must then
        // call resetCanvas() itself once it is ready.
        if (!laterInitialization) {
            this.canvas = this.resetCanvas();
        }
    }

    @Override
    public void addListener(@NotNull AnnotationCollisionListener listener) {
        // Listeners live in a plain ArrayList that checkShapeCollision iterates directly, so
        // listeners must not be added from inside a collision callback.
        this.listeners.add(listener);
    }

    @Override
    public void addMonitoredAnnotations(@NotNull List<PDAnnotation> monitoredAnnotations) {
        // Duplicates are kept, so an annotation added twice is reported twice for each colliding
        // fill. The copy-on-write list lets collision checks iterate a snapshot while the list
        // changes.
        this.monitoredAnnotations.addAll(monitoredAnnotations);
    }

    @Override
    public void removeMonitoredAnnotations(@NotNull List<PDAnnotation> monitoredAnnotations) {
        // removeAll drops every occurrence of each given annotation, including duplicates added
        // earlier.
        this.monitoredAnnotations.removeAll(monitoredAnnotations);
    }

    @Override
    @NotNull
    public List<PDAnnotation> getMonitoredAnnotations() {
        // Returns a copy, so changes the caller makes to it do not alter the monitored set.
        return new ArrayList<>(this.monitoredAnnotations);
    }

    @Override
    public void setReportAnnotationCollisions(boolean reportAnnotationCollisions) {
        // While this stays false, fill() skips the annotation loop entirely, so keeping it off
        // avoids the per-fill cost.
        this.reportAnnotationCollisions = reportAnnotationCollisions;
    }

    @Override
    @NotNull
    public T_GRAPHICS getGraphics() throws IOException {
        // The canvas is null only after constructing with laterInitialization and before the first
        // reset. Unlike the Graphics2D getters, this method throws instead of creating the canvas.
        if (this.canvas == null) {
            throw new IOException("Accessing uninitialized canvas.");
        }

        return this.canvas;
    }

    @Override
    @NotNull
    public PlanarTuple getDimensions() {
        return this.initialDimensions;
    }

    @Override
    public int getWidth() {
        // The cast cannot overflow because the constructor keeps width × height within
        // Integer.MAX_VALUE.
        return (int) this.initialDimensions.getX();
    }

    @Override
    public int getHeight() {
        // Same scaled and rounded value as getDimensions().getY(), cast like the width.
        return (int) this.initialDimensions.getY();
    }

    @Override
    @NotNull
    public PlanarTuple getScale() {
        // Reads getScalingOperands() of the base transformation, which is a different PlanarMatrix
        // method from the getScalingFactors() used to size the canvas.
        return this.baseTransformation.getScalingOperands();
    }

    public double getRotation() {
        // Reports only the base transformation's rotation, not any rotate() calls made later on
        // this canvas.
        return this.baseTransformation.getRotationDegrees();
    }

    @Override
    @NotNull
    public T_GRAPHICS resetCanvas() {
        // The old canvas is disposed before it is replaced, so anything drawn on it is no longer
        // reachable through this wrapper.
        if (this.canvas != null) {
            this.canvas.dispose();
        }

        this.canvas = this.createFreshCanvas();
        // Hints go first, from the cached map that setRenderingHint, setRenderingHints and
        // addRenderingHints keep current.
        this.canvas.setRenderingHints(this.renderingHints);

        //apply state
        if (this.composite != null) {
            // Only state that was set at least once is reapplied; anything never set keeps the
            // fresh canvas's defaults.
            this.canvas.setComposite(this.composite);
        }
        if (this.paint != null) {
            this.canvas.setPaint(this.paint);
        }
        if (this.stroke != null) {
            this.canvas.setStroke(this.stroke);
        }
        if (this.color != null) {
            this.canvas.setColor(this.color);
        }
        if (this.xorModeColor != null) {
            // The XOR colour is applied before paint mode. If both were ever set, the fresh canvas
            // ends up in paint mode whichever was called last on the wrapper.
            this.canvas.setXORMode(this.xorModeColor);
        }
        if (this.backgroundColor != null) {
            this.canvas.setBackground(this.backgroundColor);
        }
        // Nothing in this class sets paintMode back to false, so once setPaintMode() has run,
        // every reset applies it.
        if (this.paintMode) {
            this.canvas.setPaintMode();
        }
        if (this.font != null) {
            this.canvas.setFont(this.font);
        }
        // The transform is set before the clip because Graphics2D.setClip interprets its shape in
        // the current user space, which the cached transform defines.
        if (this.transform != null) {
            this.canvas.setTransform(this.transform);
        }
        if (this.clip != null) {
            this.canvas.setClip(this.clip);
        }

        //reset emptiness
        this.empty = true;

        // Returns the new canvas, which is also stored in the field, so subclasses and the
        // lazy-init paths see the same instance.
        return this.canvas;
    }

    /**
     * Create a fresh instance of a Graphics2D implementation.
     * @return Graphics2D instance
     */
    @NotNull
    protected abstract T_GRAPHICS createFreshCanvas();

    @Override
    public boolean isEmpty() {
        // True after construction and after every reset. It turns false after any drawing call
        // made while unlocked, except clearRect and hit.
        return this.empty;
    }

    @Override
    @NotNull
    public Lock getLock() {
        // Always the same Lock instance, so locking it through this getter affects every later
        // drawing call on this canvas.
        return this.lock;
    }

    @Override
    @Nullable
    public Graphics create() {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        // The returned Graphics comes straight from the wrapped canvas. Drawing on it bypasses the
        // lock check, the emptiness flag and the state cache.
        return this.canvas.create();
    }

    @Override
    public void setComposite(@NotNull Composite composite) {
        // Before a canvas exists the value is only cached; resetCanvas() applies it once a canvas
        // is created.
        if (this.canvas != null) {
            this.canvas.setComposite(composite);
        }
        // The value is cached even when the canvas exists, so a later reset restores it.
        this.composite = composite;
    }

    @Override
    @Nullable
    public Composite getComposite() {
        // Getters create the canvas if needed and read from it, not from the cached field, so they
        // report the canvas's defaults for anything never set.
        if (this.canvas == null) {
            this.resetCanvas();
        }
        return this.canvas.getComposite();
    }

    @Override
    public void setPaint(@NotNull Paint paint) {
        if (this.canvas != null) {
            // Same pattern as setComposite: forward if a canvas exists, always cache.
            this.canvas.setPaint(paint);
        }
        this.paint = paint;
    }

    @Override
    @Nullable
    public Paint getPaint() {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        return this.canvas.getPaint();
    }

    @Override
    public void setStroke(@NotNull Stroke stroke) {
        if (this.canvas != null) {
            this.canvas.setStroke(stroke);
        }
        // Cached for reapplication after a reset.
        this.stroke = stroke;
    }

    @Override
    @Nullable
    public Stroke getStroke() {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        return this.canvas.getStroke();
    }

    @Override
    public void setColor(@NotNull Color color) {
        if (this.canvas != null) {
            this.canvas.setColor(color);
        }
        // Cached even without a canvas, like the other forwarding setters.
        this.color = color;
    }

    @Override
    @Nullable
    public Color getColor() {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        return this.canvas.getColor();
    }

    @Override
    public void setBackground(@NotNull Color color) {
        if (this.canvas != null) {
            this.canvas.setBackground(color);
        }
        // Stored in backgroundColor; clearRect uses the background colour.
        this.backgroundColor = color;
    }

    @Override
    @Nullable
    public Color getBackground() {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        return this.canvas.getBackground();
    }

    @Override
    public void setRenderingHint(@NotNull RenderingHints.Key hintKey, @Nullable Object hintValue) {
        if (this.canvas != null) {
            this.canvas.setRenderingHint(hintKey, hintValue);
        }
        // HashMap accepts null, so a null hint value is cached and passed on again at each reset.
        this.renderingHints.put(hintKey, hintValue);
    }

    @Override
    @Nullable
    public Object getRenderingHint(@NotNull RenderingHints.Key hintKey) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        return this.canvas.getRenderingHint(hintKey);
    }

    @Override
    public void setRenderingHints(@NotNull Map<?, ?> hints) {
        if (this.canvas != null) {
            this.canvas.setRenderingHints(hints);
        }
        // The cache is cleared and refilled, matching the replace semantics of
        // Graphics2D.setRenderingHints, whereas addRenderingHints below merges.
        this.renderingHints.clear();
        this.renderingHints.putAll(hints);
    }

    @Override
    @NotNull
    public RenderingHints getRenderingHints() {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        return this.canvas.getRenderingHints();
    }

    @Override
    public void addRenderingHints(@NotNull Map<?, ?> hints) {
        if (this.canvas != null) {
            this.canvas.addRenderingHints(hints);
        }
        // Merges into the existing cached hints; keys already present take the new values.
        this.renderingHints.putAll(hints);
    }

    @Override
    public void setPaintMode() {
        if (this.canvas != null) {
            this.canvas.setPaintMode();
        }
        // Only the flag is recorded; the cached XOR colour is kept and reapplied before paint mode
        // at the next reset.
        this.paintMode = true;
    }

    @Override
    public void setXORMode(@NotNull Color color) {
        if (this.canvas != null) {
            this.canvas.setXORMode(color);
        }
        // The colour is cached, and resetCanvas() reapplies it on every reset.
        this.xorModeColor = color;
    }

    @Override
    public void setClip(@Nullable Shape clip) {
        // Clip calls need a real canvas because the cached value is read back from it, not copied
        // from the argument.
        if (this.canvas == null) {
            this.resetCanvas();
        }
        this.canvas.setClip(clip);
        // The cached clip is whatever the canvas reports afterwards, in its current user space.
        // Passing null removes the clip, getClip then returns null, and a later reset leaves the
        // fresh canvas unclipped.
        this.clip = this.canvas.getClip();
    }

    @Override
    public void setClip(int x, int y, int width, int height) {
        // Routes through setClip(Shape) so the rectangle form shares the same caching.
        this.setClip(new Rectangle(x, y, width, height));
    }

    @Override
    public void clip(@NotNull Shape shape) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        this.canvas.clip(shape);
        // clip() intersects the new shape with the current clip. The cached value is that
        // intersection, not the argument.
        this.clip = this.canvas.getClip();
    }

    @Override
    public void clipRect(int x, int y, int width, int height) {
        this.clip(new Rectangle(x, y, width, height));
    }

    @Override
    @Nullable
    public Shape getClip() {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        return this.canvas.getClip();
    }

    @Override
    @Nullable
    public Rectangle getClipBounds() {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        return this.canvas.getClipBounds();
    }

    @Override
    public void translate(double translateX, double translateY) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        this.canvas.translate(translateX, translateY);
        // After each relative operation the whole resulting matrix is cached, so a reset restores
        // the combined effect of every translate, rotate, scale and shear.
        this.transform = this.canvas.getTransform();
    }

    @Override
    public void translate(int translateX, int translateY) {
        this.translate((double) translateX, (double) translateY);
    }

    @Override
    public void rotate(double theta) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        this.canvas.rotate(theta);
        this.transform = this.canvas.getTransform();
    }

    @Override
    public void rotate(double theta, double x, double y) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        this.canvas.rotate(theta, x, y);
        // Rotation about the point (x, y); the cache again takes the canvas's full resulting
        // transform.
        this.transform = this.canvas.getTransform();
    }

    @Override
    public void scale(double scaleX, double scaleY) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        this.canvas.scale(scaleX, scaleY);
        this.transform = this.canvas.getTransform();
    }

    @Override
    public void shear(double shearX, double shearY) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        this.canvas.shear(shearX, shearY);
        // Cached like translate and rotate.
        this.transform = this.canvas.getTransform();
    }

    @Override
    public void transform(@NotNull AffineTransform transform) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        this.canvas.transform(transform);
        // Composes the given transform with the current one; only the combined result is cached.
        this.transform = this.canvas.getTransform();
    }

    @Override
    public void setTransform(@NotNull AffineTransform transform) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        this.canvas.setTransform(transform);
        // Unlike the relative operations, this stores the given AffineTransform object itself
        // rather than reading one back from the canvas.
        this.transform = transform;
    }

    @Override
    @NotNull
    public AffineTransform getTransform() {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        return this.canvas.getTransform();
    }

    @Override
    public void setFont(@NotNull Font font) {
        if (this.canvas != null) {
            this.canvas.setFont(font);
        }
        // Cached so a reset restores the font; getFont() still reads from the canvas.
        this.font = font;
    }

    @Override
    @NotNull
    public Font getFont() {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        return this.canvas.getFont();
    }

    @Override
    @Nullable
    public FontMetrics getFontMetrics(@NotNull Font font) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        // Measures against the wrapped canvas, so results reflect its current transform and hints.
        return this.canvas.getFontMetrics(font);
    }

    @Override
    @NotNull
    public FontRenderContext getFontRenderContext() {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        return this.canvas.getFontRenderContext();
    }

    /**
     * Uses only bounding boxes: the shape's bounds in the coordinates given to fill, and the
     * annotation rectangle, with no canvas transform applied. Annotations without a normal
     * appearance stream or a rectangle are skipped.
     */
    private void checkShapeCollision(@NotNull Shape shape) {
        if (!this.reportAnnotationCollisions) {
            return;
        }
        for (PDAnnotation anno : this.monitoredAnnotations) {
            PDAppearanceStream as = anno.getNormalAppearanceStream();
            PDRectangle rect = anno.getRectangle();

            if (as != null && rect != null) {
                // The shape's bounds are recomputed for every annotation checked.
                Rectangle2D shapeRect = shape.getBounds2D();
                Rectangle2D annoRect = rect.toGeneralPath().getBounds2D();

                // Rectangle2D.intersects needs overlapping interiors. Shape bounds (0,0,10,10)
                // against an annotation from (5,5) to (20,20) match; against one starting at x =
                // 10 they do not, because the edges only touch.
                if (shapeRect.intersects(annoRect)) {
                    for (AnnotationCollisionListener listener : listeners) {
                        // Every listener is told about each colliding annotation, so two listeners
                        // and two hits give four callbacks.
                        listener.annotationCollidingWithShape(anno, shape);
                    }
                }
            }
        }
    }

    //
    //  Concrete Implementations
    //

    @Override
    public void draw(@NotNull Shape shape) {
        // draw() does not run the collision check; only fill() reports collisions.
        if (this.canvas == null) {
            this.resetCanvas();
        }
        // The lock is checked after the canvas exists, so a locked call still creates it but
        // changes neither the pixels nor the emptiness flag.
        if (this.getLock().isLocked()) {
            return;
        }
        // The flag is cleared before the wrapped call, so the canvas counts as non-empty even if
        // that call throws.
        this.empty = false;
        this.canvas.draw(shape);
    }

    @Override
    public void fill(@NotNull Shape shape) {
        // The collision check runs before the canvas is created and before the lock check, so
        // collisions are reported even for fills that the lock suppresses.
        this.checkShapeCollision(shape);

        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return;
        }
        this.empty = false;
        this.canvas.fill(shape);
    }

    @Override
    public void copyArea(int x, int y, int width, int height, int dx, int dy) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return;
        }
        this.empty = false;
        // Copying an area counts as drawing and clears the emptiness flag.
        this.canvas.copyArea(x, y, width, height, dx, dy);
    }

    @Override
    public void drawLine(int x1, int y1, int x2, int y2) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return;
        }
        this.empty = false;
        this.canvas.drawLine(x1, y1, x2, y2);
    }

    @Override
    public void fillRect(int x, int y, int width, int height) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return;
        }
        this.empty = false;
        this.canvas.fillRect(x, y, width, height);
    }

    @Override
    public void clearRect(int x, int y, int width, int height) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return;
        }
        // clearRect neither clears nor restores the emptiness flag, so clearing a drawn canvas
        // still reports it as non-empty.
        this.canvas.clearRect(x, y, width, height);
    }

    @Override
    public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return;
        }
        this.empty = false;
        this.canvas.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    @Override
    public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return;
        }
        this.empty = false;
        // Same lock check and emptiness handling as the other drawing calls.
        this.canvas.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    @Override
    public void drawOval(int x, int y, int width, int height) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return;
        }
        this.empty = false;
        this.canvas.drawOval(x, y, width, height);
    }

    @Override
    public void fillOval(int x, int y, int width, int height) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return;
        }
        this.empty = false;
        this.canvas.fillOval(x, y, width, height);
    }

    @Override
    public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return;
        }
        this.empty = false;
        this.canvas.drawArc(x, y, width, height, startAngle, arcAngle);
    }

    @Override
    public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return;
        }
        this.empty = false;
        this.canvas.fillArc(x, y, width, height, startAngle, arcAngle);
    }

    @Override
    public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return;
        }
        this.empty = false;
        // The point arrays and count go to the canvas unchanged.
        this.canvas.drawPolyline(xPoints, yPoints, nPoints);
    }

    @Override
    public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return;
        }
        this.empty = false;
        this.canvas.drawPolygon(xPoints, yPoints, nPoints);
    }

    @Override
    public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return;
        }
        this.empty = false;
        this.canvas.fillPolygon(xPoints, yPoints, nPoints);
    }

    @Override
    public boolean drawImage(@NotNull Image img, @Nullable AffineTransform xform, @Nullable ImageObserver obs) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            // A locked call returns true, which tells an ImageObserver-based caller that the image
            // is complete and it need not wait.
            return true;
        }
        this.empty = false;
        return this.canvas.drawImage(img, xform, obs);
    }

    @Override
    public void drawImage(@NotNull BufferedImage img, @NotNull BufferedImageOp op, int x, int y) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return;
        }
        this.empty = false;
        // This overload returns nothing, so a locked call simply returns.
        this.canvas.drawImage(img, op, x, y);
    }

    @Override
    public boolean drawImage(@NotNull Image img, int x, int y, @Nullable ImageObserver observer) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return true;
        }
        this.empty = false;
        return this.canvas.drawImage(img, x, y, observer);
    }

    @Override
    public boolean drawImage(@NotNull Image img, int x, int y, int width, int height, @Nullable ImageObserver observer) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return true;
        }
        this.empty = false;
        return this.canvas.drawImage(img, x, y, width, height, observer);
    }

    @Override
    public boolean drawImage(@NotNull Image img, int x, int y, @NotNull Color bgcolor, @Nullable ImageObserver observer) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return true;
        }
        this.empty = false;
        return this.canvas.drawImage(img, x, y, bgcolor, observer);
    }

    @Override
    public boolean drawImage(@NotNull Image img, int x, int y, int width, int height, @NotNull Color bgcolor, @Nullable ImageObserver observer) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return true;
        }
        this.empty = false;
        return this.canvas.drawImage(img, x, y, width, height, bgcolor, observer);
    }

    @Override
    public boolean drawImage(@NotNull Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, @Nullable ImageObserver observer) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return true;
        }
        this.empty = false;
        // The same true-on-lock rule holds for every boolean drawImage overload.
        return this.canvas.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer);
    }

    @Override
    public boolean drawImage(@NotNull Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, @NotNull Color bgcolor, @Nullable ImageObserver observer) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return true;
        }
        this.empty = false;
        return this.canvas.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bgcolor, observer);
    }

    @Override
    public void drawRenderedImage(@NotNull RenderedImage img, @Nullable AffineTransform xform) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return;
        }
        this.empty = false;
        // Rendered images clear the emptiness flag like any other drawing.
        this.canvas.drawRenderedImage(img, xform);
    }

    @Override
    public void drawRenderableImage(@NotNull RenderableImage img, @Nullable AffineTransform xform) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return;
        }
        this.empty = false;
        this.canvas.drawRenderableImage(img, xform);
    }

    @Override
    public void drawString(@NotNull String str, int x, int y) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return;
        }
        this.empty = false;
        // Text drawing follows the same lock and emptiness rules as shapes.
        this.canvas.drawString(str, x, y);
    }

    @Override
    public void drawString(@NotNull String str, float x, float y) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return;
        }
        this.empty = false;
        this.canvas.drawString(str, x, y);
    }

    @Override
    public void drawString(@NotNull AttributedCharacterIterator iterator, int x, int y) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return;
        }
        this.empty = false;
        this.canvas.drawString(iterator, x, y);
    }

    @Override
    public void drawString(@NotNull AttributedCharacterIterator iterator, float x, float y) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return;
        }
        this.empty = false;
        this.canvas.drawString(iterator, x, y);
    }

    @Override
    public void drawGlyphVector(@NotNull GlyphVector glyphVector, float x, float y) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        if (this.getLock().isLocked()) {
            return;
        }
        this.empty = false;
        // Glyph vectors are handled like strings.
        this.canvas.drawGlyphVector(glyphVector, x, y);
    }

    @Override
    public boolean hit(@NotNull Rectangle rect, @NotNull Shape shape, boolean onStroke) {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        // hit is a query and does not draw, so it ignores the lock and leaves the emptiness flag
        // alone.
        return this.canvas.hit(rect, shape, onStroke);
    }

    @Override
    public void dispose() {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        // The field keeps the disposed canvas, so later calls reach that instance until
        // resetCanvas() replaces it. Calling this before any canvas exists creates one only to
        // dispose it.
        this.canvas.dispose();
    }

    @Override
    @NotNull
    public GraphicsConfiguration getDeviceConfiguration() {
        if (this.canvas == null) {
            this.resetCanvas();
        }
        // Like the getters, this creates a canvas first if none exists yet.
        return this.canvas.getDeviceConfiguration();
    }
}
