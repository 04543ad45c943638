/*
 * Wraps an SVGPath as a definition that can be shared and pushes its reference ID and similarity
 * back onto the path itself, so the path renders either in full or as a translated reference. The
 * storage sets the ID and then the similarity, and the clipping flag selects which paths it writes
 * inside a clipPath.
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.resources.definition;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path.SVGPath;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path.SVGPathOperand;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path.comparison.SVGPathSimilarity;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.SVGSharedResources;
import net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id.SVGReferenceID;

public class SVGPathDefinition extends SVGAbstractDefinition<SVGPath> {

    /**
     * Null when no similar stored path was found; this then means the path is not a reference.
     */
    private SVGPathSimilarity similarity;
    private boolean clippingPath;

    public SVGPathDefinition(SVGSharedResources sharedResources, SVGPath svgPathOperations) {
        super(sharedResources, svgPathOperations);
        this.similarity = null;
        this.clippingPath = false;
    }

    @Override
    public MD5Hash toMD5Hash() {
        // The hash is built from the path's full rendered text, so paths that differ only by
        // translation hash differently.
        return new MD5Hash().append(this.toString());
    }

    public SVGPathDefinition setSimilarity(SVGPathSimilarity similarity) {
        this.similarity = similarity;
        // Updates the path's own flag, so this changes how the shared SVGPath renders, not just
        // this wrapper.
        this.getResource().setPathReference((this.similarity != null && this.similarity.isSimilar()));
        if (this.getResource().isPathReference()) {
            SVGPathOperand translation = this.similarity.getTranslation();
            // The translation relative to the matched path becomes an extra transformation on this
            // path, e.g. a match offset by (10, 5) applies x 10 and y 5.
            this.getResource().setAdditionalTransformation(translation.getX(), translation.getY());
        }
        return this;
    }

    public SVGPathSimilarity getSimilarity() {
        return similarity;
    }

    @Override
    public SVGPathDefinition setReferenceID(SVGReferenceID materialIdentifier) {
        super.setReferenceID(materialIdentifier);
        // The ID is also copied onto the path, so the path can render with the shared ID.
        this.getResource().setReferenceID(materialIdentifier);
        return this;
    }

    public boolean isPathReference() {
        // Computed from the similarity rather than read from the path's flag; both agree only
        // while setSimilarity was the last call to change that flag.
        return (this.similarity != null && this.similarity.isSimilar());
    }

    public SVGPathDefinition setClippingPath(boolean clippingPath) {
        this.clippingPath = clippingPath;
        return this;
    }

    public boolean isClippingPath() {
        return clippingPath;
    }

    @Override
    public String toString() {
        // Output comes from the wrapped path, so it reflects any reference flag or translation
        // applied to it.
        return this.getResource().toString();
    }
}
