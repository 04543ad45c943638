/*
 * Declares the OCR SOAP fault, which carries a processing Result and is mapped to the
 * OCRExceptionBean fault bean.
 */
package net.mimefen.ws.soap.exception;

import javax.xml.ws.WebFault;

import net.mimefen.result.Result;
import net.mimefen.server.ServerException;

/**
 * OCR Exception
 *
 */
@WebFault(name = "OCRException", faultBean = "net.mimefen.ocr.jaxws.OCRExceptionBean")
public class OCRException extends ServerException {

    /**
     * Exception
     *
     * @param result Processing result
     */
    public OCRException(Result result) {
        // The whole Result is handed to ServerException, which exposes it through getResult.
        super(result);
    }

}
