package net.mimefen.server;

import javax.xml.bind.annotation.XmlTransient;

import net.mimefen.result.Result;

import org.jetbrains.annotations.NotNull;

/**
 * Failure of a web service job; carries the result that describes it.
 */
public class ServerException extends Exception {

    /**
     * Transient, so the result is left out when the exception is serialized.
     */
    private final transient Result result;

    /**
     * @param result the failed result
     */
    public ServerException(@NotNull Result result) {
        // Message and cause come from the result, so getMessage and getCause match what the result
        // reports.
        super(result.getMessage(), result.getException());
        this.result = result;
    }

    /**
     * @return the failed result
     */
    @NotNull
    @XmlTransient
    public Result getResult() {
        return result;
    }
}
