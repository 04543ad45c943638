/*
 * Adds headers and footers to the pages of a PDF and records their settings for the document's
 * piece info. For each page, doBeforeDrawingOnPage asks the options for the page's translated
 * contents and grows the shared margins array from their bounding boxes. provideAdobeXObjects
 * reads that same list, so it must run after doBeforeDrawingOnPage for the page; it builds one
 * form per non-empty content. drawXObject appends each form to the page as a marked artifact
 * tagged with a pagination property list. provideAdobePieceInfoType copies the accumulated
 * margins, font, color, page range and contents into a settings record.
 */
package net.mimefen.server.worker.toolbox.headerfooter;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.mimefen.parameter.schema.adobe.HFDateType;
import net.mimefen.parameter.schema.adobe.HFElementType;
import net.mimefen.parameter.schema.adobe.HFFontType;
import net.mimefen.parameter.schema.adobe.HFMarginType;
import net.mimefen.parameter.schema.adobe.HFPageType;
import net.mimefen.parameter.schema.adobe.HeaderFooterSettings;
import net.mimefen.parameter.schema.adobe.PageRangeType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.adobe.AbstractAdobeObjectCreator;
import net.mimefen.pdf.cos.ExtendedCOSName;
import net.mimefen.pdf.optionalcontent.PDOptionalContentMembershipDictionary;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.toolbox.headerfooter.content.TranslatedContent;
import net.mimefen.system.PageInterval;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.documentinterchange.markedcontent.PDPropertyList;

/**
 * Operation handling the effective drawing for headers and footers.
 */
public class HeaderFooterDrawOperation extends
        AbstractAdobeObjectCreator<HeaderFooterSettings, HeaderFooterOptions, PDHeaderFooterXObject> {

    /**
     * Scales 0–255 color components to the 0–1 range the settings record stores; for example, a
     * red of 128 becomes 128 / 255 ≈ 0.502.
     */
    private final static float RGB_RANGE = 255f;

    /**
     * Created once by createOcmd and then returned for every header and footer object.
     */
    private PDOptionalContentMembershipDictionary ocmd;
    /**
     * Running number written into each artifact's property list when no Bates number is used. It
     * starts at 1 and rises only after a non-empty draw completes.
     */
    private int contentNumber = 1;

    /**
     * Replaced on every page by doBeforeDrawingOnPage; provideAdobeXObjects depends on it being
     * set for the current page.
     */
    private List<TranslatedContent> translatedContents;

    /**
     * Values for left, right, top, bottom.
     * Grow on the go. That's why it's not a datatype at once.
     */
    private final float[] margins = new float[]{0f, 0f, 0f, 0f};

    /**
     * Constructor.
     *
     * @param document given pdf document.
     * @param options HeaderFooterOptions.
     */
    public HeaderFooterDrawOperation(PDFDocument document, HeaderFooterOptions options) {
        super(document, HeaderFooterSettings.class, options, false);
    }

    /**
     * Determines the translated contents of the current page and grows the margins accordingly.
     * {@inheritDoc}
     */
    @Override
    protected void doBeforeDrawingOnPage() throws ResultException {

        // The US locale gives a '.' decimal separator that Float.parseFloat accepts. With grouping
        // off, 1234.5 is not written as "1,234.5", which would fail to parse. Values round to four
        // decimals, so 36.123456 becomes 36.1235.
        final NumberFormat formatDecimal = NumberFormat.getNumberInstance(Locale.US);
        formatDecimal.setMaximumFractionDigits(4);
        formatDecimal.setGroupingUsed(false);

        //calculate translated content for given page
        translatedContents = getOptions().determineTranslatedContents(
                getDocument(), getCurrentPageNumber(), getCurrentPage()
        );

        // The margin indexes are 0 left, 1 right, 2 top and 3 bottom. A side is overwritten only
        // when the absolute distance exceeds the stored value. That value includes the crop offset
        // and persists across pages and positions.
        for (TranslatedContent translatedContent : translatedContents) {
            float dHorBottom, dHorTop, dVer, dHorAlign;

            final PDRectangle bbox = translatedContent.getBoundingBox();

            PDRectangle mediaBox = getCurrentPage().getMediaBox();
            PDRectangle cropBox = getCurrentPage().getCropBox();
            // These are signed crop insets per side, in the order left, right, top, bottom. With
            // media 0,0,612,792 and crop 10,20,600,780 they are -10, -12, -12 and -20, so an inset
            // crop box lowers the recorded margin.
            final float[] cropBoxMargins = new float[]
                    {
                        mediaBox.getLowerLeftX() - cropBox.getLowerLeftX(),
                        -(mediaBox.getUpperRightX() - cropBox.getUpperRightX()),
                        -(mediaBox.getUpperRightY() - cropBox.getUpperRightY()),
                        mediaBox.getLowerLeftY() - cropBox.getLowerLeftY()
                    };

            // Every one of the six positions has a case, so no default branch is reached.
            switch (translatedContent.getHeaderFooterPosition()) {
                case LEFT_FOOT:
                    dHorBottom = bbox.getLowerLeftX();
                    if (Math.abs(dHorBottom) > margins[0]) {
                        // The distance is rounded through the formatter before the crop offset is
                        // added; for example, 36.0 with a left inset of -10 stores 26.0.
                        margins[0] = cropBoxMargins[0]
                                + Float.parseFloat(formatDecimal.format(dHorBottom));
                    }

                    // The bottom distance is the top edge of the box minus the font leading; for
                    // example, y 30, height 14 and leading 12 give 32.
                    dVer = bbox.getLowerLeftY() + bbox.getHeight() - translatedContent.getFont().getLeading();
                    if (Math.abs(dVer) > margins[3]) {
                        margins[3] = cropBoxMargins[3]
                                + Float.parseFloat(formatDecimal.format(dVer));
                    }
                    break;

                case CENTER_FOOT:
                    dVer = bbox.getLowerLeftY() + bbox.getHeight() - translatedContent.getFont().getLeading();
                    if (Math.abs(dVer) > margins[3]) {
                        margins[3] = cropBoxMargins[3]
                                + Float.parseFloat(formatDecimal.format(dVer));
                    }
                    break;

                case RIGHT_FOOT:
                    // The right distance is measured from the media box's right edge; for example,
                    // a width of 612 and a box ending at 580 give 32.
                    dHorAlign = mediaBox.getWidth() - bbox.getUpperRightX();
                    if (Math.abs(dHorAlign) > margins[1]) {
                        margins[1] = cropBoxMargins[1]
                                + Float.parseFloat(formatDecimal.format(dHorAlign));
                    }

                    dVer = bbox.getLowerLeftY() + bbox.getHeight() - translatedContent.getFont().getLeading();
                    if (Math.abs(dVer) > margins[3]) {
                        margins[3] = cropBoxMargins[3]
                                + Float.parseFloat(formatDecimal.format(dVer));
                    }
                    break;

                case LEFT_HEAD:
                    dHorTop = bbox.getLowerLeftX();
                    if (Math.abs(dHorTop) > margins[0]) {
                        margins[0] = cropBoxMargins[0]
                                + Float.parseFloat(formatDecimal.format(dHorTop));
                    }

                    // The top distance is the media height minus the box's lower edge; for
                    // example, 792 - 760 gives 32.
                    dVer = mediaBox.getHeight() - bbox.getLowerLeftY();
                    if (Math.abs(dVer) > margins[2]) {
                        margins[2] = cropBoxMargins[2]
                                + Float.parseFloat(formatDecimal.format(dVer));
                    }
                    break;

                case CENTER_HEAD:
                    dVer = mediaBox.getHeight() - bbox.getLowerLeftY();
                    if (Math.abs(dVer) > margins[2]) {
                        margins[2] = cropBoxMargins[2]
                                + Float.parseFloat(formatDecimal.format(dVer));
                    }
                    break;

                case RIGHT_HEAD:
                    dHorTop = mediaBox.getWidth() - bbox.getUpperRightX();
                    if (Math.abs(dHorTop) > margins[1]) {
                        margins[1] = cropBoxMargins[1]
                                + Float.parseFloat(formatDecimal.format(dHorTop));
                    }

                    dVer = mediaBox.getHeight() - bbox.getLowerLeftY();
                    if (Math.abs(dVer) > margins[2]) {
                        margins[2] = cropBoxMargins[2]
                                + Float.parseFloat(formatDecimal.format(dVer));
                    }
                    break;
            }
        }
    }

    /**
     * Draws a given XObject on the current page.
     *
     * @param object adobe header footer xobject
     * @throws ResultException can't draw xobject on page
     */
    @Override
    protected void drawXObject(PDHeaderFooterXObject object) throws ResultException {
        // Appends to the existing page content and compresses it; the last flag, true, wraps the
        // existing content in save and restore, so the header or footer is drawn in page space.
        try (final PDPageContentStream contentStream = new PDPageContentStream(getDocument().getDocument(), getCurrentPage(), PDPageContentStream.AppendMode.APPEND, true, true)) {

            //draw only if content is not empty
            if (object.getContent().isEmpty()) {
                // Returns before anything is written and before contentNumber rises. The
                // try-with-resources block still closes the stream it opened.
                return;
            }

            final COSDictionary propertiesDictionary = new COSDictionary();
            // With a Bates number, the property's CONTENTS holds the drawn text itself; otherwise
            // it holds the running number.
            if (getOptions().isBatesNumber()) {
                propertiesDictionary.setString(COSName.CONTENTS, object.getContent());
            } else {
                propertiesDictionary.setInt(COSName.CONTENTS, contentNumber);
            }
            // The subtype and the Bates branch both follow the options' Bates flag, which is
            // updated whenever the options build their contents.
            propertiesDictionary.setItem(COSName.SUBTYPE, getOptions().getSubType());
            propertiesDictionary.setItem(COSName.TYPE, ExtendedCOSName.PAGINATION);
            final PDPropertyList propertyList = PDPropertyList.create(propertiesDictionary);

            // Save and restore keep any graphics-state changes made by the form from leaking into
            // later page content.
            contentStream.beginMarkedContent(COSName.ARTIFACT, propertyList);
            contentStream.saveGraphicsState();
            contentStream.drawForm(object);
            contentStream.restoreGraphicsState();
            contentStream.endMarkedContent();

        } catch (IOException ex) {
            // Any IOException from opening, writing or closing the stream is reported as an
            // XObject creation failure.
            throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_OPTIONS_XOBJECT_CREATION_FAILURE, ex));
        }
        // Reached only when the form was drawn and the stream closed without error.
        contentNumber++;
    }

    /**
     * Builds the forms for the current page from translatedContents, embedding the font first. An
     * IOException is reported as a font loading failure. An IllegalArgumentException from the
     * embedding, construction or stream setup is reported as a font encoding failure.
     */
    @Override
    protected List<PDHeaderFooterXObject> provideAdobeXObjects() throws ResultException {

        final List<PDHeaderFooterXObject> headerFooterXObjects = new ArrayList<>();
        try {
            getOptions().getFont().embedInDocument(getDocument());
            for (TranslatedContent translatedContent : translatedContents) {
                // Empty contents are skipped, so the returned list can be shorter than
                // translatedContents or even empty.
                if (!translatedContent.getContent().isEmpty()) {
                    // The page rotation is passed on so the form can be built to match the page's
                    // orientation.
                    PDHeaderFooterXObject headerFooterXObject = new PDHeaderFooterXObject(getDocument(),
                            translatedContent,
                            getOptions().getFontSize(),
                            getOptions().getFontColor(),
                            getOptions().isFontUnderlined(),
                            getCurrentPage().getRotation());
                    // The stream is initialized before the form is collected for drawing.
                    headerFooterXObject.initContentStream(getDocument().getDocument());
                    headerFooterXObjects.add(headerFooterXObject);
                }
            }
            return headerFooterXObjects;
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_OPTIONS_LOADING_FONT_FAILED, ex));
        } catch (IllegalArgumentException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_OPTIONS_FONT_ENCODING_FAILED, ex));
        }

    }

    /**
     * Fills a fresh settings record from the options and from the margins accumulated over the
     * pages drawn so far.
     */
    @Override
    protected HeaderFooterSettings provideAdobePieceInfoType() {
        final HeaderFooterSettingsFactory headerFooterSettingsFactory = new HeaderFooterSettingsFactory();
        HeaderFooterSettings headerFooterSettings = headerFooterSettingsFactory.createHeaderFooterSettings();
        // Copies the margins array in its fixed index order: left, right, top, bottom.
        HFMarginType marginType = headerFooterSettings.getMargin();
        marginType.setLeft(margins[0]);
        marginType.setRight(margins[1]);
        marginType.setTop(margins[2]);
        marginType.setBottom(margins[3]);

        HFFontType fontType = headerFooterSettings.getFont();
        fontType.setName(getOptions().getFontName());
        fontType.setType(getOptions().getFontType());
        fontType.setSize(getOptions().getFontSize());
        // Underline is set only when it is enabled; otherwise the record keeps its default.
        if (getOptions().isFontUnderlined()) {
            fontType.setUnderline(getOptions().isFontUnderlined());
        }

        final java.awt.Color color = getOptions().getFontColor();
        final net.mimefen.parameter.schema.adobe.Color hfColor = headerFooterSettings.getColor();
        hfColor.setR(color.getRed() / RGB_RANGE);
        hfColor.setG(color.getGreen() / RGB_RANGE);
        hfColor.setB(color.getBlue() / RGB_RANGE);

        final PageInterval interval = getOptions().getPageInterval();
        PageRangeType pageRangeType = headerFooterSettings.getPageRange();
        pageRangeType.setStart(interval.getStartIndexFromRange());
        pageRangeType.setEnd(interval.getEndIndexFromRange());
        // The even and odd selections are stored as 1 or 0 rather than as booleans.
        pageRangeType.setEven(interval.isEven() ? 1 : 0);
        pageRangeType.setOdd(interval.isOdd() ? 1 : 0);

        HFPageType pageType = headerFooterSettings.getPage();
        // The offset is 0 when all pages are selected; otherwise it is the first page of the
        // range.
        pageType.setOffset(interval.isAllPagesSelected() ? 0 : interval.getStartPageFromRange());
        pageType.getContent().addAll(getOptions().getContents().getPageFormat().getPieceInfoElements());

        HFDateType dateType = headerFooterSettings.getDate();
        dateType.getContent().addAll(getOptions().getContents().getDateFormat().getPieceInfoElements());

        HFElementType header = headerFooterSettings.getHeader();
        // Each of the six positions receives its piece-info content computed with the same page
        // number offset.
        header.setLeft(getOptions().getContents().getPieceInfoContent(HeaderFooterPosition.LEFT_HEAD, getOptions().getPageNumberOffset()));
        header.setCenter(getOptions().getContents().getPieceInfoContent(HeaderFooterPosition.CENTER_HEAD, getOptions().getPageNumberOffset()));
        header.setRight(getOptions().getContents().getPieceInfoContent(HeaderFooterPosition.RIGHT_HEAD, getOptions().getPageNumberOffset()));

        HFElementType footer = headerFooterSettings.getFooter();
        footer.setLeft(getOptions().getContents().getPieceInfoContent(HeaderFooterPosition.LEFT_FOOT, getOptions().getPageNumberOffset()));
        footer.setCenter(getOptions().getContents().getPieceInfoContent(HeaderFooterPosition.CENTER_FOOT, getOptions().getPageNumberOffset()));
        footer.setRight(getOptions().getContents().getPieceInfoContent(HeaderFooterPosition.RIGHT_FOOT, getOptions().getPageNumberOffset()));

        return headerFooterSettings;
    }

    /**
     * Caches the parent's dictionary on the first call, so headers and footers on every page share
     * one optional content membership.
     */
    @Override
    protected PDOptionalContentMembershipDictionary createOcmd() {
        //ocmd is common for header and footer
        if (ocmd == null) {
            ocmd = super.createOcmd();
        }
        return ocmd;
    }
}
