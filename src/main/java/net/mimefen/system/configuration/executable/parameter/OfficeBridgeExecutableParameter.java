/*
 * Builds the argument list for an office document conversion run and maps its exit code to a
 * Result. The format name comes from the constructor. The signal file is optional and must be set
 * through setSignalFile before the command line is built, or it does not appear. Arguments are
 * emitted as flag and value pairs in this order: format, a fixed maximum runtime, signal file,
 * source and target.
 */
package net.mimefen.system.configuration.executable.parameter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mimefen.parameter.ParameterSet;
import net.mimefen.result.Result;
import net.mimefen.system.configuration.executable.process.ExecutableProcess;

public class OfficeBridgeExecutableParameter extends AbstractExecutableParameter {

  private static final int ERR_OFFICE_NONE = 0;
  private static final int ERR_OFFICE_OLE_EXCEPTION = -1;
  private static final int ERR_OFFICE_PARAMETER_ERROR = -2;
  private static final int ERR_OFFICE_PARAMETER_WRONG_FILE_FORMAT = -3;
  private static final int ERR_OFFICE_UNABLE_TO_INITIALIZE_OLE_SERVER = -4;

  private File signalFile = null;
  /**
   * Must be non-null, since buildCommandLine calls isEmpty on it. An empty name omits the -format
   * pair.
   */
  private String formatName;

  public OfficeBridgeExecutableParameter(int jobId, ParameterSet parameterSet, String formatName) {
    super(jobId, parameterSet);
    this.formatName = formatName;
  }

  public void setSignalFile(File signalFile) {
    this.signalFile = signalFile;
  }

  @Override
  protected List<String> buildCommandLine() {
    List<String> commandLineList = new ArrayList<>();

    if (!formatName.isEmpty()) {
      commandLineList.add("-format");
      commandLineList.add(formatName);
    }

    commandLineList.add("-maxruntime");
    // Always passed as 180, and no setter or parameter changes it.
    final int maxRuntime = 180;
    commandLineList.add(String.valueOf(maxRuntime));

    if (signalFile != null) {
      commandLineList.add("-signalfile");
      // The path is wrapped in literal double quote characters, so the argument value itself
      // contains them, for example "C:\in.docx" with its quotes. Source and target below are built
      // the same way.
      commandLineList.add("\"" + signalFile.getAbsolutePath() + "\"");
    }

    if (sourceFile != null) {
      commandLineList.add("-source");
      commandLineList.add("\"" + sourceFile.getAbsolutePath() + "\"");
    }
    if (targetFile != null) {
      commandLineList.add("-target");
      commandLineList.add("\"" + targetFile.getAbsolutePath() + "\"");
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
    int exitCode = executableProcess.getExitCode();

    switch (exitCode) {
      case ERR_OFFICE_NONE:
        return Result.SUCCESS;
      case ERR_OFFICE_PARAMETER_ERROR:
        return Result.build(net.mimefen.result.Error.CONVERTER_OFFICE_PARAMETER_ERROR, exitCode);
      case ERR_OFFICE_PARAMETER_WRONG_FILE_FORMAT:
        return Result.build(net.mimefen.result.Error.CONVERTER_OFFICE_PARAMETER_WRONG_FILE_FORMAT, exitCode);
      case ERR_OFFICE_UNABLE_TO_INITIALIZE_OLE_SERVER:
        return Result.build(net.mimefen.result.Error.CONVERTER_OFFICE_UNABLE_TO_INITIALIZE_OLE_SERVER, exitCode);
      // Both -1 and any exit code not listed above map to the OLE exception error, with the raw
      // code kept in the Result.
      case ERR_OFFICE_OLE_EXCEPTION:
      default:
        return Result.build(net.mimefen.result.Error.CONVERTER_OFFICE_OLE_EXCEPTION, exitCode);
    }
  }
}
