/*
 * Document conversion web service server. initResources tests the converter and file type
 * detection programs, sets up the font folders, notes whether the Arial Unicode MS default font
 * exists and collects the optional bridges (Office, SharePoint) that work. setWorkerOptions then
 * hands these findings, the SharePoint settings and, if available, the Chromium manager to each
 * ConverterWorker. Because it reads fields that initResources fills, initResources has to run
 * first. Failed results become ConverterException.
 */
package net.mimefen.server;

import java.net.MalformedURLException;
import java.util.EnumSet;

import net.mimefen.application.ServerType;
import net.mimefen.result.Result;
import net.mimefen.server.worker.ConverterWorker;
import net.mimefen.server.worker.Worker;
import net.mimefen.server.worker.converter.bridges.Bridge;
import net.mimefen.server.worker.converter.bridges.sharepoint.SharePointSettings;
import net.mimefen.server.worker.file.WorkerDirectory;
import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.system.Constants;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.configuration.executable.Executable;
import net.mimefen.system.configuration.executable.ExecutableName;
import net.mimefen.system.configuration.executable.ExecutableResult;
import net.mimefen.ws.soap.exception.ConverterException;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConverterServer extends Server {

    private static final Logger LOGGER = LoggerFactory.getLogger(ConverterServer.class);

    /**
     * Filled only in initResources; a bridge that is disabled or fails its check stays out, and
     * workers receive this same set.
     */
    private final EnumSet<Bridge> availableBridges = EnumSet.noneOf(Bridge.class);
    /**
     * Stays null when the SharePoint bridge URL cannot be parsed, and workers then receive null.
     */
    @Nullable
    private SharePointSettings sharePointSettings = null;
    /**
     * False until initResources finds the default font in the font folders.
     */
    private boolean isDefaultFontAvailable = false;

    public ConverterServer(Configuration configuration) {
        super(
                configuration,
                ServerType.CONVERTER,
                configuration.getApplicationConfig().getData().getWebservices().getConverter()
        );
    }

    /**
     * The document converter and the file type detection must pass their test calls and the font folders
     * must be usable. The Office and SharePoint bridges and Chromium are used only when they are
     * enabled and work; without them the web service still starts.
     */
    @Override
    protected boolean initResources() {
        ApplicationType applicationType = getConfiguration().getApplicationConfig().getData();

        // Both programs are required. The first failing test call logs its message and aborts, so
        // a broken file type detection tool stops initialization just as a broken converter does.
        for (ExecutableName executableName : EnumSet.of(ExecutableName.CONVERTER, ExecutableName.FISIMPLE)) {
            Executable executable = getExecutableManager().getExecutable(executableName);
            ExecutableResult executableResult = executable.isExecutable();
            if (!executableResult.isSuccess()) {
                LOGGER.error(executableResult.getErrorMessage());
                return false;
            }
        }
        LOGGER.info("Using OutsideIn installation in '{}'",
                getExecutableManager().getExecutable(ExecutableName.CONVERTER).getPath());

        // The converter's font folder must be usable; a failure here returns before any bridge is
        // checked.
        if (!initializeFontFolders(applicationType.getWebservices().getConverter().getFontPath(), true,
                "Using TrueType fonts in folder '{}'")) {
            return false;
        }
        // fontDirectories is read only after the font folders were initialized. The flag changes
        // just the log level here and is passed on to every worker.
        isDefaultFontAvailable = fontDirectories.fontExists(Constants.FONT_ARIAL_UNICODE_MS);
        if (isDefaultFontAvailable) {
            LOGGER.info("Default font 'Arial Unicode MS' is available");
        } else {
            LOGGER.warn("Default font 'Arial Unicode MS' not available");
        }

        // The Office bridge is optional: a failing test call is logged as an error, but
        // initialization goes on without it.
        if (applicationType.getBridges().getOffice().isEnabled()) {
            Executable officeBridge = getExecutableManager().getExecutable(ExecutableName.OFFICE_BRIDGE);
            ExecutableResult executableResult = officeBridge.isExecutable();
            if (executableResult.isSuccess()) {
                availableBridges.add(Bridge.OFFICE);
                LOGGER.info("Using Office Bridge installation in '{}'", officeBridge.getPath());
            } else {
                LOGGER.error(executableResult.getErrorMessage());
            }
        }

        // The settings object is kept even when the converter is disabled, but the bridge is
        // offered only if isConverterEnabled. An invalid URL leaves sharePointSettings null and
        // the bridge out.
        try {
            sharePointSettings = new SharePointSettings(applicationType.getBridges().getSharePoint());
            if (sharePointSettings.isConverterEnabled()) {
                availableBridges.add(Bridge.SHAREPOINT);
                LOGGER.info("Using SharePoint Bridge at URL '{}'", sharePointSettings.getConverterURL());
            }
        } catch (MalformedURLException ex) {
            LOGGER.error("SharePoint Bridge URL is not valid", ex);
        }

        // The outcome is not checked here; setWorkerOptions asks the Chromium manager per worker
        // whether it is available.
        startChromiumBridge();

        // ImageMagick is only logged when present; its absence does not fail initialization.
        Executable imageMagick = getExecutableManager().getExecutable(ExecutableName.IMAGEMAGICK);
        if (imageMagick.isExecutable().isSuccess()) {
            LOGGER.info("Using ImageMagick installation in '{}'", imageMagick.getPath());
        }
        return true;
    }

    @Override
    protected boolean initWorker(Worker worker) {
        return worker != null;
    }

    @Override
    protected void showDebugInformation() {
        // NOP
    }

    @Override
    protected Worker getNewWorker(int threadPos) {
        // Every worker gets all five executables, optional ones included even if they failed their
        // checks. Which bridges it may use is set afterwards in setWorkerOptions.
        return new ConverterWorker(
                getConfiguration(),
                new WorkerDirectory(
                        getServerDirectory(),
                        threadPos
                ),
                getExecutableManager().getExecutables(EnumSet.of(
                        ExecutableName.CONVERTER,
                        ExecutableName.FISIMPLE,
                        ExecutableName.OFFICE_BRIDGE,
                        ExecutableName.CHROMIUM,
                        ExecutableName.IMAGEMAGICK
                )),
                threadPos
        );
    }

    /**
     * Each worker gets the font folders, the bridges found in initResources and, when it runs, the
     * Chromium manager.
     */
    @Override
    protected void setWorkerOptions(Worker worker) {
        if (worker == null) {
            return;
        }
        // Assumes the worker came from getNewWorker, which builds only ConverterWorker instances.
        ConverterWorker converterWorker = (ConverterWorker) worker;
        converterWorker.setFontDirectories(fontDirectories);
        converterWorker.setDefaultFontAvailable(isDefaultFontAvailable);
        // All workers share the same bridge set and settings object; the latency limit comes from
        // the base server.
        converterWorker.setBridgeSettings(availableBridges, sharePointSettings, getMaxLatency());
        if (getConfiguration().getChromiumManager().isAvailable()) {
            converterWorker.setChromiumManager(getConfiguration().getChromiumManager());
        }
    }

    @Override
    protected ConverterException getException(Result result) {
        return new ConverterException(result);
    }

}
