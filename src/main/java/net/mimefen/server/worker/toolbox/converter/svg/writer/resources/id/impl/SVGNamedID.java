/*
 * Reference ID ordered lexicographically by its string value, in the same way as
 * SVGDefsKeyPrefixID.
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.impl;

import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.AbstractSVGReferenceID;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.SVGReferenceID;

public class SVGNamedID extends AbstractSVGReferenceID {

	public SVGNamedID(String value) {
		super(value);
	}

	@Override
	public int compareTo(SVGReferenceID id) {
		// A null argument compares as equal rather than throwing.
		if (id != null) {
			return getValue().compareTo(id.getValue());
		} else {
			return 0;
		}
	}

}
