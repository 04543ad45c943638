package net.mimefen.application;

import net.mimefen.server.Server;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A web service of the application: its server (null unless it was started) and its start
 * status.
 */
public class ApplicationServer {

    /**
     * Start status of a web service.
     */
    public enum Status {
        /**
         * Started and running.
         */
        OK,
        /**
         * Failed to start.
         */
        ERROR,
        /**
         * Turned off in the application settings.
         */
        DISABLED,
        /**
         * Not part of the licence.
         */
        NOT_LICENSED
    }

    /**
     * A new instance counts as DISABLED until a start attempt sets another status.
     */
    @NotNull
    private Status status = Status.DISABLED;

    /**
     * Stays null for DISABLED and NOT_LICENSED entries. ServerShutdown skips any entry whose
     * server is null.
     */
    @Nullable
    private Server server;

    @NotNull
    public Status getStatus() {
        return status;
    }

    public void setStatus(@NotNull Status status) {
        this.status = status;
    }

    @Nullable
    public Server getServer() {
        return server;
    }

    public void setServer(@Nullable Server server) {
        this.server = server;
    }
}
