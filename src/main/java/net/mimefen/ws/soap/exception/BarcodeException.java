package net.mimefen.ws.soap.exception;

import javax.xml.ws.WebFault;

import net.mimefen.result.Result;
import net.mimefen.server.ServerException;

/**
 * Barcode Exception
 *
 */
@WebFault(name = "BarcodeException", faultBean = "net.mimefen.barcode.jaxws.BarcodeExceptionBean")
public class BarcodeException extends ServerException {

    /**
     * Creates a new instance of <code>BarcodeException</code> without detail
     * message.
     *
     * @param result Processing result
     */
    public BarcodeException(Result result) {
        // Keeps the whole Result in ServerException. @WebFault maps this to the BarcodeException
        // fault through the named bean.
        super(result);
    }

}
