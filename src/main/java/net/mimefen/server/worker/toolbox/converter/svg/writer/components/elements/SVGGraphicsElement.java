package net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements;

import java.util.HashMap;
import java.util.Map;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.AbstractSVGComponent;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path.SVGClippingPath;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;

import org.apache.commons.text.StringEscapeUtils;
import org.jetbrains.annotations.NotNull;

/**
 * This elements defines the boundaries of a graphics element.
 */
public class SVGGraphicsElement
        extends AbstractSVGComponent {

    /**
     * Holds the element ID.
     */
    private String elementID = null;

    /**
     * Holds a map of custom parameters.
     */
    private final Map<Object, Object> customParameters = new HashMap<>();

    /**
     * Stores the style of the element.
     */
    private SVGDrawStyle style = null;

    /**
     * Stores the element transformation.
     */
    private SVGTransform transform = null;

    /**
     * Stores the clipping path.
     */
    private SVGClippingPath clippingPath = null;

    /**
     * Holds the element terminator tag.
     */
    private String terminator = "</g>";

    /**
     * Creates a new graphics element.
     *
     * @param graphicsState Graphics state.
     */
    public SVGGraphicsElement(SVGGraphicsState graphicsState) {
        super(graphicsState);
    }

    /**
     * Sets the ID of the element.
     *
     * @param elementID Element ID.
     * @return Current instance.
     */
    public SVGGraphicsElement setElementID(String elementID) {
        this.elementID = elementID;
        return this;
    }

    /**
     * Gets the ID of this document element.
     *
     * @return Element ID.
     */
    public String getElementID() {
        return elementID;
    }

    /**
     * Adds a custom field to the element.
     *
     * @param key   Field key.
     * @param value Field value.
     * @return Current instance.
     */
    public SVGGraphicsElement putCustomField(@NotNull Object key, @NotNull Object value) {
        this.customParameters.put(key, value);
        return this;
    }

    /**
     * Gets the element terminator.
     *
     * @return Element terminator tag.
     */
    public String getTerminator() {
        return terminator;
    }

    /**
     * Appends the terminator tag to the SVG output.
     *
     * @return Graphics state.
     */
    public SVGGraphicsState appendTerminatorToGS() {
        // Returns the terminator as toString last left it: "</g>", or empty when nothing was
        // rendered.
        return gs().appendToSVG(getTerminator());
    }

    /**
     * Sets the style element.
     *
     * @param style Style element.
     * @return Graphics element.
     */
    public SVGGraphicsElement setStyle(SVGDrawStyle style) {
        this.style = style;
        return this;
    }

    /**
     * Gets the style element.
     *
     * @return Style element.
     */
    public SVGDrawStyle getStyle() {
        return style;
    }

    /**
     * Sets the transformation.
     *
     * @param transform Transformation matrix.
     * @return Graphics element.
     */
    public SVGGraphicsElement setTransform(SVGTransform transform) {
        this.transform = transform;
        return this;
    }

    /**
     * Gets the transformation.
     *
     * @return Transformation.
     */
    public SVGTransform getTransform() {
        return transform;
    }

    /**
     * Sets the clipping path.
     *
     * @param clippingPath Clipping path.
     * @return Current instance
     */
    public SVGGraphicsElement setClippingPath(SVGClippingPath clippingPath) {
        this.clippingPath = clippingPath;
        return this;
    }

    /**
     * Gets the clipping path.
     *
     * @return Clipping path.
     */
    public SVGClippingPath getClippingPath() {
        return clippingPath;
    }

    /**
     * Construct the SVG graphics element.
     *
     * @return SVG graphics element.
     */
    @Override
    public String toString() {
        // Register ID of the element.
        String elementID = getElementID();
        if (elementID != null) {
            // The ID is registered as a side effect of every toString call, even when the element
            // itself renders nothing.
            gs().getSharedResources().getDefinitionStorage().defineElementID(elementID);
        }

        // Generate style part.
        String style = (getStyle() != null) ? getStyle().toString() : "";
        String transform = (getTransform() != null) ? getTransform().toString() : "";
        String clip = (getClippingPath() != null) ? getClippingPath().toString() : "";

        // If all parts are empty return empty string and adjust terminator.
        if (((elementID == null) || elementID.isEmpty()) && style.isEmpty() && transform.isEmpty() && clip.isEmpty()) {
            terminator = "";
            return "";
        }

        // Return element markup.
        StringBuilder value = new StringBuilder()
                .append("<g")
                .append(((elementID != null) && !elementID.isEmpty()) ? " id='" + elementID + "'" : "")
                .append(style.isEmpty() ? "" : " " + style)
                .append(transform.isEmpty() ? "" : " " + transform)
                .append(clip.isEmpty() ? "" : " " + clip);

        // Render custom parameters.
        for (Map.Entry<Object, Object> entry : customParameters.entrySet()) {
            // Only the values are HTML-escaped; keys are inserted as they are. HashMap iteration
            // order decides the order of the attributes.
            value.append(" ").append(entry.getKey()).append("='")
                    .append(StringEscapeUtils.escapeHtml4(String.valueOf(entry.getValue())).replace("'", "&#39;"))
                    .append("'");
        }


        return value.append(">").toString();
    }
}
