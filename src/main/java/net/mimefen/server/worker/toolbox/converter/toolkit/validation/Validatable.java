package net.mimefen.server.worker.toolbox.converter.toolkit.validation;

import org.jetbrains.annotations.NotNull;

/**
 * Something that can be checked by a {@link Validator}.
 */
public interface Validatable {

    /**
     * Runs the validation.
     *
     * @return the validator after its run, see {@link Validator#hasValidationSucceeded()}
     */
    @NotNull
    Validator<?> validate();
}
