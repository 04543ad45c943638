package net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path.comparison;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path.SVGPathOperand;

import org.jetbrains.annotations.Nullable;

/**
 * Result of comparing two paths: whether the second is the first moved by a translation.
 */
public class SVGPathSimilarity {

    /**
     * Not similar.
     */
    public static final SVGPathSimilarity NOT_SIMILAR = new SVGPathSimilarity(null);

    /**
     * Null exactly when the paths are not similar; a zero vector means the second path lies on the
     * first.
     */
    @Nullable
    private final SVGPathOperand translation;

    /**
     * @param translation the translation from the first path to the second, null if the paths are not similar
     */
    public SVGPathSimilarity(@Nullable SVGPathOperand translation) {
        // A null argument makes an instance that behaves like NOT_SIMILAR.
        this.translation = translation;
    }

    public boolean isSimilar() {
        return translation != null;
    }

    /**
     * @return the translation from the first path to the second, null if the paths are not similar
     */
    @Nullable
    public SVGPathOperand getTranslation() {
        return translation;
    }
}
