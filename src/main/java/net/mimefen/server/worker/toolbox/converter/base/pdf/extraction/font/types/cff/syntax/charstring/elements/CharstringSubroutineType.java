package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements;

/**
 * Selects which subroutine index a CharstringSubroutine refers to.
 */
public enum CharstringSubroutineType {

    /**
     * The subroutine is a local subroutine
     */
    LOCAL,

    /**
     * The subroutine is a global subroutine
     */
    GLOBAL

}
