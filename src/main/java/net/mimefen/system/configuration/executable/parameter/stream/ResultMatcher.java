package net.mimefen.system.configuration.executable.parameter.stream;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.mimefen.result.Result;

/**
 * Evaluates some character sequence. The behaviour of the result class is defined with the enumeration class.
 *
 */
public class ResultMatcher<T extends ResultMessage> extends AbstractStreamEvaluator {
  /**
   * The enumeration used to evaluate some character sequence.
   */
  private final Class<T> messageType;

  /**
   * Creates a new instance.
   *
   * @param messageType     The enumeration used to evaluate some character sequence.
   * @param evaluatedStream The evaluated stream.
   */
  public ResultMatcher(Class<T> messageType, EvaluatedStream evaluatedStream) {
    super(evaluatedStream);
    // The super call has already run, so a null stream or a non-enum class fails here, after the
    // base field is set.
    if (evaluatedStream == null || messageType == null || !messageType.isEnum()) {
      throw new IllegalArgumentException("The message type must be a non null enumeration.");
    }
    this.messageType = messageType;
  }

  @Override
  public Result evaluate(String streamContent) {
    ResultMessage result;
    T[] results = messageType.getEnumConstants();
    // Constants are checked in declaration order and the first matching pattern wins, so more
    // specific messages must be declared earlier.
    for (Object next : results) {
      if (next instanceof ResultMessage) {
        result = (ResultMessage) next;
        // The pattern is compiled again on every call. find() matches anywhere in the content, not
        // only across the whole text.
        Pattern pattern = Pattern.compile(result.getRegexPattern());
        Matcher matcher = pattern.matcher(streamContent);
        if (matcher.find()) {
          return Result.build(result.getError());
        }
      }
    }
    // Content that matches no pattern, including an empty string, counts as success.
    return Result.SUCCESS;
  }
}
