package net.mimefen.server.worker.toolbox.converter.toolkit.validation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;

/**
 * Checks a subject against a list of rules; each rule answers with a {@link ValidationMessage}.
 *
 * @param <T_SUBJECT> type of the validated subject
 */
public class Validator<T_SUBJECT> {

    @NotNull
    private final T_SUBJECT subject;

    @NotNull
    private final List<Function<T_SUBJECT, ValidationMessage>> rules = new ArrayList<>();

    @NotNull
    private final List<ValidationMessage> messages = new ArrayList<>();

    public Validator(@NotNull T_SUBJECT subject) {
        this.subject = subject;
    }

    @SafeVarargs
    @NotNull
    protected final Validator<T_SUBJECT> addRules(@NotNull Function<T_SUBJECT, ValidationMessage>... rules) {
        // Rules run in the order they were added. Adding the same function twice makes it run
        // twice.
        this.rules.addAll(Arrays.asList(rules));
        return this;
    }

    /**
     * Runs every rule on the subject; the messages of an earlier run are replaced.
     */
    @NotNull
    public Validator<T_SUBJECT> validate() {
        messages.clear();
        for (Function<T_SUBJECT, ValidationMessage> rule : rules) {
            ValidationMessage message = rule.apply(subject);
            // A rule that returns null counts as passed, the same as VALID. Only warnings and
            // failures are kept.
            if (message != null && message.getState() != ValidationState.VALID) {
                messages.add(message);
            }
        }
        return this;
    }

    /**
     * Warnings do not fail a validation, only {@link ValidationState#INVALID} messages do.
     */
    public boolean hasValidationSucceeded() {
        // This also returns true when there are no messages, which includes the case where
        // validate has not run yet.
        return messages.stream().noneMatch(message -> message.getState() == ValidationState.INVALID);
    }
}
