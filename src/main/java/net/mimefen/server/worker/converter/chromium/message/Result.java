package net.mimefen.server.worker.converter.chromium.message;

import com.google.gson.annotations.Expose;

import java.util.HashMap;
import java.util.Map;

/**
 * Result of a command from chrome dev. tool
 */
public class Result {

    /**
     * This is the id of the command this result answers.
     */
    @Expose
    public int id;
    /**
     * The result fields; values that are no strings (numbers, booleans, objects) are given as their
     * JSON text, e.g. "true" for the "eof" flag of IO.read.
     */
    public Map<String, String> result = new HashMap<>();

}
