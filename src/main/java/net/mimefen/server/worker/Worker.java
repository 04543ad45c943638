/*
 * Base for jobs run as a Callable: call() wraps a subclass's process() with billing start and page
 * counting, hands the Result to the ServerResult, and clears temporary files. setData has to
 * supply the ServerResult first, since the source and target files, parameters and billing entry
 * come from it; without files call() returns false. close() works with a running call() through
 * two flags: the finished flag starts true, so an idle worker closes at once, while during a run
 * close() only marks the close as allowed and call() performs it when it finishes.
 */
package net.mimefen.server.worker;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import net.mimefen.billing.BillingEntry;
import net.mimefen.parameter.ParameterSet;
import net.mimefen.result.Result;
import net.mimefen.server.ServerResult;
import net.mimefen.server.worker.file.WorkerDirectory;
import net.mimefen.server.worker.file.WorkerFileType;
import net.mimefen.server.worker.file.WorkerFiles;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.configuration.executable.Executable;
import net.mimefen.system.configuration.executable.ExecutableName;
import net.mimefen.system.configuration.executable.process.ExecutableProcess;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract base worker implementation for all worker
 */
public abstract class Worker implements Callable<Boolean>, AutoCloseable {

    /**
     * Fixed at construction; distinct from getJobID(), which reads the job id from the
     * ServerResult.
     */
    private final int jobId;

    protected ParameterSet parameterSet = new ParameterSet();

    protected List<String> command = new ArrayList<>();

    /**
     * Set by setData to a "Job n - " prefix for a billed job, or left empty.
     */
    protected String debugPrefix = "";

    /**
     * Executable process instance which is running
     */
    ExecutableProcess executableProcess = null;

    /**
     * Flag to indicate if the worker is finished
     */
    private AtomicBoolean finished = new AtomicBoolean(true);

    /**
     * Flag to indicate that this worker is allowed to be closed
     */
    private AtomicBoolean allowClose = new AtomicBoolean(false);

    private Configuration configuration;

    private WorkerDirectory workerDirectory;

    private WorkerFiles workerFiles = null;

    private BillingEntry billingEntry = null;

    private ServerResult serverResult = null;

    /**
     * Stays an empty map when the constructor receives null, so getExecutable returns null rather
     * than throwing.
     */
    @NotNull
    private EnumMap<ExecutableName, Executable> executableMap = new EnumMap<>(ExecutableName.class);

    /**
     * volatile so the thread recorded by call() is visible to any thread that checks isEnding.
     */
    private volatile Thread workerThread;

    /**
     * Constructor
     *
     * @param configuration configuration to use
     * @param executableMap map of executables
     * @param jobId         an internal ID to identify this job
     */
    public Worker(@NotNull Configuration configuration, @NotNull WorkerDirectory workerDirectory, @Nullable EnumMap<ExecutableName, Executable> executableMap, int jobId) {
        this.jobId = jobId;
        this.configuration = configuration;
        if (executableMap != null) {
            this.executableMap = executableMap;
        }
        this.workerDirectory = workerDirectory;
    }

    public int getJobId() {
        return jobId;
    }

    @Override
    public void close() {
        // Closing during a run only sets allowClose; call() calls close() again once finished is
        // true.
        if (!finished.get()) {
            this.allowClose.set(true);
            return;
        }
        this.release();
        try {
            // Exceptions from destroying the process are ignored so that directory and file
            // cleanup still run.
            if (executableProcess != null) {
                executableProcess.destroy();
            }
        } catch (Exception ignored) {
        }
        if (workerDirectory != null) {
            workerDirectory.close();
        }
        if (workerFiles != null) {
            // Both the source and the target file of the job are deleted.
            workerFiles.delete(WorkerFileType.SOURCE);
            workerFiles.delete(WorkerFileType.TARGET);
        }
    }

    abstract void release();

    protected abstract Result process();

    protected abstract int getPageCount();

    protected BillingEntry getBillingEntry() {
        return billingEntry;
    }

    @Nullable
    protected Executable getExecutable(ExecutableName executableName) {
        return executableMap.get(executableName);
    }

    @NotNull
    public EnumMap<ExecutableName, Executable> getExecutableMap() {
        return executableMap;
    }

    public void setData(ServerResult serverResult) {
        this.serverResult = serverResult;
        this.parameterSet = serverResult.getParameterSet();
        this.workerFiles = serverResult.getWorkerFiles();
        this.billingEntry = serverResult.getBillingEntry();
        this.debugPrefix = getDebugPrefix();
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    int getJobID() {
        // Returns 0 until setData has supplied a ServerResult.
        return serverResult != null ? serverResult.getJobId() : 0;
    }

    WorkerDirectory getWorkerDirectory() {
        return workerDirectory;
    }

    protected File getSourceFile() {
        return workerFiles.getFile(WorkerFileType.SOURCE);
    }

    protected File getTargetFile() {
        return workerFiles.getFile(WorkerFileType.TARGET);
    }

    @Nullable URL getSourceURL() {
        return workerFiles.getSourceURL();
    }

    boolean isEnding() {
        // True before call() has recorded its thread, and also once that thread is interrupted.
        return workerThread == null || workerThread.isInterrupted();
    }

    private void updateResult(Result result) {
        // Without a ServerResult from setData the outcome is dropped.
        if (serverResult != null && result != null) {
            serverResult.setResult(result);
        }
    }

    private void updateBilling(boolean startMode) {
        if (billingEntry == null) {
            return;
        }
        if (startMode) {
            billingEntry.start();
        } else {
            // Runs in call()'s finally block, so the page count is taken even when process()
            // failed.
            billingEntry.setPageCount(getPageCount());
        }
    }

    public boolean validateWorkerFiles() {
        return getSourceFile() != null && getTargetFile() != null;
    }

    @Override
    public Boolean call() {
        finished.set(false);
        try {
            this.workerThread = Thread.currentThread();
            // The null check comes first because validateWorkerFiles dereferences workerFiles.
            if (workerFiles != null && validateWorkerFiles()) {
                try {
                    updateBilling(true);
                    updateResult(process());
                    // Returns true whenever process() ran, whatever its Result; the outcome is
                    // passed on only through the ServerResult.
                    return true;
                } finally {
                    updateBilling(false);
                    if (workerDirectory != null) {
                        workerDirectory.removeTempFiles();
                    }
                }
            } else {
                updateResult(Result.build(net.mimefen.result.Error.INTERNAL_ERROR));
                return false;
            }
        } finally {
            // finished is set back to true before allowClose is checked, so the deferred close()
            // does its cleanup instead of deferring again.
            this.finished.set(true);
            if (this.allowClose.get()) {
                this.close();
            }
        }
    }

    private String getDebugPrefix() {
        int jobID = (this.getBillingEntry() != null) ? this.getBillingEntry().getJobID() : -1;
        // A billing job id of 42 gives "Job 42 - "; with no billing entry the id is -1 and the
        // prefix is empty.
        return jobID < 0 ? "" : "Job " + jobID + " - ";
    }
}
