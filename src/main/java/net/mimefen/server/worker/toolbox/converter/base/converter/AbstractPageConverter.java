/*
 * Converts one page by wrapping a PDFPageStreamEngine and exposing its drawing, path, text,
 * annotation, shading and page-processing operations as PageConverter calls that return this, so
 * calls can be chained. The constructor registers this object with the options' report as page
 * number provider and with the stream state as graphics state provider. Engine IOExceptions become
 * report entries in two ways: failures that stop further work (operator processing, ending text,
 * paint lookup, whole page) are thrown via mutedError. Failures drawing a single element are
 * passed to missingContent and the method still returns this. Subclasses supply start().
 */
package net.mimefen.server.worker.toolbox.converter.base.converter;

import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.converter.options.ConverterOptions;
import net.mimefen.server.worker.toolbox.converter.base.converter.state.AnnotationState;
import net.mimefen.server.worker.toolbox.converter.base.converter.state.PageConverterState;
import net.mimefen.server.worker.toolbox.converter.base.pdf.stream.PDFPageStreamEngine;
import net.mimefen.server.worker.toolbox.converter.base.pdf.stream.PDFPageStreamParameters;
import net.mimefen.server.worker.toolbox.converter.toolkit.ErrorCode;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.Report;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.ReportException;

import org.apache.pdfbox.contentstream.PDFStreamEngine;
import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.graphics.form.PDTransparencyGroup;
import org.apache.pdfbox.pdmodel.graphics.image.PDImage;
import org.apache.pdfbox.pdmodel.graphics.state.PDGraphicsState;
import org.apache.pdfbox.pdmodel.interactive.annotation.AnnotationFilter;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.util.Matrix;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract page converter.
 *
 * @param <T_CONVERTER_OPTIONS>    converter options type
 * @param <T_PAGE_CONVERTER_STATE> page converter state type
 */
public abstract class AbstractPageConverter<
        T_CONVERTER_OPTIONS extends ConverterOptions<T_CONVERTER_OPTIONS>,
        T_PAGE_CONVERTER_STATE extends PageConverterState<T_CONVERTER_OPTIONS>>
        implements PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> {

    // ==================================================================== DATA

    @NotNull
    private final PDFPageStreamEngine pageStream;

    /**
     * Per-page converter state, which also carries the converter options and therefore the report.
     */
    @NotNull
    private final T_PAGE_CONVERTER_STATE streamState;

    /**
     * Built from the page at construction, so annotation data refers to the same page the engine
     * processes.
     */
    @NotNull
    private final AnnotationState annotationState;

    /**
     * One-based page number, or -1 when the page is not part of the document's page tree. It is
     * fixed at construction and never changes.
     */
    private final int pageNumber;

    // ================================================================== CTORS

    public AbstractPageConverter(
            @NotNull PDDocument document,
            @NotNull PDPage page,
            @NotNull T_PAGE_CONVERTER_STATE streamState)
            throws ReportException {
        this.streamState = streamState;

        // indexOf gives a zero-based position, or -1 if the page is not found. For example, the
        // third page gives 2.
        int i = document.getPages().indexOf(page);
        // Converts to a one-based number: index 2 becomes page 3, while -1 is kept as -1 instead
        // of turning into 0.
        pageNumber = i >= 0 ? i + 1 : -1;

        // Registered after pageNumber is set, so a report entry raised by the engine setup below
        // already gets a valid page number from getPageNumber().
        getStreamState().getConverterOptions().getReport().setPageNumberProvider(this);

        try {
            // The engine is set up through reflection, which is why reflective exceptions are
            // caught alongside IOException. Any of them stops construction.
            this.pageStream = new PDFPageStreamEngine(this,
                    new PDFPageStreamParameters(document, page));
        } catch (IOException | InvocationTargetException | NoSuchMethodException | IllegalAccessException |
                InstantiationException ex) {
            // Thrown rather than only reported, because without an engine none of the delegating
            // methods below could work.
            throw getReport().mutedError(
                    ErrorCode.PAGE_STREAM_INITIALIZATION_ERROR,
                    ex,
                    "Page could not be prepared for conversion."
            );
        }

        this.annotationState = new AnnotationState(page);
        // Registered last, after pageStream is assigned, because getGraphicsState() reads from the
        // engine and would fail if the state asked for it earlier.
        getStreamState().setGraphicsStateProvider(this);

    }

    // ================================================ START CONVERSION/PROCESS

    @Override
    public abstract void start() throws ReportException;

    // ===================================================================== MISC

    /**
     * Get document report.
     *
     * @return document report
     */
    @NotNull
    protected Report getReport() {
        // Same report as returned by getOptions().getReport(), and the one the constructor
        // registered this converter with.
        return getStreamState().getConverterOptions().getReport();
    }

    @Override
    public T_CONVERTER_OPTIONS getOptions() {
        return this.streamState.getConverterOptions();
    }

    @Override
    public void setGraphics(@NotNull Graphics2D graphics) throws ReportException {
        try {
            // The engine installs the canvas reflectively, so field access failures are reported
            // as an initialization error and stop conversion.
            pageStream.setGraphics(graphics);
        } catch (NoSuchFieldException | IllegalAccessException ex) {
            throw getReport().mutedError(ErrorCode.PAGE_STREAM_INITIALIZATION_ERROR,
                    ex, "Page canvas Initialization failed.");
        }
    }

    @Override
    @Nullable
    public Graphics2D getGraphics() {
        // May be null while no canvas has been set via setGraphics.
        return pageStream.getPageGraphics();
    }

    @Override
    @NotNull
    public PDResources getResources() {
        return this.pageStream.getResources();
    }

    @Override
    @NotNull
    public PDFStreamEngine getStreamEngine() {
        return pageStream.getStreamEngine();
    }

    @Override
    @NotNull
    public AnnotationState getAnnotationState() {
        return annotationState;
    }

    @Override
    @NotNull
    public T_PAGE_CONVERTER_STATE getStreamState() {
        return streamState;
    }

    @Override
    @NotNull
    public PDGraphicsState getGraphicsState() {
        return this.pageStream.getGraphicsState();
    }

    @Override
    @NotNull
    public PDPage getCurrentPage() {
        return this.pageStream.getCurrentPage();
    }

    @Override
    @NotNull
    public PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> setAnnotationFilter(
            @NotNull AnnotationFilter annotationFilter
    ) {
        // Stored in the engine, so the filter applies to annotations the engine processes
        // afterwards, such as in processPage.
        this.pageStream.setAnnotationFilter(annotationFilter);
        return this;
    }

    @Override
    @Nullable
    public AnnotationFilter getAnnotationFilter() {
        return this.pageStream.getAnnotationFilter();
    }

    @Override
    @NotNull
    public PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> processOperator(
            @NotNull Operator operator,
            @NotNull List<COSBase> operands
    ) throws ReportException {
        try {
            // A failed operator is thrown instead of skipped, so the caller sees that the engine's
            // state after this operator cannot be relied on.
            pageStream.processOperatorFacade(operator, operands);
        } catch (IOException ex) {
            throw getReport().mutedError(
                    ErrorCode.PAGE_OPERATOR_PROCESSING_ERROR,
                    ex,
                    "Content operator could not be processed."
            );
        }
        return this;
    }

    @Override
    @NotNull
    public PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> appendRectangle(@NotNull Point2D point1,
                                                                                      @NotNull Point2D point2,
                                                                                      @NotNull Point2D point3,
                                                                                      @NotNull Point2D point4) {
        // These path calls declare no checked exception and pass straight through to the engine's
        // current path.
        pageStream.appendRectangleFacade(point1, point2, point3, point4);
        return this;
    }

    @Override
    @NotNull
    public PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> drawImage(@NotNull PDImage pdImage)
            throws ReportException {
        try {
            pageStream.drawImageFacade(pdImage);
        } catch (IOException ex) {
            // The exception is not rethrown here: the image is recorded as missing content and
            // this is returned, so the caller may go on with the rest of the page.
            getReport().missingContent(
                    ErrorCode.PAGE_IMAGE_MISSING,
                    ex,
                    "An image could not be drawn"
            );
        }
        return this;
    }

    @Override
    @NotNull
    public PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> clip(int windingRule) {
        this.pageStream.clipFacade(windingRule);
        return this;
    }

    @Override
    @NotNull
    public PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> moveTo(float x, float y) {
        this.pageStream.moveToFacade(x, y);
        return this;
    }

    @Override
    @NotNull
    public PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> lineTo(float x, float y) {
        this.pageStream.lineToFacade(x, y);
        return this;
    }

    @Override
    @NotNull
    public PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> curveTo(float x1, float y1,
                                                                              float x2, float y2, float x3,
                                                                              float y3) {
        this.pageStream.curveToFacade(x1, y1, x2, y2, x3, y3);
        return this;
    }

    @Override
    @NotNull
    public PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> closePath() {
        this.pageStream.closePathFacade();
        return this;
    }

    @Override
    @NotNull
    public PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> endPath() {
        this.pageStream.endPathFacade();
        return this;
    }

    @Override
    @NotNull
    public PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> strokePath() throws ReportException {
        try {
            // Like the other single-element drawing calls, a failed stroke is recorded through
            // missingContent instead of being thrown.
            this.pageStream.strokePathFacade();
        } catch (IOException ex) {
            getReport().missingContent(
                    ErrorCode.PAGE_PATH_MISSING,
                    ex,
                    "A stroke path could not be drawn."
            );
        }
        return this;
    }

    @Override
    @NotNull
    public PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> fillPath(int windingRule) throws ReportException {
        try {
            this.pageStream.fillPathFacade(windingRule);
        } catch (IOException ex) {
            getReport().missingContent(
                    ErrorCode.PAGE_PATH_MISSING,
                    ex,
                    "A fill path could not be drawn."
            );
        }
        return this;
    }

    @Override
    @NotNull
    public PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> fillAndStrokePath(int windingRule)
            throws ReportException {
        try {
            this.pageStream.fillAndStrokePathFacade(windingRule);
        } catch (IOException ex) {
            getReport().missingContent(
                    ErrorCode.PAGE_PATH_MISSING,
                    ex,
                    "A fill and stroke path could not be drawn."
            );
        }
        return this;
    }

    @Override
    @NotNull
    public PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> beginText() throws ReportException {
        try {
            // Failure to begin a text object is recorded as missing content and does not stop the
            // caller.
            this.pageStream.beginTextFacade();
        } catch (IOException ex) {
            getReport().missingContent(
                    ErrorCode.PAGE_PATH_MISSING,
                    ex,
                    "A fill path could not be drawn."
            );
        }
        return this;
    }

    @Override
    @NotNull
    public PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> showTextString(byte[] string)
            throws ReportException {
        try {
            this.pageStream.showTextStringFacade(string);
        } catch (IOException ex) {
            getReport().missingContent(
                    ErrorCode.PAGE_TEXT_MISSING,
                    ex,
                    "A Text could not be drawn."
            );
        }
        return this;
    }

    @Override
    @NotNull
    public PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> showTextStrings(@NotNull COSArray array)
            throws ReportException {
        try {
            this.pageStream.showTextStringsFacade(array);
        } catch (IOException ex) {
            getReport().missingContent(
                    ErrorCode.PAGE_TEXT_MISSING,
                    ex,
                    "A text could not be drawn."
            );
        }
        return this;
    }

    @Override
    @NotNull
    public PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> endText() throws ReportException {
        try {
            this.pageStream.endTextFacade();
        } catch (IOException ex) {
            // Unlike beginText, a failure here is thrown, because the engine's text state may be
            // left open for later operators.
            throw getReport().mutedError(
                    ErrorCode.PAGE_TEXT_TERMINATION_FAILURE,
                    ex,
                    "Termination of a text block failed, possibly leading to failures in pending operations."
            );
        }
        return this;
    }

    @Override
    @NotNull
    public PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> setTextMatrix(
            @Nullable Matrix textMatrix) {
        // Accepts null and hands it to the engine as is.
        this.pageStream.setTextMatrixFacade(textMatrix);
        return this;
    }

    @Override
    @NotNull
    public PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> showAnnotation(
            @NotNull PDAnnotation annotation
    ) throws ReportException {
        try {
            // Whether an annotation reaches this call depends on the filter set by
            // setAnnotationFilter when the engine drives it. A failure to draw it is only
            // recorded.
            this.pageStream.showAnnotationFacade(annotation);
        } catch (IOException ex) {
            getReport().missingContent(
                    ErrorCode.PAGE_ANNOTATION_MISSING,
                    ex,
                    "An annotation could not be drawn."
            );
        }
        return this;
    }

    @Override
    @NotNull
    public PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> shadingFill(
            @NotNull COSName shadingName
    ) throws ReportException {
        try {
            this.pageStream.shadingFillFacade(shadingName);
        } catch (IOException ex) {
            getReport().missingContent(
                    ErrorCode.PAGE_SHADER_MISSING,
                    ex,
                    "A shader could not be drawn."
            );
        }
        return this;
    }

    @Override
    @NotNull
    public PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> showTransparencyGroup(
            @NotNull PDTransparencyGroup form
    ) throws ReportException {
        try {
            this.pageStream.showTransparencyGroupFacade(form);
        } catch (IOException ex) {
            getReport().missingContent(
                    ErrorCode.PAGE_TRANSPARENCY_GROUP_MISSING,
                    ex,
                    "A Transparency Group could not be drawn."
            );
        }
        return this;
    }

    @Override
    @Nullable
    public Paint getNonStrokingPaint() throws ReportException {
        try {
            // The paint is returned straight from the engine and may be null. A lookup failure is
            // thrown, because the caller cannot fill without knowing the paint.
            return this.pageStream.getNonStrokingPaintFacade();
        } catch (IOException ex) {
            throw getReport().mutedError(
                    ErrorCode.PAGE_FILL_PAINT_DETERMINATION_FAILURE,
                    ex,
                    "The active fill paint could not be determined."
            );
        }
    }

    @Override
    @NotNull
    public PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> processPage(
            @NotNull PDPage page
    ) throws ReportException {
        try {
            // Runs the engine over the given page, which need not be the page passed to the
            // constructor. A failure is thrown as a page processing error.
            this.pageStream.processPageFacade(page);
        } catch (IOException ex) {
            throw getReport().mutedError(
                    ErrorCode.PAGE_PROCESSING_ERROR,
                    ex,
                    "A page could not be processed.");
        }
        return this;
    }

    @Override
    public int getPageNumber() {
        // Returns the value fixed at construction, and -1 if the page was not found in the
        // document.
        return this.pageNumber;
    }

}
