/*
 * DevTools event message: its method name and raw JSON parameters, both marked for Gson exposure.
 */
package net.mimefen.server.worker.converter.chromium.message;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

/**
 * Methods from chrome dev. tool
 */
public class Method {
    @Expose
    public String method;
    @Expose
    JsonObject params;
}
