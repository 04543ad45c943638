/*
 * Extends PDFBox's PageDrawer so that the operator, path, text, image, annotation and page
 * callbacks it overrides are handed to a PageConverter. Each of these has a ...Facade twin that
 * runs PageDrawer's own implementation. A converter can therefore intercept an operation and still
 * fall back to normal rendering through the facade, whereas calling the overridden method would
 * send the call straight back to the converter. setGraphics supplies the graphics, transform, clip
 * and page size that PageDrawer's drawing code reads, so it has to run before any drawing reaches
 * the facades.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.stream;

import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.converter.PageConverter;

import org.apache.pdfbox.contentstream.PDFStreamEngine;
import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.form.PDTransparencyGroup;
import org.apache.pdfbox.pdmodel.graphics.image.PDImage;
import org.apache.pdfbox.pdmodel.graphics.state.PDGraphicsState;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.rendering.PageDrawer;
import org.apache.pdfbox.util.Matrix;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PDFPageStreamEngine extends PageDrawer {

    /**
     * Receives each of the overridden callbacks and decides whether to call the matching facade.
     */
    @NotNull
    private final PageConverter<?, ?> pageConverter;

    public PDFPageStreamEngine( @NotNull PageConverter<?, ?> pageConverter, @NotNull PDFPageStreamParameters parameters ) throws IOException {
        // PageDrawerParameters has no public constructor, so PDFPageStreamParameters builds it
        // through reflection.
        super( parameters.toPageDrawerParameters() );
        this.pageConverter = pageConverter;
    }

    /**
     * Sets the given graphics into the private fields of the PageDrawer via reflection and flips the y axis into
     * PDF page coordinates.
     */
    public void setGraphics( @NotNull Graphics2D g2d ) throws NoSuchFieldException, IllegalAccessException {
        // These PageDrawer fields are private, so they are written through reflection. Each name
        // must match a PageDrawer field, or NoSuchFieldException is thrown.
        Field graphics2DField = PageDrawer.class.getDeclaredField("graphics");
        graphics2DField.setAccessible( true );
        graphics2DField.set(this, g2d);

        Field transformField = PageDrawer.class.getDeclaredField("xform");
        transformField.setAccessible( true );
        // The transform is captured before the flip applied below, so xform holds the caller's
        // unflipped transform.
        transformField.set(this, g2d.getTransform());

        Field initialClipField = PageDrawer.class.getDeclaredField("initialClip");
        initialClipField.setAccessible( true );
        // The clip is also read before the flip, so it is in the caller's device space.
        initialClipField.set(this, g2d.getClip());

        PDRectangle pageSize = getPage().getMediaBox();

        Field pageSizeField = PageDrawer.class.getDeclaredField("pageSize");
        pageSizeField.setAccessible( true );
        pageSizeField.set(this, pageSize);

        // adjust transform
        g2d.translate(0, pageSize.getHeight());
        // Together with the translate above, this turns PDF's bottom-up y axis into Java2D's
        // top-down one. For a media box 792 units tall, PDF point (0,0) maps to y 792 and (0,792)
        // maps to y 0.
        g2d.scale(1, -1);
    }

    @Nullable
    public Graphics2D getPageGraphics() {
        // Returns the graphics that setGraphics stored in PageDrawer. It may be null if
        // setGraphics has not run.
        return getGraphics();
    }

    @Override
    @NotNull
    public PDGraphicsState getGraphicsState() {
        return super.getGraphicsState();
    }

    @Override
    @NotNull
    public PDResources getResources() {
        return super.getResources();
    }

    @NotNull
    public PDFStreamEngine getStreamEngine() {
        return this;
    }

    @NotNull
    public PDPage getCurrentPage() {
        return super.getPage();
    }

    @Nullable
    public Paint getNonStrokingPaintFacade() throws IOException {
        // Exposes PageDrawer's getNonStrokingPaint, which turns the current non-stroking colour of
        // the graphics state into a Paint.
        return super.getNonStrokingPaint();
    }

    public void processOperatorFacade( @NotNull Operator operator, @NotNull List<COSBase> operands ) throws IOException {
        // Continues PDFBox's normal handling of one operator. That handling looks up the
        // operator's processor, which may call the overridden callbacks below and so reach the
        // converter again.
        super.processOperator( operator, operands );
    }

    @Override
    public void processOperator( @NotNull Operator operator, @NotNull List<COSBase> operands ) throws IOException {
        // Every operator the stream engine parses comes here first, and the converter decides
        // whether to pass it on through processOperatorFacade.
        pageConverter.processOperator( operator, operands );
    }

    /**
     * This and every other ...Facade method calls PageDrawer's implementation directly, skipping
     * the override that would route the call back to the converter.
     */
    public void appendRectangleFacade( @NotNull Point2D p0, @NotNull Point2D p1, @NotNull Point2D p2, @NotNull Point2D p3 ) {
        super.appendRectangle( p0, p1, p2, p3 );
    }

    @Override
    public void appendRectangle( @NotNull Point2D p0, @NotNull Point2D p1, @NotNull Point2D p2, @NotNull Point2D p3 ) {
        pageConverter.appendRectangle( p0, p1, p2, p3 );
    }

    public void drawImageFacade( @NotNull PDImage pdImage ) throws IOException {
        super.drawImage( pdImage );
    }

    @Override
    public void drawImage( @NotNull PDImage pdImage ) throws IOException {
        pageConverter.drawImage( pdImage );
    }

    public void clipFacade( int windingRule ) {
        super.clip( windingRule );
    }

    @Override
    public void clip( int windingRule ) {
        pageConverter.clip( windingRule );
    }

    public void moveToFacade( float x, float y ) {
        super.moveTo( x, y );
    }

    @Override
    public void moveTo( float x, float y ) {
        pageConverter.moveTo( x, y );
    }

    public void lineToFacade( float x, float y ) {
        super.lineTo( x, y );
    }

    @Override
    public void lineTo( float x, float y ) {
        pageConverter.lineTo( x, y );
    }

    public void curveToFacade( float x1, float y1, float x2, float y2, float x3, float y3 ) {
        super.curveTo( x1, y1, x2, y2, x3, y3 );
    }

    @Override
    public void curveTo( float x1, float y1, float x2, float y2, float x3, float y3 ) {
        pageConverter.curveTo( x1, y1, x2, y2, x3, y3 );
    }

    public void closePathFacade() {
        super.closePath();
    }

    @Override
    public void closePath() {
        pageConverter.closePath();
    }

    public void endPathFacade() {
        super.endPath();
    }

    @Override
    public void endPath() {
        pageConverter.endPath();
    }

    public void strokePathFacade() throws IOException {
        super.strokePath();
    }

    @Override
    public void strokePath() throws IOException {
        pageConverter.strokePath();
    }

    public void fillPathFacade( int windingRule ) throws IOException {
        super.fillPath( windingRule );
    }

    @Override
    public void fillPath( int windingRule ) throws IOException {
        pageConverter.fillPath( windingRule );
    }

    public void fillAndStrokePathFacade( int windingRule ) throws IOException {
        super.fillAndStrokePath( windingRule );
    }

    @Override
    public void fillAndStrokePath( int windingRule ) throws IOException {
        pageConverter.fillAndStrokePath( windingRule );
    }

    public void beginTextFacade() throws IOException {
        super.beginText();
    }

    @Override
    public void beginText() throws IOException {
        pageConverter.beginText();
    }

    public void showTextStringFacade( byte[] str ) throws IOException {
        // Lets the converter hand one text string back to PDFBox's glyph-by-glyph rendering.
        super.showTextString( str );
    }

    @Override
    public void showTextString( byte[] str ) throws IOException {
        pageConverter.showTextString( str );
    }

    public void showTextStringsFacade( @NotNull COSArray cosArray ) throws IOException {
        // Lets the converter hand a mixed array of strings and spacing adjustments back to
        // PDFBox's handling.
        super.showTextStrings( cosArray );
    }

    @Override
    public void showTextStrings( @NotNull COSArray cosArray ) throws IOException {
        pageConverter.showTextStrings( cosArray );
    }

    public void endTextFacade() throws IOException {
        super.endText();
    }

    @Override
    public void endText() throws IOException {
        pageConverter.endText();
    }

    public void setTextMatrixFacade( @Nullable Matrix matrix ) {
        super.setTextMatrix(matrix);
    }

    @Override
    public void setTextMatrix( @Nullable Matrix matrix ) {
        pageConverter.setTextMatrix(matrix);
    }

    public void showAnnotationFacade( @NotNull PDAnnotation pdAnnotation ) throws IOException {
        // Draws the annotation's appearance in PDFBox's default way.
        super.showAnnotation(pdAnnotation);
    }

    @Override
    public void showAnnotation( @NotNull PDAnnotation pdAnnotation ) throws IOException {
        pageConverter.showAnnotation(pdAnnotation);
    }

    public void shadingFillFacade( @NotNull COSName cosName ) throws IOException {
        super.shadingFill(cosName);
    }

    @Override
    public void shadingFill( @NotNull COSName cosName ) throws IOException {
        pageConverter.shadingFill(cosName);
    }

    public void showTransparencyGroupFacade( @NotNull PDTransparencyGroup pdTransparencyGroup ) throws IOException {
        super.showTransparencyGroup(pdTransparencyGroup);
    }

    @Override
    public void showTransparencyGroup( @NotNull PDTransparencyGroup pdTransparencyGroup ) throws IOException {
        pageConverter.showTransparencyGroup(pdTransparencyGroup);
    }

    public void processPageFacade( @NotNull PDPage pdPage ) throws IOException {
        // Runs PDFBox's page processing, which parses the page content and feeds each operator to
        // processOperator, and from there to the converter.
        super.processPage(pdPage);
    }

    @Override
    public void processPage( @NotNull PDPage pdPage ) throws IOException {
        // Page processing is delegated too, so the converter is the entry point for a whole page.
        pageConverter.processPage(pdPage);
    }
}
