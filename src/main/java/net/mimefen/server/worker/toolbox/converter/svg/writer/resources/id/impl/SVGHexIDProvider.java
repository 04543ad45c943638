/*
 * Hands out sequential uppercase hexadecimal IDs from a counter. It ignores suggest hints and uses
 * an empty defs key prefix.
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.impl;

import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.SVGIDProvider;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.SVGReferenceID;

public class SVGHexIDProvider implements SVGIDProvider {

    /**
     * Holds the last value handed out. provideID increments it before formatting, so the first ID
     * after an offset of 0 is "1".
     */
    private long offset = 0L;

    public SVGHexIDProvider() {
        // Nothing to do here
    }

    public SVGHexIDProvider(long offset) {
        this.offset = offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    @Override
    public SVGHexIDProvider suggest(final String elementPrefix, final int elementNumber) {
        return this;
    }

    @Override
    public String getDefsKeyPrefix() {
        return "";
    }

    @Override
    public SVGReferenceID provideID() {
        // Because the increment comes first, an offset of 9 yields "A" and then "B".
        offset = offset + 1L;
        return new SVGHexID(Long.toHexString(offset).toUpperCase());
    }

}
