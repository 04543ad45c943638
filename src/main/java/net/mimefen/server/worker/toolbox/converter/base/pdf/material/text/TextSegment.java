/*
 * Holds one run of text started by Text.newSegment: a start matrix, the font paint and text state
 * it began with, and an ordered stream of glyphs, spacing and position adjustments. Text keeps
 * appending to the last segment until a new one is forced. Each new segment begins with a
 * CharSpacing element, and later spacing changes are inserted where they occur.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.material.text;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.converter.state.TextStateParameters;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.PDFFontPaint;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarMatrix;

import org.jetbrains.annotations.NotNull;

/**
 * Text commands
 */
public class TextSegment implements Iterable<TextElement> {
    /**
     * Text state parameters
     */
    @NotNull
    private final TextStateParameters textStateParameters;

    /**
     * List of glyphs and transformations
     */
    @NotNull
    private final List<TextElement> elements = new ArrayList<>();

    /**
     * Segment font
     */
    @NotNull
    private final PDFFontPaint segmentFont;

    /**
     * Segment matrix
     */
    @NotNull
    private PlanarMatrix segmentMatrix;

    public TextSegment(@NotNull PlanarMatrix segmentMatrix,
                       @NotNull PDFFontPaint segmentFont,
                       @NotNull TextStateParameters textStateParameters) {
        this.segmentFont = segmentFont;
        this.segmentMatrix = segmentMatrix;
        this.textStateParameters = textStateParameters;
    }

    @NotNull
    public TextSegment append(@NotNull TextElement... elements) {
        // Appends all given elements at the end in argument order, with no empty or duplicate
        // check, so repeated elements stay.
        this.elements.addAll(Arrays.asList(elements));
        return this;
    }

    @NotNull
    public List<TextElement> getElements() {
        // Returns the live list, so changes made through it alter this segment.
        return elements;
    }

    @Override
    @NotNull
    public Iterator<TextElement> iterator() {
        return elements.iterator();
    }

    @NotNull
    public PDFFontPaint getSegmentFont() {
        return segmentFont;
    }

    @NotNull
    public TextStateParameters getTextStateParameters() {
        return textStateParameters;
    }

    @NotNull
    public PlanarMatrix getSegmentMatrix() {
        return segmentMatrix;
    }

    /**
     * The matrix is the only field that can be replaced after construction.
     */
    public void setSegmentMatrix(@NotNull PlanarMatrix segmentMatrix) {
        this.segmentMatrix = segmentMatrix;
    }
}
