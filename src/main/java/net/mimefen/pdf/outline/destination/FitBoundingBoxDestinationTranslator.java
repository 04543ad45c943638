package net.mimefen.pdf.outline.destination;

import net.mimefen.parameter.schema.operation.FitBoundingBoxDestinationType;
import net.mimefen.pdf.PDFDocument;

import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translator for FitBoundingBoxDestination objects
 */
public class FitBoundingBoxDestinationTranslator extends AbstractDestinationTranslator<PDPageFitDestination, FitBoundingBoxDestinationType> {

    /**
     * Constructor class for an abstract PDF element translator
     *
     * @param document PDF document
     */
    FitBoundingBoxDestinationTranslator(@NotNull PDFDocument document) {
        super(document);
    }

    /**
     * Translate FitBoundingBoxDestinationType destination event to a PDPageFitDestination
     *
     * @param transferItem Input transfer type
     * @return Resulting PDF object
     */
    @Nullable
    @Override
    public PDPageFitDestination toPDFElement(@NotNull FitBoundingBoxDestinationType transferItem) {
        // The page number is resolved through the document's page tree, so the PDF destination
        // holds a page object rather than a number.
        PDPageFitDestination destination = new PDPageFitDestination();
        destination.setPage(getDocument().getPageTree().selectByPageNumber(transferItem.getPage()).getPage());
        // This flag is what later routes the destination back to this translator rather than to
        // the fit page translator.
        destination.setFitBoundingBox(true);
        return destination;
    }

    /**
     * Translates PDPageFitDestination into FitBoundingBoxDestination
     *
     * @param pdPageFitDestination PDPageFitDestination destination instance
     * @return FitBoundingBoxDestination transfer data-type
     */
    @Nullable
    @Override
    public FitBoundingBoxDestinationType toTransferType(@NotNull PDPageFitDestination pdPageFitDestination) {
        FitBoundingBoxDestinationType destination = new FitBoundingBoxDestinationType();
        // The page number is looked up from the page object, so the value depends on how the page
        // tree numbers its pages.
        destination.setPage(getDocument().getPageTree().pageNumberOf(pdPageFitDestination.getPage()));
        return destination;
    }
}
