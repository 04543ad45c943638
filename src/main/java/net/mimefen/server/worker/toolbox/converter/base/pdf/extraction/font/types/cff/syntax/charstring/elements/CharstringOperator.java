package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A type 2 charstring operator.
 */
public class CharstringOperator extends AbstractCharstringCodeElement {

    /**
     * The operator type supplies the name and key, and it is required even when the operator comes
     * from a subroutine.
     */
    @NotNull
    private final CharstringOperatorType operatorType;

    /**
     * Instantiates a new Charstring operator.
     *
     * @param subroutine   the subroutine (optional / null accepted)
     * @param operatorType the type of the operator
     */
    public CharstringOperator(@Nullable final CharstringSubroutine subroutine,
                              @NotNull final CharstringOperatorType operatorType) {
        super(subroutine);
        this.operatorType = operatorType;
    }

    /**
     * Gets the operator type.
     *
     * @return the type of this operator
     */
    @NotNull
    public CharstringOperatorType getOperatorType() {
        return this.operatorType;
    }

    @NotNull
    @Override
    public String getName() {
        return this.operatorType.getName();
    }

    @Override
    public int[] getKey() {
        // The key is the operator type's key, so two operators with the same type always share one
        // key.
        return this.operatorType.getKey();
    }

}
