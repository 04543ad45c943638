package net.mimefen.server.worker.toolbox.converter.svg;

/**
 * Enum of possible canvas layers.
 */
public enum SVGCanvasLayers {

    /**
     * Raster layer.
     */
    RASTER,

    /**
     * SVG layer.
     */
    SVG
}
