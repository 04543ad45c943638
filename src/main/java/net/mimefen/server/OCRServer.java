/*
 * OCR web service server. initResources requires Tesseract and then ImageMagick to pass their test
 * calls, and getNewWorker gives each thread an OCRWorker with just those two executables and a
 * numbered working folder. No state is shared with the workers, so setWorkerOptions does nothing.
 * Failed results are wrapped in OCRException.
 */
package net.mimefen.server;

import java.util.EnumSet;

import net.mimefen.application.ServerType;
import net.mimefen.result.Result;
import net.mimefen.server.worker.OCRWorker;
import net.mimefen.server.worker.Worker;
import net.mimefen.server.worker.file.WorkerDirectory;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.configuration.executable.Executable;
import net.mimefen.system.configuration.executable.ExecutableName;
import net.mimefen.system.configuration.executable.ExecutableResult;
import net.mimefen.ws.soap.exception.OCRException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OCRServer extends Server {

    private static final Logger LOGGER = LoggerFactory.getLogger(OCRServer.class);

    public OCRServer(Configuration configuration) {
        super(
                configuration,
                ServerType.OCR,
                configuration.getApplicationConfig().getData().getWebservices().getOcr()
        );
    }

    /**
     * Tesseract and ImageMagick must both pass their test call; otherwise the web service does not start.
     */
    @Override
    protected boolean initResources() {
        // Tesseract is tested first. If it fails, ImageMagick is never tested, and only
        // Tesseract's error is logged.
        Executable tesseract = getExecutableManager().getExecutable(ExecutableName.TESSERACT);
        ExecutableResult executableResult = tesseract.isExecutable();
        if (!executableResult.isSuccess()) {
            LOGGER.error(executableResult.getErrorMessage());
            return false;
        }
        LOGGER.info("Using Tesseract installation in '{}'", tesseract.getPath());

        // Unlike in the converter server, ImageMagick is mandatory here: a failing test call makes
        // initialization fail.
        Executable imageMagick = getExecutableManager().getExecutable(ExecutableName.IMAGEMAGICK);
        executableResult = imageMagick.isExecutable();
        if (!executableResult.isSuccess()) {
            LOGGER.error(executableResult.getErrorMessage());
            return false;
        }
        LOGGER.info("Using ImageMagick installation in '{}'", imageMagick.getPath());
        return true;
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
        // The worker receives the same two programs that initResources required, and threadPos
        // numbers both the worker and its working folder.
        return new OCRWorker(
                getConfiguration(),
                new WorkerDirectory(
                        getServerDirectory(),
                        threadPos
                ),
                getExecutableManager().getExecutables(EnumSet.of(ExecutableName.TESSERACT, ExecutableName.IMAGEMAGICK)),
                threadPos
        );
    }

    @Override
    protected void setWorkerOptions(Worker worker) {
        // NOP
    }

    @Override
    protected OCRException getException(Result result) {
        return new OCRException(result);
    }

}
