package net.mimefen.server.worker.converter;

import java.io.File;

import net.mimefen.parameter.ParameterSet;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.converter.mail.message.MIMEMessage;
import net.mimefen.system.configuration.executable.Executable;
import net.mimefen.system.configuration.executable.parameter.FileInfoExecutableParameter;
import net.mimefen.system.configuration.executable.process.ExecutableProcess;
import net.mimefen.system.configuration.executable.process.ExecutableProcessExecutor;
import net.mimefen.system.configuration.executable.process.ExecutableProcessFactory;
import net.mimefen.system.file.FileHelper;

import org.apache.commons.lang3.math.NumberUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class encapsulating the detection of a files real MIME type depending on its contents.
 * <p>
 * The method detect(int, File, ParameterSet) can be called to receive FileTypeDetectorResult object. The object will
 * contain information about the file types file extension, possible values and its group.
 * </p>
 */
public class FileTypeDetector {
    /**
     * Wraps an external file-info executable and maps the numeric ID it prints to a FileTypeEntry
     * through the given mapper.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(FileTypeDetector.class);

    private final FileTypeMapper fileTypeMapper;
    private final Executable executable;

    public FileTypeDetector(@NotNull FileTypeMapper fileTypeMapper, @NotNull Executable executable) {
        this.fileTypeMapper = fileTypeMapper;
        this.executable = executable;
    }

    /**
     * Parses the lower-cased standard output for "id :" followed by a number and an opening
     * parenthesis, e.g. "id : 1150 (" gives 1150.
     */
    private Result getFileFormatIDFromStream(@NotNull ExecutableProcess executableProcess, @NotNull FileTypeDetectorResult fileTypeDetectorResult) {
        String streamContent = executableProcess.getStandardStream().toLowerCase();
        int pos = streamContent.indexOf("id :");
        if (pos < 0) {
            fileTypeDetectorResult.setFileTypeId(FileTypeMapper.UNKNOWN.getFileTypeId());
            return Result.build(Error.CONVERTER_UNABLE_TO_DETECT_FILE_FORMAT);
        }
        // This assumes a "(" follows the ID; without one indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        String codeStr = streamContent.substring(pos + 4, streamContent.indexOf("(", pos)).trim();
        // A non-numeric ID becomes -1 and is reported as undetectable below.
        fileTypeDetectorResult.setFileTypeId(NumberUtils.toInt(codeStr, -1));
        if (fileTypeDetectorResult.getFileTypeId() < 0) {
            fileTypeDetectorResult.setFileTypeId(FileTypeMapper.UNKNOWN.getFileTypeId());
            return Result.build(Error.CONVERTER_UNABLE_TO_DETECT_FILE_FORMAT);
        }
        // IDs from the DEFAULT ID to the UNKNOWN ID (1995 to 1999) are collapsed to UNKNOWN but
        // still count as success.
        if (fileTypeDetectorResult.getFileTypeId() >= FileTypeMapper.DEFAULT.getFileTypeId() &&
                fileTypeDetectorResult.getFileTypeId() <= FileTypeMapper.UNKNOWN.getFileTypeId()) {
            fileTypeDetectorResult.setFileTypeId(FileTypeMapper.UNKNOWN.getFileTypeId());
        }
        return Result.SUCCESS;
    }

    /**
     * Method to detect the real MIME type of a file no matter of the filename extension and return the
     * fileTypeId required for e.g. calling of converter workers.
     *
     * @param jobId        ID of the job containing the file that is to be detected. This parameter can be -1 for dummy jobs.
     * @param sourceFile   the file object to be inspected
     * @param parameterSet the ParameterSet object that is related to the job
     * @return FileTypeDetectorResult containing the information about the detection results
     * @throws ResultException if the detection process fails or is interrupted
     */
    public FileTypeDetectorResult detect(int jobId, @NotNull File sourceFile, @NotNull ParameterSet parameterSet) throws ResultException {
        // The result starts with the UNKNOWN entry, so the later entry lookup and the debug
        // logging in finally always see a non-null entry.
        FileTypeDetectorResult fileTypeDetectorResult = new FileTypeDetectorResult();
        try {
            FileInfoExecutableParameter fileInfoExecutableParameter = new FileInfoExecutableParameter(jobId, parameterSet);
            fileInfoExecutableParameter.setFiles(sourceFile, null);
            ExecutableProcess executableProcess = ExecutableProcessFactory.getProcess(executable, fileInfoExecutableParameter);
            ExecutableProcessExecutor.execute(executableProcess);
            fileTypeDetectorResult.setProcessExitCode(executableProcess.getExitCode());
            // A non-zero exit code aborts detection; the code is passed into the error result.
            if (fileTypeDetectorResult.getProcessExitCode() != 0) {
                throw new ResultException(Result.build(Error.CONVERTER_UNABLE_TO_DETECT_FILE_FORMAT, fileTypeDetectorResult.getProcessExitCode()));
            }
            Result result = getFileFormatIDFromStream(executableProcess, fileTypeDetectorResult);
            // On a parse failure the entry stays UNKNOWN, which then matches none of the content
            // checks below.
            if (result.isSuccess()) {
                fileTypeDetectorResult.setFileTypeEntry(fileTypeMapper.findFileType(fileTypeDetectorResult.getFileTypeId()));
            }
            // Text and XML files may actually be wrapped MIME messages, XML or XSLT documents
            int id = fileTypeDetectorResult.getFileTypeEntry().getFileTypeId();
            // The MIME-message check runs before the XML check, so a wrapped mail is never
            // classified as XML or XSLT.
            if (id == FileTypeMapper.FI_TEXT_PLAIN || id == FileTypeMapper.FI_UNICODE || id == FileTypeMapper.FI_XML) {
                if (MIMEMessage.isWrappedMIMEMessage(sourceFile)) {
                    fileTypeDetectorResult.setFileTypeEntry(fileTypeMapper.findFileType(FileTypeMapper.FI_TEXTMAIL));
                    return fileTypeDetectorResult;
                } else if (FileHelper.isXML(sourceFile)) {
                    fileTypeDetectorResult.setFileTypeEntry(fileTypeMapper.findFileType(FileTypeMapper.FI_XML));
                    if (FileHelper.isXSLT(sourceFile)) {
                        fileTypeDetectorResult.setFileTypeEntry(fileTypeMapper.findFileType(FileTypeMapper.FI_XSLT));
                    }
                    return fileTypeDetectorResult;
                }
            }
            // A generic ISO base media file is reported as HEIC only when the content check
            // confirms it.
            if(id == FileTypeMapper.FI_ISOBASEMEDIAFILE && FileHelper.isHEIC(sourceFile)) {
                fileTypeDetectorResult.setFileTypeEntry(fileTypeMapper.findFileType(FileTypeMapper.FI_HEIC));
                return fileTypeDetectorResult;
            }
            return fileTypeDetectorResult;
        } catch (InterruptedException ex) {
            // Interruption is turned into a ResultException; the thread's interrupt flag is not
            // restored here.
            throw new ResultException(Result.build(Error.UNKNOWN_EXCEPTION, ex));
        } finally {
            // Runs on both success and failure, so it logs whatever entry was set before any
            // exception.
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("{}File type detector: {}, {}, {}, {}, {}",
                        (jobId >= 0 ? "Job " + jobId + " - " : ""),
                        fileTypeDetectorResult.getFileTypeEntry().getFileTypeId(),
                        fileTypeDetectorResult.getFileTypeEntry().getName(),
                        fileTypeDetectorResult.getFileTypeEntry().getMediaType().toString(),
                        fileTypeDetectorResult.getFileTypeEntry().getExtension(),
                        fileTypeDetectorResult.getFileTypeEntry().getGroupsAsString());
            }
        }
    }
}
