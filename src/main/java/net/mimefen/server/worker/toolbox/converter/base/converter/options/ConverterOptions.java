package net.mimefen.server.worker.toolbox.converter.base.converter.options;

import java.io.File;

import net.mimefen.server.worker.toolbox.converter.svg.writer.SVGContext;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.Report;

import org.jetbrains.annotations.NotNull;

/**
 * Options of one conversion, grouped in segments (flags, modes, styles, extraction).
 *
 * @param <T_CONVERTER_OPTIONS> the concrete options type, returned by chained setters
 */
public interface ConverterOptions<T_CONVERTER_OPTIONS extends ConverterOptions<T_CONVERTER_OPTIONS>> {

    /**
     * @return the file (or directory) the conversion writes to; resources are placed beside it
     */
    @NotNull
    File getTargetFile();

    /**
     * @return the report of the conversion
     */
    @NotNull
    Report getReport();

    /**
     * @return output resolution in DPI
     */
    int getOutputResolution();

    /**
     * Whether SVG path data is written in compressed form.
     */
    boolean isCompressSVGPaths();

    boolean isCentralizeSVGGraphics();

    /**
     * @return the SVG context all vector graphics of the conversion are drawn in
     */
    @NotNull
    SVGContext getSVGContext();

    /**
     * Each segment returns these options from getConverterOptions, so chained segment calls end on
     * the concrete options type.
     */
    @NotNull
    ConverterFlags<T_CONVERTER_OPTIONS> flags();

    @NotNull
    ConverterModes<T_CONVERTER_OPTIONS> modes();

    @NotNull
    ConverterStyles<T_CONVERTER_OPTIONS> styles();

    @NotNull
    ConverterExtraction<T_CONVERTER_OPTIONS> extraction();
}
