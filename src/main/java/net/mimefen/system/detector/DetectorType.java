package net.mimefen.system.detector;

/**
 * Defines context of used detector.
 * Separates between ICU4J and JUniversalCharset detector.
 */
public enum DetectorType {
    /**
     * Tells which detector's naming the entry's map key follows.
     */
    ICU4J, JUNIVERSAL
}
