package net.mimefen.parameter;

import net.mimefen.parameter.value.BaseValue;

/**
 * Parameter value defined by an enum, return type is handled as enum
 */
public class EnumParameterValue<E extends BaseValue> implements ParameterValue<E> {

  // Current value
  protected E value = null;

  // Allowed values are preloaded from the enum to allow loading of values by string
  protected E[] allowedValues = null;

  /**
   * Constructor with initial value
   * @param initialValue initial value
   */
  public EnumParameterValue(E initialValue) throws IllegalArgumentException, ClassCastException {
    if (initialValue == null) {
      throw new IllegalArgumentException("No initial value specified");
    }
    // Only an enum constant can supply the allowed-value array below.
    if (!(initialValue instanceof Enum<?>)) {
      throw new ClassCastException("Not an enum class");
    }

    this.value = initialValue;
    // getDeclaringClass resolves constants that have their own body to the enum's full constant
    // list.
    this.allowedValues = (E[]) ((Enum<?>)initialValue).getDeclaringClass().getEnumConstants();
  }

  @Override
  public String getValueAsString() {
    return this.value.getValue();
  }

  @Override
  public E getValue() {
    return this.value;
  }

  @Override
  public void setValue(String value) {
    if (value == null || this.allowedValues == null) {
      return;
    }
    // Matching ignores case, unlike the list and set variants. An unknown string keeps the current
    // value.
    for (E baseValue: this.allowedValues) {
      if (baseValue.getValue().equalsIgnoreCase(value)) {
        this.value = baseValue;
        return;
      }
    }
  }

  @Override
  public ParameterValue copy() {
    return new EnumParameterValue<E>(this.value);
  }

}
