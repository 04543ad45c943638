package net.mimefen.server.worker.toolbox.headerfooter;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mimefen.parameter.schema.operation.HeaderFooterDate;
import net.mimefen.parameter.schema.operation.HeaderFooterPositionsType;
import net.mimefen.parameter.schema.operation.HeaderFooterType;
import net.mimefen.parameter.schema.operation.OptionsFontType;
import net.mimefen.parameter.schema.operation.OptionsMarginType;
import net.mimefen.parameter.schema.operation.PageIntervalType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.adobe.AbstractAdobeObjectCreatorOptions;
import net.mimefen.pdf.adobe.PdfFont;
import net.mimefen.pdf.cos.ExtendedCOSName;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.toolbox.OperationData;
import net.mimefen.server.worker.toolbox.headerfooter.content.HeaderFooterContent;
import net.mimefen.server.worker.toolbox.headerfooter.content.HeaderFooterContents;
import net.mimefen.server.worker.toolbox.headerfooter.content.TranslatedContent;
import net.mimefen.server.worker.toolbox.headerfooter.content.formats.PageNumberOffset;
import net.mimefen.system.PageInterval;
import net.mimefen.system.fonts.FontStyle;
import net.mimefen.system.image.ImageHelper;
import net.mimefen.system.unit.MeasuringUnitTranslator;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDPage;

/**
 * HeaderFooter options
 */
public class HeaderFooterOptions extends AbstractAdobeObjectCreatorOptions<HeaderFooterType> {

    private final HeaderFooterPositionsType header;
    private final HeaderFooterPositionsType footer;
    private final HeaderFooterDate date;
    private final PdfFont font;
    private final int fontSize;
    private final boolean fontIsUnderlined;
    private final java.awt.Color fontColor;
    private final OptionsMarginType margins;
    private final PageIntervalType pageRange;
    private final boolean replaceExisting;
    private final PageNumberOffset pageNumberOffset;

    //caches
    private HeaderFooterContents contents;
    private PageInterval pageInterval;
    private MeasuringUnitTranslator measuringUnitTranslator;
    private float[] marginValues;
    private boolean batesNumber = false;

    public HeaderFooterOptions(HeaderFooterType headerFooterType, OperationData operationData) throws ResultException {
        // Missing header, footer, font, margin and pages fall back to empty schema objects with
        // their defaults.
        super(headerFooterType);
        this.header = headerFooterType.isSetHeader() ? headerFooterType.getHeader() : new HeaderFooterPositionsType();
        this.footer = headerFooterType.isSetFooter() ? headerFooterType.getFooter() : new HeaderFooterPositionsType();
        this.date = headerFooterType.getDate();

        final OptionsFontType headerFooterFont = headerFooterType.isSetFont() ? headerFooterType.getFont() : new OptionsFontType();
        this.fontSize = headerFooterFont.getSize();
        this.fontIsUnderlined = headerFooterFont.isUnderline();
        // Black is the color used when the hex value cannot be turned into a color.
        this.fontColor = ImageHelper.hexColorToARGB(headerFooterFont.getColor(), java.awt.Color.BLACK);
        this.font = new PdfFont(headerFooterFont.getName(), this.fontSize, FontStyle.PLAIN, operationData);

        this.margins = headerFooterType.isSetMargin() ? headerFooterType.getMargin() : new OptionsMarginType();

        this.pageRange = headerFooterType.isSetPages() && headerFooterType.getPages().isSetPageInterval()
                ? headerFooterType.getPages().getPageInterval()
                : new PageIntervalType();

        // Calls getPageInterval, so pageRange must already be assigned above.
        this.pageNumberOffset = new PageNumberOffset(this.getPageInterval(), headerFooterType.getFirstPageNumber());
        this.replaceExisting = headerFooterType.isReplaceExisting();
    }

    /**
     * Exists always.
     * {@inheritDoc}
     */
    @Override
    public boolean isOnPrint() {
        // Headers and footers are always visible when printing.
        return true;
    }

    /**
     * Exists always.
     * {@inheritDoc}
     */
    @Override
    public boolean isOnScreen() {
        // Headers and footers are always visible on screen.
        return true;
    }

    /**
     * In case of true,
     * the existing header/footer content should be replaced,
     * rather than inserting a new header/footer content.
     */
    @Override
    public boolean isReplaceExisting() {
        return replaceExisting;
    }

    @Override
    public COSName getOcGroupName() {
        return ExtendedCOSName.HEADERS_FOOTERS;
    }

    /**
     * {@inheritDoc}
     *
     * @return the overall subtype for header/footer
     */
    @Override
    public COSName getSubType() {
        // The Bates flag is set only by getContents, so this value depends on getContents having
        // been called.
        return batesNumber ? ExtendedCOSName.BATES_NUMBER : ExtendedCOSName.HEADERS_FOOTERS;
    }

    /**
     * Gets the private key for embedded piece infos
     *
     * @return the private type to be held in the piece info
     */
    @Override
    public COSName getPrivateType() {
        return batesNumber ? ExtendedCOSName.BATES_NUMBER : ExtendedCOSName.HEADER;
    }

    @Override
    public COSName getOcSubType() {
        return ExtendedCOSName.HF;
    }

    @Override
    public PageInterval getPageInterval() {
        // Built once from the page range and cached for later calls.
        return pageInterval != null
                ? pageInterval
                : (pageInterval = new PageInterval(pageRange.getPages(), pageRange.isEven(), pageRange.isOdd()));
    }

    /**
     * @return the page number offset
     */
    PageNumberOffset getPageNumberOffset() {
        return pageNumberOffset;
    }

    /**
     * @return the content holder
     */
    public HeaderFooterContents getContents() {
        // Contents are created once, yet the Bates flag is refreshed on every call.
        this.contents = this.contents != null
                ? this.contents
                : new HeaderFooterContents(header, footer, date, this.getPageNumberOffset());
        batesNumber = this.contents.containsBatesNumberFormat();
        return this.contents;
    }

    /**
     * Gets the margins of the page which will be applied on every page
     *
     * @return an array [ left, right, top, bottom ]
     */
    public float[] getMargins() {
        //NOT NULL PRINCIPLE
        if (measuringUnitTranslator == null) {
            // Translator is built once from the unit given in the margin options.
            measuringUnitTranslator = new MeasuringUnitTranslator(margins.getMetrics());
        }
        // Cached array in order left, right, top, bottom, in translated units; callers share the
        // same array.
        return marginValues != null
                ? marginValues
                : (marginValues = new float[]{
                        Double.valueOf(measuringUnitTranslator.translate(margins.getLeft())).floatValue(),
                        Double.valueOf(measuringUnitTranslator.translate(margins.getRight())).floatValue(),
                        Double.valueOf(measuringUnitTranslator.translate(margins.getTop())).floatValue(),
                        Double.valueOf(measuringUnitTranslator.translate(margins.getBottom())).floatValue()
                    }
                );
    }

    /**
     * @return the name of the font
     */
    String getFontName() {
        return getFont().getFont().getName();
    }

    /**
     * @return the type of the font
     */
    String getFontType() {
        return getFont().getFont().getType();
    }

    /**
     * @return the font size
     */
    public int getFontSize() {
        return fontSize;
    }

    /**
     * @return decides whether the font will use underline
     */
    boolean isFontUnderlined() {
        return fontIsUnderlined;
    }

    /**
     * @return the font color
     */
    Color getFontColor() {
        return fontColor;
    }

    /**
     * @return the pdfFont instance
     */
    public PdfFont getFont() {
        return font;
    }

    /**
     * Translates content placeholders to strings
     *
     * @param document   the corresponding document
     * @param pageNumber the current page number
     * @param page       the current page
     * @return all applicable translated contents
     * @throws ResultException upon failures
     */
    List<TranslatedContent> determineTranslatedContents(PDFDocument document, int pageNumber, PDPage page) throws ResultException {
        List<TranslatedContent> translatedContents = new ArrayList<>();
        // Calls getContents, which also updates the Bates flag used when drawing.
        for (Map.Entry<HeaderFooterPosition, List<HeaderFooterContent>> entry : getContents()) {
            // One translated content per position held in the contents.
            TranslatedContent translatedContent = getContents().getTranslatedContent(entry.getKey(), getFont(), document.getDocument(), pageNumber, getMargins(), page);
            translatedContents.add(translatedContent);
        }
        return translatedContents;
    }

    /**
     * @return status of bates number element
     */
    boolean isBatesNumber() {
        return batesNumber;
    }

}
