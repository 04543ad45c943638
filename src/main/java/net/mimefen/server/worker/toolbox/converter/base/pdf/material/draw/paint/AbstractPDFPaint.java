package net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.paint;

import java.awt.Paint;

import net.mimefen.server.worker.toolbox.converter.base.converter.state.PageConverterState;

import org.jetbrains.annotations.NotNull;

/**
 * Represents an abstract pdf paint
 *
 * @param <T_PAINT_COMPONENT> Wrapped paint
 */
public abstract class AbstractPDFPaint<T_PAINT_COMPONENT> implements PDFPaint<T_PAINT_COMPONENT> {

    /** Wrapped paint component */
    private final T_PAINT_COMPONENT paint;

    /** converters page stream state */
    @NotNull
    private final PageConverterState<?> pageConverterState;

    /**
     * The paint and state are kept as given for the object's whole life; subclasses read them only
     * through the getters.
     */
    public AbstractPDFPaint(@NotNull T_PAINT_COMPONENT paint, @NotNull PageConverterState<?> pageConverterState) {
        this.paint = paint;
        this.pageConverterState = pageConverterState;
    }

    /**
     * Apply a soft mask to a paint - default implementation does not apply any soft mask
     *
     * @param parentPaint Awt parent paint
     * @return Awt paint with soft mask applied
     */
    @NotNull
    protected Paint applySoftMaskToPaint(Paint parentPaint) {
        // Subclasses that support soft masks override this; every toAWTPaint path routes its
        // result through here, so an override reaches both color and shading paints.
        return parentPaint;
    }

    @Override
    @NotNull
    public T_PAINT_COMPONENT getPaint() {
        return paint;
    }

    @Override
    @NotNull
    public PageConverterState<?> getPageConverterState() {
        return pageConverterState;
    }
}
