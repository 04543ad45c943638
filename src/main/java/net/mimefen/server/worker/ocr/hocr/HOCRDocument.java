package net.mimefen.server.worker.ocr.hocr;

import org.jetbrains.annotations.Nullable;
import org.jsoup.nodes.Element;

/**
 * This class means the `html` and `header` nodes in a hocr document.
 */
@SuppressWarnings("WeakerAccess")
class HOCRDocument extends AbstractHOCRNode {

    private String content;

    /**
     * Creates a new HOCR document object.
     *
     * @param element    Jsoup element
     * @param parentNode Parent HOCR node
     */
    HOCRDocument(Element element, @Nullable HOCRNode parentNode) {
        super(element, parentNode);

        // The parser passes the first ocr-system meta tag; without such a tag it fails before
        // reaching this point.
        if (element != null) {
            this.content = element.attr("content");
        }
    }

    /**
     * Returns the content attribute from this document. (Contains the tool which was used to make
     * the hocr file.eg OCRopus)
     *
     * @return Content attribute value or an empty String.
     */
    public String getContent() {
        // Null when no element was given; mapped to an empty string for callers.
        return content == null ? "" : content;
    }

    @Override
    public String toString() {
        return super.toString() + "; content=" + getContent();
    }
}
