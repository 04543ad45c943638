package net.mimefen.system.configuration.executable.process;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.mimefen.result.Result;
import net.mimefen.system.Constants;
import net.mimefen.system.configuration.executable.Executable;
import net.mimefen.system.configuration.executable.parameter.ExecutableParameter;
import net.mimefen.system.configuration.executable.parameter.stream.StreamEvaluator;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class handles the run of an external process.
 *
 */
class GenericExecutableProcess implements ExecutableProcess {
  /**
   * Used classes logger.
   */
  private static final Logger LOGGER = LoggerFactory.getLogger(GenericExecutableProcess.class);
  /**
   * The stream which is streamed to the error console.
   */
  @NotNull
  private final StringBuilder errorStream = new StringBuilder();
  /**
   * The streamed process.
   */
  @Nullable
  private Process process = null;
  /**
   * The stream which is streamed to the console.
   */
  @NotNull
  private final List<String> stdStream = new ArrayList<>();
  /**
   * The exit code of the process.
   */
  private int exitCode = 0;
  /**
   * The executable.
   */
  @NotNull
  private final Executable executable;
  /**
   * The external executable parameter.
   */
  @NotNull
  private final ExecutableParameter executableParameter;

  /**
   * Creates a new instance.
   *
   * @param executable          The executable object with all settings.
   * @param executableParameter The executable parameter to run.
   */
  GenericExecutableProcess(@NotNull Executable executable, @NotNull ExecutableParameter executableParameter) {
    this.executable = executable;
    this.executableParameter = executableParameter;
  }

  /**
   * Writes the entire environment into an string, which was used with the external process.
   *
   * @param environmentMap The environment map to dump.
   * @return The environment as readable string.
   */
  private String dumpEnvironmentMap(Map<String, String> environmentMap) {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("Executable process environment:").append(Constants.LINE_SEPARATOR);
    for (Map.Entry<String, String> entry : environmentMap.entrySet()) {
      stringBuilder.append(entry.getKey()).append("=").append(entry.getValue()).append(Constants.LINE_SEPARATOR);
    }
    return stringBuilder.toString();
  }

  /**
   * Writes the entire command line into an string, which was used with the external process.
   *
   * @param commandLineList The command line entries to dump.
   * @return The command line as readable string.
   */
  private String dumpCommandLineList(List<String> commandLineList) {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("Executable command line parameters:").append(Constants.LINE_SEPARATOR);
    for (String commandLineEntry : commandLineList) {
      stringBuilder.append("      ").append(commandLineEntry).append(Constants.LINE_SEPARATOR);
    }
    return stringBuilder.toString();
  }

  /**
   * Reads the available error stream of the process and stores it in an internal buffer.
   *
   * @param executableParameter The executable parameter to run.
   * @param executableFile      The executable file.
   */
  private void getErrorStreamContent(ExecutableParameter executableParameter, File executableFile) {
    if (process == null) {
      return;
    }
    try (InputStream err = process.getErrorStream()) {
      ByteArrayOutputStream errBuf = new ByteArrayOutputStream();
      int errByte;
      while ((errByte = err.read()) != -1) {
        errBuf.write(errByte);
      }
      if (errBuf.size() > 0) {
        // The stream is read until it ends and decoded with the platform charset.
        errorStream.append(new String(errBuf.toByteArray()));
      } else {
        // An empty read or an IOException clears the buffer, so any earlier error text is
        // discarded.
        errorStream.setLength(0);
      }
    } catch (IOException ex) {
      errorStream.setLength(0);
    } finally {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("{}Error stream output of '{}':" + Constants.LINE_SEPARATOR + "{}", getDebugPrefix
                (executableParameter), executableFile.getAbsolutePath(), errorStream);
      }
    }

  }

  /**
   * Fetches the result of the executed process by running the after execution hook and the stream evaluators of the
   * executable parameter.
   *
   * @return The results of the execution.
   */
  private Result fetchExecutionResult() {
    List<StreamEvaluator> streamEvaluatorList;
    // Start after execution hook
    Result result = executableParameter.afterExecution(this);
    // A failed after-execution hook returns at once, and no stream evaluator runs.
    if (!result.isSuccess()) {
      return result;
    }
    // Start stream evaluation
    streamEvaluatorList = executableParameter.getStreamEvaluators();
    for (StreamEvaluator evaluator : streamEvaluatorList) {
      // A stream type not covered by these cases leaves the result of the previous step unchanged.
      switch (evaluator.getEvaluatedStream()) {
        case STANDARD:
          result = evaluator.evaluate(getStandardStream());
          break;
        case ERROR:
          result = evaluator.evaluate(getErrorStream());
          break;
      }
      // The first failing evaluator stops the loop, so evaluators placed later in the list are not
      // checked.
      if (!result.isSuccess()) {
        break;
      }
    }
    return result;
  }

  @NotNull
  @Override
  public Result call() throws Exception {
    // Debug available information to the executed command
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("{}{}", getDebugPrefix(executableParameter), executableParameter.getDebugMessage());
    }

    // Get the complete command line and execute it
    List<String> commandLineList;
    commandLineList = executableParameter.getCommandLine();
    if (commandLineList == null) {
      // A missing command line is thrown as an IOException rather than returned as a Result.
      throw new IOException("No command line defined");
    }
    // Inject the executable file name, convert it to an absolute path
    commandLineList.add(0, executable.getFile().getAbsolutePath());
    // Dump the entire command line
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("{}{}", getDebugPrefix(executableParameter), dumpCommandLineList(commandLineList));
    }
    // Execute the command line
    ProcessBuilder builder = new ProcessBuilder(commandLineList);
    builder.directory(executable.getPath());
    // Change environment to proceed the command line
    Map<String, String> executableEnvMap = executableParameter.getEnvironment();
    if (executableEnvMap != null) {
      Map<String, String> env = builder.environment();
      // Add the new entries to generated environment
      for (Map.Entry<String, String> entry : executableEnvMap.entrySet()) {
        // Entries are added on top of the inherited environment and override variables that have
        // the same name.
        env.put(entry.getKey(), entry.getValue());
      }
      // Dump the environment
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("{}{}", getDebugPrefix(executableParameter), dumpEnvironmentMap(env));
      }
    }
    // In case that the error stream should not get redirected to stdStream we have to
    // consume the error stream by our own.
    builder.redirectErrorStream(executableParameter.redirectErrorStream());

    // Start the process and read the results
    process = builder.start();
    Thread errorReader = null;
    if (!executableParameter.redirectErrorStream()) {
      errorReader = new Thread(() -> getErrorStreamContent(executableParameter, executable.getFile()));
      errorReader.start();
    }
    // Notice that there is no time out support for the execution process
    try (InputStream is = process.getInputStream(); InputStreamReader isr = new InputStreamReader(is);
         BufferedReader br = new BufferedReader(isr)) {
      StringBuilder debugMsg = new StringBuilder();
      if (LOGGER.isDebugEnabled()) {
        debugMsg.append("Standard stream output of '").append(executable.getFile().getAbsolutePath()).append("':")
                .append(Constants.LINE_SEPARATOR);
      }
      String line;
      // Standard output is read to the end before waitFor(), which keeps its pipe from filling up
      // and stalling the process.
      while ((line = br.readLine()) != null) {
        stdStream.add(line);
        if (LOGGER.isDebugEnabled()) {
          debugMsg.append(line).append(Constants.LINE_SEPARATOR);
        }
      }
      if (LOGGER.isDebugEnabled() && debugMsg.length() > 0) {
        LOGGER.debug("{}{}", getDebugPrefix(executableParameter), debugMsg.toString());
      }
      // Wait for the process to exit
      int exitCode = process.waitFor();
      // If the error stream is not redirected to the standard output stream, we have to consume it
      if (errorReader != null) {
        // Wait until the error stream has been read
        errorReader.join();
      }
      // The exit code is set before fetchExecutionResult(), so the after-execution hook can read
      // it through getExitCode().
      this.exitCode = exitCode;

      // Fetches the final result information
      Result result = fetchExecutionResult();
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("{}Executable results:" + Constants.LINE_SEPARATOR
                +
                "      Exit code: {}" + Constants.LINE_SEPARATOR
                +
                "      Error: {}" + Constants.LINE_SEPARATOR, getDebugPrefix(executableParameter), this.exitCode, result
                .getError());
      }
      return result;
    }
  }

  @NotNull
  @Override
  public String getStandardStream() {
    // Lines are joined with no separator, because readLine() removed the line breaks. For example,
    // "a" and "b" become "ab", so patterns cannot match line boundaries.
    return StringUtils.join(stdStream, "");
  }

  @NotNull
  @Override
  public List<String> getStandardStream(@Nullable Pattern pattern) {
    if (pattern == null) {
      return new ArrayList<>(stdStream);
    } else {
      // asPredicate() uses find(), so a line passes the filter if any part of it matches.
      return stdStream.stream().filter(pattern.asPredicate()).collect(Collectors.toList());
    }
  }

  @NotNull
  @Override
  public String getErrorStream() {
    return errorStream.toString();
  }

  @Override
  public int getExitCode() {
    return this.exitCode;
  }

  @Override
  public void destroy() {
    try {
      if (this.process != null) {
        this.process.destroy();
      }
    } catch(Exception e) {
      // Failures while destroying the process are ignored
    }
  }

  private String getDebugPrefix(ExecutableParameter executableParameter) {
    // A negative job ID means no job. The prefix is then empty, and otherwise it has the form "Job
    // 5 - ".
    return executableParameter.getJobId() < 0 ? "" : "Job " + executableParameter.getJobId() + " - ";
  }
}
