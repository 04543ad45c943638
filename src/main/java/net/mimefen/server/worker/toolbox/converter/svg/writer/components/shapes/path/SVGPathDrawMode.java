package net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path;

/**
 * SVG draw modes select how path operations are written: with absolute coordinates, with coordinates relative to
 * the end point of the previous operation, or in whichever of both forms is shorter.
 *
 */
@SuppressWarnings("unused")
public enum SVGPathDrawMode {
    /**
     * The representation is as same as the ABSOLUTE mode.
     */
    VERBOSE,
    /**
     * Absolute draw mode representation
     */
    ABSOLUTE,
    /**
     * Relative draw mode representation
     */
    RELATIVE,
    /**
     * Representation, which is shorter (mode with the less characters).
     */
    SHORTEST
}
