/*
 * Holds a set of enum constants implementing BaseValue, and turns it into or out of a
 * comma-separated string of their getValue() texts. The allowed constants come from the enum type
 * of one element of the initial set. setValue clears the same set and refills it, and copy builds
 * a new instance from it.
 */
package net.mimefen.parameter;

import java.util.EnumSet;
import java.util.Set;

import net.mimefen.parameter.value.BaseValue;

public class EnumSetParameterValue<E extends BaseValue>
    implements ParameterValue<Set<E>> {

  // Value set
  private Set<E> valueSet = null;

  // Allowed values are preloaded from the enum to allow loading of values by string
  private E[] allowedValues = null;

  /**
   * Constructor with initial value
   *
   * @param initialValue initial value
   */
  public EnumSetParameterValue(Set<E> initialValue)
      throws IllegalArgumentException, ClassCastException {

    if (initialValue == null) {
      throw new IllegalArgumentException("No initial value specified");
    }
    Object[] all = initialValue.toArray();
    if (all.length == 0) {
      throw new IllegalArgumentException("No initial value specified");
    }

    this.allowedValues = (E[]) all[0].getClass().getEnumConstants();

    // The cast throws ClassCastException unless the caller passes an EnumSet; copyOf gives this
    // object its own set, so later changes to the caller's set do not reach it.
    this.valueSet = EnumSet.copyOf((EnumSet) initialValue);
  }

  @Override
  public String getValueAsString() {
    if (this.valueSet == null) {
      return "";
    }
    String value = "";
    // An EnumSet iterates in declaration order, so the string lists entries in that order whatever
    // order they were added in.
    for (E valueSetEntry : this.valueSet) {
      value += (value.length() > 0 ? "," : "") + valueSetEntry.getValue();
    }
    return value;
  }

  @Override
  public Set<E> getValue() {
    return this.valueSet;
  }

  @Override
  public void setValue(String value) {
    if (value == null || this.allowedValues == null || this.valueSet == null) {
      return;
    }
    this.valueSet.clear();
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
    return new EnumSetParameterValue<E>(this.valueSet);
  }

}
