/*
 * Gson target for Chrome's version JSON, mapping its hyphenated keys onto fields. Getters replace
 * missing strings with empty ones. getVersion parses the Browser field into four integers and
 * gives zeros whenever the text lacks that shape.
 */
package net.mimefen.server.worker.converter.chromium.reponse;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * Version of chrome
 */
public class Version {
    @SerializedName("Protocol-Version")
    private String protocolVersion;
    @SerializedName("User-Agent")
    private String userAgent;
    @SerializedName("V8-Version")
    private String v8Version;
    @SerializedName("WebKit-Version")
    private String webKitVersion;
    @SerializedName("Browser")
    private String browser;
    @SerializedName("webSocketDebuggerUrl")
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
     * @return WebSocketDebuggerUrl
     */
    public String getWebSocketDebuggerUrl() {
        return webSocketDebuggerUrl != null ? webSocketDebuggerUrl : "";
    }

    /**
     * Getter
     *
     * @return Browser
     */
    public String getBrowser() {
        return browser != null ? browser : "";
    }

    /**
     * Getter
     *
     * @return Chrome version as 4 numbers
     */
    public int[] getVersion() {
        // Any early return below yields all zeros, so callers can compare the result without null
        // checks.
        int[] version = new int[]{0, 0, 0, 0};
        if (StringUtils.isEmpty(browser)) {
            return version;
        }
        // A limit of 2 splits only at the first slash, e.g. "Chrome/120.0.6099.109" gives "Chrome"
        // and "120.0.6099.109".
        String[] versionStr = StringUtils.split(browser, "/", 2);
        if (versionStr.length < 2) {
            return version;
        }
        String[] versionNumberStr = StringUtils.split(versionStr[1], ".", 4);
        // Fewer than four dot parts, e.g. "120.0", leaves all zeros. With limit 4, any extra dots
        // stay in the fourth part, so "1.2.3.4.5" yields a fourth value of 0.
        if (versionNumberStr.length < 4) {
            return version;
        }
        version[0] = NumberUtils.toInt(versionNumberStr[0], 0);
        version[1] = NumberUtils.toInt(versionNumberStr[1], 0);
        version[2] = NumberUtils.toInt(versionNumberStr[2], 0);
        version[3] = NumberUtils.toInt(versionNumberStr[3], 0);
        return version;
    }
}
