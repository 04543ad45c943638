package net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.AbstractSVGComponent;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;

/**
 * Representation for a transformation matrix object.
 */
public class SVGMatrix
        extends AbstractSVGComponent {

    /**
     * Holds the scale x component.
     */
    private double scaleX;

    /**
     * Holds the scale y component.
     */
    private double scaleY;

    /**
     * Holds the shear x component.
     */
    private double shearX;

    /**
     * Holds the shear y component.
     */
    private double shearY;

    /**
     * Holds the translate x components.
     */
    private double translateX;

    /**
     * Holds the translate y components.
     */
    private double translateY;

    /**
     * Creates a new SVG matrix instance from an affine transformation object.
     *
     * @param graphicsState   Graphics state.
     * @param affineTransform Affine transformation object.
     */
    public SVGMatrix(SVGGraphicsState graphicsState, AffineTransform affineTransform) {
        super(graphicsState);

        // The six AffineTransform components are copied, so later changes to the source transform
        // do not affect this matrix.
        this.scaleX = affineTransform.getScaleX();
        this.scaleY = affineTransform.getScaleY();
        this.shearX = affineTransform.getShearX();
        this.shearY = affineTransform.getShearY();
        this.translateX = affineTransform.getTranslateX();
        this.translateY = affineTransform.getTranslateY();
    }

    /**
     * Creates a new SVG matrix object from another instance.
     *
     * @param graphicsState Graphics state.
     * @param matrix        Matrix object.
     */
    public SVGMatrix(SVGGraphicsState graphicsState, SVGMatrix matrix) {
        super(graphicsState);

        this.scaleX = matrix.getScaleX();
        this.scaleY = matrix.getScaleY();
        this.shearX = matrix.getShearX();
        this.shearY = matrix.getShearY();
        this.translateX = matrix.getTranslateX();
        this.translateY = matrix.getTranslateY();
    }

    /**
     * Creates a new identity transformation.
     *
     * @param graphicsState Graphics state.
     */
    public SVGMatrix(SVGGraphicsState graphicsState) {
        super(graphicsState);

        this.scaleX = 1;
        this.scaleY = 1;
        this.shearX = 0;
        this.shearY = 0;
        this.translateX = 0;
        this.translateY = 0;
    }

    /**
     * Gets the scale x component.
     *
     * @return Scale x component.
     */
    public double getScaleX() {
        return scaleX;
    }

    /**
     * Sets the scale x component.
     *
     * @param scaleX Scale x component.
     * @return Current instance.
     */
    public SVGMatrix setScaleX(double scaleX) {
        this.scaleX = scaleX;
        componentUpdate();
        return this;
    }

    /**
     * Gets the scale y component.
     *
     * @return Scale y component.
     */
    public double getScaleY() {
        return scaleY;
    }

    /**
     * Sets the scale y component.
     *
     * @param scaleY Scale y component.
     * @return Current instance.
     */
    public SVGMatrix setScaleY(double scaleY) {
        this.scaleY = scaleY;
        componentUpdate();
        return this;
    }

    /**
     * Gets the shear x component.
     *
     * @return Shear x component.
     */
    public double getShearX() {
        return shearX;
    }

    /**
     * Sets the shear x component.
     *
     * @param shearX Shear x component.
     * @return Current instance.
     */
    public SVGMatrix setShearX(double shearX) {
        this.shearX = shearX;
        componentUpdate();
        return this;
    }

    /**
     * Gets the shear y component.
     *
     * @return Shear y component.
     */
    public double getShearY() {
        return shearY;
    }

    /**
     * Sets the shear y component.
     *
     * @param shearY Shear y component.
     * @return Current instance.
     */
    public SVGMatrix setShearY(double shearY) {
        this.shearY = shearY;
        componentUpdate();
        return this;
    }

    /**
     * Gets the translate x component.
     *
     * @return Tranlsate x component.
     */
    public double getTranslateX() {
        return translateX;
    }

    /**
     * Sets the translate x component.
     *
     * @param translateX Tranlsate x component.
     * @return Current instance.
     */
    public SVGMatrix setTranslateX(double translateX) {
        this.translateX = translateX;
        componentUpdate();
        return this;
    }

    /**
     * Gets the translate y component.
     *
     * @return Tranlsate y component.
     */
    public double getTranslateY() {
        return translateY;
    }

    /**
     * Sets the translate y component.
     *
     * @param translateY Tranlsate y component.
     * @return Current instance.
     */
    public SVGMatrix setTranslateY(double translateY) {
        this.translateY = translateY;
        componentUpdate();
        return this;
    }

    /**
     * Checks if the current transformation represents an identity transformation.
     *
     * @return True if identity transformation, false otherwise.
     */
    public boolean isIdentity() {
        // This uses exact floating-point comparison, so a value like 0.9999999 is not treated as
        // identity and will still be written out.
        return scaleX == 1 && scaleY == 1 && translateX == 0 && translateY == 0 && shearX == 0 && shearY == 0;
    }

    /**
     * Converts the matrix object to an affine transformation object.
     *
     * @return Affine transformation object.
     */
    public AffineTransform toAffineTransform() {
        // AffineTransform takes its arguments in column order m00, m10, m01, m11, m02, m12. That
        // is why shearY comes before shearX here.
        return new AffineTransform(
                this.getScaleX(), this.getShearY(),
                this.getShearX(), this.getScaleY(),
                this.getTranslateX(), this.getTranslateY()
        );
    }

    /**
     * Transforms the given shape by this matrix.
     *
     * @param shape Shape to transform by this transformation matrix.
     * @return Transformed shape.
     */
    public Shape createTransformedShape(Shape shape) {
        return toAffineTransform().createTransformedShape(shape);
    }

    /**
     * Calculates the inverse transformation.
     *
     * @return Inverse transformation matrix.
     * @throws NoninvertibleTransformException Exception if transformation is non-invertible.
     */
    public SVGMatrix createInverse() throws NoninvertibleTransformException {
        // The inverse is bound to this matrix's graphics state. It throws when the determinant is
        // zero, for example when scaleX is 0.
        return new SVGMatrix(gs(), toAffineTransform().createInverse());
    }

    /**
     * Check two matrix instances for equality.
     *
     * @param obj Matrix object.
     * @return True if equal, false otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // Equality uses exact double comparison of all six components. hashCode is not overridden
        // alongside it.
        return obj instanceof SVGMatrix
                && ((SVGMatrix) obj).getScaleX() == getScaleX()
                && ((SVGMatrix) obj).getScaleY() == getScaleY()
                && ((SVGMatrix) obj).getShearX() == getShearX()
                && ((SVGMatrix) obj).getShearY() == getShearY()
                && ((SVGMatrix) obj).getTranslateX() == getTranslateX()
                && ((SVGMatrix) obj).getTranslateY() == getTranslateY();
    }

    /**
     * Creates the SVG output.
     *
     * @return SVG matrix object.
     */
    @Override
    public String toString() {
        // The SVG matrix(a,b,c,d,e,f) order matches AffineTransform's column order: scaleX,
        // shearY, shearX, scaleY, translateX, translateY. Each value is formatted by transDC.
        return "matrix(" +
                gs().transDC(scaleX) + "," +
                gs().transDC(shearY) + "," +
                gs().transDC(shearX) + "," +
                gs().transDC(scaleY) + "," +
                gs().transDC(translateX) + "," +
                gs().transDC(translateY) +
                ")";
    }
}
