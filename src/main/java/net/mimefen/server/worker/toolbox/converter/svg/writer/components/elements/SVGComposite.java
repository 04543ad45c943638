package net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements;

import java.awt.AlphaComposite;
import java.awt.Composite;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.AbstractSVGComponent;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;

import org.jetbrains.annotations.NotNull;

/**
 * Models the composite mode for a shape rendering operation.
 */
public class SVGComposite extends AbstractSVGComponent {

    /**
     * Holds the composite.
     */
    private Composite composite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);

    public SVGComposite(SVGGraphicsState graphicsState) {
        super(graphicsState);
    }

    /**
     * Sets the composite attribute.
     *
     * @param composite Composite.
     */
    public void setComposite(@NotNull Composite composite) {
        // Notifies the component after the composite is replaced, so the cached output is rebuilt.
        this.composite = composite;
        componentUpdate();
    }

    /**
     * Gets the composite.
     *
     * @return Composite.
     */
    public Composite getComposite() {
        return composite;
    }

    /**
     * Determine the opaqueness of the drawing operation.
     *
     * @return Alpha channel.
     */
    public float getAlpha() {
        // Only AlphaComposite carries an alpha value; any other Composite counts as fully opaque,
        // 1.0.
        return (getComposite() instanceof AlphaComposite) ? ((AlphaComposite) getComposite()).getAlpha() : 1.0f;
    }

}
