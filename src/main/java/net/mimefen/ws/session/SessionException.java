package net.mimefen.ws.session;

import javax.xml.bind.annotation.XmlRootElement;

import net.mimefen.result.Result;

import org.jetbrains.annotations.NotNull;

/**
 * Exception class wrapper for {@link Result} messages.
 */
@XmlRootElement
public class SessionException extends Exception {

    /**
     * Inner result object to mirror data.
     */
    private final Result result;

    /**
     * Constructor.
     *
     * @param result Result object
     */
    public SessionException(@NotNull Result result) {
        // The exception message is taken from the result, so logs and the returned result agree.
        super(result.getMessage());

        this.result = result;
    }

    /**
     * Get inner result object.
     *
     * @return inner result object
     */
    @NotNull
    public Result getResult() {
        return this.result;
    }
}
