package net.mimefen.server.worker.converter.chromium.domain;

import java.io.IOException;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import net.mimefen.server.worker.converter.chromium.Command;
import net.mimefen.server.worker.converter.chromium.SocketService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Chrome Devtool domains
 */
abstract class Domain implements AutoCloseable {

    protected static final Logger LOGGER = LoggerFactory.getLogger(Domain.class);

    /**
     * Ids start at 1 and are unique per domain instance, so replies can be matched to their
     * command.
     */
    private final AtomicInteger commandCount = new AtomicInteger(1);
    private final URI uri;
    private SocketService webSocketService;
    private TimeUnit unit = TimeUnit.SECONDS;
    /**
     * Zero or less means no timeout is set on commands, leaving the Command default in force.
     */
    private long timeout = 0;

    /**
     * Constructor
     *
     * @param uri connection to chrome dev tool
     */
    Domain(@NotNull URI uri) {
        LOGGER.debug("Domain: Creating class '{}'", this.getClass().getSimpleName());
        this.uri = uri;
    }

    /**
     * Connect to server
     *
     * @throws IOException error
     */
    private void connectToServer() throws IOException {
        // The socket is opened lazily on the first command and then reused for all later commands
        // of this domain.
        if (webSocketService == null) {
            this.webSocketService = new SocketService(uri);
        }
    }

    /**
     * Close dev tool domain
     *
     * @throws IOException error
     */
    @Override
    public void close() throws IOException {
        LOGGER.debug("Domain: Closing class '{}'", this.getClass().getSimpleName());
        // Closing before any command was sent is a no-op, since no socket exists yet.
        if (webSocketService != null) {
            webSocketService.close();
        }
    }

    /**
     * Sets the timeout of the commands
     *
     * @param timeout time
     */
    public void setTimeout(long timeout, TimeUnit unit) {
        this.unit = unit;
        this.timeout = timeout;
    }

    /**
     * Getter
     */
    public URI getUri() {
        return this.uri;
    }

    /**
     * Sends a command to the dev tool
     *
     * @param method command
     * @param params command parameter
     * @param awaitedEvent Waits on this event before return result
     * @return command
     * @throws IOException error
     */
    Command sendCommand(String method, @Nullable Map<String, Object> params, @Nullable String awaitedEvent) throws IOException {
        this.connectToServer();
        // getAndIncrement keeps ids distinct even if several threads send on the same domain.
        Command command = new Command(commandCount.getAndIncrement(), method, params, awaitedEvent);
        if (timeout > 0) {
            command.setTimeout(timeout, unit);
        }
        return webSocketService.send(command);
    }

}
