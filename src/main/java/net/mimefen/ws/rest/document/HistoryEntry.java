package net.mimefen.ws.rest.document;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mimefen.application.ServerType;
import net.mimefen.parameter.value.ToolboxPdfOperation;
import net.mimefen.server.ServerResult;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This object represent one state of a document. One state is represented with
 * one file on the system (created and deleted with this HistoryEntry).
 * Therefor parts of this object are represents in the external interface
 */
public class HistoryEntry {
    // datetime
    private static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
    // end

    // File handlers
    private final File file;
    // end

    // Status
    private final int id;
    private final ServerType serverType;
    /**
     * Creation time in epoch milliseconds, fixed when the entry is constructed and reported by
     * build.
     */
    private final long dateTime = new Date().getTime();
    /**
     * Held in an AtomicReference so a set or clear from one thread is seen by readers on others.
     */
    private final AtomicReference<DocumentFileBean> documentInfo = new AtomicReference<>();
    // end

    // Exchanged fields
    // File information
    private String extension = "";
    @NotNull
    private String fileName = "";
    // end

    // Operation
    @NotNull
    private String operation = "";
    // end
    // end

    /**
     * Creates an new HistoryEntry.
     * @param folder                The folder to use.
     * @param documentId            The current document ID for this HistoryEntry (some kind of directory).
     * @param id                    The ID for this entry.
     * @param originalFileName      Original filename to use.
     * @param serverResult          The last result for this history entry (can be <code>null</code>).
     */
    HistoryEntry(File folder, String documentId, int id, @NotNull String originalFileName, @Nullable ServerResult serverResult) {
        // Each entry's file name is the document ID, a dash and the entry ID, e.g. document "abc"
        // with entry 3 gives "abc-3" inside the folder; no extension is kept on disk.
        this.id = id;
        this.file = new File(folder, documentId + "-" + id);
        // An empty original name leaves fileName and extension at their empty defaults, since
        // splitFileName returns early.
        splitFileName(originalFileName);
        // Without a server result no operation label is built, so operation stays empty and
        // serverType stays null.
        if (serverResult != null) {
            this.serverType = serverResult.getServerType();
            buildOperation(serverResult);
        }
        else {
            this.serverType = null;
        }
    }

    /**
     * Builds the operation label based on the current ServerType and its respective parameter set.
     * @param serverResult      The server result with the current ParameterSet.
     */
    private void buildOperation(ServerResult serverResult) {
        StringBuilder stringBuilder = new StringBuilder();
        // buildOperation is only called when serverType comes from a non-null result, so
        // serverType is set here.
        if (this.serverType.equals(ServerType.TOOLBOX)) {
            List<ToolboxPdfOperation> toolboxPdfOperationList = serverResult.getParameterSet().getToolbox().getOperations();
            for (ToolboxPdfOperation toolboxPdfOperation: toolboxPdfOperationList) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(toolboxPdfOperation.name());
            }
        }
        // The label is the upper-cased server name, followed for the toolbox by a colon and the
        // comma-joined operation names; a toolbox run with no operations gets only the server
        // name.
        this.operation = this.serverType.getName().toUpperCase() + (stringBuilder.length() > 0 ? ":" + stringBuilder.toString() : "");
    }

    /**
     * Returns the file of this History entry.
     * @return          The file of this History entry.
     */
    public File getFile() {
        return this.file;
    }

    /**
     * Release this HistoryEntry (remove the file).
     */
    public void release() {
        // Only deletes when the file exists, and deleteQuietly swallows any failure, so releasing
        // twice does nothing.
        if (this.file != null && this.file.exists()) {
            FileUtils.deleteQuietly(this.file);
        }
    }

    /**
     * Build the HistoryEntryBean from this entry.
     * @return  The HistoryEntryBean with exchange parameters.
     */
    public HistoryEntryBean build() {
        HistoryEntryBean historyEntryBean = new HistoryEntryBean();
        historyEntryBean.setId(this.id);
        historyEntryBean.setOperation(this.operation);
        // SimpleDateFormat is not thread safe and this instance is shared by all entries, so
        // access to it is serialised.
        synchronized (SIMPLE_DATE_FORMAT) {
            historyEntryBean.setDateTime(SIMPLE_DATE_FORMAT.format(this.dateTime));
        }
        historyEntryBean.setFileName(this.fileName);
        return historyEntryBean;
    }

    @NotNull
    public String getExtension() {
        return this.extension;
    }

    public void setExtension(@NotNull String extension) {
        this.extension = extension;
    }

    @NotNull
    public String getFileName() {
        return fileName;
    }

    public void setFileName(@NotNull String fileName) {
        this.fileName = fileName;
    }

    @NotNull
    public String getFullFileName() {
        // The dot is only added for a non-empty extension, e.g. "report" plus "pdf" gives
        // "report.pdf", and "report" alone stays "report".
        return this.fileName + (StringUtils.isEmpty(this.extension)? "" : "." + this.extension);
    }

    /**
     * Passing null or an empty string leaves the current name and extension unchanged.
     */
    public void setFullFileName(String fullFileName) {
        splitFileName(fullFileName);
    }

    /**
     * A null operation is ignored so the field stays non-null.
     */
    public void setOperation(String operation) {
        if (operation == null) {
            return;
        }
        this.operation = operation;
    }

    /**
     * Split the filename into filename and extension.
     * @param originalFileName      Filename to split.
     */
    private void splitFileName(String originalFileName) {
        if (StringUtils.isEmpty(originalFileName)) {
            return;
        }
        // Only the last extension is split off, e.g. "a.tar.gz" gives name "a.tar" and extension
        // "gz".
        this.fileName = FilenameUtils.removeExtension(originalFileName);
        this.extension = FilenameUtils.getExtension(originalFileName);
    }

    /**
     * Gets information about the current file.
     * @return      An object with document information, if available..
     */
    @Nullable
    DocumentFileBean getDocumentInfo() {
        return this.documentInfo.get();
    }

    /**
     * Set document information in this History entry.
     * @param documentInfo      The file information.
     */
    void setDocumentInfo(@Nullable DocumentFileBean documentInfo) {
        this.documentInfo.set(documentInfo);
    }

    /**
     * Clear the information for this History entry.
     */
    void clearDocumentInfo() {
        setDocumentInfo(null);
    }
}
