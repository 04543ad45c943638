/*
 * Describes a process run that inspects only a source file. The command line holds a single -e
 * flag and the source path comes from getSourceFile. No target or environment is given, error
 * output is merged, and afterExecution returns success whatever the process did.
 */
package net.mimefen.system.configuration.executable.parameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mimefen.parameter.ParameterSet;
import net.mimefen.result.Result;
import net.mimefen.system.configuration.executable.process.ExecutableProcess;

import org.apache.commons.lang3.SystemUtils;

public class FileInfoExecutableParameter extends AbstractExecutableParameter {

    public FileInfoExecutableParameter(int jobId,
                                       ParameterSet parameterSet) {
        super(jobId, parameterSet);
    }

    @Override
    protected List<String> buildCommandLine() {
        List<String> commandLineList = new ArrayList<>();
        commandLineList.add("-e");
        return commandLineList;
    }

    @Override
    protected Map<String, String> buildEnvironment() {
        return null;
    }

    @Override
    protected String getSourceFile() {
        if (sourceFile == null) {
            return null;
        }
        // On Windows the absolute path is wrapped in double quotes; on other systems it is
        // returned unquoted, and with no source file the result is null.
        if (SystemUtils.IS_OS_WINDOWS) {
            return "\"" + sourceFile.getAbsolutePath() + "\"";
        }
        return sourceFile.getAbsolutePath();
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
        return Result.SUCCESS;
    }
}
