package net.mimefen.server.worker;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.EnumMap;

import javax.xml.transform.stream.StreamSource;

import net.mimefen.billing.BillingFileFormat;
import net.mimefen.parameter.ParameterSetHelper;
import net.mimefen.parameter.schema.operation.PdfaErrorReportType;
import net.mimefen.parameter.schema.operation.PdfaLevelType;
import net.mimefen.parameter.schema.operation.PdfaSuccessReportType;
import net.mimefen.parameter.schema.operation.PdfaType;
import net.mimefen.parameter.schema.operation.ZugferdType;
import net.mimefen.parameter.schema.operation.ZugferdVersionType;
import net.mimefen.pdf.PDFDocHelper;
import net.mimefen.pdf.sub.PDFPassword;
import net.mimefen.pdf.types.PDFAAccessibleType;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.file.WorkerDirectory;
import net.mimefen.server.worker.pdfa.PdfaReport;
import net.mimefen.system.LicenseControl;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.configuration.executable.Executable;
import net.mimefen.system.configuration.executable.ExecutableName;
import net.mimefen.system.configuration.executable.parameter.PdfaExecutableParameter;
import net.mimefen.system.configuration.executable.process.ExecutableProcessExecutor;
import net.mimefen.system.configuration.executable.process.ExecutableProcessFactory;
import net.mimefen.system.file.FileCopy;
import net.mimefen.system.file.FileHelper;
import net.mimefen.system.fonts.FontDirectories;
import net.mimefen.system.xml.XMLHelper;
import net.mimefen.system.xml.builder.XMLErrorHandler;
import net.mimefen.system.xml.xsd.XSDDocument;
import net.mimefen.system.zip.ZIPWriter;

import org.apache.commons.codec.Charsets;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This implementation of Worker deals with conversions
 * into PDF/A.
 */
public class PdfaWorker extends Worker {

    static final String DEFAULT_PDF_DOCUMENT_FILE_NAME = "document.pdf";
    static final String DEFAULT_XML_REPORT_FILE_NAME = "report.xml";
    private static final String ANALYZE_REPORT_EXTENSION = "-log.txt";
    private static final Logger LOGGER = LoggerFactory.getLogger(PdfaWorker.class);
    private FontDirectories fontDirectories = null;
    private File iccPath = null;
    private PdfaType pdfaParameter;

    /**
     * Create a new PDF/A worker
     *
     * @param configuration     web.pdf configuration instance {@link Configuration}
     * @param workerDirectory   Worker directory belonging to this job {@link WorkerDirectory}
     * @param executableMap     Map of available and configured executables {@link Executable}
     * @param jobId             number of the current job
     */
    public PdfaWorker(Configuration configuration, WorkerDirectory workerDirectory, EnumMap<ExecutableName, Executable> executableMap, int jobId) {
        super(configuration, workerDirectory, executableMap, jobId);
    }

    /**
     * This worker holds no resources beyond its files, which process() removes itself.
     */
    @Override
    void release() {
    }

    /**
     * Get number of pages from target PDF file
     *
     * @return Number of pages to be converted
     */
    @Override
    protected int getPageCount() {
        return PDFDocHelper.getNumberOfPages(getTargetFile());
    }

    /**
     * Set fontDirectories
     *
     * @param fontDirectories Directories to be used
     */
    public void setFontDirectories(FontDirectories fontDirectories) {
        this.fontDirectories = fontDirectories;
    }

    /**
     * Set the ICC path
     *
     * @param iccPath Path to ICC profiles
     */
    public void setICCPath(File iccPath) {
        this.iccPath = iccPath;
    }

    /**
     * Combine PDF and Report (if matching PDFA_SUCCESS_REPORT_* convert parameter is set)
     *
     * @param reportFile    File containing the report data
     * @param pdfFile       File containing the converted PDF document
     * @return  Export successfull
     */
    private boolean combinePDFWithReport(File reportFile, File pdfFile) {
        PdfaSuccessReportType pdfaSuccessReportType = pdfaParameter.getConvert().getSuccessReport();
        try {
            switch (pdfaSuccessReportType) {
                case ZIP:
                    if (getBillingEntry() != null) {
                        getBillingEntry().setTargetFormatName(BillingFileFormat.ZIP);
                    }
                    // The archive is built next to the PDF with a ".zip" extension and then takes
                    // over the PDF's name.
                    File zipFileName = new File(FileHelper.changeFileExtension(pdfFile.getCanonicalPath(), ".zip"));
                    // Zip the PDF file and the report together
                    try (ZIPWriter zipWriter = new ZIPWriter(zipFileName)) {
                        zipWriter.addFileEntry(DEFAULT_PDF_DOCUMENT_FILE_NAME, pdfFile);
                        zipWriter.addFileEntry(DEFAULT_XML_REPORT_FILE_NAME, reportFile);
                    }
                    if (!zipFileName.exists()) {
                        return false;
                    }
                    // Result is a zip file. Remove old unzipped pdf file
                    if (pdfFile.exists() && !pdfFile.delete()) {
                        return false;
                    }
                    // Rename directly zip file to pdf file name
                    if (!zipFileName.renameTo(pdfFile)) {
                        return false;
                    }
                    break;
                case LINKED:
                    if (getBillingEntry() != null) {
                        getBillingEntry().setTargetFormatName(BillingFileFormat.PDF_XML);
                    }
                    // Copy report file to pdf file
                    return FileCopy.copy(reportFile, pdfFile, true);
                default:
                    // NONE and any other value report failure. The caller only invokes this method
                    // when the type is not NONE.
                    return false;
            }
        } catch (IOException ex) {
            // An IOException from resolving the path or writing the archive becomes false, which
            // the caller turns into PDFA_REPORT_ACCESS_ERROR.
            return false;
        }
        return true;
    }

    /**
     * Extract PDF/A level from PDF/A level enumeration
     *
     * @param pdfaLevelType PDF/A level
     * @return  PDF/A level as number
     */
    private int getLevel(PdfaLevelType pdfaLevelType) {
        // Only the first character of the level's string value is parsed, so a value starting with
        // "3" gives 3. A value that does not start with a digit throws NumberFormatException.
        return Integer.parseInt(pdfaLevelType.value().substring(0, 1));
    }

    /**
     * Insert given ZUGFeRD data into the given PDFA conversion parameter
     *
     * @param zugferdFile                ZUGFeRD file
     * @param pdfaExecutableParameter   Pdf/A parameter wrapper, used for creating the command line parameters
     * @throws IOException  Error accessing given XML files
     * @return  Insertion successful?
     */
    private Result addZUGFeRD(File zugferdFile, PdfaExecutableParameter pdfaExecutableParameter) throws IOException {
        // Check PDF/A level (3 is required)
        int level = getLevel(pdfaParameter.getConvert().getLevel());
        // Embedding ZUGFeRD needs PDF/A level 3 or higher. Lower levels are rejected before the
        // XML file is fetched or written.
        if (level < 3) {
            return Result.build(net.mimefen.result.Error.PDFA_INVALID_LEVEL_FOR_ZUGFERD);
        }
        ZugferdType zugferdType = pdfaParameter.getConvert().getZugferd();
        byte[] zugferdFileData;
        try {
            zugferdFileData = ParameterSetHelper.getFileData(zugferdType.getXmlFile(), getConfiguration().getProxyConfiguration());
        } catch (ResultException ex) {
            return ex.getResult();
        }

        try {
            // This is a well-formedness check that runs before schema validation, so broken XML is
            // reported as an invalid file rather than as a schema error.
            XMLHelper.parseXml(
                IOUtils.toString(zugferdFileData, Charsets.UTF_8.toString()),
                new XMLErrorHandler());
        } catch (ResultException ex) {
            return Result.build(net.mimefen.result.Error.PDFA_ZUGFERD_INVALID_XML_FILE, ex);
        }

        // Default to version 1
        XSDDocument xsdDocument = XSDDocument.ZUGFERD10;

        // Select XSD document to use for validation
        ZugferdVersionType zugferdVersionType = zugferdType.getXmlFile().getVersion();
        // Versions not listed here keep the ZUGFERD10 schema chosen above.
        switch (zugferdVersionType) {
            case V_20_MINIMUM:
            case V_20_BASIC_WL:
                xsdDocument = XSDDocument.ZUGFERD20_BASIC_WL_MINIMUM;
                break;
            case V_20_BASIC:
            case V_20_EN_16931:
                xsdDocument = XSDDocument.ZUGFERD20_BASIC_EN16931;
                break;
            case V_20_EXTENDED:
                xsdDocument = XSDDocument.ZUGFERD20_EXTENDED;
                break;
            default:
                break;
        }
        // ZUGFeRD version is needed to create level in PDF according
        pdfaExecutableParameter.setZugferdVersion(zugferdVersionType);

        // Validate the ZUGFeRD XML document
        try (
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(zugferdFileData)
        ) {
            Result result = getConfiguration().getXsdManager().validate(xsdDocument, new StreamSource(byteArrayInputStream));
            if (result.isError()) {
                return Result.build(net.mimefen.result.Error.PDFA_ZUGFERD_SCHEMA_VALIDATION_ERROR).addMessage(result.getMessage());
            }
        }
        // The XML is written to disk only after both checks pass, so the executable is only given
        // a file that validated.
        FileUtils.writeByteArrayToFile(zugferdFile, zugferdFileData);
        pdfaExecutableParameter.setZugferdFile(zugferdFile);
        return Result.SUCCESS;
    }

    /**
     * Process Pdf to A file format conversion request
     *
     * @return  Conversion successful {@link Result#SUCCESS} or Error Result{@link net.mimefen.result.Error}
     */
    @Override
    protected Result process() {
        File analyzeReport = null;
        File zugferdFile = null;

        // This exits before any file is created, so the cleanup in finally has only nulls to skip.
        if (isEnding()) {
            return Result.build(net.mimefen.result.Error.THREAD_IS_TERMINATING);
        }

        // Process request
        try {
            pdfaParameter = parameterSet.getPdfa();
            boolean analyzeMode;
            // If both analyze and convert are set, analyze wins.
            if (pdfaParameter.isSetAnalyze()) {
                analyzeMode = true;
            } else {
                if (pdfaParameter.isSetConvert()) {
                    analyzeMode = false;
                } else {
                    return Result.build(net.mimefen.result.Error.PDFA_UNKNOWN_OPERATION);
                }
            }

            // ZUGFeRD data is only used in convert mode, because getConvert() is not consulted
            // when analyzing.
            boolean useZugferdXmlFile = !analyzeMode && pdfaParameter.getConvert().isSetZugferd();

            // Check input parameters
            Executable executable = getExecutable(ExecutableName.PDFTOOLS);
            if (executable == null) {
                return Result.build(net.mimefen.result.Error.INTERNAL_ERROR);
            }

            // File for analyze or conversion report
            analyzeReport = new File(getWorkerDirectory().getDirectory().getParent(), FilenameUtils.removeExtension(getTargetFile().getName()) + ANALYZE_REPORT_EXTENSION);

            PdfaExecutableParameter pdfaExecutableParameter = new PdfaExecutableParameter(getJobID(), parameterSet, fontDirectories);

            if (useZugferdXmlFile) {
                zugferdFile = getWorkerDirectory().createTempFile();
                // Add ZUGFeRD and check for errors
                Result result = addZUGFeRD(zugferdFile, pdfaExecutableParameter);
                if (result.isError()) {
                    return result;
                }
            }

            pdfaExecutableParameter.setFiles(getSourceFile(), getTargetFile());

            if (!analyzeMode && LicenseControl.demoMode()) {
                // The watermark is written into the source file itself before the external process
                // runs. This happens only for conversions.
                PDFDocHelper.addDemoWatermark(getSourceFile(), new PDFPassword());
            }

            if (!analyzeMode && pdfaParameter.getConvert().isAutoTagging()) {
                // Tagging is applied only when it was requested and the chosen level is an
                // accessible one.
                if (PDFAAccessibleType.isAccessible(pdfaParameter.getConvert().getLevel())) {
                    PDFDocHelper.tagDocument(getSourceFile(), parameterSet.getPasswords());
                }
            }

            if (iccPath != null) {
                pdfaExecutableParameter.setICCPath(iccPath);
            }

            executableProcess = ExecutableProcessFactory.getProcess(executable, pdfaExecutableParameter);
            // Execute the external process
            Result result = ExecutableProcessExecutor.execute(executableProcess);
            int exitCode = executableProcess.getExitCode();
            PdfaReport pdfaReport = new PdfaReport(result, analyzeReport, exitCode);
            // The report is always saved, even on error. Later steps reuse it for the combined
            // output or the analyze result.
            pdfaReport.saveAsXML(analyzeReport);

            // A ZUGFeRD storage failure reported by the tool takes priority over the process
            // result.
            if (useZugferdXmlFile && pdfaReport.isZugferdError()) {
                return Result.build(net.mimefen.result.Error.PDFA_ZUGFERD_UNABLE_TO_STORE_XML_FILE);
            }

            if (result.isError()) {
                if (!analyzeMode) {
                    PdfaErrorReportType pdfaErrorReportType = pdfaParameter.getConvert().getErrorReport();
                    switch (pdfaErrorReportType) {
                        // With FILE, the target is overwritten with the XML report and the job is
                        // reported as a success.
                        case FILE:
                            pdfaReport.saveAsXML(getTargetFile());
                            if (getBillingEntry() != null) {
                                getBillingEntry().setTargetFormatName(BillingFileFormat.XML);
                            }
                            result = Result.SUCCESS;
                            break;
                        case MESSAGE:
                            // With MESSAGE, the original error code is kept and the XML report is
                            // attached as its message.
                            result = Result.build(result.getError()).addMessage(pdfaReport.getXML(), false);
                            break;
                        default:
                            break;
                    }
                }
                LOGGER.info("Job {} - PDF/A converter returned with exit code {}", getJobID(), exitCode);
            } else {
                // In analyze mode there is no convert section, so NONE is used to avoid reading
                // getConvert().
                PdfaSuccessReportType pdfaSuccessReportType = pdfaParameter.isSetConvert() ? pdfaParameter.getConvert().getSuccessReport() : PdfaSuccessReportType.NONE;
                if (!pdfaSuccessReportType.equals(PdfaSuccessReportType.NONE)) {
                    // A failure to build the combined output turns a successful conversion into an
                    // error.
                    if (!combinePDFWithReport(analyzeReport, getTargetFile())) {
                        return Result.build(net.mimefen.result.Error.PDFA_REPORT_ACCESS_ERROR);
                    }
                }
            }
            // In analyze mode the target is replaced by the report even when the process failed.
            // If the rename succeeds, the result becomes SUCCESS.
            if (analyzeMode) {
                // Report generates XML data. So the result file must be replaced by report file
                result = processReport(result, analyzeReport);
            }
            return result;
        } catch (ResultException e) {
            return e.getResult();
        } catch (IOException e) {
            return Result.build(net.mimefen.result.Error.UNKNOWN_EXCEPTION, e);
        } catch (InterruptedException e) {
            return Result.build(net.mimefen.result.Error.THREAD_IS_TERMINATING, e);
        } finally {
            // The temporary files are always cleaned up. After a successful rename in
            // processReport the report no longer exists, so this call skips it.
            removeFile(analyzeReport);
            removeFile(zugferdFile);
        }
    }

    /**
     * Move analyze report to saveAs file and remove report file
     *
     * @param currentError  current error status {@link Result#SUCCESS} or an error
     * @param reportFile    Analyse report temporary file
     * @return  {@link Result#SUCCESS} or an error
     */
    private Result processReport(Result currentError, File reportFile) {
        if (getBillingEntry() != null) {
            getBillingEntry().setTargetFormatName(BillingFileFormat.XML);
        }
        File pdfFile = getTargetFile();
        // Without a target there is nowhere to put the report, so the incoming status is returned
        // unchanged.
        if (pdfFile == null) {
            return currentError;
        }
        if (reportFile == null || !reportFile.exists()) {
            // Just keep currentError
            return currentError;
        }
        // delete pdf file
        removeFile(pdfFile);
        // saveAs file name will be used by report
        if (reportFile.renameTo(pdfFile)) {
            // The error status passed in is discarded, because the report itself is now the
            // delivered result.
            return Result.SUCCESS;
        }
        // Rename failed, remove report
        removeFile(reportFile);
        return currentError;
    }

    /**
     * Delete the given file
     *
     * @param file   File to delete
     */
    private void removeFile(@Nullable File file) {
        // Null or already missing files are ignored, so callers may pass files that were never
        // created.
        if (file == null || !file.exists()) {
            return;
        }
        FileUtils.deleteQuietly(file);
    }

}
