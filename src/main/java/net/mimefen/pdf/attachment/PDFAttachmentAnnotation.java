package net.mimefen.pdf.attachment;

import java.awt.Color;
import java.io.IOException;

import net.mimefen.parameter.schema.operation.CoordinatesType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.coordinates.UserCoordinateTranslator;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationFileAttachment;
import org.jetbrains.annotations.NotNull;

/**
 * File attachment annotation that shows an attachment on a page. Position and size are given in user
 * space (origin top left) or PDF space, as the coordinate space says.
 */
public class PDFAttachmentAnnotation extends PDAnnotationFileAttachment {

    private final PDFDocument pdfDocument;
    private final int pageNr;
    private CoordinatesType coordinateSpace = CoordinatesType.USER;
    private float xPos = 0;
    private float yPos = 0;
    private float width = 0;
    private float height = 0;

    /**
     * @param pdfDocument document the annotation belongs to
     * @param pageNr      page of the annotation, from 1
     */
    public PDFAttachmentAnnotation(@NotNull PDFDocument pdfDocument, int pageNr) {
        this.pdfDocument = pdfDocument;
        this.pageNr = pageNr;
    }

    public int getPageNr() {
        return pageNr;
    }

    public void setCoordinateSpace(@NotNull CoordinatesType coordinateSpace) {
        this.coordinateSpace = coordinateSpace;
    }

    public void setXPos(float xPos) {
        this.xPos = xPos;
    }

    public void setYPos(float yPos) {
        this.yPos = yPos;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    /**
     * @param color colour of the icon; the alpha channel is ignored
     */
    public void setColor(@NotNull Color color) {
        // AWT gives 0 to 255 per channel and DeviceRGB takes 0 to 1, so each channel is divided by
        // 255; 128 becomes about 0.502. Transparency goes through setOpacity instead.
        setColor(new PDColor(new float[]{color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f},
                PDDeviceRGB.INSTANCE));
    }

    /**
     * @param opacity opacity from 0 (transparent) to 1
     */
    public void setOpacity(float opacity) {
        setConstantOpacity(opacity);
    }

    /**
     * Sets the rectangle from position and size and adds the annotation to its page.
     *
     * @throws ResultException if the document has no such page
     */
    void addToPage() throws ResultException {
        // Page numbers count from 1, while PDFBox indexes pages from 0. The range check turns an
        // unknown page into a ResultException before getPage is reached.
        if (pageNr < 1 || pageNr > pdfDocument.getDocument().getNumberOfPages()) {
            throw new ResultException(Result.build(Error.TOOLBOX_ANNOTATION_INVALID_OPTION_VALUE)
                    .addMessage("Invalid page number " + pageNr));
        }
        PDPage page = pdfDocument.getDocument().getPage(pageNr - 1);
        // Only PDF space takes the values as they are. Every other space, including the default
        // USER, goes through the translator, which needs the page, so the page is looked up first.
        PDRectangle rectangle = CoordinatesType.PDF.equals(coordinateSpace)
                ? new PDRectangle(xPos, yPos, width, height)
                : new UserCoordinateTranslator(page, xPos, yPos, width, height).translate();
        setRectangle(rectangle);
        setPage(page);
        try {
            // Nothing stops a second call from adding the same annotation to the page again.
            page.getAnnotations().add(this);
        } catch (IOException ex) {
            throw new ResultException(Result.build(Error.PDF_READ, ex));
        }
    }
}
