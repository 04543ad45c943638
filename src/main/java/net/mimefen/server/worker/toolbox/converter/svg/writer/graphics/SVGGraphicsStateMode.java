package net.mimefen.server.worker.toolbox.converter.svg.writer.graphics;

/**
 * This enum specifies how the underlying {@link SVGGraphicsState} should be handled. The mode
 * can be used to modify mainly the performance and resulting output of the SVGGraphicsState. This does not apply
 * to the resulting image.
 */
public enum SVGGraphicsStateMode {

    /**
     * Each element is written with its own full state and no grouping.
     */
    VERBOSE,                         //makes the SVGGraphicsState has no modifications applied for performance-speed.
    /**
     * Consecutive elements with the same transform, clip and style share one group element.
     */
    CENTRALIZE_AND_REUSE_PATHS;     //SVG state elements are grouped to avoid repetitive graphic state declarations.

}
