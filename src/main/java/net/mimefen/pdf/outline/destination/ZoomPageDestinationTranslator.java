/*
 * Converts zoom destinations, a page position plus a magnification, between the transfer schema
 * and PDFBox XYZ destinations. Position offsets are measured against the CropBox and flipped to a
 * bottom-left origin, and the zoom is scaled between a percentage and a factor.
 */
package net.mimefen.pdf.outline.destination;

import net.mimefen.parameter.schema.operation.MetricsType;
import net.mimefen.parameter.schema.operation.ZoomDestinationType;
import net.mimefen.pdf.PDFDocument;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageXYZDestination;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translator for ZoomPageDestination objects
 */
public class ZoomPageDestinationTranslator extends AbstractDestinationTranslator<PDPageXYZDestination, ZoomDestinationType> {

    /**
     * Constructor class for an abstract PDF element translator
     *
     * @param document PDF document
     */
    ZoomPageDestinationTranslator(@NotNull PDFDocument document) {
        super(document);
    }

    /**
     * Translate ZoomDestinationType destination event to a PDPageXYZDestination
     *
     * @param transferItem Input transfer type
     * @return Resulting PDF object
     */
    @Nullable
    @Override
    public PDPageXYZDestination toPDFElement(@NotNull ZoomDestinationType transferItem) {
        PDPageXYZDestination destination = new PDPageXYZDestination();

        PDPage page = getDocument().getPageTree().selectByPageNumber(transferItem.getPage()).getPage();
        destination.setPage(page);

        // Right and bottom are passed as 0 because only the top and left entries of the result are
        // used. A top offset converting to 100 on an unrotated CropBox 842 high gives top 742.
        int[] margins = translateMargins(page, true, transferItem.getMetrics(),
                transferItem.getTopOffset(), 0, 0, transferItem.getLeftOffset());

        destination.setLeft(margins[3]);
        destination.setTop(margins[0]);
        // This converts percent to factor: a zoom of 150 becomes 1.5.
        destination.setZoom(transferItem.getZoom() / 100.0f);

        return destination;
    }

    /**
     * Translates PDPageXYZDestination into ZoomDestination
     *
     * @param pdPageXYZDestination PDPageXYZDestination destination instance
     * @return ZoomDestination model
     */
    @Nullable
    @Override
    public ZoomDestinationType toTransferType(@NotNull PDPageXYZDestination pdPageXYZDestination) {
        ZoomDestinationType destination = new ZoomDestinationType();

        destination.setPage(getDocument().getPageTree().pageNumberOf(pdPageXYZDestination.getPage()));
        // Left and top are copied as PDF coordinates, which is why the metrics are set to PX
        // below.
        destination.setLeftOffset(pdPageXYZDestination.getLeft());
        destination.setTopOffset(pdPageXYZDestination.getTop());
        // This converts the factor back to percent, rounded to the nearest integer: 1.5 becomes
        // 150, and 1.234 becomes 123.
        destination.setZoom(Math.round(pdPageXYZDestination.getZoom() * 100.0f));
        destination.setMetrics(MetricsType.PX);

        return destination;
    }
}
