package net.mimefen.server;

import java.util.concurrent.atomic.AtomicInteger;

import net.mimefen.application.ServerType;
import net.mimefen.billing.BillingEntry;
import net.mimefen.parameter.ParameterSet;
import net.mimefen.result.Result;
import net.mimefen.server.worker.file.WorkerFiles;
import net.mimefen.system.configuration.directories.DirectoryEntry;

import org.jetbrains.annotations.NotNull;

/**
 * State and outcome of one web service job: job id, parameters, working files, billing entry, result and
 * the data of the target file.
 */
public class ServerResult {

    /**
     * Job ids are unique over all web services while the server runs, so the numbered working files of
     * concurrent jobs never collide.
     */
    private static final AtomicInteger JOB_COUNTER = new AtomicInteger(0);

    /**
     * Field initialisers run before the constructor body, so the billing entry created below
     * already gets this job's id.
     */
    private final int jobId = JOB_COUNTER.incrementAndGet();
    private final ServerType serverType;
    private final ParameterSet parameterSet;
    private final WorkerFiles workerFiles;
    private final BillingEntry billingEntry;
    /**
     * Starts as success; a failed job replaces it through setResult.
     */
    @NotNull
    private Result result = Result.SUCCESS;
    /**
     * Empty, never null, until setData stores the target file content.
     */
    @NotNull
    private byte[] data = new byte[0];

    /**
     * @param serverType      web service of the job
     * @param serverDirectory working folder of the web service
     * @param parameterSet    parameters of the job
     */
    public ServerResult(ServerType serverType, DirectoryEntry serverDirectory, ParameterSet parameterSet) {
        this.serverType = serverType;
        this.parameterSet = parameterSet;
        // The working files are rooted at the server directory's file.
        this.workerFiles = new WorkerFiles(serverDirectory.getFile());
        this.billingEntry = new BillingEntry(serverType, jobId);
        // The job's options are recorded in the billing entry when the job is created.
        this.billingEntry.setWebserviceOptions(parameterSet);
    }

    public int getJobId() {
        return jobId;
    }

    public ServerType getServerType() {
        return serverType;
    }

    public ParameterSet getParameterSet() {
        return parameterSet;
    }

    public WorkerFiles getWorkerFiles() {
        return workerFiles;
    }

    public BillingEntry getBillingEntry() {
        return billingEntry;
    }

    @NotNull
    public Result getResult() {
        return result;
    }

    public void setResult(@NotNull Result result) {
        this.result = result;
    }

    /**
     * @return content of the target file
     */
    @NotNull
    public byte[] getData() {
        // Returns the stored array itself, so changes by the caller show up in this result.
        return data;
    }

    public void setData(@NotNull byte[] data) {
        this.data = data;
    }

    /**
     * Closes the billing entry with the result of the job; the target file size is read now.
     */
    public void updateBilling() {
        // Call this after the final setResult, since stop receives the result current at this
        // moment.
        billingEntry.stop(result);
    }
}
