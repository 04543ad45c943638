package net.mimefen.result;

import java.util.ArrayList;
import java.util.List;

import net.mimefen.system.Messages;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Outcome of an operation: an {@link Error} (NONE on success), an optional exception, parameters that fill
 * the "{}" placeholders of the error message and additional messages.
 */
public class Result {

    /**
     * The shared success result. Adding messages or parameters to it gives a new result and leaves it unchanged.
     */
    public static final Result SUCCESS = new Result(Error.NONE, null);

    private static final String PLACEHOLDER = "{}";
    private static final String MESSAGE_SEPARATOR = " - ";

    @NotNull
    private final Error error;
    @Nullable
    private final Throwable exception;
    /**
     * Holds the Strings from addParameter and, for exit-code results, an Integer in first place.
     */
    private final List<Object> parameters = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();
    private boolean showErrorMessage = true;
    private int exitCode = 0;

    private Result(@NotNull Error error, @Nullable Throwable exception) {
        this.error = error;
        this.exception = exception;
    }

    /**
     * Creates a result for an error.
     *
     * @param error the error
     * @return new result
     */
    @NotNull
    public static Result build(@NotNull Error error) {
        return new Result(error, null);
    }

    /**
     * Creates a result for an error caused by an exception.
     *
     * @param error     the error
     * @param exception the cause
     * @return new result
     */
    @NotNull
    public static Result build(@NotNull Error error, @Nullable Throwable exception) {
        return new Result(error, exception);
    }

    /**
     * Creates a result for an error that an external process reported with an exit code. The exit code is
     * the first parameter of the message.
     *
     * @param error    the error
     * @param exitCode exit code of the process
     * @return new result
     */
    @NotNull
    public static Result build(@NotNull Error error, int exitCode) {
        Result result = new Result(error, null);
        result.exitCode = exitCode;
        // Because the exit code is the first parameter, later addParameter calls fill placeholders
        // from the second one on.
        result.parameters.add(exitCode);
        return result;
    }

    /**
     * Adds a value for the next placeholder of the error message.
     *
     * @param parameter the value
     * @return this result (a new one for {@link #SUCCESS})
     */
    @NotNull
    public Result addParameter(@Nullable String parameter) {
        Result result = writable();
        result.parameters.add(parameter);
        return result;
    }

    /**
     * Adds a message after the error message.
     *
     * @param message the message; empty messages are ignored
     * @return this result (a new one for {@link #SUCCESS})
     */
    @NotNull
    public Result addMessage(@Nullable String message) {
        return addMessage(message, true);
    }

    /**
     * Adds a message.
     *
     * @param message          the message; empty messages are ignored
     * @param showErrorMessage false to give only the added messages, without the text of the error
     * @return this result (a new one for {@link #SUCCESS})
     */
    @NotNull
    public Result addMessage(@Nullable String message, boolean showErrorMessage) {
        Result result = writable();
        if (StringUtils.isNotEmpty(message)) {
            result.messages.add(message);
            // Once a message is added with false, the flag stays false; later calls with true do
            // not restore it. Empty messages leave it unchanged.
            result.showErrorMessage = result.showErrorMessage && showErrorMessage;
        }
        return result;
    }

    @NotNull
    private Result writable() {
        // Identity check: only the shared SUCCESS instance is copied; every other result is
        // changed in place and returned.
        if (this != SUCCESS) {
            return this;
        }
        // The copy keeps the NONE error and starts with no parameters, messages or exit code.
        return new Result(error, null);
    }

    /**
     * @return true if the result holds an error
     */
    public boolean isError() {
        return error != Error.NONE;
    }

    /**
     * @return true if the result holds no error
     */
    public boolean isSuccess() {
        return !isError();
    }

    /**
     * @param error the error to compare
     * @return true if this result holds the given error
     */
    public boolean equalsError(@Nullable Error error) {
        return this.error == error;
    }

    @NotNull
    public Error getError() {
        return error;
    }

    /**
     * @return the numeric code of the error (0 on success)
     */
    public int getCode() {
        return error.getCode();
    }

    /**
     * @return exit code of the external process that caused the error, 0 if none
     */
    public int getExitCode() {
        return exitCode;
    }

    @Nullable
    public Throwable getException() {
        return exception;
    }

    /**
     * @return the error message with its placeholders filled (values beyond the placeholders in brackets),
     * followed by the added messages
     */
    @NotNull
    public String getMessage() {
        List<String> parts = new ArrayList<>();
        if (showErrorMessage) {
            String template = error.getMessage();
            int placeholders = StringUtils.countMatches(template, PLACEHOLDER);
            // Only as many parameters as there are placeholders go to the formatter. Example: one
            // placeholder with parameters a and b passes a and appends " (b)".
            int filled = Math.min(placeholders, parameters.size());
            String text = Messages.format(template, parameters.subList(0, filled).toArray());
            if (parameters.size() > filled) {
                text += " (" + StringUtils.join(parameters.subList(filled, parameters.size()), ", ") + ")";
            }
            // An empty error text is left out so the joined string does not start with the
            // separator.
            if (!text.isEmpty()) {
                parts.add(text);
            }
        }
        parts.addAll(messages);
        // With no error text and no messages the result is an empty string.
        return String.join(MESSAGE_SEPARATOR, parts);
    }

    @Override
    public String toString() {
        // Example form: the error name, its code in brackets, a colon, then the full text from
        // getMessage.
        return error.name() + " (" + error.getCode() + "): " + getMessage();
    }
}
