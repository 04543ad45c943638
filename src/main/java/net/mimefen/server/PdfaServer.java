/*
 * PDF/A conversion web service server. initResources requires the PDF/A converter program, looks
 * for an ICC profile folder and sets up the font folders. setWorkerOptions then hands the font
 * folders and the profile folder found (kept in iccPath) to each PdfaWorker, so it relies on
 * initResources having run first. Failed results become PdfaException.
 */
package net.mimefen.server;

import java.io.File;
import java.util.EnumSet;

import net.mimefen.application.ServerType;
import net.mimefen.result.Result;
import net.mimefen.server.worker.PdfaWorker;
import net.mimefen.server.worker.Worker;
import net.mimefen.server.worker.file.WorkerDirectory;
import net.mimefen.system.Constants;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.configuration.executable.Executable;
import net.mimefen.system.configuration.executable.ExecutableName;
import net.mimefen.system.configuration.executable.ExecutableResult;
import net.mimefen.ws.soap.exception.PdfaException;

import org.apache.commons.lang3.SystemUtils;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PdfaServer extends Server {

    private static final Logger LOGGER = LoggerFactory.getLogger(PdfaServer.class);

    /**
     * Folder holding at least one ICC or ICM profile file, or null when none was found; workers
     * receive the value unchanged, null included.
     */
    @Nullable
    private File iccPath = null;

    public PdfaServer(Configuration configuration) {
        super(
                configuration,
                ServerType.PDFA,
                configuration.getApplicationConfig().getData().getWebservices().getPdfa()
        );
    }

    /**
     * The PDF/A converter must pass its test call and the font folders must be usable. ICC profiles are
     * optional: without a usable profile folder the converter runs with its own profiles.
     */
    @Override
    protected boolean initResources() {
        Executable executable = getExecutableManager().getExecutable(ExecutableName.PDFTOOLS);
        ExecutableResult executableResult = executable.isExecutable();
        if (!executableResult.isSuccess()) {
            LOGGER.error(executableResult.getErrorMessage());
            return false;
        }
        LOGGER.info("Using PDF/A converter installation in '{}'", executable.getPath());

        // A missing or empty profile folder only logs a warning; initialization goes on with
        // iccPath null.
        iccPath = findICCPath(executable);

        String fontPath = getConfiguration().getApplicationConfig().getData()
                .getWebservices().getPdfa().getFontPath();
        // The font folder setup is the last required step, and its result becomes the outcome of
        // initResources.
        return initializeFontFolders(fontPath, false, "Using fonts in folder '{}'");
    }

    /**
     * @return the folder holding the ICC profiles (.icc, .icm), or null if there is none
     */
    @Nullable
    private File findICCPath(Executable executable) {
        // On Windows the folder lies below the directory named by the Windows directory
        // environment variable; on other systems it lies below the converter's installation path.
        File folder = SystemUtils.IS_OS_WINDOWS
                ? new File(System.getenv(Constants.ENV_WINDOWS_DIR), Constants.ICC_SUB_PATH_WINDOWS_DEFAULT)
                : new File(executable.getPath(), Constants.ICC_SUB_PATH);
        if (!folder.isDirectory()) {
            LOGGER.warn("ICC profile path '{}' does not exists", folder.getAbsolutePath());
            return null;
        }
        // Names are lower-cased before the suffix test, so upper-case extensions match too.
        // listFiles gives null when the folder cannot be read.
        File[] profiles = folder.listFiles((dir, name) -> name.toLowerCase().endsWith(Constants.FILE_EXTENSION_ICC)
                || name.toLowerCase().endsWith(Constants.FILE_EXTENSION_ICM));
        if (profiles == null) {
            LOGGER.warn("Unable to read from ICC profile path '{}'", folder.getAbsolutePath());
            return null;
        }
        // A readable folder without any profile files is treated like a missing one: a warning,
        // then null.
        if (profiles.length == 0) {
            LOGGER.warn("The ICC profile path '{}' does not contain any profile files", folder.getAbsolutePath());
            return null;
        }
        LOGGER.info("Using ICC profiles in folder '{}'", folder.getAbsolutePath());
        return folder;
    }

    @Override
    protected boolean initWorker(Worker worker) {
        // Null means the worker could not be created; any other worker counts as ready.
        return worker != null;
    }

    @Override
    protected void showDebugInformation() {
        // NOP
    }

    @Override
    protected Worker getNewWorker(int threadPos) {
        // Only the PDF/A converter program is handed to the worker, together with a working folder
        // numbered by threadPos.
        return new PdfaWorker(
                getConfiguration(),
                new WorkerDirectory(
                        getServerDirectory(),
                        threadPos
                ),
                getExecutableManager().getExecutables(EnumSet.of(ExecutableName.PDFTOOLS)),
                threadPos
        );
    }

    @Override
    protected void setWorkerOptions(Worker worker) {
        // Null workers are skipped; any other worker is assumed to be the PdfaWorker built by
        // getNewWorker, so the casts below hold.
        if (worker == null) {
            return;
        }
        ((PdfaWorker) worker).setFontDirectories(fontDirectories);
        ((PdfaWorker) worker).setICCPath(iccPath);
    }

    @Override
    protected PdfaException getException(Result result) {
        return new PdfaException(result);
    }

}
