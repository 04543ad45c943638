package net.mimefen.pdf.outline.destination;

import net.mimefen.parameter.schema.operation.MetricsType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.outline.AbstractPDFElementTranslator;
import net.mimefen.system.unit.MeasuringUnitTranslator;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract translator class for all destinations
 *
 * @param <T_PDF_ELEMENT> PDF element type, which is handled by this translator
 * @param <T_TRANSFER>    JAXB element type, which is handled by this translator
 */
abstract class AbstractDestinationTranslator<T_PDF_ELEMENT extends COSObjectable, T_TRANSFER> extends
        AbstractPDFElementTranslator<T_PDF_ELEMENT, T_TRANSFER> {

    /**
     * Constructor class for an abstract PDF element translator
     *
     * @param document PDF document
     */
    AbstractDestinationTranslator(@NotNull PDFDocument document) {
        super(document);
    }

    /**
     * Calculate margins as they are required in the PDF specification for destinations
     * <p>
     * The PDF object model uses offsets from the bottom left of a page, while the MimeFen says:
     * (0,0) is top left
     *
     * @param page          Page for regarding during offset calculation.
     * @param boundingBox   Flag to use the CropBox or the MediaBox
     * @param units         Measuring units
     * @param topOffset     Offset in measurement units from the top of a page
     * @param rightOffset   Offset in measurement units from the right of a page
     * @param bottomOffset  Offset in measurement units from the bottom of a page
     * @param leftOffset    Offset in measurement units from the left of a page
     * @return int array of margins (top, right, bottom, left) in pixels suitable for the PDFBox API
     */
    int[] translateMargins(@NotNull PDPage page, boolean boundingBox, @Nullable MetricsType units, int topOffset,
                           int rightOffset, int bottomOffset, int leftOffset) {
        // A null units value is passed straight to the unit translator, so whatever default it
        // applies decides how offsets are read.
        MeasuringUnitTranslator translator = new MeasuringUnitTranslator(units);

        // page width in px
        int width = Float.valueOf(
                boundingBox ?
                        (page.getRotation() % 180 == 0 ? page.getCropBox().getWidth() : page.getCropBox().getHeight()) :
                        (page.getRotation() % 180 == 0 ? page.getMediaBox().getWidth() : page.getMediaBox().getHeight())
        ).intValue();

        // page height in px
        int height = Float.valueOf(
                boundingBox ?
                        (page.getRotation() % 180 == 0 ? page.getCropBox().getHeight() : page.getCropBox().getWidth()) :
                        (page.getRotation() % 180 == 0 ? page.getMediaBox().getHeight() : page.getMediaBox().getWidth())
        ).intValue();

        // top
        int top = height - translator.translate(topOffset);

        // right
        int right = width - translator.translate(rightOffset);

        // bottom
        int bottom = translator.translate(bottomOffset);

        // left
        int left = translator.translate(leftOffset);

        // Callers depend on this fixed order (top, right, bottom, left) and index into it as 0 for
        // top and 3 for left.
        return new int[]{top, right, bottom, left};
    }
}
