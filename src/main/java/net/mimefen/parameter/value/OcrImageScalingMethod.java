package net.mimefen.parameter.value;

/**
 * Scaling methods for OCR images, one for each imgscalr method.
 */
public enum OcrImageScalingMethod implements BaseValue {
  AUTOMATIC("automatic"),
  SPEED("speed"),
  BALANCED("balanced"),
  QUALITY("quality"),
  /**
   * Written in camel case as "ultraQuality", unlike the single lower-case words of the others.
   */
  ULTRA_QUALITY("ultraQuality");

  private String value;

  OcrImageScalingMethod(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
