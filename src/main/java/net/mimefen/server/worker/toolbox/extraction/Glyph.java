package net.mimefen.server.worker.toolbox.extraction;

import org.apache.pdfbox.text.TextPosition;

/**
 * Class for evaluating whether a {@link TextPosition} should be added to a word or not while text extraction.
 */
public class Glyph {
	// Default punctuation categories (without \p{Pc})
	private static final int[] RELEVANT_PUNCTUATION_CATEGORIES;
	/**
	 * The categories are Unicode general category codes from Character; the plain character code
	 * arrays hold the values matched directly.
	 */
	private static final int[] INIT_SEQUENCE_CATEGORIES;
	private static final int[] TERMINATE_SEQUENCE_CATEGORIES;
	private static final int[] TERMINATE_SEQUENCE_CHARACTERS;
	private static final int[] EXTENDED_SEQUENCE_CHARACTERS;

	private final TextPosition textPosition;

	static {
		RELEVANT_PUNCTUATION_CATEGORIES = new int[]{
				Character.DASH_PUNCTUATION,
				Character.OTHER_PUNCTUATION,
				Character.INITIAL_QUOTE_PUNCTUATION,
				Character.END_PUNCTUATION,
				Character.START_PUNCTUATION,
				Character.FINAL_QUOTE_PUNCTUATION,
		};

		INIT_SEQUENCE_CATEGORIES = new int[]{Character.START_PUNCTUATION, Character.INITIAL_QUOTE_PUNCTUATION,};
		TERMINATE_SEQUENCE_CATEGORIES = new int[]{Character.END_PUNCTUATION, Character.FINAL_QUOTE_PUNCTUATION,};
		// Characters in this list end a sequence whatever their Unicode category.
		TERMINATE_SEQUENCE_CHARACTERS = new int[]{8216, 8219, 8220, 8223};
		// This list counts as both opening and closing a sequence, and only when extended
		// characters are enabled.
		EXTENDED_SEQUENCE_CHARACTERS = new int[]{34, 39};
	}

	private boolean includeExtendedSequenceCharacters;

	/**
	 * A glyph object containing a TextPosition.
	 *
	 * @param textPosition                 TextPosition of the glyph
	 * @param includesExtendedSequenceChar Include extended sequence character while evaluation
	 */
	Glyph(TextPosition textPosition, boolean includesExtendedSequenceChar) {
		this.textPosition = textPosition;
		includeExtendedSequenceCharacters = includesExtendedSequenceChar;
	}

	/**
	 * Checks if a TextPosition object represents a punctuation character.
	 *
	 * @return True if it represents a punctuation character, false if not.
	 */
	boolean isPunctuationCharacter() {
		return isOfCategory(RELEVANT_PUNCTUATION_CATEGORIES);
	}

	/**
	 * Checks if a TextPosition represents a word delimiter character.
	 *
	 * @return True if it represents a delimiter character, false if not.
	 */
	boolean isWordDelimiter() {
		// A glyph can hold several chars; one space or whitespace char is enough to mark the whole
		// glyph as a delimiter.
		for (char character : textPosition.toString().toCharArray()) {
			if (Character.isSpaceChar(character) || Character.isWhitespace(character)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Checks if a TextPosition is an start sequence
	 * for the extended sequence methods.
	 *
	 * @return True if it is a possible start sequence character.
	 */
	boolean isInitSequenceCharacter() {
		// Opening is decided by category only; the fixed terminating characters are never counted
		// as openers here.
		return isOfCategory(INIT_SEQUENCE_CATEGORIES)
				|| (includeExtendedSequenceCharacters && isInAdaptedCategory(EXTENDED_SEQUENCE_CHARACTERS));
	}

	/**
	 * Checks if a TextPosition is an end sequence
	 * for the extended sequence methods.
	 *
	 * @return True if it is a possible end sequence character.
	 */
	boolean isTerminateSequenceCharacter() {
		return isOfCategory(TERMINATE_SEQUENCE_CATEGORIES)
				|| isInAdaptedCategory(TERMINATE_SEQUENCE_CHARACTERS)
				|| (includeExtendedSequenceCharacters && isInAdaptedCategory(EXTENDED_SEQUENCE_CHARACTERS));
	}

	/**
	 * Return the {@link TextPosition} of the {@link Glyph}.
	 *
	 * @return The {@link TextPosition} of the {@link Glyph}.
	 */
	TextPosition getTextPosition() {
		return textPosition;
	}

	@Override
	public String toString() {
		return textPosition.toString();
	}

	/**
	 * Checks if the current character is in one of the passed unicode categories.
	 *
	 * @param categories Integer array with categories.
	 * @return True if the current character is in one of the integer categories.
	 */
	private boolean isOfCategory(int[] categories) {
		// Checks each UTF-16 char separately, so a supplementary character is judged by its
		// surrogate halves.
		for (Character character : textPosition.toString().toCharArray()) {
			for (int type : categories) {
				if (type == Character.getType((character))) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Checks if the current character is one of the passed character codes.
	 *
	 * @param category Integer array with character codes.
	 * @return True if the current character is included.
	 */
	private boolean isInAdaptedCategory(int[] category) {
		for (Character character : textPosition.toString().toCharArray()) {
			for (int charcode : category) {
				// Compares each char with the code as a number, so a glyph matches when any of its
				// chars is in the list.
				if (character == charcode) {
					return true;
				}
			}
		}

		return false;
	}
}
