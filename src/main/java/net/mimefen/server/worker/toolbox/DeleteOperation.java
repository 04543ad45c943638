package net.mimefen.server.worker.toolbox;

import net.mimefen.parameter.schema.operation.DeleteType;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.PageRange;

/**
 * Execute a deletion of one or more pages in the selected PDF document
 */
public class DeleteOperation extends AbstractOperation {

    /**
     * Instantiate DeleteOperation object
     * @param operationData the OperationData
     */
    DeleteOperation(OperationData operationData) {
        super(operationData);
    }

    @Override
    public void consoleMessage(boolean isStart, int jobId) {
        if (isStart) {
            LOGGER.info("Job {} - deleting page(s) in PDF document", jobId);
        }
    }

    /**
     * Removes the requested pages and marks the document for update only if the structure tree
     * could be rebuilt afterwards.
     */
    private Result processDelete() {
        // get needed parameters
        final DeleteType deleteParameter = getParameterSet().getToolbox().getDelete();
        String pages = deleteParameter.getPages();
        // An empty page selection falls back to "1", so an empty request deletes the first page
        // rather than nothing.
        if (pages.isEmpty()) {
            pages = "1";
        }
        // remove pages
        getPdfDocument().getPageTree().remove(new PageRange(pages));
        try {
            // Runs after the removal so the structure tree is cleaned and reordered against the
            // pages that remain; a failure here returns its result without marking the document
            // for update.
            getPdfDocument().getStructureTree().cleanAndOrder();
        } catch (ResultException ex) {
            return ex.getResult();
        }
        // everything went ok, document should be updated
        setUpdatePdfDocument(true);
        return Result.SUCCESS;
    }

    @Override
    public Result processOperation() {
        return processDelete();
    }
}
