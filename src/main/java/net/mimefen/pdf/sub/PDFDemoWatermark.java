/*
 * Stamps a translucent light-grey text diagonally across the centre of every page, once per
 * document. A custom document-information entry serves as the marker. drawDemoText skips a
 * document that already carries it; otherwise it writes the marker and then appends the drawing to
 * each page's content.
 */
package net.mimefen.pdf.sub;

import java.awt.Color;
import java.io.IOException;
import java.util.UUID;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDPageTree;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import org.apache.pdfbox.util.Matrix;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * helper class to add a watermark on a pdf document.
 */
public final class PDFDemoWatermark {

    private static final Logger LOGGER = LoggerFactory.getLogger(PDFDemoWatermark.class);

    private static final String DEMO_TEXT = "mimeFen Demo Version";
    private static final String DEMO_MARKER_NAME = "Demo";
    /**
     * Random hex string made once when the class loads, so a document counts as already stamped
     * only if stamped since that load.
     */
    private static final String DEMO_MARKER_VALUE = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase();

    private final PDDocument pdDocument;

    private PDFDemoWatermark(PDDocument pdDocument) {
        this.pdDocument = pdDocument;
    }

    /**
     * add a demo watermark to every page of the given pdf.
     *
     * @param pdDocument PDF to work with
     * @return true on success, false otherwise
     */
    public static boolean addDemoWatermark(PDDocument pdDocument) {
        PDFDemoWatermark pdfDemoWatermark = new PDFDemoWatermark(pdDocument);
        return pdfDemoWatermark.drawDemoText();
    }

    private boolean hasDemoMarker() {
        PDDocumentInformation pdfDocInfo = pdDocument.getDocumentInformation();
        String demoValue = pdfDocInfo.getCustomMetadataValue(DEMO_MARKER_NAME);
        return demoValue != null && demoValue.equalsIgnoreCase(DEMO_MARKER_VALUE);
    }

    private void setDemoMarker() {
        PDDocumentInformation pdfDocInfo = pdDocument.getDocumentInformation();
        if (pdfDocInfo != null) {
            pdfDocInfo.setCustomMetadataValue(DEMO_MARKER_NAME, DEMO_MARKER_VALUE);
        }
    }

    private boolean drawDemoText() {
        if (pdDocument == null) {
            return false;
        }

        try {
            // An already-stamped document counts as success without drawing again; for others the
            // marker is written before any page is drawn.
            if (hasDemoMarker()) {
                return true;
            }

            setDemoMarker();

            Color color = new Color(0.8F, 0.8F, 0.8F);

            PDPageTree pageList = pdDocument.getPages();

            for (PDPage page : pageList) {
                // add watermark on existing page
                PDExtendedGraphicsState extendedGraphicsState = new PDExtendedGraphicsState();
                extendedGraphicsState.setNonStrokingAlphaConstant(0.7f);
                PDType1Font font = PDType1Font.HELVETICA;

                PDRectangle pageSize = page.getMediaBox();

                // get font size for normal text space
                float titleWidth = font.getStringWidth(DEMO_TEXT) / 1000.0f;
                // The font size makes the text exactly as long as the smaller page side: on a 595
                // by 842 page, fontSize = 595 / titleWidth, so titleWidth * fontSize = 595.
                float fontWidth = pageSize.getWidth() / titleWidth;
                float fontHeight = pageSize.getHeight() / titleWidth;
                float fontSize = Math.min(fontWidth, fontHeight); // the smaller size (width or height) for a page
                titleWidth = titleWidth * fontSize;
                float titleHeight = font.getFontDescriptor().getFontBoundingBox().getHeight() / 1000.0f * fontSize;

                //get lower left corner of demo text
                float xPos = pageSize.getWidth() / 2.0f - (titleWidth / 2.0f);
                float yPos = pageSize.getHeight() / 2.0f - (titleHeight / 2.0f);

                // APPEND keeps the page's existing content. The last flag resets the graphics
                // context, so earlier transformations on the page do not move the mark.
                try (PDPageContentStream contentStream = new PDPageContentStream(pdDocument, page, PDPageContentStream.AppendMode.APPEND, true, true)) {
                    contentStream.setGraphicsStateParameters(extendedGraphicsState);
                    contentStream.setNonStrokingColor(color);
                    contentStream.beginText();
                    contentStream.setFont(font, fontSize);

                    double degrees = 45.0;
                    // Shifts the origin so that rotating about it keeps the baseline midpoint in
                    // place: yOffset = w/2·sin45°, xOffset = yOffset / tan67.5° = w/2·(1 −
                    // cos45°). For w = 595 these are about 210.4 and 87.1.
                    float yOffset = (float) (titleWidth / 2.0f * Math.sin(Math.toRadians(degrees)));
                    float xOffset = (float) (yOffset / Math.tan(Math.toRadians((180 - degrees) / 2)));
                    contentStream.setTextMatrix(Matrix.getRotateInstance(Math.toRadians(degrees), xPos + xOffset, yPos - yOffset));
                    contentStream.showText(DEMO_TEXT);
                    contentStream.endText();
                }
            }
        } catch (IOException ex) {
            // An I/O error is logged at debug level and reported as false; by then the marker
            // entry is already set.
            LOGGER.debug("", ex);
            return false;
        }

        return true;
    }
}
