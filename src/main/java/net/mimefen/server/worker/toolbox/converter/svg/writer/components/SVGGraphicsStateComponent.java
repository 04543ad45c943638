package net.mimefen.server.worker.toolbox.converter.svg.writer.components;

/**
 * Defines the behavior of a <it>graphics state component</it>.
 * That is any element inserted into the svg that contains information for the drawing process.
 */
public interface SVGGraphicsStateComponent {

    /**
     * Returns this component so calls can be chained.
     */
    SVGGraphicsStateComponent setWrapInGraphicsElement(boolean wrapInGraphicsElement);

    boolean isWrapInGraphicsElement();
        
}
