package net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path.comparison;

import java.util.Iterator;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path.SVGPath;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path.SVGPathOperand;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path.SVGPathOperation;

import org.jetbrains.annotations.NotNull;

/**
 * Finds out whether a path is another path moved by a translation: same operators, and every point moved by the
 * same vector.
 */
public class SVGPathTranslationComparator {

    /**
     * Largest difference of two coordinates still counted as equal.
     */
    private static final double TOLERANCE = 1e-6;

    /**
     * @param original the known path
     * @param path     the path to compare with it
     * @return similar with the translation from original to path, or not similar
     */
    @NotNull
    public SVGPathSimilarity compare(@NotNull SVGPath original, @NotNull SVGPath path) {
        // Empty paths count as not similar, since there is no point to take a translation from.
        if (original.size() != path.size() || original.size() == 0) {
            return SVGPathSimilarity.NOT_SIMILAR;
        }
        SVGPathOperand translation = null;
        Iterator<SVGPathOperation> pathOperations = path.iterator();
        for (SVGPathOperation originalOperation : original) {
            // The sizes are equal, so this iterator never runs out before the loop ends.
            SVGPathOperation operation = pathOperations.next();
            if (!operation.hasOperator(originalOperation.getOperator())) {
                return SVGPathSimilarity.NOT_SIMILAR;
            }
            Iterator<SVGPathOperand> operands = operation.iterator();
            for (SVGPathOperand originalOperand : originalOperation) {
                if (!operands.hasNext()) {
                    return SVGPathSimilarity.NOT_SIMILAR;
                }
                SVGPathOperand difference = operands.next().subtract(originalOperand);
                // The first point fixes the translation. Every later point must move by the same
                // vector within TOLERANCE on each axis.
                if (translation == null) {
                    translation = difference;
                } else if (Math.abs(translation.getX() - difference.getX()) > TOLERANCE
                        || Math.abs(translation.getY() - difference.getY()) > TOLERANCE) {
                    return SVGPathSimilarity.NOT_SIMILAR;
                }
            }
            // The other operation has more points than the original one.
            if (operands.hasNext()) {
                return SVGPathSimilarity.NOT_SIMILAR;
            }
        }
        // Translation is still null only if no operation had a single point.
        return translation == null ? SVGPathSimilarity.NOT_SIMILAR : new SVGPathSimilarity(translation);
    }
}
