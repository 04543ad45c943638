package net.mimefen.system.configuration.executable.process;

import net.mimefen.system.configuration.executable.Executable;
import net.mimefen.system.configuration.executable.parameter.ChromiumExecutableParameter;
import net.mimefen.system.configuration.executable.parameter.ExecutableParameter;

import org.jetbrains.annotations.NotNull;

/**
 * This class creates new external process object.
 *
 */
public final class ExecutableProcessFactory {
  private ExecutableProcessFactory() {
  }

  /**
   * Returns a new {@link ExecutableProcess} object for the given {@link Executable} and
   * internal {@link ExecutableParameter}.
   *
   * @param executable          The executable on which the command line should get executed.
   * @param executableParameter The executable parameter which contains the command line to run.
   * @return The new created {@link ExecutableProcess} object.
   */
  @NotNull
  public static ExecutableProcess getProcess(@NotNull Executable executable,
                                             @NotNull ExecutableParameter executableParameter) {
    // Checks for chromium exec parameter, if yes create a special variant of process worker
    if (executableParameter instanceof ChromiumExecutableParameter) {
      // Chromium parameters are converted with a Chromium page and no external process is started.
      // Every other parameter type starts a real process.
      return new ChromiumExecutableProcess(executable, (ChromiumExecutableParameter) executableParameter);
    }

    // Otherwise return generic variant of process worker
    return new GenericExecutableProcess(executable, executableParameter);
  }
}
