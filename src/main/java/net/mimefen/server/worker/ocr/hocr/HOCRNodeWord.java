package net.mimefen.server.worker.ocr.hocr;

import org.jsoup.nodes.Element;

/**
 * HOCR node element for Word nodes. A word contains text.
 */
@SuppressWarnings("WeakerAccess")
public class HOCRNodeWord extends AbstractHOCRNode {

    private String text;
    private boolean isStrong;
    private boolean isEm;

    /**
     * Creates a HOCR word node.
     *
     * @param element Jsoup Element
     * @param parentNode Parent node
     */
    HOCRNodeWord(Element element, HOCRNode parentNode) {
        super(element, parentNode);

        // text() gathers the text of nested em and strong children and normalizes whitespace.
        text = element.text();
        // Any em or strong descendant marks the whole word.
        isEm = element.select("em").size() > 0;
        isStrong = element.select("strong").size() > 0;
    }

    /**
     * Returns the font size in point.
     *
     * @return Font size. eg. 62.6 or 0.0
     */
    float getFontSize() {
        // hOCR extension node label
        return getTitleEntry("x_fsize").getFloat();
    }

    /**
     * Returns the font name.
     *
     * @return Font name. eg. Liberation Sans
     */
    String getFontName() {
        // hOCR extension node label
        return getTitleEntry("x_font").getString();
    }

    /**
     * Confidence returned by Tesseract, a number from 0 to 100.
     *
     * @return -1 or 0 to 100
     */
    int getWConf() {
        // -1 marks a word without a parseable confidence value.
        return getTitleEntry("x_wconf").getInt(-1);
    }

    /**
     * Returns the real text from the word.
     *
     * @return Word text
     */
    public String getText() {
        return text;
    }

    /**
     * Returns the <strong> state.
     *
     * @return True means is strong, false means not strong
     */
    public boolean isStrong() {
        return isStrong;
    }

    /**
     * Returns the <em> state.
     *
     * @return True means is em, false means not em
     */
    boolean isEm() {
        return isEm;
    }

    @Override
    public String toString() {
        return super.toString() + "; " +
                "x_wconf=" + getWConf() + "; " +
                "x_font=" + getFontName() + "; " +
                "x_fsize=" + getFontSize() + "; " +
                "strong=" + isStrong() + "; " +
                "em=" + isEm() + "; " +
                "text=" + getText();
    }


}
