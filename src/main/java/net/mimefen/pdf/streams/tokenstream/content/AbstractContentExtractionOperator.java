/*
 * Base for pluggable extractors that the stream extractor calls for each parsed operator and for
 * each drawing and text callback. Every callback here does nothing, so a subclass overrides only
 * the events it needs. Results go into a list of token contents. Subclasses can keep an item in
 * progress and an operator of their own between callbacks.
 */
package net.mimefen.pdf.streams.tokenstream.content;

import java.awt.geom.Point2D;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.pdf.streams.tokenstream.COSOperator;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;
import org.apache.pdfbox.pdmodel.graphics.form.PDTransparencyGroup;
import org.apache.pdfbox.pdmodel.graphics.image.PDImage;
import org.apache.pdfbox.util.Matrix;
import org.apache.pdfbox.util.Vector;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractContentExtractionOperator<T_TOKEN extends AbstractTokenContent> {

  /**
   * The getter returns this list itself, so callers also see items added after the call.
   */
  @NotNull
  private final List<T_TOKEN> tokenContents = new ArrayList<>();
  
  /**
   * Set by the stream extractor when this operator is registered; null before that.
   */
  @Nullable
  private PDFStreamContentExtractor context;
  
  @Nullable
  private COSOperator currentOperator;

  @Nullable
  private T_TOKEN currentTokenContent;
  
  public AbstractContentExtractionOperator( ) {
  }
  
  @NotNull
  public List<T_TOKEN> getTokenContents() {
    return this.tokenContents;
  }
  
  protected void addTokenContent( @NotNull T_TOKEN contentToken ) {
    this.tokenContents.add( contentToken );
  }
  
  @Nullable
  protected COSOperator getCurrentOperator() {
    return this.currentOperator;
  }
  
  protected boolean hasCurrentOperator( ) {
    return this.currentOperator != null;
  }
  
  protected void setCurrentOperator( @Nullable COSOperator currentOperator ) {
    this.currentOperator = currentOperator;
  }
  
  @Nullable
  protected T_TOKEN getCurrentTokenContent() {
    return this.currentTokenContent;
  }
  
  protected boolean hasCurrentTokenContent() {
    return this.currentTokenContent != null;
  }
  
  protected void setCurrentTokenContent( @NotNull T_TOKEN currentTokenContent ) {
    this.currentTokenContent = currentTokenContent;
  }

  @Nullable
  public PDFStreamContentExtractor getContext() {
    return this.context;
  }
  
  public void setContext( @NotNull PDFStreamContentExtractor context ) {
    this.context = context;
  }
  
  /**
   * Null when no context is set, or when the context's current stream has no handle yet, which is
   * the case before that stream's first operator is parsed.
   */
  @Nullable
  protected COSOperator getCurrentContextStreamOperator() {
    if ( this.context != null )
      return this.context.getCurrentStreamOperator();
    return null;
  }
  
  /**
   * Called for each operator read from a stream, before PDFBox handles it. Returning false makes
   * the stream extractor skip PDFBox's own handling of that operator once all extractors have seen
   * it, so none of its drawing callbacks fire.
   */
  public boolean processOperator( @NotNull COSOperator operator, @NotNull List<COSBase> operands ) throws IOException {
    return true;
  }
  
  public void beginText( ) { }

  public void applyTextAdjustment( float tx, float ty ) { }

  public void showGlyph( @NotNull Matrix textRenderingMatrix, @NotNull PDFont font, int code, @NotNull String unicode, @NotNull Vector displacement ) { }

  public void showTransparencyGroup( @NotNull PDTransparencyGroup form ) { }

  public void showForm( @NotNull PDFormXObject form ) { }

  public void endText( ) { }

  public void showText( @NotNull byte[] string ) { }
  
  public void appendRectangle( @NotNull Point2D p0, @NotNull Point2D p1, @NotNull Point2D p2, @NotNull Point2D p3 ) { }

  public void drawImage( @NotNull PDImage pdImage ) { }

  public void clip( int windingRule ) { }

  public void moveTo( float x, float y ) { }

  public void lineTo( float x, float y ) { }

  public void curveTo( float x1, float y1, float x2, float y2, float x3, float y3 ) { }

  /**
   * Returns null by default; the stream extractor asks only a PathExtractor for the current point.
   */
  @Nullable
  public Point2D getCurrentPoint( ) { return null; }

  public void closePath( ) { }

  public void endPath( ) { }

  public void strokePath( ) { }

  public void fillPath( int windingRule ) { }

  public void fillAndStrokePath( int windingRule ) { }

  public void shadingFill(@NotNull COSName shadingName ) { }
  
}
