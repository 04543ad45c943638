package net.mimefen.server.worker.converter.chromium.reponse;

import com.google.gson.Gson;

/**
 * Target (tab) of chrome, as listed by the dev tool's HTTP endpoint
 */
public class Tab {
    private String id;
    private String type;
    private String title;
    private String url;
    private String description;
    private String devtoolsFrontendUrl;
    private String webSocketDebuggerUrl;

    /**
     * toString
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * Getter
     *
     * @return Id of the target
     */
    public String getId() {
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
