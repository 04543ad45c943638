/*
 * Pairs a ValidationState with a text. Validator keeps only messages whose state is not VALID, so
 * the shared VALID constant's empty text is never collected.
 */
package net.mimefen.server.worker.toolbox.converter.toolkit.validation;

import org.jetbrains.annotations.NotNull;

/**
 * Result of one validation rule.
 */
public class ValidationMessage {

    /**
     * The rule is met.
     */
    public static final ValidationMessage VALID = new ValidationMessage(ValidationState.VALID, "");

    @NotNull
    private final ValidationState state;

    @NotNull
    private final String message;

    /**
     * A broken rule: the state is {@link ValidationState#INVALID}.
     */
    public ValidationMessage(@NotNull String message) {
        // A message made with text alone is INVALID and fails Validator.hasValidationSucceeded; a
        // warning needs the two-argument constructor.
        this(ValidationState.INVALID, message);
    }

    public ValidationMessage(@NotNull ValidationState state, @NotNull String message) {
        this.state = state;
        this.message = message;
    }

    @NotNull
    public ValidationState getState() {
        return state;
    }

    @Override
    public String toString() {
        return state + ": " + message;
    }
}
