package net.mimefen.ws.soap.exception11;

/**
 * Base of the SOAP 1.1 faults: the error message and the numeric error code of the failed result.
 */
public class ServerException extends Exception {

    /**
     * The error code is set at construction and carried beside the message of the fault.
     */
    private final int errorCode;

    /**
     * @param message   error message
     * @param errorCode numeric error code
     */
    public ServerException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * @return numeric error code
     */
    public int getErrorCode() {
        return errorCode;
    }
}
