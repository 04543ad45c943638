/*
 * Converts fit-rectangle destinations between transfer offsets and the four PDFBox rectangle
 * coordinates, measuring against the page's CropBox. The PDF direction turns offsets from the page
 * edges into coordinates from the bottom-left origin; the transfer direction copies the stored
 * coordinates back and labels them as pixels.
 */
package net.mimefen.pdf.outline.destination;

import net.mimefen.parameter.schema.operation.FitRectangleDestinationType;
import net.mimefen.parameter.schema.operation.MetricsType;
import net.mimefen.pdf.PDFDocument;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitRectangleDestination;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translator for FitRectangleDestination objects
 */
public class FitRectangleDestinationTranslator extends AbstractDestinationTranslator<PDPageFitRectangleDestination, FitRectangleDestinationType> {

    /**
     * Constructor class for an abstract PDF element translator
     *
     * @param document PDF document
     */
    FitRectangleDestinationTranslator(@NotNull PDFDocument document) {
        super(document);
    }

    /**
     * Translate FitRectangleDestinationType destination event to a PDPageFitRectangleDestination
     *
     * @param transferItem Input transfer type
     * @return Resulting PDF object
     */
    @Nullable
    @Override
    public PDPageFitRectangleDestination toPDFElement(@NotNull FitRectangleDestinationType transferItem) {
        PDPageFitRectangleDestination destination = new PDPageFitRectangleDestination();

        PDPage page = getDocument().getPageTree().selectByPageNumber(transferItem.getPage()).getPage();
        destination.setPage(page);

        // Passing true selects the CropBox, with width and height swapped when the page rotation
        // is not a multiple of 180. For an unrotated 600 by 800 CropBox and offsets converting to
        // top 50, right 100, bottom 200 and left 30, the result is top 750, right 500, bottom 200,
        // left 30.
        int[] margins = translateMargins(page, true, transferItem.getMetrics(),
                transferItem.getTopOffset(),
                transferItem.getRightOffset(),
                transferItem.getBottomOffset(),
                transferItem.getLeftOffset());

        // The array order is top, right, bottom, left, as translateMargins returns it.
        destination.setTop(margins[0]);
        destination.setRight(margins[1]);
        destination.setBottom(margins[2]);
        destination.setLeft(margins[3]);

        return destination;
    }

    /**
     * Translates PDPageFitRectangleDestination into FitRectangleDestination
     *
     * @param pdPageFitRectangleDestination PDPageFitRectangleDestination destination instance
     * @return FitRectangleDestination model
     */
    @Nullable
    @Override
    public FitRectangleDestinationType toTransferType(@NotNull PDPageFitRectangleDestination pdPageFitRectangleDestination) {
        FitRectangleDestinationType destination = new FitRectangleDestinationType();

        // The page is turned back into its number through the same page tree used when building
        // destinations.
        destination.setPage(getDocument().getPageTree().pageNumberOf(pdPageFitRectangleDestination.getPage()));
        destination.setTopOffset(pdPageFitRectangleDestination.getTop());
        destination.setRightOffset(pdPageFitRectangleDestination.getRight());
        destination.setBottomOffset(pdPageFitRectangleDestination.getBottom());
        destination.setLeftOffset(pdPageFitRectangleDestination.getLeft());
        // The coordinates are stored as read from the PDF, so the metrics are fixed to PX rather
        // than taken from any input.
        destination.setMetrics(MetricsType.PX);

        return destination;
    }
}
