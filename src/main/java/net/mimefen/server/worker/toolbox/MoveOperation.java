/*
 * Moves a page range of the loaded PDF so that it sits before or after a 1-based target page,
 * optionally in reverse order. The pages are moved in the page tree, and the structure tree is
 * then cleaned and reordered to match. The document is marked for saving only after both steps
 * succeed.
 */
package net.mimefen.server.worker.toolbox;

import net.mimefen.parameter.schema.operation.MoveType;
import net.mimefen.parameter.schema.operation.OrderType;
import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.pdf.catalog.pages.PDFPageTree;
import net.mimefen.pdf.catalog.pages.RelativePagePosition;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.PageRange;

import org.apache.commons.lang3.ArrayUtils;

public class MoveOperation extends AbstractOperation {

    MoveOperation(OperationData data) {
        super(data);
        // Cleared here so that the early error returns leave the PDF unsaved.
        setUpdatePdfDocument(false);
    }

    @Override
    public void consoleMessage(boolean isStart, int jobId) {
        if (isStart) {
            LOGGER.info("Job {} - splitting PDF document", jobId);
        }
    }

    @Override
    public Result processOperation() {
        final MoveType moveParameter = getParameterSet().getToolbox().getMove();
        final PageRange pageRange = new PageRange(moveParameter.getPages());

        // The target page must not lie inside the pages being moved; for example, moving pages 3-5
        // relative to page 4 is rejected.
        if (pageRange.inRange(moveParameter.getTargetPosition())) {
            return Result.build(Error.TOOLBOX_MOVE_UNSTABLE_TARGET_PAGE);
        }

        // The target is 1-based and must be within 1..page count; with 10 pages, target 3 maps to
        // index 2 below.
        if (moveParameter.getTargetPosition() <= 0 || moveParameter.getTargetPosition() > getPdfDocument().getNumberOfPages()) {
            return Result.build(Error.TOOLBOX_MOVE_INVALID_TARGET_PAGE);
        }

        final PDFPageTree pages = getPdfDocument().getPageTree();
        PDFPage targetPage = pages.selectByIndex(moveParameter.getTargetPosition() - 1);
        PDFPage[] selection = pages.selectByPageRange(pageRange);
        // Reversing the selection before the move places the pages in reverse order at the target.
        if(moveParameter.getOrder().equals(OrderType.REVERSE)){
            ArrayUtils.reverse(selection);
        }
        switch (moveParameter.getMode()){
            case BEFORE_PAGE:
                pages.move(targetPage, RelativePagePosition.BEFORE, selection);
                break;
            // Every mode other than BEFORE_PAGE inserts after the target page.
            default:
                pages.move(targetPage, RelativePagePosition.AFTER, selection);
                break;
        }

        try {
            // The structure tree is reordered to follow the new page order; if this fails, the PDF
            // stays marked as unsaved.
            getPdfDocument().getStructureTree().cleanAndOrder();
        } catch (ResultException ex) {
            return ex.getResult();
        }

        setUpdatePdfDocument(true);

        return Result.SUCCESS;
    }
}
