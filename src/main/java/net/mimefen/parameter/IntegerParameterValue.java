package net.mimefen.parameter;

import java.util.Comparator;

import org.apache.commons.lang3.Range;

/**
 * Parameter value defined by integer, optional enforcement of valid range
 */
public class IntegerParameterValue implements ParameterValue<Integer> {

  // Current value
  private int value;

  // Valid range, optional
  private Range<Integer> range = null;

  /**
   * Constructor with range enforcement
   * @param value start value
   * @param fromInclusive valid range from (inclusive)
   * @param toInclusive valid range to (inclusive)
   */
  public IntegerParameterValue(int value, int fromInclusive, int toInclusive) {
    this.value = value;
    // Range.between accepts its bounds in either order. The start value is not checked against the
    // range.
    this.range = Range.between(fromInclusive, toInclusive, new IntComparator());
  }

  /**
   * Constructor with any range allowed
   * @param value start value
   */
  public IntegerParameterValue(int value) {
    this.value = value;
    this.range = null;
  }

  @Override
  public String getValueAsString() {
    return Integer.toString(this.value);
  }

  @Override
  public Integer getValue() {
    return this.value;
  }

  @Override
  public void setValue(String value) {
    if (value == null) {
      return;
    }
    try {
      // Surrounding whitespace is trimmed. Non-numeric or out-of-int text throws
      // NumberFormatException and keeps the old value.
      int intValue = Integer.valueOf(value.trim());
      if (this.range == null) {
        this.value = intValue;
      } else {
        // Out-of-range input is silently ignored: with range 1..10, "11" keeps the previous value.
        if (this.range.contains(intValue)) {
          this.value = intValue;
        }
      }
    } catch (NumberFormatException ignored) {
      // ignored - noop
    }
  }

  @Override
  public ParameterValue copy() {
    // The range is rebuilt from its minimum and maximum so the copy enforces the same bounds.
    return this.range == null ? new IntegerParameterValue(this.value) :
        new IntegerParameterValue(this.value, this.range.getMinimum(), this.range.getMaximum());
  }

  // Comparator handling autoboxing
  private class IntComparator implements Comparator<Integer> {
    @Override
    public int compare(Integer v1, Integer v2) {
      return (v1 < v2 ? -1 : (v1 > v2 ? 1 : 0));
    }
  }

}
