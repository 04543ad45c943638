package net.mimefen.server.worker.toolbox.converter.base.pdf.material.text;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.converter.state.TextStateParameters;
import net.mimefen.server.worker.toolbox.converter.base.material.text.FontDescriptor;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.PDFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.PDFFontPaint;
import net.mimefen.server.worker.toolbox.converter.toolkit.MathUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarLine;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarMatrix;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarRectangle;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Text section containing segments
 */
public class Text implements Iterable<TextSegment> {
    /**
     * Lowest valid matrix width or height
     */
    private static final double MIN_DISTANCE_TO_ZERO = 0.0001;

    /**
     * Media box for current page
     */
    @NotNull
    private final PlanarRectangle mediaBox;
    /**
     * Received segments
     */
    @NotNull
    private final List<TextSegment> segments = new ArrayList<>();
    /**
     * Whether the next request starts a new segment
     */
    private boolean forceNewSegment = false;
    /**
     * Current char spacing state
     */
    @Nullable
    private CharSpacing currentCharSpacing;

    /**
     * The media box height is used to flip y from PDF bottom-up into top-down coordinates for new
     * segments.
     */
    public Text(@NotNull PlanarRectangle mediaBox) {
        this.mediaBox = mediaBox;
    }

    /**
     * Takes effect on the next getCurrentSegment call and is reset there.
     */
    public void forceNewSegment() {
        forceNewSegment = true;
    }

    @NotNull
    public TextSegment appendGlyphs(@NotNull PDFFontPaint fontPaint,
                                    @NotNull TextStateParameters textStateParameters,
                                    @NotNull Glyph... textElements) throws IOException {
        /* Get current or create new segment */
        TextSegment currentSegment = getCurrentSegment(fontPaint, textStateParameters);
        /* Append received text elements */
        for (Glyph glyph : textElements) {
            currentSegment.append(glyph);
            /* Append word element to detect necessary spacing resets */
            appendWordSpacing(fontPaint, textStateParameters, glyph);
        }
        return currentSegment;
    }

    @NotNull
    public TextSegment appendTextAdjustment(@NotNull PDFFontPaint fontPaint,
                                            @NotNull TextStateParameters textStateParameters,
                                            double textAdjustment) throws IOException {
        /* Get current or create new segment */
        TextSegment currentSegment = getCurrentSegment(fontPaint, textStateParameters);
        /* Append received adjustment */
        return currentSegment.append(textStateParameters.determineTextAdjustment(textAdjustment));
    }

    @NotNull
    private TextSegment appendWordSpacing(@NotNull PDFFontPaint fontPaint,
                                          @NotNull TextStateParameters textStateParameters,
                                          @NotNull Glyph possibleWordDivider) throws IOException {
        /* Get current or create new segment */
        TextSegment currentSegment = getCurrentSegment(fontPaint, textStateParameters);
        TextAdjustment textAdjustment = textStateParameters.determineWordSpacing(possibleWordDivider);
        /* Only append a spacing adjustment if it actually moves the text */
        if (textAdjustment.getTranslation().getX() != 0 || textAdjustment.getTranslation().getY() != 0) {
            currentSegment.append(textAdjustment);
        }
        return currentSegment;
    }

    @NotNull
    public TextSegment getCurrentSegment(@NotNull PDFFontPaint fontPaint,
                                         @NotNull TextStateParameters textStateParameters) throws IOException {
        TextSegment currentSegment = null;
        /* Get current character spacing */
        double textStateCharSpacing = MathUtils.floor(textStateParameters.determineCharacterSpacing(), 2);
        /* Continue with the last segment, if there is one */
        if (!segments.isEmpty()) {
            currentSegment = segments.get(segments.size() - 1);
            /* Only throw a new character spacing transformation in case the */
            /* spacing changed */
            if (currentCharSpacing == null || currentCharSpacing.getSpacing() != textStateCharSpacing) {
                currentCharSpacing = new CharSpacing(textStateCharSpacing);
                currentSegment.append(currentCharSpacing);
            }
        }
        /* Check if old row state was discarded or if there are no segments yet */
        if (segments.isEmpty() || forceNewSegment) {
            /* Switch discard hint off again */
            forceNewSegment = false;
            /* Create new segment */
            currentSegment = newSegment(fontPaint, textStateParameters);
            /* Properly initialize character spacing for next usage */
            currentCharSpacing = new CharSpacing(textStateCharSpacing);
            currentSegment.append(currentCharSpacing);
        }
        return currentSegment;
    }

    /**
     * Create new segment
     *
     * @param fontPaint           PDF font paint
     * @param textStateParameters Received text state
     * @return New Segment
     */
    @NotNull
    private TextSegment newSegment(@NotNull PDFFontPaint fontPaint,
                                   @NotNull TextStateParameters textStateParameters) throws IOException {
        /* Get current text rendering matrix */
        PlanarMatrix textRenderingMatrix = textStateParameters.determineTextRenderingMatrix();
        /* Get font size */
        PlanarTuple fontSize = textRenderingMatrix.getScalingFactors();
        // Near-zero scaling is replaced by 1 to avoid division by zero in horizontalScale below.
        fontSize.setX(MathUtils.isInZeroDistance(fontSize.getX(), MIN_DISTANCE_TO_ZERO) ? 1 : fontSize.getX());
        fontSize.setY(MathUtils.isInZeroDistance(fontSize.getY(), MIN_DISTANCE_TO_ZERO) ? 1 : fontSize.getY());
        /* Get font scaling factor */
        double horizontalScale = fontSize.getX() / fontSize.getY();
        /* Set up the font state and size for it to be able to calculate ascend and descend correctly */
        fontPaint.setFontSize(fontSize.getY());
        /* Font metrics */
        FontDescriptor descriptor = ((PDFFont) fontPaint.getFont()).getFontDescriptor();
        int unitsPerEm = descriptor.getUnitsPerEm();
        double ascend = descriptor.getAscend();
        // Only half the line gap is added above the baseline.
        double lineGap = descriptor.getLineGap() / 2d;
        double ascendHeight = fontSize.getY();
        /* Use the font metrics unless both values are negative */
        if (ascend >= 0 || lineGap >= 0) {
            ascendHeight = ((ascend + lineGap) / unitsPerEm) * fontSize.getY();
        }
        /* Calculate pre rotation offset */
        PlanarLine ascendVector = new PlanarLine(
                new PlanarTuple(0, 0),
                new PlanarTuple(0, ascendHeight)
        ).rotateAround(-textRenderingMatrix.getRotationDegrees(), new PlanarTuple(0, 0));
        /* Get normalized text rendering matrix */
        PlanarMatrix normalizedMatrix = new PlanarMatrix();
        PlanarTuple translation = textRenderingMatrix.getTranslationOperands();
        /* Translate new matrix's e and f component and offset with ascend */
        normalizedMatrix.translate(
                translation.getX() - ascendVector.getSecondPoint().getX(),
                mediaBox.getHeight() - translation.getY() - ascendVector.getSecondPoint().getY()
        );
        /* Rotate new matrix */
        normalizedMatrix.rotate(-textRenderingMatrix.getRotationDegrees());
        /* Scale horizontally */
        normalizedMatrix.scale(MathUtils.isInZeroDistance(horizontalScale, MIN_DISTANCE_TO_ZERO) ? 1 : horizontalScale, 1);
        /* Copy some Matrix parameters */
        PlanarMatrix segmentMatrix = new PlanarMatrix().concatenate(normalizedMatrix);
        /* Create implicit new BT element */
        TextSegment newLine = new TextSegment(segmentMatrix, fontPaint, textStateParameters);
        /* Save new segment to collection */
        segments.add(newLine);
        return newLine;
    }

    /**
     * @return Whether this text section is empty
     */
    public boolean isEmpty() {
        return segments.isEmpty();
    }

    @NotNull
    public List<TextSegment> getSegments() {
        return segments;
    }

    @Override
    @NotNull
    public Iterator<TextSegment> iterator() {
        return segments.iterator();
    }
}
