package net.mimefen.parameter.value;

/**
 * Enum of possible compression techniques that might be supported by the converter
 */
public enum TiffCompression implements BaseValue {
  /**
   * The value string is the identifier sent to the converter; NONE has an empty compressor name,
   * so no ImageIO compressor is selected by name.
   */
  NONE("0", "", false),
  /**
   * The true flag marks the CCITT codecs, which this enum ties to bitonal images; the T.4 and T.6
   * fax entries carry it too.
   */
  RLE("1", "CCITT RLE", true),
  DEFLATE("2", "Deflate", false),
  FAX_GROUP3("3", "CCITT T.4", true),
  FAX_GROUP4("4", "CCITT T.6", true),
  JPEG("5", "JPEG", false),
  LZW("6", "LZW", false),
  PACKBITS("7", "PackBits", false),
  ZLIB("8", "ZLib", false);

  /**
   * Ordinal-like codes "0" to "8" follow declaration order, but callers get them only through
   * getValue.
   */
  private String value;

  /**
   * The name of the compressor that the imageIO library provides.
   */
  private String compressorName;

  /**
   * Enable this feature to save images as BitonalImage.
   */
  private boolean isBlackAndWhite;


  /**
   * Creates a new Enum-constant for {@link TiffCompression}.
   *
   * @param value          The type identifier used towards the converter.
   * @param compressorName The name of the compressor that the imageIO library provides. This name should match
   *                       the compression name in the ImageIO Library.
   * @param isBlackAndWhite Enable this features if a compressionType should be used with a bitonalImage.
   */
  TiffCompression(String value, String compressorName, boolean isBlackAndWhite) {
    this.value = value;
    this.compressorName = compressorName;
    this.isBlackAndWhite = isBlackAndWhite;
  }

  @Override
  public String getValue() {
    return value;
  }

  /**
   * The name of the compressor that the imageIO provides.
   * @return the compressor name
   */
  public String getCompressorName() {
    return compressorName;
  }

  /**
   * @return true if the compressor name concerns only bitonal images or not.
   */
  public boolean isBlackAndWhite() {
    return isBlackAndWhite;
  }
}
