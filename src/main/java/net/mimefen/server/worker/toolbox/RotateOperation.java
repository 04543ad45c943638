/*
 * Rotates pages of the PDF by a requested multiple of 90 degrees. processRotation stores the
 * parameters in a field that checkAdditionalOptions reads, so the field must be set before any
 * check runs. Out-of-bounds degrees and an empty page string fall back to the values of a fresh
 * RotateType. Each page in range whose current rotation passes the orientation and odd/even
 * filters gets its rotation increased and normalized again.
 */
package net.mimefen.server.worker.toolbox;

import net.mimefen.parameter.schema.operation.RotateType;
import net.mimefen.result.Result;
import net.mimefen.system.PageRange;

import org.apache.pdfbox.pdmodel.PDPage;

class RotateOperation extends AbstractOperation {

    private RotateType rotateParameter;
    private RotateType defaults = new RotateType();

    RotateOperation(OperationData operationData) {
        super(operationData);
    }

    @Override
    public void consoleMessage(boolean isStart, int jobId) {
        if(isStart) {
            LOGGER.info("Job {} - rotating page(s) in PDF document", jobId);
        }
    }

    /**
     * Parity test for 1-based page numbers; page 1 counts as odd.
     */
    private boolean isEven(double num) {
        return num%2 == 0;
    }

    /**
     * Rounds down to a multiple of 90. Example: 450 gives 810 % 360 = 90, so 90; 100 gives 460 %
     * 360 = 100, then 100 / 90 = 1, so 90.
     */
    private int normalizeRotation(int rotation) {
        // Map rotation into the range below 360 degrees
        int normalizedRotation = (rotation + 360) % 360;
        // Return normalized value in portions of 90 degrees
        return Math.abs(normalizedRotation / 90) * 90;
    }

    /**
     * The orientation filter is checked first and can reject a page early; the odd/even filter is
     * applied only if the page survives it.
     */
    private boolean checkAdditionalOptions(int pageNr, int pageRotation) {

        boolean rotatePage = true;

        if (rotateParameter.isSetPageOrientation()) {
            switch (rotateParameter.getPageOrientation()) {
                case PORTRAIT:
                    // Orientation is judged from the page's rotation value alone, not from its
                    // width and height.
                    rotatePage = (pageRotation == 0 || pageRotation == 180);
                    break;
                case LANDSCAPE:
                    rotatePage = (pageRotation == 90 || pageRotation == 270);
                    break;
                default:
                    rotatePage = true;
                    break;
            }
        }

        if (!rotatePage) {
            return false;
        }

        if (rotateParameter.isSetPageGroup()) {
            switch (rotateParameter.getPageGroup()) {
                case ODD:
                    rotatePage = !isEven(pageNr);
                    break;
                case EVEN:
                    rotatePage = isEven(pageNr);
                    break;
                default:
                    rotatePage = true;
                    break;
            }
        }

        return rotatePage;
    }

    private Result processRotation() {
        rotateParameter = getParameterSet().getToolbox().getRotate();
        int degrees = rotateParameter.getDegrees();
        // 360 is accepted here and later normalizes to 0, which leaves pages unchanged.
        if (degrees < 0 || degrees > 360) {
            degrees = defaults.getDegrees();
        }
        degrees = this.normalizeRotation(degrees);

        String pages = rotateParameter.getPages();
        if (pages.isEmpty()) {
            pages = defaults.getPages();
        }
        PageRange pageRange = new PageRange();
        pageRange.setRange(pages);

        // Walks from the last page to the first; pageNr is 1-based, while getPage below takes a
        // 0-based index.
        for (int pageNr = getPdfDocument().getDocument().getNumberOfPages(); pageNr >= 1; pageNr--) {
            boolean rotatePage = pageRange.inRange(pageNr);

            if (rotatePage) {
                PDPage pdfPage = getPdfDocument().getDocument().getPage(pageNr-1);
                int pageRotation = this.normalizeRotation(pdfPage.getRotation());

                rotatePage = this.checkAdditionalOptions(pageNr, pageRotation);
                if (rotatePage) {
                    // Example: a page at 270 rotated by 180 gives 450, which normalizes to 90.
                    int newPageRotation = normalizeRotation(pageRotation + degrees);
                    pdfPage.setRotation(newPageRotation);
                }
            }
        }
        // Marked for update even when no page matched the filters.
        this.setUpdatePdfDocument(true);
        return Result.SUCCESS;
    }

    @Override
    public Result processOperation() {
        return this.processRotation();
    }
}
