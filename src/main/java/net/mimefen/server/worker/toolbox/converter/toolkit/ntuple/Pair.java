package net.mimefen.server.worker.toolbox.converter.toolkit.ntuple;

/**
 * Two values kept together.
 *
 * @param <T_FIRST>  type of the first value
 * @param <T_SECOND> type of the second value
 */
public class Pair<T_FIRST, T_SECOND> {

    private final T_FIRST firstValue;
    private final T_SECOND secondValue;

    /**
     * Both values may be null, and neither is checked or copied.
     */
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
}
