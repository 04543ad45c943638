/*
 * Gives TemplateDataVObject the vCard reader for its shared file-loading path.
 */
package net.mimefen.system.configuration.templates.data;

import ezvcard.VCard;
import ezvcard.io.text.VCardReader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * Parses VCARD objects and makes them accessible from templates
 *
 */
public class TemplateDataVCard extends TemplateDataVObject<VCard> {

	@Override
	@NotNull
	Collection<VCard> getItems(@NotNull InputStreamReader inputStreamReader) throws IOException {
		try (VCardReader vCardReader = new VCardReader(inputStreamReader)) {
			// Applies the charset detected for the file to quoted-printable values that name no
			// charset of their own.
			vCardReader.setDefaultQuotedPrintableCharset(charset);
			return vCardReader.readAll();

		}
	}

}
