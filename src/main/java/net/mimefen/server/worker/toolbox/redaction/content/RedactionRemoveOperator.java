package net.mimefen.server.worker.toolbox.redaction.content;

import net.mimefen.parameter.schema.operation.BlackenType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.annotations.AnnotationFactory;
import net.mimefen.pdf.annotations.PDAnnotationRedact;
import net.mimefen.pdf.coordinates.geometry.PolygonalChain;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.server.worker.toolbox.redaction.AbstractAnnotationRedactionOperator;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationPopup;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extracts all redaction annotations and removes them from document
 * without providing a visual representation that they were removed.
 */
public class RedactionRemoveOperator extends AbstractAnnotationRedactionOperator {

  /**
   * Default constructor providing dependencies
   *
   * @param redactParameters parameters as listed in operation type
   * @param pdfDocument      target document to work on
   */
  public RedactionRemoveOperator( @NotNull BlackenType redactParameters,
    @NotNull PDFDocument pdfDocument ) {
    super( redactParameters, pdfDocument );
  }

  /**
   * Should render debugging information as document modifications into the
   * given content stream. This information might indicate other operations
   * related to provided parameters. Checking for provided debug flags has to
   * be performed prior to calling as well as parameter based selections.
   *
   * @param pdPageContentStream the output content stream on the page
   */
  @Override
  public void renderDebugInformation( PDPageContentStream pdPageContentStream
  ) {
  }

  /**
   * Determines if a redact path is slicing through an annotation
   *
   * @param redactPath recent normalized redaction path
   * @param annotation the annotation to check for collision
   * @return true, if the redact based on its parameter should be performed on the annotation
   */
  @Override
  protected boolean detectCollision(
    @NotNull PolygonalChain redactPath, @Nullable PDAnnotation annotation
  ) {
    // A popup is judged by its parent annotation, so a popup is removed together with the redact
    // annotation it belongs to.
    if ( annotation instanceof PDAnnotationPopup ) {
      //relay redaction of popup to corresponding parent annotation
      return detectCollision(
        redactPath, new AnnotationFactory().create(
          COSUtils.getDictionary( annotation.getCOSObject().getDictionaryObject( COSName.PARENT ) )
        )
      );
    }
    // Only redact annotations count as colliding; the redaction path is not examined, so every
    // redact annotation on the page is selected.
    return ( annotation instanceof PDAnnotationRedact );
  }
}
