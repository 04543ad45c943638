/*
 * Deletes glyphs whose bounds collide with redaction quadrilaterals from a page's text-showing
 * operators, and writes the changed content back to the page. redactPage flattens all quads and
 * calls removeCollidingGlyphs. That method walks each token line from the extractor and records
 * colliding glyphs in the shared removedGlyphs list. removeGlyphsFromTokenStream then rebuilds
 * that line's operator as TJ, keeping the surviving glyph bytes and adding numeric adjustments so
 * that later glyphs keep their place. renderDebugInformation reads the same list afterwards to
 * outline the removed glyphs in green.
 */
package net.mimefen.server.worker.toolbox.redaction.content;

import java.awt.Color;
import java.awt.geom.Line2D;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.parameter.schema.operation.BlackenType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.pdf.coordinates.geometry.PDFQuadrilateral;
import net.mimefen.pdf.coordinates.geometry.PolygonalChain;
import net.mimefen.pdf.coordinates.geometry.PolygonalSegment;
import net.mimefen.pdf.coordinates.geometry.PolygonalShape;
import net.mimefen.pdf.streams.tokenstream.COSToken;
import net.mimefen.pdf.streams.tokenstream.content.glyph.FontDetectionException;
import net.mimefen.pdf.streams.tokenstream.content.glyph.GlyphExtractor;
import net.mimefen.pdf.streams.tokenstream.content.glyph.TokenGlyphEntry;
import net.mimefen.pdf.streams.tokenstream.content.glyph.TokenLine;
import net.mimefen.pdf.streams.tokenstream.content.glyph.TokenLineEntry;
import net.mimefen.pdf.streams.tokenstream.content.glyph.TokenTextAdjustmentEntry;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.toolbox.redaction.AbstractContentRedactionOperator;
import net.mimefen.server.worker.toolbox.redaction.RedactionQuad;
import net.mimefen.system.image.ImageHelper;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSFloat;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSString;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import org.jetbrains.annotations.NotNull;

public class GlyphRedactionOperator extends AbstractContentRedactionOperator<GlyphExtractor> {

    /**
     * Glyphs removed during the current redactPage call. The list is cleared at the start of each
     * call, so debug rendering only shows the last page redacted.
     */
    @NotNull
    private final List<TokenGlyphEntry> removedGlyphs = new ArrayList<>();

    public GlyphRedactionOperator(@NotNull GlyphExtractor contentExtractor,
                                  @NotNull BlackenType redactParameters,
                                  @NotNull PDFDocument document) {
        super(contentExtractor, redactParameters, document);
    }

    @Override
    public void redactPage(@NotNull PDFPage page, @NotNull List<RedactionQuad> redactionQuadList) throws ResultException {
        this.removedGlyphs.clear();

        try {
            List<PDFQuadrilateral> quadPath = new ArrayList<>();
            // Quadrilaterals from every redaction quad go into one list, because a hit by any of
            // them removes the glyph.
            redactionQuadList.forEach(redactionQuad -> quadPath.addAll(redactionQuad.getQuadPath().getQuadrilaterals()));

            // The page content is only rewritten when at least one text line was changed.
            if (removeCollidingGlyphs(getContentExtractor(), quadPath))
                writeToPage(page);

        } catch (FontDetectionException ex) {
            throw new ResultException(Result.build(Error.TOOLBOX_REDACT_UNKNOWN_FONT));
        } catch (IOException ex) {
            throw new ResultException(Result.build(Error.TOOLBOX_REDACT_READ_ERROR));
        }

    }

    private boolean removeCollidingGlyphs(@NotNull GlyphExtractor contentExtractor,
                                          @NotNull List<PDFQuadrilateral> quadPath) throws IOException, FontDetectionException {

        boolean updateContentStream = false;

        for (TokenLine tokenLine : contentExtractor.getTokenContents()) {

            for (TokenLineEntry tokenLineEntry : tokenLine) {

                TokenGlyphEntry glyph = tokenLineEntry instanceof TokenGlyphEntry ?
                        (TokenGlyphEntry) tokenLineEntry : null;

                if (glyph == null)
                    continue;

                PolygonalChain glyphBounds = glyph.getGlyphBounds();

                for (PDFQuadrilateral redactPath : quadPath) {
                    // The collision ratio parameter is a percentage, so a value of 50 is passed on
                    // as 0.5.
                    if (glyphBounds.isColliding(redactPath, getRedactParameters().getCollisionRatio() / 100f)) {
                        removedGlyphs.add(glyph);
                        // The whole accumulated list is passed in, but only entries belonging to
                        // this line match. A line with several hits is rebuilt once per hit, each
                        // time from its full entry list, so the last rebuild drops them all.
                        if (removeGlyphsFromTokenStream(tokenLine, removedGlyphs))
                            updateContentStream = true;
                        // Stops testing further quads, so a glyph is recorded only once.
                        break;
                    }
                }
            }
        }

        return updateContentStream;
    }

    private boolean removeGlyphsFromTokenStream(@NotNull TokenLine tokenLine,
                                                @NotNull List<TokenGlyphEntry> removedGlyphs) throws IOException {

        if (removedGlyphs.isEmpty())
            return false;

        //check only one operand exists
        if (tokenLine.getContainingOperator() == null || tokenLine.getContainingOperator().getHead().size() != 1)
            throw new IOException("unsupported operands detected");

        //set operator to `TJ`
        COSToken operator = tokenLine.getContainingOperator().getOperator();
        // The operator becomes TJ, because only TJ accepts an array of strings mixed with numbers;
        // the implicit move to the next line of ' is kept as a T* before the operand.
        if (operator.isOperator(COSName.getPDFName("'")))
            tokenLine.getContainingOperator().getHead().get(0).createAndInsert(Operator.getOperator("T*"), false);
        // The " operator carries three operands and is rejected by the check above. After the
        // first rebuild the operator is already TJ, so the T* is inserted only once.
        operator.setToken(COSName.getPDFName("TJ"));
        operator.setOperator(Operator.getOperator("TJ"));

        //set operands to corrected array
        COSToken content = tokenLine.getContainingOperator().getHead().get(0);
        // value collects the new TJ array. disposition holds a pending numeric adjustment, and
        // bytes holds the encoded codes of kept glyphs since the last flush.
        COSArray value = new COSArray();
        float disposition = 0f;
        byte[] bytes = new byte[0];

        for (TokenLineEntry lineEntry : tokenLine) {
            if (lineEntry instanceof TokenTextAdjustmentEntry) {
                TokenTextAdjustmentEntry move = (TokenTextAdjustmentEntry) lineEntry;
                // Pending glyph bytes are flushed before an adjustment, so the array keeps the
                // original order of text and spacing.
                if (bytes.length > 0) {
                    //Create new string
                    COSString string = new COSString(bytes);
                    bytes = new byte[0];

                    value.add(string);
                }

                // Consecutive adjustments and removed-glyph widths are summed into a single
                // number.
                disposition += move.getTextAdjustment();
            } else if (lineEntry instanceof TokenGlyphEntry) {
                TokenGlyphEntry glyph = (TokenGlyphEntry) lineEntry;

                if (removedGlyphs.contains(lineEntry)) {
                    if (bytes.length > 0) {
                        //Create new string
                        COSString string = new COSString(bytes);
                        bytes = new byte[0];

                        value.add(string);
                    }

                    // A removed glyph's width is subtracted, so that the following glyphs do not
                    // shift left. For example, a pending adjustment of -120 followed by a removed
                    // glyph of width 500 gives -620. If the font or codepoint is missing, no
                    // compensation is made.
                    if (glyph.getFont() != null && glyph.getCodepoint() != null) {
                        //Annotate disposition
                        disposition -= glyph.getFont().getWidthFromFont(glyph.getCodepoint());
                    }

                } else {
                    // A pending adjustment is only written when it is nonzero, and always before
                    // the kept glyph that follows it.
                    if (disposition != 0) {
                        //Create new disposition
                        value.add(new COSFloat(disposition));
                        disposition = 0f;
                    }
                    bytes = ArrayUtils.addAll(bytes, glyph.encode());
                }
            }
        }
        // Trailing bytes and a trailing nonzero adjustment are flushed after the loop, so the end
        // of the line is not lost.
        if (bytes.length > 0) {
            //Create new string
            COSString string = new COSString(bytes);

            value.add(string);
        }
        if (disposition != 0) {
            //Create new disposition
            value.add(new COSFloat(disposition));
        }

        // The line's single operand is replaced in place by the rebuilt array.
        content.setToken(value);

        return true;
    }

    @Override
    public void renderDebugInformation(PDPageContentStream pdPageContentStream) throws ResultException {

        try {
            for (TokenGlyphEntry entry : this.removedGlyphs) {
                PolygonalChain chain = entry.getGlyphBounds();

                // The graphics state is set before saveGraphicsState, so it stays in effect in the
                // stream after restoreGraphicsState.
                if (!chain.isEmpty()) {
                    PDExtendedGraphicsState defaultGraphicsState = new PDExtendedGraphicsState();
                    defaultGraphicsState.setLineWidth(1f);
                    defaultGraphicsState.setMiterLimit(10f);
                    defaultGraphicsState.setOverprintMode(0f);
                    defaultGraphicsState.setFlatnessTolerance(1f);
                    defaultGraphicsState.setSmoothnessTolerance(0f);
                    defaultGraphicsState.setStrokingAlphaConstant(1f);
                    defaultGraphicsState.setNonStrokingAlphaConstant(1f);
                    pdPageContentStream.setGraphicsStateParameters(defaultGraphicsState);
                }

                pdPageContentStream.saveGraphicsState();
                PDColor color = ImageHelper.toPDColorRGB(Color.GREEN);
                pdPageContentStream.setStrokingColor(color);

                for (PolygonalSegment segment : chain) {

                    // Each segment starts a new subpath at the start point of its first line.
                    // Shapes that are not lines, and null lines, are skipped.
                    boolean first = true;
                    for (PolygonalShape shape : segment) {
                        if (shape.isLine()) {
                            Line2D line = shape.getAsLine();

                            if (line == null)
                                continue;

                            if (first) {
                                pdPageContentStream.moveTo(Double.valueOf(line.getX1()).floatValue(), Double.valueOf(line.getY1()).floatValue());
                                first = false;
                            }
                            pdPageContentStream.lineTo(Double.valueOf(line.getX2()).floatValue(), Double.valueOf(line.getY2()).floatValue());
                        }
                    }
                }

                // Closes and strokes the outline once per removed glyph, inside a saved state so
                // that the green stroke color does not leak.
                pdPageContentStream.closePath();
                pdPageContentStream.stroke();
                pdPageContentStream.restoreGraphicsState();

            }
        } catch (FontDetectionException ex) {
            // Reading glyph bounds can fail on font detection, and that failure is reported as an
            // unknown-font error.
            throw new ResultException(Result.build(Error.TOOLBOX_REDACT_UNKNOWN_FONT));
        } catch (IOException ex) {
            throw new ResultException(Result.build(Error.TOOLBOX_REDACT_WRITE_ERROR));
        }
    }
}
