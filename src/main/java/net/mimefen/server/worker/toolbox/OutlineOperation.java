package net.mimefen.server.worker.toolbox;

import net.mimefen.parameter.schema.operation.ItemReferenceType;
import net.mimefen.parameter.schema.operation.ItemType;
import net.mimefen.parameter.schema.operation.OutlineType;
import net.mimefen.pdf.outline.PDFOutlineTree;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

/**
 * Applies exactly one of add, remove or clear, in that priority, then writes the outline back into
 * the document.
 */
public class OutlineOperation extends AbstractOperation {

    OutlineOperation(OperationData operationData) {
        super(operationData);
    }

    @Override
    public void consoleMessage(boolean isStart, int jobId) {

        if (isStart) {
            LOGGER.info("Job {} - changing outline of PDF document", jobId);
        }
    }

    @Override
    public Result processOperation() {

        Result result = Result.SUCCESS;
        OutlineType parameters = getParameterSet().getToolbox().getOutline();

        try {
            PDFOutlineTree currentOutlineTree = getPdfDocument().getOutlineTree();

            //
            // We have to check, which operation should be applied.
            //

            // ADD
            if (parameters.isSetAdd()) {
                OutlineType.Add add = parameters.getAdd();
                for (ItemType itemType : add.getItem()) {
                    // Paths are normalised in place on the request parameters before they reach
                    // the outline tree.
                    itemType.setPath(adaptRoot(itemType.getPath()));
                    currentOutlineTree.add(itemType);
                }
            }

            // REMOVE
            else if (parameters.isSetRemove()) {
                OutlineType.Remove remove = parameters.getRemove();
                for (ItemReferenceType itemReferenceType : remove.getItem()) {
                    itemReferenceType.setPath(adaptRoot(itemReferenceType.getPath()));
                    currentOutlineTree.remove(itemReferenceType);
                }
            }

            // CLEAR
            else if (parameters.isSetClear()) {
                currentOutlineTree.clearOutline();
            }

            // We have to call updateOutline to update the outline tree in the document catalogue.
            currentOutlineTree.updateOutline();

            // Set even when no sub-operation is present, since updateOutline runs anyway.
            setUpdatePdfDocument(true);

        } catch (ResultException ex) {
            return ex.getResult();
        }

        return result;
    }

    /**
     * The root node should be named with {@code slash} to reference the outline root. So we have to stick a
     * {@code slash} to incoming paths that don't start with one.
     *
     * @param path the incoming path.
     * @return the fixed path.
     */
    private String adaptRoot(String path) {

        if (path == null) {
            return "/";
        }

        // E.g. "a/b" becomes "/a/b", "" becomes "/" and "/a" is kept as is.
        return (path.isEmpty() || !path.startsWith("/")) ? "/" + path : path;
    }
}
