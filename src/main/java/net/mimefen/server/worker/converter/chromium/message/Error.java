/*
 * DevTools error reply: the answered command id plus error fields, read by key such as message.
 */
package net.mimefen.server.worker.converter.chromium.message;

import com.google.gson.annotations.Expose;

import java.util.HashMap;
import java.util.Map;

/**
 * Errors from chrome dev. tool
 */
public class Error {

    @Expose
    public int id;
    public Map<String, String> error = new HashMap<>();


}
