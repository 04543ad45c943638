/*
 * Describes one external process run: its command line, environment and error-stream handling, how
 * the finished process becomes a Result, attached stream evaluators, and the owning job id.
 */
package net.mimefen.system.configuration.executable.parameter;

import java.util.List;
import java.util.Map;

import net.mimefen.result.Result;
import net.mimefen.system.configuration.executable.parameter.stream.StreamEvaluator;
import net.mimefen.system.configuration.executable.process.ExecutableProcess;

public interface ExecutableParameter {

    List<String> getCommandLine();

    Map<String, String> getEnvironment();

    String getDebugMessage();

    boolean redirectErrorStream();

    Result afterExecution(ExecutableProcess executableProcess);

    void addStreamEvaluator(StreamEvaluator streamEvaluator);

    List<StreamEvaluator> getStreamEvaluators();

    int getJobId();

}
