package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements;

import org.jetbrains.annotations.NotNull;

public interface CharstringOperatorType {

    @NotNull
    String getName();

    /**
     * The byte sequence that identifies this operator in a charstring.
     */
    int[] getKey();

    /**
     * Tells if a 1 or 2 byte sequence identifies this operator
     *
     * @param bytes the bytes
     * @return true, if so
     */
    boolean isThis(int... bytes);

}
