package net.mimefen.system.configuration.executable;

/**
 * Enum of states of an executable
 */
public enum ExecutableStatus {
    /**
     * Unknown
     */
    UNKNOWN(0),

    /**
     * Okay
     */
    OK(1),

    /**
     * Disabled
     */
    DISABLED(2),

    /**
     * Error
     */
    ERROR(3);

    /**
     * Internal value
     */
    private int value;

    /**
     * Constructor of enum entry
     *
     * @param value Value
     */
    ExecutableStatus(int value) {
        // The value is fixed per constant and independent of the ordinal, so reordering the
        // constants keeps getValue stable.
        this.value = value;
    }

    /**
     * Getter of value
     *
     * @return Value
     */
    public int getValue() {
        return value;
    }
}
