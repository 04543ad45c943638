package net.mimefen.server.worker.toolbox.boxresize;

import net.mimefen.pdf.PDFDocument;

/**
 * Base class of an boxes operation.
 * Contains access to PDF document and the corresponding parameters.
 */
public abstract class AbstractBoxesOperation<T_PARAMETER> implements BoxesOperation {
	/**
	 * Both fields are set once at construction; subclasses read them only through the getters.
	 */
	private final PDFDocument document;
	private final T_PARAMETER parameters;

	/**
	 * Create a new boxes operation with the specified document and parameters.
	 *
	 * @param document   PDF document
	 * @param parameters parameters for the operation
	 */
	AbstractBoxesOperation(PDFDocument document, T_PARAMETER parameters) {
		// Neither argument is checked for null, so an operation built with null fails only when
		// executed.
		this.document = document;
		this.parameters = parameters;
	}

	/**
	 * Get the PDF document.
	 *
	 * @return PDF document
	 */
	public PDFDocument getDocument() {
		return document;
	}

	/**
	 * Get the parameters for the operation.
	 *
	 * @return parameters
	 */
	public T_PARAMETER getParameters() {
		return parameters;
	}
}
