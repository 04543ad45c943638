package net.mimefen.server.worker.toolbox.converter.svg.writer.components.parameters;

/**
 * Alignment of the view box in the viewport (the SVG preserveAspectRatio value).
 */
public enum SVGPreserveAspectRatio {

    NONE("none"),
    X_MIN_Y_MIN("xMinYMin"),
    X_MID_Y_MIN("xMidYMin"),
    X_MAX_Y_MIN("xMaxYMin"),
    X_MIN_Y_MID("xMinYMid"),
    X_MID_Y_MID("xMidYMid"),
    X_MAX_Y_MID("xMaxYMid"),
    X_MIN_Y_MAX("xMinYMax"),
    X_MID_Y_MAX("xMidYMax"),
    X_MAX_Y_MAX("xMaxYMax");

    private final String label;

    SVGPreserveAspectRatio(String label) {
        this.label = label;
    }

    /**
     * @return the value as written in SVG
     */
    @Override
    public String toString() {
        // This returns the spelling used in SVG, for example "xMidYMid" for X_MID_Y_MID. Writing
        // the constant as text emits this form, while name() still gives the constant name.
        return label;
    }
}
