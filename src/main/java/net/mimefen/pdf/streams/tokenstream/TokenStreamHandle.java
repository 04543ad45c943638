/*
 * Pairs a content stream with the first token of its linked token chain, and holds the operator
 * most recently parsed from that stream so the next operator can be linked after it.
 */
package net.mimefen.pdf.streams.tokenstream;

import org.apache.pdfbox.contentstream.PDContentStream;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TokenStreamHandle {

  @NotNull
  private final PDContentStream contentStream;

  @NotNull
  private COSToken streamHandle;
  
  /**
   * Replaced by the stream extractor after each operator is parsed; null until the first one is
   * stored.
   */
  @Nullable
  private COSOperator currentOperator;

  public TokenStreamHandle( @NotNull PDContentStream contentStream, @NotNull COSToken streamHandle ) {
    this.contentStream = contentStream;
    this.streamHandle = streamHandle;
  }

  @NotNull
  public PDContentStream getContentStream() {
    return this.contentStream;
  }

  @NotNull
  public COSToken getStreamHandle() {
    return this.streamHandle;
  }

  @Nullable
  public COSOperator getStoredOperator() {
    return this.currentOperator;
  }

  public void setStoredOperator( @Nullable COSOperator currentOperator ) {
    this.currentOperator = currentOperator;
  }
  
}
