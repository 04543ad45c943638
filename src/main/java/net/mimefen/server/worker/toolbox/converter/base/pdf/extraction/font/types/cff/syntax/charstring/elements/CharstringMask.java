package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The mask values of a charstring mask operator.
 * The name and key of this element are those of its mask operator
 */
public class CharstringMask extends AbstractCharstringCodeElement {

    @NotNull
    private final CharstringOperator maskOperator;
    /**
     * The varargs array is stored as given, not copied, so later changes by the caller show
     * through getValues.
     */
    private final int[] values;

    /**
     * Instantiates a new Charstring mask.
     *
     * @param subroutine   the subroutine (optional / null accepted)
     * @param maskOperator the mask operator
     * @param values       the mask values
     */
    public CharstringMask(@Nullable final CharstringSubroutine subroutine,
                          @NotNull final CharstringOperator maskOperator, final int... values) {
        // The name and key come from the mask operator, so this element is identified in the byte
        // sequence the same way as its operator.
        super(subroutine);
        this.maskOperator = maskOperator;
        this.values = values;
    }

    /**
     * Gets the values.
     *
     * @return the array of values
     */
    public int[] getValues() {
        return this.values;
    }

    /**
     * Gets the name.
     *
     * @return the name
     */
    @Override
    @NotNull
    public String getName() {
        // Delegates to the operator, so a mask always reports the operator's name rather than
        // anything about its values.
        return this.maskOperator.getName();
    }

    /**
     * Gets the key.
     *
     * @return the key
     */
    @Override
    public int[] getKey() {
        return this.maskOperator.getKey();
    }

}
