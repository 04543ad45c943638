/*
 * Gives TemplateDataVObject the iCalendar parser for its shared file-loading path.
 */
package net.mimefen.system.configuration.templates.data;

import biweekly.Biweekly;
import biweekly.ICalendar;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * Parses VEVENT objects and makes them accessible from templates
 *
 */
public class TemplateDataICalendar extends TemplateDataVObject<ICalendar> {

	@Override
	@NotNull
	Collection<ICalendar> getItems(@NotNull InputStreamReader inputStreamReader) throws IOException {
		// all() returns every calendar in the stream, so several VCALENDAR blocks give several
		// items.
		return Biweekly.parse(inputStreamReader).all();
	}

}
