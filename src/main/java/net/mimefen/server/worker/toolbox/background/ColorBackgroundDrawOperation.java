/*
 * Draws a single-color background by building one form XObject whose bounding box covers the page
 * crop box, with width and height swapped for rotated pages, and filling it with the option color,
 * which is also recorded in the background settings. The form carries its own transformation
 * matrix, so it is drawn without an extra transform or graphics state. When the background is not
 * relative to the page, the scale is pinned to 100 percent.
 */
package net.mimefen.server.worker.toolbox.background;

import java.awt.Color;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import net.mimefen.parameter.schema.adobe.BackgroundSettings;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.adobe.PDAdobeXObject;
import net.mimefen.pdf.coordinates.PDFMatrix;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

/**
 * Draws a monocolored background on a PDF document page
 *
 */
public class ColorBackgroundDrawOperation extends AbstractBackgroundDrawOperation<PDColorXBackground> {

    private static final float RGB_RANGE = 255f;

    /**
     * Creates an color background draw operation
     *
     * @param document The PDF document where to add the background
     * @param options  The user defined background add options
     */
    public ColorBackgroundDrawOperation(PDFDocument document, BackgroundOptions options) {
        super(document, options);
    }

    @Override
    protected List<PDColorXBackground> provideAdobeXObjects() throws ResultException {
        //set up the matrices
        boolean swapWidthAndHeight = getCurrentPage().getRotation() % 180 != 0;
        float[] graphicsDim = new float[]{
                swapWidthAndHeight ? getCurrentPage().getCropBox().getHeight() : getCurrentPage().getCropBox().getWidth(),
                swapWidthAndHeight ? getCurrentPage().getCropBox().getWidth() : getCurrentPage().getCropBox().getHeight()};
        // The matrix and the bounding box are built from the same dimensions.
        PDFMatrix transformationMatrix = createTMatrix(graphicsDim[0], graphicsDim[1]);
        PDRectangle bBox = new PDRectangle(graphicsDim[0], graphicsDim[1]);
        try {
            PDColorXBackground background = new PDColorXBackground(getDocument(), getOptions().getColor(),
                    transformationMatrix.toAffineTransform(), bBox);
            background.initContentStream(getDocument().getDocument());
            return Collections.singletonList(background);
        } catch (IOException ex) {
            // An I/O failure while writing the form content becomes a ResultException for the
            // caller.
            throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_OPTIONS_XOBJECT_CREATION_FAILURE, ex));
        }
    }

    @Override
    protected BackgroundSettings provideAdobePieceInfoType() {
        //get the PieceInfoType from the super-class and add the color information
        BackgroundSettings pdfBackgroundType = super.provideAdobePieceInfoType();
        java.awt.Color color = getOptions().getColor();
        net.mimefen.parameter.schema.adobe.Color bgColor = pdfBackgroundType.getColor();
        // Channels are stored as fractions of 255: a red of 255 becomes 1.0 and 128 becomes about
        // 0.502.
        bgColor.setR(color.getRed() / RGB_RANGE);
        bgColor.setG(color.getGreen() / RGB_RANGE);
        bgColor.setB(color.getBlue() / RGB_RANGE);
        return pdfBackgroundType;
    }

    @Override
    protected boolean requiresSetGraphicsState() {
        return false;
    }

    @Override
    protected void writeBackgroundMarkedContent(PDAdobeXObject background, PDPageContentStream contentStream) throws IOException {
        // No transform is applied before drawing, because the matrix was given to the form when it
        // was constructed.
        contentStream.drawForm(background);
    }

    @Override
    protected float determinePageRelativeScaling(float scale, float[] graphicsDim, float[] cropBoxDim) {
        if (!getOptions().isRelativeToPage()) {
            //set scale 100 percent when no relative to page is used
            getOptions().getAdobePieceInfo().setScale(100);
            return 1f;
        } else {
            return super.determinePageRelativeScaling(scale, graphicsDim, cropBoxDim);
        }
    }
}
