/*
 * Converts one PDF page into a sequence of writer calls, mixing vector output with raster images
 * taken from a shared canvas. The superclass parses the content stream and calls the overridden
 * operators; path operators are mirrored into the stream state's current Path, text operators
 * collect glyphs into the current Text, and annotations become URI links or canvas drawing.
 * Whatever lands on the raster canvas is written as an image by takeSnapshot before each vector
 * path or text block, so earlier raster content comes first in output order. The canvas lock is
 * taken in beginText, showAnnotation and doDrawCurrentPath, and released in finally blocks of the
 * matching operator overrides. start drives the whole page and ends by disposing the canvas.
 */
package net.mimefen.server.worker.toolbox.converter.base.converter.sequential;

import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Stream;

import net.mimefen.server.worker.toolbox.converter.base.converter.AbstractPageConverter;
import net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.PathDrawMode;
import net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.SequentialOptions;
import net.mimefen.server.worker.toolbox.converter.base.converter.sequential.state.SequentialPageConverterState;
import net.mimefen.server.worker.toolbox.converter.base.converter.state.GraphicsStateProvider;
import net.mimefen.server.worker.toolbox.converter.base.converter.state.TextStateParameters;
import net.mimefen.server.worker.toolbox.converter.base.material.Purpose;
import net.mimefen.server.worker.toolbox.converter.base.material.image.Image;
import net.mimefen.server.worker.toolbox.converter.base.material.link.URILink;
import net.mimefen.server.worker.toolbox.converter.base.material.path.Path;
import net.mimefen.server.worker.toolbox.converter.base.material.path.WindingRule;
import net.mimefen.server.worker.toolbox.converter.base.pdf.canvas.resource.PDFDrawSVGCanvas;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.color.PDFFallbackColor;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.PDFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.PDFFontPaint;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.PDFFontResources;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.Glyph;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.GlyphString;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.Text;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.url.URLDetector;
import net.mimefen.server.worker.toolbox.converter.base.writer.Writable;
import net.mimefen.server.worker.toolbox.converter.base.writer.sequential.SequentialWriter;
import net.mimefen.server.worker.toolbox.converter.toolkit.ErrorCode;
import net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.annotation.AnnotationCollisionListener;
import net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.implementation.RasterG2DCanvas;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarMatrix;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarRectangle;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.ReportException;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.ReportState;
import net.mimefen.server.worker.toolbox.converter.toolkit.snapshot.Snapshotting;

import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSFloat;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSNumber;
import org.apache.pdfbox.cos.COSString;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.graphics.form.PDTransparencyGroup;
import org.apache.pdfbox.pdmodel.graphics.image.PDImage;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.AnnotationFilter;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationTextMarkup;
import org.apache.pdfbox.util.Matrix;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * T_CONVERTER_OPTIONS binds the state and the writer to one options type; the writer's options
 * feed the state, the canvas resolution and every flag check in this class.
 */
public class SequentialPageConverter<
  T_CONVERTER_OPTIONS extends SequentialOptions<T_CONVERTER_OPTIONS>,
  T_WRITER extends SequentialWriter<T_CONVERTER_OPTIONS, ?>>
  extends AbstractPageConverter<T_CONVERTER_OPTIONS,
  SequentialPageConverterState<T_CONVERTER_OPTIONS>>
  implements GraphicsStateProvider, Writable<T_WRITER>, Snapshotting,
  AnnotationCollisionListener {

  /**
   * The writer interpreting the operations of this converter.
   */
  private @NotNull final T_WRITER writer;

  /**
   * The raster canvas collecting the draw operations of the page.
   */
  private @NotNull final RasterG2DCanvas canvas;

  /**
   * Create a new page converter with streaming output and given target
   * resolution.
   *
   * @param document     document the input page is located in
   * @param page         page to be converted
   * @param writer       Completely prepared writer interpreting the operations
   *                     from this
   *                     converter
   * @param fontResources The required font resources holding all fallback fonts
   *                      and the ones requested by the page and the used
   *                      document
   * @throws ReportException if an error occures while creating the page
   *                         converter.
   */
  public SequentialPageConverter(
    final @NotNull PDDocument document,
    final @NotNull PDPage page,
    final @NotNull T_WRITER writer,
    final @NotNull PDFFontResources fontResources
  )
    throws ReportException {
    // The state is built from the writer's options, so the writer must be fully prepared before
    // construction; the resolution scale used for the canvas below is read back from this state.
    super(document, page,
      new SequentialPageConverterState<>(
        page, writer.getConverterOptions(),
        fontResources)
    );

    this.writer = writer;

    final SequentialOptions<?> options = writer.getConverterOptions();

    //Disable PDFBox logs if requested
    if(options.flags().isDisablePDFBoxLogs()) {
      // Setting the level on these java.util.logging package loggers silences their child loggers
      // that have no level of their own, for the whole JVM and not just this converter.
      Logger.getLogger("org.apache.pdfbox").setLevel(Level.OFF);
      Logger.getLogger("org.apache.fontbox").setLevel(Level.OFF);
    }

    //Prepare canvas for operations with given media properties
    try {
      // The canvas size is the media box in PDF units and the matrix scales both axes by the
      // resolution scale; a 612 x 792 media box at scale 2 maps to 1224 x 1584 after the
      // transform.
      canvas = new RasterG2DCanvas(
        new PlanarTuple(
          getStreamState().getPage().getMediaBox().getWidth(),
          getStreamState().getPage().getMediaBox().getHeight()
        ),
        new PlanarMatrix().scale(new PlanarTuple(
            getStreamState().getResolutionScale(),
            getStreamState().getResolutionScale()
          ))
      );
      // The canvas becomes the graphics target of the superclass; doDrawCurrentPath later checks
      // the target is this raster type before writing vector paths.
      setGraphics(canvas);
    } catch(IOException ex) {
      // A canvas that cannot be created leaves nothing to draw on, so this is thrown rather than
      // reported as missing content.
      throw getReport().mutedError(ErrorCode.PAGE_STREAM_INITIALIZATION_ERROR,
        ex, "Canvas Initialization failed.");
    }

    //Listen for annotation collisions on the canvas
    this.canvas.addListener(this);

    // The filter ignores the annotation it is given and reads only the drawAnnotations flag, so it
    // accepts either all annotations or none.
    setAnnotationFilter(annotation -> options.flags().isDrawAnnotations());

    // Highlight markups are registered as monitored so the canvas can report shapes that collide
    // with them to annotationCollidingWithShape; highlights still monitored at the end are drawn
    // by start.
    this.canvas.addMonitoredAnnotations(
      new ArrayList<>(
        getAnnotationState()
          .getAnnotations(PDAnnotationTextMarkup.class,
            getAnnotationFilter(),
            annotation -> "Highlight"
              .equals(annotation.getSubtype())
          )
      )
    );

  }

  /**
   * Get the current internal pdf canvas.
   *
   * @return Current internal pdf canvas.
   */
  public @NotNull RasterG2DCanvas getPDFCanvas() {
    return canvas;
  }

  @Override
  public @NotNull SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>
  processOperator(final @NotNull Operator operator,
                  final @NotNull List<COSBase> operands)
    throws ReportException {

    // A Tf operator whose first operand is a font name forces a new text segment before the font
    // is switched, so glyphs in the new font start a separate segment.
    if("Tf".equals(operator.getName()) &&
      operands.size() >= 1 &&
      operands.get(0) instanceof COSName) {
      getCurrentText().forceNewSegment();
    }

    super.processOperator(operator, operands);

    return this;
  }

  @Override
  public @NotNull SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>
  appendRectangle(final @NotNull Point2D p0,
                  final @NotNull Point2D p1,
                  final @NotNull Point2D p2,
                  final @NotNull Point2D p3) {
    super.appendRectangle(p0, p1, p2, p3);

    // After the superclass handles the re operator, the rectangle is mirrored into the current
    // Path as a closed subpath p0, p1, p2, p3; with no path open, a new one starts at p0.
    Path path = getStreamState().getCurrentPath();

    if(path != null) {
      path.moveTo(p0.getX(), p0.getY());
    } else { //Begin new path with rectangle
      path = new Path(p0.getX(), p0.getY());

      getStreamState().setCurrentPath(path);
    }

    // Append all points as lines
    path.lineTo((float) p1.getX(), (float) p1.getY());
    path.lineTo((float) p2.getX(), (float) p2.getY());
    path.lineTo((float) p3.getX(), (float) p3.getY());
    path.close();

    return this;
  }

  @Override
  public @NotNull SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>
  drawImage(@NotNull final PDImage image)
    throws ReportException {
    super.drawImage(image);
    return this;
  }

  @Override
  public @NotNull SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>
  clip(final int windingRule) {
    super.clip(windingRule);

    // Without an open path the clip only affects the superclass; otherwise the integer rule is
    // stored on the path that is being built.
    if(getStreamState().getCurrentPath() != null) {
      getStreamState().getCurrentPath()
        .setWindingRule(WindingRule.find(windingRule));
    }

    return this;
  }

  @Override
  public @NotNull SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>
  moveTo(final float x, final float y) {
    super.moveTo(x, y);

    // Together with appendRectangle, moveTo is the only operator here that opens a Path; lineTo,
    // curveTo and closePath drop their points while no path is current.
    if(getStreamState().getCurrentPath() != null) {
      getStreamState().getCurrentPath().moveTo(x, y);
    } else {
      getStreamState().setCurrentPath(new Path(x, y));
    }

    return this;
  }

  @Override
  public @NotNull SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>
  lineTo(final float x, final float y) {
    super.lineTo(x, y);

    if(getStreamState().getCurrentPath() != null) {
      getStreamState().getCurrentPath().lineTo(x, y);
    }

    return this;
  }

  @Override
  public @NotNull SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>
  curveTo(final float x1, final float y1,
          final float x2, final float y2,
          final float x3, final float y3) {
    super.curveTo(x1, y1, x2, y2, x3, y3);

    if(getStreamState().getCurrentPath() != null) {
      getStreamState().getCurrentPath().curveTo(x1, y1, x2, y2, x3, y3);
    }

    return this;
  }

  @Override
  public @NotNull SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>
  closePath() {
    super.closePath();

    if(getStreamState().getCurrentPath() != null) {
      getStreamState().getCurrentPath().close();
    }

    return this;
  }

  @Override
  public @NotNull SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>
  endPath() {
    super.endPath();

    // endPath handles a path that is ended without painting, after which the stream state
    // recomputes its clipping path.
    getStreamState().updateClippingPath();

    return this;
  }

  @Override
  public @NotNull SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>
  strokePath() throws ReportException {
    try {
      // The -1 winding rule makes doDrawCurrentPath keep whatever rule is already on the path.
      // doDrawCurrentPath runs before the superclass paints, and the finally block unlocks the
      // canvas even when either call throws.
      doDrawCurrentPath(-1, Purpose.STROKE);
      super.strokePath();
    } finally {
      canvas.getLock().unlock();
    }

    return this;
  }

  @Override
  public @NotNull SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>
  fillPath(final int windingRule) throws ReportException {
    try {
      // Fill passes its own non-negative winding rule, which replaces any rule set earlier by
      // clip.
      doDrawCurrentPath(windingRule, Purpose.FILL);
      super.fillPath(windingRule);
    } finally {
      canvas.getLock().unlock();
    }

    return this;
  }

  @Override
  public @NotNull SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>
  fillAndStrokePath(final int windingRule) throws ReportException {
    try {
      doDrawCurrentPath(windingRule, Purpose.STROKE_AND_FILL);
      super.fillAndStrokePath(windingRule);
    } finally {
      canvas.getLock().unlock();
    }

    return this;
  }

  @Override
  public @NotNull SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>
  beginText() throws ReportException {
    // The snapshot writes any raster content drawn so far before the text, keeping it beneath the
    // text in output order.
    takeSnapshot();

    // Collision reporting is switched on for the text block, so the canvas can report monitored
    // highlights hit while it runs.
    canvas.setReportAnnotationCollisions(true);

    //Use the text fallback color
    getStreamState().setPdfFallbackColor(PDFFallbackColor.TEXT);

    //Lock canvas from further draw operations until we are finished
    canvas.getLock().lock();

    // The lock taken above stays held through the whole text block and is released in the finally
    // block of endText.
    super.beginText();

    return this;
  }

  @Override
  public @NotNull SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>
  showTextString(final byte[] bytes) throws ReportException {
    try {
      final Text text = getCurrentText();

      final TextStateParameters textStateParameters =
        getStreamState().determineCurrentTextStateParameters();
      final PDFFontPaint font =
        getStreamState().getCurrentFontPaint();

      // Without a current font paint the string is dropped and the superclass is not called for
      // it.
      if(font == null) {
        return this;
      }
      final Glyph[] glyphs = ((PDFFont) font.getFont()).toGlyphs(bytes,
        getStreamState().getTextPaintPalette());

      //Annotate the glyphs with their URL if available
      final URLDetector urlDetector = new URLDetector();
      final GlyphString glyphString = new GlyphString(glyphs);

      // URL detection runs before appendGlyphs, so any marks it leaves on the glyphs are in place
      // when they join the text.
      urlDetector.findURLs(glyphString);

      text.appendGlyphs(font, textStateParameters, glyphs);

      super.showTextString(bytes);
    } catch(IOException e) {
      // A decode failure is reported as missing content here instead of being thrown from this
      // operator.
      getReport().missingContent(ErrorCode.PAGE_TEXT_MISSING, e,
        "A text could not be drawn.");
    }

    return this;
  }

  @Override
  public @NotNull SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>
  showTextStrings(@NotNull final COSArray array) throws ReportException {
    final Text text = getCurrentText();
    final PDFFontPaint font =
      getStreamState().getCurrentFontPaint();

    if(font == null) {
      return this;
    }

    final GlyphString glyphString = new GlyphString();

    try {
      final TextStateParameters textStateParameters =
        getStreamState().determineCurrentTextStateParameters();

      // A TJ array mixes numbers and strings: each number is a position adjustment in thousandths
      // of a text space unit and each string is decoded as in showTextString, so [(A) 120 (B)]
      // appends A, an adjustment of 120, then B.
      for(COSBase cosBase : array) {
        if(cosBase instanceof COSNumber) {
          text.appendTextAdjustment(font, textStateParameters,
            ((COSNumber) cosBase).floatValue());
        } else if(cosBase instanceof COSString) {
          final Glyph[] glyphs = ((PDFFont) font.getFont()).toGlyphs(
            ((COSString) cosBase).getBytes(),
            getStreamState().getTextPaintPalette());

          //Annotate the glyphs with their URL if available
          final URLDetector urlDetector = new URLDetector();
          final GlyphString clusterString = new GlyphString(glyphs);

          urlDetector.findURLs(clusterString);

          text.appendGlyphs(font, textStateParameters, glyphs);
        }
      }

      final URLDetector urlDetector = new URLDetector();
      urlDetector.findURLs(glyphString);

      super.showTextStrings(array);
    } catch(IOException e) {
      getReport().missingContent(ErrorCode.PAGE_TEXT_MISSING, e,
        "A text could not be drawn.");
    }

    return this;
  }

  @Override
  public @NotNull SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>
  endText() throws ReportException {
    try {
      canvas.setReportAnnotationCollisions(true);

      final Text currentText = getCurrentText();

      //Only write the text if it contains anything
      if(!currentText.isEmpty()) {
        // An empty Text produces no writer call, for example a BT ET pair with no string shown
        // between them.
        try {
          getWriter().writeText(currentText);
        } catch(IOException e) {
          getReport().missingContent(ErrorCode.PAGE_TEXT_MISSING, e,
            "An already processed and terminated text could not be drawn.");
        }
      }

      // The current text is terminated whether or not it was written, so the next beginText does
      // not append to it.
      getStreamState().terminateCurrentText();
      // clearSnapshot resets the canvas without writing it, so raster drawing made between
      // beginText and endText is discarded; the text itself went to the writer above.
      clearSnapshot();
      // Restores the path fallback color, pairing with the TEXT color set in beginText.
      getStreamState().setPdfFallbackColor(PDFFallbackColor.PATH);

      super.endText();
    } finally {
      canvas.getLock().unlock();
    }

    return this;
  }

  /**
   * Get the current text of the stream state.
   *
   * @return Current text.
   */
  private @NotNull Text getCurrentText() {
    return getStreamState().getCurrentText();
  }

  @Override
  public @NotNull SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>
  setTextMatrix(final @Nullable Matrix textMatrix) {
    super.setTextMatrix(textMatrix);

    // A new text matrix changes where the following glyphs are placed, so they start a new
    // segment.
    getCurrentText().forceNewSegment();

    return this;
  }

  @Override
  public @NotNull SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>
  showAnnotation(@NotNull final PDAnnotation annotation)
    throws ReportException {

    //Lock canvas from further draw operations until we are finished
    canvas.getLock().lock();
    try {
      // Only links with a URI action become writer links; other link actions return before the
      // superclass sees them, while non-link annotations go straight to super.showAnnotation.
      if(annotation instanceof PDAnnotationLink) {
        final PDAnnotationLink link = (PDAnnotationLink) annotation;
        if(!(link.getAction() instanceof PDActionURI)) {
          //Only URI links are handled
          return this;
        }

        final PDActionURI action = (PDActionURI) link.getAction();

        final PlanarMatrix transformationMatrix = new PlanarMatrix();

        try {
          // Link creation depends on the createLinksFromAnnotations flag; the superclass still
          // receives the URI link when the flag is off.
          if(getWriter().getConverterOptions().
              flags().isCreateLinksFromAnnotations()) {
            getWriter().addURILink(
              new URILink(new PlanarRectangle(annotation.getRectangle()),
                transformationMatrix,
                action.getURI()
              )
            );
          }
        } catch(IOException e) {
          getReport().missingContent(ErrorCode.PAGE_ANNOTATION_MISSING, e,
            "An annotation could not be drawn.");
        }
      }
      super.showAnnotation(annotation);
    } finally {
      // Unlocking in finally also covers the early return for links without a URI action.
      canvas.getLock().unlock();
    }
    return this;
  }

  @Override
  public @NotNull SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>
  shadingFill(@NotNull final COSName shadingName) throws ReportException {
    super.shadingFill(shadingName);

    //Clear the current path
    getStreamState().clearCurrentPath();

    return this;
  }

  @Override
  public @NotNull SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>
  showTransparencyGroup(@NotNull final PDTransparencyGroup form)
    throws ReportException {
    super.showTransparencyGroup(form);

    //Clear the current path
    getStreamState().clearCurrentPath();

    return this;
  }

  @Override
  public @NotNull SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>
  processPage(@NotNull final PDPage page)
    throws ReportException {
    super.processPage(page);
    return this;
  }

  /**
   * Try to execute the appropriate path draw command and reset all path side
   * effects of all of the draw commands in between.
   *
   * @param windingRule Winding rule to be used for colorising request.
   * @param purpose     Purpose of the path.
   * @throws ReportException When an error occurred while path drawing.
   */
  private void doDrawCurrentPath(
    final int windingRule,
    final @NotNull Purpose purpose
  )
    throws ReportException {

    final Path currentPath = getStreamState().getCurrentPath();
    final SequentialOptions<?> converterOptions =
      getWriter().getConverterOptions();

    // No path exists when no moveTo or re opened one since the last paint cleared it.
    if(currentPath == null) {
      return;  //No path is current
    }

    // When paths are disabled or the graphics target is not the raster canvas, the path is dropped
    // and the canvas locked; the caller's finally unlocks it after the superclass paint.
    if(!converterOptions.flags().isDrawPaths() ||
      !(getGraphics() instanceof RasterG2DCanvas)) {
      getStreamState().clearCurrentPath();

      canvas.getLock().lock();
      //Lock canvas from further draw operations until we are finished

      return;  //No drawing is desired
    }

    // Stroke passes -1 so a rule set by clip stays; fill operators pass their own rule.
    if(windingRule >= 0) {
      currentPath.setWindingRule(
        WindingRule.find(windingRule)
      );
    }

    currentPath.setPurpose(purpose);

    // AUTO writes a vector path only with no soft mask, simple stroke and fill paints, and a null
    // or plain Color non-stroking paint; in other cases nothing is written here and the superclass
    // paint reaches the canvas. TO_IMAGE skips vector output entirely, and any other mode throws.
    if(converterOptions.modes().getPathDrawMode() == PathDrawMode.AUTO) {
      //Draw vector paths where possible, leave the rest to the raster canvas

      try {
        if(getStreamState().getSoftMask() == null &&
          getStreamState().getCurrentStrokePaint().isSimplePaint() &&
          getStreamState().getCurrentFillPaint().isSimplePaint() &&
          (getNonStrokingPaint() == null ||
            getNonStrokingPaint() instanceof Color)) {

          //Only draw vector paths for simple paints without soft mask
          takeSnapshot();
          // The snapshot just before flushes earlier raster content so the vector path follows it
          // in output order; the lock taken afterwards stays held during the superclass paint.
          getWriter().drawPath(new PDFDrawSVGCanvas(
            converterOptions,
            getOptions().styles().getDecimalPrecision(),
            getStreamState())
            .draw(currentPath));
          canvas.getLock().lock();
        }

      } catch(IOException e) {
        // A write failure is reported as a missing path, and the path is still cleared below.
        getReport().missingContent(ErrorCode.PAGE_PATH_MISSING, e,
          "A path could not be drawn.");
      }

    } else if(converterOptions.modes().getPathDrawMode() !=
      PathDrawMode.TO_IMAGE) {
      throw getReport().mutedError(
        ErrorCode.PAGE_UNKNOWN_PATH_DRAW_MODE,
        "Unknown path draw mode selected."
      );
    }

    // Clearing after each paint means the next moveTo or re opens a fresh Path.
    getStreamState().clearCurrentPath();
  }


  @Override
  public @NotNull T_WRITER getWriter() {
    return writer;
  }

  @Override
  public @NotNull Image getSnapshot() {
    // Wraps the canvas's current raster image; the canvas itself is not reset here.
    return new Image(getPDFCanvas().getImage());
  }

  @Override
  public void clearSnapshot() {
    canvas.resetCanvas();
  }

  @Override
  public void takeSnapshot() throws ReportException {

    // Do not create an image when there is nothing drawn
    if(canvas.isEmpty()) {
      return;
    }

    try {
      getWriter().drawImage(getSnapshot());
    } catch(IOException e) {
      getReport()
        .missingContent(
          ErrorCode.PAGE_RASTER_IMAGE_CREATION_FAILURE, e,
          "A raster image could not be determined for previously executed draw"
            + " operations."
        );
    }

    // The canvas is reset even when writing failed, so the same raster content is not written
    // twice.
    clearSnapshot();
  }

  @Override
  public void annotationCollidingWithShape(
    final @NotNull PDAnnotation annotation,
    final @NotNull Shape shape) {

    //Unlock the canvas to draw the annotations without restriction
    final boolean locked = canvas.getLock().isLocked();
    // The previous lock state is saved first so a collision during a locked text block or vector
    // path can draw the highlight and then restore that lock.
    canvas.getLock().unlock();

    // Taking the annotation off the monitored list also keeps start from drawing it again at the
    // end.
    canvas.removeMonitoredAnnotations(
      Collections.singletonList(annotation));

    //Apply a default opacity if none is set
    if(!annotation.getCOSObject().containsKey(COSName.CA)) {
      // Without a CA entry the annotation gets an opacity of 0.6 and rebuilt appearances, so
      // content under it stays partly visible.
      annotation.getCOSObject().setItem(COSName.CA, new COSFloat(0.6f));
      annotation.constructAppearances();
    }

    //Draw the annotation and take a snapshot of the result
    try {
      // showAnnotation locks and unlocks the canvas itself, and takeSnapshot writes the highlight
      // together with any pending raster content as an image; a ReportException is dropped so
      // control returns to the drawing operation that caused the collision.
      showAnnotation(annotation);
      takeSnapshot();
    } catch(ReportException ignored) {
      //This exception is silently ignored
    }

    //Restore the previous lock state
    canvas.getLock().setLocked(locked);
  }

  @Override
  public void start() throws ReportException {

    try {
      // Font resources reach the writer before processPage, which is where text gets written.
      getWriter().setFontResources(
        getStreamState().getFontResources());
    } catch(IOException e) {
      throw getReport().mutedError(
        ErrorCode.PAGE_RESOURCE_INITIALIZATION_FAILURE, e,
        "The page resources could not be determined.");
    }

    //Handle drawing
    processPage(getCurrentPage());
    // Each phase ends with checkRequiresRethrow, so errors collected under monitorExecution can
    // stop the page before the next phase starts.
    getReport().checkRequiresRethrow();

    // Link annotations are handled first, and the snapshot that follows flushes them together with
    // the page content.
    getAnnotationState().getAnnotations(
      PDAnnotationLink.class,
      getAnnotationFilter()
    ).forEach(
      annotation -> getReport().monitorExecution(
        () -> showAnnotation(annotation),
        ErrorCode.PAGE_ANNOTATION_MISSING,
        ReportState.MISSING_CONTENT,
        "An annotation could not be drawn."
      )
    );
    getReport().checkRequiresRethrow();

    //Snapshot of the rasterized content including the link annotations
    takeSnapshot();

    // The second phase covers highlights still monitored, meaning no collision drew them, plus
    // every annotation that is neither a link nor a Highlight markup.
    Stream.concat(
      canvas.getMonitoredAnnotations().stream(),
      getAnnotationState().getAnnotations(
        PDAnnotation.class,
        getAnnotationFilter(),
        annotation -> !(annotation instanceof PDAnnotationLink),
        annotation ->
          !(annotation instanceof PDAnnotationTextMarkup) ||
            !"Highlight".equals(annotation.getSubtype())
      ).stream()
    ).forEach(
      annotation -> getReport().monitorExecution(
        () -> showAnnotation(annotation),
        ErrorCode.PAGE_ANNOTATION_MISSING,
        ReportState.MISSING_CONTENT,
        "An annotation could not be drawn."
      )
    );
    getReport().checkRequiresRethrow();

    //We create the last snapshot here at the rasterized PDF images including
    // all annotations
    takeSnapshot();

    // The canvas is disposed only after the final snapshot has written its remaining content.
    canvas.dispose();
  }

  @Override
  public @NotNull SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>
  setAnnotationFilter(
    final @NotNull AnnotationFilter annotationFilter) {
    super.setAnnotationFilter(annotationFilter);

    return this;
  }
}
