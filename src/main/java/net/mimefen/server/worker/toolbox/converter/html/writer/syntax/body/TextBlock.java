package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.material.text.FontDescriptor;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.paint.PDFPaint;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.paint.PDFPaintPalette;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.PDFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.CharSpacing;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.Glyph;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.Text;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.TextAdjustment;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.TextElement;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.TextSegment;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.url.GlyphURL;
import net.mimefen.server.worker.toolbox.converter.base.resource.PreparedFileResource;
import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.AbstractHtmlElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.attribute.HtmlAttribute;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSColorRGBA;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSMatrix;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSStyle;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSUtils;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.ErrorCode;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.NumberFormat;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.Unit;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarMatrix;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the texts of a page as selectable HTML text: every text segment becomes a positioned paragraph in its font and
 * size, holding spans (or anchors for detected URLs) of equally styled glyphs. The texts are written on
 * {@link #terminate()}, when the fonts of the document are known.
 */
public class TextBlock extends AbstractHtmlElement {

    /**
     * Collected until terminate and cleared after writing, so a second terminate writes nothing
     * twice.
     */
    @NotNull
    private final List<Text> texts = new ArrayList<>();

    /**
     * @param document  HTML document
     * @param translate translation of the block from the top left of the page
     */
    public TextBlock(@NotNull HtmlDocument document, @NotNull PlanarTuple translate) {
        super(document, "div");
        setAttribute(HtmlAttribute.CLASS.toAttribute("text-block"));
        setAttribute(HtmlAttribute.STYLE.toAttribute(CSSUtils.determineTranslationFromTop(translate,
                document.getConverterOptions().getOutputResolution())));
    }

    /**
     * Adds a text to this block.
     *
     * @param text the text
     * @return this block
     */
    @NotNull
    public TextBlock appendText(@NotNull Text text) {
        texts.add(text);
        return this;
    }

    /**
     * Writes the texts; a segment that cannot be written is reported as missing text.
     */
    @Override
    public void terminate() throws IOException {
        // A segment that fails is reported and skipped; the remaining segments are still written.
        for (Text text : texts) {
            for (TextSegment segment : text) {
                try {
                    appendChild(createSegment(segment));
                } catch (IOException ex) {
                    getDocument().getConverterOptions().getReport().missingContent(ErrorCode.OUTPUT_TEXT_MISSING, ex,
                            "A text segment could not be written.");
                }
            }
        }
        texts.clear();
    }

    /**
     * Converts a length of the PDF to output pixels.
     */
    @NotNull
    private String toPixels(double pdfLength) {
        return NumberFormat.HTML_DECIMAL_FORMAT.format(
                CSSUtils.convertResolution(pdfLength, getDocument().getConverterOptions().getOutputResolution()))
                + Unit.PX;
    }

    @NotNull
    private GenericContainerElement createSegment(@NotNull TextSegment segment) throws IOException {
        PDFFont<?> font = segment.getSegmentFont().getFont();
        GenericContainerElement paragraph = new GenericContainerElement(getDocument(), "p");
        paragraph.setAttribute(HtmlAttribute.CLASS.toAttribute("text-segment"));

        // The segment matrix places the top left of the line in PDF units; only its translation is scaled to pixels.
        PlanarMatrix matrix = segment.getSegmentMatrix();
        // The cast avoids integer division. At 96 dpi the scale is 1.333 rather than 1, and at 144
        // dpi a translation of (100, 50) becomes (200, 100).
        double scale = (double) getDocument().getConverterOptions().getOutputResolution() / 72d;
        PlanarTuple translation = matrix.getTranslationOperands();
        List<CSSStyle> styles = new ArrayList<>();
        // The font size below is already in pixels. Scaling the matrix operands as well would
        // apply the resolution twice.
        styles.add(new CSSStyle(StyleInstruction.TRANSFORM, new CSSMatrix(new PlanarMatrix(matrix.getScalingOperands(),
                matrix.getShearOperands(), new PlanarTuple(translation.getX() * scale, translation.getY() * scale)))));
        styles.add(new CSSStyle(StyleInstruction.FONT_FAMILY, determineFontFamily(font)));
        styles.add(new CSSStyle(StyleInstruction.FONT_SIZE, toPixels(segment.getSegmentFont().getFontSize())));
        // Bold and italic are taken from the descriptor only for standard fonts without a
        // replacement. All other fonts get no weight or style property.
        if (font.isStandardFont() && font.getReplacementFont() == null) {
            FontDescriptor descriptor = font.getFontDescriptor();
            if (descriptor.isBold()) {
                styles.add(new CSSStyle(StyleInstruction.FONT_WEIGHT, "bold"));
            }
            if (descriptor.isItalic()) {
                styles.add(new CSSStyle(StyleInstruction.FONT_STYLE, "italic"));
            }
        }
        paragraph.setAttribute(HtmlAttribute.STYLE.toAttribute(styles.toArray(new CSSStyle[0])));

        boolean rawCodepoints = font.isStandardFont() && font.getFontDescriptor().isUseRawCodepoints();
        boolean createLinks = getDocument().getConverterOptions().flags().isCreateLinksFromContent();
        // Offsets along the line are in page units; the paragraph is scaled horizontally, so they are divided by it.
        double horizontalScale = matrix.getScalingFactors().getX() == 0 ? 1 : matrix.getScalingFactors().getX();

        // Run state: the open span or anchor, with its color and URL. pendingOffset collects
        // adjustments not yet applied; letterSpacing holds for all later runs of this segment.
        GlyphTarget target = null;
        String targetColor = null;
        GlyphURL targetURL = null;
        double pendingOffset = 0;
        double letterSpacing = 0;
        for (TextElement element : segment) {
            // Closes the open run, so the next glyph starts a new run with the new spacing.
            if (element instanceof CharSpacing) {
                letterSpacing = ((CharSpacing) element).getSpacing();
                target = finish(target);
            } else if (element instanceof TextAdjustment) {
                // Adjustments add up until the next glyph, which opens a run carrying the sum. For
                // example, -2 then -3 give a margin of -5 divided by the horizontal scale.
                pendingOffset += ((TextAdjustment) element).getTranslation().getX();
                target = finish(target);
            } else if (element instanceof Glyph) {
                Glyph glyph = (Glyph) element;
                // The char cast keeps only the low 16 bits of the glyph code.
                String text = rawCodepoints ? String.valueOf((char) glyph.getGlyphCode()) : glyph.getUnicode();
                // An empty glyph neither closes the run nor uses up the pending offset.
                if (text.isEmpty()) {
                    continue;
                }
                CSSColorRGBA color = new CSSColorRGBA(determinePaint(glyph.getGlyphPalette()).toSimpleColor());
                GlyphURL url = createLinks ? glyph.getContainingURL() : null;
                // A change of color or URL starts a new run. URLs are compared by identity, so
                // only glyphs of the same URL object share an anchor.
                if (target == null || !color.toString().equals(targetColor) || url != targetURL) {
                    // The returned null is not needed here, because target is replaced below.
                    finish(target);
                    target = url != null
                            ? new AnchorElement(getDocument(), url, null, null)
                            : new TextSpan(getDocument());
                    List<CSSStyle> targetStyles = new ArrayList<>();
                    targetStyles.add(new CSSStyle(StyleInstruction.COLOR, color));
                    // Only the first run after an adjustment gets the margin; pendingOffset is
                    // reset below.
                    if (pendingOffset != 0) {
                        targetStyles.add(new CSSStyle(StyleInstruction.MARGIN_LEFT, toPixels(pendingOffset / horizontalScale)));
                    }
                    // Letter spacing is not reset, so every run after a CharSpacing repeats it.
                    if (letterSpacing != 0) {
                        targetStyles.add(new CSSStyle(StyleInstruction.LETTER_SPACING, toPixels(letterSpacing / horizontalScale)));
                    }
                    target.setAttribute(HtmlAttribute.STYLE.toAttribute(targetStyles.toArray(new CSSStyle[0])));
                    paragraph.appendChild(target);
                    targetColor = color.toString();
                    targetURL = url;
                    pendingOffset = 0;
                }
                target.append(text);
            }
        }
        finish(target);
        return paragraph;
    }

    /**
     * Fixes the content of the glyph target.
     *
     * @return null, as no target is open afterwards
     */
    @Nullable
    private static GlyphTarget finish(@Nullable GlyphTarget target) {
        if (target != null) {
            target.finalizeContent();
        }
        return null;
    }

    /**
     * Stroked-only text shows in its stroke color, all other text in its fill color.
     */
    @NotNull
    private static PDFPaint<?> determinePaint(@NotNull PDFPaintPalette palette) {
        return palette.getPurpose().isStroke() && !palette.getPurpose().isFill()
                ? palette.getStrokePaint()
                : palette.getFillPaint();
    }

    /**
     * The family the font is declared under in the document style: its replacement font, the embedded font, or for
     * other standard fonts their own name.
     */
    @NotNull
    private static String determineFontFamily(@NotNull PDFFont<?> font) throws IOException {
        String family;
        PreparedFileResource replacement = font.getReplacementFont();
        if (replacement != null) {
            family = replacement.getExtractFileName().getFixedReferenceName();
        } else if (!font.isStandardFont() && font.getRawData().length != 0) {
            family = font.getUniqueResourceName();
        } else {
            family = font.getFontDescriptor().getName();
        }
        // Apostrophes are removed so the name cannot end the CSS string. "O'Font" becomes
        // "'OFont', sans-serif".
        return "'" + family.replace("'", "") + "', sans-serif";
    }

    /**
     * A run of equally styled glyphs.
     */
    private static class TextSpan extends AbstractGlyphTarget {

        TextSpan(@NotNull HtmlDocument document) {
            super(document, "span");
            setAttribute(HtmlAttribute.CLASS.toAttribute("text-span"));
        }

        /**
         * The content is written by finalizeContent.
         */
        @Override
        public void terminate() {
            // Content added to the span is written only when finalized, here or by finish.
            finalizeContent();
        }
    }
}
