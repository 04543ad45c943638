/*
 * Handles Bates numbering. A format string of the form #digits#start[#prefix][#suffix] is split by
 * a regex into up to four captured values, which parse() stores in fields. Those fields drive the
 * rendered page label and the settings object built through HeaderFooterSettingsFactory.
 * translateToFormatString goes the other way and rebuilds such a string from a settings object.
 * Unset fields fall back to defaults only when rendering.
 */
package net.mimefen.server.worker.toolbox.headerfooter.content.formats;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.mimefen.parameter.schema.adobe.HFBatesNumberType;
import net.mimefen.server.worker.toolbox.headerfooter.HeaderFooterSettingsFactory;
import net.mimefen.server.worker.toolbox.headerfooter.content.HeaderFooterContentType;

import org.apache.pdfbox.pdmodel.PDDocument;

public class BatesNumberFormat extends AbstractFormat<BatesNumberElement, HFBatesNumberType> {
    private static final String BATES_NUMBER_SETTINGS = "(?:#([0-9]+))";
    private static final String BATES_NUMBER_CONTENT = "(?:#([^#]*))?";
    private static final String MARKER = "#";
    /**
     * Groups 1 and 2 are required digit runs, and groups 3 and 4 are optional text without '#'. So
     * '#6#100' is valid and '#6' is not.
     */
    private static final Pattern BATES_NUMBER_FORMAT_PATTERN = Pattern.compile(String.format("^(?:%s%s%s%s)$",
            BATES_NUMBER_SETTINGS,
            BATES_NUMBER_SETTINGS,
            BATES_NUMBER_CONTENT,
            BATES_NUMBER_CONTENT));

    /**
     * These stay null until parse() sets them. They have no initializers, because parse() runs
     * from the superclass constructor and an initializer would overwrite its result.
     */
    private Integer start;
    private Integer nDigits;
    private String prefix;
    private String suffix;

    public BatesNumberFormat(String formattingInstructions) {
        super(formattingInstructions, HeaderFooterContentType.TEXT);
    }

    public BatesNumberFormat() {
        super(HeaderFooterContentType.TEXT);
    }

    @Override
    protected List<BatesNumberElement> parse() {
        List<BatesNumberElement> elements = new ArrayList<>();
        Matcher matcher = getMatcher();

        // The ^ and $ anchors allow at most one match. Content that doesn't match leaves the list
        // empty and every field null.
        while (matcher.find()) {
            int separator = 0;
            for (int i = 1; i <= matcher.groupCount(); i++) {
                String elementContent = matcher.group(i);

                // Absent and empty groups are skipped but still advance the slot counter.
                if (elementContent != null && !elementContent.isEmpty()) {
                    BatesNumberElement numberElement = new BatesNumberElement(elementContent);
                    elements.add(numberElement);
                    if (numberElement.getType().equals(BatesNumberElementType.CONTENT)) {
                        // The nth group fills the nth slot. Example:
                        // "#6#100#ABC-#-X" gives nDigits 6, start 100, prefix "ABC-", suffix "-X".
                        switch (++separator) { // case at iteration x -> attribute x
                            default:
                                break;
                            case 1:
                                // Groups 1 and 2 hold only digits, but a run too large for int
                                // makes parseInt throw NumberFormatException out of the
                                // constructor.
                                this.nDigits = Integer.parseInt(elementContent);
                                break;
                            case 2:
                                this.start = Integer.parseInt(elementContent);
                                break;
                            case 3:
                                this.prefix = elementContent;
                                break;
                            case 4:
                                this.suffix = elementContent;
                                break;
                        }
                    }
                } else {
                    separator++;
                }
            }
        }

        return elements;
    }


    @Override
    protected Pattern getPattern() {
        return BATES_NUMBER_FORMAT_PATTERN;
    }

    @Override
    public List<Serializable> getPieceInfoElements() {
        HeaderFooterSettingsFactory headerFooterSettingsFactory = new HeaderFooterSettingsFactory();
        List<Serializable> pageFormatElements = new ArrayList<>();


        HFBatesNumberType batesNumber = headerFooterSettingsFactory.createHFBatesNumberType();
        // Only values present in the format are copied; the others are left untouched on the new
        // object.
        if (this.start != null) {
            batesNumber.setStart(this.start);
        }
        if (this.nDigits != null) {
            batesNumber.setNdigits(this.nDigits);
        }
        if (this.prefix != null) {
            batesNumber.setPrefix(this.prefix);
        }
        if (this.suffix != null) {
            batesNumber.setSuffix(this.suffix);
        }
        batesNumber.setPageindex(0);

        pageFormatElements.add(headerFooterSettingsFactory.createHFMixedContentTypeBates(batesNumber));

        return pageFormatElements;
    }


    @Override
    public String getTranslatedContent(PDDocument document, int pageNumber) {
        StringBuilder translatedContent = new StringBuilder();
        if (this.prefix != null) {
            translatedContent.append(this.prefix);
        }

        // Numbering starts at 1 with 6 digits when the format gave no values.
        int start = this.start != null ? this.start : 1;
        int digits = this.nDigits != null ? this.nDigits : 6;

        // pageNumber 1 maps to start. Example: start 100, 6 digits and pageNumber 3 give 102,
        // which is three digits long, so three zeros are added to make '000102'.
        int number =  start + pageNumber - 1;
        int leadingZeros = digits - String.valueOf(number).length();

        // When the number is longer than digits, the count is negative. Math.max stops repeat()
        // from throwing, and the number prints unpadded.
        translatedContent.append("0".repeat(Math.max(0, leadingZeros)));
        translatedContent.append(number);

        if (this.suffix != null) {
            translatedContent.append(this.suffix);
        }
        return translatedContent.toString();
    }

    /**
     * Creates a String that follows the format String definition from an XML-value representation
     */
    public String translateToFormatString (HFBatesNumberType hfBatesNumberType) {
        StringBuilder contentBuilder = new StringBuilder();

        if (hfBatesNumberType != null) {
            // The pattern requires both numeric parts, so if either is missing the result is the
            // empty string rather than a format that would not match.
            if (!hfBatesNumberType.isSetNdigits() || !hfBatesNumberType.isSetStart()) {
                return contentBuilder.toString();
            }
            contentBuilder.append(MARKER);
            contentBuilder.append(hfBatesNumberType.getNdigits());
            contentBuilder.append(MARKER);
            contentBuilder.append(hfBatesNumberType.getStart());

            if (hfBatesNumberType.isSetPrefix()) {
                contentBuilder.append(MARKER);
                contentBuilder.append(hfBatesNumberType.getPrefix());
            }
            if (hfBatesNumberType.isSetSuffix()) {
                // With a suffix but no prefix, an extra '#' leaves group 3 empty, so parse() still
                // puts the text in the suffix slot. For example, ndigits 6, start 100 and suffix
                // '-X' give '#6#100##-X'.
                if (!hfBatesNumberType.isSetPrefix()){
                    contentBuilder.append(MARKER);
                }
                contentBuilder.append(MARKER);
                contentBuilder.append(hfBatesNumberType.getSuffix());
            }
        }
        return contentBuilder.toString();
    }
}
