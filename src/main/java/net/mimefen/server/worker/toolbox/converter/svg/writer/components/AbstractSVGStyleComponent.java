/*
 * Base for components whose text form is the style parameter set a subclass computes.
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.components;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.style.SVGStyleParameters;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;

public abstract class AbstractSVGStyleComponent extends AbstractSVGComponent {
    
    public AbstractSVGStyleComponent(SVGGraphicsState graphicsState) {
        super(graphicsState);
    }

    public abstract SVGStyleParameters determineParameters();

    /**
     * Recomputes the parameters on every call, so the text follows the current state;
     * determineParameters must not return null.
     */
    @Override
    public String toString(){
        return determineParameters().toString();        
    }
    
    
}
