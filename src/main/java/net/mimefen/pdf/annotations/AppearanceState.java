package net.mimefen.pdf.annotations;

/**
 * Available appearance states of an annotation
 * The properties Represent the available appearance keys of an annotation
 */
public enum AppearanceState {
  /**
   * Normal appearance state. Is the only mandatory state.
   * Represents the <code>N</code> key inside the <code>AP</code> Dictionary.
   */
  NORMAL,
  /**
   * Rollover appearance state.
   * Represents the <code>R</code> key inside the <code>AP</code> Dictionary.
   */
  ROLLOVER,
  /**
   * Down appearance state.
   * Represents the <code>D</code> key inside the <code>AP</code> Dictionary.
   */
  DOWN,
  /**
   * Rendered appearance state.
   * Represents the <code>RO</code> key inside the annotation dictionary.
   */
  RENDERED
}
