package net.mimefen.pdf.streams;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.util.Charsets;
import org.apache.pdfbox.util.Matrix;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PDXObjectContentStreamWriter implements AutoCloseable {
    /**
     * This field holds the output stream into which the content stream instructions are written into.
     * This output stream must be closed after content stream operations are finished.
     */
    private final @NotNull
    OutputStream output;

    /**
     * This field holds the content stream writing into {@link #output}. It is closed together with
     * {@link #output} in {@link #close()}.
     */
    private final @NotNull
    PDPageContentStream contentStream;

    /**
     * This field holds the XObject dictionary of the form XObject's resources, into which named images
     * are registered.
     */
    private final @NotNull
    COSDictionary resources;

    /**
     * @param targetDocument The target PDF document which is required for the {@link PDPageContentStream}
     *                       constructor.
     * @param formXObject    The form XObject whose content stream must be written.
     * @throws IOException These can occur if the content stream could not be created.
     */
    public PDXObjectContentStreamWriter(@NotNull final PDDocument targetDocument, @NotNull final PDFormXObject formXObject) throws IOException {
        // This returns only the XObject subdictionary of the form's resources, which holds the
        // images registered under an explicit name.
        COSDictionary resourcesDictionary = (COSDictionary) formXObject.getResources().getCOSObject().getDictionaryObject(COSName.XOBJECT);

        // create and register the XObject dictionary if the resources do not contain one yet
        if (resourcesDictionary == null) {
            this.resources = new COSDictionary();
            // The new dictionary is attached to the resources before anything is written, so names
            // registered later are found through the form's resources.
            formXObject.getResources().getCOSObject().setItem(COSName.XOBJECT, resources);
        } else {
            this.resources = resourcesDictionary;
        }

        // The form stream is replaced by a new output stream. The content stream and the raw
        // operand writes below share it, so their bytes interleave in call order.
        this.output = formXObject.getCOSObject().createOutputStream();
        this.contentStream = new PDPageContentStream(targetDocument, formXObject, output);
    }

    public void writeImage(@Nullable final COSName imageName, @NotNull final PDImageXObject image, @NotNull final AffineTransform matrix) throws IOException {
        contentStream.saveGraphicsState();

        if (imageName == null) { // let PDFBox choose the resource name
            contentStream.drawImage(image, new Matrix(matrix));
        } else {
            // The nested save and restore keep the 'cm' transform local to this Do, within the
            // outer save and restore.
            contentStream.saveGraphicsState();
            contentStream.transform(new Matrix(matrix));

            // An existing entry with the same name is overwritten, so a reused name refers to the
            // last image drawn with it.
            resources.setItem(imageName, image.getCOSObject());
            // The name and the Do operator go straight to the raw output and bypass the content
            // stream. The writes interleave in call order with those of contentStream.
            writeOperand(imageName);
            writeOperator("Do");

            contentStream.restoreGraphicsState();
        }

        contentStream.restoreGraphicsState();
    }

    public void writeRectangle(@NotNull final Color color, @NotNull final PDRectangle dimensions) throws IOException {
        contentStream.saveGraphicsState();
        // AWT components from 0 to 255 are divided down into the 0 to 1 range that the float
        // overload expects.
        contentStream.setNonStrokingColor(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f);
        contentStream.addRect(dimensions.getLowerLeftX(), dimensions.getLowerLeftY(), dimensions.getWidth(), dimensions.getHeight());
        contentStream.fill();
        contentStream.restoreGraphicsState();
    }

    public void writeText(@NotNull final String text, @NotNull final PDFont font, final float fontSize, final @NotNull Color color, @NotNull Matrix matrix) throws IOException {
        contentStream.beginText();
        contentStream.setNonStrokingColor(color);
        contentStream.setFont(font, fontSize);
        contentStream.setTextMatrix(matrix);
        contentStream.showText(text);
        contentStream.endText();
    }

    /**
     * The argument order is x, target x, y, target y, not point by point. The stroking color and
     * line width stay set afterwards because no save or restore is done.
     */
    public void writeLine(final float offsetX, final float targetX, final float offsetY, final float targetY,
                          final float lineStrength, @NotNull final Color color) throws IOException {
        contentStream.setStrokingColor(color);
        contentStream.setLineWidth(lineStrength);
        contentStream.moveTo(offsetX, offsetY);
        contentStream.lineTo(targetX, targetY);
        contentStream.stroke();
    }

    private void writeOperand(@NotNull final COSName name) throws IOException {
        name.writePDF(output);
        output.write(' ');
    }

    private void writeOperator(@NotNull final String name) throws IOException {
        output.write(name.getBytes(Charsets.US_ASCII));
        output.write('\n');
    }

    @Override
    public void close() throws IOException {
        // The shared output is closed before the content stream that also writes into it.
        this.output.close();
        this.contentStream.close();
    }
}
