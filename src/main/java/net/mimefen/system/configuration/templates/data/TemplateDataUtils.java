package net.mimefen.system.configuration.templates.data;

import biweekly.util.Duration;

import ezvcard.io.scribe.ScribeIndex;
import ezvcard.property.RawProperty;
import ezvcard.util.DataUri;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

import org.apache.commons.lang3.time.DurationFormatUtils;
import org.jetbrains.annotations.Nullable;

/**
 * Various template data utils and formatters
 *
 */
public class TemplateDataUtils implements TemplateData {

    /**
     * "\r\n" is tried before the single characters, so a Windows line end becomes one break, not
     * two. For example, "a\r\nb" gives "a<br />b".
     */
    private static final Pattern newlineRegex = Pattern.compile("\\r\\n|\\r|\\n");

    /**
     * Created per instance and returned as is by getScribeIndex.
     */
    private final ScribeIndex scribeIndex = new ScribeIndex();


    /**
     * Replaces line breaks in <code>value</code> with &lt;br/&gt;
     *
     * @param value string to line break
     * @return <code>value</code> where all linebreaks are replaced by &lt;br/&gt;
     */
    public String lineBreaks(String value) {
        // A null value throws NullPointerException from matcher.
        return newlineRegex.matcher(value).replaceAll("<br />");
    }


    /**
     * Returns an index of all available formatters
     *
     * @return vcard scriber index
     */
    public ScribeIndex getScribeIndex() {
        return scribeIndex;
    }

    /**
     * Translate duration to a relative human readable time string.
     *
     * @param duration duration to translate
     * @return string with human readable duration relative to zero date
     */
    public String translateDuration(Duration duration) {
        StringBuilder stringBuilder = new StringBuilder();

        long millis = duration.toMillis();

        boolean negative = millis < 0;

        if (negative) {
            // The words are built from the absolute value and the sign is added as a prefix. For
            // example, -90000 ms gives "- 1 minute 30 seconds".
            millis *= -1;
            stringBuilder.append("- ");
        }

        stringBuilder.append(DurationFormatUtils.formatDurationWords(millis, true, true));

        return stringBuilder.toString();
    }

    /**
     * Parse date string from Outlook VEVENT
     *
     * @param value field to parse
     * @return parsed date, or null if the value cannot be parsed
     */
    @Nullable
    public Date formatOutlookDate(RawProperty value) {
        Date date = null;
        // A new SimpleDateFormat is built on each call because the class is not thread-safe. parse
        // reads only a leading prefix, so text after the eight digits is ignored.
        DateFormat outlookDateFormat = new SimpleDateFormat("yyyyMMdd");
        try {
            date = outlookDateFormat.parse(value.getValue());
        } catch (ParseException e) {
            // unparseable dates are returned as null
        }
        return date;
    }

    /**
     * Convert binary data to base64 URI
     *
     * @param contentType content type to use
     * @param data        data to convert and wrap in data URI
     * @return the data URI
     */
    public String base64(String contentType, byte[] data) {
        return new DataUri(contentType, data).toString();
    }

}
