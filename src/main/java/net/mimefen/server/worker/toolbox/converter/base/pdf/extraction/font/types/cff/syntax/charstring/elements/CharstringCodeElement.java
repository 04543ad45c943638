package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The interface of the code elements in a charstring program.
 * A charstring program is a sequence of charstring elements, which is transformed into a charstring
 * byte sequence and stored in a charstring index structure
 */
public interface CharstringCodeElement {

    /**
     * Gets the name of the charstring element.
     * The name is only used for debugging and understanding the content of a charstring program.
     *
     * @return the name
     */
    @NotNull
    String getName();

    /**
     * Gets the byte sequence key of the charstring code element.
     * The key identifies the charstring code element during conversion of the charstring data to
     * a human readable charstring program
     *
     * @return the key
     */
    int[] getKey();

    /**
     * Gets the subroutine reference, when this element is part of a subroutine.
     * The subroutine reference identifies the subroutine, when this charstring element was extracted from a subroutine
     *
     * @return the subroutine reference, or null when this element is not part of a subroutine
     */
    @Nullable
    CharstringSubroutine getSubroutine();

    /**
     * Tells if this element is part of a subroutine.
     *
     * @return true, if so
     */
    boolean isPartOfSubroutine();

}
