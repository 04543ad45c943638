/*
 * Holds an ordered list of enum constants that implement BaseValue, and turns it into or out of a
 * comma-separated string of their getValue() texts. The constructor takes the allowed constants
 * from the enum type of the first element. setValue clears the same list and refills it from a
 * string, and copy builds a new instance from the current list.
 */
package net.mimefen.parameter;

import java.util.ArrayList;
import java.util.List;

import net.mimefen.parameter.value.BaseValue;

public class EnumListParameterValue<E extends BaseValue>
    implements ParameterValue<List<E>> {

  // Value set
  private List<E> valueSet = null;

  // Allowed values are preloaded from the enum to allow loading of values by string
  private E[] allowedValues = null;

  /**
   * Constructor with initial value
   *
   * @param initialValue initial value
   */
  public EnumListParameterValue(List<E> initialValue)
      throws IllegalArgumentException, ClassCastException {

    if (initialValue == null) {
      throw new IllegalArgumentException("No initial value specified");
    }
    if (initialValue.isEmpty()) {
      throw new IllegalArgumentException("No initial value specified");
    }

    // getEnumConstants returns null when the first element's class is not itself an enum type, and
    // setValue then leaves the list unchanged.
    this.allowedValues = (E[]) initialValue.get(0).getClass().getEnumConstants();

    this.valueSet = new ArrayList<>(initialValue);
  }

  @Override
  public String getValueAsString() {
    String value = "";
    for (E valueSetEntry : this.valueSet) {
      value += (value.length() > 0 ? "," : "") + valueSetEntry.getValue();
    }
    return value;
  }

  @Override
  public List<E> getValue() {
    return this.valueSet;
  }

  @Override
  public void setValue(String value) {
    if (value == null || this.allowedValues == null || this.valueSet == null) {
      return;
    }
    this.valueSet.clear();
    // Splits on commas without trimming, so "A, B" yields the token " B", which matches no
    // constant and is dropped; tokens that match nothing are skipped without error.
    String[] valueList = value.split(",");
    for (String s : valueList) {
      E baseValue = findEnum(s);
      if (baseValue != null) {
        this.valueSet.add(baseValue);
      }
    }
  }

  private E findEnum(String value) {
    for (E allowedValue : this.allowedValues) {
      if (allowedValue.getValue().equals(value)) {
        return allowedValue;
      }
    }
    return null;
  }

  @Override
  public ParameterValue copy() {
    return new EnumListParameterValue<E>(this.valueSet);
  }

}
