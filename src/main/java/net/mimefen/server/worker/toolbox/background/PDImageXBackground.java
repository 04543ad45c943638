package net.mimefen.server.worker.toolbox.background;

import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.adobe.PDAdobeXObject;
import net.mimefen.pdf.cos.ExtendedCOSName;
import net.mimefen.pdf.streams.PDXObjectContentStreamWriter;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.jetbrains.annotations.NotNull;

/**
 * Background information X-Object to implement image backgrounds
 *
 */
public class PDImageXBackground extends PDAdobeXObject {

    private PDImageXObject imageXObject = null;
    private AffineTransform imageMatrix;

    /**
     * Creates a new PDImageXBackground
     *
     * @param document     The PDF document this X-Object belongs to
     * @param imageMatrix  The image matrix to distort / scale the image object
     * @param image        The buffered image to draw as background
     * @param objectMatrix The object transformation matrix for the x object
     * @param bBox         The bounding box / image rectangle for the x object
     */
    public PDImageXBackground(PDFDocument document, AffineTransform imageMatrix, BufferedImage image, AffineTransform objectMatrix, PDRectangle bBox) throws IOException {
        // Encodes the picture losslessly into the document as a new image XObject each time this
        // constructor runs, which is why callers cache the result.
        this(document, imageMatrix, LosslessFactory.createFromImage(document.getDocument(), image), objectMatrix, bBox);
    }

    /**
     * Creates a new PDImageXBackground
     *
     * @param document     The PDF document this X-Object belongs to
     * @param imageMatrix  The image matrix to distort / scale the image object
     * @param image        The image object to draw as background
     * @param objectMatrix The object matrix for the x object
     * @param bBox         The bounding box / rectangle for the x object
     */
    public PDImageXBackground(@NotNull PDFDocument document, AffineTransform imageMatrix, PDImageXObject image, AffineTransform objectMatrix, PDRectangle bBox) {
        super(document, objectMatrix, bBox);
        // If the matrix or the image is null, neither field is stored, so initContentStream later
        // writes nothing and getImageXObject returns null.
        if (imageMatrix == null || image == null) {
            return;
        }
        this.imageMatrix = imageMatrix;
        this.imageXObject = image;
    }

    @Override
    public void initContentStream(PDDocument document) throws IOException {
        //draw background image
        if (imageMatrix == null || document == null || imageXObject == null) {
            return;
        }
        try (PDXObjectContentStreamWriter contentStreamWriter = new PDXObjectContentStreamWriter(document, this)) {
            // Places the image under a fixed resource name, scaled by the image matrix inside the
            // form.
            contentStreamWriter.writeImage(ExtendedCOSName.BACKGROUND_IMAGE_NAME, imageXObject, imageMatrix);
        }
    }

    /**
     * Exposes the embedded image so callers can reuse it for later pages; null when construction
     * skipped it.
     */
    public PDImageXObject getImageXObject() {
        return imageXObject;
    }
}
