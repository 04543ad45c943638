package net.mimefen.server.worker.barcode;

import java.awt.image.BufferedImage;
import java.util.List;

import net.mimefen.parameter.schema.barcode.BarcodeType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.result.ResultException;

import org.jetbrains.annotations.NotNull;

/**
 * Finds barcodes in images and on the pages of PDF documents.
 *
 * @param <F> barcode format type
 * @param <S> selection type (pages, scan area and detection options)
 */
public interface BarcodeDetector<F, S> {

    /**
     * Detects barcodes in an image (page 1).
     *
     * @param formats   formats to look for
     * @param selection detection options
     * @param image     image to scan
     * @return barcodes found, positions in pixels
     * @throws ResultException if the image cannot be scanned
     */
    @NotNull
    List<BarcodeType> detect(@NotNull List<F> formats, @NotNull S selection, @NotNull BufferedImage image) throws ResultException;

    /**
     * Detects barcodes on the selected pages of a PDF document.
     *
     * @param formats   formats to look for
     * @param selection detection options
     * @param document  document to scan
     * @return barcodes found, positions in user space points
     * @throws ResultException if a page cannot be rendered
     */
    @NotNull
    List<BarcodeType> detect(@NotNull List<F> formats, @NotNull S selection, @NotNull PDFDocument document) throws ResultException;
}
