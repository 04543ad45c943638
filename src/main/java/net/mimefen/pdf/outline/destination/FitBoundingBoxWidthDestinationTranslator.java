package net.mimefen.pdf.outline.destination;

import net.mimefen.parameter.schema.operation.FitBoundingBoxWidthDestinationType;
import net.mimefen.parameter.schema.operation.MetricsType;
import net.mimefen.pdf.PDFDocument;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitWidthDestination;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translator for FitBoundingBoxWidthDestination objects
 */
public class FitBoundingBoxWidthDestinationTranslator extends AbstractDestinationTranslator<PDPageFitWidthDestination, FitBoundingBoxWidthDestinationType> {

    /**
     * Constructor class for an abstract PDF element translator
     *
     * @param document PDF document
     */
    FitBoundingBoxWidthDestinationTranslator(@NotNull PDFDocument document) {
        super(document);
    }

    /**
     * Translate FitBoundingBoxWidthDestinationType destination event to a PDPageFitWidthDestination
     *
     * @param transferItem Input transfer type
     * @return Resulting PDF object
     */
    @Nullable
    @Override
    public PDPageFitWidthDestination toPDFElement(@NotNull FitBoundingBoxWidthDestinationType transferItem) {
        PDPageFitWidthDestination destination = new PDPageFitWidthDestination();

        PDPage page = getDocument().getPageTree().selectByPageNumber(transferItem.getPage()).getPage();
        destination.setPage(page);

        // Only the top margin is needed. The other offsets are passed as zero, and element 0 is
        // the flipped value measured against the CropBox.
        destination.setTop(translateMargins(
                page, true, transferItem.getMetrics(),
                transferItem.getTopOffset(), 0, 0, 0
        )[0]);

        // Setting this flag makes a read back use the bounding box width translator.
        destination.setFitBoundingBox(true);

        return destination;
    }

    /**
     * Translates PDPageFitWidthDestination into FitBoundingBoxWidthDestination
     *
     * @param pdPageFitWidthDestination PDPageFitWidthDestination destination instance
     * @return FitBoundingBoxWidthDestination transfer data-type
     */
    @Nullable
    @Override
    public FitBoundingBoxWidthDestinationType toTransferType(@NotNull PDPageFitWidthDestination pdPageFitWidthDestination) {
        FitBoundingBoxWidthDestinationType destination = new FitBoundingBoxWidthDestinationType();

        destination.setPage(getDocument().getPageTree().pageNumberOf(pdPageFitWidthDestination.getPage()));
        // The top value is copied as stored, measured from the bottom in PDF space, and is not
        // flipped back. For that reason the metrics are set to PX.
        destination.setTopOffset(pdPageFitWidthDestination.getTop());
        destination.setMetrics(MetricsType.PX);

        return destination;
    }
}
