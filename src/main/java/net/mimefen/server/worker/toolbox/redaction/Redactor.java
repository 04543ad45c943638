package net.mimefen.server.worker.toolbox.redaction;

import java.awt.Color;
import java.awt.geom.Line2D;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.parameter.schema.operation.BlackenType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.annotations.PDAnnotationRedact;
import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.pdf.coordinates.geometry.PDFQuadrilateral;
import net.mimefen.pdf.coordinates.geometry.PDFQuadrilateralPath;
import net.mimefen.pdf.coordinates.geometry.PolygonalSegment;
import net.mimefen.pdf.coordinates.geometry.PolygonalShape;
import net.mimefen.pdf.streams.tokenstream.content.PDFStreamContentExtractor;
import net.mimefen.pdf.streams.tokenstream.content.glyph.GlyphExtractor;
import net.mimefen.pdf.streams.tokenstream.content.image.ImageExtractor;
import net.mimefen.pdf.streams.tokenstream.content.path.PathExtractor;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.toolbox.redaction.content.AnnotationRedactionOperator;
import net.mimefen.server.worker.toolbox.redaction.content.ContentType;
import net.mimefen.server.worker.toolbox.redaction.content.GlyphRedactionOperator;
import net.mimefen.server.worker.toolbox.redaction.content.ImageRedactionOperator;
import net.mimefen.server.worker.toolbox.redaction.content.PathRedactionOperator;
import net.mimefen.server.worker.toolbox.redaction.content.RedactionRemoveOperator;
import net.mimefen.system.Constants;
import net.mimefen.system.image.ImageHelper;

import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.jetbrains.annotations.NotNull;

/**
 * This class initializes and executes the redaction process
 */
public class Redactor {

    @NotNull private final PDFDocument document;
    @NotNull private final BlackenType redactParameters;
    /**
     * Operators run in the order they were added, and each one sees the page as left by the
     * operators before it.
     */
    @NotNull private final List<RedactionOperator> redactionOperators = new ArrayList<>();

    /**
     * Initialize the redactor for the given pdf document.
     *
     * @param redactParameters redaction parameters
     * @param document         pdf document
     */
    public Redactor(@NotNull BlackenType redactParameters,
                    @NotNull PDFDocument document) {
        this.redactParameters = redactParameters;
        this.document = document;
    }

    /**
     * Redact the document.
     *
     * @throws ResultException redaction failed
     */
    public void redact() throws ResultException {
        /*
         * Use the components of the stream for further processing
         */
        for (PDFPage page : document.getPageTree()) {
            try {
                PDFStreamContentExtractor contentExtractor = new PDFStreamContentExtractor(page.getPage());

                // Copy content extraction operators to content extractor
                for (RedactionOperator redactionOperator : redactionOperators) {
                    // Content operators must be registered before processPage so that their
                    // extractors collect this page's content.
                    if (redactionOperator instanceof AbstractContentRedactionOperator<?>) {
                        contentExtractor.addContentExtractionOperator(((AbstractContentRedactionOperator<?>) redactionOperator).getContentExtractor());
                    }
                }

                // Execute content extraction operators
                contentExtractor.processPage(page.getPage());

                List<RedactionQuad> redactionQuads = new ArrayList<>();

                for (PDAnnotation annotation : page.getAnnotations()) {
                    if (!(annotation instanceof PDAnnotationRedact)) { // The annotation must be a redact annotation
                        continue; // Don't redact if annotation isn't a redact annotation
                    }

                    PDAnnotationRedact redactAnnotation = (PDAnnotationRedact) annotation;
                    PDFQuadrilateralPath quadPath = redactAnnotation.getQuadPoints();

                    // Annotations without quad points fall back to their rectangle, and those with
                    // neither are skipped entirely.
                    if (quadPath.isEmpty()) {
                        // If no quad points are specified render a quad path from the annotation rectangle
                        PDRectangle rectangle = redactAnnotation.getRectangle();
                        if (rectangle == null) {
                            continue; // Don't redact if annotation rectangle is not specified
                        }
                        quadPath = new PDFQuadrilateralPath(rectangle);
                    }

                    redactionQuads.add(new RedactionQuad(redactAnnotation, quadPath));
                }

                for (RedactionOperator redactionOperator : redactionOperators) {
                    // Every operator receives the same quad list; annotation removal happens here,
                    // before the cover fills are drawn.
                    redactionOperator.redactPage(page, redactionQuads);
                }

                // Draw redact annotations
                for (RedactionQuad redactionQuad : redactionQuads) {
                    // Fills are appended after content removal, so they cover the redacted area on
                    // top of the remaining content.
                    drawRedactAnnotation(redactionQuad, page);
                }
            } catch (IOException ex) {
                // The IOException cause is dropped here; processing stops at the first failing
                // page, and earlier pages stay modified.
                throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_REDACT_READ_ERROR));
            }
        }
    }

    /**
     * Draw redaction annotation
     *
     * @param redactionQuad the redaction quad
     * @param page          the page to draw the annotation
     * @throws ResultException error while draw process occurred
     */
    private void drawRedactAnnotation(@NotNull RedactionQuad redactionQuad, @NotNull PDFPage page) throws ResultException {
        /*
         *  Draw annotation
         */
        try (PDPageContentStream cos = new PDPageContentStream(document.getDocument(), page.getPage(),
                PDPageContentStream.AppendMode.APPEND, false, true)) {

            // Try to reset rendering state
            if (!redactionQuad.getQuadPath().isEmpty()) {
                PDExtendedGraphicsState defaultGraphicsState = new PDExtendedGraphicsState();
                defaultGraphicsState.setLineWidth(1F);
                defaultGraphicsState.setMiterLimit(10F);
                defaultGraphicsState.setOverprintMode(0F);
                defaultGraphicsState.setFlatnessTolerance(1F);
                defaultGraphicsState.setSmoothnessTolerance(0F);
                defaultGraphicsState.setStrokingAlphaConstant(1F);
                defaultGraphicsState.setNonStrokingAlphaConstant(1F);
                cos.setGraphicsStateParameters(defaultGraphicsState);
            }

            // Debug only - draw where actual content will be removed
            if (Constants.IS_DEBUG_REDACT) {
                for (RedactionOperator operator : redactionOperators) {
                    operator.renderDebugInformation(cos);
                }
            }

            // Iterate over rectangles of redact annotation
            for (PDFQuadrilateral quadrilateral : redactionQuad.getQuadPath()) {

                // The state is saved for each quadrilateral so that the colour choice does not
                // carry over to the next one.
                cos.saveGraphicsState();

                // Fill color: interior color of the annotation or black
                PDColor color = redactionQuad.getRedactAnnotation().getInteriorColor() != null ? redactionQuad.getRedactAnnotation().getInteriorColor() : ImageHelper.toPDColorRGB(Color.BLACK);
                if (Constants.IS_DEBUG_REDACT) {
                    cos.setStrokingColor(color); // Set color in prepare for draw
                } else {
                    cos.setNonStrokingColor(color); // Set color in prepare for fill
                }

                // Draw content fill
                for (PolygonalSegment segment : quadrilateral) {
                    boolean first = true;
                    for (PolygonalShape shape : segment) {
                        if (shape.isLine()) {
                            Line2D line = shape.getAsLine();
                            if (line != null) {
                                // Only the first line of a segment starts a new subpath; later
                                // lines continue from the last point reached.
                                if (first) {
                                    cos.moveTo(Double.valueOf(line.getX1()).floatValue(),
                                            Double.valueOf(line.getY1()).floatValue());
                                    first = false; // From now on creates a continuous path
                                }
                                cos.lineTo(Double.valueOf(line.getX2()).floatValue(),
                                        Double.valueOf(line.getY2()).floatValue());
                            }
                        }
                    }
                }
                // All segments of the quadrilateral are closed and filled together as a single
                // path.
                cos.closePath(); // Close drawn structure
                if (Constants.IS_DEBUG_REDACT) {
                    cos.stroke(); // Draw rectangle contours
                } else {
                    cos.fill(); // Make content in the frame invisible
                }
                cos.restoreGraphicsState();
            }
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_REDACT_WRITE_ERROR));
        }
    }

    /**
     * Adds a redaction operator to the redactor process.
     * @param contentType the kind of content to redact
     */
    public void addRedactionOperator(@NotNull ContentType contentType) {
        switch (contentType) {
            case IMAGES:
                redactionOperators.add(new ImageRedactionOperator(new ImageExtractor(), this.redactParameters, this.document));
                break;
            case PATHS:
                redactionOperators.add(new PathRedactionOperator(new PathExtractor(), this.redactParameters, this.document));
                break;
            case GLYPHS:
                redactionOperators.add(new GlyphRedactionOperator(new GlyphExtractor(), this.redactParameters, this.document));
                break;
            case ANNOTATION:
                redactionOperators.add(new AnnotationRedactionOperator(this.redactParameters, this.document));
                break;
            case REDACT_ANNOTATIONS:
                redactionOperators.add(new RedactionRemoveOperator(this.redactParameters, this.document));
                break;
            // Content types this method does not handle are ignored, and no operator is added.
            default: // Unknown content type
                break;
        }
    }
}
