/*
 * Converts one job's source file into a PDF target by finding the file type and sending the file
 * to a matching converter. process() first runs type detection (processFI) and copies PDF input
 * unchanged. It then lets XSLT or TNEF steps rewrite the source and detects the type again. Next,
 * selectConverterAndProcess picks the image converter, the Chromium-based mail, HTML and text
 * converters, the Office or SharePoint bridges, or OutsideIn. The fields fileTypeEntry,
 * removePages and pdfAttachmentList carry state between these steps, and a final pass trims pages
 * and embeds attachments when needed. Static locks make Excel and PowerPoint bridge runs take
 * turns across all instances, and release() writes a signal file only while a bridge process is
 * running.
 */
package net.mimefen.server.worker;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.mimefen.parameter.schema.operation.ConverterHtmlType;
import net.mimefen.parameter.schema.operation.ConverterType;
import net.mimefen.parameter.schema.operation.TemplateType;
import net.mimefen.pdf.PDFDocHelper;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.attachment.PDFAttachment;
import net.mimefen.pdf.sub.PDFPassword;
import net.mimefen.pdf.types.PDFAAccessibleType;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.converter.FileTypeDetector;
import net.mimefen.server.worker.converter.FileTypeDetectorResult;
import net.mimefen.server.worker.converter.FileTypeEntry;
import net.mimefen.server.worker.converter.FileTypeGroup;
import net.mimefen.server.worker.converter.FileTypeMapper;
import net.mimefen.server.worker.converter.bridges.Bridge;
import net.mimefen.server.worker.converter.bridges.sharepoint.SharePointConverter;
import net.mimefen.server.worker.converter.bridges.sharepoint.SharePointSettings;
import net.mimefen.server.worker.converter.chromium.ChromiumManager;
import net.mimefen.server.worker.converter.html.HTMLOptions;
import net.mimefen.server.worker.converter.http.HTTPHelper;
import net.mimefen.server.worker.converter.http.HTTPOptions;
import net.mimefen.server.worker.converter.image.ImageConverter;
import net.mimefen.server.worker.converter.image.ImageType;
import net.mimefen.server.worker.converter.mail.MailConverter;
import net.mimefen.server.worker.converter.mail.MessageType;
import net.mimefen.server.worker.converter.mail.message.tnef.TNEFMessage;
import net.mimefen.server.worker.converter.outsidein.ExportStatusCode;
import net.mimefen.server.worker.converter.text.TextConverter;
import net.mimefen.server.worker.converter.transformation.XSLTTransformer;
import net.mimefen.server.worker.converter.vobjects.VObjectsConverter;
import net.mimefen.server.worker.file.WorkerDirectory;
import net.mimefen.system.Constants;
import net.mimefen.system.LicenseControl;
import net.mimefen.system.PageRange;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.configuration.executable.Executable;
import net.mimefen.system.configuration.executable.ExecutableName;
import net.mimefen.system.configuration.executable.parameter.ConverterExecutableParameter;
import net.mimefen.system.configuration.executable.parameter.OfficeBridgeExecutableParameter;
import net.mimefen.system.configuration.executable.process.ExecutableProcessExecutor;
import net.mimefen.system.configuration.executable.process.ExecutableProcessFactory;
import net.mimefen.system.configuration.templates.TemplateFile;
import net.mimefen.system.configuration.templates.TemplateJob;
import net.mimefen.system.configuration.templates.data.TemplateDataSvg;
import net.mimefen.system.configuration.templates.data.TemplateName;
import net.mimefen.system.detector.TextFileDetector;
import net.mimefen.system.file.FileCopy;
import net.mimefen.system.file.FileHelper;
import net.mimefen.system.fonts.FontDirectories;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.SystemUtils;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <h1>Converter Worker</h1>
 * <p>Handles all document conversion operations. This includes e-mail, text, and legacy document conversions.</p>
 */
public class ConverterWorker extends Worker {
    /**
     * Every worker instance shares this map, which holds one fair lock per Office group, so
     * threads waiting on the same group get it in arrival order. processOfficeBridge takes the
     * Excel and PowerPoint locks; Word conversions run without one.
     */
    private static final Map<FileTypeGroup, ReentrantLock> officeLocks = new HashMap<FileTypeGroup, ReentrantLock>() {{
        put(FileTypeGroup.WORD, new ReentrantLock(true));
        put(FileTypeGroup.EXCEL, new ReentrantLock(true));
        put(FileTypeGroup.POWERPOINT, new ReentrantLock(true));
    }};
    private static final Logger LOGGER = LoggerFactory.getLogger(ConverterWorker.class);
    /**
     * True only from the start of a bridge process until processOfficeBridge returns. release()
     * checks it, so the signal file is written only while a bridge run is in progress. It is
     * atomic so a reader on another thread sees the latest value.
     */
    private final AtomicBoolean officeBridgeIsExecuted = new AtomicBoolean(false);
    /**
     * Cleared once the signal file has been written, so repeated release() calls during one run
     * write it at most once; process() sets it again for the next run.
     */
    private final AtomicBoolean writeSignalFile = new AtomicBoolean(true);
    /**
     * The XSLT transformer receives this list and fills it; processPDFAfterConversion embeds its
     * entries into the target PDF.
     */
    private final List<PDFAttachment> pdfAttachmentList = new ArrayList<>();
    private FontDirectories fontDirectories = null;
    /**
     * Set when the target may still hold pages outside the requested range. The value comes either
     * from the OutsideIn parameters or from the page range after a bridge run, and it triggers
     * trimming after conversion.
     */
    private boolean removePages = false;
    private boolean isDefaultFontAvailable = false;
    /**
     * Detected type of the current source. It starts as UNKNOWN, processFI replaces it, and
     * process() resets it before detecting the type again.
     */
    private FileTypeEntry fileTypeEntry = FileTypeMapper.UNKNOWN;
    private SharePointSettings sharePointSettings;
    /**
     * Seconds that a bridge conversion waits for its group lock; setBridgeSettings stores 80% of
     * the configured value.
     */
    private int maxLatency = Constants.MAX_LATENCY_OFFICE_DEFAULT;
    /**
     * A new temporary file is created for each process() call and passed to the Office Bridge;
     * release() writes the run's source and target paths into it.
     */
    private File signalFile = null;
    private EnumSet<Bridge> availableBridges = EnumSet.noneOf(Bridge.class);

    private ConverterType converterParameter;
    private ChromiumManager chromiumManager;

    /**
     * Constructs a ConverterWorker object
     *
     * @param configuration     Application configuration
     * @param workerDirectory   Work directory
     * @param executableMap     Available executables
     * @param jobId             Job ID
     */
    public ConverterWorker(Configuration configuration, WorkerDirectory workerDirectory, EnumMap<ExecutableName, Executable> executableMap, int jobId) {
        super(configuration, workerDirectory, executableMap, jobId);
    }

    /**
     * Sets the font directories
     *
     * @param fontDirectories Font directories
     */
    public void setFontDirectories(FontDirectories fontDirectories) {
        this.fontDirectories = fontDirectories;
    }

    /**
     * Sets whether Arial Unicode MS is available
     *
     * @param isAvailable Arial Unicode MS available or not
     */
    public void setDefaultFontAvailable(boolean isAvailable) {
        this.isDefaultFontAvailable = isAvailable;
    }

    /**
     * Sets the bridge settings
     *
     * @param availableBridges      Available Bridges
     * @param sharePointSettings    Settings for the SharePoint Bridge
     * @param maxLatency            Maximum latency
     */
    public void setBridgeSettings(EnumSet<Bridge> availableBridges, @Nullable SharePointSettings sharePointSettings, int maxLatency) {
        // A null set keeps the current bridges. copyOf gives this worker its own set, so later
        // changes by the caller have no effect here.
        if (availableBridges != null) {
            this.availableBridges = EnumSet.copyOf(availableBridges);
        }

        if (sharePointSettings != null) {
            this.sharePointSettings = sharePointSettings;
        }

        if (maxLatency > 0) {
            this.maxLatency = maxLatency;
        }

        // Whatever passed the check above, the stored value becomes 80% of the argument, rounded.
        // For example, 100 gives 80 and 0 gives 0. A negative input such as -5 gives -4, and the
        // next check then replaces it with the default.
        this.maxLatency = Math.round(maxLatency * 0.80f);

        if (maxLatency < 0) {
            this.maxLatency = Constants.MAX_LATENCY_OFFICE_DEFAULT;
        }
    }

    /**
     * Set reference to Chromium manager
     *
     * @param chromiumManager Reference to Chromium manager
     */
    public void setChromiumManager(ChromiumManager chromiumManager) {
        this.chromiumManager = chromiumManager;
    }


    /**
     * Checks whether ChromiumManager is set and available
     *
     * @return True if ChromiumManager is set and available, false otherwise.
     */
    private boolean useChromiumManager() {
        return chromiumManager != null && chromiumManager.isAvailable();
    }


    @Override
    protected int getPageCount() {
        // Counts the pages of the converted target PDF, not of the source.
        return PDFDocHelper.getNumberOfPages(getTargetFile());
    }

    /**
     * Runs the OutsideIn FI
     *
     * @return SUCCESS if the file type was determined, otherwise the detector's error result
     */
    private Result processFI() {
        FileTypeDetector fileTypeDetector = getConfiguration().getFileTypeDetector();
        String sourceExtension = parameterSet.getSourceExtension();

        // When the request carries a source extension, the mapper's lookup of the converter's file
        // extension decides the type and skips content detection. If the lookup finds nothing, the
        // detector runs instead.
        if (!sourceExtension.isEmpty()) {
            FileTypeEntry fileTypeEntry = getConfiguration().getFileTypeMapper().findFileType(parameterSet.getConverter().getFileExtension());
            if (fileTypeEntry != null) {
                this.fileTypeEntry = fileTypeEntry;
                return Result.SUCCESS;
            }
        }

        FileTypeDetectorResult fileTypeDetectorResult;

        try {
            fileTypeDetectorResult = fileTypeDetector.detect(getJobID(), getSourceFile(), parameterSet);
        } catch (ResultException ex) {
            LOGGER.info("Job {} - OutsideIn FI returned with exit code {}", getJobID(), ex.getResult().getExitCode());
            return ex.getResult();
        }

        fileTypeEntry = fileTypeDetectorResult.getFileTypeEntry();
        return Result.SUCCESS;
    }

    /**
     * Builds the font path
     *
     * @return Font path or empty string
     */
    private String buildFontPath() {
        String fontPath = "";
        // Font folders are joined with the platform path separator: a colon on Linux, a semicolon
        // elsewhere.
        String delimiter = SystemUtils.IS_OS_LINUX ? ":" : ";";

        if (fontDirectories != null) {
            // The 255 passed here is the same limit that is checked below against the full
            // combined length; a longer total is logged as a warning.
            fontPath = fontDirectories.getCombinedFontFolders(true, delimiter, 255);
            int fontPathLength = fontDirectories.getCombinedFontFolderLength(true, delimiter);

            if (fontPathLength > 255) {
                LOGGER.warn("The sum ({} characters) of all font paths exceeds the maximum of {} characters. Please configure a base font path (current base path: {}) with less sub paths",
                        fontPathLength, 255, fontDirectories.getBaseFontFolder().getAbsolutePath());
            }
        }

        // Stays empty when no font directories were set, so the converter gets an empty font path.
        return fontPath;
    }

    /**
     * Detects the charset of a file. Fills the ConverterExecutableParameter instance with the required information
     *
     * @param converterExecutableParameter ConverterExecutableParameter instance
     * @return True if the charset could be detected, false otherwise.
     */
    private boolean detectTextFileFormat(ConverterExecutableParameter converterExecutableParameter) {
        TextFileDetector textFileDetector = new TextFileDetector(getSourceFile());
        // On failure nothing is added, and processOutsideIn stops retrying.
        if (!textFileDetector.detectCharset()) {
            return false;
        }

        // Adds the text properties with the detected charset in the form OutsideIn expects, so the
        // next pass reads the file as plain text.
        converterExecutableParameter.addPropertiesForText(textFileDetector.getDetectorCharset().getOutsideIn());
        return true;
    }

    /**
     * Processes up to two conversions with OutsideIn converter
     *
     * @return Result object
     */
    private Result processOutsideIn() {
        Executable executable = getExecutable(ExecutableName.CONVERTER);

        if (executable == null) {
            return Result.build(net.mimefen.result.Error.INTERNAL_ERROR);
        }

        // The font path and worker directory go into the parameter object, which the process
        // factory turns into the OutsideIn run.
        ConverterExecutableParameter converterExecutableParameter =
                new ConverterExecutableParameter(getJobID(), parameterSet, getWorkerDirectory().getDirectory(), buildFontPath());
        converterExecutableParameter.setFiles(getSourceFile(), getTargetFile());
        converterExecutableParameter.initProperties();

        if (!isDefaultFontAvailable) {
            LOGGER.warn("Default font 'Arial Unicode MS' not available");
        }

        try {
            // Runs OutsideIn at most twice. The first pass raises loopCount to 1. Only an
            // unsupported-format error with a successful charset detection leaves it at 1, so a
            // second pass runs with the added text properties. Any other outcome adds one more,
            // reaching 2, and the loop ends. On a second pass loopCount is already 2 after the
            // first increment, so a third pass never runs.
            int loopCount = 0;
            Result result;
            do {
                // Checked before each pass so a terminating worker does not start a new process.
                if (isEnding()) {
                    return Result.build(net.mimefen.result.Error.THREAD_IS_TERMINATING);
                }

                loopCount++;
                executableProcess = ExecutableProcessFactory.getProcess(executable, converterExecutableParameter);
                result = ExecutableProcessExecutor.execute(executableProcess);
                // Recorded after every pass, so the value from the last run decides whether
                // processPDFAfterConversion trims pages.
                removePages = converterExecutableParameter.isRemovePages();

                if (result.equalsError(net.mimefen.result.Error.CONVERTER_UNSUPPORTED_FORMAT)) {
                    if (!detectTextFileFormat(converterExecutableParameter)) {
                        // Exit the run if there are no further options to try
                        loopCount++;
                    }
                } else {
                    // Exit the run if the error cannot be fixed using another option
                    loopCount++;
                }
            } while (loopCount <= 1);

            if (result.isError()) {
                // The detailed exit code of the last run is turned into text and attached to the
                // error result.
                ExportStatusCode exportStatusCode = new ExportStatusCode(converterExecutableParameter.getDetailedExitCode());
                result.addMessage(exportStatusCode.getCodeText());
                LOGGER.info("Job {} - OutsideIn returned with exit code {} ({})", getJobID(), converterExecutableParameter.getDetailedExitCode(), exportStatusCode.getCodeText());
            }

            // Tagging is added only on success, and only when the PDF/A conversion asks for an
            // accessible level.
            if (!result.isError() && parameterSet.getConverter().isSetPdfa() && parameterSet.getConverter().getPdfa().isSetConvert()
                    && PDFAAccessibleType.isAccessible(parameterSet.getConverter().getPdfa().getConvert().getLevel())) {
                PDFDocHelper.tagDocument(getTargetFile(), parameterSet.getPasswords());
            }

            return result;
        } catch (ResultException ex) {
            return ex.getResult();
        } catch (InterruptedException ex) {
            return Result.build(net.mimefen.result.Error.THREAD_IS_TERMINATING, ex);
        }
    }

    /**
     * Post-processes a PDF document after conversion
     *
     * @return Result object
     */
    private Result processPDFAfterConversion() {
        boolean savePdf = false;
        String pages = converterParameter.getPages();

        // Nothing to post-process when no page selection and no attachments are given.
        if (StringUtils.isEmpty(pages) && pdfAttachmentList.size() == 0) {
            return Result.SUCCESS;
        }

        try (PDFDocument pdfDocument = new PDFDocument(getTargetFile())) {
            // The selection is applied only when the converter could not print the selected pages
            // itself (removePages). Pages outside the range are dropped from the target.
            if (removePages) {
                PageRange pageRange = new PageRange();
                pageRange.setRange(pages);
                pdfDocument.getPageTree().reduceToSelection(pageRange);
                savePdf = true;
            }

            if (pdfAttachmentList.size() > 0) {
                pdfDocument.addAttachments(pdfAttachmentList);
                pdfDocument.convertAttachmentLinks();
                savePdf = true;
            }

            // Either step above sets savePdf; the document is written back over the target only
            // when one of them changed it.
            if (savePdf) {
                pdfDocument.save(getTargetFile());
            }

            return Result.SUCCESS;
        } catch (ResultException ex) {
            return ex.getResult();
        }
    }

    /**
     * Parse the error stream of the Office Bridge for human-readable error messages
     *
     * @param errorStream Error stream
     * @return Error message text
     */
    private String processBridgeGetErrorMessage(String errorStream) {
        String message = "";
        String OLECode;

        // The non-greedy match stops at the first closing bracket, and only the first occurrence
        // counts. For example, "Message[Access denied] OLECode[42]" gives "Unable to convert
        // document via Office Bridge: Access denied (OLE code: 42)". Without an OLECode entry the
        // parenthesis is left out; without a Message entry the text after the colon is empty.
        Pattern pattern = Pattern.compile("Message\\[(.+?)]", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(errorStream);

        if (matcher.find() && matcher.groupCount() >= 1) {
            message = matcher.group(1);
        }

        OLECode = "";
        pattern = Pattern.compile("OLECode\\[(.+?)]", Pattern.CASE_INSENSITIVE);
        matcher = pattern.matcher(errorStream);

        if (matcher.find() && matcher.groupCount() >= 1) {
            OLECode = matcher.group(1);
        }

        return "Unable to convert document via Office Bridge: " + message + (!OLECode.isEmpty() ? " (OLE code: " + OLECode + ")" : "");
    }

    /**
     * Processes the Office Bridge conversion
     *
     * @param fileTypeGroup Microsoft Office Format
     * @return Result object
     */
    private Result processOfficeBridge(FileTypeGroup fileTypeGroup) {
        String formatName;
        boolean useMultithreading = true;

        // Maps the group to the format name passed to the bridge. Excel and PowerPoint also turn
        // off parallel runs, so they go through the shared group lock below.
        switch (fileTypeGroup) {
            case WORD:
                formatName = "doc";
                break;
            case EXCEL:
                formatName = "xls";
                useMultithreading = false;
                break;
            case POWERPOINT:
                formatName = "ppt";
                useMultithreading = false;
                break;
            default:
                return Result.build(net.mimefen.result.Error.CONVERTER_OFFICE_UNKNOWN_FORMAT);
        }

        Executable executable = getExecutable(ExecutableName.OFFICE_BRIDGE);

        if (executable == null) {
            return Result.build(net.mimefen.result.Error.INTERNAL_ERROR);
        }

        OfficeBridgeExecutableParameter converterExecutableParameter =
                new OfficeBridgeExecutableParameter(getJobID(), parameterSet, formatName);
        // This run's signal file is handed to the bridge, and release() fills it with the source
        // and target paths while the bridge runs.
        converterExecutableParameter.setSignalFile(signalFile);
        converterExecutableParameter.setFiles(getSourceFile(), getTargetFile());

        ReentrantLock reentrantLock = null;

        try {
            if (!useMultithreading) {
                reentrantLock = officeLocks.get(fileTypeGroup);

                if (reentrantLock == null) {
                    return Result.build(net.mimefen.result.Error.CONVERTER_OFFICE_UNABLE_TO_GET_THREAD_LOCK);
                }

                // Waits up to maxLatency seconds for the group lock; a timeout fails the job. With
                // a non-positive maxLatency, tryLock does not wait at all.
                if (!reentrantLock.tryLock(maxLatency, TimeUnit.SECONDS)) {
                    return Result.build(net.mimefen.result.Error.CONVERTER_OFFICE_UNABLE_TO_GET_THREAD);
                }
            }

            // Checked after the lock wait, which may have taken up to maxLatency seconds.
            if (isEnding()) {
                return Result.build(net.mimefen.result.Error.THREAD_IS_TERMINATING);
            }

            executableProcess = ExecutableProcessFactory.getProcess(executable, converterExecutableParameter);
            // Set only once the process object exists, just before execution, so release() writes
            // the signal file only for a bridge that is running.
            officeBridgeIsExecuted.set(true);

            Result result = ExecutableProcessExecutor.execute(executableProcess);

            if (result.isError()) {
                // The bridge's standard stream is searched for Message[...] and OLECode[...]
                // entries to add a readable reason to the error.
                result.addMessage(processBridgeGetErrorMessage(executableProcess.getStandardStream()));
            }

            return result;
        } catch (InterruptedException ex) {
            return Result.build(net.mimefen.result.Error.THREAD_IS_TERMINATING, ex);
        } finally {
            // isHeldByCurrentThread covers the exits taken without a lock or after a failed
            // tryLock, where there is nothing to unlock.
            if (reentrantLock != null && reentrantLock.isHeldByCurrentThread()) {
                reentrantLock.unlock();
            }
            // Cleared on every exit, so a later release() no longer writes the signal file.
            officeBridgeIsExecuted.set(false);
        }
    }

    /**
     * Checks if a partial page range is used
     *
     * @return True if a partial page range is defined, false otherwise.
     */
    private boolean isPageRangeUsed() {
        PageRange pageRange = new PageRange();
        String pages = converterParameter.getPages();
        // An empty page string means all pages.
        if (pages.isEmpty()) {
            return false;
        }

        pageRange.setRange(pages);
        // A range that selects all pages counts as unused, so no trimming follows.
        return !pageRange.isAllPagesSelected();
    }

    /**
     * Runs OutsideIn conversion or Bridges depending on the document type and available Bridges
     *
     * @return Result object
     */
    private Result processOutsideInOrBridge() {
        boolean useOfficeBridge = converterParameter.isSetOfficeBridge();
        boolean useSharePointBridge = converterParameter.isSetSharePointBridge();
        boolean isOfficeBridgeAvailable = availableBridges.contains(net.mimefen.server.worker.converter.bridges.Bridge.OFFICE);
        boolean isSharePointBridgeAvailable = availableBridges.contains(net.mimefen.server.worker.converter.bridges.Bridge.SHAREPOINT);

        // When an entry belongs to more than one group, Excel takes precedence over PowerPoint,
        // and PowerPoint over Word.
        if (fileTypeEntry.hasGroup(FileTypeGroup.WORD) || fileTypeEntry.hasGroup(FileTypeGroup.EXCEL) || fileTypeEntry.hasGroup(FileTypeGroup.POWERPOINT)) {
            FileTypeGroup fileTypeGroup = FileTypeGroup.WORD;

            if (fileTypeEntry.hasGroup(FileTypeGroup.EXCEL)) {
                fileTypeGroup = FileTypeGroup.EXCEL;
            } else if (fileTypeEntry.hasGroup(FileTypeGroup.POWERPOINT)) {
                fileTypeGroup = FileTypeGroup.POWERPOINT;
            }

            // A requested Office Bridge is chosen before SharePoint. If it is requested but not
            // available, the job fails and does not fall back to OutsideIn.
            if (useOfficeBridge) {
                if (isOfficeBridgeAvailable) {
                    Result result = processOfficeBridge(fileTypeGroup);

                    if (result.isError()) {
                        return result;
                    }

                    // After a bridge run the page range alone decides trimming: any partial range
                    // sets removePages, so processPDFAfterConversion cuts the target down.
                    removePages = isPageRangeUsed();
                    return Result.SUCCESS;
                } else {
                    return Result.build(net.mimefen.result.Error.CONVERTER_OFFICE_NOT_AVAILABLE);
                }
            } else if (useSharePointBridge && fileTypeEntry.hasGroup(FileTypeGroup.WORD)) {
                // Needs both the bridge in the available set and settings from setBridgeSettings.
                if (isSharePointBridgeAvailable && sharePointSettings != null) {
                    SharePointConverter sharepointConverter = new SharePointConverter(sharePointSettings.getConverterURL());
                    Result result = sharepointConverter.process(parameterSet, getSourceFile(), getTargetFile());

                    if (result.isError()) {
                        return result;
                    }

                    removePages = isPageRangeUsed();
                    return Result.SUCCESS;
                } else {
                    return Result.build(net.mimefen.result.Error.CONVERTER_SHAREPOINT_NOT_AVAILABLE);
                }
            }
        }

        // Reached for non-Office files and for Office files that request neither bridge.
        return processOutsideIn();
    }

    /**
     * Create a sample page for SVG files using a predefined template
     *
     * @return Result object
     */
    private Result processSvgToHtml() {
        // Without a template in the request, a default TemplateType is used for the lookup.
        TemplateType templateType = converterParameter.isSetTemplate() ? converterParameter.getTemplate() : new TemplateType();

        try {
            TemplateJob templateJob = getConfiguration().getTemplateManager().findTemplate(TemplateFile.SVG, templateType);
            TemplateDataSvg templateDataSvg = templateJob.getDataObject(TemplateName.SVG, TemplateDataSvg.class);
            // The SVG's image data is loaded into the template data before the template is built
            // from the source file.
            Result result = templateDataSvg.loadImageData(getSourceFile());

            if (result.isError()) {
                return result;
            }

            return getConfiguration().getTemplateManager().build(templateJob, getSourceFile());
        } catch (ResultException ex) {
            return ex.getResult();
        }
    }

    /**
     * Selects the appropriate converter for the given file type, and starts the conversion process
     *
     * @return Result object
     */
    private Result selectConverterAndProcess() {
        MessageType messageType = MessageType.UNKNOWN;

        // The checks run in order, so MSG wins over MIME, MIME over HTML, and HTML over MHTML.
        if (fileTypeEntry.hasGroup(FileTypeGroup.MAIL) || fileTypeEntry.hasGroup(FileTypeGroup.HTML)) {
            if (fileTypeEntry.hasGroup(FileTypeGroup.MSG)) {
                messageType = MessageType.MSG;
            } else if (fileTypeEntry.hasGroup(FileTypeGroup.MIME)) {
                messageType = MessageType.MIME;
            } else if (fileTypeEntry.hasGroup(FileTypeGroup.HTML)) {
                messageType = MessageType.HTML;
            } else if (fileTypeEntry.hasGroup(FileTypeGroup.MHTML)) {
                messageType = MessageType.MHT;
            } else if (fileTypeEntry.hasGroup(FileTypeGroup.VCARD) || fileTypeEntry.hasGroup(FileTypeGroup.VCAL)) {
                messageType = MessageType.HTML;

                // vCard and vCalendar are first rendered as HTML into the target file, then copied
                // over the source, so the HTML path below reads the rendered page as its input.
                VObjectsConverter vObjectsConverter = new VObjectsConverter(getConfiguration(), converterParameter);
                Result result = vObjectsConverter.convertToHtml(
                        fileTypeEntry.hasGroup(FileTypeGroup.VCARD) ? FileTypeGroup.VCARD : FileTypeGroup.VCAL,
                        getSourceFile(),
                        getTargetFile()
                );

                if (result.isError()) {
                    return result;
                }

                try {
                    FileUtils.copyFile(getTargetFile(), getSourceFile());
                } catch (IOException ex) {
                    return Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_COPY_PDF_FILE, ex);
                }
            }
        }

        // XML that holds HTML is printed as HTML; other XML keeps its type.
        if (fileTypeEntry.getFileTypeId() == FileTypeMapper.FI_XML) {
            boolean isHTML = FileHelper.isXMLWithHTML(getSourceFile());

            if (isHTML) {
                messageType = MessageType.HTML;
            }
        }

        // SVG is wrapped in a template page and then handled as HTML.
        if (fileTypeEntry.getFileTypeId() == FileTypeMapper.FI_SVG) {
            messageType = MessageType.HTML;
            Result result = processSvgToHtml();

            if (result.isError()) {
                return result;
            }
        }

        // Image formats go to ImageMagick and return here, even when a message type was set above.
        ImageType imageType = ImageConverter.isSupported(fileTypeEntry.getFileTypeId());

        if (imageType != null) {
            try (ImageConverter imageConverter = new ImageConverter(getWorkerDirectory(), imageType, parameterSet)) {
                Executable executable = getExecutable(ExecutableName.IMAGEMAGICK);

                if (executable == null) {
                    return Result.build(net.mimefen.result.Error.INTERNAL_ERROR);
                }

                return imageConverter.process(getSourceFile(), getTargetFile(), executable, getJobID());
            }
        }

        // Mail, HTML and text are printed by Chromium, which prints only the pages of the range
        // itself (ChromiumExecutableParameter), so no pages are removed in post-processing.
        if (!messageType.equals(MessageType.UNKNOWN)) {
            return processEMailAndHTMLFile(messageType, new HTMLOptions());
        } else if (useChromiumManager() && fileTypeEntry.hasGroup(FileTypeGroup.TEXT)) {
            TextConverter textConverter = new TextConverter(getSourceFile(), parameterSet, getConfiguration().getTemplateManager(), chromiumManager, getJobID());
            Executable executable = getExecutable(ExecutableName.CHROMIUM);

            if (executable == null) {
                return Result.build(net.mimefen.result.Error.INTERNAL_ERROR);
            }

            return textConverter.process(getTargetFile(), executable);
        } else {
            return processOutsideInOrBridge();
        }
    }

    @Override
    protected Result process() {
        // Per-run state is reset so values from an earlier call do not carry over, and each run
        // gets a new signal file.
        removePages = false;
        signalFile = getWorkerDirectory().createTempFile();
        writeSignalFile.set(true);
        officeBridgeIsExecuted.set(false);

        try {
            if (isEnding()) {
                return Result.build(net.mimefen.result.Error.THREAD_IS_TERMINATING);
            }

            this.converterParameter = parameterSet.getConverter();
            Result result = processFI();

            if (result.isError()) {
                return result;
            }

            // PDF input needs no conversion and is copied unchanged to the target.
            if (FileTypeMapper.isPDF(fileTypeEntry.getFileTypeId())) {
                if (FileCopy.copy(getSourceFile(), getTargetFile(), false)) {
                    return Result.SUCCESS;
                }

                return Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_COPY_PDF_FILE);
            }

            boolean reDetectFileType = false;

            // XSLT applies only to XML or XSLT sources. Its output is copied over the source, so
            // the type is detected again.
            if (converterParameter.isSetTransform()) {
                if (fileTypeEntry.getFileTypeId() == FileTypeMapper.FI_XML || fileTypeEntry.getFileTypeId() == FileTypeMapper.FI_XSLT) {
                    XSLTTransformer xsltTransformer = new XSLTTransformer(getWorkerDirectory(),
                            getConfiguration(), pdfAttachmentList);
                    xsltTransformer.setCopyOutputToSource(true);
                    result = xsltTransformer.process(converterParameter.getTransform(), getSourceFile(), getTargetFile());

                    if (result.isError()) {
                        return result;
                    }

                    reDetectFileType = true;
                }
            }

            // TNEF content is unpacked and saved back over the source, which then needs a new
            // detection.
            if (fileTypeEntry.getFileTypeId() == FileTypeMapper.FI_TNEF) {
                TNEFMessage tnefMessage = new TNEFMessage();
                result = tnefMessage.convert(getSourceFile());

                if (result.isError()) {
                    return result;
                }

                result = tnefMessage.save(getSourceFile());

                if (result.isError()) {
                    return result;
                }

                reDetectFileType = true;
            }

            if (reDetectFileType) {
                // Reset before detecting again so a failed detection does not leave the old type
                // in place.
                fileTypeEntry = FileTypeMapper.UNKNOWN;
                result = processFI();

                if (result.isError()) {
                    return result;
                }
            }

            result = selectConverterAndProcess();

            // Post-processing runs only after a successful conversion, and only if pages must be
            // trimmed or attachments embedded.
            if ((removePages || pdfAttachmentList.size() > 0) && result.isSuccess()) {
                result = processPDFAfterConversion();
            }

            // In demo mode a watermark is added to every successful target.
            if (result.isSuccess() && LicenseControl.demoMode()) {
                PDFDocHelper.addDemoWatermark(getTargetFile(), new PDFPassword());
            }

            return result;
        } finally {
            // Runs on every exit, including errors, so billing records the extension of the last
            // detected type.
            if (getBillingEntry() != null && fileTypeEntry != null) {
                getBillingEntry().setSourceFormatName(fileTypeEntry.getExtension());
            }
        }
    }

    /**
     * Converts an e-mail or HTML file using Chromium.
     *
     * @param messageType Message type
     * @param htmlOptions HTML options
     * @return Result object
     */
    private Result processEMailAndHTMLFile(MessageType messageType, HTMLOptions htmlOptions) {
        boolean isHTMLMessage = messageType.equals(MessageType.HTML);
        HTTPOptions httpOptions = new HTTPOptions(getConfiguration().getProxyConfiguration());

        try {
            // A missing html section falls back to a default ConverterHtmlType.
            ConverterHtmlType converterHtmlType = converterParameter.isSetHtml() ? converterParameter.getHtml() : new ConverterHtmlType();
            String url = converterHtmlType.getBaseURL();

            // The base URL is applied only to HTML messages; an invalid URL fails the job.
            if (isHTMLMessage && !url.isEmpty()) {
                htmlOptions.setBaseURI(HTTPHelper.createURI(url));
            }
        } catch (URISyntaxException ex) {
            return Result.build(net.mimefen.result.Error.CONVERTER_INVALID_BASE_URL, ex);
        }

        MailConverter mailConverter = new MailConverter(messageType, parameterSet, htmlOptions, httpOptions, getConfiguration().getTemplateManager());
        File htmlFile = getWorkerDirectory().createTempFile(".html");

        // Every message type here is printed by Chromium, so without an available manager the job
        // fails.
        if (!useChromiumManager()) {
            return Result.build(net.mimefen.result.Error.CONVERTER_EXTERNAL_CONVERTER_NOT_AVAILABLE);
        }

        mailConverter.setChromiumManager(chromiumManager);
        Executable executable = getExecutable(ExecutableName.CHROMIUM);

        if (executable == null) {
            return Result.build(net.mimefen.result.Error.INTERNAL_ERROR);
        }

        // The mail converter uses the temporary HTML file between the source and the printed
        // target.
        return mailConverter.processAndConvert(getSourceFile(), htmlFile, getTargetFile(), executable, getJobID());
    }

    /**
     * Write a signal file if the Office Bridge is used for conversion
     *
     * @param file Signal file location
     */
    private void writeSignalFile(File file) {
        // Writes only while a bridge process runs, at most once per run, and only if a signal file
        // exists.
        if (officeBridgeIsExecuted.get() && writeSignalFile.get() && file != null) {
            try {
                String content = "Office Bridge" +
                        (getSourceFile() != null ? "\nSource: " + getSourceFile().getAbsolutePath() : "") +
                        (getTargetFile() != null ? "\nTarget: " + getTargetFile().getAbsolutePath() : "");
                // The content starts with "Office Bridge", followed by "Source: " and "Target: "
                // lines with absolute paths; each line is left out when its file is null.
                FileUtils.writeStringToFile(file, content, Charset.defaultCharset());
                writeSignalFile.set(false);
            } catch (Exception e) {
                LOGGER.error("Unable to write the signal file '{}' for the Office Bridge", file);
            }
        }
    }

    @Override
    public void release() {
        // Writes the signal file if an Office Bridge conversion is still running.
        writeSignalFile(signalFile);
    }
}
