package net.mimefen.pdf.types;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.TestOnly;

/**
 * Enum to collect the different modes of encryption supported for the document.
 * Uses RC4 (Rivest Cipher No. 4) and AES (Advanced Encryption Standard).
 */
public enum PDFEncryptionMode {
  RC4_40(40, false),
  /**
   * RC4_128 and AES_128 share a key length, so the cipher flag is needed to tell them apart.
   */
  RC4_128(128, false),
  AES_128(128, true),
  AES_256(256, true);

  private final int keyLength;
  private final boolean isAES;

  PDFEncryptionMode(final int keyLength, final boolean isAES) {
    this.keyLength = keyLength;
    this.isAES = isAES;
  }

  /**
   * Returns null when no mode matches both key length and cipher, for example 40 bits with AES.
   */
  @TestOnly
  @Nullable
  public static PDFEncryptionMode getEncryptionFor(final int keyLength, final boolean isAES) {
    for (final PDFEncryptionMode pdfEncryptionMode : PDFEncryptionMode.values()) {
      if (pdfEncryptionMode.isAES == isAES && pdfEncryptionMode.getKeyLength() == keyLength) {
        return pdfEncryptionMode;
      }
    }
    return null;
  }

  public int getKeyLength() {
    return keyLength;
  }

  public boolean isAES() {
    return isAES;
  }
}
