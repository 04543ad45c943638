/*
 * Splits a 2D affine transform into translation, rotation, scale and skew. A PDFBox Matrix is
 * first converted to an AffineTransform. All values are computed once in the constructor, and the
 * getters return the stored fields. When both linear columns are zero, rotation, scale and skew
 * all stay zero.
 */
package net.mimefen.pdf.coordinates;

import java.awt.geom.AffineTransform;

import org.apache.pdfbox.util.Matrix;
import org.jetbrains.annotations.NotNull;

public class DecomposeMatrix {

  private double rotation = 0;
  private double[] scaleFactors = { 0, 0 };
  private double[] skewFactors = { 0, 0 };
  private double[] translationFactors;

  public DecomposeMatrix(@NotNull Matrix matrix) {
    this(matrix.createAffineTransform());
  }

  public DecomposeMatrix(@NotNull AffineTransform affineTransform) {
    this.translationFactors =
      new double[] { affineTransform.getTranslateX(), affineTransform.getTranslateY() };
    // This is the determinant of the linear part. Dividing it by one column's length gives the
    // other axis's scale, which is negative when the transform mirrors.
    double shearingDelta = affineTransform.getScaleX() * affineTransform.getScaleY()
      - affineTransform.getShearY() * affineTransform.getShearX();

    // The first column (scaleX, shearY) drives the decomposition. For scale(2,3) with no shear:
    // scaleX=2, rotation=acos(1)=0, scaleFactors={2, 6/2=3}, and skew=atan(0)=0.
    if (affineTransform.getScaleX() != 0 || affineTransform.getShearY() != 0) {
      double scaleX = Math.sqrt(
        Math.pow(affineTransform.getScaleX(), 2) + Math.pow(affineTransform.getShearY(), 2));
      // acos only yields 0..π, so the sign of shearY picks the direction. A 90° rotation has
      // scaleX=0 and shearY=1, which gives acos(0)=π/2, positive.
      this.rotation = affineTransform.getShearY() > 0 ? Math.acos(affineTransform.getScaleX() / scaleX)
              : - Math.acos(affineTransform.getScaleX() / scaleX);
      this.scaleFactors = new double[] { scaleX, shearingDelta / scaleX };
      this.skewFactors = new double[] { Math.atan(
              (affineTransform.getScaleX() * affineTransform.getShearX() + affineTransform.getShearY()
                      * affineTransform.getScaleY()) / Math.pow(scaleX, 2)), 0 };

    } else if (affineTransform.getScaleY() != 0 || affineTransform.getShearX() != 0) {
      // Reached only when the first column is all zero, so the rotation, the scale and the y skew
      // come from the second column instead.
      double scaleY = Math.sqrt(
        Math.pow(affineTransform.getShearX(), 2) + Math.pow(affineTransform.getScaleY(), 2));
      this.rotation = (Math.PI / 2) - (affineTransform.getScaleY() > 0 ? Math.acos(-affineTransform.getShearX() / scaleY)
              : - Math.acos(affineTransform.getShearX() / scaleY));
      this.scaleFactors = new double[] { shearingDelta / scaleY, scaleY };
      this.skewFactors = new double[] { 0, Math.atan(
              (affineTransform.getScaleX() * affineTransform.getShearX() + affineTransform.getShearY()
                      * affineTransform.getScaleY()) / Math.pow(scaleY, 2)) };
    }
  }

  public double getRotationRadians() {
    return this.rotation;
  }

  public double getRotationDegrees() {
    return Math.toDegrees(getRotationRadians());
  }
  
  /**
   * Returns the internal array itself, so writes by the caller change this object.
   */
  public double[] getScaleFactors() {
    return this.scaleFactors;
  }
  
  public double[] getSkewFactors(){
    return this.skewFactors;
  }
  
  public double[] getTranslationFactors(){
    return this.translationFactors;
  }
}
