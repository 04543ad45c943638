package net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements;

/**
 * An enumeration of drawing operations.
 */
public enum SVGShapeDrawMode {
    /**
     * Fill the constructed outline.
     */
    FILL,

    /**
     * Stroke the circumference of the constructed outline.
     */
    STROKE,

    /**
     * Fill the constructed outline and stroke its circumference.
     */
    FILL_AND_STROKE
}
