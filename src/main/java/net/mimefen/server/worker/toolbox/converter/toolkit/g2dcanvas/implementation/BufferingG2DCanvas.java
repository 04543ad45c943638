package net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.implementation;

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
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.io.IOException;
import java.text.AttributedCharacterIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.G2D;
import net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.G2DCanvas;
import net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.annotation.AnnotationCollisionListener;
import net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.implementation.buffer.Instruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.Lock;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A {@link G2D}-canvas which caches any method calls but executes them only if desired via {@link #executeFor(G2DCanvas)}.
 * Also listens for calls with collisions of relevant {@link PDAnnotation}s.
 */
public class BufferingG2DCanvas implements G2DCanvas<List<Instruction>>, Iterable<Instruction> {

    /**
     * Instructions are kept in call order; executeFor replays them in exactly this order, so state
     * setters such as setColor or setTransform only affect draw calls buffered after them.
     */
    @NotNull
    private final List<Instruction> bufferedInstructions = new ArrayList<>();
    /**
     * Copy-on-write so that checkShapeCollision can iterate while annotations are added or removed
     * without a ConcurrentModificationException.
     */
    @NotNull
    private final List<PDAnnotation> monitoredAnnotations = new CopyOnWriteArrayList<>();

    /**
     * Listeners are only ever added; each one is notified once per colliding annotation for every
     * fill call.
     */
    @NotNull
    private final List<AnnotationCollisionListener> listeners = new ArrayList<>();

    /**
     * Holds the scaled and rounded-up pixel size computed in the constructor, not the raw
     * dimensions passed in.
     */
    @NotNull
    private final PlanarTuple initialDimensions;
    @NotNull
    private final PlanarTuple initialScale;
    /**
     * Created unlocked, so instructions are buffered from the start until someone locks it through
     * getLock.
     */
    @NotNull
    private final Lock lock = new Lock(false);

    /**
     * Off by default: fill calls do no bounds checks until setReportAnnotationCollisions(true) is
     * called.
     */
    private boolean reportAnnotationCollisions = false;

    /**
     * Creates a buffering canvas and remembers the parameters for reset/resize purposes.
     *
     * @param dimensions The dimensions of the image.
     * @param scale      The scale factor of the image.
     */
    public BufferingG2DCanvas(
            @NotNull PlanarTuple dimensions,
            @NotNull PlanarTuple scale
    ) throws IOException {
        // Find image dimensions by using the appropriate scaling
        PlanarTuple pts = new PlanarTuple(
                Math.ceil(Math.max(1, Math.abs(dimensions.getX() * scale.getX()))),
                Math.ceil(Math.max(1, Math.abs(dimensions.getY() * scale.getY())))
        );
        // Check if image is beyond java Integer-limit
        if (pts.getX() * pts.getY() > Integer.MAX_VALUE) {
            // The message reports the unscaled dimensions even though the product checked is of
            // the scaled, rounded-up values.
            throw new IOException("Maximum size of image exceeded (w * h) = " + dimensions.getX() + " * " + dimensions.getY() + " > " + Integer.MAX_VALUE);
        }
        // Set initial dimensions and scaling
        this.initialDimensions = pts;
        // The scale is kept as passed, possibly negative, while the dimensions above use its
        // absolute value.
        this.initialScale = scale;
    }

    /**
     * Adds an {@link Instruction} to the instruction list.
     *
     * @param instruction The {@link Instruction} to add.
     */
    private void addInstruction(@NotNull Instruction instruction) {
        // While locked, calls are dropped silently rather than queued, so they are never replayed
        // later.
        if (!getLock().isLocked()) {
            bufferedInstructions.add(instruction);
        }
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public @Nullable Graphics create() {
        // Returns null rather than a new Graphics; the create call is only replayed later on the
        // target canvas.
        addInstruction(G2D::create);
        return null;
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void setComposite(@NotNull Composite c) {
        addInstruction(g -> g.setComposite(c));
    }

    /**
     * Unsupported no stable state.
     */
    public @Nullable Composite getComposite() {
        // Getters cannot answer because state exists only as pending instructions; callers must
        // query the target canvas after executeFor instead.
        throw new UnsupportedOperationException("A buffered canvas only collects instructions and therefore does not have a stable state.");
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void setPaint(@NotNull Paint paint) {
        addInstruction(g -> g.setPaint(paint));
    }

    /**
     * Unsupported no stable state.
     */
    public @Nullable Paint getPaint() {
        throw new UnsupportedOperationException("A buffered canvas only collects instructions and therefore does not have a stable state.");
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void setStroke(@NotNull Stroke s) {
        addInstruction(g -> g.setStroke(s));
    }

    /**
     * Unsupported no stable state.
     */
    public @Nullable Stroke getStroke() {
        throw new UnsupportedOperationException("A buffered canvas only collects instructions and therefore does not have a stable state.");
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void setColor(@NotNull Color c) {
        addInstruction(g -> g.setColor(c));
    }

    /**
     * Unsupported no stable state.
     */
    public @Nullable Color getColor() {
        throw new UnsupportedOperationException("A buffered canvas only collects instructions and therefore does not have a stable state.");
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void setBackground(@NotNull Color color) {
        addInstruction(g -> g.setBackground(color));
    }

    /**
     * Unsupported no stable state.
     */
    public @Nullable Color getBackground() {
        throw new UnsupportedOperationException("A buffered canvas only collects instructions and therefore does not have a stable state.");
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void setRenderingHint(RenderingHints.@NotNull Key hintKey, @Nullable Object hintValue) {
        addInstruction(g -> g.setRenderingHint(hintKey, hintValue));
    }

    /**
     * Unsupported no stable state.
     */
    public @Nullable Object getRenderingHint(RenderingHints.@NotNull Key hintKey) {
        throw new UnsupportedOperationException("A buffered canvas only collects instructions and therefore does not have a stable state.");
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void setRenderingHints(@NotNull Map<?, ?> hints) {
        addInstruction(g -> g.setRenderingHints(hints));
    }

    /**
     * Unsupported no stable state.
     */
    public @NotNull RenderingHints getRenderingHints() {
        throw new UnsupportedOperationException("A buffered canvas only collects instructions and therefore does not have a stable state.");
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void addRenderingHints(@NotNull Map<?, ?> hints) {
        addInstruction(g -> g.addRenderingHints(hints));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void setPaintMode() {
        addInstruction(G2D::setPaintMode);
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void setXORMode(@NotNull Color c1) {
        addInstruction(g -> g.setXORMode(c1));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void setClip(@Nullable Shape clip) {
        addInstruction(g -> g.setClip(clip));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void setClip(int x, int y, int width, int height) {
        addInstruction(g -> g.setClip(x, y, width, height));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void clip(@NotNull Shape shape) {
        addInstruction(g -> g.clip(shape));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void clipRect(int x, int y, int width, int height) {
        addInstruction(g -> g.clipRect(x, y, width, height));
    }

    /**
     * Unsupported no stable state.
     */
    public @Nullable Shape getClip() {
        throw new UnsupportedOperationException("A buffered canvas only collects instructions and therefore does not have a stable state.");
    }

    /**
     * Unsupported no stable state.
     */
    public @Nullable Rectangle getClipBounds() {
        throw new UnsupportedOperationException("A buffered canvas only collects instructions and therefore does not have a stable state.");
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void translate(double x, double y) {
        addInstruction(g -> g.translate(x, y));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void translate(int x, int y) {
        addInstruction(g -> g.translate(x, y));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void rotate(double theta) {
        addInstruction(g -> g.rotate(theta));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void rotate(double theta, double x, double y) {
        addInstruction(g -> g.rotate(theta, x, y));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void scale(double sx, double sy) {
        addInstruction(g -> g.scale(sx, sy));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void shear(double shx, double shy) {
        addInstruction(g -> g.shear(shx, shy));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void transform(@NotNull AffineTransform tx) {
        addInstruction(g -> g.transform(tx));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void setTransform(@NotNull AffineTransform tx) {
        addInstruction(g -> g.setTransform(tx));
    }

    /**
     * Unsupported no stable state.
     */
    public @NotNull AffineTransform getTransform() {
        throw new UnsupportedOperationException("A buffered canvas only collects instructions and therefore does not have a stable state.");
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void setFont(@NotNull Font f) {
        addInstruction(g -> g.setFont(f));
    }

    /**
     * Unsupported no stable state.
     */
    public @NotNull Font getFont() {
        throw new UnsupportedOperationException("A buffered canvas only collects instructions and therefore does not have a stable state.");
    }

    /**
     * Unsupported no stable state.
     */
    public @Nullable FontMetrics getFontMetrics(@NotNull Font f) {
        throw new UnsupportedOperationException("A buffered canvas only collects instructions and therefore does not have a stable state.");

    }

    /**
     * Unsupported no stable state.
     */
    public @NotNull FontRenderContext getFontRenderContext() {
        throw new UnsupportedOperationException("A buffered canvas only collects instructions and therefore does not have a stable state.");
    }

    /**
     * Notify {@link AnnotationCollisionListener}s if {shape} collides with any monitored {@link PDAnnotation}s.
     *
     * @param shape The {@link Shape} which is dispatched to the {@link G2D#fill}-operation
     */
    private void checkShapeCollision(@NotNull Shape shape) {
        // Return early so fill costs no bounds computations when reporting is off.
        if (!reportAnnotationCollisions) {
            return;
        }
        for (PDAnnotation annotation : monitoredAnnotations) {
            PDAppearanceStream stream = annotation.getNormalAppearanceStream();
            PDRectangle pdRectangle = annotation.getRectangle();
            // Annotations without a normal appearance stream or a rectangle are never reported.
            if (stream == null || pdRectangle == null) {
                continue;
            }
            // Only bounding boxes are compared, so a shape whose box overlaps an annotation
            // rectangle is reported even if the shapes themselves do not touch.
            Rectangle2D shapeBounds = shape.getBounds2D();
            Rectangle2D annotationBounds = pdRectangle.toGeneralPath().getBounds2D();
            // Rectangle2D.intersects needs overlapping interiors, so boxes that only share an edge
            // do not count.
            if (shapeBounds.intersects(annotationBounds)) {
                for (AnnotationCollisionListener listener : listeners) {
                    listener.annotationCollidingWithShape(annotation, shape);
                }
            }
        }
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void draw(@NotNull Shape shape) {
        // Only fill triggers collision checks; draw and the other draw and fill methods do not.
        addInstruction(g -> g.draw(shape));
    }

    /**
     * Unsupported collects the instruction for later execution.
     * Calls {@link #checkShapeCollision} for {shape}.
     */
    public void fill(@NotNull Shape shape) {
        // The check runs before buffering and also runs while the lock is held, so listeners still
        // hear about fills that are dropped.
        checkShapeCollision(shape);
        addInstruction(g -> g.fill(shape));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void copyArea(int x, int y, int width, int height, int dx, int dy) {
        addInstruction(g -> g.copyArea(x, y, width, height, dx, dy));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void drawLine(int x1, int y1, int x2, int y2) {
        addInstruction(g -> g.drawLine(x1, y1, x2, y2));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void fillRect(int x, int y, int width, int height) {
        addInstruction(g -> g.fillRect(x, y, width, height));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void clearRect(int x, int y, int width, int height) {
        addInstruction(g -> g.clearRect(x, y, width, height));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        addInstruction(g -> g.drawRoundRect(x, y, width, height, arcWidth, arcHeight));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        addInstruction(g -> g.fillRoundRect(x, y, width, height, arcWidth, arcHeight));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void drawOval(int x, int y, int width, int height) {
        addInstruction(g -> g.drawOval(x, y, width, height));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void fillOval(int x, int y, int width, int height) {
        addInstruction(g -> g.fillOval(x, y, width, height));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        addInstruction(g -> g.drawArc(x, y, width, height, startAngle, arcAngle));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        addInstruction(g -> g.fillArc(x, y, width, height, startAngle, arcAngle));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints) {
        addInstruction(g -> g.drawPolyline(xPoints, yPoints, nPoints));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        addInstruction(g -> g.drawPolygon(xPoints, yPoints, nPoints));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        addInstruction(g -> g.fillPolygon(xPoints, yPoints, nPoints));
    }

    /**
     * Unsupported collects the instruction for later execution.
     *
     * @return Dummy true.
     */
    public boolean drawImage(@NotNull Image img, @Nullable AffineTransform xform, @Nullable ImageObserver obs) {
        // The argument objects are captured by reference, so changing an image or transform before
        // executeFor changes what is replayed.
        addInstruction(g -> g.drawImage(img, xform, obs));
        // Always returns true because nothing is drawn yet; the target's real result is lost when
        // the instruction is replayed.
        return true;
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void drawImage(@NotNull BufferedImage img, @NotNull BufferedImageOp op, int x, int y) {
        addInstruction(g -> g.drawImage(img, op, x, y));
    }

    /**
     * Unsupported collects the instruction for later execution.
     *
     * @return Dummy true.
     */
    public boolean drawImage(@NotNull Image img, int x, int y, @Nullable ImageObserver observer) {
        addInstruction(g -> g.drawImage(img, x, y, observer));
        return true;
    }

    /**
     * Unsupported collects the instruction for later execution.
     *
     * @return Dummy true.
     */
    public boolean drawImage(@NotNull Image img, int x, int y, int width, int height, @Nullable ImageObserver observer) {
        addInstruction(g -> g.drawImage(img, x, y, width, height, observer));
        return true;
    }

    /**
     * Unsupported collects the instruction for later execution.
     *
     * @return Dummy true.
     */
    public boolean drawImage(@NotNull Image img, int x, int y, @NotNull Color bgcolor,
            @Nullable ImageObserver observer) {
        addInstruction(g -> g.drawImage(img, x, y, bgcolor, observer));
        return true;
    }

    /**
     * Unsupported collects the instruction for later execution.
     *
     * @return Dummy true.
     */
    public boolean drawImage(@NotNull Image img, int x, int y, int width, int height, @NotNull Color bgcolor,
            @Nullable ImageObserver observer) {
        addInstruction(g -> g.drawImage(img, x, y, width, height, bgcolor, observer));
        return true;
    }

    /**
     * Unsupported collects the instruction for later execution.
     *
     * @return Dummy true.
     */
    public boolean drawImage(@NotNull Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2,
            @Nullable ImageObserver observer) {
        addInstruction(g -> g.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer));
        return true;
    }

    /**
     * Unsupported collects the instruction for later execution.
     *
     * @return Dummy true.
     */
    public boolean drawImage(@NotNull Image img,int dx1,int dy1,int dx2,int dy2,int sx1,int sy1,int sx2,int sy2,
            @NotNull Color bgcolor,@Nullable ImageObserver observer) {
        addInstruction(g -> g.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bgcolor, observer));
        return true;
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void drawRenderedImage(@NotNull RenderedImage img, @Nullable AffineTransform xform) {
        addInstruction(g -> g.drawRenderedImage(img, xform));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void drawRenderableImage(@NotNull RenderableImage img, @Nullable AffineTransform xform) {
        addInstruction(g -> g.drawRenderableImage(img, xform));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void drawString(@NotNull String str, int x, int y) {
        addInstruction(g -> g.drawString(str, x, y));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void drawString(@NotNull String str, float x, float y) {
        addInstruction(g -> g.drawString(str, x, y));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void drawString(@NotNull AttributedCharacterIterator iterator, int x, int y) {
        addInstruction(g -> g.drawString(iterator, x, y));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void drawString(@NotNull AttributedCharacterIterator iterator, float x, float y) {
        addInstruction(g -> g.drawString(iterator, x, y));
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void drawGlyphVector(@NotNull GlyphVector glyphVector, float x, float y) {
        addInstruction(g -> g.drawGlyphVector(glyphVector, x, y));
    }

    /**
     * Unsupported collects the instruction for later execution.
     *
     * @return Dummy true.
     */
    public boolean hit(@NotNull Rectangle rect, @NotNull Shape shape, boolean onStroke) {
        addInstruction(g -> g.hit(rect, shape, onStroke));
        // Always true whatever the geometry; the real hit test only runs on the target canvas and
        // its result is discarded.
        return true;
    }

    /**
     * Unsupported collects the instruction for later execution.
     */
    public void dispose() {
        // Buffered like any other call; the buffer stays usable and dispose only reaches the
        // target canvas on replay.
        addInstruction(G2D::dispose);
    }

    /**
     * Unsupported no stable state.
     */
    public @NotNull GraphicsConfiguration getDeviceConfiguration() {
        throw new UnsupportedOperationException("A buffered canvas only collects instructions and therefore does not have a stable state.");
    }

    /**
     * Returns a list of instructions (buffer).
     *
     * @return The instruction list.
     */
    public @NotNull List<Instruction> getGraphics() {
        // Returns the live buffer, not a copy, so callers can change what executeFor will replay.
        return this.bufferedInstructions;
    }

    @Override
    public @NotNull PlanarTuple getDimensions() {
        return this.initialDimensions;
    }

    @Override
    public int getWidth() {
        // The dimensions are whole numbers from Math.ceil and their product fits in an int, so the
        // cast does not round.
        return (int) this.initialDimensions.getX();
    }

    @Override
    public int getHeight() {
        return (int) this.initialDimensions.getY();
    }

    /**
     * Returns the initial scale.
     *
     * @return Returns the initial scale.
     */
    public @NotNull PlanarTuple getScale() {
        return this.initialScale;
    }

    /**
     * Resets the canvas by clearing the instruction list.
     *
     * @return The instruction list.
     */
    @Override
    public @NotNull List<Instruction> resetCanvas() {
        // Clears only the instructions; listeners, monitored annotations, the lock state and the
        // reporting flag are kept.
        bufferedInstructions.clear();
        return bufferedInstructions;
    }

    /**
     * Checks whether the instruction list is empty.
     *
     * @return True if empty.
     */
    @Override
    public boolean isEmpty() {
        return bufferedInstructions.isEmpty();
    }

    /**
     * Returns the lock; while it is locked, no further instructions are buffered.
     *
     * @return The lock of this canvas.
     */
    @Override
    public @NotNull Lock getLock() {
        return this.lock;
    }

    /**
     * Iterator of the instruction list.
     *
     * @return Instruction list iterator.
     */
    public @NotNull Iterator<Instruction> iterator() {
        return bufferedInstructions.iterator();
    }

    /**
     * Executes the stored instruction list for a desired G2D-graphic instance.
     *
     * @param canvas The G2D-canvas which will receive the instructions.
     */
    public void executeFor(@NotNull G2DCanvas<?> canvas) {
        // The buffer is not cleared afterwards, so one buffer can be replayed onto several
        // canvases or replayed twice.
        for (Instruction instruction : this) {
            instruction.invoke(canvas);
        }
    }

    @Override
    public void addListener(@NotNull AnnotationCollisionListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public void addMonitoredAnnotations(@NotNull List<PDAnnotation> annotations) {
        this.monitoredAnnotations.addAll(annotations);
    }

    @Override
    public void removeMonitoredAnnotations(@NotNull List<PDAnnotation> annotations) {
        this.monitoredAnnotations.removeAll(annotations);
    }

    @Override
    public @NotNull List<PDAnnotation> getMonitoredAnnotations() {
        // Returns a snapshot copy so callers cannot change the monitored set through it.
        return new ArrayList<>(this.monitoredAnnotations);
    }

    @Override
    public void setReportAnnotationCollisions(boolean reportAnnotationCollisions) {
        this.reportAnnotationCollisions = reportAnnotationCollisions;
    }
}
