/*
 * Groups path-building and path-painting operators from a content stream into TokenPath objects,
 * one per path. It also forwards drawing callbacks into the geometry of the path being built. A
 * construction operator (m, l, c, v, y, h, re) opens a new TokenPath, stamped with the current
 * transformation matrix, when none is open and a context exists. A painting or clipping operator
 * records itself on that path, and the next construction operator after it opens a fresh path. The
 * coordinate and winding-rule callbacks act only on the current TokenPath and do nothing when
 * there is none.
 */
package net.mimefen.pdf.streams.tokenstream.content.path;

import java.awt.geom.Point2D;
import java.util.List;

import net.mimefen.pdf.streams.tokenstream.COSOperator;
import net.mimefen.pdf.streams.tokenstream.content.AbstractContentExtractionOperator;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PathExtractor extends AbstractContentExtractionOperator<TokenPath> {

    /**
     * Most recent construction operator seen. Every m, l, c, v, y, h or re overwrites it and
     * nothing clears it, so when painting arrives it is the last operator that built the path.
     */
    @Nullable
    private COSOperator currentPathConstruction;

    @Override
    public boolean processOperator(@NotNull COSOperator operator,
                                   @NotNull List<COSBase> operands) {
        if ("m".equals(operator.getOperatorName()) || "l".equals(operator.getOperatorName())
                || "c".equals(operator.getOperatorName()) || "v".equals(operator.getOperatorName())
                || "y".equals(operator.getOperatorName()) || "h".equals(operator.getOperatorName())
                || "re".equals(operator.getOperatorName())) {

            // A path that already has a painting or clipping operator is finished. Dropping the
            // current operator lets the check below open a new TokenPath instead of extending the
            // old one, so "m l S m l S" yields two paths.
            if (getCurrentTokenContent() != null && getCurrentTokenContent().isConstructionTerminated()) {
                setCurrentOperator(null);
            }

            currentPathConstruction = operator;

            // Only the first construction operator of a path creates the TokenPath; later ones,
            // such as the "l" in "m l l", only update currentPathConstruction. Without a context
            // no path is made, and the callbacks below then do nothing.
            if (!hasCurrentOperator() && getContext() != null) {
                final TokenPath currentTokenPath = new TokenPath();
                currentTokenPath.setMatrix(getContext().getGraphicsState().getCurrentTransformationMatrix());
                setCurrentTokenContent(currentTokenPath);
                if (getCurrentTokenContent() != null) {
                    addTokenContent(currentTokenPath);
                    getCurrentTokenContent().setFirstPathOperator(operator);
                    setCurrentOperator(operator);
                }
            }
        } else if (hasCurrentOperator() && ("S".equals(operator.getOperatorName())
                || "s".equals(operator.getOperatorName())
                || "f".equals(operator.getOperatorName())
                || "F".equals(operator.getOperatorName())
                || "f*".equals(operator.getOperatorName())
                || "B".equals(operator.getOperatorName())
                || "B*".equals(operator.getOperatorName())
                || "b".equals(operator.getOperatorName())
                || "b*".equals(operator.getOperatorName())
                || "n".equals(operator.getOperatorName())
                || "W".equals(operator.getOperatorName())
                || "W*".equals(operator.getOperatorName()))) {

            // Each painting or clipping operator is recorded, and the fill flag is overwritten each
            // time, so the last operator decides it.
            if (currentPathConstruction != null && getCurrentTokenContent() != null) {
                // Execution operators accumulate in order, so "W n" stores both; the first one
                // added is what makes isConstructionTerminated true.
                getCurrentTokenContent().addExecutionOperator(operator);
                // Only "W" and "W*" set the clipping flag; the painting operator that follows
                // does not clear it.
                if ("W".equals(operator.getOperatorName()) || "W*".equals(operator.getOperatorName())) {
                    getCurrentTokenContent().setClippingPath(true);
                }
                getCurrentTokenContent().setFillPath("f".equals(operator.getOperatorName())
                        || "F".equals(operator.getOperatorName())
                        || "f*".equals(operator.getOperatorName())
                        || "B".equals(operator.getOperatorName())
                        || "B*".equals(operator.getOperatorName())
                        || "b".equals(operator.getOperatorName())
                        || "b*".equals(operator.getOperatorName()));
                // Passes the last construction operator, such as the second "l" in "m l l S".
                // TokenPath keeps only the first value it gets, so a later painting operator on
                // the same path does not move it.
                getCurrentTokenContent().setTerminalPathOperator(currentPathConstruction);
                if (getCurrentOperator() != null) {
                    getCurrentOperator().setTerminalOperator(currentPathConstruction.getOperator()); //informing the current operator
                }
            }
        }

        // Every operator is reported as handled, including the ones this extractor ignores.
        return true;
    }

    @Override
    public void appendRectangle(@NotNull Point2D p0,
                                @NotNull Point2D p1,
                                @NotNull Point2D p2,
                                @NotNull Point2D p3) {
        // Joins the four corners in order and closes them, giving one closed subpath of three line
        // segments plus the closing edge; doubles are narrowed to float for the path calls.
        moveTo((float) p0.getX(), (float) p0.getY());
        lineTo((float) p1.getX(), (float) p1.getY());
        lineTo((float) p2.getX(), (float) p2.getY());
        lineTo((float) p3.getX(), (float) p3.getY());
        closePath();
    }

    @Override
    public void clip(int windingRule) {
        // Clipping here only sets the winding rule; the clipping flag itself is set in
        // processOperator when W or W* arrives.
        if (getCurrentTokenContent() != null) {
            getCurrentTokenContent().setWindingRule(windingRule);
        }
    }

    @Override
    public void moveTo(float x,
                       float y) {
        if (getCurrentTokenContent() != null) {
            getCurrentTokenContent().moveTo(x, y);
        }
    }

    @Override
    public void lineTo(float x,
                       float y) {
        if (getCurrentTokenContent() != null) {
            getCurrentTokenContent().lineTo(x, y);
        }
    }

    @Override
    public void curveTo(float x1,
                        float y1,
                        float x2,
                        float y2,
                        float x3,
                        float y3) {
        if (getCurrentTokenContent() != null) {
            getCurrentTokenContent().curveTo(x1, y1, x2, y2, x3, y3);
        }
    }

    @Override
    @Nullable
    public Point2D getCurrentPoint() {
        // Null when there is no current path, or when its path has no segments yet.
        return getCurrentTokenContent() != null ? getCurrentTokenContent().getCurrentPoint() : null;
    }

    @Override
    public void closePath() {
        if (getCurrentTokenContent() != null) {
            getCurrentTokenContent().close();
        }
    }

    @Override
    public void endPath() {
        //unused here
    }

    @Override
    public void strokePath() {
        //unused here
    }

    @Override
    public void fillPath(int windingRule) {
        // Fill callbacks only store the winding rule; whether the path counts as filled is decided
        // from the operator name in processOperator.
        if (getCurrentTokenContent() != null) {
            getCurrentTokenContent().setWindingRule(windingRule);
        }
    }

    @Override
    public void fillAndStrokePath(int windingRule) {
        if (getCurrentTokenContent() != null) {
            getCurrentTokenContent().setWindingRule(windingRule);
        }
    }

    @Override
    public void shadingFill(@NotNull COSName shadingName) {
        //not supported
    }
}
