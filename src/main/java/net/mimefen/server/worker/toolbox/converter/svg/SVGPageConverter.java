/*
 * Converts one PDF page into an SVG file by drawing it onto a combined canvas with a vector SVG
 * layer and a raster layer. The constructor sizes both layers from the selected page box, any
 * fixed output dimensions and the page rotation, and gives them one shared base transform. Each
 * painting operator first calls prepareDrawing to lock one layer, then paints, then unlocks in a
 * finally block. takeSnapshot moves accumulated raster pixels into the SVG layer as an embedded
 * image, so layer order follows drawing order. start runs the content stream, draws annotations,
 * flushes the raster layer and writes the optimized SVG to the extraction directory.
 */
package net.mimefen.server.worker.toolbox.converter.svg;

import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Stream;

import net.mimefen.server.worker.toolbox.converter.base.converter.AbstractPageConverter;
import net.mimefen.server.worker.toolbox.converter.base.converter.state.PageConverterState;
import net.mimefen.server.worker.toolbox.converter.base.material.image.Image;
import net.mimefen.server.worker.toolbox.converter.base.resource.BinaryDataResource;
import net.mimefen.server.worker.toolbox.converter.svg.options.SVGOptions;
import net.mimefen.server.worker.toolbox.converter.toolkit.ErrorCode;
import net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.annotation.AnnotationCollisionListener;
import net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.collection.CombinedCanvas;
import net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.implementation.RasterG2DCanvas;
import net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.implementation.SVGG2DCanvas;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarMatrix;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarRectangle;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;
import net.mimefen.server.worker.toolbox.converter.toolkit.ntuple.Pair;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.ReportException;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.ReportState;
import net.mimefen.server.worker.toolbox.converter.toolkit.snapshot.Snapshotting;
import net.mimefen.server.worker.toolbox.converter.toolkit.svg.SVGUtils;

import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSFloat;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.graphics.form.PDTransparencyGroup;
import org.apache.pdfbox.pdmodel.graphics.image.PDImage;
import org.apache.pdfbox.pdmodel.interactive.annotation.AnnotationFilter;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationTextMarkup;
import org.apache.pdfbox.util.Matrix;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Rasterizing stream of PDF to SVG vector graphics.
 */
public class SVGPageConverter extends AbstractPageConverter<SVGOptions, PageConverterState<SVGOptions>> implements Snapshotting, AnnotationCollisionListener {

    /**
     * Stream canvas.
     */
    @NotNull
    private final CombinedCanvas<SVGCanvasLayers> canvas;

    /**
     * Creates a new raster based content stream engine.
     *
     * @param document actual document instance
     * @param page     actual stream
     * @param options  options for stream implementation
     * @throws ReportException an exception occurred
     */
    public SVGPageConverter(@NotNull final PDDocument document, @NotNull final PDPage page, @NotNull final SVGOptions options) throws ReportException {
        // The page state built here supplies the resolution scale and paints used below, so it
        // must exist before any layer is sized or chosen.
        super(document, page, new PageConverterState<>(page, options));

        // Logger.getLogger returns the shared named logger, so this silences PDFBox and FontBox
        // logging for the whole process, not just this page, and the setting stays after the
        // conversion ends.
        if (options.flags().isDisablePDFBoxLogs()) {
            Logger.getLogger("org.apache.pdfbox").setLevel(Level.OFF);
            Logger.getLogger("org.apache.fontbox").setLevel(Level.OFF);
        }

        // Default scale factor on both axes; fixed dimensions below replace it.
        PlanarTuple dim = new PlanarTuple(getStreamState().getResolutionScale(), getStreamState().getResolutionScale());
        PlanarTuple res;

        // res holds the unscaled width and height of the chosen box; any other mode stops the
        // conversion with a reported error.
        switch (options.modes().getDrawnBox()) {
            case MEDIA: {
                res = new PlanarRectangle(page.getMediaBox()).getDimensions();
                break;
            }
            case TRIM: {
                res = new PlanarRectangle(page.getTrimBox()).getDimensions();
                break;
            }
            case CROP: {
                res = new PlanarRectangle(page.getCropBox()).getDimensions();
                break;
            }
            default: {
                throw getReport().mutedError(ErrorCode.PAGE_UNKNOWN_PAGE_BOX_SELECTION, "Unknown page box selection.");
            }
        }

        // A null fixed-dimension setting yields zero on both axes, and the default scale is kept.
        double xres = options.getFixedDimensions() != null ? options.getFixedDimensions().getWidth() : 0;
        double yres = options.getFixedDimensions() != null ? options.getFixedDimensions().getHeight() : 0;
        // A missing or zero side takes the other side's factor, keeping the aspect ratio. Example:
        // box 600x800 with fixed width 300 and height 0 gives xfactor 0.5, yfactor 0, so dim
        // becomes (0.5, 0.5); with both 300 and 200 set it becomes (0.5, 0.25).
        if (xres > 0 || yres > 0) {
            double xfactor = xres > 0 ? xres / res.getX() : 0;
            double yfactor = yres > 0 ? yres / res.getY() : 0;
            dim = new PlanarTuple(xfactor > 0 ? xfactor : yfactor, yfactor > 0 ? yfactor : xfactor);
        }

        // For 90 or 270 degrees the output swaps width and height; for 0 or 180 it keeps the box's
        // orientation.
        final boolean ury = page.getRotation() % 180 != 0;
        PlanarTuple imageSize = ury ? new PlanarTuple(res).swap() : new PlanarTuple(res);
        // imageMaxSize is the box scaled by dim and sets the rotation center and shift, while
        // imageSize passed to the canvases stays unscaled.
        PlanarTuple imageMaxSize = new PlanarTuple(res).scale(dim);

        //base transformation
        PlanarTuple centerPoint = new PlanarTuple(imageMaxSize.getX() / 2.0, imageMaxSize.getY() / 2.0);
        // Only 90 and 270 get a shift, half of getXYDelta of the scaled size, negated for 90;
        // every other rotation value leaves the shift at zero.
        PlanarTuple shift = new PlanarTuple();
        double tempShift = imageMaxSize.getXYDelta() / 2.0;
        switch (page.getRotation()) {
            case 90: {
                shift.setX(-tempShift).setY(-tempShift);
                break;
            }
            case 270: {
                shift.setX(tempShift).setY(tempShift);
                break;
            }
            default: {
                break;
            }
        }
        // Rotation about the center of the scaled page comes first, then the shift, then scaling,
        // and both layers share this one transform.
        PlanarMatrix baseTransformation = new PlanarMatrix().rotate(page.getRotation(), centerPoint).translate(shift).scale(dim);

        //create canvases
        try {
            // The canvas field and the converter's graphics point to the same combined canvas, so
            // the layer getters and the superclass's drawing reach the same layers.
            this.setGraphics(
                    this.canvas = new CombinedCanvas<>(
                            new Pair<>(SVGCanvasLayers.SVG, new SVGG2DCanvas(imageSize, options.styles().getDecimalPrecision(), baseTransformation, this.getOptions().isCompressSVGPaths(), this.getOptions().isCentralizeSVGGraphics())),
                            new Pair<>(SVGCanvasLayers.RASTER, new RasterG2DCanvas(imageSize, baseTransformation))
                    )
            );
        } catch (IOException ex) {
            // An IOException from creating either layer becomes a ReportException with the canvas
            // initialization code.
            throw this.getReport().mutedError(ErrorCode.PAGE_CANVAS_INITIALIZATION_ERROR, ex, "Page canvas Initialization failed.");
        }

        //register annotations
        canvas.addListener(this);
        // The filter ignores the annotation, so the drawAnnotations flag lets all annotations
        // through or none.
        this.setAnnotationFilter(annotation -> {
            return options.flags().isDrawAnnotations();
        });
        // Highlight text markup annotations are monitored so that a text drawing colliding with
        // one triggers annotationCollidingWithShape; any still monitored after the page is
        // processed are drawn in start.
        this.canvas.addMonitoredAnnotations(new ArrayList<>(this.getAnnotationState().getAnnotations(PDAnnotationTextMarkup.class, this.getAnnotationFilter(), it -> "Highlight".equals(it.getSubtype()))));
    }

    /**
     * Returns the svg canvas.
     *
     * @return svg
     * @throws ReportException an error occurred
     */
    @NotNull
    protected SVGG2DCanvas getSVGCanvas() throws ReportException {
        // Looks up the SVG layer by key and type; a failed lookup is reported as a canvas
        // initialization error.
        try {
            return this.canvas.getCanvas(SVGCanvasLayers.SVG, SVGG2DCanvas.class);
        } catch (IOException ex) {
            throw this.getReport().mutedError(ErrorCode.PAGE_CANVAS_INITIALIZATION_ERROR, ex, "SVG Canvas determination failed.");
        }
    }

    /**
     * Returns the raster canvas.
     *
     * @return raster
     * @throws ReportException an error occurred
     */
    @NotNull
    protected RasterG2DCanvas getRasterCanvas() throws ReportException {
        // Same lookup for the raster layer.
        try {
            return this.canvas.getCanvas(SVGCanvasLayers.RASTER, RasterG2DCanvas.class);
        } catch (IOException ex) {
            throw this.getReport().mutedError(ErrorCode.PAGE_CANVAS_INITIALIZATION_ERROR, ex, "Raster Canvas determination failed.");
        }
    }

    /**
     * Prepares the canvas mode.
     *
     * @throws ReportException an error occurred
     */
    protected void prepareDrawing() throws ReportException {
        // Graphics other than a combined canvas get both layers locked.
        if (!(this.getGraphics() instanceof CombinedCanvas)) {
            this.getSVGCanvas().getLock().lock();
            this.getRasterCanvas().getLock().lock();
        } else {
            try {
                // Vector output is used only for a simple case: no soft mask, simple stroke and
                // fill paints, and a non-stroking paint that is absent or a plain Color. Then
                // pending raster content is flushed into the SVG layer first, so it stays beneath
                // the new vector drawing, and the raster layer is locked; in every other case the
                // SVG layer is locked instead.
                if (this.getStreamState().getSoftMask() == null &&
                        this.getStreamState().getCurrentStrokePaint().isSimplePaint() &&
                        this.getStreamState().getCurrentFillPaint().isSimplePaint() &&
                        (this.getNonStrokingPaint() == null || this.getNonStrokingPaint() instanceof Color)) {
                    this.takeSnapshot();
                    this.getRasterCanvas().getLock().lock();
                } else {
                    this.getSVGCanvas().getLock().lock();
                }
            } catch (IOException ex) {
                throw this.getReport().mutedError(ErrorCode.PAGE_CANVAS_INITIALIZATION_ERROR, ex, "Canvas selection failed.");
            }
        }
    }

    /**
     * The finally block releases both layers whichever one prepareDrawing locked, even if
     * preparation or painting throws; the same pattern wraps fill, fill-and-stroke, text showing
     * and image drawing.
     */
    @Override
    public @NotNull SVGPageConverter strokePath() throws ReportException {
        try {
            this.prepareDrawing();
            super.strokePath();
        } finally {
            this.getRasterCanvas().getLock().unlock();
            if (this.getGraphics() instanceof CombinedCanvas) {
                this.getSVGCanvas().getLock().unlock();
            }
        }
        return this;
    }

    @Override
    public @NotNull SVGPageConverter fillPath(int windingRule) throws ReportException {
        try {
            this.prepareDrawing();
            super.fillPath(windingRule);
        } finally {
            this.getRasterCanvas().getLock().unlock();
            if (this.getGraphics() instanceof CombinedCanvas) {
                this.getSVGCanvas().getLock().unlock();
            }
        }
        return this;
    }

    @Override
    public @NotNull SVGPageConverter fillAndStrokePath(int windingRule) throws ReportException {
        try {
            this.prepareDrawing();
            super.fillAndStrokePath(windingRule);
        } finally {
            this.getRasterCanvas().getLock().unlock();
            if (this.getGraphics() instanceof CombinedCanvas) {
                this.getSVGCanvas().getLock().unlock();
            }
        }
        return this;
    }

    /**
     * Collision reporting is on only between text begin and end, so only text drawing can trigger
     * a highlight annotation early.
     */
    @Override
    public @NotNull SVGPageConverter beginText() throws ReportException {
        this.canvas.setReportAnnotationCollisions(true);
        super.beginText();
        return this;
    }

    @Override
    public @NotNull SVGPageConverter endText() throws ReportException {
        this.canvas.setReportAnnotationCollisions(false);
        super.endText();
        return this;
    }

    /**
     * Overridden only to narrow the return type for chaining; path building, clipping and the
     * other plain delegates below do no layer selection because they do not paint.
     */
    @Override
    public @NotNull SVGPageConverter setTextMatrix(@Nullable Matrix textMatrix) {
        super.setTextMatrix(textMatrix);
        return this;
    }

    @Override
    public @NotNull SVGPageConverter showTextString(byte[] string) throws ReportException {
        try {
            this.prepareDrawing();
            super.showTextString(string);
        } finally {
            this.getRasterCanvas().getLock().unlock();
            if (this.getGraphics() instanceof CombinedCanvas) {
                this.getSVGCanvas().getLock().unlock();
            }
        }
        return this;
    }

    @Override
    public @NotNull SVGPageConverter showTextStrings(@NotNull COSArray array) throws ReportException {
        try {
            this.prepareDrawing();
            super.showTextStrings(array);
        } finally {
            this.getRasterCanvas().getLock().unlock();
            if (this.getGraphics() instanceof CombinedCanvas) {
                this.getSVGCanvas().getLock().unlock();
            }
        }
        return this;
    }

    @Override
    public @NotNull SVGPageConverter drawImage(@NotNull PDImage pdImage) throws ReportException {
        try {
            this.prepareDrawing();
            super.drawImage(pdImage);
        } finally {
            this.getRasterCanvas().getLock().unlock();
            if (this.getGraphics() instanceof CombinedCanvas) {
                this.getSVGCanvas().getLock().unlock();
            }
        }
        return this;
    }

    @Override
    public @NotNull SVGPageConverter clip(int windingRule) {
        super.clip(windingRule);
        return this;
    }

    @Override
    public @NotNull SVGPageConverter moveTo(float x, float y) {
        super.moveTo(x, y);
        return this;
    }

    @Override
    public @NotNull SVGPageConverter lineTo(float x, float y) {
        super.lineTo(x, y);
        return this;
    }

    @Override
    public @NotNull SVGPageConverter curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    @Override
    public @NotNull SVGPageConverter closePath() {
        super.closePath();
        return this;
    }

    @Override
    public @NotNull SVGPageConverter endPath() {
        super.endPath();
        return this;
    }

    /**
     * Wraps the raster layer's current image, which already has the base transform applied.
     */
    @Override
    public @NotNull Image getSnapshot() throws ReportException {
        return new Image(this.getRasterCanvas().getImage());
    }

    @Override
    public void clearSnapshot() throws ReportException {
        this.getRasterCanvas().resetCanvas();
    }

    /**
     * An empty raster layer is left alone, so no empty image is embedded. The SVG lock is released
     * so the image can be drawn. The transform is set to identity because the pixels are already
     * transformed, then restored, and the raster layer is cleared so the same pixels are never
     * embedded twice.
     */
    @Override
    public void takeSnapshot() throws ReportException {
        if (this.getRasterCanvas().isEmpty()) {
            return;
        }
        this.getSVGCanvas().getLock().unlock();
        AffineTransform stored = this.getSVGCanvas().getTransform();
        this.getSVGCanvas().setTransform(new AffineTransform());
        this.getSVGCanvas().drawRenderedImage(this.getSnapshot().toAWTImage(), new AffineTransform());
        this.getSVGCanvas().setTransform(stored);
        this.clearSnapshot();
    }

    @Override
    public @NotNull SVGPageConverter setAnnotationFilter(@NotNull AnnotationFilter annotationFilter) {
        super.setAnnotationFilter(annotationFilter);
        return this;
    }

    @Override
    public @NotNull SVGPageConverter processOperator(@NotNull Operator operator, @NotNull List<COSBase> operands) throws ReportException {
        super.processOperator(operator, operands);
        return this;
    }

    @Override
    public @NotNull SVGPageConverter appendRectangle(@NotNull Point2D p0, @NotNull Point2D p1, @NotNull Point2D p2, @NotNull Point2D p3) {
        super.appendRectangle(p0, p1, p2, p3);
        return this;
    }

    /**
     * Current lock states are saved and both layers unlocked so the annotation can be drawn
     * whatever layer was chosen for the text in progress.
     */
    @Override
    public void annotationCollidingWithShape(@NotNull PDAnnotation annotation, @NotNull Shape pageWithUnionShape) {
        canvas.storeLocks();
        try {
            this.getSVGCanvas().getLock().setLocked(false);
            this.getRasterCanvas().getLock().setLocked(false);
            // Removing it first means a monitored highlight is drawn at most once, here or later
            // in start.
            this.canvas.removeMonitoredAnnotations(Collections.singletonList(annotation));
            // An annotation without its own CA entry gets opacity 0.6 and rebuilt appearances, so
            // text already drawn remains visible beneath it.
            if (!annotation.getCOSObject().containsKey(COSName.CA)) { //preliminary set opacity
                annotation.getCOSObject().setItem(COSName.CA, new COSFloat(0.6f));
                annotation.constructAppearances();
            }
            this.showAnnotation(annotation);
            // The flush places any rasterized annotation output in the SVG layer before text
            // drawing resumes.
            this.takeSnapshot();
        } catch (ReportException e) {
            //respect original state on error, skip silently
        }
        // Saved lock states are restored after success or a ReportException alike, so the
        // interrupted drawing operation continues in its previous mode.
        canvas.loadStoredLocks();
    }

    @Override
    public @NotNull SVGPageConverter showAnnotation(@NotNull PDAnnotation annotation) throws ReportException {
        super.showAnnotation(annotation);
        return this;
    }

    @Override
    public @NotNull SVGPageConverter shadingFill(@NotNull COSName shadingName) throws ReportException {
        super.shadingFill(shadingName);
        return this;
    }

    @Override
    public @NotNull SVGPageConverter showTransparencyGroup(@NotNull PDTransparencyGroup form) throws ReportException {
        super.showTransparencyGroup(form);
        return this;
    }

    @Override
    public @NotNull SVGPageConverter processPage(@NotNull PDPage page) throws ReportException {
        super.processPage(page);
        return this;
    }

    /**
     * Call order matters: the page content is processed and any required error rethrown before
     * annotations are drawn, and each stage ends with a raster flush.
     */
    @Override
    public void start() throws ReportException {
        this.processPage(this.getCurrentPage());
        this.getReport().checkRequiresRethrow();

        this.takeSnapshot();

        // Monitored highlights that never collided are combined with every other annotation
        // passing the filter; highlight markup is excluded from the second list, so no highlight
        // is drawn twice.
        Stream.concat(
                canvas.getMonitoredAnnotations().stream(),
                this.getAnnotationState().getAnnotations(PDAnnotation.class, this.getAnnotationFilter(),
                        it -> !(it instanceof PDAnnotationTextMarkup) || !"Highlight".equals(it.getSubtype())).stream()
        ).forEach(it -> {
            // Each annotation runs under monitorExecution, which records a failure as missing
            // content against this page instead of stopping the loop.
            this.getReport().monitorExecution(() -> this.showAnnotation(it), ErrorCode.PAGE_ANNOTATION_MISSING, ReportState.MISSING_CONTENT, "An annotation could not be drawn.");
        });

        this.getReport().checkRequiresRethrow();
        // The final flush moves raster output left by annotations into the SVG before it is
        // written out.
        this.takeSnapshot();

        try {
            // The SVG layer's graphics are serialized and optimized, then stored as page_ plus the
            // page number plus .svg.
            BinaryDataResource binaryDataResource = new BinaryDataResource(
                    "page_" + this.getPageNumber() + ".svg",
                    SVGUtils.optimizeDocument(this.getSVGCanvas().getGraphics().toString())
            );
            this.getOptions().extraction().getPageExtractionDirectory().addContent(binaryDataResource);
        } catch (IOException ex) {
            throw this.getReport().mutedError(ErrorCode.DOCUMENT_OUTPUT_CREATION_ERROR, ex, "Creating an output file for a page failed.");
        }

        // The canvas is disposed only after output is written; an error earlier in start leaves it
        // undisposed.
        this.canvas.dispose();
    }
}
