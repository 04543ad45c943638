package net.mimefen.ws.soap.exception;

import javax.xml.ws.WebFault;

import net.mimefen.result.Result;

/**
 * Webservice Exception
 *
 */
@WebFault(name = "WebserviceException")
public class WebserviceException extends Exception {

    /**
     * This default bean is filled by the Result constructor; the other constructor replaces it.
     */
    private FaultInfoBean faultInfo = new FaultInfoBean();

    /**
     * Webservice Exception
     *
     * @param string The detail message.
     * @param topic  The detail object.
     */
    public WebserviceException(String string, FaultInfoBean topic) {
        super(string);
        this.faultInfo = topic;
    }

    /**
     * Webservice Exception
     * @param result Error data
     */
    public WebserviceException(Result result) {
        // No message is passed to super here, so getMessage of this exception is null. The text is
        // only in the fault info.
        faultInfo.setErrorMessage(result.getMessage());
        faultInfo.setErrorCode(result.getCode());
    }

    /**
     * Webservice Error Representation
     *
     * @return The faultInfo.
     */
    public FaultInfoBean getFaultInfo() {
        // @WebFault exceptions expose their fault detail bean through this getter.
        return faultInfo;
    }
}
