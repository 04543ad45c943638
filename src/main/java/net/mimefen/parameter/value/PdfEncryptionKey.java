package net.mimefen.parameter.value;

/**
 * Encryption key length and algorithm, given as length and algorithm, e.g. "128-aes".
 */
public enum PdfEncryptionKey implements BaseValue {
  /**
   * Values join key length in bits and algorithm with a hyphen, e.g. "40-rc4".
   */
  KEY_40_RC4("40-rc4"),
  KEY_128_RC4("128-rc4"),
  KEY_128_AES("128-aes"),
  KEY_256_AES("256-aes");

  private String value;

  PdfEncryptionKey(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
