package net.mimefen.pdf.outline.destination;

import java.io.IOException;

import net.mimefen.parameter.schema.operation.NamedDestinationType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translator for NamedDestination objects
 */
public class NamedDestinationTranslator extends AbstractDestinationTranslator<PDNamedDestination, NamedDestinationType> {

    /**
     * Constructor class for a named destination translator
     *
     * @param document PDF document
     */
    NamedDestinationTranslator(@NotNull PDFDocument document) {
        super(document);
    }

    /**
     * Translate NamedDestinationType destination event to a PDNamedDestination
     *
     * @param transferItem Input transfer type
     * @return Resulting PDF object
     */
    @Nullable
    @Override
    public PDNamedDestination toPDFElement(@NotNull NamedDestinationType transferItem) throws ResultException {
        try {

            PDNamedDestination destination = new PDNamedDestination();
            // Only this setter can raise IOException. That exception is reported to callers as a
            // PDF_READ result error.
            destination.setNamedDestination(transferItem.getName());

            return destination;
        } catch (IOException ex) {
            throw new ResultException(
                    Result.build(net.mimefen.result.Error.PDF_READ, ex)
            );
        }
    }

    /**
     * Translates PDNamedDestination into NamedDestination
     *
     * @param pdNamedDestination PDNamedDestination destination instance
     * @return NamedDestination model
     */
    @Nullable
    @Override
    public NamedDestinationType toTransferType(@NotNull PDNamedDestination pdNamedDestination) {
        NamedDestinationType destination = new NamedDestinationType();

        // The name is copied as it is, and no lookup of the target page is done.
        destination.setName(pdNamedDestination.getNamedDestination());
        return destination;
    }
}
