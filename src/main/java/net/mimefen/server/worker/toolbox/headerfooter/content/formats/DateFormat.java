/*
 * Handles date formats written as runs of the letters d, m and y, such as 'dd.mm.yyyy'. A regex
 * splits the string into two or three parts with optional one-character separators, and parse()
 * turns each capture into a DateElement and records the first two separator texts.
 * getTranslatedContent renders the elements against a Calendar, and getPieceInfoElements emits
 * day, month and year settings objects. translateToFormatString turns such an object back into a
 * letter-run string.
 */
package net.mimefen.server.worker.toolbox.headerfooter.content.formats;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBElement;

import net.mimefen.parameter.schema.adobe.HFDateType;
import net.mimefen.parameter.schema.operation.HeaderFooterDate;
import net.mimefen.server.worker.toolbox.headerfooter.HeaderFooterSettingsFactory;
import net.mimefen.server.worker.toolbox.headerfooter.content.HeaderFooterContentType;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DateFormat extends AbstractFormat<DateElement, HFDateType>
{
    /**
     * Each part is a run of one letter followed by a negative lookahead, so the same letter may
     * not occur anywhere later. As a result each letter appears at most once, and a run longer
     * than the quantifier allows, such as 'ddd', fails.
     */
    private static final String DATE_ELEMENT = "%s{%d,%d}(?!.*[%s])";
    private static final String DAY_TOKEN = String.format(DATE_ELEMENT, DateElementType.DAY, 1, 2, DateElementType.DAY);
    private static final String MONTH_TOKEN = String.format(DATE_ELEMENT, DateElementType.MONTH, 1, 2, DateElementType.MONTH);
    /**
     * A year is exactly two or exactly four letters. For 'yyyy', the two-letter branch fails its
     * lookahead on the remaining 'yy', so the four-letter branch matches.
     */
    private static final String YEAR_TOKEN = String.format(DATE_ELEMENT, DateElementType.YEAR, 2, 2, DateElementType.YEAR);
    private static final String YEAR_FOUR_TOKEN = String.format(DATE_ELEMENT, DateElementType.YEAR, 4, 4, DateElementType.YEAR);
    /**
     * Initialized after the superclass constructor has already run parse(). It holds the current
     * moment unless the constructor replaces the date.
     */
    @NotNull private final Calendar date = Calendar.getInstance();


    /**
     * Any single character, or none, may separate the parts, so 'ddmm' is also valid.
     */
    private static final String SEPARATORS = "(.)?";
    private static final String DATE_PART = String.format("(%s|%s|%s|%s)", DAY_TOKEN, MONTH_TOKEN, YEAR_TOKEN, YEAR_FOUR_TOKEN);

    @Nullable
    private String firstDateSeparator;

    @Nullable
    private String secondDateSeparator;


    /**
     * Groups run part, separator, part, separator, part. Groups 4 and 5 are null for two-part
     * formats, and group 2 or 4 is null where a separator is left out.
     */
    private static final Pattern DATE_FORMAT_PATTERN = Pattern.compile("^" + DATE_PART + SEPARATORS + DATE_PART + "(?:" + SEPARATORS + DATE_PART + ")?$");


    public DateFormat(@NotNull String formattingInstructions, @Nullable HeaderFooterDate date) {
        super(formattingInstructions, HeaderFooterContentType.DATE);

        if (date != null) {
            // Calendar counts months from zero, hence the minus one. The time of day keeps the
            // value set by getInstance().
            this.date.set(date.getYear(), date.getMonth() - 1, date.getDay());
        }
    }

    public DateFormat() {
        super(HeaderFooterContentType.DATE);
    }


    @NotNull
    public Pattern getPattern() {
        return DATE_FORMAT_PATTERN;
    }

    /**
     * Parses the formatting instructions of the Date Format
     *
     * @return list containing the single elements of the date format, including separators
     */
    @NotNull
    public List<DateElement> parse() {
        List<DateElement> elements = new ArrayList<>();
        Matcher matcher = getMatcher();

        while (matcher.find()) {
            for (int i = 1; i <= matcher.groupCount(); i++) {
                String elementContent = matcher.group(i);

                // Absent optional groups are null, so the list holds only the parts and separators
                // actually written.
                if (elementContent != null) {
                    DateElement dateElement = new DateElement(elementContent);
                    elements.add(dateElement);

                    // This check must come before the next one. That way the first separator sets
                    // only firstDateSeparator, and only a later one reaches secondDateSeparator;
                    // in the reverse order the first separator would fill both.
                    if (dateElement.isSeparator() && this.firstDateSeparator != null) {
                        this.secondDateSeparator = dateElement.getContent();
                    }
                    if (dateElement.isSeparator() && this.firstDateSeparator == null) {
                        this.firstDateSeparator = dateElement.getContent();
                    }
                }
            }
        }

        return elements;
    }

    @Nullable
    private String getFirstDateSeparator() {
        return firstDateSeparator;
    }

    @Nullable
    private String getSecondDateSeparator() {
        return secondDateSeparator;
    }


    @NotNull
    public List<Serializable> getPieceInfoElements() {
        HeaderFooterSettingsFactory headerFooterSettingsFactory = new HeaderFooterSettingsFactory();
        List<Serializable> dateFormatElements = new ArrayList<>();

        HFDateType.Month month = null;
        String firstSeparator = null;
        HFDateType.Day day = null;
        HFDateType.Year year = null;

        for (DateElement element: this) {
            switch (element.getType()) {
                case MONTH:
                    month = headerFooterSettingsFactory.createHFDateTypeMonth();
                    month.setFormat(element.getLength());
                    dateFormatElements.add(headerFooterSettingsFactory.createHFDateTypeMonth(month));
                    break;
                case POINT:
                case MINUS:
                case GENERIC_SEPARATOR:
                    // Every separator is emitted as the token of the first separator's type, so
                    // 'dd.mm-yy' yields '.' in both positions.
                    if (firstSeparator == null) {
                        firstSeparator = element.getType().getToken();
                        dateFormatElements.add(firstSeparator);
                    } else {
                        dateFormatElements.add(firstSeparator);
                    }
                    break;
                case DAY:
                    day = headerFooterSettingsFactory.createHFDateTypeDay();
                    day.setFormat(element.getLength());
                    dateFormatElements.add(headerFooterSettingsFactory.createHFDateTypeDay(day));
                    break;
                case YEAR:
                    year = headerFooterSettingsFactory.createHFDateTypeYear();
                    year.setFormat(element.getLength());
                    dateFormatElements.add(headerFooterSettingsFactory.createHFDateTypeYear(year));
                    break;
            }
        }
        // Parts missing from the format are appended after the others with format 0, so the list
        // always holds a day, a month and a year. For example, 'dd.mm' ends with a year of format
        // 0.
        if (month == null) {
            month = headerFooterSettingsFactory.createHFDateTypeMonth();
            month.setFormat(0);
            dateFormatElements.add(headerFooterSettingsFactory.createHFDateTypeMonth(month));
        }
        if (day == null) {
            day = headerFooterSettingsFactory.createHFDateTypeDay();
            day.setFormat(0);
            dateFormatElements.add(headerFooterSettingsFactory.createHFDateTypeDay(day));
        }
        if (year == null) {
            year = headerFooterSettingsFactory.createHFDateTypeYear();
            year.setFormat(0);
            dateFormatElements.add(headerFooterSettingsFactory.createHFDateTypeYear(year));
        }

        return dateFormatElements;
    }

    @Override
    @NotNull
    public String getTranslatedContent(@NotNull PDDocument document, int pageNumber) {
        StringBuilder translatedContent = new StringBuilder();
        boolean firstSeparator = true;
        for (DateElement dateElement: getFormatElements()) {
            // Separators use their captured text: the first takes firstDateSeparator and any later
            // one takes secondDateSeparator. For 'dd-mm.yy' that gives the day, '-', the month,
            // '.', then a two-digit year.
            if (dateElement.isSeparator() && firstSeparator) {
                translatedContent.append(getFirstDateSeparator());
                firstSeparator = false;
            } else if (dateElement.isSeparator()) {
                translatedContent.append(getSecondDateSeparator());
            } else {
                translatedContent.append(dateElement.getFormattedElement(this.date));
            }
        }
        return translatedContent.toString();
    }



    @NotNull
    public String translateToFormatString(@Nullable HFDateType hfDateType) {

        StringBuilder contentBuilder = new StringBuilder();

        // A null object, or one without content, gives the empty string.
        if (hfDateType != null && hfDateType.isSetContent()) {
            for (Serializable contentItem : hfDateType.getContent()) {
                contentBuilder.append(getValue(contentItem) );
            }

        }
        return contentBuilder.toString();
    }


    @NotNull
    private String getValue(@Nullable Object contentItem)  {
        StringBuilder tokens = new StringBuilder();
        // Strings pass through unchanged as separators. Day, month and year become their parse
        // letters repeated by format, so a year of format 4 gives 'yyyy', and an unset or zero
        // format adds nothing. JAXBElement wrappers are unwrapped recursively, and any other
        // object adds nothing.
        if (contentItem instanceof String) {
            //  (month)-(day)-(year) etc -> separator
            return (String) contentItem;
        } else if (contentItem instanceof HFDateType.Month) {
            //  string of mm, i.e. January = MMMM
            HFDateType.Month month = (HFDateType.Month) contentItem;
            if (month.isSetFormat()) {
                // Math.max matters because repeat() throws IllegalArgumentException on a negative
                // count. Lowercase 'm' keeps the output readable by parse().
                tokens.append(String.valueOf(DateElementType.MONTH.getToken()).repeat(Math.max(0, month.getFormat()))); //NOSONAR
            }
        } else if (contentItem instanceof HFDateType.Day) {
            HFDateType.Day day = (HFDateType.Day) contentItem;
            if (day.isSetFormat()) {
                tokens.append(String.valueOf(DateElementType.DAY.getToken()).repeat(Math.max(0, day.getFormat()))); //NOSONAR
            }
        } else if (contentItem instanceof HFDateType.Year) {
            HFDateType.Year year = (HFDateType.Year) contentItem;
            if (year.isSetFormat()) {
                tokens.append(String.valueOf(DateElementType.YEAR.getToken()).repeat(Math.max(0, year.getFormat()))); //NOSONAR
            }
        } else if (contentItem instanceof JAXBElement<?>) {
            return getValue(((JAXBElement<?>) contentItem).getValue());
        }
        return tokens.toString();
    }



}
