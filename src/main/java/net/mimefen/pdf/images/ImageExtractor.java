package net.mimefen.pdf.images;

import java.io.IOException;
import java.util.List;

import net.mimefen.pdf.streams.tokenstream.content.PDFStreamContentExtractor;

import org.apache.pdfbox.pdmodel.PDPage;
import org.jetbrains.annotations.NotNull;

/**
 * Utility class, that enables extracting images from pdfs
 */
public class ImageExtractor {

	/**
	 * Prohibits instantiation.
	 */
	private ImageExtractor() {
	}

	/**
	 * Gets an overview over all images on the page.
	 *
	 * @param page the page to analyze
	 * @return a list of the images
	 * @throws IOException throws if something goes wrong during the processing
	 */
	@NotNull
	public static List<PDFImage> getPDFImages(@NotNull PDPage page) throws IOException {
		// This is the content image extractor from the token stream package, which has the same
		// simple name, so it needs the full name here.
		net.mimefen.pdf.streams.tokenstream.content.image.ImageExtractor imageExtractionOperator =
				new net.mimefen.pdf.streams.tokenstream.content.image.ImageExtractor();
		PDFStreamContentExtractor extractor = new PDFStreamContentExtractor(page,
				imageExtractionOperator);
		// The page must be processed first; the operator gathers images only while the page's
		// content stream is walked.
		extractor.processPage();
		// Returns only the images drawn by the page's content, as collected during processing.
		return imageExtractionOperator.getPdfImages();
	}

}
