/*
 * Paints redaction areas directly into the pixels of each image on the page. The image's page
 * footprint is the unit square mapped through its placement matrix. For each colliding
 * quadrilateral, the overlap is rotated back by the image's rotation, moved to its offset inside
 * the image, scaled to pixels, mirrored vertically and filled with the interior color of the
 * redaction annotation. The image is written back to the document only if at least one
 * quadrilateral hit it.
 */
package net.mimefen.server.worker.toolbox.redaction.content;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.List;

import net.mimefen.parameter.schema.operation.BlackenType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.pdf.coordinates.DecomposeMatrix;
import net.mimefen.pdf.coordinates.geometry.PolygonalChain;
import net.mimefen.pdf.images.PDFImage;
import net.mimefen.pdf.streams.tokenstream.content.image.ImageExtractor;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.toolbox.redaction.AbstractContentRedactionOperator;
import net.mimefen.server.worker.toolbox.redaction.RedactionQuad;
import net.mimefen.system.image.ImageHelper;

import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.jetbrains.annotations.NotNull;

public class ImageRedactionOperator extends AbstractContentRedactionOperator<ImageExtractor> {

    public ImageRedactionOperator(@NotNull ImageExtractor contentExtractor,
                                  @NotNull BlackenType redactParameters,
                                  @NotNull PDFDocument document) {
        super(contentExtractor, redactParameters, document);
    }

    @Override
    public void redactPage(@NotNull PDFPage page, @NotNull List<RedactionQuad> redactionQuadList) throws ResultException {
        try {
            for (PDFImage image : getContentExtractor().getPdfImages())
                redactImage(image, redactionQuadList);

        } catch (IOException e) {
            throw new ResultException(Result.build(Error.TOOLBOX_REDACT_WRITE_ERROR));
        }

    }

    private void redactImage(@NotNull PDFImage image, @NotNull List<RedactionQuad> redactionQuadList) throws IOException {

        // Images occupy the unit square in user space. For example, a matrix that scales by 200
        // and 100 and translates by 50 and 50 yields a 200 by 100 rectangle at (50, 50).
        PolygonalChain pageImagePosition = new PolygonalChain(new PDRectangle(1f, 1f).transform(image.getMatrix()));

        DecomposeMatrix decomposedPositioningMatrix = new DecomposeMatrix(image.getMatrix().createAffineTransform());

        double imageRotation = decomposedPositioningMatrix.getRotationDegrees();

        BufferedImage resourceImage = image.getImage();

        // Images that are missing, or only one pixel wide or tall, are left untouched.
        if (resourceImage == null || resourceImage.getHeight() <= 1 || resourceImage.getWidth() <= 1) {
            return;
        }

        boolean collisionDetected = false;

        for (RedactionQuad redactionQuad : redactionQuadList) {
            for (PolygonalChain quadrilateral : redactionQuad.getQuadPath()) {

                if (!pageImagePosition.isColliding(quadrilateral, 0 - 1f)) {
                    continue;
                }
                collisionDetected = true;

                Rectangle2D imageBounds = pageImagePosition.getBounds();

                // Rebuilt separately so that rotating it about the footprint's centre leaves
                // pageImagePosition unchanged.
                PolygonalChain unrotatedImagePosition = new PolygonalChain(new PDRectangle(1f, 1f).transform(image.getMatrix()));
                unrotatedImagePosition.transform(AffineTransform.getRotateInstance(Math.toRadians(-imageRotation), imageBounds.getCenterX(), imageBounds.getCenterY()));

                Rectangle2D unrotatedImageBounds = unrotatedImagePosition.getBounds();

                // Pixels per user-space unit. For example, an 800-pixel-wide image placed 200
                // units wide gives scaleX 4.
                double scaleX = (double) resourceImage.getWidth() / unrotatedImageBounds.getWidth();
                double scaleY = (double) resourceImage.getHeight() / unrotatedImageBounds.getHeight();

                PolygonalChain unrotatedRedaction = pageImagePosition.intersect(quadrilateral);
                unrotatedRedaction.transform(AffineTransform.getRotateInstance(Math.toRadians(-imageRotation), imageBounds.getCenterX(), imageBounds.getCenterY()));

                Rectangle2D unrotatedRedactionBounds = unrotatedRedaction.getBounds();

                // The offset of the overlap inside the image, measured in unrotated user-space
                // units.
                double translationX = unrotatedRedactionBounds.getX() - unrotatedImageBounds.getX();
                double translationY = unrotatedRedactionBounds.getY() - unrotatedImageBounds.getY();

                // The overlap is recomputed because the first intersection was rotated in place.
                PolygonalChain redaction = pageImagePosition.intersect(quadrilateral);

                Rectangle2D redactionBounds = redaction.getBounds();

                redaction.transform(AffineTransform.getRotateInstance(
                        0 - decomposedPositioningMatrix.getRotationRadians(),
                        redactionBounds.getCenterX(),
                        redactionBounds.getCenterY()
                ));

                redactionBounds = redaction.getBounds();

                // Moves the overlap so that its box starts at the offset. After scaling, an offset
                // of 10 units with scaleX 4 lands at pixel 40.
                redaction.transform(
                        AffineTransform.getTranslateInstance(
                                0 - redactionBounds.getX() + translationX,
                                0 - redactionBounds.getY() + translationY
                        )
                );

                redaction.transform(AffineTransform.getScaleInstance(scaleX, scaleY));

                // Raster rows count downward while PDF y counts upward, so the shape is mirrored
                // about half the pixel height. With a height of 600, y 100 becomes 500.
                redaction.mirror(false, true, 0, (double) resourceImage.getHeight() / 2f);

                Graphics2D graphics2D = resourceImage.createGraphics();

                if (graphics2D != null) {
                    // Uses the interior color of the annotation whose quad caused the hit.
                    graphics2D.setColor(ImageHelper.toRGBColor(redactionQuad.getRedactAnnotation().getInteriorColor()));
                    graphics2D.fill(redaction.toPath());
                }
            }
        }

        if (collisionDetected) {
            // Writes the painted raster back to the document only when a collision occurred.
            image.setImage(getPdfDocument(), resourceImage);
        }
    }

    @Override
    public void renderDebugInformation(PDPageContentStream pdPageContentStream) {

    }
}
