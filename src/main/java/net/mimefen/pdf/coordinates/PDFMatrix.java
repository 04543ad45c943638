/*
 * Builds an affine transform from a scale, a shear, a translation, a rotation angle in degrees and
 * an anchor. The six values are stored in PDF order: scaleX, shearY, shearX, scaleY, translateX,
 * translateY. Public setters return this so calls can be chained. toAffineTransform combines
 * everything, and toPDMatrix and determineTransformedBoundingBox both build on it.
 */
package net.mimefen.pdf.coordinates;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.util.Matrix;

@SuppressWarnings("WeakerAccess")
public class PDFMatrix {

  /**
   * The identity transform: unit scale, with no shear, translation or rotation.
   */
  public static final PDFMatrix NEUTRAL = new PDFMatrix(1, 1, 0, 0, 0, 0);

  private final float[] matrix = { 0, 0, 0, 0, 0, 0 };
  private final float[] anchor = { 0, 0 };
  private double rotationAngle = 0;


  public PDFMatrix(float scaleX, float scaleY, float shearX, float shearY, float translateX,
          float translateY) {
    setScale(scaleX, scaleY);
    setShear(shearX, shearY);
    setTranslation(translateX, translateY);
  }

  /**
   * All values start at zero, so unless setScale is called, every point collapses onto the
   * translation.
   */
  public PDFMatrix() {
    this(0, 0, 0, 0, 0, 0);
  }

  public PDFMatrix setScale(float x, float y) {
    this.matrix[0] = x;
    this.matrix[3] = y;

    return this;
  }

  private float[] getScale() {
    return new float[] { this.matrix[0], this.matrix[3] };
  }

  private void setShear(float x, float y) {
    this.matrix[2] = x;
    this.matrix[1] = y;
  }

  private float[] getShear() {
    return new float[] { this.matrix[2], this.matrix[1] };
  }

  public PDFMatrix setTranslation(float x, float y) {
    this.matrix[4] = x;
    this.matrix[5] = y;

    return this;
  }

  private float[] getTranslation() {
    return new float[] { this.matrix[4], this.matrix[5] };
  }

  /**
   * Whole degrees only; toAffineTransform converts them to radians.
   */
  public PDFMatrix setRotationAngle(int rotationAngle) {
    this.rotationAngle = rotationAngle;

    return this;
  }

  private double getRotationAngle() {
    return this.rotationAngle;
  }

  public PDFMatrix setAnchor(float x, float y) {
    this.anchor[0] = x;
    this.anchor[1] = y;

    return this;
  }

  private float[] getAnchor() {
    return this.anchor;
  }

  /**
   * The rotation pivot is the anchor offset by the translation, so the anchor is relative to the
   * translated origin.
   */
  private float[] getTranslatedAnchor() {
    float[] translation = getTranslation();
    float[] anchor = getAnchor();

    return new float[] { translation[0] + anchor[0], translation[1] + anchor[1] };
  }

  public AffineTransform toAffineTransform() {
    float[] translation = getTranslation();
    float[] shear = getShear();
    float[] scale = getScale();
    double rotationAngle = getRotationAngle();
    float[] translatedAnchor = getTranslatedAnchor();

    // Each concatenate applies its transform to points before the existing ones, so a point is
    // scaled, then sheared, then translated, then rotated about the pivot. With scale 2 and
    // translation (10,0), the point (1,1) becomes (2,2) and then (12,2).
    AffineTransform matrix = AffineTransform.getRotateInstance(Math.toRadians(rotationAngle),
            translatedAnchor[0], translatedAnchor[1]);
    matrix.concatenate(AffineTransform.getTranslateInstance(translation[0], translation[1]));
    matrix.concatenate(AffineTransform.getShearInstance(shear[0], shear[1]));
    matrix.concatenate(AffineTransform.getScaleInstance(scale[0], scale[1]));
    return matrix;
  }

  public Matrix toPDMatrix() {
    return new Matrix(toAffineTransform());
  }

  /**
   * Transforms the rectangle's corners and returns the axis-aligned box that encloses them.
   * Rotating a 100x50 rectangle by 90° about the origin gives x -50, y 0, width 50 and height 100.
   */
  public PDRectangle determineTransformedBoundingBox(PDRectangle original) {
    GeneralPath transformedPath = original.transform(this.toPDMatrix());
    Rectangle2D bounds = transformedPath.getBounds2D();
    return new PDRectangle(Double.valueOf(bounds.getX()).floatValue(),
            Double.valueOf(bounds.getY()).floatValue(),
            Double.valueOf(bounds.getWidth()).floatValue(),
            Double.valueOf(bounds.getHeight()).floatValue());
  }
}
