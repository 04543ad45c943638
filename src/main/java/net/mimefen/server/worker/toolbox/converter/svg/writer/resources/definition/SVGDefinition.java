/*
 * Contract for an SVG resource that can be defined once and referenced: it carries a reference ID,
 * the wrapped resource, the shared resources, and a content hash that the storage compares to find
 * duplicates.
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.resources.definition;

import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.SVGSharedResources;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.SVGReferenceID;

public interface SVGDefinition<T_RESOURCE> {

    SVGDefinition<T_RESOURCE> setReferenceID(SVGReferenceID materialIdentifier);

    SVGReferenceID getReferenceID();

    T_RESOURCE getResource();

    SVGSharedResources getSharedResources();

    MD5Hash toMD5Hash();
}
