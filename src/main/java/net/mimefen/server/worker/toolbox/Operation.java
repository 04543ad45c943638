package net.mimefen.server.worker.toolbox;

import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

/**
 * A single unit of work applied to one PDF document within a worker job.
 */
public interface Operation {

    /**
     * Process an operation to a (same) PDF document
     * @return a result (success or error)
     */
    Result process() throws ResultException;

    /**
     * Write a message to the console
     * @param isStart if true the job is about to start
     * @param jobId the worker's job id
     */
    void consoleMessage(boolean isStart, int jobId);

}
