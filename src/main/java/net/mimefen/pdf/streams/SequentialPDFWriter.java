package net.mimefen.pdf.streams;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.pdf.coordinates.PDFMatrix;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class provides methods for writing sequentially into a given PDF document.
 * <p>
 * Text, images and rectangles are placed one below the other on the current page, starting at the top of the
 * page's crop box.
 */
public class SequentialPDFWriter implements AutoCloseable {
    /**
     * This field holds the non-null PDF document which must be modified by the operations of this instance.
     */
    @NotNull
    private final PDFDocument document;
    /**
     * This field holds the font used for text rendering. It is replaced by {@link #setFont(PDFont)} if a
     * non-null font is given.
     */
    @NotNull
    private PDFont font = PDType1Font.HELVETICA;
    /**
     * This field holds the color used for stroked rectangles.
     */
    @NotNull
    private Color strokingColor = Color.BLACK;
    /**
     * This field holds the color used for text and filled rectangles (can be different from {@link #strokingColor}).
     */
    @NotNull
    private Color nonStrokingColor = Color.BLACK;
    /**
     * This field holds the page which is currently written to.
     */
    @Nullable
    private PDFPage currentPage;
    /**
     * This field holds the PDFBox content stream which is associated with the {@link #currentPage}.
     */
    @Nullable
    private PDPageContentStream contentStream;
    /**
     * This field holds the size of the current font.
     */
    private float fontSize = 8f;
    /**
     * This field is a persistent reference to the y-offset of processed text lines, images and shapes.
     */
    private float yOffset = 0f;
    /**
     * This field is a persistent reference to the x-offset of processed text lines, images and shapes.
     */
    private float xOffset = 0f;
    /**
     * This field decides whether the next content is centered horizontally.
     */
    private boolean centered = false;
    /**
     * The first number is the additional offset between the current y offset and the newly-added text and the
     * second one determines how much the y offset is incremented after writing text.
     */
    private float[] lineSpacing = new float[]{0f, 0f};

    /**
     * @param document The PDF document to be modified by the following operations.
     */
    public SequentialPDFWriter(@NotNull final PDFDocument document) {
        this.document = document;
    }

    /**
     * This method adds a new page to the end of the PDF and makes it the current page
     * (accessible as {@link #currentPage}).
     *
     * @param mediaBox The media box which must be used for creating the new blank page.
     * @throws ResultException Exception which summarizes all thrown I/O related exceptions from internal use.
     */
    public void addPageToEnd(@NotNull final PDRectangle mediaBox) throws ResultException {
        // A new page has no content yet, so it is opened in overwrite mode.
        setProcessedPage(new PDFPage(document.addPage(mediaBox)), PDPageContentStream.AppendMode.OVERWRITE);
    }

    /**
     * This method changes to the given page which is part of the PDF document.
     *
     * @param page       The page which must be modified as {@link #currentPage}. If null, nothing happens.
     * @param appendMode This constant determines whether the writer overwrites existing content streams or appends
     *                   to them.
     * @throws ResultException Exception which summarizes all thrown I/O related exceptions from internal use.
     */
    public void setProcessedPage(@Nullable final PDFPage page, @NotNull final PDPageContentStream.AppendMode appendMode) throws ResultException {
        if (page == null) {
            return;
        }

        try {
            // The previous page's stream is closed before it is replaced; only one content stream
            // is ever open at a time.
            closeCurrentPage();

            currentPage = page;

            // existing contents are removed when overwriting
            if (PDPageContentStream.AppendMode.OVERWRITE.equals(appendMode)) {
                // Clearing the page contents before opening the stream discards all earlier
                // drawing on the page.
                currentPage.getPage().setContents(new ArrayList<>());
            }

            // The final true argument requests compression of the new content stream.
            contentStream = new PDPageContentStream(
                    document.getDocument(),
                    currentPage.getPage(),
                    appendMode,
                    true);

            // start at the upper left corner of the crop box, relative to the media box
            yOffset = currentPage.getPage().getMediaBox().getUpperRightY() - currentPage.getPage().getCropBox().getUpperRightY();
            xOffset = currentPage.getPage().getCropBox().getLowerLeftX() - currentPage.getPage().getMediaBox().getLowerLeftX();
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_WRITE, ex));
        }
    }

    /**
     * This method returns the media box from the current page.
     *
     * @return The media box from the page if such a page exists.
     */
    @Nullable
    public PDRectangle getMediaBox() {
        return currentPage == null ? null : currentPage.getPage().getMediaBox();
    }

    private float getLineHeight() {
        // The cap height is given in units of 1/1000 text space, so a cap height of 718 at size 8
        // yields about 5.74.
        return font.getFontDescriptor().getCapHeight() / 1000 * fontSize;
    }

    /**
     * This getter method returns the current y offset.
     *
     * @return The y-offset measured from the top of the page.
     */
    public float getyOffset() {
        return yOffset;
    }

    /**
     * This method determines the horizontal width of the given text for the current font.
     *
     * @param text The text which must be converted into a width.
     * @return The width determined from the {@link #font} field.
     */
    private float getTextWidth(@Nullable final String text) throws ResultException {
        try {
            // Null text has a width of 0. For example, a string width of 2000 units at size 8
            // gives 16 points.
            return text == null ? 0f : font.getStringWidth(text) / 1000 * fontSize;
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_WRITE, ex));
        }
    }


    /**
     * This method determines the bounding box for displaying a given text.
     *
     * @param text The text which must be rendered.
     * @return The float array offering the x offset, the y offset, the width and the height. The height is always
     * the cap height of the current font.
     */
    public float[] determineTextBoundingBox(@NotNull final String text) throws ResultException {
        final float width = getTextWidth(text);
        final float height = getLineHeight();
        // With no current page the remaining width is 0, so the centered offset collapses to
        // xOffset.
        float xOffset = determineXOffset(getMediaBox() != null ? getMediaBox().getWidth() - width : 0f);
        // The returned y is the text baseline, measured down from the top: the current offset plus
        // the cap height plus the top spacing.
        float yOffset = this.yOffset + getLineHeight() + lineSpacing[0];

        return new float[]{xOffset, yOffset, width, height};
    }

    /**
     * This method changes the font if the given parameter is non-null.
     *
     * @param font The PDFBox font instance which must replace the current one.
     */
    public void setFont(@Nullable final PDFont font) {
        if (font != null) {
            this.font = font;
        }
    }

    /**
     * This method changes the font size.
     *
     * @param fontSize The new font size.
     */
    public void setFontSize(final float fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * This method increments the current y offset {@link #yOffset} by the given value.
     *
     * @param yOffset The y offset to be added to the current absolute value.
     */
    public void moveY(float yOffset) {
        this.yOffset += yOffset;
    }

    /**
     * This method updates the color used for rendering text and filled rectangles if the given color is non-null.
     *
     * @param nonStrokingColor The new color.
     */
    public void setNonStrokingColor(@Nullable final Color nonStrokingColor) {
        if (nonStrokingColor != null) {
            this.nonStrokingColor = nonStrokingColor;
        }
    }

    /**
     * This method updates the line spacing which is added to the y offset whenever text is written.
     *
     * @param top    The float value for the line spacing above the text.
     * @param bottom The float value for the line spacing below the text.
     */
    public void setLineSpacing(final float top, final float bottom) {
        lineSpacing[0] = top;
        lineSpacing[1] = bottom;
    }

    /**
     * This method updates the alignment value for the following operations.
     *
     * @param centered True if future content must be centered horizontally.
     */
    public void setCentered(final boolean centered) {
        this.centered = centered;
    }

    /**
     * This method creates a lossless PDFBox image from the given buffered image.
     *
     * @param bufferedImage A reference to the image from which the PDFBox instance must be created.
     * @return The PDFBox image, or null if no image was given.
     * @throws ResultException A result exception covering all internal PDFBox I/O errors.
     */
    @Nullable
    private PDImageXObject prepareImageXObject(@Nullable final BufferedImage bufferedImage) throws ResultException {
        if (bufferedImage == null) {
            return null;
        }

        try {
            return LosslessFactory.createFromImage(document.getDocument(), bufferedImage);
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_WRITE, ex));
        }
    }

    /**
     * This method writes a String onto the {@link #currentPage} and increments the y-offset.
     *
     * @param text The text to be written. Null or blank text is ignored.
     * @throws ResultException A result exception covering all internal PDFBox I/O errors.
     */
    public void write(@Nullable final String text) throws ResultException {
        final PDRectangle mediaBox = getMediaBox();

        if (contentStream == null || currentPage == null || mediaBox == null || text == null || text.trim().isEmpty()) {
            return;
        }

        try {
            // The font and color are set inside this text object, so they apply to the showText
            // that follows.
            contentStream.beginText();
            contentStream.setFont(font, fontSize);
            contentStream.setNonStrokingColor(nonStrokingColor);

            final float[] bBox = determineTextBoundingBox(text);
            // The offset advances to the baseline before drawing, so the next content is placed
            // below this line.
            yOffset = bBox[1];

            // PDF y grows upward, so the top-based offset is subtracted from the page height.
            contentStream.newLineAtOffset(bBox[0], mediaBox.getHeight() - bBox[1]);
            contentStream.showText(text);

            contentStream.endText();
            yOffset += lineSpacing[1];
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_WRITE, ex));
        }
    }

    /**
     * This method returns the horizontal offset using the horizontal gap, the remaining width and
     * the centered parameter.
     *
     * @param width The width left over beside the object to be displayed.
     * @return The horizontal offset value to be used.
     */
    private float determineXOffset(final float width) {
        // Centering adds half the leftover width; on a 600-wide page with a 100-wide object the
        // object is shifted 250 from xOffset.
        return xOffset + (centered ? width / 2f : 0);
    }

    /**
     * This method returns the vertical position on the current page derived from the page height and {@link #yOffset}.
     *
     * @return The vertical position to be used, or 0 if there is no current page.
     */
    private float determineYOffset() {
        final PDRectangle mediaBox = getMediaBox();

        return mediaBox == null ? 0f : mediaBox.getHeight() - yOffset;
    }

    public void drawImage(@Nullable final BufferedImage image, final float imageWidth, final float imageHeight) throws ResultException {
        drawImage(prepareImageXObject(image), imageWidth, imageHeight);
    }


    /**
     * This method draws an existing PDFBox image onto the current page, using {@link #yOffset}.
     *
     * @param image A reference to the image object which must be drawn on the {@link #currentPage}.
     * @throws ResultException A result exception covering all internal PDFBox I/O errors.
     */
    public void drawImage(@Nullable final PDImageXObject image, final float imageWidth, final float imageHeight) throws ResultException {
        final PDRectangle mediaBox = getMediaBox();

        if (image == null || currentPage == null || contentStream == null || mediaBox == null) {
            return;
        }

        try {
            final PDFMatrix matrix = new PDFMatrix();
            matrix.setScale(imageWidth, imageHeight);
            // The offset advances by the image height first, so the image's lower edge sits at the
            // new offset and its top at the old one.
            yOffset += imageHeight;

            final float xOffset = determineXOffset(mediaBox.getWidth() - imageWidth);
            final float yOffset = determineYOffset();
            matrix.setTranslation(xOffset, yOffset);

            contentStream.drawImage(image, matrix.toPDMatrix());
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_WRITE, ex));
        }
    }

    /**
     * This method renders a rectangle with a custom width and height below the current y offset.
     *
     * @param width  The width in PDF points.
     * @param height The height in PDF points.
     * @param stroke True if the rectangle must be stroked, false if it must be filled.
     * @throws ResultException A result exception covering all internal PDFBox I/O errors.
     */
    public void drawRectangle(final float width, final float height, final boolean stroke) throws ResultException {
        final PDRectangle mediaBox = getMediaBox();

        if (currentPage == null || contentStream == null || mediaBox == null) {
            return;
        }

        try {
            float xOffset = determineXOffset(mediaBox.getWidth() - width);
            // Just like images, the rectangle hangs below the previous offset and its bottom edge
            // becomes the new offset.
            yOffset += height;

            contentStream.addRect(xOffset, getMediaBox().getHeight() - yOffset, width, height);

            if (stroke) {
                contentStream.setStrokingColor(strokingColor);
                contentStream.stroke();
            } else {
                contentStream.setNonStrokingColor(nonStrokingColor);
                contentStream.fill();
            }
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_WRITE, ex));
        }
    }

    @Nullable
    public PDFPage getCurrentPage() {
        return currentPage;
    }

    /**
     * This method closes the current content stream and saves the document to the given file.
     *
     * @param file the file which must be written as PDF.
     * @throws ResultException A result exception covering all internal PDFBox errors.
     * @throws IOException     Exceptions occurring with writing the document.
     */
    public void save(@NotNull final File file) throws ResultException, IOException {
        if (contentStream != null) {
            // The stream is closed without being cleared, so any further writes to this page after
            // saving go to a closed stream.
            contentStream.close();
        }

        document.save(file);
    }

    /**
     * This getter method returns the non-null document field.
     *
     * @return The document field.
     */
    @NotNull
    public PDFDocument getDocument() {
        return document;
    }

    /**
     * Closing the current page means closing the current PDFBox stream {@link #contentStream}.
     *
     * @throws ResultException A result exception covering all internal PDFBox I/O errors.
     */
    private void closeCurrentPage() throws ResultException {
        try {
            if (contentStream != null) {
                contentStream.close();
            }
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_WRITE, ex));
        }
    }

    /**
     * This method closes the current {@link #contentStream}.
     *
     * @throws ResultException A result exception covering all internal PDFBox I/O errors.
     */
    @Override
    public void close() throws ResultException {
        // Only the content stream is closed here; the document itself stays open.
        closeCurrentPage();
    }
}
