/*
 * Declares the per-page contract that a PDF-to-target converter fulfils: PDFBox drives it with one
 * callback per content stream event, and the implementation decides how each is drawn onto the
 * Graphics2D it is given. Path operators (moveTo, lineTo, curveTo, appendRectangle, closePath)
 * build the current path, which strokePath, fillPath, fillAndStrokePath, clip or endPath then use,
 * as in PDF. Text shows sit between beginText and endText. The graphics state and the page number
 * come from the two inherited provider interfaces. Every operation method returns the converter,
 * so calls can be chained.
 */
package net.mimefen.server.worker.toolbox.converter.base.converter;

import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.geom.Point2D;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.converter.options.ConverterOptions;
import net.mimefen.server.worker.toolbox.converter.base.converter.state.AnnotationState;
import net.mimefen.server.worker.toolbox.converter.base.converter.state.GraphicsStateProvider;
import net.mimefen.server.worker.toolbox.converter.base.converter.state.PageConverterState;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.ReportException;

import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.graphics.form.PDTransparencyGroup;
import org.apache.pdfbox.pdmodel.graphics.image.PDImage;
import org.apache.pdfbox.pdmodel.interactive.annotation.AnnotationFilter;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.util.Matrix;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Converts one page: receives every content stream callback of the PDFBox page drawer and decides how it is drawn.
 *
 * @param <T_CONVERTER_OPTIONS>    converter options type
 * @param <T_PAGE_CONVERTER_STATE> page converter state type
 */
public interface PageConverter<
        T_CONVERTER_OPTIONS extends ConverterOptions<T_CONVERTER_OPTIONS>,
        T_PAGE_CONVERTER_STATE extends PageConverterState<T_CONVERTER_OPTIONS>>
        extends GraphicsStateProvider, PageNumberProvider {

    /**
     * Converts the page.
     */
    void start() throws ReportException;

    T_CONVERTER_OPTIONS getOptions();

    /**
     * Sets the drawing target that the later callbacks paint on; failures are reported as
     * ReportException.
     */
    void setGraphics(@NotNull Graphics2D graphics) throws ReportException;

    /**
     * Nullable, so callers must handle the case where no target graphics is available.
     */
    @Nullable
    Graphics2D getGraphics();

    /**
     * The annotation state and the stream state are never null, so callers may use them without
     * checks.
     */
    @NotNull
    AnnotationState getAnnotationState();

    @NotNull
    T_PAGE_CONVERTER_STATE getStreamState();

    /**
     * The filter is a PDFBox AnnotationFilter, which accepts or rejects each annotation; it
     * returns this converter for chaining.
     */
    @NotNull
    PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> setAnnotationFilter(
            @NotNull AnnotationFilter annotationFilter);

    /**
     * Null when no filter has been set.
     */
    @Nullable
    AnnotationFilter getAnnotationFilter();

    /**
     * Receives each parsed content stream operator together with its operands, in stream order.
     */
    @NotNull
    PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> processOperator(@NotNull Operator operator,
                                                                               @NotNull List<COSBase> operands)
            throws ReportException;

    /**
     * Takes the four corners of a rectangle as separate points, so a rotated or skewed rectangle
     * can still be represented.
     */
    @NotNull
    PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> appendRectangle(@NotNull Point2D point1,
                                                                               @NotNull Point2D point2,
                                                                               @NotNull Point2D point3,
                                                                               @NotNull Point2D point4);

    @NotNull
    PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> drawImage(@NotNull PDImage pdImage)
            throws ReportException;

    /**
     * The winding rule uses the java.awt.geom.Path2D constants, even-odd or non-zero.
     */
    @NotNull
    PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> clip(int windingRule);

    @NotNull
    PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> moveTo(float x, float y);

    @NotNull
    PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> lineTo(float x, float y);

    @NotNull
    PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> curveTo(float x1, float y1, float x2, float y2,
                                                                       float x3, float y3);

    @NotNull
    PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> closePath();

    /**
     * Ends the current path without painting it, as the PDF n operator does.
     */
    @NotNull
    PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> endPath();

    @NotNull
    PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> strokePath() throws ReportException;

    @NotNull
    PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> fillPath(int windingRule) throws ReportException;

    @NotNull
    PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> fillAndStrokePath(int windingRule)
            throws ReportException;

    @NotNull
    PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> beginText() throws ReportException;

    /**
     * The bytes are character codes of the current font, not decoded text.
     */
    @NotNull
    PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> showTextString(byte[] string) throws ReportException;

    /**
     * The array mixes strings with numeric position adjustments, as in the PDF TJ operator.
     */
    @NotNull
    PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> showTextStrings(@NotNull COSArray array)
            throws ReportException;

    @NotNull
    PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> endText() throws ReportException;

    /**
     * A null text matrix is accepted.
     */
    @NotNull
    PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> setTextMatrix(@Nullable Matrix textMatrix);

    @NotNull
    PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> showAnnotation(@NotNull PDAnnotation annotation)
            throws ReportException;

    /**
     * The shading is given by its resource name, not as a resolved object.
     */
    @NotNull
    PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> shadingFill(@NotNull COSName shadingName)
            throws ReportException;

    /**
     * Draws a form XObject that is a transparency group.
     */
    @NotNull
    PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> showTransparencyGroup(
            @NotNull PDTransparencyGroup form) throws ReportException;

    @Nullable
    Paint getNonStrokingPaint() throws ReportException;

    /**
     * Runs the page's content through the callbacks above and returns this converter.
     */
    @NotNull
    PageConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER_STATE> processPage(@NotNull PDPage page)
            throws ReportException;
}
