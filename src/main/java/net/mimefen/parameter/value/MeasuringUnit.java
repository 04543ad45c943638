package net.mimefen.parameter.value;

/**
 * Unit of positions and sizes: millimetres or pixels.
 */
public enum MeasuringUnit implements BaseValue {
  MM("mm"),
  /**
   * Pixels are given as "px", not as the constant name.
   */
  PIXEL("px");

  private String value;

  MeasuringUnit(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
