package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements;

import org.jetbrains.annotations.Nullable;

/**
 * Base for charstring elements that records the subroutine an element came from. A null subroutine
 * means the element belongs to the top-level charstring itself.
 */
public abstract class AbstractCharstringCodeElement implements CharstringCodeElement {

    @Nullable
    private final CharstringSubroutine subroutine;

    /**
     * Instantiates a new Abstract charstring code element.
     *
     * @param subroutine the subroutine (optional / null accepted)
     */
    public AbstractCharstringCodeElement(@Nullable final CharstringSubroutine subroutine) {
        this.subroutine = subroutine;
    }

    /**
     * Gets subroutine.
     *
     * @return the subroutine
     */
    @Override
    @Nullable
    public CharstringSubroutine getSubroutine() {
        return this.subroutine;
    }

    /**
     * Tells if this element is part of a subroutine.
     *
     * @return true, if so
     */
    @Override
    public boolean isPartOfSubroutine() {
        // Whether an element is part of a subroutine depends only on a subroutine being set, so it
        // cannot disagree with getSubroutine.
        return null != this.subroutine;
    }


}
