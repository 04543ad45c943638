/*
 * Treats a keyed group of canvases as one switchable canvas: every drawing call, image draw, hit
 * test and create() goes to all member canvases, but only the active canvas's result is returned,
 * and every state getter reads from the active canvas alone. The active key must be a key of the
 * map returned by getCombinedCanvas(); setActiveCanvas enforces this and also moves each member's
 * lock so that only the active canvas is left unlocked. Callers switch the target with
 * setActiveCanvas, and all later getters follow it.
 */
package net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.collection;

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
import java.awt.geom.AffineTransform;
import java.awt.image.ImageObserver;
import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.G2DCanvas;
import net.mimefen.server.worker.toolbox.converter.toolkit.ntuple.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SwitchCanvas<T_KEY> extends CombinedCanvas<T_KEY> {

    /**
     * Key into getCombinedCanvas() naming the canvas whose results and state are reported. It is
     * public, so a direct write skips the key check and the lock update in setActiveCanvas.
     */
    @Nullable public T_KEY activeCanvas;

    @SafeVarargs
    public SwitchCanvas(@NotNull final Pair<T_KEY, G2DCanvas<?>>... graphics) throws IOException {
        // The superclass receives the key and canvas pairs; its constructor may throw IOException,
        // which is passed on.
        super(graphics);
        // The key of the pair returned by top() becomes the first active canvas, so the lock
        // update in setActiveCanvas also runs at construction.
        setActiveCanvas(top().getFirstValue());
    }

    /**
     * Looks up the active key in the combined map; every getter and every returned result in this
     * class goes through this lookup.
     */
    @NotNull public G2DCanvas<?> getActiveCanvas() {
        return getCombinedCanvas().get(activeCanvas);
    }

    public boolean isActiveCanvas(@NotNull final T_KEY identifier) {
        // Called on the given identifier rather than on the field, so a null activeCanvas simply
        // yields false.
        return identifier.equals(activeCanvas);
    }

    public void setActiveCanvas(@NotNull final T_KEY identifier) {
        // An unknown key is ignored: the active key and all locks stay as they were.
        if (getCombinedCanvas().containsKey(identifier)) {
            activeCanvas = identifier;
            // Locks every member, including the new active one, before the single unlock below, so
            // after the switch only the chosen canvas has had its lock released.
            for (G2DCanvas<?> canvas : this) {
                canvas.getLock().lock();
            }
            // Looked up by the new key, which the containsKey check above guarantees is present.
            getCombinedCanvas().get(identifier).getLock().unlock();
        }
    }

    /**
     * Every member gets create() called so all canvases stay in step; only the active canvas's
     * Graphics is kept and returned. The others' results are discarded.
     */
    @Override @Nullable public Graphics create() {
        Graphics firstPage = null;
        G2DCanvas<?> activeCanvas = getActiveCanvas();
        for (G2DCanvas<?> canvas : this) {
            // Matches by equals against the looked-up active canvas; if the loop finds no equal
            // member, the method returns null.
            if (canvas.equals(activeCanvas)) {
                firstPage = canvas.create();
            } else {
                canvas.create();
            }
        }
        return firstPage;
    }

    /**
     * Hint and state queries read only the active canvas and never touch the other members.
     */
    @Override @Nullable public Object getRenderingHint(final RenderingHints.@NotNull Key hintKey) {
        return getActiveCanvas().getRenderingHint(hintKey);
    }

    @Override @NotNull public RenderingHints getRenderingHints() {
        return getActiveCanvas().getRenderingHints();
    }

    @Override @Nullable public Color getColor() {
        return getActiveCanvas().getColor();
    }

    @Override @NotNull public Font getFont() {
        return getActiveCanvas().getFont();
    }

    @Override @Nullable public FontMetrics getFontMetrics(@NotNull final Font f) {
        return getActiveCanvas().getFontMetrics(f);
    }

    @Override @Nullable public Rectangle getClipBounds() {
        return getActiveCanvas().getClipBounds();
    }

    @Override @Nullable public Shape getClip() {
        return getActiveCanvas().getClip();
    }

    @Override @NotNull public AffineTransform getTransform() {
        return getActiveCanvas().getTransform();
    }

    @Override @Nullable public Paint getPaint() {
        return getActiveCanvas().getPaint();
    }

    @Override @Nullable public Composite getComposite() {
        return getActiveCanvas().getComposite();
    }

    @Override @Nullable public Stroke getStroke() {
        return getActiveCanvas().getStroke();
    }

    @Override @NotNull public FontRenderContext getFontRenderContext() {
        return getActiveCanvas().getFontRenderContext();
    }

    /**
     * Same fan-out as create(): the image is drawn on every member with identical arguments. For
     * members A (active) and B, the method returns A's result and drops B's, so a false from B is
     * never reported.
     */
    @Override public boolean drawImage(@NotNull final Image img, @Nullable final AffineTransform xform, @Nullable final ImageObserver obs) {
        // Stays false if no iterated canvas equals the active one.
        boolean firstPage = false;
        G2DCanvas<?> activeCanvas = getActiveCanvas();
        for (G2DCanvas<?> canvas : this) {
            if (canvas.equals(activeCanvas)) {
                firstPage = canvas.drawImage(img, xform, obs);
            } else {
                canvas.drawImage(img, xform, obs);
            }
        }
        return firstPage;
    }

    /**
     * Draws at x and y on every member; the return value reflects only the active canvas.
     */
    @Override public boolean drawImage(@NotNull final Image img, final int x, final int y, @Nullable final ImageObserver observer) {
        boolean firstPage = false;
        G2DCanvas<?> activeCanvas = getActiveCanvas();
        for (G2DCanvas<?> canvas : this) {
            if (canvas.equals(activeCanvas)) {
                firstPage = canvas.drawImage(img, x, y, observer);
            } else {
                canvas.drawImage(img, x, y, observer);
            }
        }
        return firstPage;
    }

    /**
     * Scaled draw to width by height on all members; only the active canvas's completion flag is
     * returned.
     */
    @Override public boolean drawImage(@NotNull final Image img, final int x, final int y, final int width, final int height, @Nullable final ImageObserver observer) {
        boolean firstPage = false;
        G2DCanvas<?> activeCanvas = getActiveCanvas();
        for (G2DCanvas<?> canvas : this) {
            if (canvas.equals(activeCanvas)) {
                firstPage = canvas.drawImage(img, x, y, width, height, observer);
            } else {
                canvas.drawImage(img, x, y, width, height, observer);
            }
        }
        return firstPage;
    }

    /**
     * Background-colour variant, fanned out and reported like the other drawImage overloads.
     */
    @Override public boolean drawImage(@NotNull final Image img, final int x, final int y, @NotNull final Color bgcolor, @Nullable final ImageObserver observer) {
        boolean firstPage = false;
        G2DCanvas<?> activeCanvas = getActiveCanvas();
        for (G2DCanvas<?> canvas : this) {
            if (canvas.equals(activeCanvas)) {
                firstPage = canvas.drawImage(img, x, y, bgcolor, observer);
            } else {
                canvas.drawImage(img, x, y, bgcolor, observer);
            }
        }
        return firstPage;
    }

    @Override public boolean drawImage(@NotNull final Image img, final int x, final int y, final int width, final int height, @NotNull final Color bgcolor, @Nullable final ImageObserver observer) {
        boolean firstPage = false;
        G2DCanvas<?> activeCanvas = getActiveCanvas();
        for (G2DCanvas<?> canvas : this) {
            if (canvas.equals(activeCanvas)) {
                firstPage = canvas.drawImage(img, x, y, width, height, bgcolor, observer);
            } else {
                canvas.drawImage(img, x, y, width, height, bgcolor, observer);
            }
        }
        return firstPage;
    }

    /**
     * Copies the source rectangle sx1..sx2, sy1..sy2 into the destination dx1..dx2, dy1..dy2 on
     * each member; only the active canvas's result counts.
     */
    @Override
    public boolean drawImage(@NotNull final Image img, final int dx1, final int dy1, final int dx2, final int dy2, final int sx1, final int sy1, final int sx2, final int sy2, @Nullable final ImageObserver observer) {
        boolean firstPage = false;
        G2DCanvas<?> activeCanvas = getActiveCanvas();
        for (G2DCanvas<?> canvas : this) {
            if (canvas.equals(activeCanvas)) {
                firstPage = canvas.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer);
            } else {
                canvas.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer);
            }
        }
        return firstPage;
    }

    @Override
    public boolean drawImage(@NotNull final Image img, final int dx1, final int dy1, final int dx2, final int dy2, final int sx1, final int sy1, final int sx2, final int sy2, @NotNull final Color bgcolor, @Nullable final ImageObserver observer) {
        boolean firstPage = false;
        G2DCanvas<?> activeCanvas = getActiveCanvas();
        for (G2DCanvas<?> canvas : this) {
            if (canvas.equals(activeCanvas)) {
                firstPage = canvas.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bgcolor, observer);
            } else {
                canvas.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bgcolor, observer);
            }
        }
        return firstPage;
    }

    /**
     * The hit test runs on each member, even though only the active canvas's answer is returned.
     * The other members' answers are ignored, so a hit on B alone still yields false.
     */
    @Override
    public boolean hit(@NotNull final Rectangle rect, @NotNull final Shape s, final boolean onStroke) {
        boolean firstPage = false;
        G2DCanvas<?> activeCanvas = getActiveCanvas();
        for (G2DCanvas<?> canvas : this) {
            if (canvas.equals(activeCanvas)) {
                firstPage = canvas.hit(rect, s, onStroke);
            } else {
                canvas.hit(rect, s, onStroke);
            }
        }
        return firstPage;
    }

    /**
     * Reports only the active canvas's device configuration, even when members differ.
     */
    @Override @NotNull public GraphicsConfiguration getDeviceConfiguration() {
        return getActiveCanvas().getDeviceConfiguration();
    }
}
