package net.mimefen.server.worker.converter.chromium;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import net.mimefen.server.worker.converter.chromium.message.Error;
import net.mimefen.server.worker.converter.chromium.message.Result;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A command of the chrome dev tool protocol, its reply and optionally an event to wait for
 * (e.g. "Page.loadEventFired" after "Page.navigate").
 */
public class Command {

    /**
     * One Gson instance serves every command, since Gson instances are thread-safe. With default
     * settings Gson leaves out null map values, so a null params map sends no "params" key.
     */
    private static final Gson GSON = new Gson();
    /**
     * Time to wait for the reply (and the awaited event) unless the domain sets another
     */
    private static final long DEFAULT_TIMEOUT_SECONDS = 60;

    private final int id;
    @NotNull
    private final String method;
    @Nullable
    private final Map<String, Object> params;
    @NotNull
    private final String awaitedEvent;

    /**
     * The default applies until setTimeout is called. The same value bounds the reply and the
     * awaited event together.
     */
    private long timeout = DEFAULT_TIMEOUT_SECONDS;
    @NotNull
    private TimeUnit unit = TimeUnit.SECONDS;

    /**
     * The reply latch is released exactly once per reply, either a result or an error.
     */
    private final CountDownLatch replyLatch = new CountDownLatch(1);
    private final CountDownLatch eventLatch;

    /**
     * These fields are volatile because the listener thread writes them and the sending thread
     * reads them.
     */
    @Nullable
    private volatile Result commandResult;
    @Nullable
    private volatile Error resultError;

    /**
     * @param id           id, unique per connection
     * @param method       method, e.g. "Page.printToPDF"
     * @param params       parameters; null values are not sent (Gson leaves them out)
     * @param awaitedEvent event to wait for after the reply, empty or null for none
     */
    public Command(int id, @NotNull String method, @Nullable Map<String, Object> params, @Nullable String awaitedEvent) {
        this.id = id;
        this.method = method;
        this.params = params;
        this.awaitedEvent = StringUtils.defaultString(awaitedEvent);
        // A latch count of 0 makes the event wait return at once when no event is awaited.
        this.eventLatch = new CountDownLatch(this.awaitedEvent.isEmpty() ? 0 : 1);
    }

    public int getId() {
        return id;
    }

    @NotNull
    public String getMethod() {
        return method;
    }

    /**
     * Sets the time to wait for the reply and the awaited event.
     */
    public void setTimeout(long timeout, @NotNull TimeUnit unit) {
        this.timeout = timeout;
        this.unit = unit;
    }

    /**
     * @return true if the dev tool answered with an error
     */
    public boolean hasError() {
        return resultError != null;
    }

    /**
     * @return the error reply, null if none
     */
    @Nullable
    public Error getResultError() {
        return resultError;
    }

    /**
     * @return the result reply, null if none (yet)
     */
    @Nullable
    public Result getCommandResult() {
        return commandResult;
    }

    /**
     * @return the command as JSON message
     */
    @NotNull
    String toJson() {
        // The LinkedHashMap writes the keys in the order id, method, params.
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", id);
        message.put("method", method);
        message.put("params", params);
        return GSON.toJson(message);
    }

    /**
     * Takes the reply of the dev tool.
     *
     * @param reply JSON object with "id" and either "result" or "error"
     */
    void onReply(@NotNull JsonObject reply) {
        // The reply is treated as an error only when "error" is a JSON object. Anything else is
        // taken as a result.
        if (reply.has("error") && reply.get("error").isJsonObject()) {
            Error error = new Error();
            error.id = id;
            error.error = toStringMap(reply.getAsJsonObject("error"));
            resultError = error;
            // no event follows a failed command
            eventLatch.countDown();
        } else {
            Result result = new Result();
            result.id = id;
            // If "result" is missing, the result keeps its empty map, so callers get no null map.
            if (reply.has("result") && reply.get("result").isJsonObject()) {
                result.result = toStringMap(reply.getAsJsonObject("result"));
            }
            commandResult = result;
        }
        // The latch is released only after the fields are set, so a woken waiter sees them.
        replyLatch.countDown();
    }

    /**
     * Takes an event of the dev tool.
     *
     * @param eventMethod method of the event
     */
    void onEvent(@NotNull String eventMethod) {
        // An event that arrives before the reply still counts, because events reach every pending
        // command.
        if (awaitedEvent.equals(eventMethod)) {
            eventLatch.countDown();
        }
    }

    /**
     * Waits for the reply and the awaited event.
     *
     * @return false if the timeout passed first
     * @throws InterruptedException if the thread is interrupted
     */
    boolean await() throws InterruptedException {
        // The deadline is fixed before the first wait, so the reply and the event share one
        // timeout. For example, a 60 s timeout with a reply after 10 s leaves 50 s for the event.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        if (!replyLatch.await(timeout, unit)) {
            return false;
        }
        // If the deadline has passed, a wait of 0 only checks whether the event has already
        // arrived.
        return eventLatch.await(Math.max(0, deadline - System.nanoTime()), TimeUnit.NANOSECONDS);
    }

    @NotNull
    private static Map<String, String> toStringMap(@NotNull JsonObject object) {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            // Strings are kept unquoted, numbers and booleans become their text, objects and
            // arrays become JSON text, and JSON null is stored as null.
            map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.isJsonNull() ? null : value.toString());
        }
        return map;
    }
}
