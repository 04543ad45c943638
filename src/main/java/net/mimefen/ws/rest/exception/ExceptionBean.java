package net.mimefen.ws.rest.exception;

import javax.xml.bind.annotation.XmlRootElement;

import net.mimefen.result.Result;

import org.jetbrains.annotations.NotNull;

/**
 * Serialized as the error body of a REST response, in JSON or XML.
 */
@XmlRootElement
public class ExceptionBean {
    private String errorMessage = "";
    private int errorCode = 0;
    private String stackTrace = "";

    /**
     * Create an empty exception.
     */
    public ExceptionBean() {
    }

    /**
     * Creates an ExceptionBean from a Result object.
     * @param result            Result to use.
     */
    public ExceptionBean(@NotNull Result result) {
        this.errorMessage = result.getMessage();
        this.errorCode = result.getCode();
        if (result.getException() != null) {
            // A message already on the result takes precedence; the exception message only fills
            // an empty one.
            if (this.errorMessage.isEmpty() && result.getException().getMessage() != null) {
                this.errorMessage = result.getException().getMessage();
            }
            // The stack trace of the cause is not sent to the client, so stackTrace stays empty.
        }
    }

    @NotNull
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String message) {
        this.errorMessage = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @NotNull
    public String getStackTrace() {
        return stackTrace;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }
}
