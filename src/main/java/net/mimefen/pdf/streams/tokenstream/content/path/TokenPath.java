/*
 * Holds one extracted path: its geometry as a GeneralPath, the matrix in force when it began,
 * clipping and fill flags, and the operators that opened, ended and painted it. The geometry and
 * flag mutators are package-private, so the extractor in this package fills them in as operators
 * and callbacks arrive. The first and terminal operators are write-once, and the path counts as
 * finished as soon as one execution operator is added.
 */
package net.mimefen.pdf.streams.tokenstream.content.path;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.pdf.streams.tokenstream.COSOperator;
import net.mimefen.pdf.streams.tokenstream.content.AbstractTokenContent;

import org.apache.pdfbox.util.Matrix;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TokenPath extends AbstractTokenContent {

    @NotNull
    private List<COSOperator> executionOperators = new ArrayList<>();

    @Nullable
    private COSOperator firstPathOperator;
    @Nullable
    private COSOperator terminalPathOperator;
    @Nullable
    private Matrix matrix;
    @NotNull
    private GeneralPath path = new GeneralPath();
    private boolean clippingPath = false;
    private boolean fillPath = false;

    TokenPath() {
    }

    @NotNull
    public GeneralPath toGeneralPath() {
        // Returns the field itself, not a copy, so drawing through it or replacing it with setPath
        // changes this token's geometry and bounds.
        return path;
    }

    public void setPath(@NotNull GeneralPath path) {
        this.path = path;
    }

    @Nullable
    Point2D getCurrentPoint() {
        return toGeneralPath().getCurrentPoint();
    }

    void moveTo(float x, float y) {
        toGeneralPath().moveTo(x, y);
    }

    void lineTo(float x, float y) {
        toGeneralPath().lineTo(x, y);
    }

    void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        toGeneralPath().curveTo(x1, y1, x2, y2, x3, y3);
    }

    void setWindingRule(int windingRule) {
        toGeneralPath().setWindingRule(windingRule);
    }

    public void close() {
        toGeneralPath().closePath();
    }

    @Nullable
    public Matrix getMatrix() {
        return matrix;
    }

    public void setMatrix(@NotNull Matrix matrix) {
        this.matrix = matrix;
    }

    public boolean isClippingPath() {
        return clippingPath;
    }

    void setClippingPath(boolean clippingPath) {
        this.clippingPath = clippingPath;
    }

    public boolean isFillPath() {
        return fillPath;
    }

    public void setFillPath(boolean fillPath) {
        this.fillPath = fillPath;
    }

    @NotNull
    public Rectangle2D getBounds() {
        // Smallest integer rectangle enclosing the path, rounded outward to whole units.
        return path.getBounds();
    }

    void setFirstPathOperator(@NotNull COSOperator firstPathOperator) {
        // First call wins and later calls are ignored, so the value stays the operator that opened
        // the path.
        if (this.firstPathOperator != null) {
            return;
        }
        this.firstPathOperator = firstPathOperator;
    }

    @Nullable
    public COSOperator getFirstPathOperator() {
        return firstPathOperator;
    }

    void setTerminalPathOperator(@NotNull COSOperator terminalPathOperator) {
        // Same write-once rule as setFirstPathOperator: a second painting operator on the path
        // leaves the stored value unchanged.
        if (this.terminalPathOperator != null) {
            return;
        }
        this.terminalPathOperator = terminalPathOperator;
    }

    @Nullable
    public COSOperator getTerminalPathOperator() {
        return terminalPathOperator;
    }

    @NotNull
    public List<COSOperator> getExecutionOperators() {
        return executionOperators;
    }

    void addExecutionOperator(@NotNull COSOperator executionOperator) {
        executionOperators.add(executionOperator);
    }

    public boolean isConstructionTerminated() {
        // True once any painting or clipping operator has been added; an empty list means the path
        // is still being built.
        return !executionOperators.isEmpty();
    }


}
