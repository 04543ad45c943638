/*
 * Assembles the argument list for an image conversion run and turns the process exit code into a
 * Result. The operation mode comes first, then the inherited source path, then the options built
 * by the ImageMagickParameter, and last the target path with an optional format prefix. On a zero
 * exit code the same ImageMagickParameter receives the finished process and this object, so it can
 * act on the output.
 */
package net.mimefen.system.configuration.executable.parameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mimefen.parameter.ParameterSet;
import net.mimefen.result.Result;
import net.mimefen.system.configuration.executable.parameter.imagemagick.ImageMagickParameter;
import net.mimefen.system.configuration.executable.process.ExecutableProcess;

import org.apache.commons.lang3.StringUtils;

public class ImageExecutableParameter extends AbstractExecutableParameter {

  private final ImageMagickParameter imageMagickParameter;

  public ImageExecutableParameter(int jobId, ParameterSet parameterSet, ImageMagickParameter imageMagickParameter) {
    super(jobId, parameterSet);
    this.imageMagickParameter = imageMagickParameter;
  }

  @Override
  protected List<String> buildCommandLine() {
    List<String> commandLineList = new ArrayList<>();

    commandLineList.add(imageMagickParameter.getOperationMode());

    if (sourceFile != null) {
      commandLineList.add(sourceFile.getAbsolutePath());
    }

    commandLineList.addAll(imageMagickParameter.build());

    //Output file
    if (targetFile != null) {
      String targetFormat = imageMagickParameter.getTargetFormat();
      // A null or empty target format leaves the bare path, while a format of "png" with target
      // /tmp/out gives "png:/tmp/out".
      commandLineList.add((StringUtils.isEmpty(targetFormat) ? "" : targetFormat + ':')
              + targetFile.getAbsolutePath());
    }

    return commandLineList;
  }

  @Override
  protected Map<String, String> buildEnvironment() {
    return null;
  }

  @Override
  protected String getSourceFile() {
    return null;
  }

  @Override
  protected String getTargetFile() {
    return null;
  }

  @Override
  public boolean redirectErrorStream() {
    return true;
  }

  @Override
  public Result afterExecution(ExecutableProcess executableProcess) {
    // Any nonzero exit code returns the error without calling onSuccess.
    if (executableProcess.getExitCode() == 0) {
      imageMagickParameter.onSuccess(executableProcess, this);
      return Result.SUCCESS;
    } else {
      return Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_START_EXPORTER);
    }
  }
}
