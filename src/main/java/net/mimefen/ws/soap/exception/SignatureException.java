package net.mimefen.ws.soap.exception;

import javax.xml.ws.WebFault;

import net.mimefen.result.Result;
import net.mimefen.server.ServerException;

/**
 * Signature Exception
 *
 */
@WebFault(name = "SignatureException", faultBean = "net.mimefen.signature.jaxws.SignatureExceptionBean")
public class SignatureException extends ServerException {

    /**
     * Creates a new instance of <code>SignatureException</code> without detail
     * message.
     *
     * @param result Processing result
     */
    public SignatureException(Result result) {
        // Passes the full Result to ServerException. The SignatureException fault is serialized
        // through the named fault bean.
        super(result);
    }

}
