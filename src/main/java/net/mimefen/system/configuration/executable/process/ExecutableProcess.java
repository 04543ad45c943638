package net.mimefen.system.configuration.executable.process;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import net.mimefen.result.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This interface abstract a Java executable process.
 *
 */
public interface ExecutableProcess extends Callable<Result> {
  /**
   * Destroys the process.
   */
  void destroy();

  /**
   * Gets the stream which is streamed to the console.
   *
   * @return The stream which is streamed to the console.
   */
  @NotNull
  String getStandardStream();

  /**
   * Gets all output of the standard stream which matches the given pattern.
   *
   * @param pattern The pattern to match standard stream output, or null to accept all stream entries no matter
   *                which content.
   * @return The content of the standard stream which match the given pattern.
   */
  @NotNull
  List<String> getStandardStream(@Nullable Pattern pattern);

  /**
   * Gets the stream which is streamed to the error console.
   *
   * @return The stream which is streamed to the error console.
   */
  @NotNull
  String getErrorStream();

  /**
   * Gets the exit code of the process.
   *
   * @return the exit code of the process.
   */
  int getExitCode();
}
