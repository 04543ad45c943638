/*
 * Holds the fault detail of a SOAP fault. FIELD access makes JAXB bind the three private fields
 * directly, not the accessors. propOrder fixes their element order as errorCode, errorMessage,
 * stackTrace.
 */
package net.mimefen.ws.soap.exception;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fault detail of a {@link WebserviceException}: error code, message and stack trace of the cause.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "faultInfo", propOrder = {"errorCode", "errorMessage", "stackTrace"})
public class FaultInfoBean {

    // The defaults are 0 and empty strings, so a detail that nobody filled still has a value in
    // all three fields.
    private int errorCode = 0;
    private String errorMessage = "";
    private String stackTrace = "";

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }
}
