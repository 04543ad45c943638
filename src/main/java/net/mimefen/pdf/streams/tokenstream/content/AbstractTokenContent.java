/*
 * Base for extracted content items, each of which can record the operator it was found under; the
 * link is optional and starts as null.
 */
package net.mimefen.pdf.streams.tokenstream.content;

import net.mimefen.pdf.streams.tokenstream.COSOperator;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractTokenContent {

  @Nullable
  private COSOperator containingOperator;
  
  public void setContainingOperator( @Nullable COSOperator containingOperator ) {
    this.containingOperator = containingOperator;
  }

  @Nullable
  public COSOperator getContainingOperator() {
    return this.containingOperator;
  }

}
