package net.mimefen.ws.soap.exception11;

import javax.xml.ws.WebFault;

import net.mimefen.result.Result;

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
        // Resolves to this package's ServerException, since none is imported. Only the message and
        // code go into it.
        super(result.getMessage(), result.getCode());
    }
    
}
