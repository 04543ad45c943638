package net.mimefen.server.worker.toolbox.boxresize;

import java.util.List;

import net.mimefen.parameter.schema.operation.OptionsType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.boxes.PageBoxType;
import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.PageRange;

/**
 * An boxes remove operation can be executed on an PDF document.
 */
public class BoxesRemoveOperation extends AbstractBoxesOperation<List<OptionsType.Boxes.Remove>> {
	/**
	 * Create a new boxes operation with the specified document and parameters.
	 *
	 * @param document   PDF document
	 * @param parameters parameters for the operation
	 */
	public BoxesRemoveOperation(PDFDocument document, List<OptionsType.Boxes.Remove> parameters) {
		super(document, parameters);
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public void execute() throws ResultException {
		List<OptionsType.Boxes.Remove> removeOperations = getParameters();
		// Sorts the caller's list in place, so the list passed in must be mutable and the caller
		// sees the new order.
		removeOperations.sort(new BoxesRemoveComparator());
		//iterate parameters
		for (OptionsType.Boxes.Remove boxRemove : removeOperations) {
			//handle incomplete parameters
			if (!boxRemove.isSetBoxesRemove()) {
				// An entry without removal settings is skipped, and the entries after it are still
				// applied.
				continue;
			}

			for (PDFPage page : getDocument().getPageTree().selectByPageRange(new PageRange(boxRemove.getBoxesRemove().getPages()))) {
				// The box type is resolved per page; an unknown type throws before the first
				// selected page is changed, but pages from earlier entries stay changed.
				PageBoxType boxType = PageBoxType.findType(boxRemove.getBoxesRemove().getBox());
				if (boxType == null) {
					throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_OPTIONS_UNKNOWN_BOX_TYPE));
				}

				page.getBoxes().removeBox(boxType);
			}
		}
	}
}
