/*
 * Base for extractors that keeps the PDF document they work on and refuses to be built without
 * one. Its XML, JSON and text outputs default to an empty string, and its ZIP output writes
 * nothing, until a subclass overrides them.
 */
package net.mimefen.server.worker.toolbox.extraction;

import java.io.File;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractExtractor implements Extractor {
	/**
	 * Logger
	 */
	protected static final Logger LOGGER = LoggerFactory.getLogger(AbstractExtractor.class);

	/**
	 * PDF document
	 */
	protected final PDFDocument pdfDocument;

	AbstractExtractor(PDFDocument pdfDocument) throws ResultException {
		this.pdfDocument = pdfDocument;
		// A null document ends construction with an extraction error, so subclasses can use
		// pdfDocument without checking it.
		if (this.pdfDocument == null) {
			throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_EXTRACTION_UNABLE_TO_WRITE_XML));
		}
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public String toXml() throws ResultException {
		// Empty output is the default result when a subclass has no XML form.
		return "";
	};

	/**
	 * @inheritDoc
	 */
	@Override
	public String toJson() throws ResultException {
		return "";
	};

	/**
	 * @inheritDoc
	 */
	@Override
	public String toText() throws ResultException {
		return "";
	};

	/**
	 * @inheritDoc
	 */
	@Override
	public void toZip(File targetFile) throws ResultException {
	};
}
