package net.mimefen.pdf.outline.destination;

import net.mimefen.parameter.schema.operation.FitWidthDestinationType;
import net.mimefen.parameter.schema.operation.MetricsType;
import net.mimefen.pdf.PDFDocument;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitWidthDestination;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translator for FitWidthDestination objects
 */
public class FitWidthDestinationTranslator extends AbstractDestinationTranslator<PDPageFitWidthDestination, FitWidthDestinationType> {

    /**
     * Constructor class for an abstract PDF element translator
     *
     * @param document PDF document
     */
    FitWidthDestinationTranslator(@NotNull PDFDocument document) {
        super(document);
    }

    /**
     * Translate FitWidthDestinationType destination event to a PDPageFitWidthDestination
     *
     * @param transferItem Input transfer type
     * @return Resulting PDF object
     */
    @Nullable
    @Override
    public PDPageFitWidthDestination toPDFElement(@NotNull FitWidthDestinationType transferItem) {
        PDPageFitWidthDestination destination = new PDPageFitWidthDestination();

        PDPage page = getDocument().getPageTree().selectByPageNumber(transferItem.getPage()).getPage();
        destination.setPage(page);

        // This uses the MediaBox, because the bounding box flag is false. Element 0 holds the
        // flipped top.
        destination.setTop(translateMargins(
                page, false, transferItem.getMetrics(),
                transferItem.getTopOffset(), 0, 0, 0
        )[0]);

        // With this flag false, a read back maps the destination to fit width rather than fit
        // bounding box width.
        destination.setFitBoundingBox(false);

        return destination;
    }

    /**
     * Translates PDPageFitWidthDestination into FitWidthDestination
     *
     * @param pdPageFitWidthDestination PDPageFitWidthDestination destination instance
     * @return FitWidthDestination model
     */
    @Nullable
    @Override
    public FitWidthDestinationType toTransferType(@NotNull PDPageFitWidthDestination pdPageFitWidthDestination) {
        FitWidthDestinationType destination = new FitWidthDestinationType();

        destination.setPage(getDocument().getPageTree().pageNumberOf(pdPageFitWidthDestination.getPage()));
        // The top is copied in PDF coordinates without flipping back, and its unit is marked as
        // PX.
        destination.setTopOffset(pdPageFitWidthDestination.getTop());
        destination.setMetrics(MetricsType.PX);

        return destination;
    }
}
