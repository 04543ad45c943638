package net.mimefen.server.worker.ocr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDPage;

/**
 * Information related to a page. 
 */
public class PageEntry {

	/**
	 * Optional content group (layer) name (OCR).
	 */
	private final String layerName;
	/**
	 * PDF part of the page.
	 */
	private final PDPage pdPage;
	/**
	 * Page index.
	 */
	private int pageIndex;
	/**
	 * Images placed on the page.
	 */
	private List<ImageEntry> imageEntries = new ArrayList<>();

	/**
	 * Constructor.
	 *
	 * @param pdPage    PDF part of the page
	 * @param pageIndex    page index (starting with 0)
	 */
	PageEntry(PDPage pdPage, int pageIndex) {
		this.pdPage = pdPage;
		// The name is 1-based: index 0 gives "page_1". It must be unique within the document's
		// optional content groups.
		layerName = "page_" + (pageIndex + 1);
		this.pageIndex = pageIndex;
	}

    /**
     * Get the name of the content group (layer) for OCR.
     * @return content group name
     */
	String getLayerName() {
		return layerName;
	}

    /**
     * Get the page index.
     *
     * @return page index
     */
	public int getPageIndex() {
		return pageIndex;
	}

    /**
     * Get PDF part of the page.
     *
     * @return PDPage part
     */
	public PDPage getPdPage() {
		return pdPage;
	}

    /**
     * The page can consist of one or more images (which can also be made up
     * of several layers). Images are assigned here.
     *
     * @return linked images (with different layers)
     */
	public List<ImageEntry> getImages() {
		return imageEntries;
	}

    /**
     * Add images to the page.
     *
     * @param images    add linked images
     */
	void addImages(ImageEntry... images) {
		imageEntries.addAll(Arrays.asList(images));
	}

}
