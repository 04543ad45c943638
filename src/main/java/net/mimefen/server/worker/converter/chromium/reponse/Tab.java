package net.mimefen.server.worker.converter.chromium.reponse;

/**
 * Target (tab) of chrome, as listed by the dev tool's HTTP endpoint
 */
public class Tab {
    private String id;
    private String webSocketDebuggerUrl;

    /**
     * Getter
     *
     * @return Id of the target
     */
    public String getId() {
        // A missing id or URL becomes an empty string, so callers never get null from these
        // getters.
        return id != null ? id : "";
    }

    /**
     * Getter
     *
     * @return Web socket URL to drive the target, never null
     */
    public String getWebSocketDebuggerUrl() {
        return webSocketDebuggerUrl != null ? webSocketDebuggerUrl : "";
    }
}
