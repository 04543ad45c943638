/*
 * Declares the converter SOAP fault built from a Result's message and code, mapped to the
 * ConverterExceptionBean fault bean.
 */
package net.mimefen.ws.soap.exception11;

import javax.xml.ws.WebFault;

import net.mimefen.result.Result;

/**
 * Converter Exception
 *
 */
@WebFault(name = "ConverterException", faultBean = "net.mimefen.converter.jaxws.ConverterExceptionBean")
public class ConverterException extends ServerException {

    /**
     * Exception
     *
     * @param result Processing result
     */
    public ConverterException(Result result) {
        // Only the message and code are passed on, and the Result object itself is not.
        super(result.getMessage(), result.getCode());
    }

}
