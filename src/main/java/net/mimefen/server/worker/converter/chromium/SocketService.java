package net.mimefen.server.worker.converter.chromium;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.util.Map;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Web socket connection to a chrome dev tool target: sends commands and hands replies and events
 * to the commands waiting for them.
 */
public class SocketService implements AutoCloseable {

    private static final Logger LOGGER = LoggerFactory.getLogger(SocketService.class);
    private static final long CONNECT_TIMEOUT_SECONDS = 30;
    /**
     * One HTTP client is shared by all connections.
     */
    private static final HttpClient HTTP_CLIENT = HttpClient.newHttpClient();

    private final WebSocket webSocket;
    /**
     * This is a concurrent map because the listener thread reads it while senders add and remove
     * entries.
     */
    private final Map<Integer, Command> pendingCommands = new ConcurrentHashMap<>();

    /**
     * Opens the connection.
     *
     * @param uri web socket URL of the target
     * @throws IOException if the connection fails
     */
    public SocketService(@NotNull URI uri) throws IOException {
        try {
            webSocket = HTTP_CLIENT.newWebSocketBuilder()
                    .buildAsync(uri, new Listener())
                    .get(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (ExecutionException | TimeoutException ex) {
            throw new IOException("Unable to connect to '" + uri + "'", ex);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while connecting to '" + uri + "'", ex);
        }
    }

    /**
     * Sends a command and waits for its reply (and its awaited event).
     *
     * @param command command to send
     * @return the command holding the reply
     * @throws IOException if sending fails or the reply does not come in time
     */
    @NotNull
    public Command send(@NotNull Command command) throws IOException {
        // The command is registered before sending, so a fast reply still finds it.
        pendingCommands.put(command.getId(), command);
        try {
            // get() blocks until the frame is sent. A send failure surfaces as ExecutionException.
            webSocket.sendText(command.toJson(), true).get();
            if (!command.await()) {
                throw new IOException("Timeout while waiting for the reply to '" + command.getMethod() + "'");
            }
            return command;
        } catch (ExecutionException ex) {
            throw new IOException("Unable to send '" + command.getMethod() + "'", ex);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while waiting for '" + command.getMethod() + "'", ex);
        } finally {
            // The command is removed on every exit path, so a late reply for this id is dropped.
            pendingCommands.remove(command.getId());
        }
    }

    /**
     * Closes the connection.
     */
    @Override
    public void close() {
        // abort() afterwards closes at once, without waiting for the peer's close frame.
        if (!webSocket.isOutputClosed()) {
            webSocket.sendClose(WebSocket.NORMAL_CLOSURE, "");
        }
        webSocket.abort();
    }

    private void onMessage(@NotNull String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        // Messages with an "id" are replies. Messages with only a "method" are events.
        if (message.has("id")) {
            // A reply whose id is no longer pending (timed out or finished) is ignored.
            Command command = pendingCommands.get(message.get("id").getAsInt());
            if (command != null) {
                command.onReply(message);
            }
        } else if (message.has("method")) {
            String method = message.get("method").getAsString();
            // Every pending command sees every event, and each one checks the name itself.
            for (Command command : pendingCommands.values()) {
                command.onEvent(method);
            }
        }
    }

    /**
     * Ends the wait of every pending command with an error reply, e.g. when the target closed the
     * connection.
     */
    private void failPendingCommands(@NotNull String message) {
        // onReply with an error also releases the event latch, so every waiter returns at once.
        for (Command command : pendingCommands.values()) {
            JsonObject error = new JsonObject();
            error.addProperty("message", message);
            JsonObject reply = new JsonObject();
            reply.addProperty("id", command.getId());
            reply.add("error", error);
            command.onReply(reply);
        }
    }

    /**
     * Collects the frames of each message.
     */
    private class Listener implements WebSocket.Listener {

        /**
         * Frames of one message arrive in order, so one buffer per listener is enough.
         */
        private final StringBuilder buffer = new StringBuilder();

        @Override
        public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
            buffer.append(data);
            if (last) {
                String text = buffer.toString();
                // The buffer is cleared before handling, so the next message starts empty.
                buffer.setLength(0);
                onMessage(text);
            }
            // The WebSocket delivers nothing further until more is requested, so this call is
            // needed after every frame.
            webSocket.request(1);
            // Returning null is allowed because the frame data was already copied into the buffer.
            return null;
        }

        @Override
        public CompletionStage<?> onClose(WebSocket webSocket, int statusCode, String reason) {
            failPendingCommands("Connection closed (" + statusCode + ")");
            return null;
        }

        @Override
        public void onError(WebSocket webSocket, Throwable error) {
            LOGGER.debug("Dev tool connection error", error);
            failPendingCommands("Connection error: " + error.getMessage());
        }
    }
}
