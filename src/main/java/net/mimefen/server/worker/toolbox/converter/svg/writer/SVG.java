package net.mimefen.server.worker.toolbox.converter.svg.writer;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.io.IOException;
import java.io.OutputStream;
import java.text.AttributedCharacterIterator;
import java.util.Map;
import java.util.function.DoubleFunction;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.parameters.SVGMeetOrSlice;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.parameters.SVGPreserveAspectRatio;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path.SVGPathDrawMode;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphics;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphics2D;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsStateMode;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.dimensions.SVGDimensions;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.dimensions.SVGViewBox;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.SVGSharedResources;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.SVGIDProvider;

import org.jetbrains.annotations.NotNull;

/**
 * An SVG element which draws its content through an {@link SVGGraphics2D} object.
 */
@SuppressWarnings({"unused", "UnusedReturnValue"})
public class SVG extends SVGGraphics {

    /**
     * The SVG width and height. Used as the default for all graphics 2D objects.
     */
    private SVGDimensions dimensions;

    /**
     * The ID of the SVG element.
     */
    private String id = null;

    /**
     * The recent SVG view box.
     */
    private SVGViewBox viewBox = null;

    /**
     * The recent SVG preserve aspect ratio value.
     */
    private SVGPreserveAspectRatio preserveAspectRatio = null;

    /**
     * The recent SVG MeetOrSlice value.
     */
    private SVGMeetOrSlice meetOrSlice = null;

    /**
     * The status of the included dimensions within the SVG element.
     */
    private boolean includeDimensions = true;

    /**
     * The termination state of the SVG graphics object.
     */
    private boolean terminated = false;

    /**
     * The cache for {@link #toString()}.
     */
    private String cache = "";

    /** The shared resources between this SVG element and all graphics 2D objects. */
    private final SVGSharedResources sharedResources;

    /**
     * The SVG graphics 2D object which is used to draw the SVG elements.
     */
    private SVGGraphics2D graphics2D;

    /**
     * Creates an empty SVG graphics object.
     *
     * @param width            The SVG width.
     * @param height           The SVG height.
     */
    public SVG(double width, double height) {
        // Each public constructor gives the element its own fresh shared resources. Only the
        // protected constructor lets several elements share one ID provider and one definition
        // storage.
        this(new SVGDimensions(width, height), new SVGSharedResources());
    }

    /**
     * Creates an empty SVG graphics object.
     *
     * @param dimensions       The dimensions of this SVG element (default for all graphics 2D elements).
     */
    public SVG(SVGDimensions dimensions) {
        this(dimensions, new SVGSharedResources());
    }

    /**
     * Creates an SVG element which uses the given shared resources.
     *
     * @param dimensions       The dimensions of the SVG (default for all graphics 2D elements).
     * @param sharedResources  The shared resources to use.
     */
    protected SVG(@NotNull SVGDimensions dimensions ,@NotNull SVGSharedResources sharedResources) {
        // No graphics object is built here. It is created on first use from whatever dimensions
        // this element holds at that moment.
        this.dimensions = dimensions;
        this.sharedResources = sharedResources;
    }

    /**
     * Terminates this SVG element to ensure that the definition can't be changed anymore.
     *
     * @return This SVG graphics 2D object.
     */
    protected SVG terminate() {
        // The graphics state is terminated first and the flag is set after it. Once the flag is
        // set, getGraphics throws, so every forwarded drawing or state call fails. Methods that go
        // through gs() still work, because requestGraphics never checks the flag.
        this.gs().terminate();
        this.terminated = true;

        return this;
    }

    /**
     * Creates and saves the graphics 2D object if it doesn't exist yet.
     *
     * @return The SVG graphics 2D.
     */
    protected SVGGraphics2D requestGraphics() {
        SVGGraphics2D graphics;
        // The graphics object is created once and reused for the life of the element. Every
        // caller, including toString, sees the same drawing content.
        if (this.graphics2D == null) {
            graphics = this.graphics2D = new SVGGraphics2D(this.getDimensions(), this.sharedResources);
        } else {
            graphics = this.graphics2D;
        }

        return graphics;
    }

    /**
     * A get method for the graphics 2D object which is used to draw the SVG elements.
     *
     * @return The SVG graphics 2D.
     */
    public SVGGraphics2D getGraphics() {
        // This check is why drawing, clipping, transform and font calls on this element throw
        // IllegalStateException after toString or write has run.
        if (this.terminated) {
            throw new IllegalStateException("This element has already been terminated.");
        }

        // This call creates the graphics object lazily, so even a plain getter such as getColor
        // allocates it on first use.
        return this.requestGraphics();
    }

    /**
     * A get method for the shared resources of this element and all graphics 2D objects.
     *
     * @return The shared resources.
     */
    protected SVGSharedResources getSharedResources() {
        return this.sharedResources;
    }

    /**
     * A set method for the SVG element ID.
     *
     * @param id The ID of this SVG element.
     * @return {@code this} object.
     */
    public SVG setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * A get method for the SVG element ID.
     *
     * @return The ID of this SVG element or {@code null} if not set.
     */
    public String getId() {
        return this.id;
    }

    /**
     * A set method for the view box of this SVG element.
     *
     * @param viewBox The new view box.
     * @return {@code this} object.
     */
    public SVG setViewBox(SVGViewBox viewBox) {
        this.viewBox = viewBox;
        return this;
    }

    /**
     * A get method for the view box of this SVG element.
     *
     * @return The view box.
     */
    public SVGViewBox getViewBox() {
        return this.viewBox;
    }

    /**
     * A set method for the preserveAspectRatio of this SVG element.
     *
     * @param preserveAspectRatio The new preserve aspect ratio.
     * @return {@code this} object.
     */
    public SVG setPreserveAspectRatio(SVGPreserveAspectRatio preserveAspectRatio) {
        this.preserveAspectRatio = preserveAspectRatio;
        return this;
    }

    /**
     * A get method for the preserveAspectRatio of this SVG element.
     *
     * @return The preserve aspect ratio.
     */
    public SVGPreserveAspectRatio getPreserveAspectRatio() {
        return this.preserveAspectRatio;
    }

    /**
     * A set method for the meetOrSlice of this SVG element.
     *
     * @param meetOrSlice The new meetOrSlice.
     * @return {@code this} object.
     */
    public SVG setMeetOrSlice(SVGMeetOrSlice meetOrSlice) {
        this.meetOrSlice = meetOrSlice;
        return this;
    }

    /**
     * A get method for the meetOrSlice of this SVG element.
     *
     * @return The meetOrSlice.
     */
    public SVGMeetOrSlice getMeetOrSlice() {
        return this.meetOrSlice;
    }

    /**
     * A set method to inform the class if the dimensions should be written when computing the <i>String</i> representation.
     *
     * @param includeDimensions {@code false} if the string representation should not include the dimensions of the SVG element.
     * @return {@code this} object.
     */
    public SVG setIncludeDimensions(boolean includeDimensions) {
        this.includeDimensions = includeDimensions;
        return this;
    }

    /**
     * Can be used to see if the SVG dimensions are included in the <i>String</i> representation when compiling the SVG element.
     *
     * @return The includeDimensions value. {@code true} if the dimensions are included. (Default {@code = true})
     */
    public boolean isIncludeDimensions() {
        return this.includeDimensions;
    }

    /**
     * A set method for the dimensions of the SVG element. <br/>
     * <b>The dimensions are used as default for the graphics 2D object of this element.</b>
     *
     * @param dimensions The new dimensions.
     * @return {@code this} object.
     */
    public SVG setDimensions(SVGDimensions dimensions) {
        this.dimensions = dimensions;
        // This keeps the field and the graphics state in step. toString reads width, height and
        // units from the graphics state, not from this field. If no graphics object exists yet,
        // gs() first creates one with the old dimensions, and this call then replaces them.
        this.gs().setDimensions(this.dimensions);
        return this;
    }

    /**
     * A get method for the dimensions of the SVG element.
     *
     * @return The dimensions.
     */
    public SVGDimensions getDimensions() {
        return this.dimensions;
    }

    /**
     * A set method for the ID provider for this SVG element and all children.
     *
     * @param idProvider The new SVG ID provider.
     * @return {@code this} object.
     */
    public SVG setIDProvider(SVGIDProvider idProvider) {
        // The ID provider is kept in the shared resources reached through the graphics state.
        // Every graphics object built on the same resources picks up the change.
        this.gs().getSharedResources().setIDProvider(idProvider);
        return this;
    }

    /**
     * A get method for the ID provider of this SVG element.
     *
     * @return The ID provider.
     */
    public SVGIDProvider getIDProvider() {
        return this.gs().getSharedResources().getIDProvider();
    }

    /**
     * A set method for the graphics-state mode.
     *
     * @param graphicsStateMode The new graphics-state mode.
     * @return {@code this} object.
     */
    public SVG setGraphicsStateMode(SVGGraphicsStateMode graphicsStateMode) {
        // Like the ID provider, the graphics-state mode is shared. Changing it affects every
        // graphics object that uses these resources, not just this element.
        this.gs().getSharedResources().setGraphicsStateMode(graphicsStateMode);
        return this;
    }

    /**
     * A get method for the graphics-state mode.
     *
     * @return The graphics-state mode.
     */
    public SVGGraphicsStateMode getGraphicsStateMode() {
        return this.gs().getSharedResources().getGraphicsStateMode();
    }

    /**
     * A set method for the path draw mode.
     *
     * @param pathDrawMode The new path draw mode.
     * @return {@code this} object.
     */
    public SVG setPathDrawMode(SVGPathDrawMode pathDrawMode) {
        this.gs().getSharedResources().setPathDrawMode(pathDrawMode);
        return this;
    }

    /**
     * Can be used to check the current path draw mode.
     *
     * @return The current path draw mode.
     */
    public SVGPathDrawMode getPathDrawMode() {
        return this.gs().getSharedResources().getPathDrawMode();
    }

    /**
     * A set method for the geometry double converter which is used for geometry e.g. coordinates to convert doubles into strings.
     *
     * @param geomDoubleConverter The new geometry double converter.
     * @return {@code this} object.
     */
    public SVG setGeomDoubleConverter(DoubleFunction<String> geomDoubleConverter) {
        // The converter turns every geometry double into text, including width, height and the
        // viewBox values in toString. Replacing it changes how all later output formats those
        // numbers.
        this.gs().getSharedResources().setGeomDoubleConverter(geomDoubleConverter);
        return this;
    }

    /**
     * A get method for the geometry double converter.
     *
     * @return The geometry double converter.
     */
    public DoubleFunction<String> getGeomDoubleConverter() {
        return this.gs().getSharedResources().getGeomDoubleConverter();
    }

    /**
     * A set method for the transform double converter which is used for transforms e.g. rotations to convert doubles into strings.
     *
     * @param transformDoubleConverter The new transform double converter.
     * @return {@code this} object.
     */
    public SVG setTransformDoubleConverter(DoubleFunction<String> transformDoubleConverter) {
        this.gs().getSharedResources().setTransformDoubleConverter(transformDoubleConverter);
        return this;
    }

    /**
     * A get method for the transform double converter.
     *
     * @return The transform double converter.
     */
    public DoubleFunction<String> getTransformDoubleConverter() {
        return this.gs().getSharedResources().getTransformDoubleConverter();
    }

    // Appending this calls toString, so writing terminates the element. Later drawing calls throw,
    // and later writes return the same cached markup.
    public StringBuilder write(@NotNull StringBuilder out) {
        return out.append(this);
    }

    public void write(@NotNull OutputStream out) throws IOException {
        // String.getBytes() with no argument encodes with the platform default charset, so
        // non-ASCII IDs or text can come out differently on different machines. Like the
        // StringBuilder variant, this terminates the element.
        out.write(toString().getBytes());
    }

    public boolean isTerminated() {
        return terminated;
    }

    @Override
    public String toString() {
        // Only the first call builds the markup. The flag is set before building, so every later
        // call returns the cache unchanged. Changes made afterwards through setId, setViewBox or
        // setIncludeDimensions are not reflected.
        if (this.isTerminated()) {
            return this.cache;
        } else {
            // Terminates this SVG element to ensure that the definition can't be changed anymore.
            this.terminate();
        }

        // The element is built as one opening tag with attributes, then the definitions, then the
        // drawn content, then the closing tag. Attribute values are wrapped in single quotes.
        StringBuilder svg = new StringBuilder().append("<svg");

        if (id != null) {
            svg.append(" ").append("id='").append(id).append("'");
        }

        // Both namespaces are always declared, even when nothing drawn refers to xlink.
        svg.append(" xmlns='http://www.w3.org/2000/svg'").append(" xmlns:xlink='http://www.w3.org/1999/xlink'");

        if (this.isIncludeDimensions()) {
            // When the units are null, width and height are written as bare numbers. Otherwise the
            // same unit text is appended to both. For example, a width of 200 whose units print as
            // "mm" gives width='200mm', provided the geometry converter prints 200 as "200".
            String unitStr = this.gs().getDimensions().getUnits() != null
                    ? this.gs().getDimensions().getUnits().toString() : "";
            svg.append(" width='").append(this.gs().geomDC(this.gs().getDimensions().getWidth())).append(unitStr)
                    .append("' height='").append(this.gs().geomDC(this.gs().getDimensions().getHeight()))
                    .append(unitStr).append("'");
        }

        // The four values are written in the order minX, minY, width, height and separated by
        // single spaces. For example, a box at 0,0 sized 595 by 842 gives viewBox='0 0 595 842'
        // with a converter that prints whole numbers plainly.
        if (this.getViewBox() != null) {
            svg.append(" ").append("viewBox='")
                    .append(this.gs().geomDC(this.getViewBox().getMinX())).append(' ')
                    .append(this.gs().geomDC(this.getViewBox().getMinY())).append(' ')
                    .append(this.gs().geomDC(this.getViewBox().getWidth())).append(' ')
                    .append(this.gs().geomDC(this.getViewBox().getHeight())).append("'");
            // preserveAspectRatio is written only when a view box is set. A preserve aspect ratio
            // set without a view box is silently left out of the output.
            if (this.getPreserveAspectRatio() != null) {
                svg.append(" ").append("preserveAspectRatio='").append(this.getPreserveAspectRatio());

                // meetOrSlice is written only inside preserveAspectRatio, after a single space. It
                // is dropped when no aspect ratio value is set.
                if (this.getMeetOrSlice() != null) {
                    svg.append(' ').append(this.getMeetOrSlice());
                }

                svg.append("'");
            }
        }

        svg.append('>');

        // The definitions from the shared storage are written right after the opening tag and
        // before any drawn content. They all end up inside this one element.
        this.gs().getSharedResources().getDefinitionStorage().write(svg);
        // This uses requestGraphics, not getGraphics. The terminated flag is already set at this
        // point, so getGraphics would throw.
        svg.append(this.requestGraphics());
        svg.append("</svg>");
        // The built markup is stored so that later calls, including write, return exactly this
        // text.
        this.cache = svg.toString();

        return this.cache;
    }

    @Override
    public String getDefsKeyPrefix() {
        // This goes through getGraphics, so reading or setting the definitions key prefix throws
        // once the element is terminated.
        return this.getGraphics().getDefsKeyPrefix();
    }

    @Override
    public SVG setDefsKeyPrefix(String prefix) {
        this.getGraphics().setDefsKeyPrefix(prefix);
        return this;
    }

    @Override
    public GraphicsConfiguration getDeviceConfiguration() {
        return this.getGraphics().getDeviceConfiguration();
    }

    @Override
    public Graphics create() {
        // The created Graphics comes straight from the inner graphics object. It is not wrapped in
        // an SVG element, so it has no chaining variants and no toString of its own here.
        return this.getGraphics().create();
    }

    @Override
    public Paint getPaint() {
        return this.getGraphics().getPaint();
    }

    @Override
    public void setPaint(Paint paint) {
        this.getGraphics().setPaint(paint);
    }

    @Override
    public SVG setPaintC(Paint paint) {
        // Each method ending in C performs the same call as its plain counterpart and returns this
        // element for chaining. Like the plain call, it throws after termination.
        this.setPaint(paint);
        return this;
    }

    @Override
    public Color getColor() {
        return this.getGraphics().getColor();
    }

    @Override
    public void setColor(Color color) {
        this.getGraphics().setColor(color);
    }

    @Override
    public SVG setColorC(Color color) {
        this.setColor(color);
        return this;
    }

    @Override
    public Color getBackground() {
        return this.getGraphics().getBackground();
    }

    @Override
    public void setBackground(Color color) {
        this.getGraphics().setBackground(color);
    }

    @Override
    public SVG setBackgroundC(Color color) {
        this.setBackground(color);
        return this;
    }

    @Override
    public Composite getComposite() {
        return this.getGraphics().getComposite();
    }

    @Override
    public void setComposite(Composite composite) {
        this.getGraphics().setComposite(composite);
    }

    @Override
    public SVG setCompositeC(Composite composite) {
        this.setComposite(composite);
        return this;
    }

    @Override
    public Stroke getStroke() {
        return this.getGraphics().getStroke();
    }

    @Override
    public void setStroke(Stroke stroke) {
        this.getGraphics().setStroke(stroke);
    }

    @Override
    public SVG setStrokeC(Stroke stroke) {
        this.setStroke(stroke);
        return this;
    }

    @Override
    public Object getRenderingHint(RenderingHints.Key hintKey) {
        return this.getGraphics().getRenderingHint(hintKey);
    }

    @Override
    public void setRenderingHint(RenderingHints.Key hintKey, Object hintValue) {
        this.getGraphics().setRenderingHint(hintKey, hintValue);
    }

    @Override
    public SVG setRenderingHintC(RenderingHints.Key hintKey, Object hintValue) {
        this.setRenderingHint(hintKey, hintValue);
        return this;
    }

    @Override
    public RenderingHints getRenderingHints() {
        return this.getGraphics().getRenderingHints();
    }

    @Override
    public void setRenderingHints(Map<?, ?> hints) {
        this.getGraphics().setRenderingHints(hints);
    }

    @Override
    public SVG setRenderingHintsC(Map<?, ?> hints) {
        this.setRenderingHints(hints);
        return this;
    }

    @Override
    public void addRenderingHints(Map<?, ?> hints) {
        this.getGraphics().addRenderingHints(hints);
    }

    @Override
    public SVG addRenderingHintsC(Map<?, ?> hints) {
        this.addRenderingHints(hints);
        return this;
    }

    @Override
    public void draw(Shape shape) {
        this.getGraphics().draw(shape);
    }

    @Override
    public SVG drawC(Shape shape) {
        this.draw(shape);
        return this;
    }

    @Override
    public void fill(Shape shape) {
        this.getGraphics().fill(shape);
    }

    @Override
    public SVG fillC(Shape shape) {
        this.fill(shape);
        return this;
    }

    @Override
    public Font getFont() {
        return this.getGraphics().getFont();
    }

    @Override
    public void setFont(Font font) {
        this.getGraphics().setFont(font);
    }

    @Override
    public SVG setFontC(Font font) {
        this.setFont(font);
        return this;
    }

    @Override
    public FontMetrics getFontMetrics(Font f) {
        return this.getGraphics().getFontMetrics(f);
    }

    @Override
    public FontRenderContext getFontRenderContext() {
        return this.getGraphics().getFontRenderContext();
    }

    @Override
    public void drawString(String str, int x, int y) {
        this.getGraphics().drawString(str, x, y);
    }

    @Override
    public SVG drawStringC(String str, int x, int y) {
        this.drawString(str, x, y);
        return this;
    }

    @Override
    public void drawString(String str, float x, float y) {
        this.getGraphics().drawString(str, x, y);
    }

    @Override
    public SVG drawStringC(String str, float x, float y) {
        this.drawString(str, x, y);
        return this;
    }

    @Override
    public void drawString(AttributedCharacterIterator iterator, int x, int y) {
        this.getGraphics().drawString(iterator, x, y);
    }

    @Override
    public SVG drawStringC(AttributedCharacterIterator iterator, int x, int y) {
        this.drawString(iterator, x, y);
        return this;
    }

    @Override
    public void drawString(AttributedCharacterIterator iterator, float x, float y) {
        this.getGraphics().drawString(iterator, x, y);
    }

    @Override
    public SVG drawStringC(AttributedCharacterIterator iterator, float x, float y) {
        this.drawString(iterator, x, y);
        return this;
    }

    @Override
    public void drawGlyphVector(GlyphVector g, float x, float y) {
        this.getGraphics().drawGlyphVector(g, x, y);
    }

    @Override
    public SVG drawGlyphVectorC(GlyphVector g, float x, float y) {
        this.drawGlyphVector(g, x, y);
        return this;
    }

    @Override
    public void translate(int tx, int ty) {
        this.getGraphics().translate(tx, ty);
    }

    @Override
    public SVG translateC(int tx, int ty) {
        this.translate(tx, ty);
        return this;
    }

    @Override
    public void translate(double tx, double ty) {
        this.getGraphics().translate(tx, ty);
    }

    @Override
    public SVG translateC(double tx, double ty) {
        this.translate(tx, ty);
        return this;
    }

    @Override
    public void rotate(double theta) {
        this.getGraphics().rotate(theta);
    }

    @Override
    public SVG rotateC(double theta) {
        this.rotate(theta);
        return this;
    }

    @Override
    public void rotate(double theta, double x, double y) {
        this.getGraphics().rotate(theta, x, y);
    }

    @Override
    public SVG rotateC(double theta, double x, double y) {
        this.rotate(theta, x, y);
        return this;
    }

    @Override
    public void scale(double sx, double sy) {
        this.getGraphics().scale(sx, sy);
    }

    @Override
    public SVG scaleC(double sx, double sy) {
        this.scale(sx, sy);
        return this;
    }

    @Override
    public void shear(double shx, double shy) {
        this.getGraphics().shear(shx, shy);
    }

    @Override
    public SVG shearC(double shx, double shy) {
        this.shear(shx, shy);
        return this;
    }

    @Override
    public void transform(AffineTransform t) {
        this.getGraphics().transform(t);
    }

    @Override
    public SVG transformC(AffineTransform t) {
        this.transform(t);
        return this;
    }

    @Override
    public AffineTransform getTransform() {
        return this.getGraphics().getTransform();
    }

    @Override
    public void setTransform(AffineTransform t) {
        this.getGraphics().setTransform(t);
    }

    @Override
    public SVG setTransformC(AffineTransform t) {
        this.setTransform(t);
        return this;
    }

    @Override
    public boolean hit(Rectangle rect, Shape s, boolean onStroke) {
        return this.getGraphics().hit(rect, s, onStroke);
    }

    @Override
    public SVG hitC(Rectangle rect, Shape s, boolean onStroke) {
        // The hit test result is discarded. Use hit when the answer is needed.
        this.hit(rect, s, onStroke);
        return this;
    }

    @Override
    public void setPaintMode() {
        this.getGraphics().setPaintMode();
    }

    @Override
    public SVG setPaintModeC() {
        this.setPaintMode();
        return this;
    }

    @Override
    public void setXORMode(Color c) {
        this.getGraphics().setXORMode(c);
    }

    @Override
    public SVG setXORModeC(Color c) {
        this.setXORMode(c);
        return this;
    }

    @Override
    public Rectangle getClipBounds() {
        return this.getGraphics().getClipBounds();
    }

    @Override
    public Shape getClip() {
        return this.getGraphics().getClip();
    }

    @Override
    public void setClip(Shape shape) {
        this.getGraphics().setClip(shape);
    }

    @Override
    public SVG setClipC(Shape shape) {
        this.setClip(shape);
        return this;
    }

    @Override
    public void clip(Shape s) {
        this.getGraphics().clip(s);
    }

    @Override
    public SVG clipC(Shape s) {
        this.clip(s);
        return this;
    }

    @Override
    public void clipRect(int x, int y, int width, int height) {
        this.getGraphics().clipRect(x, y, width, height);
    }

    @Override
    public SVG clipRectC(int x, int y, int width, int height) {
        this.clipRect(x, y, width, height);
        return this;
    }

    @Override
    public void setClip(int x, int y, int width, int height) {
        this.getGraphics().setClip(x, y, width, height);
    }

    @Override
    public SVG setClipC(int x, int y, int width, int height) {
        this.setClip(x, y, width, height);
        return this;
    }

    @Override
    public void drawLine(int x1, int y1, int x2, int y2) {
        this.getGraphics().drawLine(x1, y1, x2, y2);
    }

    @Override
    public SVG drawLineC(int x1, int y1, int x2, int y2) {
        this.drawLine(x1, y1, x2, y2);
        return this;
    }

    @Override
    public void fillRect(int x, int y, int width, int height) {
        this.getGraphics().fillRect(x, y, width, height);
    }

    @Override
    public SVG fillRectC(int x, int y, int width, int height) {
        this.fillRect(x, y, width, height);
        return this;
    }

    @Override
    public void clearRect(int x, int y, int width, int height) {
        this.getGraphics().clearRect(x, y, width, height);
    }

    @Override
    public SVG clearRectC(int x, int y, int width, int height) {
        this.clearRect(x, y, width, height);
        return this;
    }

    @Override
    public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        this.getGraphics().drawRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    @Override
    public SVG drawRoundRectC(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        this.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
        return this;
    }

    @Override
    public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        this.getGraphics().fillRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    @Override
    public SVG fillRoundRectC(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        this.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
        return this;
    }

    @Override
    public void drawOval(int x, int y, int width, int height) {
        this.getGraphics().drawOval(x, y, width, height);
    }

    @Override
    public SVG drawOvalC(int x, int y, int width, int height) {
        this.drawOval(x, y, width, height);
        return this;
    }

    @Override
    public void fillOval(int x, int y, int width, int height) {
        this.getGraphics().fillOval(x, y, width, height);
    }

    @Override
    public SVG fillOvalC(int x, int y, int width, int height) {
        this.fillOval(x, y, width, height);
        return this;
    }

    @Override
    public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        this.getGraphics().drawArc(x, y, width, height, startAngle, arcAngle);
    }

    @Override
    public SVG drawArcC(int x, int y, int width, int height, int startAngle, int arcAngle) {
        this.drawArc(x, y, width, height, startAngle, arcAngle);
        return this;
    }

    @Override
    public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        this.getGraphics().fillArc(x, y, width, height, startAngle, arcAngle);
    }

    @Override
    public SVG fillArcC(int x, int y, int width, int height, int startAngle, int arcAngle) {
        this.fillArc(x, y, width, height, startAngle, arcAngle);
        return this;
    }

    @Override
    public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints) {
        this.getGraphics().drawPolyline(xPoints, yPoints, nPoints);
    }

    @Override
    public SVG drawPolylineC(int[] xPoints, int[] yPoints, int nPoints) {
        this.drawPolyline(xPoints, yPoints, nPoints);
        return this;
    }

    @Override
    public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        this.getGraphics().drawPolygon(xPoints, yPoints, nPoints);
    }

    @Override
    public SVG drawPolygonC(int[] xPoints, int[] yPoints, int nPoints) {
        this.drawPolygon(xPoints, yPoints, nPoints);
        return this;
    }

    @Override
    public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        this.getGraphics().fillPolygon(xPoints, yPoints, nPoints);
    }

    @Override
    public SVG fillPolygonC(int[] xPoints, int[] yPoints, int nPoints) {
        this.fillPolygon(xPoints, yPoints, nPoints);
        return this;
    }

    @Override
    public boolean drawImage(Image img, int x, int y, ImageObserver observer) {
        return this.getGraphics().drawImage(img, x, y, observer);
    }

    @Override
    public SVG drawImageC(Image img, int x, int y, ImageObserver observer) {
        this.drawImage(img, x, y, observer);
        return this;
    }

    @Override
    public boolean drawImage(Image img, int x, int y, int w, int h, ImageObserver observer) {
        return this.getGraphics().drawImage(img, x, y, w, h, observer);
    }

    @Override
    public SVG drawImageC(Image img, int x, int y, int w, int h, ImageObserver observer) {
        this.drawImage(img, x, y, w, h, observer);
        return this;
    }

    @Override
    public boolean drawImage(Image img, int x, int y, Color bgcolor, ImageObserver observer) {
        return this.getGraphics().drawImage(img, x, y, bgcolor, observer);
    }

    @Override
    public SVG drawImageC(Image img, int x, int y, Color bgcolor, ImageObserver observer) {
        this.drawImage(img, x, y, bgcolor, observer);
        return this;
    }

    @Override
    public boolean drawImage(Image img, int x, int y, int w, int h, Color bgcolor, ImageObserver observer) {
        return this.getGraphics().drawImage(img, x, y, w, h, bgcolor, observer);
    }

    @Override
    public SVG drawImageC(Image img, int x, int y, int w, int h, Color bgcolor, ImageObserver observer) {
        this.drawImage(img, x, y, w, h, bgcolor, observer);
        return this;
    }

    @Override
    public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2,
                             ImageObserver observer) {
        return this.getGraphics().drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer);
    }

    @Override
    public SVG drawImageC(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2,
                          ImageObserver observer) {
        this.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer);
        return this;
    }

    @Override
    public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2,
                             Color bgcolor, ImageObserver observer) {
        return this.getGraphics().drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bgcolor, observer);
    }

    @Override
    public SVG drawImageC(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, Color bgcolor,
                          ImageObserver observer) {
        this.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bgcolor, observer);
        return this;
    }

    @Override
    public void drawRenderedImage(RenderedImage img, AffineTransform xform) {
        this.getGraphics().drawRenderedImage(img, xform);
    }

    @Override
    public SVG drawRenderedImageC(RenderedImage img, AffineTransform xform) {
        this.drawRenderedImage(img, xform);
        return this;
    }

    @Override
    public void drawRenderableImage(RenderableImage img, AffineTransform xform) {
        this.getGraphics().drawRenderableImage(img, xform);
    }

    @Override
    public SVG drawRenderableImageC(RenderableImage img, AffineTransform xform) {
        this.drawRenderableImage(img, xform);
        return this;
    }

    @Override
    public boolean drawImage(Image img, AffineTransform xform, ImageObserver obs) {
        return this.getGraphics().drawImage(img, xform, obs);
    }

    @Override
    public SVG drawImageC(Image img, AffineTransform xform, ImageObserver obs) {
        this.drawImage(img, xform, obs);
        return this;
    }

    @Override
    public void drawImage(BufferedImage img, BufferedImageOp op, int x, int y) {
        this.getGraphics().drawImage(img, op, x, y);
    }

    @Override
    public SVG drawImageC(BufferedImage img, BufferedImageOp op, int x, int y) {
        this.drawImage(img, op, x, y);
        return this;
    }

    @Override
    public void copyArea(int x, int y, int width, int height, int dx, int dy) {
        this.getGraphics().copyArea(x, y, width, height, dx, dy);
    }

    @Override
    public SVG copyAreaC(int x, int y, int width, int height, int dx, int dy) {
        this.copyArea(x, y, width, height, dx, dy);
        return this;
    }

    @Override
    public void dispose() {
        // The guard is needed because getGraphics throws after termination, so disposing a
        // terminated element does nothing. On an element that was never drawn to, this call
        // creates the graphics object only to dispose it.
        if (!this.isTerminated()) {
            this.getGraphics().dispose();
        }
    }

    @Override
    public SVG disposeC() {
        this.dispose();
        return this;
    }

    @Override
    protected SVGGraphicsState gs() {
        // This never checks the terminated flag. The settings methods and toString rely on that to
        // keep working after termination, and it creates the graphics object if none exists yet.
        return this.requestGraphics().gs();
    }
}
