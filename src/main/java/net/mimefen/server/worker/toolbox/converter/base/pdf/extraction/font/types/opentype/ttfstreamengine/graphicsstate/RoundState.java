/*
 * Lists the rounding modes that can be selected: no rounding (OFF), plain rounding, grid-based
 * variants and two super-round forms.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.graphicsstate;

/**
 * Round states.
 */
public enum RoundState {

    OFF,
    ROUND,
    ROUND_TO_GRID,
    ROUND_DOWN_TO_GRID,
    ROUND_UP_TO_GRID,
    ROUND_TO_DOUBLE_GRID,
    ROUND_TO_HALF_GRID,
    SUPER_ROUND,
    SUPER_ROUND_45_DEG,
}
