package net.mimefen.pdf.annotations;

import org.jetbrains.annotations.Nullable;

/**
 * Justification values for text alignment.
 * The values define the text justification used to align content, e.g. in a {@link PDAnnotationRedact}
 */
public enum Justification {
  /**
   * Left justification of the text.
   * The text is left aligned.
   */
  LEFT_JUSTIFIED(0),
  /**
   * Centered justification of the text.
   * The text is aligned center.
   */
  CENTERED(1),
  /**
   * Right justification of the text.
   * The text is right aligned.
   */
  RIGHT_JUSTIFIED(2);

  /**
   * Integer value of the justification.
   */
  private final int justificationValue;

  /**
   * Constructor to create the Justification for the given value
   *
   * @param justification value to the key
   */
  Justification(final int justification) {
    // The stored number is the value written to and read from the Q entry of an annotation
    // dictionary.
    this.justificationValue = justification;
  }

  /**
   * PDF-Justification value of the Justification.
   *
   * @return value of the justification
   */
  public int getJustificationValue() {
    return justificationValue;
  }

  /**
   * Method to get the Justification of a int value
   *
   * @param justificationValue to be converted to the Justification
   * @return the {@link Nullable} Justification of the value. If justificationValue is not part of the enum null is returned.
   */
  @Nullable
  public static Justification valueForInt(final int justificationValue) {
    // Codes are 0, 1 and 2; any other number, such as a negative or out-of-range Q value, gives
    // null.
    for (final Justification j : Justification.values()) {
      if (j.getJustificationValue() == justificationValue) {
        return j;
      }
    }

    return null;
  }
}
