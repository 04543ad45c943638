package net.mimefen.server.worker.toolbox.converter.base.converter.options;

import java.io.File;

import net.mimefen.server.worker.toolbox.converter.svg.writer.SVGContext;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.StandardResolution;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.Report;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the target file, the report and the segments; the segments are bound to these options on construction.
 *
 * @param <T_CONVERTER_OPTIONS> the concrete options type, returned by chained setters
 */
public abstract class AbstractConverterOptions<T_CONVERTER_OPTIONS extends AbstractConverterOptions<T_CONVERTER_OPTIONS>>
        implements ConverterOptions<T_CONVERTER_OPTIONS> {

    @NotNull
    private final File targetFile;
    /**
     * One report per options object, created together with it.
     */
    @NotNull
    private final Report report = new Report();
    /**
     * Not final, because resetSVGContext swaps the instance. A caller that fetched the context
     * earlier keeps the old one.
     */
    @NotNull
    private SVGContext svgContext = new SVGContext();
    @NotNull
    private final ConverterFlags<T_CONVERTER_OPTIONS> flags;
    @NotNull
    private final ConverterModes<T_CONVERTER_OPTIONS> modes;
    @NotNull
    private final ConverterStyles<T_CONVERTER_OPTIONS> styles;
    @NotNull
    private final ConverterExtraction<T_CONVERTER_OPTIONS> extraction;

    /**
     * Fixed at the HTML/SVG standard resolution. No setter changes it.
     */
    private final int outputResolution = StandardResolution.HTML_SVG.getDpi();
    /**
     * Constants: paths are always compressed, and graphics are never centralized.
     */
    private final boolean compressSVGPaths = true;
    private final boolean centralizeSVGGraphics = false;

    public AbstractConverterOptions(@NotNull File targetFile,
                                    @NotNull ConverterFlags<T_CONVERTER_OPTIONS> flags,
                                    @NotNull ConverterModes<T_CONVERTER_OPTIONS> modes,
                                    @NotNull ConverterStyles<T_CONVERTER_OPTIONS> styles,
                                    @NotNull ConverterExtraction<T_CONVERTER_OPTIONS> extraction) {
        // Every field is assigned before the segments are bound, so a segment can already reach a
        // complete set of fields through its options.
        this.targetFile = targetFile;
        this.flags = flags;
        this.modes = modes;
        this.styles = styles;
        this.extraction = extraction;
        // self() only returns this, so it is safe during construction.
        flags.setConverterOptions(self());
        // From here on, each segment's getConverterOptions returns this object, so segment calls
        // can chain back to it.
        modes.setConverterOptions(self());
        styles.setConverterOptions(self());
        extraction.setConverterOptions(self());
    }

    /**
     * @return this instance as the concrete type
     */
    @NotNull
    protected abstract T_CONVERTER_OPTIONS self();

    @Override
    @NotNull
    public File getTargetFile() {
        return targetFile;
    }

    @Override
    @NotNull
    public Report getReport() {
        return report;
    }

    @Override
    public int getOutputResolution() {
        return outputResolution;
    }

    @Override
    public boolean isCompressSVGPaths() {
        return compressSVGPaths;
    }

    @Override
    public boolean isCentralizeSVGGraphics() {
        return centralizeSVGGraphics;
    }

    @Override
    @NotNull
    public SVGContext getSVGContext() {
        return svgContext;
    }

    /**
     * Starts a new SVG context, so that the SVG images drawn from now on share definitions (clip paths, reused
     * paths) only with each other, e.g. for a page written as document of its own.
     */
    public void resetSVGContext() {
        this.svgContext = new SVGContext();
    }

    @Override
    @NotNull
    public ConverterFlags<T_CONVERTER_OPTIONS> flags() {
        return flags;
    }

    @Override
    @NotNull
    public ConverterModes<T_CONVERTER_OPTIONS> modes() {
        return modes;
    }

    @Override
    @NotNull
    public ConverterStyles<T_CONVERTER_OPTIONS> styles() {
        return styles;
    }

    @Override
    @NotNull
    public ConverterExtraction<T_CONVERTER_OPTIONS> extraction() {
        return extraction;
    }
}
