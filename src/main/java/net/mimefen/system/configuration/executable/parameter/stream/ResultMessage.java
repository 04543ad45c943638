package net.mimefen.system.configuration.executable.parameter.stream;

/**
 * An enumeration which is interpreted by a {@link ResultMatcher}.
 *
 */
public interface ResultMessage {
  /**
   * Returns the error of the message.
   *
   * @return The error of the message.
   */
  net.mimefen.result.Error getError();

  /**
   * Gets the regex pattern used to identify message.
   *
   * @return The regex pattern used to identify message.
   */
  String getRegexPattern();
}
