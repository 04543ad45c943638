/*
 * Builds reference IDs by joining the defs key prefix with the element prefix and element number
 * last passed to suggest. For example, prefix "_k" followed by suggest("grad", 3) gives "_kgrad3".
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.impl;

import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.SVGIDProvider;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.SVGReferenceID;

public class SVGDefsKeyPrefixIDProvider implements SVGIDProvider {

	/**
	 * The default prefix joins an underscore with the current nanosecond timer value, so
	 * separately created instances usually differ.
	 */
	private String defsKeyPrefix = "_" + System.nanoTime();

	private String elementPrefix = "";

	private int elementNumber = 0;

	public SVGDefsKeyPrefixIDProvider() {
		// Nothing to do here
	}

	public SVGDefsKeyPrefixIDProvider(String defsKeyPrefix) {
		this.defsKeyPrefix = defsKeyPrefix;
	}

	@Override
	public SVGDefsKeyPrefixIDProvider suggest(final String elementPrefix, final int elementNumber) {
		this.elementPrefix = elementPrefix;
		this.elementNumber = elementNumber;
		return this;
	}

	@Override
	public String getDefsKeyPrefix() {
		return defsKeyPrefix;
	}

	@Override
	public SVGReferenceID provideID() {
		// Calling provideID again without a new suggest returns an ID with the same value.
		return new SVGDefsKeyPrefixID(defsKeyPrefix + elementPrefix + elementNumber);
	}

}
