/*
 * Holds the settings for converting into SVG output: a target file, four SVG-specific option
 * segments created in the constructor, and an optional fixed size. The segment accessors narrow
 * the base class results to the SVG types so callers reach SVG setters without casting, and those
 * setters return an SVGOptions so option calls can chain.
 */
package net.mimefen.server.worker.toolbox.converter.svg.options;

import java.io.File;

import net.mimefen.server.worker.toolbox.converter.base.converter.options.AbstractConverterOptions;
import net.mimefen.server.worker.toolbox.converter.svg.options.segments.SVGConverterExtraction;
import net.mimefen.server.worker.toolbox.converter.svg.options.segments.SVGConverterFlags;
import net.mimefen.server.worker.toolbox.converter.svg.options.segments.SVGConverterModes;
import net.mimefen.server.worker.toolbox.converter.svg.options.segments.SVGConverterStyles;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarRectangle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SVGOptions extends AbstractConverterOptions<SVGOptions> {

    /**
     * Stays null until set; passing null to the setter clears it again.
     */
    @Nullable
    private PlanarRectangle fixedDimensions;

    public SVGOptions(@NotNull File targetFile) {
        super(targetFile, new SVGConverterFlags(), new SVGConverterModes(), new SVGConverterStyles(), new SVGConverterExtraction());
    }

    @NotNull
    public SVGOptions setFixedDimensions(@Nullable final PlanarRectangle fixedDimensions) {
        this.fixedDimensions = fixedDimensions;
        return this;
    }

    @Nullable
    public PlanarRectangle getFixedDimensions() {
        return fixedDimensions;
    }

    /**
     * The cast holds only while the superclass returns the segment built in the constructor; the
     * same applies to the three accessors below.
     */
    @Override
    @NotNull
    public SVGConverterFlags flags() {
        return (SVGConverterFlags) super.flags();
    }

    @Override
    @NotNull
    public SVGConverterModes modes() {
        return (SVGConverterModes) super.modes();
    }

    @Override
    @NotNull
    public SVGConverterStyles styles() {
        return (SVGConverterStyles) super.styles();
    }

    @Override
    @NotNull
    public SVGConverterExtraction extraction() {
        return (SVGConverterExtraction) super.extraction();
    }

    @Override
    @NotNull
    protected SVGOptions self() {
        return this;
    }

}
