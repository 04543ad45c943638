package net.mimefen.system.configuration.executable.parameter.stream;

/**
 * Base implementation for a stream evaluator.
 *
 */
public abstract class AbstractStreamEvaluator implements StreamEvaluator {
  /**
   * The stream which runs through the implementation.
   */
  private final EvaluatedStream evaluatedStream;

  /**
   * Creates a new instance with the given evaluated stream.
   *
   * @param evaluatedStream The evaluated stream.
   */
  AbstractStreamEvaluator(EvaluatedStream evaluatedStream) {
    // The value is stored as given and the base class never checks it for null; ResultMatcher
    // rejects a null stream itself.
    this.evaluatedStream = evaluatedStream;
  }

  @Override
  public EvaluatedStream getEvaluatedStream() {
    return evaluatedStream;
  }
}
