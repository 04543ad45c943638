/*
 * Declares the PDF/A SOAP fault built from a Result's message and code, mapped to the
 * PdfaExceptionBean fault bean.
 */
package net.mimefen.ws.soap.exception11;

import javax.xml.ws.WebFault;

import net.mimefen.result.Result;

/**
 * PDF/A Exception
 *
 */
@WebFault(name = "PdfaException", faultBean = "net.mimefen.pdfa.jaxws.PdfaExceptionBean")
public class PdfaException extends ServerException {

    /**
     * Exception
     *
     * @param result Processing result
     */
    public PdfaException(Result result) {
        // Only the message and code are passed on, and the Result object itself is not.
        super(result.getMessage(), result.getCode());
    }

}
