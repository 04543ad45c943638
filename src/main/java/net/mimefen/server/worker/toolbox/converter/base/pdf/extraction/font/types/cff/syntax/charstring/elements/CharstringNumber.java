package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A number to be pushed on the charstring/type2 interpreter stack.
 * Numbers are integers or fixed-point floats.
 */
public class CharstringNumber extends AbstractCharstringCodeElement {

    /**
     * Not final, because setNumber lets the value be replaced after parsing while the key bytes
     * stay the same.
     */
    private double number;
    private final int[] key;

    /**
     * Instantiates a new charstring number.
     *
     * @param subroutine the subroutine (optional / null accepted)
     * @param number     the number
     * @param key        the number key in byte sequence of a charstring
     */
    public CharstringNumber(@Nullable final CharstringSubroutine subroutine,
                            final double number, int... key) {
        super(subroutine);
        // The key keeps the encoded bytes as given, and setNumber never updates them, so they can
        // differ from the number after a change.
        this.key = key;
        this.number = number;
    }

    /**
     * Sets the number.
     *
     * @param number the number
     */
    public void setNumber(final double number) {
        this.number = number;
    }

    /**
     * Gets the number.
     *
     * @return the number
     */
    public double getNumber() {
        return this.number;
    }

    /**
     * Gets the name.
     *
     * @return the name
     */
    @Override
    @NotNull
    public String getName() {
        // Every number element shares this one name. Numbers differ only by value and key, never
        // by name.
        return "number";
    }

    /**
     * Gets the key.
     *
     * @return the key in the byte sequence of a charstring
     */
    @Override
    public int[] getKey() {
        return this.key;
    }

}
