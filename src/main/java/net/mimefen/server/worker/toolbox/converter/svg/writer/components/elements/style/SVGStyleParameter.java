package net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.style;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.AbstractSVGComponent;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;

/**
 * SVG parameter which may be added to a SVG draw style.
 *
 */
@SuppressWarnings("unused")
public class SVGStyleParameter extends AbstractSVGComponent {

    /**
     * Identifier of the parameter
     */
    private final String key;
    /**
     * Values of the parameter (float and double values are formatted by the graphics state, others are written as
     * they are)
     */
    private final List<Object> values = new ArrayList<>();

    /**
     * Constructor
     *
     * @param graphicsState Graphics state of the creator
     * @param key           Unique parameter identifier
     */
    SVGStyleParameter(SVGGraphicsState graphicsState, String key) {
        super(graphicsState);
        this.key = key;
    }

    /**
     * Add a value to the parameter.
     *
     * @param value Value to add
     * @return Extended parameter
     */
    public SVGStyleParameter add(Object value) {
        // A null value is stored as an empty string, so toString writes the key followed by an
        // empty slot instead of the text "null".
        this.values.add(value == null ? "" : value);
        return this;
    }

    /**
     * Get the unique identifier of the parameter.
     *
     * @return Unique identifier
     */
    public String getKey() {
        return this.key;
    }

    /**
     * Get all values of the parameter as list.
     *
     * @return Value list
     */
    public List<Object> getValues() {
        return this.values;
    }

    /**
     * Return true if this style parameter and the passed parameter adopted from obj have the same key and values.
     *
     * @param obj Object to compare
     * @return Information about the object's equality
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SVGStyleParameter)) {
            return false;
        }
        // Equality compares the rendered text, so a Float and a Double that format to the same
        // digits count as equal, and all parameters without values are equal regardless of key.
        return this.toString().equals(obj.toString());
    }

    /**
     * Converts the style parameter into SVG style parameter notation.
     *
     * @return Style parameter in SVG notation or blank String
     */
    @Override
    public String toString() {
        // A parameter without values renders as nothing, not as "key:" with no value.
        if (this.values.isEmpty()) {
            return "";
        }
        StringBuilder parameter = new StringBuilder().append(this.key).append(":");
        Iterator<Object> itr = this.values.iterator();
        while (itr.hasNext()) {
            Object value = itr.next();
            // Only boxed Float and Double go through the graphics state's number formatting; other
            // numeric types are written with their own toString.
            if (value instanceof Float) {
                parameter.append(this.gs().geomDC(((Float) value).floatValue()));
            } else if (value instanceof Double) {
                parameter.append(this.gs().geomDC(((Double) value).doubleValue()));
            } else {
                parameter.append(value);
            }
            // Values are separated by commas, so the value list [1.5f, 2f] renders as "key:1.5,2"
            // once formatted.
            if (itr.hasNext()) {
                parameter.append(",");
            }
        }
        return parameter.toString();
    }
}
