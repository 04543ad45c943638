/*
 * Prints the job's PDF through a PDFPrinter configured from the print section of the toolbox
 * parameters, then marks the document for update.
 */
package net.mimefen.server.worker.toolbox;

import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.toolbox.print.PDFPrinter;

class PrintOperation extends AbstractOperation {

	PrintOperation(OperationData data) {
		super(data);
	}

	@Override
	public void consoleMessage(boolean isStart, int jobId) {
		if (isStart) {
			LOGGER.info("Job {} - printing PDF document", jobId);
		}
	}

	@Override
	public Result processOperation() {

		try {
			new PDFPrinter(getParameterSet().getToolbox().getPrint()).print(getPdfDocument());
			setUpdatePdfDocument(true);
			return Result.SUCCESS;
		} catch (ResultException ex) {
			return ex.getResult();
		} catch (IllegalArgumentException ex) {
			return Result.build(net.mimefen.result.Error.TOOLBOX_PRINT_ILLEGAL_ARGUMENT, ex);
		} catch (SecurityException ex) {
			return Result.build(net.mimefen.result.Error.TOOLBOX_PRINT_SECURITY_EXCEPTION, ex);
		} catch (NullPointerException ex) {
			return Result.build(net.mimefen.result.Error.UNKNOWN_EXCEPTION, ex);
		}
	}
}
