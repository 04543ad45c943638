/*
 * Reference ID holding a hexadecimal number, as produced by SVGHexIDProvider, and ordered by its
 * numeric value.
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.impl;

import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.AbstractSVGReferenceID;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.SVGReferenceID;

public class SVGHexID extends AbstractSVGReferenceID {

    public SVGHexID(String value) {
        super(value);
    }

    @Override
    public int compareTo(SVGReferenceID o) {
        if (o instanceof SVGHexID) {
            // Comparing the parsed numbers makes "10" (16) sort after "F" (15), which plain string
            // comparison would not.
            return Integer.compare(
                    Integer.parseInt(getValue(), 16),
                    Integer.parseInt(o.getValue(), 16)
            );
        } else {
            // IDs of any other type, including null, compare as equal.
            return 0;
        }
    }

}
