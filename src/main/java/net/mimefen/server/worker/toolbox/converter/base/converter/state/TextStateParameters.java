/*
 * Captures the text-related parts of a graphics state at one moment: the font, size, horizontal
 * scaling, spacings, rise, text matrix and CTM. From them it derives the text rendering matrix and
 * the displacements caused by adjustment values, word spacing and character spacing. Inline
 * displacements are measured by building the rendering matrix before and after shifting a copy of
 * the text matrix. They come out as a signed distance along x for horizontal fonts or along y for
 * vertical ones.
 */
package net.mimefen.server.worker.toolbox.converter.base.converter.state;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.Glyph;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.TextAdjustment;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarMatrix;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarRectangle;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDFontDescriptor;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.state.PDTextState;
import org.apache.pdfbox.util.Matrix;
import org.apache.pdfbox.util.Vector;
import org.jetbrains.annotations.NotNull;

public class TextStateParameters {

    @NotNull
    private final PDFont font;

    @NotNull
    private final PlanarMatrix textMatrix;

    @NotNull
    private final PlanarMatrix currentTransformationMatrix;

    @NotNull
    private final PlanarRectangle fontBBox;

    @NotNull
    private final PDFontDescriptor fontDescriptor;

    private final float fontSize;

    private final float horizontalScaling;

    private final float characterSpacing;

    private final float wordSpacing;

    private final float fontRise;

    private final boolean verticalFont;

    public TextStateParameters(@NotNull PDTextState textState, @NotNull PlanarMatrix textMatrix,
                               @NotNull PlanarMatrix currentTransformationMatrix) throws IOException {
        this.textMatrix = textMatrix;
        this.currentTransformationMatrix = currentTransformationMatrix;
        PDFont font = textState.getFont();

        // There may be no font set in graphics state, so we have to use "some" font like Helvetica
        if (font == null)
            font = PDType1Font.HELVETICA;

        this.fontDescriptor = font.getFontDescriptor();
        this.font = font;
        this.fontBBox = new PlanarRectangle(font.getBoundingBox());
        this.fontSize = textState.getFontSize();
        // Stored as a fraction, so a scaling of 100 gives 1.0 and 50 gives 0.5. Every later use
        // multiplies by this fraction.
        this.horizontalScaling = textState.getHorizontalScaling() / 100f;
        this.characterSpacing = textState.getCharacterSpacing();
        this.wordSpacing = textState.getWordSpacing();
        this.fontRise = textState.getRise();
        this.verticalFont = this.font.isVertical();
    }

    @NotNull
    public PDFont getPDFont() {
        return font;
    }

    @NotNull
    public PlanarMatrix getFontParameterMatrix() {
        // For example, size 12, scaling 0.5 and rise 2 give the matrix (6, 0, 0, 12, 0, 2).
        return new PlanarMatrix(new Matrix(fontSize * horizontalScaling, 0, 0, fontSize, 0, fontRise));
    }

    @NotNull
    public PlanarMatrix getCurrentTransformationMatrix() {
        return this.currentTransformationMatrix;
    }

    @NotNull
    public PlanarMatrix determineTextRenderingMatrix() {
        // The order is font parameters, then text matrix, then CTM. Matrix products do not
        // commute, so swapping the factors would place glyphs wrongly.
        return new PlanarMatrix(getFontParameterMatrix().toMatrix()
                .multiply(this.textMatrix.toMatrix())
                .multiply(this.currentTransformationMatrix.toMatrix()));
    }

    @NotNull
    public PlanarMatrix determinePositionVector(@NotNull Glyph glyph) {
        // Horizontal fonts need no per-glyph offset, so they get an identity matrix. Vertical
        // fonts are shifted by the font's position vector for the glyph code.
        if (!this.verticalFont)
            return new PlanarMatrix();

        Vector positionVector = this.font.getPositionVector(glyph.getGlyphCode());
        return new PlanarMatrix().translate(positionVector.getX(), positionVector.getY());
    }

    /**
     * Determines the signed distance by which the given inline translation moves the text rendering matrix.
     */
    @NotNull
    private TextAdjustment determineInlineAdjustment(double inlineTranslation) {
        // Text rendering matrix before and after applying the translation
        PlanarMatrix preAdjustment = new PlanarMatrix(determineTextRenderingMatrix());
        // The translation is applied to a copy, so the stored text matrix stays unchanged and the
        // instance can be reused for further glyphs.
        PlanarMatrix textMatrix = new PlanarMatrix(this.textMatrix);
        if (!this.verticalFont)
            textMatrix.translate(inlineTranslation * this.horizontalScaling, 0d); // the advance width has to be scaled
        else
            textMatrix.translate(0d, inlineTranslation);
        PlanarMatrix postAdjustment = new PlanarMatrix(getFontParameterMatrix().toMatrix()
                .multiply(textMatrix.toMatrix())
                .multiply(this.currentTransformationMatrix.toMatrix()));

        // Transform a unit rectangle with both matrices and compare the centers
        double rotation = preAdjustment.getRotationDegrees();
        // Both matrices map the same unit square. The distance between the two centers gives the
        // size of the shift in the CTM's target space, but without a sign.
        Rectangle2D unadjustedBounds = preAdjustment.apply(new Rectangle2D.Double(0, 0, 1, 1)).getBounds2D();
        Point2D unadjustedCenter = new Point2D.Double(unadjustedBounds.getCenterX(), unadjustedBounds.getCenterY());

        Rectangle2D adjustedBounds = postAdjustment.apply(new Rectangle2D.Double(0, 0, 1, 1)).getBounds2D();
        Point2D adjustedCenter = new Point2D.Double(adjustedBounds.getCenterX(), adjustedBounds.getCenterY());

        boolean deltaXNegative = adjustedCenter.getX() - unadjustedCenter.getX() < 0;
        boolean deltaYNegative = adjustedCenter.getY() - unadjustedCenter.getY() < 0;

        double distance = adjustedCenter.distance(unadjustedCenter);

        // Determine direction
        if (rotation >= 270 && (this.verticalFont && !deltaXNegative || !this.verticalFont && !deltaYNegative))
            distance *= -1;
        else if (rotation >= 180 && (this.verticalFont && deltaYNegative || !this.verticalFont && !deltaXNegative))
            distance *= -1;
        else if (rotation >= 90 && (this.verticalFont && deltaXNegative || !this.verticalFont && deltaYNegative))
            distance *= -1;
        else {
            if (this.verticalFont && !deltaYNegative || !this.verticalFont && deltaXNegative)
                distance *= -1;
        }

        // The signed distance goes on the inline axis only, x for horizontal fonts and y for
        // vertical fonts.
        return this.verticalFont ? new TextAdjustment(0d, distance) : new TextAdjustment(distance, 0d);
    }

    @NotNull
    public TextAdjustment determineTextAdjustment(double adjustmentValue) {
        // Adjustment values are thousandths of the font size with the sign flipped. A value of 250
        // at size 12 gives a translation of -3.
        double translation = -adjustmentValue / 1000 * this.fontSize;
        return determineInlineAdjustment(translation);
    }

    public double determineCharacterSpacing() {
        // Character spacing is scaled by the text matrix, horizontally also by the horizontal scaling
        return this.verticalFont ?
                this.textMatrix.getScalingFactors().getY() * this.characterSpacing :
                this.textMatrix.getScalingFactors().getX() * this.characterSpacing * this.horizontalScaling;
    }

    @NotNull
    public TextAdjustment determineWordSpacing(@NotNull Glyph glyph) {
        // Word spacing is applied to the space character only
        if (glyph.getUnicode().length() == 1 && glyph.getUnicode().codePointAt(0) == 32)
            return determineInlineAdjustment(this.wordSpacing);
        // Every non-space glyph gets a zero adjustment on both axes.
        return new TextAdjustment(0d, 0d);
    }

    public float getHorizontalScaling() {
        return horizontalScaling;
    }

    @NotNull
    public PlanarRectangle getFontBBox() {
        return fontBBox;
    }

    @NotNull
    public PDFontDescriptor getFontDescriptor() {
        return fontDescriptor;
    }
}
