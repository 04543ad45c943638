package net.mimefen.system.configuration.executable.parameter.imagemagick;

import java.util.List;

import net.mimefen.parameter.schema.operation.ImageOptimizationType;
import net.mimefen.server.worker.converter.image.ImageType;
import net.mimefen.system.configuration.executable.parameter.ImageExecutableParameter;
import net.mimefen.system.configuration.executable.process.ExecutableProcess;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Options of one ImageMagick run: the tool (operation mode), the options between source and
 * target and the output format. {@link ImageExecutableParameter} places them on the command line.
 */
public abstract class ImageMagickParameter {

    /**
     * This is null until setTargetFormat() is called with a type.
     */
    @Nullable
    private ImageType targetFormat;

    /**
     * @return the ImageMagick tool to run, first argument of the command line: "convert", which
     * writes a new image file from the source
     */
    @NotNull
    public String getOperationMode() {
        // Subclasses may override this to run another tool. Every subclass shown keeps "convert".
        return "convert";
    }

    /**
     * @return the options placed between source and target file
     */
    @NotNull
    public abstract List<String> build();

    /**
     * Sets the format of the written image.
     *
     * @param targetFormat image type, null to keep the format ImageMagick picks from the file name
     */
    public void setTargetFormat(@Nullable ImageType targetFormat) {
        this.targetFormat = targetFormat;
    }

    /**
     * @return ImageMagick's name of the target format (e.g. "jpeg"), empty if none is set
     */
    @NotNull
    public String getTargetFormat() {
        // Only the first format name is used. A null type gives "", which callers test to skip
        // format-specific options.
        return targetFormat == null ? "" : targetFormat.getFormatNames()[0];
    }

    /**
     * Adds the size limit of an optimization: ImageMagick lowers the JPEG quality until the file has
     * at most maxSize bytes.
     *
     * @param options          option list to add to
     * @param optimizationType size optimization, a maxSize of 0 means no limit
     */
    protected static void addSizeLimit(@NotNull List<String> options, @NotNull ImageOptimizationType optimizationType) {
        // A maxSize of 0 or below adds nothing.
        if (optimizationType.getMaxSize() > 0) {
            options.add("-define");
            // For example, a maxSize of 500000 gives "jpeg:extent=500000", with the value in
            // bytes.
            options.add("jpeg:extent=" + optimizationType.getMaxSize());
        }
    }

    /**
     * Called after ImageMagick ended with exit code 0.
     *
     * @param executableProcess  the finished process
     * @param executableParameter the parameters it ran with
     */
    public void onSuccess(@NotNull ExecutableProcess executableProcess, @NotNull ImageExecutableParameter executableParameter) {
    }
}
