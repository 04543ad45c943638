package net.mimefen.pdf.portfolio;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.pdf.portfolio.schema.FieldType;
import net.mimefen.pdf.portfolio.schema.PDFCollectionSchema;
import net.mimefen.pdf.portfolio.schema.PDFCollectionSchemaField;
import net.mimefen.pdf.portfolio.sort.PDFCollectionSort;
import net.mimefen.pdf.portfolio.sort.PDFCollectionSortField;
import net.mimefen.pdf.streams.SequentialPDFWriter;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary;

/**
 * Class to create a portfolio page.
 * Creates a portfolio page with a message text (and picture) explaining the reason why a certain PDF viewer is needed to view the portfolio file (or parts of it).
 */
public class PDFPortfolio {

    private PDFDocument document;
    private PDRectangle mediaBox = new PDRectangle(0f, 0f, 504f, 360f);
    private BufferedImage image;
    private String[] messageText = new String[]{
            "For the best experience, open this PDF portfolio in",
            "Acrobat X or Adobe Reader X, or later."};
    private String buttonText = "Get Adobe Reader Now!";
    private String buttonUri = "http://www.adobe.com/go/reader";

    /**
     * Constructor of a PDFPortfolio object.
     * Loads the standard image on creation.
     *
     * @param pdfDocument pdf document
     * @throws ResultException if the standard image can not be loaded
     */
    public PDFPortfolio(PDFDocument pdfDocument) throws ResultException {
        this.document = pdfDocument;
        // The default image comes from the class path; if it is missing, building the object fails
        // with a write error instead of leaving the image empty.
        URL imageUrl = getClass().getClassLoader().getResource("net/mimefen/server/worker/pdf.PNG");
        if (imageUrl == null) throw new ResultException(Result.build(net.mimefen.result.Error.PDF_WRITE));
        try {
            this.image = ImageIO.read(imageUrl);
        } catch (IOException e) {
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_WRITE, e));
        }
    }

    /**
     * Sets the mediaBox of the fallback page.
     * <p>
     * The default is 504 x 360.
     *
     * @param mediaBox mediaBox to paint onto
     */
    public void setMediaBox(PDRectangle mediaBox) {
        // A null argument is ignored and the current value is kept; the other setters behave the
        // same way.
        if (mediaBox != null) this.mediaBox = mediaBox;
    }

    /**
     * Sets the picture to display on the fallback page.
     * The default is the picture "pdf.PNG".
     *
     * @param image BufferedImage of the picture to display
     */
    public void setImage(BufferedImage image) {
        if (image != null) this.image = image;
    }

    /**
     * Sets the message text to display on the fallback page.
     * The default is a text explaining the reason why a certain PDF Viewer is needed to view the portfolio.
     *
     * @param messageText String array of the text to display
     */
    public void setMessageText(String... messageText) {
        if (messageText != null) this.messageText = messageText;
    }

    /**
     * Sets the text to display within the button of the fallback page.
     * The default is "Get Adobe Reader Now!".
     *
     * @param buttonText String of the text to display in the button
     */
    public void setButtonText(String buttonText) {
        if (buttonText != null) this.buttonText = buttonText;
    }

    /**
     * Sets the uri of the basic action of the button.
     * The default is the download page of the Adobe Reader ("http://www.adobe.com/go/reader").
     *
     * @param buttonUri String of the URI
     */
    public void setButtonUri(String buttonUri) {
        if (buttonUri != null) this.buttonUri = buttonUri;
    }

    /**
     * Appends a fallback page to the current document, using the current settings (set by the setter methods), or their defaults.
     * The page contains:
     * - the picture
     * - the centered message text
     * - a button with an URI that leads to the download page of the Adobe Reader
     * - a mediaBox with the following values by default: x-Offset: 0f / y-Offset: 0f / x-Length: 504f / y-Length: 360f
     *
     * @throws ResultException if the creation of the fallback page fails
     */
    public void createFallbackPage() throws ResultException {
        if (document == null) return;

        // This is a second safeguard; the setter already refuses null, so mediaBox is normally
        // set.
        PDRectangle fallbackMediaBox = mediaBox == null ? new PDRectangle(0f, 0f, 504f, 360f) : mediaBox;

        try (SequentialPDFWriter portfolioDocument = new SequentialPDFWriter(document)) {

            portfolioDocument.addPageToEnd(fallbackMediaBox);
            portfolioDocument.setCentered(true);
            portfolioDocument.moveY(10);
            PDRectangle boundaries = portfolioDocument.getMediaBox();

            if (image != null && boundaries != null) {
                // The image takes two thirds of the page height, and its width is scaled by the
                // same factor. For example, on a 360-high page an image 200x100 is drawn at
                // 480x240.
                float imageHeight = 2 * boundaries.getHeight() / 3;
                float imageWidth = image.getWidth() * (imageHeight / image.getHeight());
                portfolioDocument.drawImage(image, imageWidth, imageHeight);
                portfolioDocument.moveY(25);
            }

            if (messageText != null && messageText.length > 0) {
                portfolioDocument.setFont(PDType1Font.HELVETICA_BOLD);
                portfolioDocument.setFontSize(12);
                // The message text is drawn only when there is at least one line; an empty array
                // skips both the text and the blank line after it.
                portfolioDocument.setLineSpacing(0, 10);
                for (String line : messageText) {
                    portfolioDocument.write(line);
                }

                //blank line
                portfolioDocument.moveY(10);
            }

            if (buttonText != null && buttonUri != null) {
                portfolioDocument.setFont(PDType1Font.HELVETICA);
                portfolioDocument.setFontSize(10);

                float[] bBox = portfolioDocument.determineTextBoundingBox(buttonText);
                portfolioDocument.setNonStrokingColor(Color.LIGHT_GRAY);
                // The grey box is 14 wider and 6 taller than the text, giving 7 and 3 of padding
                // on each side.
                portfolioDocument.drawRectangle(bBox[2] + 14, bBox[3] + 6, false);

                // The offset is recorded before the move below, so the link rectangle lines up
                // with the top of the drawn box.
                float yOff = portfolioDocument.getyOffset();

                // The pen moves down by the text height plus 3, which places the text inside the
                // padded box.
                portfolioDocument.moveY(-(bBox[3] + 3));
                portfolioDocument.setNonStrokingColor(Color.BLACK);
                portfolioDocument.write(buttonText);

                PDAnnotationLink link = new PDAnnotationLink();
                // The writer measures offsets from the top, but PDF user space counts from the
                // bottom, so the y value is the page height minus the offset. The x value and size
                // match the box drawn above.
                PDRectangle position = new PDRectangle(
                        bBox[0] - 7,
                        boundaries == null ? 0 : boundaries.getHeight() - yOff,
                        bBox[2] + 14,
                        bBox[3] + 6);
                link.setRectangle(position);
                PDActionURI action = new PDActionURI();
                action.setURI(buttonUri);
                link.setAction(action);
                PDBorderStyleDictionary borderStyle = new PDBorderStyleDictionary();
                borderStyle.setWidth(1);
                link.setBorderStyle(borderStyle);

                PDFPage currentPage = portfolioDocument.getCurrentPage();

                if (currentPage != null) {
                    // The annotation list is copied into a new list before the link is added, and
                    // then set back on the page.
                    List<PDAnnotation> current = new ArrayList<>(currentPage.getPage().getAnnotations());
                    current.add(link);
                    currentPage.getPage().setAnnotations(current);
                }
                // The catalog is updated only when a button is drawn; without a button, no
                // portfolio view, schema or sort is written.
                updateDocumentCatalog();
            }
        } catch (IOException e) {
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_WRITE, e));
        }
    }

    /**
     * Takes the current preferences and adds them to the portfolio of the document.
     */
    private void updateDocumentCatalog() {
        PDFCollection portfolio = document.getPortfolio();
        // The fallback portfolio opens in tile mode. Its schema lists name and description as
        // shown fields, and three more are present but hidden.
        portfolio.setInitialView();

        PDFCollectionSchema schema = new PDFCollectionSchema();
        schema.setFields(
                new PDFCollectionSchemaField("Name", 0, true, true, FieldType.FILE_NAME),
                new PDFCollectionSchemaField("Description", 1, true, true, FieldType.DESCRIPTION),
                new PDFCollectionSchemaField("Modified", 2, false, true, FieldType.MODIFICATION_DATE),
                new PDFCollectionSchemaField("Size", 3, false, true, FieldType.SIZE),
                new PDFCollectionSchemaField("Created", 4, false, true, FieldType.CREATION_DATE));
        portfolio.setSchema(schema);

        PDFCollectionSort sort = new PDFCollectionSort();
        // Items are sorted by file name in ascending order.
        sort.setSortFields(new PDFCollectionSortField(COSName.getPDFName("FileName"), true));
        portfolio.setSort(sort);

        // This call is needed to write the collection dictionary into the catalog after the schema
        // and sort changes.
        portfolio.updatePortfolio();
    }
}
