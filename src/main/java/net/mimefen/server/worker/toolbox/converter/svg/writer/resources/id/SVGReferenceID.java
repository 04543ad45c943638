/*
 * A reference ID's string value, comparable so that IDs can be ordered among themselves.
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id;

public interface SVGReferenceID extends Comparable<SVGReferenceID> {

	public String getValue();

}
