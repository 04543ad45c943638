package net.mimefen.server.worker.toolbox.converter.toolkit;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * These utilities complement the common utilities on string-level for better usability.
 */
public class StringUtils {

	/**
	 * Deactivate default constructor to prevent inconsistencies.
	 */
	private StringUtils() {
	}

	/**
	 * Reduces a freetext string to alphanumeric values.
	 *
	 * @param freeTextString the free text string
	 * @return the alphanumeric string
	 */
	@NotNull
	public static String toAlphaNumericString(@Nullable final String freeTextString) {
		// Keeps ASCII letters and digits only; accented letters are removed, and null gives "".
		return freeTextString == null ? "" : freeTextString.replaceAll("[^A-Za-z0-9]", "");
	}

	/**
	 * Convenience method to transform {@link Object} instances to their {@link String}
	 * equivalent.
	 *
	 * @param values the object values
	 * @return the string values
	 */
	@NotNull
	public static String[] toStringArray(final Object... values) {
		List<String> strings = new ArrayList<>();

		// Null elements become the string "null"; a null array itself throws NullPointerException.
		for (Object value : values) {
			strings.add(String.valueOf(value));
		}

		return strings.toArray(new String[0]);
	}

}
