package net.mimefen.parameter;

/**
 * Parameter value defined by a string, taken as given
 */
public class StringParameterValue implements ParameterValue<String> {

  // Current value, never null
  private String value;

  /**
   * Constructor with initial value
   * @param value initial value
   */
  public StringParameterValue(String value) {
    this.value = value;
  }

  @Override
  public String getValueAsString() {
    return this.value;
  }

  @Override
  public String getValue() {
    return this.value;
  }

  @Override
  public void setValue(String value) {
    // A null value is ignored, and the previous value stays.
    if (value == null) {
      return;
    }
    this.value = value;
  }

  @Override
  public ParameterValue copy() {
    // The copy refers to the same String, which cannot change.
    return new StringParameterValue(this.value);
  }

}
