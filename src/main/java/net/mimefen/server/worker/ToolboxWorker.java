/*
 * Runs a list of toolbox PDF operations over one job's source file. process takes the request
 * passwords and builds one OperationData from the parameter set, target file, worker directory,
 * billing entry, fonts and proxy, and processOperation then walks the operations in order. Before
 * each operation the current source is registered as input: a ZIP is unpacked entry by entry and a
 * PDF is added as one entry. A ZIP given for merge with sourceIsZip set becomes the merge data,
 * and its first entry becomes the input. The output file of each operation but the last becomes
 * the next source, and temp files are cleared after every pass.
 */
package net.mimefen.server.worker;

import java.io.File;
import java.io.IOException;
import java.util.List;

import net.mimefen.parameter.schema.operation.FileDataFormatType;
import net.mimefen.parameter.schema.operation.MergeFileDataType;
import net.mimefen.parameter.schema.operation.MergeModeType;
import net.mimefen.parameter.schema.operation.MergeType;
import net.mimefen.parameter.value.ToolboxPdfOperation;
import net.mimefen.pdf.sub.PDFPassword;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.file.WorkerDirectory;
import net.mimefen.server.worker.toolbox.Operation;
import net.mimefen.server.worker.toolbox.OperationData;
import net.mimefen.server.worker.toolbox.OperationFactory;
import net.mimefen.server.worker.toolbox.OperationOutputType;
import net.mimefen.server.worker.toolbox.OperationPDFFileEntry;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.file.FileHelper;
import net.mimefen.system.fonts.FontDirectories;
import net.mimefen.system.zip.ZIPReader;

import org.apache.commons.io.FileUtils;

/**
 * Toolbox worker
 */
public class ToolboxWorker extends Worker {

    /**
     * Replaced by the request passwords in process and handed to every input entry created
     * afterwards.
     */
    private PDFPassword pdfPassword = new PDFPassword();
    /**
     * Created anew for each job; null before the first job, which getPageCount handles.
     */
    private OperationData operationData;
    /**
     * Stays null unless setFontDirectories is called before process.
     */
    private FontDirectories fontDirectories = null;

    /**
     * ToolboxWorker Constructor
     *
     * @param configuration      Server configuration instance
     * @param workerDirectory    Worker directory instance
     * @param jobId              Job ID
     */
    public ToolboxWorker(Configuration configuration, WorkerDirectory workerDirectory, int jobId) {
        super(configuration, workerDirectory, null, jobId);
    }

    /**
     * Release worker resources (Implements abstract parent method)
     */
    @Override
    void release() {
        /* NOP */
    }

    /**
     * Set fonts from font directories
     *
     * @param fontDirectories       User defined font directories
     */
    public void setFontDirectories(FontDirectories fontDirectories) {
        this.fontDirectories = fontDirectories;
    }

    /**
     * Get page count (Implements abstract parent method)
     *
     * @return      Number of pages of the PDF document
     */
    @Override
    protected int getPageCount() {
        // Reports zero before any job has built its operation data.
        return operationData != null ? operationData.getNumberOfPages() : 0;
    }

    /**
     * Handle ZIP files of PDF files
     *
     * @param sourceFile Source PDF file container
     * @return           Result instance
     */
    private Result handleSourceFileForMerge(File sourceFile) {
        // The merge mode is forced to append at the end, replacing any mode given in the request.
        MergeType mergeType = parameterSet.getToolbox().getMerge();
        mergeType.setMode(MergeModeType.AT_THE_END);
        // the merge data is the source ZIP itself, so the request need not give any
        if (!mergeType.isSetData()) {
            mergeType.setData(new MergeFileDataType());
        }
        // This temp file in the worker directory receives the first ZIP entry.
        File tempFile = getWorkerDirectory().createTempFile();
        try (ZIPReader zipReader = new ZIPReader(sourceFile)) {
            try {
                boolean fileOk = zipReader.next(tempFile);
                // next returns false when no entry can be read, so a ZIP without entries fails
                // here.
                if (!fileOk) {
                    return Result.build(Error.TOOLBOX_MERGE_UNABLE_TO_ACCESS_SOURCE_ZIP);
                }
            } catch (IOException ex) {
                return Result.build(Error.TOOLBOX_MERGE_UNABLE_TO_ACCESS_SOURCE_ZIP, ex);
            }
        }

        // The whole ZIP is read into the merge data before the source file is deleted and replaced
        // by its first entry, which is then registered as the single input PDF.
        try {
            mergeType.getData().setFormat(FileDataFormatType.ZIP);
            mergeType.getData().setValue(FileUtils.readFileToByteArray(sourceFile));
            FileUtils.deleteQuietly(sourceFile);
            FileUtils.moveFile(tempFile, sourceFile);
            operationData.addPdfFileEntry(new OperationPDFFileEntry(sourceFile, pdfPassword));
            return Result.SUCCESS;
        } catch (IOException ex) {
            return Result.build(Error.TOOLBOX_MERGE_UNABLE_TO_ACCESS_SOURCE_ZIP, ex);
        }
    }

    /**
     * Check and prepare source files
     *
     * @param sourceFile          Source PDF file
     * @param toolboxPdfOperation Toolbox PDF operation instance
     * @return                    Result instance
     */
    private Result handleSourceFile(File sourceFile, ToolboxPdfOperation toolboxPdfOperation) {
        // All three conditions must hold; any other ZIP source is unpacked into separate entries
        // below.
        if (toolboxPdfOperation.equals(ToolboxPdfOperation.MERGE)
                && parameterSet.getToolbox().getMerge().isSourceIsZip()
                && FileHelper.isZIP(sourceFile)) {
            return handleSourceFileForMerge(sourceFile);
        }
        // Each ZIP entry gets its own temp file and input entry; the loop ends when next returns
        // false.
        if (FileHelper.isZIP(sourceFile)) {
            boolean fileOk;
            try (ZIPReader zipReader = new ZIPReader(sourceFile)) {
                do {
                    File tempFile = getWorkerDirectory().createTempFile();
                    try {
                        fileOk = zipReader.next(tempFile);
                        if (fileOk) {
                            operationData.addPdfFileEntry(new OperationPDFFileEntry(tempFile, pdfPassword));
                        }
                    } catch (IOException ex) {
                        // One unreadable entry fails the whole job with PDF_READ_ZIP.
                        return Result.build(Error.PDF_READ_ZIP, ex);
                    }
                } while (fileOk);
            }
        } else if (FileHelper.isPDF(sourceFile, false)) {
            OperationPDFFileEntry operationPDFFileEntry = new OperationPDFFileEntry(sourceFile, pdfPassword);
            // Dynamic XFA forms are allowed only for the forms operation and portfolios only for
            // the portfolio operation; entries taken from a ZIP get neither setting here.
            operationPDFFileEntry.setAllowDynamicXFA(
                    toolboxPdfOperation.equals(ToolboxPdfOperation.FORMS));
            operationPDFFileEntry.setAllowPortfolio(
                    toolboxPdfOperation.equals(ToolboxPdfOperation.PORTFOLIO));
            operationData.addPdfFileEntry(operationPDFFileEntry);
        } else {
            // A source that is neither ZIP nor PDF is rejected before any operation runs.
            return Result.build(Error.INVALID_SOURCE_FORMAT);
        }
        return Result.SUCCESS;
    }

    /**
     * Process list of given PDF operations in order of input files
     * Each toolbox operation (except last operation) creates intermediate result file as
     * temporary files within worker directory
     *
     * @param toolboxPdfOperationList List of PDF toolbox operations (not null)
     * @return                        Result instance (not null)
     * @throws ResultException        Error while processing an operation
     */
    private Result processOperation(List<ToolboxPdfOperation> toolboxPdfOperationList)
            throws ResultException {
        Result result = Result.SUCCESS;
        // The first operation reads the job's source file; later ones may read an earlier
        // operation's output.
        File sourceFile = getSourceFile();
        int count = 0;
        for (ToolboxPdfOperation toolboxPdfOperation : toolboxPdfOperationList) {
            Operation operation = null;
            try {
                // The current source file is registered with the operation data at the start of
                // each pass.
                result = handleSourceFile(sourceFile, toolboxPdfOperation);
                if (result.isError()) {
                    return result;
                }

                // Operations for which the factory returns null are skipped without counting, and
                // the source file stays as it was.
                if ((operation = OperationFactory.getOperation(toolboxPdfOperation, operationData)) == null) {
                    continue;
                }
                count++;
                // True once the number of operations run reaches the list size; e.g. with three
                // operations, running the third sets it.
                boolean lastOperation = (count >= toolboxPdfOperationList.size());
                // More than one input file makes the operation write a ZIP, a single file a PDF.
                operationData.setOperationOutputType(operationData.getNumberOfFiles() > 1
                        ? OperationOutputType.ZIP : OperationOutputType.PDF);
                operation.consoleMessage(true, getJobID());
                result = operation.process();
                if (result.isError()) {
                    return result;
                }
                // An abort set by the operation ends the loop with its non-error result.
                if (operationData.isAbort()) {
                    return result;
                }
                if (!lastOperation) {
                    sourceFile = operationData.getOutputFile();
                }
                // Advances the toolbox parameters once for each operation that ran without error
                // or abort.
                operationData.getParameterSet().getToolbox().nextParameter();
            } finally {
                if (operation != null) {
                    operation.consoleMessage(false, getJobID());
                }
                // Temp files are removed after every pass, whether the operation ran, failed or
                // was skipped.
                getWorkerDirectory().removeTempFiles();
            }
        }

        // If every operation was skipped, the result of the last source handling is returned.
        return result;
    }

    /**
     * Process all toolbox operations (Implements abstract parent method)
     *
     * @return      Result instance
     */
    @Override
    protected Result process() {
        if (isEnding()) {
            return Result.build(Error.THREAD_IS_TERMINATING);
        }
        List<ToolboxPdfOperation> toolboxPdfOperationList = parameterSet.getToolbox().getOperations();
        if (toolboxPdfOperationList.isEmpty()) {
            // An empty operation list is rejected before any file is touched.
            return Result.build(Error.TOOLBOX_NO_OPERATION_SELECTED);
        }
        pdfPassword = parameterSet.getPasswords();
        try {
            operationData = new OperationData(parameterSet);
            operationData.setServerNameAndVersion(getConfiguration().getServerNameAndVersion());
            operationData.setOutputFile(getTargetFile());
            operationData.setWorkerDirectory(getWorkerDirectory());
            operationData.setBillingEntry(getBillingEntry());
            operationData.setFontDirectories(fontDirectories);
            operationData.setProxyConfiguration(getConfiguration().getProxyConfiguration());

            return processOperation(toolboxPdfOperationList);
        } catch (ResultException ex) {
            // A ResultException from any operation is turned into its Result.
            return ex.getResult();
        }
    }
}
