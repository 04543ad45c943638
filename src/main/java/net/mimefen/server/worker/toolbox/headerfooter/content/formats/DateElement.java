/*
 * Wraps one captured piece of a date format, either a letter run or a separator character, and
 * renders a letter run for a given Calendar.
 */
package net.mimefen.server.worker.toolbox.headerfooter.content.formats;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateElement implements FormatElement<DateElementType> {

    private final String content;
    private final DateElementType type;


    /**
     * Creates an DateFormatElement.
     *
     * @param content            element's content string
     */
    DateElement(String content) {
        this.content = content;
        // findType picks the first type whose token appears in the text and falls back to
        // GENERIC_SEPARATOR, so an unknown character counts as a separator.
        this.type = DateElementType.findType(content);
    }

    public String getContent() {
        return content;
    }

    public DateElementType getType() {
        return type;
    }

    public boolean isTypeSet() {
        return type != null;
    }

    public boolean isSeparator() {
        return isTypeSet() && type.isSeparator();
    }

    public int getLength() {
        return content == null ? 0 : content.length();
    }


    String getFormattedElement(Calendar date)  {

        if (isSeparator()) {
            return type.getToken();
        } else {
            // The letter is mapped to its SimpleDateFormat letter and repeated by the run length.
            // So 'mm' becomes 'MM', because lowercase m would mean minutes there.
            SimpleDateFormat dateFormat = new SimpleDateFormat(String.valueOf(type.getFormatToken()).repeat(Math.max(0, getLength()))); //NOSONAR
            return dateFormat.format(date.getTime());

        }
    }

}
