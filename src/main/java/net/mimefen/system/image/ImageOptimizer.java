package net.mimefen.system.image;

import java.io.File;
import java.util.EnumMap;

import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.schema.operation.ImageOptimizationType;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.converter.image.ImageType;
import net.mimefen.system.configuration.executable.Executable;
import net.mimefen.system.configuration.executable.ExecutableName;
import net.mimefen.system.configuration.executable.parameter.ImageExecutableParameter;
import net.mimefen.system.configuration.executable.parameter.imagemagick.DeskewImageMagickParameter;
import net.mimefen.system.configuration.executable.parameter.imagemagick.OptimizerImageMagickParameter;
import net.mimefen.system.configuration.executable.process.ExecutableProcess;
import net.mimefen.system.configuration.executable.process.ExecutableProcessExecutor;
import net.mimefen.system.configuration.executable.process.ExecutableProcessFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Converts the input image in to a helper image for further processing.
 */
public class ImageOptimizer {

  /**
   * The ID of the current job.
   */
  private final int jobID;

  /**
   * The ImageMagick executable, or null if none is configured.
   */
  @Nullable private final Executable executable;

  /**
   * A logging utility instance.
   */
  private static final Logger LOGGER =
                  LoggerFactory.getLogger(
                          ImageOptimizer.class);

  /**
   * Instantiates a new image optimizer.
   *
   * @param jobId The ID of the current job
   * @param executableMap The available executable paths for executables.
   */
  public ImageOptimizer(int jobId,
                        @NotNull final EnumMap<ExecutableName, Executable> executableMap) {
    this.jobID = jobId;

    // A missing IMAGEMAGICK entry leaves executable null, which makes optimize and deskew return
    // without doing anything.
    executable = executableMap.get(ExecutableName.IMAGEMAGICK);
  }

  /**
   * Optimizes the given input image and writes the result to the target file.
   * Does nothing if no ImageMagick executable is configured.
   *
   * @param sourceFile                    The source file to process
   * @param targetFile                    The file to write the optimized image to
   * @param parameters                    The responible parameters to convert.
   * @param optimizationType              The type of how the file optimization is started.
   * @param targetImageType               The expected type of output image.
   * @throws ResultException              In case the file optimization failed.
   */
  public void optimize(@NotNull final File sourceFile,
                       @NotNull final File targetFile,
                       @NotNull final ParameterSet parameters,
                       @NotNull final ImageOptimizationType optimizationType,
                       final ImageType targetImageType)
          throws ResultException {

    // Without an executable the target file is not written at all, so callers must not expect it
    // to exist.
    if(executable == null) {
      return;
    }

    final OptimizerImageMagickParameter imageMagickParams =
            new OptimizerImageMagickParameter(parameters, optimizationType);
    // The target format is set on the ImageMagick parameters before they are wrapped, so the
    // wrapper sees the final format.
    imageMagickParams.setTargetFormat(targetImageType);

    final ImageExecutableParameter imageExecutableParameter =
            new ImageExecutableParameter(jobID, parameters, imageMagickParams);
    // Source and target are both given to the external process; the target is written by
    // ImageMagick, not by this class.
    imageExecutableParameter.setFiles(sourceFile, targetFile);

    try {
      //build parameters
      final ExecutableProcess executableProcess =
              ExecutableProcessFactory.getProcess(executable, imageExecutableParameter);

      Result result;
      int lastExitCode;

      // Execute the process and get the result traits
      result = ExecutableProcessExecutor.execute(executableProcess);
      // The exit code is read only for the log message; the decision to fail rests on the Result
      // alone.
      lastExitCode = executableProcess.getExitCode();

      if(result.isError()) {
        LOGGER.debug("Unable to optimize input image format. Error code: " +
                        "{} (Process exit code {})", result, lastExitCode);
        // The error Result is passed on unchanged, so callers see the process failure rather than
        // a generic error.
        throw new ResultException(result);
      }
    } catch (InterruptedException ex) {
      // An interrupt while waiting for the process becomes THREAD_IS_TERMINATING, with the cause
      // kept.
      throw new ResultException(Result.build(net.mimefen.result.Error.THREAD_IS_TERMINATING, ex));
    }
  }

  /**
   * Adds a de-skew step to the given image and writes the result to the target file
   * in the given target image type. Does nothing if no ImageMagick executable is configured.
   *
   * @param sourceFile                    The source file to process
   * @param targetFile                    The file to write the de-skewed image to.
   * @param parameters                    The responsible parameters to convert.
   * @param optimizationType              The type of how the file de-skew/optimization is started.
   * @param targetImageType               The expected type of output image.
   * @throws ResultException              In case the file de-skew failed.
   */
  public void deskew(@NotNull final File sourceFile,
                     @NotNull final File targetFile,
                     @NotNull final ParameterSet parameters,
                     @NotNull final ImageOptimizationType optimizationType,
                     final ImageType targetImageType)
          throws ResultException {

    if(executable == null) {
      return;
    }

    final DeskewImageMagickParameter imageMagickParams =
            new DeskewImageMagickParameter(parameters, optimizationType);
    // Same flow as optimize, but with the deskew parameter set instead of the optimizer set.
    imageMagickParams.setTargetFormat(targetImageType);

    final ImageExecutableParameter imageExecutableParameter =
            new ImageExecutableParameter(jobID, parameters, imageMagickParams);
    imageExecutableParameter.setFiles(sourceFile, targetFile);

    try {
      //build parameters
      final ExecutableProcess executableProcess =
              ExecutableProcessFactory.getProcess(executable, imageExecutableParameter);

      Result result;
      int lastExitCode;

      // Execute the process and get the result traits
      result = ExecutableProcessExecutor.execute(executableProcess);
      // Used only for logging, as in optimize.
      lastExitCode = executableProcess.getExitCode();

      if(result.isError()) {
        LOGGER.debug("Unable to optimize input image format. Error code: " +
                        "{} (Process exit code {})", result, lastExitCode);
        throw new ResultException(result);
      }
    } catch (InterruptedException ex) {
      // An interrupt is mapped the same way as in optimize.
      throw new ResultException(Result.build(net.mimefen.result.Error.THREAD_IS_TERMINATING, ex));
    }
  }
}
