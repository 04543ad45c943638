package net.mimefen.server.worker.toolbox.converter.toolkit.ntuple;

import java.util.Objects;

/**
 * Two values kept together.
 *
 * @param <T_FIRST>  type of the first value
 * @param <T_SECOND> type of the second value
 */
public class Pair<T_FIRST, T_SECOND> {

    private final T_FIRST firstValue;
    private final T_SECOND secondValue;

    public Pair(T_FIRST firstValue, T_SECOND secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public T_FIRST getFirstValue() {
        return firstValue;
    }

    public T_SECOND getSecondValue() {
        return secondValue;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Pair<?, ?> other && Objects.equals(firstValue, other.firstValue)
                && Objects.equals(secondValue, other.secondValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(firstValue, secondValue);
    }

    @Override
    public String toString() {
        return "(" + firstValue + ", " + secondValue + ")";
    }
}
