/*
 * Exposes document conversion as a SOAP endpoint. execute passes the converter operation and the
 * input file or URL to the inherited BaseExt.callWebService with the converter server type.
 */
package net.mimefen.ws.soap;

import java.net.URL;

import javax.activation.DataHandler;
import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.ws.BindingType;

import net.mimefen.application.ServerType;
import net.mimefen.ws.operation.ConverterOperation;
import net.mimefen.ws.soap.exception.WebserviceException;

/**
 * The contract, including the octet-stream typing of the file and result, comes from
 * ConverterExtIntf, which is named here as the endpoint interface.
 */
@WebService(name = "Converter",
        targetNamespace = "http://schema.mimefen.de/1.0/soap/converter",
        serviceName = "ConverterService",
        portName = "ConverterPort",
        endpointInterface = "net.mimefen.ws.soap.ConverterExtIntf")
@SOAPBinding
@BindingType(value = "http://www.w3.org/2003/05/soap/bindings/HTTP/?mtom=true")
public class ConverterExt extends BaseExt implements ConverterExtIntf {

    @Override
    @WebMethod
    public byte[] execute(ConverterOperation converterOperation,
                          DataHandler fileContent,
                          URL fileURL) throws WebserviceException {
        // callWebService uses the attachment when present, falls back to the URL, and fails when
        // neither is sent.
        return callWebService(ServerType.CONVERTER,
                converterOperation,
                fileContent,
                fileURL);
    }

}
