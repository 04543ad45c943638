package net.mimefen.pdf.outline.destination;

import net.mimefen.parameter.schema.operation.FitPageDestinationType;
import net.mimefen.pdf.PDFDocument;

import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translator for FitPageDestination objects
 */
public class FitPageDestinationTranslator extends AbstractDestinationTranslator<PDPageFitDestination, FitPageDestinationType> {

    /**
     * Constructor class for an abstract PDF element translator
     *
     * @param document PDF document
     */
    FitPageDestinationTranslator(@NotNull PDFDocument document) {
        super(document);
    }

    /**
     * Translate FitPageDestinationType destination event to a PDPageFitDestination
     *
     * @param transferItem Input transfer type
     * @return Resulting PDF object
     */
    @Nullable
    @Override
    public PDPageFitDestination toPDFElement(@NotNull FitPageDestinationType transferItem) {
        PDPageFitDestination destination = new PDPageFitDestination();
        // The page is looked up by its number. No offsets apply to a whole-page fit.
        destination.setPage(getDocument().getPageTree().selectByPageNumber(transferItem.getPage()).getPage());
        // With this flag false, the destination is read back as fit page rather than fit bounding
        // box.
        destination.setFitBoundingBox(false);
        return destination;
    }

    /**
     * Translates PDPageFitDestination into FitPageDestination
     *
     * @param pdPageFitDestination PDPageFitDestination destination instance
     * @return FitPageDestination model
     */
    @Nullable
    @Override
    public FitPageDestinationType toTransferType(@NotNull PDPageFitDestination pdPageFitDestination) {
        FitPageDestinationType destination = new FitPageDestinationType();
        destination.setPage(getDocument().getPageTree().pageNumberOf(pdPageFitDestination.getPage()));
        return destination;
    }
}
