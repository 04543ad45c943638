package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements;

import org.jetbrains.annotations.NotNull;

/**
 * The subroutine reference of charstring operator.
 * When the charstring code element originates from a subroutine, the subroutine reference identifies
 * the type of the subroutine and its index
 */
public class CharstringSubroutine {

    /**
     * The type tells whether subroutineIndex refers to the local or the global subroutine index.
     */
    @NotNull
    private final CharstringSubroutineType type;
    /**
     * Stored as given, with no range check against any subroutine index.
     */
    private final int subroutineIndex;

    /**
     * Instantiates a new Charstring subroutine.
     *
     * @param type            the type (global or local)
     * @param subroutineIndex the subroutine index
     */
    public CharstringSubroutine(@NotNull final CharstringSubroutineType type,
                                final int subroutineIndex) {
        this.type = type;
        this.subroutineIndex = subroutineIndex;
    }

    /**
     * Gets type.
     *
     * @return the type (global or local)
     */
    @NotNull
    public CharstringSubroutineType getType() {
        return this.type;
    }

    /**
     * Gets subroutine index.
     *
     * @return the subroutine index
     */
    public int getSubroutineIndex() {
        return this.subroutineIndex;
    }

}
