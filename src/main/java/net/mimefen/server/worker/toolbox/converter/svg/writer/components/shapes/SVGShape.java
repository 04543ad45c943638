package net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes;

import java.awt.Shape;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.SVGComponent;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.SVGDrawStyle;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.SVGTransform;

/**
 * SVG shape is an SVG component which operates on a Java 2D shape to offer additional information required to write
 * the shape into the SVG stream in the correct way.
 * A standard SVG shape holds a SVG transformation and a SVG draw style which are applied during the draw process and
 * the Java 2D shape which is used to get additional metadata for optional manipulations required by
 * the implementation.
 *
 * @param <T_SHAPE> Java 2D shape (direct reference to non abstract shape in Java AWT)
 */
public interface SVGShape<T_SHAPE extends Shape> extends SVGComponent {

    /**
     * Get the Java 2D shape the component is based on.
     *
     * @return Java 2D shape definition
     */
    T_SHAPE getShape();

    /**
     * Get the draw style of the SVG shape.
     *
     * @return SVG shape draw style definition
     */
    SVGDrawStyle getStyle();

    /**
     * Get the transformation of the SVG shape.
     *
     * @return SVG shape transformation
     */
    SVGTransform getTransform();

}
