package net.mimefen.server.worker.ocr;

import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

import net.mimefen.pdf.images.PDFImage;
import net.mimefen.server.worker.ocr.hocr.HOCRNodePage;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.util.Matrix;

/**
 * Entry structure for image properties
 */
public class ImageEntry {

    private Matrix matrix;
    private HOCRNodePage detectionResults;

    ImageEntry(PDFImage image) {
        // Only the matrix is kept; the image itself is not retained.
        this.matrix = image.getMatrix();
    }

    /**
     * Returns the position
     *
     * @return float x/y
     */
    public float[] getTranslation() {
        return new float[]{matrix.getTranslateX(), matrix.getTranslateY()};
    }

    /**
     * Returns the size of the image before scaling (size of the image).
     *
     * @return float x/y
     */
    float[] getScaledSize() {
        // The scaling factors of the transformation matrix. Because a PDF image spans the unit
        // square, these are its drawn size in user space units.
        return new float[]{matrix.getScalingFactorX(), matrix.getScalingFactorY()};
    }

    /**
     * Returns the rotation in degrees
     *
     * @return int rotation
     */
    public int getRotation() {
        AffineTransform transform = matrix.createAffineTransform();
        // Truncated toward zero, e.g. 89.9 degrees gives 89. The range is -180 to 180.
        return Double.valueOf(Math.toDegrees(Math.atan2(transform.getShearY(), transform.getScaleY()))).intValue();
    }

    public PDRectangle getBounds() {
        // Transforms the unit square into page space; getBounds rounds outward to integer
        // coordinates that cover the rotated area.
        Rectangle rectangle = new PDRectangle(0, 0, 1, 1).transform(matrix).getBounds();
        return new PDRectangle(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
    }

    /**
     * Returns the text detection results
     *
     * @return detection result or null if still pending
     */
    HOCRNodePage getDetectionResults() {
        return detectionResults;
    }

    /**
     * Used by text detection to attach the results
     *
     * @param detectionResults containing all text information
     */
    public void setDetectionResults(HOCRNodePage detectionResults) {
        this.detectionResults = detectionResults;
    }
}
