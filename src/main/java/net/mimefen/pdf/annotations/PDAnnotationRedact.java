package net.mimefen.pdf.annotations;

import java.awt.Color;
import java.io.IOException;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.coordinates.PDFMatrix;
import net.mimefen.pdf.coordinates.geometry.PDFQuadrilateral;
import net.mimefen.pdf.coordinates.geometry.PDFQuadrilateralPath;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.pdf.cos.ExtendedCOSName;
import net.mimefen.pdf.streams.COSContentStreamWriter;
import net.mimefen.pdf.streams.LineCapStyle;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.common.PDStream;
import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This represents a redact annotation used to mark content of a pdf document for redaction.
 * It can contain multiple quadrilaterals.
 */
public class PDAnnotationRedact extends PDAnnotationMarkup {

  /**
   * Default value for the border width.
   */
  private static final float DEFAULT_BORDER_WIDTH = 1.5f;
  /**
   * Default value for the border color.
   */
  private static final Color DEFAULT_BORDER_COLOR = Color.RED;
  /**
   * Default value for the interior color.
   */
  private static final Color DEFAULT_INTERIOR_COLOR = Color.BLACK;

  /**
   * Constructor.
   */
  public PDAnnotationRedact() {
    this(new COSDictionary());
  }

  /**
   * Constructor wrapping an existing dictionary.
   *
   * @param dict corresponding dictionary
   */
  public PDAnnotationRedact(@NotNull COSDictionary dict) {
    super(dict);
    // Overwrites whatever subtype the wrapped dictionary had, so wrapping a dictionary of another
    // kind turns it into a Redact entry.
    getCOSObject().setName(COSName.SUBTYPE, "Redact");
  }

  /**
   * Method to get the quad points of the Annotation.
   *
   * @return the {@link PDFQuadrilateralPath} of the annotation.
   */
  @NotNull
  public PDFQuadrilateralPath getQuadPoints() {
    // Always returns a path object; an absent or non-array QuadPoints entry is handed to the path
    // constructor as whatever COSUtils returns for it.
    return new PDFQuadrilateralPath(COSUtils.getArray(getCOSObject().getItem(COSName.QUADPOINTS)));
  }

  /**
   * Method to set the quad points of the Annotation.
   *
   * @param quadPoints to be set. If null, this array will be removed
   */
  public void setQuadPoints(@Nullable PDFQuadrilateralPath quadPoints) {
    if (quadPoints == null) {
      getCOSObject().setItem(COSName.QUADPOINTS, null);
      return;
    }
    getCOSObject().setItem(COSName.QUADPOINTS,
        quadPoints.getCOSObject());
  }

  /**
   * Returns the interior color, may be null.
   *
   * @return the interior color.
   */
  @Nullable
  public PDColor getInteriorColor() {
    return super.getColor(COSName.IC);
  }

  /**
   * @param color The interior color.
   */
  public void setInteriorColor(@Nullable PDColor color) {
    // Passing null removes the IC entry instead of storing an empty color.
    getCOSObject().setItem(COSName.IC, (color != null) ? color.toCOSArray() : null);
  }

  /**
   * Returns the outline color, may be null.
   *
   * @return the outline color.
   */
  @Nullable
  public PDColor getOutlineColor() {
    return super.getColor(COSName.OC);
  }

  /**
   * @param color The outline color.
   */
  public void setOutlineColor(@Nullable PDColor color) {
    getCOSObject().setItem(COSName.OC, (color != null) ? color.toCOSArray() : null);
  }

  /**
   * Get the overlay text of the redact annotation.
   *
   * @return overlay text or null if not set
   */
  @Nullable
  public String getOverlayText() {
    return getCOSObject().getString(ExtendedCOSName.OVERLAY_TEXT);
  }

  /**
   * Set the overlay text of the redact annotation.
   *
   * @param overlayText Overlay text to print into redacted text. This should be something like X X X
   */
  public void setOverlayText(@Nullable String overlayText) {
    getCOSObject().setString(ExtendedCOSName.OVERLAY_TEXT, overlayText);
  }

  /**
   * This will determine if the overlay text is repeated.
   * This defaults to false.
   *
   * @return true if the text is repeated
   */
  public boolean isRepeat() {
    return getCOSObject().getBoolean(COSName.REPEAT, false);
  }

  /**
   * Determine if the overlay text is repeated.
   *
   * @param repeat Is the overlay text repeated
   */
  public void setRepeat(boolean repeat) {
    getCOSObject().setBoolean(COSName.REPEAT, repeat);
  }

  /**
   * Get the justification of the annotation. Defaults to {@link Justification#LEFT_JUSTIFIED} (or null).
   *
   * @return annotation justification
   */
  @Nullable
  public Justification getJustification() {
    // A missing Q entry reads as 0, which is LEFT_JUSTIFIED; null is returned only when Q holds a
    // number outside 0 to 2.
    return Justification.valueForInt(getCOSObject().getInt(COSName.Q, 0));
  }

  /**
   * Set the justification of the annotation. Defaults to {@link Justification#LEFT_JUSTIFIED} (or null)
   *
   * @param annotationJustification Justification of the annotation
   */
  public void setJustification(@Nullable Justification annotationJustification) {
    if (annotationJustification == null) {
      // Removing Q makes the getter report LEFT_JUSTIFIED again, not null.
      getCOSObject().setItem(COSName.Q, null);
      return;
    }
    getCOSObject().setInt(COSName.Q, annotationJustification.getJustificationValue());
  }

  /**
   * Get the appearance string of the annotation.
   *
   * @return appearance string
   */
  @Nullable
  public String getAppearanceString() {
    return getCOSObject().getString(COSName.DA);
  }

  /**
   * Set the appearance string of the annotation.
   *
   * @param appearanceString Default appearance string of the annotation
   */
  public void setAppearanceString(@Nullable String appearanceString) {
    getCOSObject().setString(COSName.DA, appearanceString);
  }

  /**
   * Set the appearance dictionary for this redaction.
   *
   * @param appearanceDictionary to be set
   */
  public void setAppearanceDictionary(@Nullable COSDictionary appearanceDictionary) {
    getCOSObject().setItem(COSName.AP, appearanceDictionary);
  }

  /**
   * Method to get the appearance dictionary.
   * If no dictionary is present it will be created in order to ensure a non null argument
   *
   * @return appearance dictionary to this annotation
   */
  @NotNull
  public COSDictionary getAppearanceDictionary() {
    // Getting the dictionary has a side effect: when none exists, an empty AP dictionary is
    // created and stored on the annotation.
    COSDictionary appDictionary = COSUtils.getDictionary(getCOSObject().getItem(COSName.AP));
    if (appDictionary == null) {
      appDictionary = new COSDictionary();
      getCOSObject().setItem(COSName.AP, appDictionary);
    }
    return appDictionary;
  }

  /**
   * Method to set the rendered appearance of this annotation.
   *
   * @param formXObject to set
   */
  public void setRenderedAppearance(@Nullable PDFormXObject formXObject) {
    getCOSObject().setItem(ExtendedCOSName.RO, formXObject);
  }

  /**
   * Method to get the rendered appearance of this annotation.
   * If no rendered appearance is set, then null will be returned.
   *
   * @return the appearance object or null if no appearance is set
   */
  @Nullable
  public PDFormXObject getRenderedAppearance() {
    COSBase overlayAppearance = getCOSObject().getItem(ExtendedCOSName.RO);
    // Only a stream value counts as an appearance; any other object under RO is reported as
    // absent.
    return overlayAppearance instanceof COSStream ? new PDFormXObject(new PDStream((COSStream) overlayAppearance)) : null;
  }

  /**
   * Method to set the normal appearance of this annotation.
   *
   * @param normalAppearance to be set
   */
  public void setNormalAppearance(@Nullable PDFormXObject normalAppearance) {
    // Setting an appearance goes through getAppearanceDictionary, so it creates the AP dictionary
    // when needed.
    getAppearanceDictionary().setItem(COSName.N, normalAppearance);
  }

  /**
   * Method to get the normal appearance of this annotation.
   * The Normal appearance is mandatory. But this is not presumed.
   * If no normal appearance is set, then null will be returned.
   *
   * @return the appearance object or null if no appearance is set
   */
  @Nullable
  public PDFormXObject getNormalAppearance() {
    // Reads without getAppearanceDictionary so that a lookup never adds an AP entry to the
    // annotation.
    COSDictionary appDictionary = COSUtils.getDictionary(getCOSObject().getItem(COSName.AP));
    COSBase normalAppearance = appDictionary != null ? appDictionary.getItem(COSName.N) : null;
    return normalAppearance instanceof COSStream ? new PDFormXObject(new PDStream((COSStream) normalAppearance)) : null;
  }

  /**
   * Method to set the rollover appearance of this annotation.
   *
   * @param rolloverAppearance to be set
   */
  public void setRolloverAppearance(@Nullable PDFormXObject rolloverAppearance) {
    getAppearanceDictionary().setItem(COSName.R, rolloverAppearance);
  }

  /**
   * Method to get the rollover appearance of this annotation.
   * If no rollover appearance is set, then null will be returned.
   *
   * @return the appearance object or null if no appearance is set
   */
  @Nullable
  public PDFormXObject getRolloverAppearance() {
    COSDictionary appDictionary = COSUtils.getDictionary(getCOSObject().getItem(COSName.AP));
    COSBase rolloverAppearance = appDictionary != null ? appDictionary.getItem(COSName.R) : null;
    return rolloverAppearance instanceof COSStream ? new PDFormXObject(new PDStream((COSStream) rolloverAppearance)) : null;
  }

  /**
   * Method to set the down appearance of this annotation.
   *
   * @param downAppearance to be set
   */
  public void setDownAppearance(@Nullable PDFormXObject downAppearance) {
    getAppearanceDictionary().setItem(COSName.D, downAppearance);
  }

  /**
   * Method to get the down appearance of this annotation.
   * If no down appearance is set, then null will be returned.
   *
   * @return the appearance object or null if no appearance is set
   */
  @Nullable
  public PDFormXObject getDownAppearance() {
    COSDictionary appDictionary = COSUtils.getDictionary(getCOSObject().getItem(COSName.AP));
    COSBase downAppearance = appDictionary != null ? appDictionary.getItem(COSName.D) : null;
    return downAppearance instanceof COSStream ? new PDFormXObject(new PDStream((COSStream) downAppearance)) : null;
  }

  /**
   * Method to create the appearance stream of this redact annotation.
   * The appearance stream will be created for the given {@link AppearanceState}.
   *
   * @param document      to which appearance should be rendered into
   * @param state         of the appearance
   * @param marginColor   of the quadrilaterals (only applied to the normal appearance)
   * @param interiorColor of the quadrilaterals (applied to all other appearances)
   * @throws IOException if an I/O error occurs
   */
  public void createRedactAppearance(@NotNull PDFDocument document,
                                     @NotNull AppearanceState state,
                                     @Nullable final Color marginColor,
                                     @Nullable final Color interiorColor
  ) throws IOException {
    // The content stream belongs to the document, so the form built on it can be stored in that
    // document's annotation.
    final PDStream stream = new PDStream(document.getDocument());
    final PDFQuadrilateralPath quadrilateralPath = getQuadPoints();
    PDFormXObject formXObject = new PDFormXObject(stream);
    try (COSContentStreamWriter writer = new COSContentStreamWriter(stream)) {
      // The normal state draws outlines only, using the margin color with a 1.5 point
      // square-capped line; every other state fills the quads with the interior color.
      if (AppearanceState.NORMAL.equals(state)) {
        writer.setStrokingColor(marginColor == null ? DEFAULT_BORDER_COLOR : marginColor);
        writer.writeTransformationMatrix(PDFMatrix.NEUTRAL.toPDMatrix());
        writer.setLineWidth(DEFAULT_BORDER_WIDTH);
        writer.setLineCapStyle(LineCapStyle.SQUARE_CAP);
      }  else {
        writer.setNonStrokingColor(interiorColor == null ? DEFAULT_INTERIOR_COLOR : interiorColor);
        writer.writeTransformationMatrix(PDFMatrix.NEUTRAL.toPDMatrix());
      }
      for (final PDFQuadrilateral quad : quadrilateralPath.getQuadrilaterals()) {
        // Empty quadrilaterals are skipped so that they add no degenerate paths to the stream.
        if (quad.isEmpty()) {
          continue;
        }
        writer.createPolygon(quad);
        if (AppearanceState.NORMAL.equals(state)) {
          writer.stroke();
        } else {
          writer.fill();
        }
      }
      // The box is widened by the border width on each side so that stroked edges are not clipped;
      // a box from 10 to 20 becomes 8.5 to 21.5.
      final PDRectangle bBox = quadrilateralPath.getBoundingBox();
      if (bBox != null) {
        bBox.setLowerLeftX(bBox.getLowerLeftX() - DEFAULT_BORDER_WIDTH);
        bBox.setLowerLeftY(bBox.getLowerLeftY() - DEFAULT_BORDER_WIDTH);
        bBox.setUpperRightX(bBox.getUpperRightX() + DEFAULT_BORDER_WIDTH);
        bBox.setUpperRightY(bBox.getUpperRightY() + DEFAULT_BORDER_WIDTH);
        formXObject.setBBox(bBox);
        if (AppearanceState.NORMAL.equals(state)) {
          // The bounding box outline is added to the path only for the normal state, followed by
          // the writer's bounding box update.
          writer.createPolygon(new PDFQuadrilateral(bBox));
          writer.updateBoundingBox();
        }
      }
    }
    // Neutral matrix and form type 1 are set after the writer is closed, once the stream content
    // is complete.
    formXObject.setMatrix(PDFMatrix.NEUTRAL.toAffineTransform());
    formXObject.setFormType(1);

    // Each call replaces only the entry for the given state; RENDERED goes to the RO entry on the
    // annotation rather than into the AP dictionary.
    switch (state) {
      case NORMAL:
        setNormalAppearance(formXObject);
        break;
      case DOWN:
        setDownAppearance(formXObject);
        break;
      case RENDERED:
        setRenderedAppearance(formXObject);
        break;
      case ROLLOVER:
        setRolloverAppearance(formXObject);
        break;
      default:
        break;
    }
  }
}
