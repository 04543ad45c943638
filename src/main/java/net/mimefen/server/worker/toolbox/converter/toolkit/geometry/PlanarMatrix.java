/*
 * Wraps a private AWT AffineTransform and offers in-place scale, shear, translate, rotate and
 * concatenate operations, each returning this instance for chaining. The constructors take a
 * PDFBox graphics state, a PDFBox Matrix, another PlanarMatrix or an AffineTransform. They copy
 * the source, or fall back to the identity on null. Results leave as copies through
 * toAffineTransformation and toMatrix, or as transformed shapes through apply. Getters read back
 * the scale, shear, translation and rotation, and adaptWidth scales a line width by the matrix.
 */
package net.mimefen.server.worker.toolbox.converter.toolkit.geometry;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

import org.apache.pdfbox.pdmodel.graphics.state.PDGraphicsState;
import org.apache.pdfbox.util.Matrix;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlanarMatrix {

    /**
     * Owned by this instance: every constructor builds or copies its own transform, and the
     * mutators change it in place.
     */
    @NotNull
    private final AffineTransform affineTransformation;

    public PlanarMatrix() {
        // The cast selects the AffineTransform constructor, which turns null into the identity
        // transform.
        this((AffineTransform)null);
    }

    public PlanarMatrix(@Nullable final PDGraphicsState graphicsState) {
        // Uses the state's current transformation matrix; a null state yields the identity.
        this(graphicsState != null ? graphicsState.getCurrentTransformationMatrix() : null);
    }

    public PlanarMatrix(@Nullable final Matrix matrix) {
        this(matrix != null ? matrix.createAffineTransform() : null);
    }

    public PlanarMatrix(@Nullable final PlanarMatrix transformation) {
        super();
        // Copies the other matrix's transform, so later scale, rotate or concatenate calls on
        // either instance leave the other unchanged.
        this.affineTransformation = transformation != null ? new AffineTransform(transformation.affineTransformation) : new AffineTransform();
    }

    public PlanarMatrix(@Nullable final AffineTransform affineTransformation) {
        super();
        if(affineTransformation != null) {
            // Copies the given transform so later operations here do not change the caller's
            // object.
            this.affineTransformation = new AffineTransform( affineTransformation );
        } else {
            this.affineTransformation = new AffineTransform();
        }
    }

    /**
     * Creates an affine transformation by ways of the following transformation matrix:
     *
     *           | m00  m01  m02 |
     *  matrix = | m10  m11  m12 |
     *           |  0    0    1  |
     *
     *  Where:
     *
     *  m00 = scale.x
     *  m11 = scale.y
     *
     *  Hence:
     *
     *  m10 = shear.y
     *  m01 = shear.x
     *
     *  m02 = translate.x
     *  m12 = translate.y
     *
     * @param scaleOperands
     * @param shearOperands
     * @param translateOperands
     */
    public PlanarMatrix(@NotNull final PlanarTuple scaleOperands, @NotNull final PlanarTuple shearOperands, @NotNull final PlanarTuple translateOperands) {
        // AWT takes its arguments in the order m00, m10, m01, m11, m02, m12, which is why shear.y
        // comes before shear.x.
        this.affineTransformation = new AffineTransform(
            scaleOperands.getX(), shearOperands.getY(),
            shearOperands.getX(), scaleOperands.getY(),
            translateOperands.getX(), translateOperands.getY()
        );
    }

    @NotNull
    public PlanarTuple getScalingFactors() {
        // Converts to a PDFBox Matrix twice and asks it for scaling factors, which PDFBox derives
        // from scale and shear together, whereas getScalingOperands returns only the raw m00 and
        // m11 entries.
        return PlanarTuple.createPlanarTuple(
            this.toMatrix().getScalingFactorX(), this.toMatrix().getScalingFactorY()
        );
    }

    @NotNull
    public PlanarTuple getScalingOperands() {
        return PlanarTuple.createPlanarTuple(
            this.affineTransformation.getScaleX(), this.affineTransformation.getScaleY()
        );
    }

    @NotNull
    public PlanarMatrix scale(final double x, final double y) {
        return scale( PlanarTuple.createPlanarTuple( x, y ) );
    }

    @NotNull
    public PlanarMatrix scale(@NotNull final PlanarTuple scalingOperands) {
        // AffineTransform.scale concatenates on the right, so points are scaled first and then
        // mapped by the transform that was already there.
        this.affineTransformation.scale( scalingOperands.getX(), scalingOperands.getY() );
        return this;
    }

    @NotNull
    public PlanarTuple getTranslationOperands() {
        return PlanarTuple.createPlanarTuple(
            this.affineTransformation.getTranslateX(), this.affineTransformation.getTranslateY()
        );
    }

    @NotNull
    public PlanarMatrix translate(double x, double y) {
        // Also concatenated on the right, so the offset is measured in the already transformed
        // coordinate system: after scale(2,2), translate(1,0) moves points by 2 units along x.
        this.affineTransformation.translate( x, y );
        return this;
    }

    @NotNull
    public PlanarMatrix translate(@NotNull final PlanarTuple translationOperands) {
        this.affineTransformation.translate( translationOperands.getX(), translationOperands.getY() );
        return this;
    }

    public PlanarTuple getShearOperands() {
        return PlanarTuple.createPlanarTuple(
            this.affineTransformation.getShearX(), this.affineTransformation.getShearY()
        );
    }

    @NotNull
    public PlanarMatrix shear(final double x, final double y) {
        shear( PlanarTuple.createPlanarTuple( x, y ) );
        return this;
    }

    @NotNull
    public PlanarMatrix shear(PlanarTuple shearOperands) {
        this.affineTransformation.shear( shearOperands.getX(), shearOperands.getY() );
        return this;
    }

    @NotNull
    public PlanarMatrix rotate(final double angle) {
        // The angle is in degrees; a null anchor rotates about the origin.
        return rotate( angle, null );
    }

    @NotNull
    public PlanarMatrix rotateRadians(final double radians) {
        return rotateRadians( radians, null );
    }

    @NotNull
    public PlanarMatrix rotate(final double angle, @Nullable final PlanarTuple anchor) {
        return rotateRadians( Math.toRadians( angle ), anchor );
    }

    @NotNull
    public PlanarMatrix rotateRadians(final double radians, @Nullable final PlanarTuple anchor) {
        if(anchor == null) {
            this.affineTransformation.rotate( radians );
        } else {
            // Rotates about the anchor by translating it to the origin, rotating, and translating
            // back, all concatenated onto the existing transform.
            this.affineTransformation.rotate( radians, anchor.getX(), anchor.getY() );
        }
        return this;
    }

    public double getRotationDegrees() {
        return Math.toDegrees( getRotationRadians() );
    }

    public double getRotationRadians() {
        // Maps the origin and the unit x point and measures the angle of the line between them, so
        // translation cancels out. For a pure 90 degree rotation, (1,0) maps to (0,1), and
        // atan2(1,0) gives pi/2. The result lies between -pi and pi.
        final Point2D point1 = this.affineTransformation.transform( new Point2D.Double(), null );
        final Point2D point2 = this.affineTransformation.transform( new Point2D.Double( 1.0, 0.0 ), null );
        return Math.atan2(
            point2.getY() - point1.getY(),
            point2.getX() - point1.getX()
        );
    }

    @NotNull
    public PlanarMatrix concatenate(@NotNull final PlanarMatrix transformation) {
        concatenate( transformation.toAffineTransformation() );
        return this;
    }

    @NotNull
    public PlanarMatrix concatenate(@NotNull final Matrix transformation) {
        concatenate( transformation.createAffineTransform() );
        return this;
    }

    @NotNull
    public PlanarMatrix concatenate(@NotNull final AffineTransform transformation) {
        // The given transform is appended on the right, so it acts on points before this matrix's
        // existing mapping.
        this.affineTransformation.concatenate( transformation );
        return this;
    }

    @NotNull
    public Shape apply(@NotNull Shape shape) {
        // Returns a new transformed shape and leaves the input shape as it was.
        return this.affineTransformation.createTransformedShape( shape );
    }

    @NotNull
    public AffineTransform toAffineTransformation() {
        // Returns a copy, so callers can modify it without changing this matrix.
        return new AffineTransform( this.affineTransformation );
    }

    @NotNull
    public Matrix toMatrix() {
        // Builds a PDFBox Matrix from the transform's current six values.
        return new Matrix( this.affineTransformation );
    }

    public float adaptWidth(final float width) {
        // Pairs each scale entry with a shear entry (x from m00 plus m01, y from m11 plus m10),
        // takes the root mean square of the two, and multiplies the width by it, all in float.
        // With a uniform scale of 2 and no shear, x = y = 2 and sqrt((4+4)/2) = 2, so width 1.5
        // becomes 3.
        final float x = Double.valueOf( getScalingOperands().getX() + getShearOperands().getX() ).floatValue();
        final float y = Double.valueOf( getScalingOperands().getY() + getShearOperands().getY() ).floatValue();
        return width * Double.valueOf( Math.sqrt( ( x * x + y * y ) * 0.5 ) ).floatValue();
    }

    public boolean isNeutral() {
        // Compares each entry with the identity values using exact ==, so even a tiny rounding
        // residue makes the matrix count as not neutral.
        return (
            getScalingOperands().getX() == 1.0 && getScalingOperands().getY() == 1.0 &&
            getShearOperands().getX() == 0.0 && getShearOperands().getY() == 0.0 &&
            getTranslationOperands().getX() == 0.0 && getTranslationOperands().getY() == 0.0
        );
    }

    public boolean valuesEqual(@NotNull PlanarMatrix matrix) {
        // All six entries are compared exactly with ==, not within a tolerance; a NaN entry makes
        // the result false.
        return (
            getScalingOperands().getX() == matrix.getScalingOperands().getX() && getScalingOperands().getY() == matrix.getScalingOperands().getY() &&
            getTranslationOperands().getX() == matrix.getTranslationOperands().getX() && getTranslationOperands().getY() == matrix.getTranslationOperands().getY() &&
            getShearOperands().getX() == matrix.getShearOperands().getX() && getShearOperands().getY() == matrix.getShearOperands().getY()
        );
    }

}
