package net.mimefen.result;

import org.jetbrains.annotations.NotNull;

/**
 * Exception that carries the failed {@link Result} of an operation up to the caller.
 */
public class ResultException extends Exception {

    /**
     * Transient, so serializing the exception leaves the result out; a deserialized copy carries
     * no result.
     */
    private final transient Result result;

    /**
     * Creates an exception for a failed result.
     *
     * @param result the result; its message becomes the exception message and its exception the cause
     */
    public ResultException(@NotNull Result result) {
        // Message and cause are both taken from the result.
        super(result.getMessage(), result.getException());
        this.result = result;
    }

    /**
     * @return the result this exception carries
     */
    @NotNull
    public Result getResult() {
        return result;
    }
}
