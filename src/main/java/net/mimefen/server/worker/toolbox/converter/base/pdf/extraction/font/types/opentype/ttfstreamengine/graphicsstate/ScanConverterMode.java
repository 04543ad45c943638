package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.graphicsstate;

import org.jetbrains.annotations.NotNull;

/**
 * Scan converter modes set by the SCANTYPE instruction; the numbers are the instruction's
 * argument.
 */
public enum ScanConverterMode {

    /**
     * 0: rules 1, 2 and 3, simple dropout control including stubs.
     */
    SIMPLE_DROPOUT_CONTROL_INCLUDING_STUBS(0),
    /**
     * 1: rules 1, 2 and 4, simple dropout control excluding stubs.
     */
    SIMPLE_DROPOUT_CONTROL_EXCLUDING_STUBS(1),
    /**
     * 2: rule 1 only, no dropout control; 3, 6 and 7 mean the same.
     */
    NO_DROPOUT_CONTROL(2),
    /**
     * 4: rules 1, 2 and 5, smart dropout control including stubs.
     */
    SMART_DROPOUT_CONTROL_INCLUDING_STUBS(4),
    /**
     * 5: rules 1, 2 and 6, smart dropout control excluding stubs.
     */
    SMART_DROPOUT_CONTROL_EXCLUDING_STUBS(5);

    /**
     * The SCANTYPE argument this mode stands for.
     */
    private final int value;

    ScanConverterMode(int value) {
        this.value = value;
    }

    /**
     * @param value SCANTYPE argument
     * @return its mode; values without a mode of their own act as NO_DROPOUT_CONTROL
     */
    @NotNull
    public static ScanConverterMode fromValue(int value) {
        for (ScanConverterMode mode : values()) {
            // Linear search over the constants; values() returns a new array on every call.
            if (mode.value == value) {
                return mode;
            }
        }
        // Negative and large arguments also land here, not just 3, 6 and 7; an unknown value never
        // causes an error.
        return NO_DROPOUT_CONTROL;
    }
}
