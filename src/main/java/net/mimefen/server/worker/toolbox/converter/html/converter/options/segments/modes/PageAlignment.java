package net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.modes;

/**
 * Defines how pages are aligned on the horizontal axis related to the center of the document.
 */
public enum PageAlignment {
    /**
     * Pages are aligned to the left of the center of the output document.
     */
    LEFT,

    /**
     * Pages are aligned to match the horizontal center of the output document.
     */
    CENTER,

    /**
     * Pages are aligned to the right of the center of the output document.
     */
    RIGHT,
}
