package net.mimefen.parameter;

/**
 * Abstract definition of a parameter value.
 *
 * @param <T>    type of the exposable value of this parameter
 * @param <DATA> type of the (more complex) underlying data structure,
 *               may or may not be equal to the exposed type
 */
abstract class AbstractParameterValue<T, DATA> implements ParameterValue<T> {

  /**
   * Get the value of this parameter as string
   * @return value
   */
  @Override
  public abstract String getValueAsString();

  /**
   * Get the value of this parameter as exposable object type
   * @return this value
   */
  @Override
  public abstract T getValue();

  /**
   * Get the value of this parameter from the more complex nested object type
   * @param type underlying data
   * @return value
   */
  public abstract T getValue(DATA type);

  /**
   * Set the value of this parameter from the string representation
   * @param value value
   */
  @Override
  public abstract void setValue(String value);

  /**
   * Get a copy of this parameter
   * @return copy
   */
  @Override
  public abstract ParameterValue copy();

}
