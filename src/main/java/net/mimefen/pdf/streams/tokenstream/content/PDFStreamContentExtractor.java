/*
 * Runs PDFBox's graphics stream engine over a page and passes each callback on to the registered
 * extraction operators. While parsing, it builds a linked chain of tokens for each content stream,
 * where every operand and operator becomes a COSToken linked after the previous one. The first
 * token of each stream is kept in a TokenStreamHandle. A stack of the streams being processed
 * decides which chain a new operator joins. Any extractor can stop PDFBox's own handling of an
 * operator.
 */
package net.mimefen.pdf.streams.tokenstream.content;

import java.awt.geom.Point2D;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mimefen.pdf.streams.tokenstream.COSOperator;
import net.mimefen.pdf.streams.tokenstream.COSToken;
import net.mimefen.pdf.streams.tokenstream.TokenStreamHandle;
import net.mimefen.pdf.streams.tokenstream.content.path.PathExtractor;

import org.apache.pdfbox.contentstream.PDContentStream;
import org.apache.pdfbox.contentstream.PDFGraphicsStreamEngine;
import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;
import org.apache.pdfbox.pdmodel.graphics.form.PDTransparencyGroup;
import org.apache.pdfbox.pdmodel.graphics.image.PDImage;
import org.apache.pdfbox.util.Matrix;
import org.apache.pdfbox.util.Vector;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PDFStreamContentExtractor extends PDFGraphicsStreamEngine {

  @NotNull
  private final List<AbstractContentExtractionOperator<?>> contentExtractionOperators = new ArrayList<>();

  /**
   * One entry per stream, keyed by the stream instance, created when that stream's first operator
   * is parsed.
   */
  @NotNull
  private final Map<PDContentStream, TokenStreamHandle> streamHandles = new HashMap<>();
  
  /**
   * Streams being processed, innermost last; the top one is the stream new operators belong to.
   */
  @NotNull
  private final List<PDContentStream> streamStack = new ArrayList<>();
  
  // Set while an operator is invoked programmatically; such operators are not part of the token stream.
  private boolean artificialOperator = false;

  /**
   * Each operator gets this engine as its context so it can ask for the operator being processed.
   */
  public PDFStreamContentExtractor( @NotNull PDPage page, @NotNull AbstractContentExtractionOperator<?> ... operators ) {
    super( page );
    this.contentExtractionOperators.addAll( Arrays.asList( operators ) );
    for ( AbstractContentExtractionOperator<?> contentExtractionOperator : this.contentExtractionOperators ) {
      contentExtractionOperator.setContext( this );
    }
  }
  
  /**
   * Starts with no extractors; add them with addContentExtractionOperator.
   */
  public PDFStreamContentExtractor( @NotNull PDPage page ) {
    super( page );
  }
  
  public void processPage( ) throws IOException {
    this.processPage( this.getPage() );
  }
  
  @Override
  public void processPage( @NotNull PDPage page ) throws IOException {
    // The page is pushed so that operators of its own content have a current stream; without it
    // getCurrentStream returns null and no tokens are built.
    this.streamStack.add( this.getPage() );
    super.processPage( page );
    this.streamStack.remove( this.getPage() );
  }

  @Override
  public void beginText( ) throws IOException {
    for ( AbstractContentExtractionOperator<?> contentExtractionOperator : this.contentExtractionOperators ) {
      contentExtractionOperator.beginText();
    }
    super.beginText();
  }

  @Override
  protected void applyTextAdjustment( float tx, float ty ) throws IOException {
    for ( AbstractContentExtractionOperator<?> contentExtractionOperator : this.contentExtractionOperators ) {
      contentExtractionOperator.applyTextAdjustment( tx, ty );
    }
    super.applyTextAdjustment( tx, ty );
  }

  /**
   * Only passes the glyph to the extractors; the inherited handling is not called.
   */
  protected void showGlyph( @NotNull Matrix textRenderingMatrix, @NotNull PDFont font, int code, @NotNull String unicode, @NotNull Vector displacement ) {
    for ( AbstractContentExtractionOperator<?> contentExtractionOperator : this.contentExtractionOperators ) {
      contentExtractionOperator.showGlyph( textRenderingMatrix, font, code, unicode, displacement );
    }
  }
  
  @Override
  public void showTransparencyGroup( @NotNull PDTransparencyGroup form ) throws IOException {
    // While the group's content runs, its operators join the group's own chain and handle instead
    // of the page's; after removal the page is current again.
    this.streamStack.add( form );
    super.showTransparencyGroup( form );
    this.streamStack.remove( form );
  }

  @Override
  public void showForm( @NotNull PDFormXObject form ) throws IOException {
    // As for transparency groups, the form's operators build a separate chain under their own
    // handle.
    this.streamStack.add( form );
    super.showForm( form );
    this.streamStack.remove( form );
  }

  @Override
  public void processOperator( @NotNull String operation, @NotNull List<COSBase> arguments ) throws IOException {
    // The inherited method passes the call on to the Operator overload below, where this flag
    // keeps it out of the token chain and away from the extractors.
    this.artificialOperator = true;
    super.processOperator( operation, arguments );
  }

  @Override
  protected void processOperator( @NotNull Operator operator, @NotNull List<COSBase> operands ) throws IOException {
    PDContentStream currentStream = this.getCurrentStream();
    COSOperator cosOperator = null;
    // Operators outside any stream, and operators run programmatically, skip token building and
    // the extractors and go straight to PDFBox.
    if ( currentStream != null && !this.artificialOperator ) {
      cosOperator = this.createOperator( currentStream, operator, operands );
      // createOperator always leaves a handle for the current stream, so this check holds after
      // it. The new operator is stored first so extractors can read it through
      // getCurrentStreamOperator.
      if ( this.getCurrentStreamHandle() != null ) {
        this.getCurrentStreamHandle().setStoredOperator( cosOperator );
        boolean skipRemaining = false;
        // The loop does not stop at the first false, so every extractor sees the operator even
        // after another one has stopped it.
        for ( AbstractContentExtractionOperator<?> contentExtractionOperator : this.contentExtractionOperators ) {
          if ( !contentExtractionOperator.processOperator( cosOperator, operands ) )
            skipRemaining = true;
        }
        if ( skipRemaining )
          return;
      }
    }
    // Cleared before delegating, so only the one programmatic call is excluded and later operators
    // are recorded again.
    this.artificialOperator = false;
    super.processOperator( operator, operands );
  }

  @Override
  public void endText( ) throws IOException {
    for ( AbstractContentExtractionOperator<?> contentExtractionOperator : this.contentExtractionOperators ) {
      contentExtractionOperator.endText();
    }
    super.endText();
  }
  
  @Nullable
  private PDContentStream getCurrentStream( ) {
    if ( this.streamStack.isEmpty() )
      return null;
    return this.streamStack.get( this.streamStack.size() - 1 );
  }
  
  @Nullable
  private TokenStreamHandle getCurrentStreamHandle( ) {
    return this.streamHandles.get( this.getCurrentStream() );
  }
  
  @Nullable
  COSOperator getCurrentStreamOperator() {
    TokenStreamHandle currentStream = this.getCurrentStreamHandle();
    if ( currentStream == null )
      return null;
    return currentStream.getStoredOperator();
  }

  @NotNull
  private COSOperator createOperator( @NotNull PDContentStream currentStream, @NotNull Operator operator, @NotNull List<COSBase> operands ) throws IOException {
    List<COSToken> operandTokens = new ArrayList<>();
    COSToken cosOperand = null;
    // Read before the new operator is stored, so it is the previous operator of the same stream,
    // or null for that stream's first operator.
    COSOperator currentOperator = this.getCurrentStreamOperator();
    for ( COSBase operand : operands ) {
      COSToken currentOperand = cosOperand;
      
      cosOperand = new COSToken( operand );
      if ( currentOperand != null )
        currentOperand.setNext( cosOperand );
      else if ( currentOperator != null )
        currentOperator.getOperator().setNext( cosOperand );
      
      this.streamHandles.putIfAbsent( currentStream, new TokenStreamHandle( currentStream, cosOperand ) );
      operandTokens.add( cosOperand );
    }

    COSOperator cosOperator = new COSOperator( new COSToken( operator ), operandTokens.toArray( new COSToken[0] ) );
    if ( cosOperand != null )
      cosOperand.setNext( cosOperator.getOperator() );
    // Links the previous operator's token to the first token of the new operator, as COSOperator
    // reports it.
    if ( currentOperator != null )
      currentOperator.getOperator().setNext( cosOperator.getFirstToken() );
    // Covers operators with no operands, whose operator token then starts the chain.
    this.streamHandles.putIfAbsent( currentStream, new TokenStreamHandle( currentStream, cosOperator.getOperator() ) );
    return cosOperator;
  }

  @Override
  protected void showText( @NotNull byte[] string ) throws IOException {
    for ( AbstractContentExtractionOperator<?> contentExtractionOperator : this.contentExtractionOperators ) {
      contentExtractionOperator.showText( string );
    }
    super.showText( string );
  }
  
  @NotNull
  public Map<PDContentStream, TokenStreamHandle> getStreamHandles() {
    return this.streamHandles;
  }
  
  @Override
  public void appendRectangle( @NotNull Point2D p0, @NotNull Point2D p1, @NotNull Point2D p2, @NotNull Point2D p3 ) {
    for ( AbstractContentExtractionOperator<?> contentExtractionOperator : this.contentExtractionOperators ) {
      contentExtractionOperator.appendRectangle( p0, p1, p2, p3 );
    }
    // Every rectangle is followed by a closePath sent to all extractors.
    this.closePath();
  }

  @Override
  public void drawImage( @NotNull PDImage pdImage ) {
    for ( AbstractContentExtractionOperator<?> contentExtractionOperator : this.contentExtractionOperators ) {
      contentExtractionOperator.drawImage( pdImage );
    }
  }

  @Override
  public void clip( int windingRule ) {
    for ( AbstractContentExtractionOperator<?> contentExtractionOperator : this.contentExtractionOperators ) {
      contentExtractionOperator.clip( windingRule );
    }
  }

  @Override
  public void moveTo( float x, float y ) {
    for ( AbstractContentExtractionOperator<?> contentExtractionOperator : this.contentExtractionOperators ) {
      contentExtractionOperator.moveTo( x, y );
    }
  }

  @Override
  public void lineTo( float x, float y ) {
    for ( AbstractContentExtractionOperator<?> contentExtractionOperator : this.contentExtractionOperators ) {
      contentExtractionOperator.lineTo( x, y );
    }
  }

  @Override
  public void curveTo( float x1, float y1, float x2, float y2, float x3, float y3 ) {
    for ( AbstractContentExtractionOperator<?> contentExtractionOperator : this.contentExtractionOperators ) {
      contentExtractionOperator.curveTo( x1, y1, x2, y2, x3, y3 );
    }
  }

  @Nullable
  @Override
  public Point2D getCurrentPoint() {
    // Only the first registered PathExtractor answers; null comes back when none is registered.
    for ( AbstractContentExtractionOperator<?> contentExtractionOperator : this.contentExtractionOperators ) {
      if ( contentExtractionOperator instanceof PathExtractor ) {
        return contentExtractionOperator.getCurrentPoint();
      }
    }
    return null;
  }

  @Override
  public void closePath() {
    for ( AbstractContentExtractionOperator<?> contentExtractionOperator : this.contentExtractionOperators ) {
      contentExtractionOperator.closePath();
    }
  }

  @Override
  public void endPath() {
    for ( AbstractContentExtractionOperator<?> contentExtractionOperator : this.contentExtractionOperators ) {
      contentExtractionOperator.endPath();
    }
  }

  @Override
  public void strokePath() {
    for ( AbstractContentExtractionOperator<?> contentExtractionOperator : this.contentExtractionOperators ) {
      contentExtractionOperator.strokePath();
    }
  }

  @Override
  public void fillPath( int windingRule ) {
    for ( AbstractContentExtractionOperator<?> contentExtractionOperator : this.contentExtractionOperators ) {
      contentExtractionOperator.fillPath( windingRule );
    }
  }

  @Override
  public void fillAndStrokePath( int windingRule ) {
    for ( AbstractContentExtractionOperator<?> contentExtractionOperator : this.contentExtractionOperators ) {
      contentExtractionOperator.fillAndStrokePath( windingRule );
    }
  }

  @Override
  public void shadingFill( @NotNull COSName shadingName ) {
    for ( AbstractContentExtractionOperator<?> contentExtractionOperator : this.contentExtractionOperators ) {
      contentExtractionOperator.shadingFill( shadingName );
    }
  }

  public void addContentExtractionOperator( @NotNull AbstractContentExtractionOperator<?> operator ) {
    // The context is set before the operator is added, so it is ready for the next callback.
    operator.setContext( this );
    this.contentExtractionOperators.add( operator );
  }
  
}
