package net.mimefen.server;

import de.schlichtherle.truezip.file.TArchiveDetector;
import de.schlichtherle.truezip.file.TConfig;
import de.schlichtherle.truezip.file.TFile;
import de.schlichtherle.truezip.file.TVFS;
import de.schlichtherle.truezip.fs.archive.zip.ZipDriver;
import de.schlichtherle.truezip.socket.sl.IOPoolLocator;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;

import net.mimefen.application.ApplicationControl;
import net.mimefen.application.ServerType;
import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.schema.operation.AttachmentModeType;
import net.mimefen.parameter.schema.operation.ConverterType;
import net.mimefen.parameter.schema.operation.FileDataFormatType;
import net.mimefen.parameter.schema.operation.MergeFileDataType;
import net.mimefen.parameter.schema.operation.MergeModeType;
import net.mimefen.parameter.schema.operation.MergeType;
import net.mimefen.parameter.schema.operation.OcrType;
import net.mimefen.parameter.schema.operation.PdfaSuccessReportType;
import net.mimefen.parameter.schema.operation.PdfaType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.attachment.PDFAttachment;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.Worker;
import net.mimefen.server.worker.file.WorkerFileType;
import net.mimefen.starter.config.schema.application.ChromiumBridgeType;
import net.mimefen.starter.config.schema.application.WebserviceType;
import net.mimefen.system.Constants;
import net.mimefen.system.LicenseControl;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.configuration.directories.Directories;
import net.mimefen.system.configuration.directories.DirectoryEntry;
import net.mimefen.system.configuration.executable.Executable;
import net.mimefen.system.configuration.executable.ExecutableManager;
import net.mimefen.system.configuration.executable.ExecutableName;
import net.mimefen.system.configuration.executable.ExecutableStatus;
import net.mimefen.system.file.FileHelper;
import net.mimefen.system.fonts.FontDirectories;
import net.mimefen.system.zip.ZIPWriter;
import net.mimefen.ws.WebServiceContent;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.SystemUtils;
import org.glassfish.jersey.internal.guava.ThreadFactoryBuilder;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base for one web service type. It owns a fixed-size thread pool with a bounded queue and
 * prepares source and target files for each request. It runs the worker under a time limit and,
 * for converter, OCR and toolbox jobs, chains follow-up services. Subclasses supply resources,
 * workers and the exception type.
 */
public abstract class Server {

    // Logging
    private static final Logger LOGGER = LoggerFactory.getLogger(Server.class);

    // The chromium bridge is started only once for all servers
    private static final AtomicBoolean CHROMIUM_BRIDGE_STARTED = new AtomicBoolean(false);

    private final ThreadPoolExecutor pool;
    private ExecutableManager executableManager;
    private Configuration configuration;
    private AtomicBoolean isReady = new AtomicBoolean(false);
    /**
     * Number of instances
     */
    private int instances = 2;
    /**
     * Number of queued requests
     */
    private int queueSize;
    /**
     * Maximum process time of a given worker/conversation
     */
    private int maxLatency = Constants.MAX_LATENCY_DEFAULT;
    /**
     * Path to content folder
     */
    private DirectoryEntry serverDirectory;
    /**
     * Web service instance type
     */
    private ServerType serverType;
    /**
     * All running conversions
     */
    private List<Runnable> workerList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Set by initializeFontFolders during initResources; it stays null for servers that never call
     * it.
     */
    FontDirectories fontDirectories;

    public Server(final Configuration configuration, final ServerType serverType,
                  final WebserviceType webserviceType) {
        this.configuration = configuration;
        this.executableManager = configuration.getExecutableManager();
        this.serverType = serverType;

        // Set max. latency
        setMaxLatency(webserviceType.getMaxLatency());

        // Set instances
        setInstances(webserviceType.getInstances());

        // Set number of requested instances
        this.queueSize = webserviceType.getQueueSize();
        // Only negative sizes fall back to the default; zero is kept as configured.
        if (queueSize < 0) {
            queueSize = Constants.QUEUE_SIZE_DEFAULT;
        }

        // Threads are named after the service with a running number starting at 0.
        ThreadFactory threadFactory = new ThreadFactoryBuilder().setNameFormat(serverType.getName() + "-%d").build();
        // Core and maximum size are both instances, so exactly that many jobs run at once and up
        // to queueSize wait. A further submit is rejected and reported as
        // UNABLE_TO_FIND_FREE_THREAD.
        pool = new ThreadPoolExecutor(instances, instances, 0L, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(queueSize), threadFactory) {

            // beforeExecute runs on the pool thread just before the task and afterExecute just
            // after it, also when it failed. So workerList holds only running tasks, never queued
            // ones. submit wraps each worker in a FutureTask, which abortAllWorkers relies on.
            @Override
            protected void beforeExecute(Thread t, Runnable r) {
                super.beforeExecute(t, r);
                workerList.add(r);
            }

            @Override
            protected void afterExecute(Runnable r, Throwable t) {
                super.afterExecute(r, t);
                workerList.remove(r);
            }
        };
    }

    /**
     * @return Returns the number of currently tracked workers
     */
    public int getNumberOfActiveWorkers() {
        // Counts running jobs only; queued ones are not in the list.
        return workerList.size();
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    ExecutableManager getExecutableManager() {
        return executableManager;
    }

    public ServerType getServerType() {
        return serverType;
    }

    /**
     * Initializes all global resources for later requests.
     *
     * @return True or false, depending on whether initialization was successful.
     */
    protected abstract boolean initResources();

    /**
     * Initializes a worker before it can process the data. The method is always called
     * during the processing of a job.
     *
     * @param worker Service-specific worker
     * @return Returns true if the method was successfully executed
     */
    protected abstract boolean initWorker(final Worker worker);

    /**
     * Outputs any debugging information about the web service
     */
    protected abstract void showDebugInformation();

    /**
     * Creates and returns a new worker class for a specific service.
     *
     * @param jobId Unique job id, can be used to map tasks to jobs during debugging
     * @return Returns the worker class
     */
    protected abstract Worker getNewWorker(final int jobId);

    /**
     * Transfer all parameters to the worker class
     *
     * @param worker Worker class
     */
    protected abstract void setWorkerOptions(Worker worker);

    /**
     * Returns an exception of a specific subtype based on the passed result
     *
     * @param result Error result
     * @return Returns an exception containing the passed result
     */
    protected abstract ServerException getException(final Result result);

    public boolean getReadyState() {
        return this.isReady.get();
    }

    @NotNull
    synchronized ExecutableStatus startChromiumBridge() {
        final Executable executable = getConfiguration().getExecutableManager().getExecutable(ExecutableName.CHROMIUM);
        // The flag is static, so only the first call in the process starts Chromium. Later calls,
        // from any server, only report the status the first call stored on the executable.
        if (CHROMIUM_BRIDGE_STARTED.get()) {
            switch (executable.getStatus()) {
                case OK:
                    LOGGER.info("Chromium instance '{}' is running on port '{}'", getConfiguration().getChromiumManager().getVersion(), getConfiguration().getChromiumManager().getPort());
                    break;
                case DISABLED:
                    LOGGER.warn("Chromium bridge is disabled in the configuration. The conversion of HTML content is not possible.");
                    break;
                default:
                    LOGGER.error("Unable to initialize chromium instance");
            }
            return executable.getStatus();
        }
        try {
            final ChromiumBridgeType chromiumBridgeType = getConfiguration().getApplicationConfig().getData().getBridges().getChromium();
            if (chromiumBridgeType.isEnabled()) {
                getConfiguration().getChromiumManager().start(getConfiguration().getDirectories(), true, chromiumBridgeType, getConfiguration().getProxyConfiguration());
                executable.setStatus(ExecutableStatus.OK);
                LOGGER.info("Chromium instance '{}' is running on port '{}'", getConfiguration().getChromiumManager().getVersion(), getConfiguration().getChromiumManager().getPort());
            } else {
                executable.setStatus(ExecutableStatus.DISABLED);
                LOGGER.warn("Chromium bridge is disabled in the configuration. The conversion of HTML content is not possible.");
            }
            return executable.getStatus();
        } catch (IOException | URISyntaxException ex) {
            executable.setStatus(ExecutableStatus.ERROR);
            LOGGER.error("Unable to initialize chromium instance", ex);
            return executable.getStatus();
        } finally {
            // Set in finally, so a failed start is not retried; later calls report it through the
            // ERROR branch.
            CHROMIUM_BRIDGE_STARTED.set(true);
        }
    }

    /**
     * Initializes and verifies a font directory.
     *
     * @param fontBasePath           Main font directory
     * @param ttfFontsOnly           If true, only true type fonts are used
     * @param consoleMessageTemplate Console message to output a successfully found font directory
     * @return Return true, if initialization was successful
     */
    boolean initializeFontFolders(@Nullable final String fontBasePath, final boolean ttfFontsOnly, final String consoleMessageTemplate) {
        // Prepare font directories
        this.fontDirectories = new FontDirectories((fontBasePath == null || fontBasePath.isEmpty()) ? null : new File(fontBasePath),
                ttfFontsOnly,
                true);

        // Check if font base folder exists
        if (!this.fontDirectories.isBaseFolderAvailable()) {
            LOGGER.error("Font path '{}' does not exists", this.fontDirectories.getBaseFontFolder().getAbsolutePath());
            return false;
        }

        // Check whether the font folder can be read
        if (!this.fontDirectories.canReadBaseFolder()) {
            LOGGER.error("Unable to read from font path '{}'", this.fontDirectories.getBaseFontFolder().getAbsolutePath());
            return false;
        }

        // Get subfolders and verify if fonts are available in the directory
        List<File> subFontFolders = this.fontDirectories.getSubFontFolders();
        // On Windows the base folder itself must hold fonts; elsewhere fonts in sub folders are
        // enough.
        if (SystemUtils.IS_OS_WINDOWS) {
            if (!this.fontDirectories.hasBaseFolderFonts()) {
                LOGGER.error("The font path '{}' does not contain any font files", this.fontDirectories.getBaseFontFolder().getAbsolutePath());
                return false;
            }
        } else {
            if (!this.fontDirectories.hasBaseFolderFonts() && subFontFolders.isEmpty()) {
                LOGGER.error("The font path '{}' and all sub folders does not contain any font files", this.fontDirectories.getBaseFontFolder().getAbsolutePath());
                return false;
            }
        }

        // Output all active folders
        // Windows: report always font base directory.
        if (SystemUtils.IS_OS_WINDOWS) {
            // On Windows the base folder is always reported; elsewhere only when it holds fonts
            // itself.
            LOGGER.info(consoleMessageTemplate, this.fontDirectories.getBaseFontFolder().getAbsolutePath());
        } else if (this.fontDirectories.hasBaseFolderFonts()) {
            LOGGER.info(consoleMessageTemplate, this.fontDirectories.getBaseFontFolder().getAbsolutePath());
        }

        if (subFontFolders != null) {
            for (File subFolder : subFontFolders) {
                LOGGER.info(consoleMessageTemplate, subFolder.getAbsolutePath());
            }
        }

        return true;
    }

    /**
     * @return Returns the maximum process time of a given worker/conversation
     */
    protected int getMaxLatency() {
        return maxLatency;
    }

    /**
     * Sets the maximum process time of a given worker/conversation
     *
     * @param maxLatency Maximum process time of a given worker/conversation
     */
    private void setMaxLatency(final int maxLatency) {
        // Zero and negative values keep MAX_LATENCY_DEFAULT.
        if (maxLatency > 0) {
            this.maxLatency = maxLatency;
        }
    }

    /**
     * Sets the number of allowed instances
     *
     * @param instances Number of instances
     */
    private void setInstances(final int instances) {
        // A count of -1 or 0 imposes no limit. Any other count caps instances, but 2 are always
        // allowed. Example: count 4 with 6 configured gives 4; count 1 with 5 configured gives 2
        // and a warning.
        int userCount = LicenseControl.getUser();
        switch (userCount) {
            case -1:
            case 0:
                this.instances = instances;
                break;
            default:
                if (instances <= 2) {
                    this.instances = instances;
                } else if (instances <= userCount) {
                    this.instances = instances;
                } else {
                    this.instances = Math.max(userCount, 2);
                    LOGGER.warn("Web service '{}': Configured value ({}) for the number of maximum instances is to high for the current license (allowed: {})",
                            this.serverType.getName(), instances, this.instances);
                }
                break;
        }
    }

    /**
     * Load data from URL and stores it in a file.
     *
     * @param url        Web service URL
     * @param outputFile Target file
     * @return True, if everything works otherwise false
     */
    private boolean getURLContent(final URL url, final File outputFile) {
        // Any IOException, including one raised while closing, gives false. Resources close in
        // reverse order, so the buffer is flushed before the file stream closes.
        try {
            // Download file from web
            try (final FileOutputStream fos = new FileOutputStream(outputFile);
                 final OutputStream tmpOut = new BufferedOutputStream(fos);
                 final InputStream in = url.openStream();) {
                // Read all data from the URL stream and write it to the file.
                final byte[] buf = new byte[512];

                while (true) {
                    final int len = in.read(buf);

                    if (len == -1) {
                        break;
                    }

                    tmpOut.write(buf, 0, len);
                }
            }
            // Everything is done
            return true;
        } catch (final IOException ex) {
            // Something went wrong
            return false;
        }
    }

    /**
     * @return Returns the target directory of a specific server or null
     */
    @Nullable
    DirectoryEntry getServerDirectory() {
        return serverDirectory;
    }

    /**
     * Starts the server and performs various tests.
     *
     * @param directories Directories data
     * @return Returns true if the server started successfully otherwise false
     */
    public boolean boot(final Directories directories) {
        try {
            // Create job target folder which contains the thread folders
            this.serverDirectory = directories.makeWorkingDir(this.serverType);

            // Initialize global resources
            boolean allOk = initResources();
            // process refuses requests while this is false, so a failed initResources keeps the
            // service closed. An exception anywhere in boot also leaves it false. The working
            // directory is created first because getNewWorker builds each WorkerDirectory inside
            // it.
            isReady.set(allOk);

            // Show debug information
            if (LOGGER.isDebugEnabled()) {
                showDebugInformation();
            }

            if (allOk) {
                LOGGER.info("Web service '{}' with '{}' instance(s) and queue size '{}' started"
                        , this.serverType.getName(), this.instances, this.queueSize);
            }

            return isReady.get();
        } catch (Exception ex) {
            LOGGER.error("Unexpected exception", ex);
            return false;
        }
    }

    /**
     * Inform pool about the server stop
     */
    public void shutdown() {
        // Cleared first so new requests fail with SERVER_NOT_STARTED. pool.shutdown lets running
        // and queued jobs finish, and any later submit is rejected.
        isReady.set(false);
        pool.shutdown();
    }

    /**
     * Aborts all running jobs
     */
    public void abortAllWorkers() {
        // Abort job execution
        for (Runnable runnable : workerList) {
            // The stop method is used only for FutureTask which is used by the ThreadPoolExecutor
            if (runnable instanceof FutureTask) {
                // Cast to FutureTask
                final FutureTask futureTask = (FutureTask) runnable;

                // Cancel the running task
                if (!futureTask.isDone() && !futureTask.isCancelled()) {
                    // cancel(true) interrupts the worker thread; processJob then sees a
                    // CancellationException and sets THREAD_IS_TERMINATING.
                    futureTask.cancel(true);
                }
            }
        }
    }

    // Processes

    /**
     * Initializes the worker for the job and applies all job-specific parameters.
     *
     * @param worker       Worker class
     * @param serverResult Job result
     */
    private void prepareWorker(final Worker worker, final ServerResult serverResult) {
        // Init worker
        if (initWorker(worker)) {
            // Prepare worker files
            worker.setData(serverResult);

            // Set general settings
            setWorkerOptions(worker);
        }
    }

    /**
     * Processes all jobs with the worker and returns errors that occur if necessary.
     *
     * @param worker       Worker class
     * @param serverResult Job result
     */
    private void processJob(final Worker worker, final ServerResult serverResult) {
        // Stays null when submit itself throws, so the finally then has nothing to cancel.
        Future<Boolean> future = null;
        try {
            //noinspection unchecked
            future = pool.submit(worker);
            // The limit counts from here, so time spent waiting in the queue counts toward
            // maxLatency. Example: maxLatency 60 with 20 s in the queue leaves 40 s for the work.
            future.get(maxLatency, TimeUnit.SECONDS);
        } catch (final CancellationException ex) {
            LOGGER.warn("Canceling instance '{}' for job '{}', because server is shutting down", serverType.getName(), worker.getJobId());
            serverResult.setResult(Result.build(net.mimefen.result.Error.THREAD_IS_TERMINATING, ex));
        } catch (final InterruptedException ex) {
            LOGGER.warn("Aborting instance '{}' for job '{}', because the execution was interrupted", serverType.getName(), worker.getJobId());
            serverResult.setResult(Result.build(net.mimefen.result.Error.THREAD_IS_TERMINATING, ex));
        } catch (ExecutionException ex) {
            LOGGER.warn("Stopping instance '{}' for job '{}', because an unhandled exception was detected", serverType.getName(), worker.getJobId(), ex);
            // Exception causes are unwrapped so the result carries the worker's own exception; an
            // Error stays wrapped in the ExecutionException.
            if (ex.getCause() instanceof Exception) {
                serverResult.setResult(Result.build(net.mimefen.result.Error.UNKNOWN_EXCEPTION, (Exception) ex.getCause()));
            } else {
                serverResult.setResult(Result.build(net.mimefen.result.Error.UNKNOWN_EXCEPTION, ex));
            }
        } catch (TimeoutException ex) {
            LOGGER.warn("Stopping instance '{}' for job '{}' because the maximum execution time of '{}' second(s) was reached", serverType.getName(), worker.getJobId(), maxLatency);
            serverResult.setResult(Result.build(net.mimefen.result.Error.MAX_LATENCY_OF_THREAD_REACHED, ex));
        } catch (RejectedExecutionException ex) {
            // Raised when queueSize jobs already wait, or after shutdown.
            LOGGER.warn("Rejecting instance '{}' for job '{}', because the maximum of '{}' waiting requests was reached", serverType.getName(), worker.getJobId(), queueSize);
            serverResult.setResult(Result.build(net.mimefen.result.Error.UNABLE_TO_FIND_FREE_THREAD, ex));
        } catch (final Exception ex) {
            LOGGER.warn("Stopping instance '{}' for job '{}', because an unhandled exception was detected", serverType.getName(), worker.getJobId());
            serverResult.setResult(Result.build(net.mimefen.result.Error.UNKNOWN_EXCEPTION, ex));
        } finally {
            // After a timeout or interrupt the task may still run; cancel(true) interrupts it so
            // its pool thread is freed.
            if (future != null && !future.isDone() && !future.isCancelled()) {
                future.cancel(true);
            }
        }
    }

    /**
     * Loads the content from the specified URL and saves it as an local download.
     * If the URL matches a local file, it will be used directly from the directory.
     *
     * @param webServiceContent Content from the URL data handler
     * @param serverResult      Server result
     */
    private void useContentFromURL(final WebServiceContent webServiceContent, final ServerResult serverResult) throws ServerException {
        // Move or download the file to work directory
        URL sourceURL = webServiceContent.getURL();

        // Check whether the URL points to a local file
        if (webServiceContent.isFileURL()) {
            // File is provided as local file, use the file directly without duplicating
            File sourceFile;

            // toURI fails for URLs that are not valid URIs, e.g. a path with unescaped spaces;
            // getPath then takes the path text as it stands.
            try {
                // Try to convert the local file url to a file
                sourceFile = new File(sourceURL.toURI());
            } catch (final URISyntaxException | IllegalArgumentException ex) {
                // Not successful, fall back to replace the url format with
                // a standard format
                sourceFile = new File(sourceURL.getPath());
            }

            // Disable automatic deletion of the source file, because the file was not created
            // by the server
            serverResult.getWorkerFiles().setFile(WorkerFileType.SOURCE, sourceFile);
            // The target is named from the job id in the working directory, not next to the
            // caller's file.
            serverResult.getWorkerFiles().setFile(WorkerFileType.TARGET, serverResult.getJobId());
            serverResult.getBillingEntry().setFiles(
                    serverResult.getWorkerFiles().getFile(WorkerFileType.SOURCE),
                    serverResult.getWorkerFiles().getFile(WorkerFileType.TARGET)
            );
            // The caller owns this file, so it must survive the worker's cleanup.
            serverResult.getWorkerFiles().disableDeletion(WorkerFileType.SOURCE);
        } else {
            // Set source file
            serverResult.getWorkerFiles()
                    .setFile(WorkerFileType.SOURCE, serverResult.getJobId());

            // Set target file
            serverResult.getWorkerFiles()
                    .setFile(WorkerFileType.TARGET, serverResult.getJobId());

            // Set source file for billing purposes - The target file size is updated at the end of the process
            serverResult.getBillingEntry().setFiles(
                    serverResult.getWorkerFiles().getFile(WorkerFileType.SOURCE),
                    serverResult.getWorkerFiles().getFile(WorkerFileType.TARGET)
            );

            // The URL converter handles the URL itself. Therefore,
            // the source file is not downloaded here in advance.
            if (serverType.equals(ServerType.URL_CONVERTER)) {
                // Add url as source_url for the converter
                serverResult.getWorkerFiles().setSourceURL(sourceURL);
            } else {
                // Download url and store it as source file
                if (!getURLContent(sourceURL, serverResult.getWorkerFiles().getFile(WorkerFileType.SOURCE))) {
                    throw getException(
                            Result.build(net.mimefen.result.Error.UNABLE_TO_LOAD_CONTENT_FROM_URI)
                                    .addParameter(sourceURL != null ? sourceURL.toString() : "")
                    );
                }
            }
        }
    }

    /**
     * Loads the content from the data handler and saves it as an file.
     *
     * @param webServiceContent Content from the URL data handler
     * @param serverResult      Server result
     */
    private void useContentFromDataHandler(final WebServiceContent webServiceContent, final ServerResult serverResult) throws ServerException {
        // Set source file
        serverResult.getWorkerFiles()
                .setFile(WorkerFileType.SOURCE, serverResult.getJobId());

        // Set target file
        serverResult.getWorkerFiles()
                .setFile(WorkerFileType.TARGET, serverResult.getJobId());

        try {
            // Set source file for billing purposes -
            // The target file size is updated at the end of the process
            serverResult.getBillingEntry().setFiles(
                    serverResult.getWorkerFiles().getFile(WorkerFileType.SOURCE),
                    serverResult.getWorkerFiles().getFile(WorkerFileType.TARGET)
            );

            // Write data handler to file
            final File sourceFile = serverResult.getWorkerFiles().getFile(WorkerFileType.SOURCE);

            // Source and target are named and billed before this check, so a missing handler still
            // leaves a billing entry naming them.
            if (webServiceContent.getDataHandler() == null) {
                throw getException(
                        Result.build(net.mimefen.result.Error.PARAMETER_HAS_NO_VALUE)
                                .addParameter("data handler")
                );
            }

            // Copy data to file
            try (final FileOutputStream fileOutputStream = new FileOutputStream(sourceFile);
                 final OutputStream out = new BufferedOutputStream(fileOutputStream)) {
                webServiceContent.getDataHandler().writeTo(out);
            }
        } catch (IOException ex) {
            throw getException(
                    Result.build(net.mimefen.result.Error.UNABLE_TO_SAVE_SOURCE_FILE, ex)
            );
        }
    }

    /**
     * Outputs all current job settings
     *
     * @param serverResult Job result
     */
    private void dumpJobSettings(final ServerResult serverResult) {
        if (serverResult == null) {
            return;
        }

        LOGGER.debug("Job {} - Web service: {}; Parameter:\n{}",
                serverResult.getJobId(), serverType, serverResult.getParameterSet().dumpParameters());
    }

    /**
     * Process web service request
     *
     * @param parameterSet      Parameters set for the current call
     * @param webServiceContent WebServiceContent data handler or url
     * @return Server results
     * @throws ServerException Get error result
     */
    public ServerResult process(final ParameterSet parameterSet, final WebServiceContent webServiceContent) throws ServerException {
        // Verify if the web service is ready
        if (!isReady.get()) {
            // Rejected before a ServerResult exists, so no billing entry is written.
            throw getException(Result.build(net.mimefen.result.Error.SERVER_NOT_STARTED));
        }

        // Create results object which store all required information
        final ServerResult serverResult = new ServerResult(serverType, serverDirectory, parameterSet);

        if (LOGGER.isDebugEnabled()) {
            // Debug
            dumpJobSettings(serverResult);
        }

        // Catch the ServerException here and throw it, so the billing server can add the parameter set.
        // The billing entry is closed (output size) before the worker, whose close deletes the target file.
        try (final Worker worker = getNewWorker(serverResult.getJobId()); AutoCloseable billing = serverResult::updateBilling) {
            // Process the file and use the worker specified above. The worker contains the type of specific converter call.
            if (webServiceContent.useURL()) {
                // URL is used. If the content is a local file (url is starting with 'file:/'), it will
                // be selected as source file.
                // Otherwise the web page will be downloaded as source file first.
                // The source file for the url2pdf service is not set here, the file is handled separately.
                useContentFromURL(webServiceContent, serverResult);
            } else {
                // Data handler is used. The content of the data handler is saved as source file.
                useContentFromDataHandler(webServiceContent, serverResult);
            }

            // Prepare and configure worker
            prepareWorker(worker, serverResult);

            // Process the file
            processJob(worker, serverResult);

            // Stop if the worker returns an error
            if (serverResult.getResult().isError()) {
                // Worker errors end the job here, before any follow-up service runs.
                throw getException(serverResult.getResult());
            }

            // Call PDF/A and/or Signature web service
            if (serverType.equals(ServerType.CONVERTER) || serverType.equals(ServerType.OCR)
                    || serverType.equals(ServerType.TOOLBOX)) {
                // Call PDF/A or Signature web service
                Result result = callFinalWebServices(serverResult);
                // Follow-up services rewrite the target file in place, so the check below sees
                // their output.
                if (result.isError()) {
                    throw getException(result);
                }
            }

            // Check if the target file exists and contains some content
            File returnFile = serverResult.getWorkerFiles().getFile(WorkerFileType.TARGET);

            // An empty target counts as missing.
            if (!returnFile.exists() || returnFile.length() == 0) {
                // No file, something went wrong.
                throw getException(
                        Result.build(net.mimefen.result.Error.NO_RETURN_FILE)
                );
            } else {
                // The target file exists, copy the content back to memory.
                try {
                    serverResult.setData(FileUtils.readFileToByteArray(returnFile));
                } catch (IOException ex) {
                    throw getException(
                            Result.build(net.mimefen.result.Error.READ_ERROR_RETURN_FILE, ex)
                    );
                }
            }
        } catch (Exception ex) {
            // Catch already known errors
            if (ex instanceof ServerException) {
                // Known errors pass through unchanged. Anything else, including failures while
                // closing the worker or billing, becomes UNKNOWN_EXCEPTION. In every case past the
                // ready check, the finally adds the billing entry after both resources are closed.
                throw (ServerException) ex;
            } else {
                // An unknown exception was thrown
                LOGGER.error("Unexpected exception", ex);
                throw getException(Result.build(net.mimefen.result.Error.UNKNOWN_EXCEPTION, ex));
            }
        } finally {
            // Update billing Information
            // Update/Write billing file
            configuration.getBillingServer().add(serverResult.getBillingEntry());
        }

        return serverResult;
    }

    /**
     * Convert all attachments of a PDF file
     *
     * @param serverResult Server result
     * @return Status
     */
    private Result convertAttachments(final ServerResult serverResult) {
        // The target file contains the converted PDF file
        File targetFile = serverResult.getWorkerFiles().getFile(WorkerFileType.TARGET);

        File tempAttachmentFile = null;

        // Called only from callFinalWebServices after it confirmed that mail settings and
        // attachment mode are set.
        boolean isConvertAndMerge = serverResult.getParameterSet().getConverter().getMail().getAttachmentMode()
                .equals(AttachmentModeType.CONVERT_MERGE);

        // The original list of all attachments
        List<PDFAttachment> pdfAttachmentList;

        // List to track which attachments need to be merged
        List<PDFAttachment> pdfAttachmentMergeList = new ArrayList<>();

        try (
                // Open document
                PDFDocument pdfDocument = new PDFDocument(targetFile, serverResult.getParameterSet().getPasswords());
        ) {
            // Get all attachments
            pdfAttachmentList = pdfDocument.getAttachments();

            // Temp. list to track which attachments needs to be removed from the source PDF file
            List<PDFAttachment> pdfAttachmentRemoveList = new ArrayList<>();
            // Temp. list to track which attachments should be added to the source PDF file
            List<PDFAttachment> pdfAttachmentEmbedList = new ArrayList<>();

            // Verify if attachments exists
            if (pdfAttachmentList == null || pdfAttachmentList.size() == 0) {
                // Without attachments the document is left untouched.
                return Result.SUCCESS;
            }

            // Increase the recursion counter
            serverResult.getParameterSet().incRecursion();

            // Check if the recursion counter has reached maximum
            if (serverResult.getParameterSet().hasMaxRecursionReached()) {
                // The counter is raised before the check and lives on the shared parameter set, so
                // nested calls for PDF attachments see it. At the limit, attachments stay as they
                // are and the job still succeeds.
                return Result.SUCCESS;
            }

            // Create an unique file name, so it is possible to call this
            // function recursive (if the attachment is a PDF file itself)
            String uniqueID = UUID.randomUUID().toString().replaceAll("-", "");
            // Every attachment is written to this one file in turn, and the converter overwrites
            // it with its PDF output. The UUID keeps concurrent and nested calls apart.
            tempAttachmentFile = new File(serverDirectory.getFile(), targetFile.getName() + "-" + uniqueID);

            // Convert each attachment
            for (PDFAttachment pdfAttachment : pdfAttachmentList) {
                try {
                    // Store PDF attachment as file
                    pdfAttachment.write(tempAttachmentFile);

                    // A missing converter service fails the whole job, not just this attachment.
                    Server server = ApplicationControl.getConverterServer();

                    if (server == null) {
                        return Result.build(net.mimefen.result.Error.WEBSERVICE_DISABLED);
                    }

                    // Use converter web service to process the file
                    Result result = callWebserviceInternal(serverResult, server, tempAttachmentFile);

                    // Add the file to the remove list if the conversion was successful
                    if (result.isSuccess()) {
                        // Add attachment to remove list
                        pdfAttachmentRemoveList.add(pdfAttachment);

                        // Create PDF attachment entry
                        PDFAttachment pdfConvertedAttachment = new PDFAttachment(
                                FileHelper.changeFileExtension(pdfAttachment.getFileName(), ".pdf")
                        );

                        // The temp file now holds the converted PDF. An attachment whose
                        // conversion fails is neither removed nor replaced and stays embedded
                        // unchanged.
                        pdfConvertedAttachment.setData(FileUtils.readFileToByteArray(tempAttachmentFile));
                        pdfConvertedAttachment.setMimeType("application/pdf");
                        pdfConvertedAttachment.setFileDescription(pdfAttachment.getFileDescription());
                        pdfConvertedAttachment.setCreator(pdfAttachment.getCreator());
                        pdfConvertedAttachment.setCreationDate(pdfAttachment.getCreationDate());

                        // If the attachment should be merged, collect all to be merged attachments in a merge list.
                        // Otherwise, embed the converted attachment
                        if (isConvertAndMerge) {
                            // In merge mode the converted file is not embedded, yet the original
                            // is still removed. Its content then reappears only as pages appended
                            // by the toolbox.
                            pdfAttachmentMergeList.add(pdfConvertedAttachment);
                        } else {
                            // Add attachment to embed list
                            pdfAttachmentEmbedList.add(pdfConvertedAttachment);
                        }
                    }
                } catch (IOException ex) {
                    // Returning here skips save, so no attachment change is kept.
                    return Result.build(net.mimefen.result.Error.WRITE_ERROR, ex);
                }
            }

            // Remove the converted attachments and embed their converted versions in the source PDF file
            pdfDocument.removeAttachments(pdfAttachmentRemoveList);
            pdfDocument.addAttachments(pdfAttachmentEmbedList);
            // Saved over the target before merging, since the toolbox reads and rewrites that
            // file. In merge mode the embed list is empty.
            pdfDocument.save(targetFile);

            // If the conversion and merge mode is not set, stop here
            if (!isConvertAndMerge) {
                return Result.SUCCESS;
            }
        } catch (ResultException ex) {
            // A failure carried as ResultException returns its own result.
            return ex.getResult();
        } finally {
            // Delete source file
            if (tempAttachmentFile != null && tempAttachmentFile.exists()) {
                FileUtils.deleteQuietly(tempAttachmentFile);
            }
        }

        // If converted attachments were collected, merge them into the
        // PDF file using the toolbox.
        if (pdfAttachmentMergeList.size() > 0) {
            try {
                // Runs after the document is closed and the temp file deleted, since the toolbox
                // rewrites the target file.
                Result result = mergeAttachments(serverResult, pdfAttachmentMergeList);
                if (result.isError()) {
                    return result;
                }
            } catch (IOException ex) {
                return Result.build(net.mimefen.result.Error.WRITE_ERROR, ex);
            }
        }

        return Result.SUCCESS;
    }

    /**
     * Merges all (converted) attachments.
     * Packs all attachments into a zip file and lets the toolbox webservice
     * append them at the end of the PDF file.
     *
     * @param serverResult            Server result
     * @param pdfAttachmentMergeList List of all PDF attachments to merge
     * @return Status
     */
    private Result mergeAttachments(final ServerResult serverResult, final List<PDFAttachment> pdfAttachmentMergeList) throws IOException {
        // The target file contains the converted PDF file
        File targetFile = serverResult.getWorkerFiles().getFile(WorkerFileType.TARGET);

        // Create zip file name
        String uniqueID = UUID.randomUUID().toString().replaceAll("-", "");
        // Same naming scheme as in convertAttachments; the UUID keeps concurrent and nested calls
        // apart.
        File tempAttachmentFile = new File(serverDirectory.getFile(), targetFile.getName() + "-" + uniqueID);

        try {
            // Write all files to a zip file
            try (ZIPWriter zipWriter = new ZIPWriter(tempAttachmentFile)) {
                for (PDFAttachment pdfAttachment : pdfAttachmentMergeList) {
                    try (ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(pdfAttachment.getData())) {
                        // Entries are named by the converted attachments' file names.
                        zipWriter.addFileEntry(pdfAttachment.getFileName(), byteArrayInputStream);
                    }
                }
            }

            Server server = ApplicationControl.getToolboxServer();

            if (server == null) {
                // The finally still deletes the zip on this early return.
                return Result.build(net.mimefen.result.Error.WEBSERVICE_DISABLED);
            }

            // Append all attachments at the end of the PDF file
            MergeType mergeType = new MergeType();
            mergeType.setMode(MergeModeType.AT_THE_END);
            mergeType.setData(new MergeFileDataType());
            mergeType.getData().setFormat(FileDataFormatType.ZIP);
            // The zip is read into the operation now because the finally deletes the file.
            mergeType.getData().setValue(FileUtils.readFileToByteArray(tempAttachmentFile));
            // The operation is added to the shared parameter set, so the toolbox call below and
            // any later call passing the same set see it.
            serverResult.getParameterSet().getToolbox().addOperation(mergeType);

            // Call toolbox
            return callWebserviceInternal(serverResult, server, targetFile);
        } finally {
            // Delete temp file
            if (tempAttachmentFile.exists()) {
                FileUtils.deleteQuietly(tempAttachmentFile);
            }
        }
    }

    /**
     * Checks whether a PDF document needs to be converted into a PDF/A document
     * and/or digitally signed. If necessary, the PDF/A and/or signature
     * web service will be used for this. The converted PDF file will be stored back into the
     * document.
     *
     * @param serverResult Result data of the actual process
     * @return Result of this operation
     */
    private Result callFinalWebServices(final ServerResult serverResult) {
        try {
            // Get converter and OCR type
            ConverterType converterType = serverResult.getParameterSet().getConverter();
            OcrType ocrType = serverResult.getParameterSet().getOcr();

            // Check if mail attachment should be converted
            boolean convertAttachments = converterType.isSetMail()
                    && converterType.getMail().isSetAttachmentMode()
                    && (converterType.getMail().getAttachmentMode().equals(AttachmentModeType.CONVERT)
                    || converterType.getMail().getAttachmentMode().equals(AttachmentModeType.CONVERT_MERGE));

            if (convertAttachments) {
                // Try to convert all attachment files if required
                Result result = convertAttachments(serverResult);
                if (result.isError()) {
                    return result;
                }
            }

            boolean usePdfA = false;
            PdfaType pdfaType = null;
            // Precedence is converter PDF/A settings, then OCR, then the general ones; only the
            // first with convert set is used. The chosen object belongs to the shared parameter
            // set, so switching off its success report also affects the nested PDF/A call.
            if (converterType.isSetPdfa() && converterType.getPdfa().isSetConvert()) {
                // Use converter settings for the pdfa convert step
                pdfaType = converterType.getPdfa();
                usePdfA = true;
            } else if (ocrType.isSetPdfa() && ocrType.getPdfa().isSetConvert()) {
                // Use OCR settings for the pdfa convert step
                pdfaType = ocrType.getPdfa();
                usePdfA = true;
            } else if (serverResult.getParameterSet().isPdfArchiveSet() &&
                    serverResult.getParameterSet().getPdfa().isSetConvert()) {
                // Use general pdfa settings for the pdfa convert step
                pdfaType = serverResult.getParameterSet().getPdfa();
                usePdfA = true;
            }

            // Signing is requested only through the converter settings.
            boolean useSignature = converterType.isSetSignature() && converterType.getSignature().isSetAdd();

            // Check if PDF/A and/or Signature should be used
            if (!usePdfA && !useSignature) {
                // No PDF/A or digital signatures required. The job is done here
                return Result.SUCCESS;
            }

            // List of all servers to process
            ArrayList<Server> serverArrayList = new ArrayList<>();

            // -------------------------------------------------------------------------
            // Use PDF/A Web service
            // -------------------------------------------------------------------------

            if (usePdfA) {
                // Don't report conversion errors
                pdfaType.getConvert().setSuccessReport(PdfaSuccessReportType.NONE);

                // Both services are checked before either runs, so a missing one fails the job
                // with the target unchanged.
                if (ApplicationControl.getPdfaServer() == null) {
                    return Result.build(net.mimefen.result.Error.WEBSERVICE_DISABLED);
                }

                serverArrayList.add(ApplicationControl.getPdfaServer());
            }

            // -------------------------------------------------------------------------
            // Use Signature Web Service
            // -------------------------------------------------------------------------

            if (useSignature) {
                if (ApplicationControl.getSignatureServer() == null) {
                    return Result.build(net.mimefen.result.Error.WEBSERVICE_DISABLED);
                }
                // Added after PDF/A, so the signature is applied to the PDF/A output and is not
                // followed by a conversion rewriting the signed file.
                serverArrayList.add(ApplicationControl.getSignatureServer());
            }

            // -------------------------------------------------------------------------
            // Use one or more webservices to convert a PDF file
            // -------------------------------------------------------------------------

            for (Server server : serverArrayList) {
                // The target file contains the converted PDF file
                File file = serverResult.getWorkerFiles().getFile(WorkerFileType.TARGET);

                // If the file does not exists, skip call of the actual web service
                if (!file.exists()) {
                    // A missing target skips the service without error; process reports it
                    // afterwards as NO_RETURN_FILE.
                    continue;
                }

                // Check if the file is a pdf file.
                // If that's the case, simply call the internal web service.
                // Otherwise the file is treated as a zip file.
                final Result result;
                // Anything that is not a PDF goes to the ZIP path, which rejects non-archives with
                // INVALID_SOURCE_FORMAT.
                if (FileHelper.isPDF(file, false)) {
                    result = callWebserviceInternal(serverResult, server, file);
                } else {
                    // Call zip caller. The zip caller searches for pdf files in
                    // the given zip file and calls if necessary the internal web service
                    result = callWebserviceInternalForZip(serverResult, server, file);
                }

                if (result.isError()) {
                    return result;
                }
            }
        } catch (IOException ex) {
            return Result.build(net.mimefen.result.Error.UNKNOWN_EXCEPTION, ex);
        }

        return Result.SUCCESS;
    }

    /**
     * Opens a zip file and calls the webservice for all pdf files.
     * The converted pdf file will be saved directly in the zip as replacement
     * for the source pdf file.
     *
     * @param serverResult Result data of the actual process
     * @return Result of this operation
     */
    private Result callWebserviceInternalForZip(final ServerResult serverResult, final Server server, final File sourceFile) throws IOException {
        // Create TFile archive driver
        try (TConfig config = TConfig.push()) {
            // TConfig.push scopes this detector to the block. It treats names ending in .pdf as
            // ZIP archives, which is what isArchive below tests.
            config.setArchiveDetector(
                    new TArchiveDetector(".pdf", new ZipDriver(IOPoolLocator.SINGLETON)));

            // Verify if file is valid
            TFile archiveFile = new TFile(sourceFile);
            // Decided by file name through the detector, not by content.
            if (!archiveFile.isArchive()) {
                return Result.build(net.mimefen.result.Error.INVALID_SOURCE_FORMAT);
            }

            // Temp. file to use
            TFile tmpFile = new TFile(sourceFile.getAbsolutePath() + ".tmp");

            // List all data in the zip file
            String[] fileList = archiveFile.list();
            // list returns null when the archive cannot be listed; that is treated as nothing to
            // do.
            if (fileList == null) {
                return Result.SUCCESS;
            }

            try {
                for (String fileEntry : fileList) {
                    // Only entries at the top level are visited.
                    TFile entry = new TFile(sourceFile, fileEntry);

                    // Process only file entries
                    if (entry.isFile()) {
                        // Each entry is copied out to a sibling temp file because the service
                        // needs a plain file.
                        entry.cp(tmpFile);

                        // It must be verified whether it is really a PDF file
                        if (FileHelper.isPDF(tmpFile, false)) {
                            // Call web service or get error message
                            Result result = callWebserviceInternal(serverResult, server, tmpFile);
                            if (!result.isSuccess()) {
                                // The first failure stops the loop; entries already replaced stay
                                // replaced.
                                return result;
                            }

                            // Replace file in zip file with converted file
                            tmpFile.cp(entry);
                        }
                    }
                }

                return Result.SUCCESS;
            } finally {
                // Delete temp file
                if (tmpFile.exists()) {
                    tmpFile.rm();
                }
            }
        } finally {
            // Close all files and unmount everything
            TVFS.umount();
        }

    }

    /**
     * Use a web service to processes a file which is passed by the file system.
     *
     * @param serverResult Result data of the actual process
     * @param sourceFile   Source file
     * @return Result of this operation.
     */
    private Result callWebserviceInternal(final ServerResult serverResult, final Server server, final File sourceFile) {
        // The source file can not be empty
        if (sourceFile == null) {
            return Result.build(net.mimefen.result.Error.PARAMETER_HAS_NO_VALUE)
                    .addParameter("source file");
        }

        ServerResult newServerResult;
        // Runs the other service synchronously with the same parameter set. Its worker runs in
        // that server's pool while this thread waits, and it writes its own billing entry.
        try {
            // Use a file data source to pass the source file to the web service
            FileDataSource fileDataSource = new FileDataSource(sourceFile);

            // Create data handler with the file data source
            final DataHandler dataHandler = new DataHandler(fileDataSource);

            // Process the file using a web service
            newServerResult = server.process(serverResult.getParameterSet(),
                    new WebServiceContent(dataHandler));
        } catch (ServerException ex) {
            // An execution error occurred during the processing of the webservice call.
            // Store it in the server result and return it.
            serverResult.setResult(ex.getResult());

            // The error is stored in the caller's result as well as returned.
            return ex.getResult();
        }

        // A null result yields NO_RETURN_FILE. Otherwise the output overwrites sourceFile, which
        // callers read back as the processed file.
        if (newServerResult == null) {
            return Result.build(net.mimefen.result.Error.NO_RETURN_FILE);
        }

        // Save the converted/signed PDF file
        try {
            // Save file to disk
            FileUtils.writeByteArrayToFile(sourceFile, newServerResult.getData());
        } catch (IOException ex) {
            // A failed write is also reported as NO_RETURN_FILE.
            return Result.build(net.mimefen.result.Error.NO_RETURN_FILE, ex);
        }

        return Result.SUCCESS;
    }
}
