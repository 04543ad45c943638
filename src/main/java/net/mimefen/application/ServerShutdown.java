package net.mimefen.application;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stops all application servers in two phases: first a regular shutdown, then an abort of whatever
 * is still running. call() returns the number of workers still active at the end, and 0 means
 * everything stopped.
 */
public class ServerShutdown implements Callable<Integer> {

    private static final Logger LOGGER = LoggerFactory.getLogger(ServerShutdown.class);

    // Stopping each server loop counter
    private static final int MAX_LOOPS = 30;

    // Stopping wait 1000ms
    private static final int INTERRUPT_WAIT_INTERVAL = 1000;

    /**
     * The list may contain null entries and entries without a server (disabled, not licensed);
     * they are skipped. Servers already added to finishedServer are not polled again, and this
     * holds across both phases.
     */
    private List<ApplicationServer> applicationServer;
    private List<ApplicationServer> finishedServer = new ArrayList<>();

    ServerShutdown(List<ApplicationServer> applicationServer) {
        this.applicationServer = applicationServer;
    }

    /**
     * Parallel shutdown or abort all running workers.
     * 
     * @param mode defining the stopping procedure for all workers.
     * @return 0 = all worker shut down; >0 to do still some remaining workers. The remaining workers in next stopping mode will be aborted.
     */
    private int waitForServers(Mode mode) {
        int messageCount = 0;
        int countServer;
        int loops = 0;
        // Shutdown or abort is triggered only on the first pass. Later passes only poll the worker
        // count, sleeping 1000 ms between them, until it reaches zero or MAX_LOOPS passes have
        // run. That is about 29 seconds at most per phase.
        do {
            loops++;
            countServer = 0;
            for (ApplicationServer applicationServer : applicationServer) {
                if (applicationServer != null && applicationServer.getServer() != null && !finishedServer.contains(applicationServer)) {
                    // Issue shutdown/abort procedure on first call of any still running (active) workers
                    if (loops <= 1) {
                        switch (mode) {
                            case STOP:
                                LOGGER.info("Stopping web service '{}'", applicationServer.getServer().getServerType().getName());
                                applicationServer.getServer().shutdown();
                                break;
                            case ABORT:
                                LOGGER.info("Aborting web service '{}'", applicationServer.getServer().getServerType().getName());
                                applicationServer.getServer().abortAllWorkers();
                                break;
                        }
                    }

                    int count = applicationServer.getServer().getNumberOfActiveWorkers();
                    if (count == 0) {
                        finishedServer.add(applicationServer);
                        if (loops <= 1) {
                            LOGGER.info("Web service '{}' stopped", applicationServer.getServer().getServerType().getName());
                        }
                    } else {
                        // messageCount counts non-idle servers over all passes, so the "waiting"
                        // line is logged about once every six such hits, not once per pass.
                        if (messageCount >= 5) {
                            LOGGER.info("Waiting for '{}' remaining '{}' instance(s)", count, applicationServer.getServer().getServerType().getName());
                            messageCount = 0;
                        }
                        messageCount++;
                    }
                    countServer += count;
                }
            }
            // No sleep happens after the first pass, so a server that stops at once is not
            // delayed.
            if (loops > 1 && countServer > 0) {
                // Stop shutdown procedure by user interrupt
                try {
                    TimeUnit.MILLISECONDS.sleep(INTERRUPT_WAIT_INTERVAL);
                } catch (InterruptedException ignored) {
                    // An interrupt ends the current phase early and returns the count from this
                    // pass. Because the interrupt flag is swallowed here, call() still goes on to
                    // the abort phase.
                    return countServer;
                }
            }
        } while (countServer > 0 && loops < MAX_LOOPS);
        return countServer;
    }

    @Override
    public Integer call() {
        // The abort phase only runs when workers survived the regular shutdown. It touches only
        // those servers, because finishedServer keeps the stopped ones.
        int count = waitForServers(Mode.STOP);
        if (count > 0) {
            count = waitForServers(Mode.ABORT);
        }
        return count;
    }

    enum Mode {
        STOP, ABORT
    }

}
