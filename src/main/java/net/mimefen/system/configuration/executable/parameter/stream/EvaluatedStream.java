package net.mimefen.system.configuration.executable.parameter.stream;

/**
 * The stream of an executable that gets evaluated.
 *
 */
public enum EvaluatedStream {
  /**
   * Standard stream.
   */
  STANDARD,

  /**
   * Standard error stream.
   */
  ERROR
}
