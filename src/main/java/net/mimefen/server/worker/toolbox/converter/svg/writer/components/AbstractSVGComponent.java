/*
 * Base for SVG writer components: each one keeps the graphics state it was built with, asks that
 * state to append it to the SVG, and broadcasts updates to registered listeners.
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.components;

import java.util.ArrayList;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractSVGComponent implements SVGComponent {
    
    private final SVGGraphicsState graphicsState;
    
    private final List<SVGComponentListener> componentListeners = new ArrayList<>();
    
    public AbstractSVGComponent(@NotNull SVGGraphicsState graphicsState) {
        this.graphicsState = graphicsState;
    }
    
    protected SVGGraphicsState gs() {
        return graphicsState;
    }
    
    @Override
    public SVGGraphicsState appendToSVG() {
        return gs().appendToSVG( this );
    }

    @Override
    public void addComponentListener(SVGComponentListener componentListener) {
        componentListeners.add(componentListener);
    }
    
    @Override
    public void componentUpdate() {
        // Notifies listeners in registration order, passing this component; a listener added twice
        // is called twice.
        for (SVGComponentListener listener : componentListeners) listener.componentUpdate( this );
    }    
    
}
