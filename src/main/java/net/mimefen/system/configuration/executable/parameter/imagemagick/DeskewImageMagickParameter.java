package net.mimefen.system.configuration.executable.parameter.imagemagick;

import java.util.ArrayList;
import java.util.List;

import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.schema.operation.ImageOptimizationType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Straightens a scanned image: ImageMagick detects the skew (threshold 40%) and rotates the image
 * back, filling the corners white. The size limit of the optimization applies to JPEG output.
 */
public class DeskewImageMagickParameter extends ImageMagickParameter {

    private static final String DESKEW_THRESHOLD = "40%";

    @NotNull
    private final ImageOptimizationType optimizationType;

    /**
     * @param parameterSet     parameters of the job (the options depend on the optimization only)
     * @param optimizationType how the image is optimized
     */
    public DeskewImageMagickParameter(@Nullable ParameterSet parameterSet, @NotNull ImageOptimizationType optimizationType) {
        // parameterSet is never read and may be null.
        this.optimizationType = optimizationType;
    }

    @NotNull
    @Override
    public List<String> build() {
        List<String> options = new ArrayList<>();
        options.add("-background");
        options.add("white");
        options.add("-deskew");
        options.add(DESKEW_THRESHOLD);
        // +repage drops the page offset left by the rotation, so the written image has no virtual
        // canvas offset.
        options.add("+repage");
        // The size limit comes last and only adds an option when maxSize is positive.
        addSizeLimit(options, optimizationType);
        return options;
    }
}
