package net.mimefen.ws.soap.exception;

import javax.xml.ws.WebFault;

import net.mimefen.result.Result;
import net.mimefen.server.ServerException;

/**
 * Toolbox Exception
 *
 */
@WebFault(name = "ToolboxException", faultBean = "net.mimefen.toolbox.jaxws.ToolboxExceptionBean")
public class ToolboxException extends ServerException {
    
    /**
     * Creates a new instance of <code>ToolboxException</code> without detail
     * message.
     *
     * @param result Processing result
     */
    public ToolboxException(Result result) {
        // Passes the full Result to ServerException. The ToolboxException fault name is shared
        // with the exception11 variant.
        super(result);
    }
    
}
