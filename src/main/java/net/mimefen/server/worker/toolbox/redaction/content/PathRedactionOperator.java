/*
 * Redacts vector path content on a PDF page by clipping the redaction areas out of each extracted
 * path and rewriting its tokens. redactPage gathers all quadrilaterals from the redaction quads,
 * then adaptCollidingPaths subtracts each one from every path's geometry and reports whether any
 * path collided. Only then does updateTokens rebuild each path's move, line, curve and close
 * operators, and splice them into the linked token stream in place of the original construction
 * tokens. The page is written afterwards in every case, and an IOException becomes a read-error
 * ResultException.
 */
package net.mimefen.server.worker.toolbox.redaction.content;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.parameter.schema.operation.BlackenType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.pdf.coordinates.DecomposeMatrix;
import net.mimefen.pdf.coordinates.geometry.PDFQuadrilateral;
import net.mimefen.pdf.coordinates.geometry.PolygonalChain;
import net.mimefen.pdf.coordinates.geometry.PolygonalStructure;
import net.mimefen.pdf.streams.tokenstream.COSOperator;
import net.mimefen.pdf.streams.tokenstream.COSToken;
import net.mimefen.pdf.streams.tokenstream.content.path.PathExtractor;
import net.mimefen.pdf.streams.tokenstream.content.path.TokenPath;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.toolbox.redaction.AbstractContentRedactionOperator;
import net.mimefen.server.worker.toolbox.redaction.RedactionQuad;

import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSFloat;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.jetbrains.annotations.NotNull;

public class PathRedactionOperator extends
  AbstractContentRedactionOperator<PathExtractor> {

  /**
   * Default Constructor creates new PDFRedactor using the supplied parameters
   *
   * @param contentExtractor content processed by this operation
   * @param redactParameters redact parameters to use
   * @param mimeFenDocument document processed by this operation
   */
  public PathRedactionOperator( @NotNull PathExtractor contentExtractor,
    @NotNull BlackenType redactParameters, @NotNull PDFDocument mimeFenDocument ) {
    super( contentExtractor, redactParameters, mimeFenDocument );
  }

  @Override
  public void redactPage( @NotNull PDFPage pdPage, @NotNull
    List<RedactionQuad> redactionQuadList
  ) throws ResultException {
    // All quadrilaterals are flattened into one list; an empty list yields no collision, so tokens
    // stay untouched but the page is still written.
    List<PDFQuadrilateral> quadPath = new ArrayList<>();
    for ( RedactionQuad redactionQuad : redactionQuadList ) {
      quadPath.addAll( redactionQuad.getQuadPath().getQuadrilaterals() );
    }

    try {
      // The token rewrite is all-or-nothing: once any path collides, every extracted path is
      // regenerated from its stored geometry, including paths that no quad touched.
      if ( adaptCollidingPaths( getContentExtractor(), quadPath ) ) {
        List<TokenPath> pathes = getContentExtractor().getTokenContents();

        for ( TokenPath path : pathes ) {
          updateTokens( path );
        }
      }

      writeToPage( pdPage );
    } catch ( IOException e ) {
      throw new ResultException( Result.build( net.mimefen.result.Error.TOOLBOX_REDACT_READ_ERROR ) );
    }
  }

  private void updateTokens( @NotNull TokenPath path
  ) throws IOException {
    // Without both a first and a terminal operator there are no splice points, so the path is left
    // as it is.
    if(path.getFirstPathOperator() == null || path.getTerminalPathOperator() == null) {
      return;
    }
    COSToken firstToken = path.getFirstPathOperator().getFirstToken();

    if ( !firstToken.hasPrevious() ) {
      return; // path is surroundingless, missing a stroke/fill
    }

    COSToken lastToken = path.getTerminalPathOperator().getOperator();

    if ( !lastToken.hasNext() ) {
      return; // dirty stream contents, ExecutionOperator expected, but missing - recover nothing
    }

    // New operators are chained after previousToken and the chain is finally linked to nextToken,
    // so the original construction tokens between them drop out of the stream.
    COSToken previousToken = firstToken.previous();
    COSToken nextToken = lastToken.next();
    COSToken currentOperator = previousToken;

    if ( currentOperator == null ) {
      return;
    }

    AffineTransform reverseTransformation = determineReverseTransformation(
      path );
    boolean pathIsEmpty = true;

    // The stored geometry is in transformed space; iterating with the reverse transform maps it
    // back, so that for a matrix scaling by 2 the emitted coordinates are halved.
    PathIterator itr = path.toGeneralPath().getPathIterator(
      reverseTransformation );
    while ( itr.isDone() == false ) {
      pathIsEmpty = false;
      float[] coords = new float[8];
      switch ( itr.currentSegment( coords ) ) {
        case PathIterator.SEG_MOVETO:
          COSOperator moveto = new COSOperator( new COSToken( Operator.getOperator( "m" ) ),
            new COSToken( new COSFloat( coords[0] ) ),
            new COSToken( new COSFloat( coords[1] ) )
          );
          currentOperator.setNext( moveto.getFirstToken() );
          currentOperator = moveto.getOperator();
          break;

        case PathIterator.SEG_LINETO:
          COSOperator lineto = new COSOperator( new COSToken( Operator.getOperator( "l" ) ),
            new COSToken( new COSFloat( coords[0] ) ),
            new COSToken( new COSFloat( coords[1] ) )
          );
          currentOperator.setNext( lineto.getFirstToken() );
          currentOperator = lineto.getOperator();
          break;

        case PathIterator.SEG_QUADTO:
          // quadratic segment written as cubic curve, reusing the control point twice
          COSOperator quadTo = new COSOperator( new COSToken( Operator.getOperator( "c" ) ),
            new COSToken( new COSFloat( coords[0] ) ),
            new COSToken( new COSFloat( coords[1] ) ),
            new COSToken( new COSFloat( coords[0] ) ),
            new COSToken( new COSFloat( coords[1] ) ),
            new COSToken( new COSFloat( coords[2] ) ),
            new COSToken( new COSFloat( coords[3] ) )
          );
          currentOperator.setNext( quadTo.getFirstToken() );
          currentOperator = quadTo.getOperator();
          break;

        case PathIterator.SEG_CUBICTO:
          COSOperator cubicTo = new COSOperator( new COSToken( Operator.getOperator( "c" ) ),
            new COSToken( new COSFloat( coords[0] ) ),
            new COSToken( new COSFloat( coords[1] ) ),
            new COSToken( new COSFloat( coords[2] ) ),
            new COSToken( new COSFloat( coords[3] ) ),
            new COSToken( new COSFloat( coords[4] ) ),
            new COSToken( new COSFloat( coords[5] ) )
          );
          currentOperator.setNext( cubicTo.getFirstToken() );
          currentOperator = cubicTo.getOperator();
          break;

        case PathIterator.SEG_CLOSE:
          COSOperator close = new COSOperator( new COSToken( Operator.getOperator( "h" ) ) );
          currentOperator.setNext( close.getFirstToken() );
          currentOperator = close.getOperator();
          break;
      }
      itr.next();
    }

    // When clipping left no segments and the path has execution operators, the chain skips past
    // the last of them, so the painting operator is removed too; otherwise the chain reconnects
    // after the terminal operator and painting is kept.
    if ( pathIsEmpty && path.isConstructionTerminated() ) {
      List<COSOperator> executionOperators = path.getExecutionOperators();
      currentOperator.setNext(
        executionOperators.get( executionOperators.size() - 1 ).getOperator().next() );
    } else {
      currentOperator.setNext( nextToken );
    }
  }

  /**
   * Returns the identity transform when the path has no matrix. A zero scale factor stays zero
   * instead of being inverted. Because AffineTransform applies later concatenations first, a point
   * is rotated by minus the rotation about the translation point, then shifted by minus the
   * translation, then scaled by the inverse scale. For example, with scale 2, translation (10,20)
   * and no rotation, (30,60) becomes (20,40) and then (10,20).
   */
  private AffineTransform determineReverseTransformation( @NotNull TokenPath path ) {
    if ( path.getMatrix() == null ) {
      return new AffineTransform();
    }

    DecomposeMatrix decomposeMatrix = new DecomposeMatrix( path.getMatrix() );

    double scaleX = decomposeMatrix.getScaleFactors()[0];
    double scaleY = decomposeMatrix.getScaleFactors()[1];
    scaleX = scaleX != 0.0 ? 1.0 / scaleX : scaleX;
    scaleY = scaleY != 0.0 ? 1.0 / scaleY : scaleY;

    double translateX = decomposeMatrix.getTranslationFactors()[0];
    double translateY = decomposeMatrix.getTranslationFactors()[1];

    double rotation = decomposeMatrix.getRotationRadians();

    AffineTransform reverseTransformation = new AffineTransform();
    reverseTransformation.scale( scaleX, scaleY );
    reverseTransformation.translate( - translateX, - translateY );
    reverseTransformation
      .rotate( - rotation, translateX, translateY );

    return reverseTransformation;
  }

  /**
   * For each path and each quad, this builds a polygonal chain from the path's current geometry
   * and tests it against the quad. It then subtracts the quad and stores the remainder back with
   * setPath, so the next quad works on geometry that is already clipped. Subtraction and storing
   * happen even when no collision is found. The method returns true if at least one pair collided.
   */
  private boolean adaptCollidingPaths(
    PathExtractor contentExtractor, List<PDFQuadrilateral> quadPath
  ) {
    boolean updateContentStream = false;

    for ( TokenPath tokenPath : contentExtractor.getTokenContents() ) {
      for ( PDFQuadrilateral quadrilateral : quadPath ) {
        GeneralPath collisionPath = new GeneralPath();
        PolygonalChain collisionPolygons = new PolygonalChain( tokenPath.toGeneralPath() );
        // The path's fill flag is carried into the chain before the collision test and the
        // subtraction.
        collisionPolygons.setFillPath( tokenPath.isFillPath() );

        if ( collisionPolygons.isColliding( quadrilateral, - 1 ) ) {
          updateContentStream = true;
        }

        collisionPolygons.subtract( quadrilateral );

        for ( PolygonalStructure<?> collidingPoly : collisionPolygons ) {
          // Passing false keeps each remaining polygon as its own subpath rather than joining it
          // to the previous one.
          collisionPath.append( collidingPoly.toPath(), false );
        }

        tokenPath.setPath( collisionPath );
      }
    }

    return updateContentStream;
  }

  /**
   * This implementation does not yet implement rendering debug information
   * for this type of redaction.
   *
   * @param pdPageContentStream the output content stream on the page
   */
  @Override
  public void renderDebugInformation( PDPageContentStream pdPageContentStream
  ) {
  }
}
