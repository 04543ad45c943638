package net.mimefen.server.worker.toolbox.extraction;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.PageRange;

/**
 * Base class for extractors that extract content of a given extraction type from a PDF document.
 *
 * @param <T_EXTRACTION_TYPE> type of the extraction parameters
 * @param <T_EXTRACTION_CONTENT> type of the extracted content
 */
abstract class AbstractContentExtractor<T_EXTRACTION_TYPE, T_EXTRACTION_CONTENT> extends AbstractExtractor {
	protected PageRange pageRange;
	T_EXTRACTION_TYPE extractionType;
	T_EXTRACTION_CONTENT extractionContent;

	/**
	 * Both the document and the extraction type are required; a null for either fails construction
	 * with the same XML error.
	 */
	AbstractContentExtractor(PDFDocument pdfDocument, T_EXTRACTION_TYPE extractionType) throws ResultException {
		super(pdfDocument);

		if (extractionType == null) {
			throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_EXTRACTION_UNABLE_TO_WRITE_XML));
		}

		this.extractionType = extractionType;
		this.pageRange = new PageRange();
		// getPageRange is abstract and is called here, during super construction, so a subclass
		// override runs before that subclass's own fields are initialized.
		this.pageRange.setRange(getPageRange());
	}

	protected abstract T_EXTRACTION_CONTENT extractContent() throws ResultException;

	protected abstract String getPageRange();

	@Override
	public void extract() throws ResultException {
		// Keeps only the last result; calling extract again replaces the earlier content.
		this.extractionContent = extractContent();
	}
}
