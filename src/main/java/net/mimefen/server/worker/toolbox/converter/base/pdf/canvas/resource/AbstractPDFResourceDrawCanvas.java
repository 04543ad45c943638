package net.mimefen.server.worker.toolbox.converter.base.pdf.canvas.resource;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.converter.options.ConverterOptions;
import net.mimefen.server.worker.toolbox.converter.base.converter.state.PageConverterState;
import net.mimefen.server.worker.toolbox.converter.base.material.PlanarShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract base class for PDF resource drawing.
 *
 * @param <T_RESOURCE> Resource type
 * @param <T_RESULT>   Result type
 */
public abstract class AbstractPDFResourceDrawCanvas<T_RESOURCE extends PlanarShape, T_RESULT extends PlanarShape>
        implements ResourceDrawCanvas<T_RESOURCE, T_RESULT> {

    /**
     * Converter options for export operation.
     */
    @NotNull
    private final ConverterOptions<?> converterOptions;
    /**
     * Page converter state model.
     */
    @NotNull
    private final PageConverterState<?> pageConverterState;

    /**
     * Currently draw resource on canvas.
     */
    @Nullable
    private T_RESOURCE drawnResource = null;

    /**
     * Bounds of current canvas.
     */
    @Nullable
    private Rectangle2D canvasBounds = null;

    /**
     * Current resource position. This can differ from the canvas size due to overflow.
     */
    @Nullable
    private Rectangle2D resourcePosition = null;

    /**
     * Creates a new abstract draw canvas.
     *
     * @param converterOptions Converter options
     * @param pageConverterState Page converter state
     */
    public AbstractPDFResourceDrawCanvas(
            @NotNull final ConverterOptions<?> converterOptions,
            @NotNull final PageConverterState<?> pageConverterState
    ) {
        // Both references are fixed for the canvas lifetime; only the per-draw fields change.
        this.converterOptions = converterOptions;
        this.pageConverterState = pageConverterState;
    }

    /**
     * Returns the converter options used for this export.
     *
     * @return {@link ConverterOptions}
     */
    @NotNull
    public ConverterOptions<?> getConverterOptions() {
        return converterOptions;
    }

    /**
     * Returns the page state model this canvas is attached to.
     *
     * @return {@link PageConverterState}
     */
    @NotNull
    public PageConverterState<?> getPageConverterState() {
        return pageConverterState;
    }

    /**
     * Returns the current drawn resource.
     *
     * @return Resource
     * @throws IOException Throws {@link IOException} if resource is not initialized.
     */
    public T_RESOURCE getDrawnResource() throws IOException {
        // A null resource means no draw is in progress, so reading it outside prepareCanvas and
        // doDraw fails instead of returning stale state.
        if (drawnResource == null) {
            throw new IOException("Canvas is not initialized.");
        }

        return drawnResource;
    }

    /**
     * Sets the current canvas resource to draw on.
     *
     * @param drawnResource Resource
     */
    public void setDrawnResource(@Nullable final T_RESOURCE drawnResource) {
        // Passing null marks the canvas as idle; doDraw does this whatever the outcome.
        this.drawnResource = drawnResource;
    }

    /**
     * Returns the current background rectangle bounds for the estimated canvas size.
     *
     * @return Canvas bounds
     * @throws IOException Throws {@link IOException} if bounds are not initialized.
     */
    public Rectangle2D getCanvasBounds() throws IOException {
        // Bounds are only set between prepareCanvas and the end of doDraw; doDraw clears them
        // again in its finally block.
        if (canvasBounds == null) {
            throw new IOException("Canvas bounds are not initialized.");
        }
        return canvasBounds;
    }

    /**
     * Sets the current canvas bounds.
     *
     * @param canvasBounds Bounds
     */
    public void setCanvasBounds(@Nullable final Rectangle2D canvasBounds) {
        this.canvasBounds = canvasBounds;
    }

    /**
     * Returns the current estimated resource position.
     *
     * @return Resource position
     * @throws IOException Throws {@link IOException} if resource position is not initialized.
     */
    public Rectangle2D getResourcePosition() throws IOException {
        // The position is set in prepareCanvas but doDraw never clears it, so a later read can
        // return the previous draw's value.
        if (resourcePosition == null) {
            throw new IOException("Resource position is not initialized.");
        }

        return resourcePosition;
    }

    /**
     * Sets the current estimated position of resource.
     *
     * @param resourcePosition Resource position
     */
    public void setResourcePosition(@Nullable final Rectangle2D resourcePosition) {
        this.resourcePosition = resourcePosition;
    }

    /**
     * Prepares and returns a new canvas to draw for the given resource.
     *
     * @param drawnResource Resource to draw
     * @return Canvas ready for drawing
     * @throws IOException Throws {@link IOException} on error
     */
    @NotNull
    protected abstract Graphics2D prepareCanvas(final T_RESOURCE drawnResource) throws IOException;

    /**
     * Does the actual draw operation after current resource has been drawn on the current canvas.
     *
     * @return Result image
     * @throws IOException Throws {@link IOException} on error
     */
    @NotNull
    protected abstract T_RESULT doDraw() throws IOException;

    /**
     * Determines the currently valid clipping path on the canvas surface.
     *
     * @return Clipping path
     * @throws IOException Throws {@link IOException} on error
     */
    @NotNull
    protected abstract Shape determineClippingPath() throws IOException;

    /**
     * Determines the current canvas bounds to draw the image.
     *
     * @return Canvas bounds
     * @throws IOException Throws {@link IOException} on error
     */
    @NotNull
    protected abstract Rectangle2D determineCanvasBounds() throws IOException;

    /**
     * Determines the current position on the canvas where the resource is placed.
     *
     * @return Resource bounds, positioned on the canvas
     * @throws IOException Throws {@link IOException} on error
     */
    @NotNull
    protected abstract Rectangle2D determineResourcePosition() throws IOException;

}
