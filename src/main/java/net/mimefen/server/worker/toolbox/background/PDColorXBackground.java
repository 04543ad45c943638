package net.mimefen.server.worker.toolbox.background;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.io.IOException;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.adobe.PDAdobeXObject;
import net.mimefen.pdf.streams.PDXObjectContentStreamWriter;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.jetbrains.annotations.NotNull;

/**
 * Background information X-Object to implement monocolored backgrounds
 *
 */
public class PDColorXBackground extends PDAdobeXObject {

    private final Color color;

    /**
     * Creates a new PDColorXBackground
     *
     * @param document The PDF document this X-Object belongs to
     * @param color    The color to fill the background surface
     * @param matrix   The transformation matrix for the X-Object
     * @param bBox     The rectangle / bounding box defining the backgrounds surface
     */
    public PDColorXBackground(@NotNull PDFDocument document, Color color, AffineTransform matrix, PDRectangle bBox) {
        super(document, matrix, bBox);
        this.color = color;
    }

    /**
     * With a null color, nothing is written and the form content stays empty.
     */
    @Override
    public void initContentStream(@NotNull PDDocument document) throws IOException {
        //draw background color
        if (color == null) {
            return;
        }
        // try-with-resources closes the writer even if writing the rectangle fails.
        try (PDXObjectContentStreamWriter contentStreamWriter = new PDXObjectContentStreamWriter(document, this)) {
            // Fills the whole bounding box, so the box size decides how much of the page gets
            // colored.
            contentStreamWriter.writeRectangle(color, getBBox());
        }
    }

}
