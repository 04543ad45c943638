package net.mimefen.server.worker.barcode;

import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.List;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.result.ResultException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Creates barcode images and draws them on the pages of a PDF document.
 *
 * @param <F> barcode format type
 * @param <P> barcode parameter type
 */
public interface BarcodeWriter<F, P> {

    /**
     * Draws one barcode for each parameter entry on the pages it selects.
     *
     * @param barcodeFormat format of the barcodes
     * @param params        barcode parameters (value, position, pages)
     * @param document      document to draw on
     * @throws ResultException if a barcode cannot be created or drawn
     */
    void write(@NotNull F barcodeFormat, @NotNull List<? extends P> params, @NotNull PDFDocument document) throws ResultException;

    /**
     * Creates the image of one barcode.
     *
     * @param barcodeFormat format of the barcode
     * @param params        barcode parameters
     * @param position      position and size of the barcode; a zero size is replaced by the default size
     * @return barcode image, or null if the format is not supported
     * @throws ResultException if the barcode cannot be created
     */
    @Nullable
    BufferedImage createImage(@NotNull F barcodeFormat, @NotNull P params, @NotNull Rectangle2D.Float position) throws ResultException;
}
