/*
 * Callback receiving the component whose componentUpdate was triggered.
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.components;

public interface SVGComponentListener {
    
    public void componentUpdate(SVGComponent component);
   
}
