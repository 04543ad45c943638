package net.mimefen.parameter;

/**
 * Interface for any parameter value class
 *
 * @param <T> parameter class type
 */
public interface ParameterValue<T> {

    /**
     * Get value as string
     *
     * @return Value as string
     */
    String getValueAsString();

    /**
     * Get any value by it's class type
     *
     * @return Any value as parameter class type
     */
    T getValue();

    /**
     * Generic setter method for setting a value as string
     *
     * @param value the value as string
     */
    void setValue(String value);

    /**
     * Return a clone copy of the current parameter value
     *
     * @return the cloned parameter object
     */
    ParameterValue copy();
}
