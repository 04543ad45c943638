/*
 * Routes destinations between the transfer schema and PDFBox by delegating to one sub-translator
 * per destination kind, all built once in the constructor over the same PDF document. In the
 * transfer-to-PDF direction the concrete transfer subtype picks the translator. In the
 * PDF-to-transfer direction the PDFBox class picks it, and for page-fit and fit-width destinations
 * the fitBoundingBox flag then chooses between the bounding-box and the plain variant, because
 * both variants of each pair produce the same PDFBox class. Either direction returns null when no
 * branch matches.
 */
package net.mimefen.pdf.outline.destination;

import net.mimefen.parameter.schema.operation.DestinationEventType;
import net.mimefen.parameter.schema.operation.FitBoundingBoxDestinationType;
import net.mimefen.parameter.schema.operation.FitBoundingBoxWidthDestinationType;
import net.mimefen.parameter.schema.operation.FitHeightDestinationType;
import net.mimefen.parameter.schema.operation.FitPageDestinationType;
import net.mimefen.parameter.schema.operation.FitRectangleDestinationType;
import net.mimefen.parameter.schema.operation.FitWidthDestinationType;
import net.mimefen.parameter.schema.operation.NamedDestinationType;
import net.mimefen.parameter.schema.operation.ZoomDestinationType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.outline.AbstractPDFElementTranslator;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitHeightDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitRectangleDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitWidthDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageXYZDestination;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Class to hold all destination translators
 */
public class DestinationDictionary extends
        AbstractPDFElementTranslator<PDDestination, DestinationEventType> {

    /**
     * Translator for FitBoundingBoxDestinationType destinations
     */
    @NotNull
    private final FitBoundingBoxDestinationTranslator fitBoundingBoxDestinationTranslator;
    /**
     * Translator for FitBoundingBoxWidthDestinationType destinations
     */
    @NotNull
    private final FitBoundingBoxWidthDestinationTranslator fitBoundingBoxWidthDestinationTranslator;
    /**
     * Translator for FitHeightDestinationType destinations
     */
    @NotNull
    private final FitHeightDestinationTranslator fitHeightDestinationTranslator;
    /**
     * Translator for FitPageDestinationType destinations
     */
    @NotNull
    private final FitPageDestinationTranslator fitPageDestinationTranslator;
    /**
     * Translator for FitRectangleDestinationType destinations
     */
    @NotNull
    private final FitRectangleDestinationTranslator fitRectangleDestinationTranslator;
    /**
     * Translator for FitWidthDestinationType destinations
     */
    @NotNull
    private final FitWidthDestinationTranslator fitWidthDestinationTranslator;
    /**
     * Translator for NamedDestinationType destinations
     */
    @NotNull
    private final NamedDestinationTranslator namedDestinationTranslator;
    /**
     * Translator for ZoomDestinationType destinations
     */
    @NotNull
    private final ZoomPageDestinationTranslator zoomPageDestinationTranslator;

    /**
     * Constructor class for an abstract PDF element translator
     *
     * @param document PDF document
     */
    public DestinationDictionary(@NotNull PDFDocument document) {
        super(document);

        // Each sub-translator receives the same document, so the page numbers they resolve and
        // produce refer to one page tree; they are created once here and reused for every call.
        fitBoundingBoxDestinationTranslator = new FitBoundingBoxDestinationTranslator(document);
        fitBoundingBoxWidthDestinationTranslator = new FitBoundingBoxWidthDestinationTranslator(document);
        fitHeightDestinationTranslator = new FitHeightDestinationTranslator(document);
        fitPageDestinationTranslator = new FitPageDestinationTranslator(document);
        fitRectangleDestinationTranslator = new FitRectangleDestinationTranslator(document);
        fitWidthDestinationTranslator = new FitWidthDestinationTranslator(document);
        namedDestinationTranslator = new NamedDestinationTranslator(document);
        zoomPageDestinationTranslator = new ZoomPageDestinationTranslator(document);
    }

    /**
     * Translate transfer type destination event to a PDFBox destination
     *
     * @param transferItem Input transfer type
     * @return Resulting PDF object, or null if destination is of unknown type
     */
    @Override
    @Nullable
    public PDDestination toPDFElement(@NotNull DestinationEventType transferItem) throws ResultException {
        // The instanceof checks run in order and the first match wins, so a new destination kind
        // needs its own branch here, and a type that subclasses an existing transfer type must be
        // checked before that type's branch.
        if (transferItem instanceof FitBoundingBoxDestinationType) {
            return fitBoundingBoxDestinationTranslator.toPDFElement((FitBoundingBoxDestinationType) transferItem);
        } else if (transferItem instanceof FitBoundingBoxWidthDestinationType) {
            // This shares PDPageFitWidthDestination with the plain fit-width branch below; its
            // translator sets fitBoundingBox to true, and toTransferType reads that flag to tell
            // the two apart.
            return fitBoundingBoxWidthDestinationTranslator.toPDFElement((FitBoundingBoxWidthDestinationType) transferItem);
        } else if (transferItem instanceof FitHeightDestinationType) {
            return fitHeightDestinationTranslator.toPDFElement((FitHeightDestinationType) transferItem);
        } else if (transferItem instanceof FitPageDestinationType) {
            return fitPageDestinationTranslator.toPDFElement((FitPageDestinationType) transferItem);
        } else if (transferItem instanceof FitRectangleDestinationType) {
            return fitRectangleDestinationTranslator.toPDFElement((FitRectangleDestinationType) transferItem);
        } else if (transferItem instanceof FitWidthDestinationType) {
            return fitWidthDestinationTranslator.toPDFElement((FitWidthDestinationType) transferItem);
        } else if (transferItem instanceof NamedDestinationType) {
            // Named destinations carry only a name and no page, so this is the one branch that
            // does no page lookup; it is also the only one whose translator can throw
            // ResultException, wrapping an IOException.
            return namedDestinationTranslator.toPDFElement((NamedDestinationType) transferItem);
        } else if (transferItem instanceof ZoomDestinationType) {
            return zoomPageDestinationTranslator.toPDFElement((ZoomDestinationType) transferItem);
        }
        // Any other DestinationEventType subtype ends here without an exception, so callers must
        // handle null.
        return null;
    }

    /**
     * Translate a PDFBox destination to a transfer type destination event
     *
     * @param destination Destination object
     * @return Resulting transfer type, or null if translation was impossible
     */
    @Override
    @Nullable
    public DestinationEventType toTransferType(@NotNull PDDestination destination) {
        // PDPageFitDestination stands for both FitBoundingBox and FitPage; the fitBoundingBox
        // flag, which each of those translators writes, decides which transfer type comes back,
        // including for destinations read from an existing file.
        if (destination instanceof PDPageFitDestination) {
            PDPageFitDestination localDestination = (PDPageFitDestination) destination;
            if (localDestination.fitBoundingBox()) {
                return fitBoundingBoxDestinationTranslator.toTransferType(localDestination);
            } else {
                return fitPageDestinationTranslator.toTransferType(localDestination);
            }

        }
        // This is the same split as above, for FitBoundingBoxWidth and FitWidth, both of which
        // write a PDPageFitWidthDestination.
        if (destination instanceof PDPageFitWidthDestination) {
            PDPageFitWidthDestination localDestination = (PDPageFitWidthDestination) destination;
            if (localDestination.fitBoundingBox()) {
                return fitBoundingBoxWidthDestinationTranslator.toTransferType(localDestination);
            } else {
                return fitWidthDestinationTranslator.toTransferType(localDestination);
            }

        }
        // Every fit-height destination maps to FitHeightDestinationType whatever its
        // fitBoundingBox flag, since there is no bounding-box variant of it here.
        if (destination instanceof PDPageFitHeightDestination) {
            return fitHeightDestinationTranslator.toTransferType((PDPageFitHeightDestination) destination);
        }
        if (destination instanceof PDPageFitRectangleDestination) {
            return fitRectangleDestinationTranslator.toTransferType((PDPageFitRectangleDestination) destination);
        }
        if (destination instanceof PDNamedDestination) {
            return namedDestinationTranslator.toTransferType((PDNamedDestination) destination);
        }
        // PDPageXYZDestination maps to the zoom transfer type, which keeps the left, top and zoom
        // values.
        if (destination instanceof PDPageXYZDestination) {
            return zoomPageDestinationTranslator.toTransferType((PDPageXYZDestination) destination);
        }

        // Any other PDDestination subclass has no transfer counterpart and yields null.
        return null;
    }
}
