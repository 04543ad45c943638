package net.mimefen.parameter.value;

/**
 * Image formats of the image export. The value is the ImageIO format name by which the writer is
 * looked up, and the file extension of the exported images.
 */
public enum ImageFormatName implements BaseValue {
  PNG("png"),
  /**
   * JPEG is "jpeg", so exported JPEG files also get the extension "jpeg".
   */
  JPEG("jpeg"),
  GIF("gif"),
  BMP("bmp"),
  TIFF("tiff");

  private String value;

  ImageFormatName(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
