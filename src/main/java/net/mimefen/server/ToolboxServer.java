/*
 * Runs the toolbox web service, whose only resource is a set of TrueType font folders that each
 * ToolboxWorker receives in setWorkerOptions.
 */
package net.mimefen.server;

import net.mimefen.application.ServerType;
import net.mimefen.result.Result;
import net.mimefen.server.worker.ToolboxWorker;
import net.mimefen.server.worker.Worker;
import net.mimefen.server.worker.file.WorkerDirectory;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.ws.soap.exception.ToolboxException;

public class ToolboxServer extends Server {

    public ToolboxServer(Configuration configuration) {
        super(
                configuration,
                ServerType.TOOLBOX,
                configuration.getApplicationConfig().getData().getWebservices().getToolbox()
        );
    }

    @Override
    protected boolean initResources() {
        // The inherited initializeFontFolders decides the result; the string is a log message with
        // a placeholder for the folder.
        return initializeFontFolders(
                null,
                true,
                "Using TrueType fonts in folder '{}'"
        );
    }

    @Override
    protected boolean initWorker(Worker worker) {
        // Toolbox workers have no per-worker state to hand over, so every worker is accepted.
        return true;
    }

    @Override
    protected void showDebugInformation() {
        // NOP
    }

    @Override
    protected Worker getNewWorker(int threadPos) {
        return new ToolboxWorker(
                getConfiguration(),
                new WorkerDirectory(
                        getServerDirectory(),
                        threadPos
                ),
                threadPos
        );
    }

    @Override
    protected void setWorkerOptions(Worker worker) {
        if (worker == null) {
            return;
        }
        ((ToolboxWorker) worker).setFontDirectories(fontDirectories);
    }


    @Override
    protected ToolboxException getException(Result result) {
        return new ToolboxException(result);
    }

}
