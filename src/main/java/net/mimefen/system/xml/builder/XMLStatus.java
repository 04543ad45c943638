package net.mimefen.system.xml.builder;

/**
 * Worst state reported while parsing or validating an XML document.
 */
public enum XMLStatus {
    /**
     * No error reported (warnings may have been)
     */
    OK,
    /**
     * A recoverable error was reported, e.g. a schema violation
     */
    ERROR,
    /**
     * A fatal error was reported, e.g. the document is not well-formed
     */
    FATAL_ERROR
}
