package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.GeometryUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.StandardResolution;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.Unit;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarMatrix;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarRectangle;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;

import org.jetbrains.annotations.NotNull;

/**
 * Static helpers that turn decomposed PDF geometry into CSS declarations, scaling PDF pixel values
 * to a target DPI.
 */
public class CSSUtils {

  // I'm just a helper -- I don't even need an instance!
  private CSSUtils() {
    // Nothing to do here
  }

  /**
   * Transforms an already decomposed 2D affine transformation into CSS which (as close as possible) looks the same
   * on the PDF resolution {@link StandardResolution#PDF}.
   * <p>
   * The original/untransformed object must have no solid border around it when transforming.
   *
   * @param transformation     transformation to transform into CSS
   * @param originalDimensions dimensions of the object before transforming it
   * @return array of CSS styles which can be applied to an HTML element to transform it (moves top left corner of
   * transformation matrix to the top left corner of the page)
   */
  @NotNull
  public static CSSStyle[] decomposeMatrixToCSS(@NotNull PlanarMatrix transformation,
                                                @NotNull PlanarRectangle originalDimensions) {
    return decomposeMatrixToCSS(transformation, originalDimensions, StandardResolution.PDF.getDpi());
  }

  /**
   * Transforms an already decomposed 2D affine transformation into CSS which (as close as possible) looks the same
   * for a resolution which is transformed into HTML on.
   * <p>
   * The original/untransformed object must have no solid border around it when transforming.
   *
   * @param transformation     transformation to transform into CSS
   * @param originalDimensions dimensions of the object before transforming it
   * @param dpi                resolution which transformed into HTML on style elements
   * @return array of CSS styles which can be applied to an HTML element to transform it (moves top left corner of
   * transformation matrix to the top left corner of the page)
   */
  @NotNull
  public static CSSStyle[] decomposeMatrixToCSS(@NotNull PlanarMatrix transformation,
                                                @NotNull PlanarRectangle originalDimensions,
                                                int dpi) {
    // Styles are emitted in a fixed order: position, then size, then rotation.
    List<CSSStyle> styles = new ArrayList<>();
    // The translation is read as an offset from the top left, so the output uses left and top, not
    // bottom.
    Collections.addAll(styles, determineTranslationFromTop(transformation.getTranslationOperands(), dpi));
    // Size is baked into width and height rather than a scale transform, so the element's own box
    // carries the scaled dimensions.
    Collections.addAll(styles, determineDimensions(transformation.getScalingFactors(), originalDimensions, dpi));
    // No rotation, no rotate style required...
    if (transformation.getRotationDegrees() != 0) {
      // Rotation is skipped only when the angle is exactly zero, so a tiny floating-point angle
      // still emits a rotate style.
      styles.add(new CSSRotate(transformation.getRotationDegrees()));
    }
    return styles.toArray(new CSSStyle[0]);
  }

  /**
   * Creates a style to move an object to determined translation position from the top left of the page.
   *
   * @param translationOperands coordinates of the "zero point" of objects starting from the top left of the page
   * @return style required to move an object (using absolute positioning in style) to determined position from top
   * left
   */
  @NotNull
  public static CSSStyle[] determineTranslationFromTop(@NotNull PlanarTuple translationOperands) {
    return determineTranslationFromTop(translationOperands, StandardResolution.PDF.getDpi());
  }

  /**
   * Creates a style to move an object to determined translation position from the top left of the page using a
   * resolution which is transformed into HTML on.
   *
   * @param translationOperands coordinates of the "zero point" of objects starting from the top left of the page
   * @param dpi                 resolution which is transformed into HTML on style elements
   * @return style required to move an object (using absolute positioning in style) to determined position from top
   * left
   */
  @NotNull
  public static CSSStyle[] determineTranslationFromTop(@NotNull PlanarTuple translationOperands, int dpi) {
    List<CSSStyle> styles = new ArrayList<>();
    // A zero coordinate emits no declaration and leaves the property at its default, so an axis
    // can be missing from the result. The array can even be empty.
    if (translationOperands.getX() != 0) {
      styles.add(new CSSStyle(StyleInstruction.LEFT,
        convertResolution(translationOperands.getX(), dpi) + Unit.PX.toString()));
    }
    if (translationOperands.getY() != 0) {
      styles.add(new CSSStyle(StyleInstruction.TOP,
        convertResolution(translationOperands.getY(), dpi) + Unit.PX.toString()));
    }
    return styles.toArray(new CSSStyle[0]);
  }

  /**
   * Creates a style to move an object to determined translation position from the bottom left of the page.
   *
   * @param translationOperands coordinates of the "zero point" of objects starting from the bottom left of the page
   * @return style required to move an object (using absolute positioning in style) to determined position from bottom
   * left
   */
  @NotNull
  public static CSSStyle[] determineTranslationFromBottom(@NotNull PlanarTuple translationOperands) {
    return determineTranslationFromBottom(translationOperands, StandardResolution.PDF.getDpi());
  }

  /**
   * Creates a style to move an object to determined translation position from the bottom left of the page using a
   * resolution which is transformed into HTML on.
   *
   * @param translationOperands coordinates of the "zero point" of objects starting from the bottom left of the page
   * @param dpi                 resolution which is transformed into HTML on style elements
   * @return style required to move an object (using absolute positioning in style) to determined position from bottom
   * left
   */
  @NotNull
  public static CSSStyle[] determineTranslationFromBottom(@NotNull PlanarTuple translationOperands, int dpi) {
    List<CSSStyle> styles = new ArrayList<>();
    // Same rule as the top-left variant, except Y maps to bottom, so the caller's coordinates must
    // already be measured from the page bottom.
    if (translationOperands.getX() != 0) {
      styles.add(new CSSStyle(StyleInstruction.LEFT,
        convertResolution(translationOperands.getX(), dpi) + Unit.PX.toString()));
    }
    if (translationOperands.getY() != 0) {
      styles.add(new CSSStyle(StyleInstruction.BOTTOM,
        convertResolution(translationOperands.getY(), dpi) + Unit.PX.toString()));
    }
    return styles.toArray(new CSSStyle[0]);
  }

  /**
   * Creates a style to resize object. This style doesn't include scaling factor.
   *
   * @param scalingFactors scaling factors to use to scale object
   * @param dimensions     dimensions of object in PDF units ({@link StandardResolution#PDF})
   * @return style required to scale an object beginning from the top left of object.
   */
  @NotNull
  public static CSSStyle[] determineDimensions(@NotNull PlanarTuple scalingFactors,
                                               @NotNull PlanarRectangle dimensions) {
    return determineDimensions(scalingFactors, dimensions, StandardResolution.PDF.getDpi());
  }

  /**
   * Creates a style to resize object using a resolution which is transformed into HTML on.
   * This style doesn't include scaling factor.
   *
   * @param scalingFactors scaling factors to use to scale object
   * @param dimensions     dimensions of object in PDF units ({@link StandardResolution#PDF})
   * @param dpi            resolution which is transformed into HTML on style elements
   * @return style required to scale an object beginning from the top left of object.
   */
  @NotNull
  public static CSSStyle[] determineDimensions(@NotNull PlanarTuple scalingFactors, @NotNull PlanarRectangle dimensions,
                                               int dpi) {
    List<CSSStyle> styles = new ArrayList<>();
    // Width and height are always emitted, even when zero. Negative scaling factors give negative
    // pixel sizes, so mirroring must come through another style. For example, 2.0 × 100 at the PDF
    // DPI gives 200px.
    styles.add(new CSSStyle(StyleInstruction.WIDTH,
      convertResolution(scalingFactors.getX() * dimensions.getWidth(), dpi) + Unit.PX.toString()));
    styles.add(new CSSStyle(StyleInstruction.HEIGHT,
      convertResolution(scalingFactors.getY() * dimensions.getHeight(), dpi) + Unit.PX.toString()));
    return styles.toArray(new CSSStyle[0]);
  }

  /**
   * Creates a style to scale an object using scaling factors starting at top left of object / composition of divs.
   *
   * @param scalingFactors scaling factors to use to scale object
   * @return style required to scale an object beginning from the top left of object.
   */
  @NotNull
  public static CSSStyle[] determineScalingFactors(@NotNull PlanarTuple scalingFactors) {
    return determineScalingFactors(scalingFactors, StandardResolution.PDF.getDpi());
  }

  /**
   * Creates a style to scale an object using scaling factors starting at top left of object / composition of divs
   * using a resolution which is transformed into HTML on.
   *
   * @param scalingFactors scaling factors to use to scale object
   * @param dpi            resolution which is transformed into HTML on style elements
   * @return style required to scale an object beginning from the top left of object.
   */
  @NotNull
  public static CSSStyle[] determineScalingFactors(@NotNull PlanarTuple scalingFactors, int dpi) {
    List<CSSStyle> styles = new ArrayList<>();
    // Compensate for the ratio between output resolution and PDF resolution
    double additionalScaling = (double) dpi / StandardResolution.PDF.getDpi();
    // Unlike determineDimensions, this emits a transform, so it scales rendering but not layout
    // size. Combining both would apply the scale twice.
    styles.add(new CSSStyle(StyleInstruction.TRANSFORM,
      new CSSScale(new PlanarTuple(scalingFactors.getX() * additionalScaling,
        scalingFactors.getY() * additionalScaling))));
    return styles.toArray(new CSSStyle[0]);
  }

  /**
   * Converts PDF resolution to output resolution.
   *
   * @param pdfPixelValue     pixel value in {@link StandardResolution#PDF}
   * @param outputResolution  target resolution in DPI to convert PDF pixel to
   * @return pixel count representing same size in target raster graphic as {@code pdfPixelValue} in PDF
   */
  public static double convertResolution(double pdfPixelValue, int outputResolution) {
    // Results are rounded to two decimal places. At the PDF DPI the value is unchanged apart from
    // that rounding.
    return GeometryUtils.convertResolution(pdfPixelValue, 2,
      StandardResolution.PDF.getDpi(), outputResolution);
  }
}
