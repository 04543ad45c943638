package net.mimefen.system.configuration.executable.parameter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mimefen.parameter.ParameterSet;
import net.mimefen.system.Constants;
import net.mimefen.system.configuration.executable.parameter.stream.StreamEvaluator;

import org.jetbrains.annotations.Nullable;

/**
 * Base implementation of an executable parameter.
 */
public abstract class AbstractExecutableParameter implements ExecutableParameter {

    protected int jobId;

    /**
     * List of all stream evaluators for this executable.
     */
    private final List<StreamEvaluator> streamEvaluators = new ArrayList<>();

    ParameterSet parameterSet = new ParameterSet();
    @Nullable
    protected File sourceFile;
    @Nullable
    protected File targetFile;

    AbstractExecutableParameter(int jobId, ParameterSet parameterSet) {
        this.jobId = jobId;
        // A null parameter set keeps the default empty ParameterSet, so parameterSet is never null
        // after construction.
        if (parameterSet != null) {
            this.parameterSet = parameterSet;
        }
    }

    /**
     * Returns the command line arguments of the system process.
     *
     * @return command line arguments.
     */
    @Override
    public List<String> getCommandLine() {
        // Arguments are assembled in a fixed order: subclass options first, then the source file
        // path, then the target file path.
        final List<String> list = new ArrayList<>();

        final List<String> commandLineList = buildCommandLine();
        // A null result from buildCommandLine is treated as "no options", so the source and target
        // paths are still added.
        if (commandLineList != null) {
            list.addAll(commandLineList);
        }

        final String sourceFile = getSourceFile();
        // A null source or target path is skipped and adds no entry, so the list can hold fewer
        // than two file arguments.
        if (sourceFile != null) {
            list.add(sourceFile);
        }

        final String targetFile = getTargetFile();
        if (targetFile != null) {
            list.add(targetFile);
        }

        return list;
    }

    /**
     * Returns the environment map of key and values of the system process.
     *
     * @return environment map of keys and values.
     */
    @Override
    public Map<String, String> getEnvironment() {
        // A fresh map is returned on every call, so callers can change it without touching the
        // subclass map, and a null environment becomes an empty map.
        final Map<String, String> map = new HashMap<>();

        final Map<String, String> environmentMap = buildEnvironment();
        if (environmentMap != null) {
            map.putAll(environmentMap);
        }

        return map;
    }

    /**
     * Returns a multi line string with the debugging information of the executable parameters.
     */
    @Override
    public String getDebugMessage() {
        // Missing source or target files are shown as empty text instead of failing on a null
        // file.
        return "Executable parameters:" + Constants.LINE_SEPARATOR
                + "      Source file  : " + (sourceFile != null ? sourceFile.getAbsolutePath() : "") + Constants.LINE_SEPARATOR
                + "      Target file  : " + (targetFile != null ? targetFile.getAbsolutePath() : "") + Constants.LINE_SEPARATOR
                + "      Parameter set  : " + Constants.LINE_SEPARATOR
                + parameterSet.dumpParameters();
    }

    /**
     * Sets the source and target file of the executable.
     *
     * @param sourceFile source file
     * @param targetFile target file
     */
    public void setFiles(@Nullable File sourceFile, @Nullable File targetFile) {
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
    }

    /**
     * Adds the given stream evaluator.
     *
     * @param evaluator stream evaluator
     */
    @Override
    public void addStreamEvaluator(StreamEvaluator evaluator) {
        streamEvaluators.add(evaluator);
    }

    /**
     * Returns a list of all stream evaluators.
     *
     * @return list of all stream evaluators
     */
    @Override
    public List<StreamEvaluator> getStreamEvaluators() {
        // This returns the live internal list, so changes made by the caller also change this
        // parameter's evaluators.
        return streamEvaluators;
    }

    /**
     * Returns the id of the job.
     *
     * @return id of the job
     */
    @Override
    public int getJobId() {
        return jobId;
    }

    /**
     * Build the command line arguments.
     *
     * @return list of command line arguments
     */
    protected abstract List<String> buildCommandLine();

    /**
     * Builds the environment key value pairs.
     *
     * @return environment key value pairs
     */
    @Nullable
    protected abstract Map<String, String> buildEnvironment();

    /**
     * Returns the file name of the source file.
     *
     * @return file name of the source file
     */
    @Nullable
    protected abstract String getSourceFile();

    /**
     * Returns the file name of the target file.
     *
     * @return file name of the target file
     */
    @Nullable
    protected abstract String getTargetFile();

}
