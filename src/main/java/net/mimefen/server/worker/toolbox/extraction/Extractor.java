package net.mimefen.server.worker.toolbox.extraction;

import java.io.File;

import net.mimefen.result.ResultException;

/**
 * Content Extractor
 */
public interface Extractor {
	/**
	 * Perform the extraction.
	 *
	 * @throws net.mimefen.result.ResultException if an unspecified error occurs
	 */
	void extract() throws ResultException;

	/**
	 * Convert the extracted content data to XML.
	 *
	 * @throws net.mimefen.result.ResultException if an unspecified error occurs
	 */
	String toXml() throws ResultException;

	/**
	 * Convert the extracted content data to JSON.
	 *
	 * @throws net.mimefen.result.ResultException if an unspecified error occurs
	 */
	String toJson() throws ResultException;

	/**
	 * Extract the text content.
	 *
	 * @return Document text
	 * @throws net.mimefen.result.ResultException if an unspecified error occurs
	 */
	String toText() throws ResultException;

	/**
	 * Extract the extracted data as ZIP file.
	 *
	 * @param targetFile Target file
	 * @throws net.mimefen.result.ResultException if an unspecified error occurs
	 */
	void toZip(File targetFile) throws ResultException;
}
