package net.mimefen.server.worker.toolbox.boxresize;

import java.util.List;

import net.mimefen.parameter.schema.operation.BoxesResizeType;
import net.mimefen.parameter.schema.operation.OptionsType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.boxes.PageBoxType;
import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.PageRange;
import net.mimefen.system.unit.MeasuringUnitTranslator;

import org.apache.pdfbox.pdmodel.common.PDRectangle;

/**
 * An boxes resize operation can be executed on an PDF document.
 */
public class BoxesResizeOperation extends AbstractBoxesOperation<List<OptionsType.Boxes.Resize>> {
	/**
	 * Create a new boxes operation with the specified document and parameters.
	 *
	 * @param document   PDF document
	 * @param parameters parameters for the operation
	 */
	public BoxesResizeOperation(PDFDocument document, List<OptionsType.Boxes.Resize> parameters) {
		super(document, parameters);
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public void execute() throws ResultException {
		List<OptionsType.Boxes.Resize> resizeOperations = getParameters();
		// Sorts the caller's list in place, so outer boxes are resized before inner ones and the
		// caller sees the new order.
		resizeOperations.sort(new BoxesResizeComparator());
		//iterate parameter
		for (OptionsType.Boxes.Resize boxResize : resizeOperations) {
			//handle incomplete parameters
			if (!boxResize.isSetBoxesResize()) {
				// An entry without resize settings is skipped, and the entries after it are still
				// applied.
				continue;
			}

			for (PDFPage page : getDocument().getPageTree().selectByPageRange(new PageRange(boxResize.getBoxesResize().getPages()))) {
				// An unknown box type throws on the first selected page; resizes already applied
				// by earlier entries are kept.
				PageBoxType boxType = PageBoxType.findType(boxResize.getBoxesResize().getBox());
				if (boxType == null) {
					throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_OPTIONS_UNKNOWN_BOX_TYPE));
				}

				// Extract measuring unit
				BoxesResizeType.Dimensions dimensions = boxResize.getBoxesResize().getDimensions();
				// All four dimensions are translated with the unit given by the metrics, and each
				// double result is narrowed to float for the rectangle.
				MeasuringUnitTranslator measuringUnitTranslator = new MeasuringUnitTranslator(dimensions.getMetrics());
				// Set the resized box
				page.getBoxes().setBox(boxType, new PDRectangle(
						Double.valueOf(measuringUnitTranslator.translate(dimensions.getX())).floatValue(),
						Double.valueOf(measuringUnitTranslator.translate(dimensions.getY())).floatValue(),
						Double.valueOf(measuringUnitTranslator.translate(dimensions.getWidth())).floatValue(),
						Double.valueOf(measuringUnitTranslator.translate(dimensions.getHeight())).floatValue()));
			}
		}
	}
}
