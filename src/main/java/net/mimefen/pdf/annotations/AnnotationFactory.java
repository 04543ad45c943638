package net.mimefen.pdf.annotations;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationFileAttachment;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLine;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationPopup;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationRubberStamp;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationSquareCircle;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationText;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationTextMarkup;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationUnknown;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.jetbrains.annotations.Nullable;

/**
 * Factory to create annotations from already existing Cos dictionary.
 * On default implementation will create the subtype specified by the
 * dictionary. If subtype is not supported it will resort to
 * {@link PDAnnotationUnknown} in order to ensure a representation of the annotation.
 */
public class AnnotationFactory {

  /**
   * Creates a new PDF annotation from a existing dictionary. If the dictionary
   * has no /Subtype entry or <code>annotationDictionary</code> is null, then
   * null will be returned.
   *
   * @param annotationDictionary to create annotation from
   * @return a wrapped PDF annotation
   */
  @Nullable
  public PDAnnotation create(@Nullable COSDictionary annotationDictionary) {
    if (annotationDictionary == null) {
      return null;
    }
    // A subtype stored as something other than a name reads as null here, which is handled the
    // same way as a missing entry.
    String subtype = annotationDictionary.getNameAsString(COSName.SUBTYPE);
    if (subtype == null) {
      return null;
    }
    // Square and Circle share one wrapper, as do the four text markup kinds and the generic markup
    // kinds, so callers that need the exact kind must read the subtype again.
    switch (subtype) {
      case PDAnnotationWidget.SUB_TYPE:
        return new PDAnnotationWidget(annotationDictionary);
      case PDAnnotationFileAttachment.SUB_TYPE:
        return new PDAnnotationFileAttachment(annotationDictionary);
      case PDAnnotationRubberStamp.SUB_TYPE:
        return new PDAnnotationRubberStamp(annotationDictionary);
      case PDAnnotationSquareCircle.SUB_TYPE_CIRCLE:
      case PDAnnotationSquareCircle.SUB_TYPE_SQUARE:
        return new PDAnnotationSquareCircle(annotationDictionary);
      case PDAnnotationText.SUB_TYPE:
        return new PDAnnotationText(annotationDictionary);
      case PDAnnotationPopup.SUB_TYPE:
        return new PDAnnotationPopup(annotationDictionary);
      case PDAnnotationLine.SUB_TYPE:
        return new PDAnnotationLine(annotationDictionary);
      case PDAnnotationTextMarkup.SUB_TYPE_HIGHLIGHT:
      case PDAnnotationTextMarkup.SUB_TYPE_SQUIGGLY:
      case PDAnnotationTextMarkup.SUB_TYPE_UNDERLINE:
      case PDAnnotationTextMarkup.SUB_TYPE_STRIKEOUT:
        return new PDAnnotationTextMarkup(annotationDictionary);
      case PDAnnotationLink.SUB_TYPE:
        return new PDAnnotationLink(annotationDictionary);
      case PDAnnotationMarkup.SUB_TYPE_FREETEXT:
      case PDAnnotationMarkup.SUB_TYPE_SOUND:
      case PDAnnotationMarkup.SUB_TYPE_POLYGON:
      case PDAnnotationMarkup.SUB_TYPE_POLYLINE:
      case PDAnnotationMarkup.SUB_TYPE_CARET:
      case PDAnnotationMarkup.SUB_TYPE_INK:
        return new PDAnnotationMarkup(annotationDictionary);
      // Redact has no subtype constant in the library used here, so the literal is matched and
      // wrapped in this package's own class; it must stay in step with the name that
      // PDAnnotationRedact writes.
      case "Redact":
        return new PDAnnotationRedact(annotationDictionary);
      // Any other subtype is still wrapped rather than dropped, so only a null dictionary or a
      // missing subtype returns null.
      default:
        return new PDAnnotationUnknown(annotationDictionary);
    }
  }
}
