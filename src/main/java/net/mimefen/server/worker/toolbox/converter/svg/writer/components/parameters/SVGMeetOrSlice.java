package net.mimefen.server.worker.toolbox.converter.svg.writer.components.parameters;

/**
 * The {@code SVGMeetOrSlice} setting is a reference for viewpoint transformations scaling and positioning conditions.
 *
 */
@SuppressWarnings("unused")
public enum SVGMeetOrSlice {

    /**
     * Element is scaled uniformly while the aspect ratio is preserved.
     */
    MEET("meet"),
    /**
     * Element is scaled uniformly while the aspect ratio is preserved. To achieve this, some parts of the scaled
     * element may be away from the viewport (visible) area.
     */
    SLICE("slice");

    /**
     * Enum String constant
     */
    private final String label;

    /**
     * Constructor
     *
     * @param label String constant of the selection
     */
    SVGMeetOrSlice(String label) {
        this.label = label;
    }

    /**
     * Get a SVG formatted string representing this selection.
     *
     * @return SVG formatted string
     */
    @Override
    public String toString() {
        // The label is the lowercase keyword written into the SVG output.
        return this.label;
    }

}
