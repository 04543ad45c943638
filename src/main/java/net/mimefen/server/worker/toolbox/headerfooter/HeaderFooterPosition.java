package net.mimefen.server.worker.toolbox.headerfooter;

/**
 * Stores six possible header/footer positions
 */
public enum HeaderFooterPosition {
    /**
     * Head positions are along the top edge; foot positions along the bottom.
     */
    LEFT_HEAD,
    CENTER_HEAD,
    RIGHT_HEAD,
    LEFT_FOOT,
    CENTER_FOOT,
    RIGHT_FOOT
}
