package net.mimefen.parameter;

/**
 * Parameter value defined by a boolean, only "true" and "false" (any case) are accepted
 */
public class BooleanParameterValue implements ParameterValue<Boolean> {

  // Current value
  private boolean value;

  /**
   * Constructor with initial value
   * @param value initial value
   */
  public BooleanParameterValue(boolean value) {
    this.value = value;
  }

  @Override
  public String getValueAsString() {
    // The value is always lower case "true" or "false", whatever case was set.
    return Boolean.toString(this.value);
  }

  @Override
  public Boolean getValue() {
    return this.value;
  }

  @Override
  public void setValue(String value) {
    // A null value keeps the current value.
    if (value == null) {
      return;
    }
    // Anything other than true or false keeps the current value, as IntegerParameterValue does
    // for text that is not a number.
    String trimmed = value.trim();
    if (trimmed.equalsIgnoreCase("true") || trimmed.equalsIgnoreCase("false")) {
      // parseBoolean ignores case, so " TRUE " sets true once it is trimmed.
      this.value = Boolean.parseBoolean(trimmed);
    }
  }

  @Override
  public ParameterValue copy() {
    // The copy is independent, so setValue on it leaves this instance unchanged.
    return new BooleanParameterValue(this.value);
  }

}
