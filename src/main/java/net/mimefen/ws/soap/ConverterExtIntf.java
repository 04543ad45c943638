/*
 * Declares the converter SOAP contract: one execute operation with a required operation element,
 * an optional file attachment and an optional file URL, returning the converted bytes. Unlike the
 * barcode and OCR contracts, both the returned bytes and the file parameter are marked with the
 * application/octet-stream MIME type. ConverterExt implements it.
 */
package net.mimefen.ws.soap;

import java.net.URL;

import javax.activation.DataHandler;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.ws.BindingType;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import net.mimefen.ws.operation.ConverterOperation;
import net.mimefen.ws.soap.exception.WebserviceException;

/**
 * Defines the Converter webservice interface providing document conversion related operations.
 */
@WebService(name = "Converter",
        targetNamespace = "http://schema.mimefen.de/1.0/soap/converter",
        serviceName = "ConverterService",
        portName = "ConverterPort")
@SOAPBinding
@BindingType(value = "http://www.w3.org/2003/05/soap/bindings/HTTP/?mtom=true")
public interface ConverterExtIntf {

    @WebMethod(operationName = "execute")
    @WebResult(name = "return")
    @RequestWrapper(
            className = "net.mimefen.ws.soap.jaxws.converter.Execute")
    @ResponseWrapper(
            className = "net.mimefen.ws.soap.jaxws.converter.ExecuteResponse")
    @XmlMimeType(value = "application/octet-stream")
    byte[] execute(
            @WebParam(name = "operation",
                    targetNamespace = "http://schema.mimefen.de/1.0/operation")
            @XmlElement(required = true)
            final ConverterOperation converterOperation,
            @WebParam(name = "fileContent")
            @XmlMimeType(value = "application/octet-stream")
            final DataHandler fileContent,
            @WebParam(name = "fileURL") final URL fileURL)
            throws WebserviceException;

}
