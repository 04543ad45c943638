/*
 * Barcode web service server. It fills the base Server's hooks with the barcode service type and
 * the barcode web service settings, and it checks no external programs. Each thread gets a
 * BarcodeWorker with a numbered working folder, and failed results are wrapped in
 * BarcodeException. No shared worker options are kept, so the debug and option hooks do nothing.
 */
package net.mimefen.server;

import net.mimefen.application.ServerType;
import net.mimefen.result.Result;
import net.mimefen.server.worker.BarcodeWorker;
import net.mimefen.server.worker.Worker;
import net.mimefen.server.worker.file.WorkerDirectory;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.ws.soap.exception.BarcodeException;

public class BarcodeServer extends Server {

    public BarcodeServer(Configuration configuration) {
        super(
                configuration,
                ServerType.BARCODE,
                configuration.getApplicationConfig().getData().getWebservices().getBarcode()
        );
    }

    /**
     * Barcode workers need no shared resources.
     */
    @Override
    protected boolean initResources() {
        return true;
    }

    @Override
    protected boolean initWorker(Worker worker) {
        // A worker counts as initialized whenever getNewWorker produced one; only null reports
        // failure.
        return worker != null;
    }

    @Override
    protected void showDebugInformation() {
        // NOP
    }

    @Override
    protected Worker getNewWorker(int threadPos) {
        // threadPos goes both to the worker and to its WorkerDirectory beneath the server working
        // folder.
        return new BarcodeWorker(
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
        // NOP
    }

    @Override
    protected BarcodeException getException(Result result) {
        return new BarcodeException(result);
    }

}
