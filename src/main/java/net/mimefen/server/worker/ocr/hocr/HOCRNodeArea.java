package net.mimefen.server.worker.ocr.hocr;

import org.jsoup.nodes.Element;

/**
 * HOCR node element for `Area` nodes. A area node contains paragraphs.
 */
@SuppressWarnings("WeakerAccess")
class HOCRNodeArea extends AbstractHOCRNode{

    /**
     * Creates a new HOCR area object with a parent node.
     *
     * @param element Jsoup Element
     * @param parentNode Parent element
     */
    HOCRNodeArea(Element element, HOCRNode parentNode) {
        // Adds nothing beyond the base class; it exists as a distinct node type in the tree.
        super(element, parentNode);
    }
}
