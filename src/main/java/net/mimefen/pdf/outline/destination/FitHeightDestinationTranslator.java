package net.mimefen.pdf.outline.destination;

import net.mimefen.parameter.schema.operation.FitHeightDestinationType;
import net.mimefen.parameter.schema.operation.MetricsType;
import net.mimefen.pdf.PDFDocument;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitHeightDestination;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translator for FitHeightDestination objects
 */
public class FitHeightDestinationTranslator extends AbstractDestinationTranslator<PDPageFitHeightDestination, FitHeightDestinationType> {

    /**
     * Constructor class for an abstract PDF element translator
     *
     * @param document PDF document
     */
    FitHeightDestinationTranslator(@NotNull PDFDocument document) {
        super(document);
    }

    /**
     * Translate FitHeightDestinationType destination event to a PDPageFitHeightDestination
     *
     * @param transferItem Input transfer type
     * @return Resulting PDF object
     */
    @Nullable
    @Override
    public PDPageFitHeightDestination toPDFElement(@NotNull FitHeightDestinationType transferItem) {
        PDPageFitHeightDestination destination = new PDPageFitHeightDestination();

        PDPage page = getDocument().getPageTree().selectByPageNumber(transferItem.getPage()).getPage();
        destination.setPage(page);

        // Only the left offset matters here. Element 3 is not flipped and is measured against the
        // MediaBox, because the bounding box flag is false.
        destination.setLeft(translateMargins(
                page, false, transferItem.getMetrics(),
                0, 0, 0, transferItem.getLeftOffset()
        )[3]);

        // The flag is set to false explicitly, so this is a plain fit height destination.
        destination.setFitBoundingBox(false);

        return destination;
    }

    /**
     * Translates PDPageFitHeightDestination into FitHeightDestination
     *
     * @param pdPageFitHeightDestination PDPageFitHeightDestination destination instance
     * @return FitHeightDestination transfer data-type
     */
    @Nullable
    @Override
    public FitHeightDestinationType toTransferType(@NotNull PDPageFitHeightDestination pdPageFitHeightDestination) {
        FitHeightDestinationType destination = new FitHeightDestinationType();

        destination.setPage(getDocument().getPageTree().pageNumberOf(pdPageFitHeightDestination.getPage()));
        // The left value is copied unchanged, and its unit is marked as PX.
        destination.setLeftOffset(pdPageFitHeightDestination.getLeft());
        destination.setMetrics(MetricsType.PX);

        return destination;
    }
}
