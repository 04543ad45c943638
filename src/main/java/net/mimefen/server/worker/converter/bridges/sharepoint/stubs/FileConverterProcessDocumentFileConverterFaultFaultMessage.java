package net.mimefen.server.worker.converter.bridges.sharepoint.stubs;

import javax.xml.ws.WebFault;

/**
 * MimeFen Bridge SharePoint Server
 */
@WebFault(name = "FileConverterFault", targetNamespace = "http://sharepoint.bridge.mimefen.de/")
public class FileConverterProcessDocumentFileConverterFaultFaultMessage extends Exception {


    /**
     * Java type that goes as soapenv:Fault detail element.
     */
    private FileConverterFault faultInfo;

    /**
     * Constructor with message
     */
    public FileConverterProcessDocumentFileConverterFaultFaultMessage(
            String message,
            FileConverterFault faultInfo) {
        // The fault detail is carried with the exception so callers can read the remote code and
        // message.
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Constructor with message
     */
    public FileConverterProcessDocumentFileConverterFaultFaultMessage(
            String message,
            FileConverterFault faultInfo,
            Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Return faultInfo.
     *
     * @return FileConverterFault
     */
    public FileConverterFault getFaultInfo() {
        // Returns null when the exception was built with a null fault detail.
        return this.faultInfo;
    }

}
