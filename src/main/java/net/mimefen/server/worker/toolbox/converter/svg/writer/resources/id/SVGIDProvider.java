/*
 * Contract for producing reference IDs, where suggest passes a naming hint that an implementation
 * may use or ignore before provideID is called.
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id;

public interface SVGIDProvider {

	public SVGIDProvider suggest(String elementPrefix, int elementNumber);

	public String getDefsKeyPrefix();

	public SVGReferenceID provideID();

}
