/*
 * Builds token lines from the text objects of a content stream. A BT operator is remembered, and
 * beginText opens a fresh TokenLine. The glyph and positioning callbacks then append glyph entries
 * and kerning adjustments to the current line. updateCurrentTokenLine splits the line whenever the
 * stream operator producing the text changes, so each line carries the entries of one containing
 * operator. ET stamps the terminal operator onto the operator in context.
 */
package net.mimefen.pdf.streams.tokenstream.content.glyph;

import java.util.List;

import net.mimefen.pdf.cos.ExtendedCOSName;
import net.mimefen.pdf.streams.tokenstream.COSOperator;
import net.mimefen.pdf.streams.tokenstream.content.AbstractContentExtractionOperator;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType3Font;
import org.apache.pdfbox.pdmodel.graphics.state.PDTextState;
import org.apache.pdfbox.util.Matrix;
import org.apache.pdfbox.util.Vector;
import org.jetbrains.annotations.NotNull;

public class GlyphExtractor extends AbstractContentExtractionOperator<TokenLine> {

    @Override
    public boolean processOperator(@NotNull COSOperator operator, @NotNull List<COSBase> operands) {
        // BT only marks the current operator; the line itself is opened later by beginText.
        if (ExtendedCOSName.BEGIN_TEXT_CONTENT.getName().equals(operator.getOperatorName())) {
            setCurrentOperator(operator);
        } else if (hasCurrentOperator() && ExtendedCOSName.END_TEXT_CONTENT.getName().equals(operator.getOperatorName())) {
            COSOperator currentStreamOperator = getCurrentContextStreamOperator();
            if (currentStreamOperator != null) {
                currentStreamOperator.setTerminalOperator(operator.getOperator());
            }
            return false;
        }
        return true;
    }

    @Override
    public void beginText() {
        // Every text object starts its own line, which becomes the target of later glyphs and
        // adjustments.
        TokenLine currentTokenLine = new TokenLine();
        setCurrentTokenContent(currentTokenLine);
        addTokenContent(currentTokenLine);
    }

    @Override
    public void applyTextAdjustment(float tx, float ty) {
        // Split or attach the line first, so the adjustment lands in the line of the operator that
        // caused it.
        updateCurrentTokenLine();
        if (getContext() != null && getCurrentTokenContent() != null) {
            PDTextState textState = getContext().getGraphicsState().getTextState();
            float fontSize = textState.getFontSize();
            float horizontalScaling = textState.getHorizontalScaling() / 100f;
            PDFont font = textState.getFont();
            // The displacement is turned back into thousandths of text space units with the sign
            // flipped, matching TJ array numbers. For a horizontal font with tx = -2.4, size 12
            // and scaling 100 (factor 1), adjustment = 2.4 * 1000 / 12 / 1 = 200. Vertical fonts
            // use ty and ignore horizontal scaling.
            final float adjustment;
            if (font != null && font.isVertical()) {
                adjustment = -ty * 1000f / fontSize;
            } else {
                adjustment = -tx * 1000f / fontSize / horizontalScaling;
            }
            TokenTextAdjustmentEntry move = new TokenTextAdjustmentEntry();
            move.setTextAdjustment(adjustment);
            getCurrentTokenContent().addLineEntry(move);
        }
    }

    @Override
    public void showGlyph(@NotNull Matrix textRenderingMatrix, @NotNull PDFont font, int code, @NotNull String unicode, @NotNull Vector displacement) {
        // Glyphs arriving before any beginText have no line and are dropped.
        if (getCurrentTokenContent() != null) {
            // Type 3 glyphs get a subclass whose bounding path is read from the glyph procedure
            // rather than from font metrics.
            if (font instanceof PDType3Font) {
                Type3TokenGlyphEntry type3TokenGlyph = new Type3TokenGlyphEntry();
                type3TokenGlyph.setCodepoint(code);
                type3TokenGlyph.setFont(font);
                type3TokenGlyph.setTextRenderingMatrix(textRenderingMatrix);
                getCurrentTokenContent().addLineEntry(type3TokenGlyph);
            } else {
                TokenGlyphEntry tokenGlyph = new TokenGlyphEntry();
                tokenGlyph.setCodepoint(code);
                tokenGlyph.setFont(font);
                tokenGlyph.setTextRenderingMatrix(textRenderingMatrix);
                getCurrentTokenContent().addLineEntry(tokenGlyph);
            }
        }
    }

    @Override
    public void showText(@NotNull byte[] string) {
        // No bytes are stored; the call only ties the current line to the operator showing the
        // text before its glyphs arrive.
        updateCurrentTokenLine();
    }

    /**
     * Keeps each line bound to a single stream operator. A line owned by a different operator is
     * replaced by a new one, and an unowned line adopts the current operator. Both checks run in
     * order, so a freshly split line is claimed at once.
     */
    private void updateCurrentTokenLine() {
        COSOperator operator = getCurrentContextStreamOperator();
        if (getCurrentTokenContent() != null && getCurrentTokenContent().getContainingOperator() != null && operator != null && !getCurrentTokenContent().getContainingOperator().equals(operator)) {
            // the current line belongs to another operator: start a new line
            TokenLine currentTokenLine = new TokenLine();
            setCurrentTokenContent(currentTokenLine);
            addTokenContent(currentTokenLine);
        }
        if (getCurrentTokenContent() != null && getCurrentTokenContent().getContainingOperator() == null && operator != null) {
            // default case
            getCurrentTokenContent().setContainingOperator(operator);
        }
    }
}
