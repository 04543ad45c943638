package net.mimefen.system.configuration.executable.parameter.stream;

import net.mimefen.result.Result;

/**
 * Evaluates a character sequence.
 *
 */
public interface StreamEvaluator {
  /**
   * Evaluates the given stream content with the implementation.
   *
   * @param streamContent The stream content to evaluate.
   * @return The evaluation result, {@link Result#SUCCESS} if successful.
   */
  Result evaluate(String streamContent);

  /**
   * Gets the stream used to run the implementation through.
   *
   * @return The evaluated stream of the implementation.
   */
  EvaluatedStream getEvaluatedStream();
}
