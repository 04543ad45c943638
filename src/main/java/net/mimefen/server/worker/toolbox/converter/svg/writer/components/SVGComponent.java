/*
 * Contract for SVG writer parts that append themselves through a graphics state and notify
 * listeners of changes.
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.components;

import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;

public interface SVGComponent {
    
    SVGGraphicsState appendToSVG();
    
    void addComponentListener(SVGComponentListener componentListener);
    
    void componentUpdate();
    
}
