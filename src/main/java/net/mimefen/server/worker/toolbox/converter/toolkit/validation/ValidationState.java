package net.mimefen.server.worker.toolbox.converter.toolkit.validation;

/**
 * Outcome of a validation rule, from the mildest to the most severe.
 */
public enum ValidationState {
    /**
     * Keep the constants ordered from mildest to most severe, because comparing enum constants
     * uses this declaration order.
     */
    VALID,
    WARNING,
    INVALID
}
