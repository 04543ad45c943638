package net.mimefen.server.worker.toolbox.converter.svg.writer;

import java.io.IOException;
import java.io.OutputStream;
import java.util.function.DoubleFunction;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.parameters.SVGMeetOrSlice;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.parameters.SVGPreserveAspectRatio;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path.SVGPathDrawMode;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphics2D;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsStateMode;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.dimensions.SVGDimensions;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.dimensions.SVGViewBox;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.SVGSharedResources;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.SVGIDProvider;

/**
 * This class can be used as a svg context. <br>
 * I.e.: Whenever the content has been terminated the next usage will create a new svg 
 */
public class SVGContext extends SVG {
    
    /**
     * Null until first use; replaced whenever the previous element is terminated.
     */
    private SVG currentSVGElement = null;
    /**
     * Kept separately so each new element starts with the last dimensions set here.
     */
    private SVGDimensions dimensions;
    
    /**
     * Defaults to a 1 by 1 size.
     */
    public SVGContext() {
        this( new SVGDimensions(1.0, 1.0) );        
    }

    public SVGContext( double width, double height) {
        this( new SVGDimensions(width, height) );
    }

    public SVGContext( SVGDimensions dimensions ) {
        super(dimensions, new SVGSharedResources());
        this.dimensions = dimensions;
    }
    
    
    
    /**
     * A terminated element is discarded and a fresh one created with the stored dimensions and the
     * shared resources, so resources carry over between documents.
     */
    public SVG getCurrentElement() {
        if ( this.currentSVGElement == null || currentSVGElement.isTerminated() ) {            
            currentSVGElement = new SVG( this.dimensions, this.getSharedResources() );
        } 
        return this.currentSVGElement;
    }
    
    /**
     * Unlike getCurrentElement, this never replaces a terminated element, so getters and rendering
     * still see the finished document.
     */
    private SVG getCurrentElementWithoutReset() {
        if ( this.currentSVGElement == null) {            
            currentSVGElement = new SVG( this.dimensions, this.getSharedResources() );
        } 
        return this.currentSVGElement;
    }
    
    /**
     * Sets the dimensions of the <b>current</b> SVG element.
     */
    @Override
    public SVG setDimensions(SVGDimensions dimensions) {
        // Stored first so elements created after termination keep the new size.
        this.dimensions = dimensions;
        getCurrentElement().setDimensions(dimensions);
        return this;
    }

    /**
     * Returns the dimensions of the <b>current</b> SVG element.
     */    
    @Override
    public SVGDimensions getDimensions() {
        // Does not start a new element if the current one is terminated.
        return getCurrentElementWithoutReset().getDimensions();
    }

    @Override
    protected SVGGraphics2D requestGraphics() {
        // Uses the non-resetting lookup so the graphics request goes to the current element even
        // after termination.
        return getCurrentElementWithoutReset().requestGraphics();
    }

    @Override
    public SVGGraphics2D getGraphics() {
        // Uses the resetting lookup, so asking for graphics after termination begins a new
        // document.
        return getCurrentElement().getGraphics();
    }

    
    /****************************************************************************************************************
     *
     * Configuration Options
     *
     ****************************************************************************************************************/
    
    /**
     * Sets the identifier of the <b>current</b> SVG element.
     */        
    @Override
    public SVG setId(String id) {
        // Setters use the resetting lookup: configuring after termination applies to the next
        // document.
        getCurrentElement().setId(id);
        return this;
    }
    
    /**
     * Returns the identifier of the <b>current</b> SVG element.
     */    
    @Override
    public String getId() {
        // Getters use the non-resetting lookup, so they report the finished document until a
        // setter or graphics request starts a new one.
        return getCurrentElementWithoutReset().getId();
    }

    /**
     * Sets the view box of the <b>current</b> SVG element.
     */ 
    @Override
    public SVG setViewBox(SVGViewBox viewBox) {
        getCurrentElement().setViewBox(viewBox);
        return this;
    }

    /**
     * Returns the view box of the <b>current</b> SVG element.
     */ 
    @Override
    public SVGViewBox getViewBox() {
        return getCurrentElementWithoutReset().getViewBox();
    }

    /**
     * Sets the aspect ratio behavior of the <b>current</b> SVG element.
     */ 
    @Override
    public SVG setPreserveAspectRatio(SVGPreserveAspectRatio preserveAspectRatio) {
        getCurrentElement().setPreserveAspectRatio(preserveAspectRatio);
        return this;
    }

    /**
     * Returns the aspect ratio behavior of the <b>current</b> SVG element.
     */
    @Override
    public SVGPreserveAspectRatio getPreserveAspectRatio() {
        return getCurrentElementWithoutReset().getPreserveAspectRatio();
    }

    /**
     * Sets whether to scale to meet or exceed the aspect ratio of the
     * <b>current</b> SVG element.
     */
    @Override
    public SVG setMeetOrSlice(SVGMeetOrSlice meetOrSlice) {
        getCurrentElement().setMeetOrSlice(meetOrSlice);
        return this;
    }

    /**
     * Returns the behavior of whether to scale to meet or exceed the aspect
     * ratio of the <b>current</b> SVG element.
     */
    @Override
    public SVGMeetOrSlice getMeetOrSlice() {
        return getCurrentElementWithoutReset().getMeetOrSlice();
    }

    /**
     * If set to true, the root <svg> element of the <b>current</b> SVG element
     * will contain 'width', 'height' and 'viewBox" attributes.
     */
    @Override
    public SVG setIncludeDimensions(boolean includeDimensions) {
        getCurrentElement().setIncludeDimensions(includeDimensions);
        return this;
    }

    /**
     * Queries the use of the 'width', 'height' and 'viewBox" attributes for
     * the <b>current</b> SVG element.
     */
    @Override
    public boolean isIncludeDimensions() {
        return getCurrentElementWithoutReset().isIncludeDimensions();
    }

    /**
     * Sets an {@link SVGIDProvider} for the <b>current</b> SVG element.
     */
    @Override
    public SVG setIDProvider(SVGIDProvider idProvider) {
        getCurrentElement().setIDProvider(idProvider);
        return this;
    }

    /**
     * Returns the current {@link SVGIDProvider} of the <b>current</b> SVG element.
     */
    @Override
    public SVGIDProvider getIDProvider() {
        return getCurrentElementWithoutReset().getIDProvider();
    }

    /**
     * Sets the used {@link SVGGraphicsStateMode} of the <b>current</b> SVG
     * element.
     */
    @Override
    public SVG setGraphicsStateMode(SVGGraphicsStateMode graphicsStateMode) {
        getCurrentElement().setGraphicsStateMode(graphicsStateMode);
        return this;
    }

    /**
     * Returns the used {@link SVGGraphicsStateMode} of the <b>current</b> SVG
     * element.
     */
    @Override
    public SVGGraphicsStateMode getGraphicsStateMode() {
        return getCurrentElementWithoutReset().getGraphicsStateMode();
    }

    /**
     * Sets the used {@link SVGPathDrawMode} of the <b>current</b> SVG element.
     */
    @Override
    public SVG setPathDrawMode(SVGPathDrawMode pathDrawMode) {
        getCurrentElement().setPathDrawMode(pathDrawMode);
        return this;
    }

    /**
     * Returns the used {@link SVGPathDrawMode} of the <b>current</b> SVG
     * element.
     */
    @Override
    public SVGPathDrawMode getPathDrawMode() {
        return getCurrentElementWithoutReset().getPathDrawMode();
    }

    /**
     * Sets a special converter for decimal coordinate values of the <b>current</b> SVG element.
     */   
    @Override
    public SVG setGeomDoubleConverter(DoubleFunction<String> geomDoubleConverter) {
        getCurrentElement().setGeomDoubleConverter(geomDoubleConverter);
        return this;
    }

    /**
     * Returns the special converter for decimal coordinate values of the <b>current</b> SVG element.
     */    
    @Override
    public DoubleFunction<String> getGeomDoubleConverter() {
        return getCurrentElementWithoutReset().getGeomDoubleConverter();
    }

    /**
     * Sets a special converter for decimal transform values of the <b>current</b> SVG element.
     */     
    @Override
    public SVG setTransformDoubleConverter(DoubleFunction<String> transformDoubleConverter) {
        getCurrentElement().setTransformDoubleConverter(transformDoubleConverter);
        return this;
    }

    /**
     * Returns the special converter for decimal transform values of the <b>current</b> SVG element.
     */     
    @Override
    public DoubleFunction<String> getTransformDoubleConverter() {
        return getCurrentElementWithoutReset().getTransformDoubleConverter();
    }
    
    /****************************************************************************************************************
     *
     * SVG ASCII Rendering Options
     * Rendering methods will render the <b>current</b> SVG element.
     ****************************************************************************************************************/    

    /**
     * Renders the <b>current</b> SVG element to the given StringBuilder.
     * @param out The target StringBuilder.
     */
    @Override
    public StringBuilder write(StringBuilder out) {
        // Rendering does not reset, so a terminated document can be written.
        return getCurrentElementWithoutReset().write(out);
    }

    /**
     * Renders the <b>current</b> SVG element to the given OutputStream.
     * @param out The target OutputStream.
     */    
    @Override
    public void write(OutputStream out) throws IOException {
        getCurrentElementWithoutReset().write(out);
    } 
    
    
    /**
     * Returns if the <b>current</b> SVG element is terminated. 
     * @return true if terminated, false otherwise.
     */    
    @Override
    public boolean isTerminated() {
        // Reports the state of the existing element without creating a new one in its place.
        return getCurrentElementWithoutReset().isTerminated();
    }    
    
    @Override
    public String toString() {
        return getCurrentElementWithoutReset().toString();
    }
    
    
    
}
