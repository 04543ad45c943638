package net.mimefen.system.configuration.executable.parameter.imagemagick;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.parameter.ParameterSet;
import net.mimefen.server.worker.converter.image.ImageMetadataEntry;
import net.mimefen.server.worker.converter.image.ImageType;
import net.mimefen.server.worker.converter.image.ResolutionUnit;
import net.mimefen.system.configuration.executable.parameter.ImageExecutableParameter;
import net.mimefen.system.configuration.executable.process.ExecutableProcess;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Converts an image that ImageIO cannot read into another format (e.g. JPEG). Transparent areas
 * become white; the frames of a multi-image file are either flattened into one image or written
 * as numbered files ("target-0", "target-1", ...).
 */
public class ConvertImageMagickParameter extends ImageMagickParameter {

    @NotNull
    private final ImageType sourceType;
    @Nullable
    private final ImageMetadataEntry metadataEntry;
    /**
     * JPEG quality of the job's converter parameters, used for JPEG output
     */
    private final int jpegQuality;

    private boolean useFlatten = true;
    /**
     * This stays 0 until onSuccess() has run.
     */
    private int numberOfImages = 0;

    /**
     * @param sourceType    type of the source image
     * @param metadataEntry metadata read from the source (resolution), may be null
     * @param parameterSet  parameters of the job (JPEG quality)
     */
    public ConvertImageMagickParameter(@NotNull ImageType sourceType, @Nullable ImageMetadataEntry metadataEntry,
                                       @NotNull ParameterSet parameterSet) {
        this.sourceType = sourceType;
        this.metadataEntry = metadataEntry;
        this.jpegQuality = parameterSet.getConverter().getJpegQuality();
    }

    /**
     * @param useFlatten false to write every frame as a file of its own
     */
    public void setUseFlatten(boolean useFlatten) {
        this.useFlatten = useFlatten;
    }

    /**
     * @return number of images written by the last successful run
     */
    public int getNumberOfImages() {
        return numberOfImages;
    }

    @NotNull
    @Override
    public List<String> build() {
        List<String> options = new ArrayList<>();
        // Density options are written only when both resolutions are positive and the unit is not
        // NONE. In every other case no -units or -density option is added.
        if (metadataEntry != null && metadataEntry.getXResolution() > 0 && metadataEntry.getYResolution() > 0
                && !ResolutionUnit.NONE.equals(metadataEntry.getResolutionUnit())) {
            options.add("-units");
            // Every unit other than CENTIMETER is written as pixels per inch, because NONE is
            // already excluded above.
            options.add(ResolutionUnit.CENTIMETER.equals(metadataEntry.getResolutionUnit()) ? "PixelsPerCentimeter" : "PixelsPerInch");
            options.add("-density");
            // The X resolution comes first and the Y resolution second, joined by an "x".
            options.add(metadataEntry.getXResolution() + "x" + metadataEntry.getYResolution());
        }
        options.add("-background");
        options.add("white");
        // A source type without animation support is always flattened, so setUseFlatten(false)
        // only changes the output for types that can animate.
        if (useFlatten || !sourceType.isSupportsAnimation()) {
            options.add("-flatten");
        } else {
            // full frames of an animation, each on white
            options.add("-coalesce");
            options.add("-alpha");
            options.add("remove");
        }
        // a quality outside 1..99 keeps ImageMagick's default
        if (ImageType.JPEG.getFormatNames()[0].equals(getTargetFormat()) && jpegQuality > 0 && jpegQuality < 100) {
            options.add("-quality");
            options.add(String.valueOf(jpegQuality));
        }
        return options;
    }

    /**
     * Counts the written images: the target file itself, or the numbered files beside it.
     */
    @Override
    public void onSuccess(@NotNull ExecutableProcess executableProcess, @NotNull ImageExecutableParameter executableParameter) {
        List<String> commandLine = executableParameter.getCommandLine();
        // The target path is the last entry of the command line, so the command line must not be
        // empty here.
        String target = commandLine.get(commandLine.size() - 1);
        String targetFormat = getTargetFormat();
        // ImageMagick accepts a "format:path" prefix, and it is removed before the file check. For
        // example, "jpeg:/tmp/out" becomes "/tmp/out".
        if (!targetFormat.isEmpty() && target.startsWith(targetFormat + ':')) {
            target = target.substring(targetFormat.length() + 1);
        }
        // If the target file exists, it counts as exactly one image, even when numbered files also
        // lie beside it.
        if (new File(target).exists()) {
            numberOfImages = 1;
            return;
        }
        int count = 0;
        // Counting starts at "-0" and stops at the first missing number, so a gap ends the count.
        // If not even "-0" exists, the result is 0.
        while (new File(target + "-" + count).exists()) {
            count++;
        }
        numberOfImages = count;
    }
}
