package net.mimefen.server.worker.toolbox;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mimefen.billing.BillingEntry;
import net.mimefen.parameter.ParameterSet;
import net.mimefen.server.worker.file.WorkerDirectory;
import net.mimefen.system.configuration.ProxyConfiguration;
import net.mimefen.system.fonts.FontDirectories;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents all data needed to execute an operation. Contains also a set of temporary files that could be generated
 * during the operation.
 *
 * The list of files supports iteration and contains the {@link OperationPDFFileEntry OperationPDFFileEntries} of the
 * job.
 */
public class OperationData implements Iterable<OperationPDFFileEntry> {

    /**
     * Entries returned by the iterator and counted by getNumberOfFiles; cleared by release() after
     * their documents are closed.
     */
    private List<OperationPDFFileEntry> fileList = new ArrayList<>();
    /**
     * Entries for temporary files, never iterated or counted, only closed and cleared by
     * release().
     */
    private List<OperationPDFFileEntry> tempFileList = new ArrayList<>();

    @NotNull
    private ParameterSet parameterSet;
    private File outputFile;
    private boolean abort = false;
    private int numberOfPages = 0;
    private String serverNameAndVersion = "";
    private OperationOutputType operationOutputType = OperationOutputType.PDF;
    private WorkerDirectory workerDirectory;
    private BillingEntry billingEntry;
    private FontDirectories fontDirectories;
    @Nullable
    private ProxyConfiguration proxyConfiguration;

    /**
     * Creates a new instance of the {@link OperationData}-class. The {@link ParameterSet} of the operation is a required
     * parameter. A given {@code null}-value for {@code parameterSet} will be converted to an empty {@link ParameterSet}.
     *
     * @param parameterSet the {@link ParameterSet} of the operation.
     */
    public OperationData(@Nullable ParameterSet parameterSet) {
        // Keeps the @NotNull contract of the field, so getParameterSet() never returns null for a
        // constructed instance.
        this.parameterSet = parameterSet == null ? new ParameterSet() : parameterSet;
    }

    /**
     * Adds an {@link OperationPDFFileEntry} to the internal {@link List} of files.
     *
     * @param operationPDFFileEntry the {@link OperationPDFFileEntry} that holds the information about the file.
     */
    public void addPdfFileEntry(OperationPDFFileEntry operationPDFFileEntry) {
        fileList.add(operationPDFFileEntry);
    }

    /**
     * Adds an {@link OperationPDFFileEntry} for a temporary file to the internal {@link List} of temporary files.
     *
     * @param operationPDFFileEntry the {@link OperationPDFFileEntry} that holds the information about the file.
     */
    void addTempPdfFileEntry(OperationPDFFileEntry operationPDFFileEntry) {
        tempFileList.add(operationPDFFileEntry);
    }

    /**
     * Returns the {@link ParameterSet} of the operation.
     *
     * @return the {@link ParameterSet} of the operation.
     */
    @NotNull
    public ParameterSet getParameterSet() {
        return parameterSet;
    }

    /**
     * Sets the {@link ParameterSet} of the operation. The given {@link ParameterSet} is required and a {@code null}-value
     * is not allowed.
     *
     * @param parameterSet the {@link ParameterSet} of the operation.
     */
    public void setParameterSet(@NotNull ParameterSet parameterSet) {
        // No null check is made here, unlike the constructor; passing null breaks the @NotNull
        // contract of getParameterSet().
        this.parameterSet = parameterSet;
    }

    /**
     * Returns the {@link File} of the result.
     *
     * @return the {@link File} of the result.
     */
    public File getOutputFile() {
        return outputFile;
    }

    /**
     * Marks the created {@link File} as a result file.
     *
     * @param outputFile the {@link File}, which represents the result of the {@link AbstractOperation}.
     */
    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }

    /**
     * Returns the number of files of the current operation.
     *
     * @return the number of files of the current operation.
     */
    public int getNumberOfFiles() {
        return fileList.size();
    }

    /**
     * Checks whether the current job should be aborted.
     *
     * @return {@code true} if the job should be aborted, otherwise {@code false}.
     */
    public boolean isAbort() {
        return abort;
    }

    /**
     * Sets the abort flag of the operation.
     *
     * @param abort {@code true} if the job should be aborted or otherwise {@code false}.
     */
    public void setAbort(boolean abort) {
        this.abort = abort;
    }

    /**
     * Returns the number of pages of the current operation.
     *
     * @return the number of pages of the current operation.
     */
    public int getNumberOfPages() {
        return numberOfPages;
    }

    /**
     * Package-private, so only toolbox classes can record the page count; stays 0 until set.
     */
    void setNumberOfPages(int numberOfPages) {
        this.numberOfPages = numberOfPages;
    }

    /**
     * Returns the name of the current server and its version.
     *
     * @return the name of the current server and its version.
     */
    String getServerNameAndVersion() {
        return serverNameAndVersion;
    }

    /**
     * Sets the name of the current server and its version.
     *
     * @param serverNameAndVersion the name of the current server and its version.
     */
    public void setServerNameAndVersion(String serverNameAndVersion) {
        // A null argument is ignored and the previous value kept, so the getter never returns null
        // and starts as an empty string.
        if (serverNameAndVersion != null) {
            this.serverNameAndVersion = serverNameAndVersion;
        }
    }

    /**
     * Returns an {@link Iterator} to iterate the {@link OperationPDFFileEntry OperationPDFFileEntries} of the job.
     *
     * @return {@link Iterator} to iterate the {@link OperationPDFFileEntry OperationPDFFileEntries} of the job.
     */
    @Override
    @NotNull
    public Iterator<OperationPDFFileEntry> iterator() {
        // The iterator reads fileList by index on each call, so entries added during iteration are
        // visited and clear() ends it; it does not fail fast.
        return new Iterator<OperationPDFFileEntry>() {

            private int currentIndex = 0;

            @Override
            public boolean hasNext() {
                return currentIndex < fileList.size();
            }

            @Override
            public OperationPDFFileEntry next() {
                // Unlike the Iterator contract, calling this past the end throws
                // IndexOutOfBoundsException instead of NoSuchElementException.
                return fileList.get(currentIndex++);
            }

            @Override
            public void remove() {
                // Removal is not supported; entries only leave the list through release().
                throw new UnsupportedOperationException();
            }
        };
    }

    /**
     * Defaults to PDF until setOperationOutputType is called.
     */
    OperationOutputType getOperationOutputType() {
        return operationOutputType;
    }

    /**
     * Sets the {@link OperationOutputType} of the operation.
     *
     * @param operationOutputType {@link OperationOutputType} of the operation.
     */
    public void setOperationOutputType(OperationOutputType operationOutputType) {
        this.operationOutputType = operationOutputType;
    }

    /**
     * Returns the working directory.
     *
     * @return the working directory.
     */
    public WorkerDirectory getWorkerDirectory() {
        return workerDirectory;
    }

    /**
     * Sets the working directory.
     *
     * @param workerDirectory the working directory.
     */
    public void setWorkerDirectory(WorkerDirectory workerDirectory) {
        this.workerDirectory = workerDirectory;
    }

    /**
     * Gets the billing entry for the job.
     *
     * @return the billing entry for the job.
     */
    public BillingEntry getBillingEntry() {
        return billingEntry;
    }

    /**
     * Sets the billing entry for the job.
     *
     * @param billingEntry the billing entry for the job.
     */
    public void setBillingEntry(BillingEntry billingEntry) {
        this.billingEntry = billingEntry;
    }

    /**
     * Returns the used font directories.
     *
     * @return the used font directories.
     */
    public FontDirectories getFontDirectories() {
        return fontDirectories;
    }

    /**
     * Sets the font directories.
     *
     * @param fontDirectories the used font directories.
     */
    public void setFontDirectories(FontDirectories fontDirectories) {
        this.fontDirectories = fontDirectories;
    }

    /**
     * Closes and releases all beaned files.
     */
    public void release() {

        // close results...
        for (OperationPDFFileEntry operationPDFFileEntry : fileList) {
            operationPDFFileEntry.closePdfDocument();
        }
        // Clearing after closing leaves the instance empty, so a second release() call does
        // nothing and getNumberOfFiles() returns 0.
        fileList.clear();

        // close temporary files...
        for (OperationPDFFileEntry operationPDFFileEntry : tempFileList) {
            operationPDFFileEntry.closePdfDocument();
        }
        tempFileList.clear();
    }

    /**
     * Returns the configuration of a proxy to access restricted servers. The value is {@code null}, if no user proxy
     * exists.
     *
     * @return the configuration of a proxy to access restricted servers.
     */
    @Nullable
    public ProxyConfiguration getProxyConfiguration() {
        return proxyConfiguration;
    }

    /**
     * Sets the configuration of a proxy to access restricted servers.
     *
     * @param proxyConfiguration the configuration of a proxy to access restricted servers.
     */
    public void setProxyConfiguration(@Nullable ProxyConfiguration proxyConfiguration) {
        this.proxyConfiguration = proxyConfiguration;
    }
}
