package net.mimefen.ws.soap.exception;

import javax.xml.ws.WebFault;

import net.mimefen.result.Result;
import net.mimefen.server.ServerException;

/**
 * URLConverter Exception
 *
 */
@WebFault(name = "URLConverterException", faultBean = "net.mimefen.urlconverter.jaxws.URLConverterExceptionBean")
public class URLConverterException extends ServerException {

    /**
     * Creates a new instance of <code>URLConverterException</code> without
     * detail message.
     *
     * @param result Processing result
     */
    public URLConverterException(Result result) {
        // Passes the full Result to ServerException. The fault name and bean are the same ones
        // used by the exception11 URLConverterException.
        super(result);
    }

}
