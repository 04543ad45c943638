/*
 * Exposes the toolbox processing as one SOAP 1.2 operation with MTOM attachments. Its WSDL
 * contract comes from ToolboxExtIntf through endpointInterface. Toolbox handles the server check,
 * authentication and error wrapping in each of its methods. Here execute hands all of that, with
 * the operation and its file content or URL, to the inherited callWebService.
 */
package net.mimefen.ws.soap;

import java.net.URL;

import javax.activation.DataHandler;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.ws.BindingType;

import net.mimefen.application.ServerType;
import net.mimefen.ws.operation.ToolboxOperation;
import net.mimefen.ws.soap.exception.WebserviceException;

/**
 * ToolboxExt is a SOAP webservice.
 *
 */
@WebService(name = "Toolbox",
        serviceName = "ToolboxService",
        portName = "ToolboxPort",
        targetNamespace = "http://schema.mimefen.de/1.0/soap/toolbox",
        endpointInterface = "net.mimefen.ws.soap.ToolboxExtIntf")
@SOAPBinding
@BindingType(value = "http://www.w3.org/2003/05/soap/bindings/HTTP/?mtom=true")
public class ToolboxExt extends BaseExt implements ToolboxExtIntf {

    /** {@inheritDoc} */
    @WebMethod()
    @Override
    public byte[] execute(
            @XmlElement(required = true)
            @WebParam(
                    name = "operation",
                    targetNamespace = "http://schema.mimefen.de/1.0/operation"
            )
            final ToolboxOperation toolboxOperation,

            @WebParam(name = "fileContent") final DataHandler fileContent, @WebParam(name = "fileURL") final URL fileURL)
            throws WebserviceException {
        // ServerType.TOOLBOX is the only value that sets this call apart from the matching calls
        // in the other Ext classes. Neither input is checked here, so both may arrive null.
        return callWebService(ServerType.TOOLBOX, toolboxOperation, fileContent, fileURL);
    }
     
}
