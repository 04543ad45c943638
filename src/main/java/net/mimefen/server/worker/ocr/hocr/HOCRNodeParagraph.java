package net.mimefen.server.worker.ocr.hocr;

import org.jsoup.nodes.Element;

/**
 * HOCR node element for paragraph nodes. A paragraph contains lines.
 */
@SuppressWarnings("WeakerAccess")
public class HOCRNodeParagraph extends AbstractHOCRNode {

    private String language;

    /**
     * Creates a new HOCR paragraph object.
     *
     * @param element Jsoup Element
     * @param parentNode Parent node
     */
    HOCRNodeParagraph(Element element, HOCRNode parentNode) {
        super(element, parentNode);
        // jsoup returns an empty string when lang is absent, so this is never null.
        language = element.attr("lang");
    }

    /**
     * Language code from the  Iso 639-1 standard.
     *
     * @return Language code
     */
    public String getLanguage() {
        return language;
    }

    @Override
    public String toString() {
        return super.toString() + "; " +
                "lang=" + getLanguage();
    }
}
