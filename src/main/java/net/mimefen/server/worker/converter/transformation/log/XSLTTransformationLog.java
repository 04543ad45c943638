/*
 * Plugs into a JAXP transformer as its error listener and turns each reported problem into a log
 * entry at a matching severity. Warnings are recorded and the transformation continues. Errors and
 * fatal errors are recorded and then rethrown.
 */
package net.mimefen.server.worker.converter.transformation.log;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.TransformerException;

import org.jetbrains.annotations.NotNull;

public class XSLTTransformationLog extends AbstractExecutionLog implements ErrorListener {

    @NotNull
    private String generateErrorMessage( @NotNull TransformerException exception ) {
        return exception.getMessage() + String.format( " (%s)", exception.getLocationAsString() );
    }

    @Override
    public void warning( TransformerException exception ) {
        updateStatus( ExecutionState.WARNING, generateErrorMessage( exception ), exception );
    }

    @Override
    public void error( TransformerException exception ) throws TransformerException {
        updateStatus( ExecutionState.ERROR, generateErrorMessage( exception ), exception );
        // Rethrowing after logging makes the transformer stop instead of going on after an error.
        throw exception;
    }

    @Override
    public void fatalError( TransformerException exception ) throws TransformerException {
        updateStatus( ExecutionState.FATAL, generateErrorMessage( exception ), exception );
        throw exception;
    }
}
