/*
 * Date property that keeps the raw string and reformats it on each read.
 */
package net.mimefen.server.worker.toolbox.xmp.properties;

import java.util.Calendar;

import javax.xml.bind.DatatypeConverter;

import org.apache.commons.lang3.time.DateFormatUtils;

public class XMPPropertyDate extends XMPProperty {

    protected String propertyValue = "";

    @Override
    public String getPropertyValue() {
        // Parses the string as an XML Schema dateTime and reprints it with a numeric zone offset;
        // text that fails to parse yields an empty string instead of an exception.
        try {
            Calendar cal = DatatypeConverter.parseDateTime(propertyValue);
            return DateFormatUtils.format(cal, "yyyy-MM-dd'T'HH:mm:ssZZ");
        } catch (IllegalArgumentException ex) {
            return "";
        }
    }

    @Override
    public String getPropertyTypeAsString() {
        return "Date";
    }
}
