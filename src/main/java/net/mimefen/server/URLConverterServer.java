/*
 * Runs the URL converter web service, which depends on a Chromium bridge. initResources starts the
 * bridge and succeeds only on an OK status. Each URLConverterWorker gets the Chromium executables
 * and, when it is available, the configuration's Chromium manager.
 */
package net.mimefen.server;

import java.util.EnumSet;

import net.mimefen.application.ServerType;
import net.mimefen.result.Result;
import net.mimefen.server.worker.URLConverterWorker;
import net.mimefen.server.worker.Worker;
import net.mimefen.server.worker.file.WorkerDirectory;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.configuration.executable.ExecutableName;
import net.mimefen.system.configuration.executable.ExecutableStatus;
import net.mimefen.ws.soap.exception.URLConverterException;

public class URLConverterServer extends Server {

    public URLConverterServer(Configuration configuration) {
        super(
                configuration,
                ServerType.URL_CONVERTER,
                configuration
                        .getApplicationConfig()
                        .getData()
                        .getWebservices()
                        .getUrlconverter()
        );
    }


    @Override
    protected boolean initResources() {
        ExecutableStatus executableStatus = startChromiumBridge();
        // Any status other than OK makes initialization fail.
        return executableStatus.equals(ExecutableStatus.OK);
    }

    @Override
    protected void showDebugInformation() {
        // NOP
    }

    @Override
    protected Worker getNewWorker(int threadPos) {
        // Only the CHROMIUM executable is requested from the executable manager, wrapped in a
        // single-element EnumSet.
        return new URLConverterWorker(
                getConfiguration(),
                new WorkerDirectory(
                        getServerDirectory(),
                        threadPos
                ),
                getExecutableManager().getExecutables(EnumSet.of(ExecutableName.CHROMIUM)),
                threadPos
        );
    }

    @Override
    protected boolean initWorker(Worker worker) {
        // No per-worker state is handed over here, so every worker is accepted.
        return true;
    }

    @Override
    protected void setWorkerOptions(Worker worker) {
        if (worker == null) {
            return;
        }

        // Availability is checked on each call; if the manager is unavailable, the worker is left
        // without one instead of failing, and the cast assumes a URLConverterWorker from
        // getNewWorker.
        if (getConfiguration().getChromiumManager().isAvailable()) {
            ((URLConverterWorker) worker).setChromiumManager(getConfiguration().getChromiumManager());
        }
    }

    @Override
    protected URLConverterException getException(Result result) {
        // Results that end in an error are wrapped in the URL converter's own exception type.
        return new URLConverterException(result);
    }

}
