package net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.AbstractSVGComponent;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;

/**
 * Models an optional SVG title.
 */
public class SVGTitle
        extends AbstractSVGComponent {

    /**
     * Holds the title.
     */
    private String title = null;

    /**
     * Creates a new title component.
     *
     * @param graphicsState Graphics state.
     */
    public SVGTitle(SVGGraphicsState graphicsState) {
        super(graphicsState);
    }

    /**
     * Sets the document title.
     *
     * @param title Title.
     * @return Current instance.
     */
    public SVGTitle setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Gets the document title.
     *
     * @return Document title.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Creates the SVG output.
     *
     * @return SVG title element.
     */
    @Override
    public String toString() {
        String title = getTitle();
        // The title is inserted with XML escaping, and a null or empty title produces no element.
        return ((title != null) && !title.isEmpty()) ? "<title>" + escapeXml(title) + "</title>" : "";
    }

    /**
     * Escapes XML markup characters in text content.
     *
     * @param text Text.
     * @return Escaped text.
     */
    private static String escapeXml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }
}
