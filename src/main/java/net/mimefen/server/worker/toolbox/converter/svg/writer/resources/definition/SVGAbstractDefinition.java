/*
 * Base for definitions that stores the wrapped resource and the shared resources, both fixed at
 * construction, plus a reference ID that stays null until setReferenceID is called. Subclasses add
 * toMD5Hash and their own SVG text.
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.resources.definition;

import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.SVGSharedResources;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.SVGReferenceID;

import org.jetbrains.annotations.NotNull;

public abstract class SVGAbstractDefinition<T_RESOURCE> implements SVGDefinition<T_RESOURCE> {

    /**
     * Mutable and initially null; the storage assigns it after deduplication, so subclass output
     * that prints the ID must come after that.
     */
    private SVGReferenceID referenceID;
    private final T_RESOURCE value;
    private final SVGSharedResources sharedResources;

    public SVGAbstractDefinition(@NotNull SVGSharedResources sharedResources, @NotNull T_RESOURCE resource) {
        this.value = resource;
        this.sharedResources = sharedResources;
    }

    @Override
    public SVGDefinition<T_RESOURCE> setReferenceID(SVGReferenceID referenceID) {
        this.referenceID = referenceID;
        // Returns the base type; subclasses override this method to narrow the return type for
        // chaining.
        return this;
    }

    @Override
    public SVGReferenceID getReferenceID() {
        return referenceID;
    }

    @Override
    public T_RESOURCE getResource() {
        return this.value;
    }

    @Override
    public SVGSharedResources getSharedResources() {
        return this.sharedResources;
    }
}
