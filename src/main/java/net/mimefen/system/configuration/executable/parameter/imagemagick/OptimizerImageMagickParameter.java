package net.mimefen.system.configuration.executable.parameter.imagemagick;

import java.util.ArrayList;
import java.util.List;

import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.schema.operation.ImageOptimizationType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Prepares an image for further processing: transparency becomes white, metadata is removed and,
 * for JPEG output, the quality is lowered until the size limit of the optimization is kept.
 */
public class OptimizerImageMagickParameter extends ImageMagickParameter {

    @NotNull
    private final ImageOptimizationType optimizationType;

    /**
     * @param parameterSet     parameters of the job (the options depend on the optimization only)
     * @param optimizationType how the image is optimized
     */
    public OptimizerImageMagickParameter(@Nullable ParameterSet parameterSet, @NotNull ImageOptimizationType optimizationType) {
        // parameterSet is never read and may be null.
        this.optimizationType = optimizationType;
    }

    @NotNull
    @Override
    public List<String> build() {
        List<String> options = new ArrayList<>();
        options.add("-background");
        options.add("white");
        // -flatten merges all frames onto the white background, so multi-frame input always yields
        // a single image.
        options.add("-flatten");
        // -strip removes profiles and comments from the output.
        options.add("-strip");
        addSizeLimit(options, optimizationType);
        return options;
    }
}
