package net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.style;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.AbstractSVGComponent;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;

/**
 * SVG parameters which may be added to a SVG draw style.
 *
 */
@SuppressWarnings("unused")
public class SVGStyleParameters extends AbstractSVGComponent {

    /**
     * Parameters managed in the container
     */
    List<SVGStyleParameter> parameters = new ArrayList<>();

    /**
     * Constructor
     *
     * @param graphicsState Graphics state of the creator
     */
    public SVGStyleParameters(SVGGraphicsState graphicsState) {
        super(graphicsState);
    }

    /**
     * Add a new parameter to managed parameters of this container.
     *
     * @param key   Key of the parameter
     * @param value Value of the parameter
     * @return Extended container
     */
    public SVGStyleParameters add(String key, String value) {
        // Each call appends a new parameter, even when the key is already present; a repeated key
        // is never replaced.
        this.parameters.add(new SVGStyleParameter(this.gs(), key).add(value));
        return this;
    }

    /**
     * Add a new parameter to managed parameters of this container.
     *
     * @param key   Key of the parameter
     * @param value Value of the parameter
     * @return Extended container
     */
    public SVGStyleParameters add(String key, float value) {
        this.parameters.add(new SVGStyleParameter(this.gs(), key).add(value));
        return this;
    }

    /**
     * Add a new parameter to managed parameters of this container.
     *
     * @param key   Key of the parameter
     * @param value Value of the parameter
     * @return Extended container
     */
    public SVGStyleParameters add(String key, double value) {
        this.parameters.add(new SVGStyleParameter(this.gs(), key).add(value));
        return this;
    }

    /**
     * Add a new parameter to managed parameters of this container.
     *
     * @param key    Key of the parameter
     * @param values List of values of the parameter
     * @return Extended container
     */
    public SVGStyleParameters add(String key, float[] values) {
        SVGStyleParameter parameter = new SVGStyleParameter(this.gs(), key);
        // Each float is boxed to Float, so it gets geometry formatting when the parameter is
        // rendered.
        for (float value : values) {
            parameter.add(value);
        }
        this.parameters.add(parameter);
        return this;
    }

    /**
     * Add all parameters of the passed container to this container.
     * A passed parameter equal (same key and values) to an already managed parameter is not added.
     *
     * @param parameters Parameter container to merge into this container
     * @return Extended container
     */
    public SVGStyleParameters addAll(SVGStyleParameters parameters) {
        if (parameters == null) {
            return this;
        }
        // The merged parameter objects are shared with the source container, not copied.
        for (SVGStyleParameter param : parameters.parameters) {
            // Only an exact key and value match is skipped; the same key with different values is
            // still appended.
            if (!this.contains(param)) {
                this.parameters.add(param);
            }
        }
        return this;
    }

    /**
     * Remove all parameters which are also managed in the passed container.
     *
     * @param parameters Passed container
     * @return Extended container
     */
    public SVGStyleParameters removeAll(SVGStyleParameters parameters) {
        // Matches are collected first and removed afterwards, because removing while iterating the
        // list would throw a ConcurrentModificationException.
        List<SVGStyleParameter> toRemove = new ArrayList<>();
        for (SVGStyleParameter parameter : this.parameters) {
            // A null container throws here unless this container is empty.
            if (parameters.contains(parameter)) {
                toRemove.add(parameter);
            }
        }
        // List.removeAll removes by equals, so every entry equal to a match goes, duplicates
        // included.
        this.parameters.removeAll(toRemove);
        return this;
    }

    /**
     * Get information about the managed container already contains the passed parameter.
     *
     * @param parameter Parameter to check
     * @return Container already contains passed parameter
     */
    public boolean contains(SVGStyleParameter parameter) {
        for (SVGStyleParameter p : this.parameters) {
            if (p.equals(parameter)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check, if the other parameter container holds the same number of parameters and contains a parameter equal to
     * each parameter of this container. In that case both containers are considered as same.
     *
     * @param obj Other container to check
     * @return Both containers hold the same parameters
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SVGStyleParameters)) {
            return false;
        }
        SVGStyleParameters other = (SVGStyleParameters) obj;
        // Size plus one-way containment is not strict set equality: [a,a,b] and [a,b,b] compare as
        // equal.
        if (this.parameters.size() != other.parameters.size()) {
            return false;
        }
        for (SVGStyleParameter param : this.parameters) {
            if (!other.contains(param)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Converts all managed parameters into SVG style parameter notation separated by a semicolon.
     *
     * @return All parameters separated by a semicolon
     */
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        Iterator<SVGStyleParameter> params = this.parameters.iterator();
        while (params.hasNext()) {
            b.append(params.next());
            // The separator only goes between parameters, so there is no trailing semicolon; an
            // empty parameter still produces its own separator slot, as in "a:1;;b:2".
            if (params.hasNext()) {
                b.append(";");
            }
        }
        return b.toString();
    }

}
