/*
 * Draws a user image as a page background. The first call to provideAdobeXObjects converts the
 * image into a lossless PDF image and caches it together with its pixel size. Later calls wrap the
 * cached image in a new form, so the image data is embedded only once per operation. The form
 * itself only scales the image to its pixel size; placing it on the page happens when the marked
 * content is written, by applying createTMatrix to the page content stream.
 */
package net.mimefen.server.worker.toolbox.background;

import java.awt.image.BufferedImage;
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
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

/**
 * Draws an image as background for a given PDF document
 *
 */
public class ImageBackgroundDrawOperation extends AbstractBackgroundDrawOperation<PDImageXBackground> {

    /**
     * This stays {0, 0} until the first successful provideAdobeXObjects call, and
     * writeBackgroundMarkedContent reads it, so that call must come first.
     */
    private float[] imageDimensions = new float[]{0f, 0f};
    private PDImageXObject imageResource;

    /**
     * Creates an image background draw operation
     *
     * @param document The PDF document where to add the background
     * @param options  The user defined background add options
     */
    public ImageBackgroundDrawOperation(PDFDocument document, BackgroundOptions options) {
        super(document, options);
    }

    @Override
    protected List<PDImageXBackground> provideAdobeXObjects() throws ResultException {
        try {
            PDImageXBackground background;
            if (imageResource == null) {
                //create new image resource
                BufferedImage image = getOptions().getImage();
                if (image == null) {
                    //should not happen -> error and abort
                    throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_OPTIONS_XOBJECT_CREATION_FAILURE));
                }
                // An 800 x 600 image gives {800, 600}, which is used for both the image scale and
                // the bounding box.
                imageDimensions = new float[]{image.getWidth(), image.getHeight()};
                // PDF draws an image into a unit square, so scaling by the pixel size fills the
                // 800 x 600 box, while the form's own matrix stays neutral.
                background = new PDImageXBackground(getDocument(), new PDFMatrix()
                        .setScale(imageDimensions[0], imageDimensions[1])
                        .toAffineTransform(), image, PDFMatrix.NEUTRAL.toAffineTransform(),
                        new PDRectangle(imageDimensions[0], imageDimensions[1]));
                // Caching the created image lets the else branch reuse it for later pages instead
                // of embedding the image again.
                imageResource = background.getImageXObject();
            } else {
                //reuse image resource
                background = new PDImageXBackground(getDocument(), new PDFMatrix()
                        .setScale(imageDimensions[0], imageDimensions[1])
                        .toAffineTransform(), imageResource, PDFMatrix.NEUTRAL.toAffineTransform(),
                        new PDRectangle(imageDimensions[0], imageDimensions[1]));
            }
            background.initContentStream(getDocument().getDocument());
            return Collections.singletonList(background);
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_OPTIONS_XOBJECT_CREATION_FAILURE, ex));
        }
    }

    @Override
    protected BackgroundSettings provideAdobePieceInfoType() {
        //get pieceinfotype from super class and add the sourcefile information
        BackgroundSettings pdfBackgroundType = super.provideAdobePieceInfoType();
        // Adds a source file entry that the factory fills with its getter default.
        pdfBackgroundType.setSourceFile(new BackgroundSettingsFactory().createBackgroundSettingsSourceFile());
        return pdfBackgroundType;
    }

    @Override
    protected boolean requiresSetGraphicsState() {
        return true;
    }

    @Override
    protected void writeBackgroundMarkedContent(PDAdobeXObject background, PDPageContentStream contentStream) throws IOException {
        // Because the form matrix is neutral, this transform is the only step that places and
        // sizes the image on the page.
        contentStream.transform(createTMatrix(imageDimensions[0], imageDimensions[1]).toPDMatrix());
        contentStream.drawForm(background);
    }

}
