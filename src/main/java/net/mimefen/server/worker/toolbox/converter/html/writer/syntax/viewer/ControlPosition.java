package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.viewer;

/**
 * Position for viewer controls in a document.
 */
public enum ControlPosition {

    /**
     * Position on the left border of the document.
     */
    LEFT,

    /**
     * Position on the right border of the document.
     */
    RIGHT,

    /**
     * Position at the bottom-right end of the document.
     */
    BOTTOM_RIGHT,

}
