package net.mimefen.server.worker.ocr.hocr;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Element;

/**
 * HOCR node element for page nodes. A page node contains areas.
 */
@SuppressWarnings("WeakerAccess")
public class HOCRNodePage extends AbstractHOCRNode {

    private List<HOCRNodeWord> hocrNodeWordList = new ArrayList<>();

    /**
     * Creates a new HOCR page object.
     *
     * @param element Jsoup element
     * @param parentNode Parent node
     */
    HOCRNodePage(Element element, HOCRNode parentNode) {
        super(element, parentNode);
    }

    /**
     * Returns the page number.
     *
     * @return Page number
     */
    public int getPageNumber() {
        // -1 marks a page without a parseable ppageno entry.
        return getTitleEntry("ppageno").getInt(-1);
    }

    /**
     * Returns the path to the image. In case of PDFs this is the path to the TIFF image
     * which was created from the PDF pages.
     *
     * @return Path to the image.
     */
    public File getImage() {
        // the image path may be enclosed in quotes
        return new File(getTitleEntry("image").getString().replaceAll("\"",""));
    }

    /**
     * Adds a new word node.
     *
     * @param hocrNodeWord New word node.
     */
    void addWordEntry(HOCRNodeWord hocrNodeWord) {
        // Null words are ignored so the list holds only real entries.
        if(hocrNodeWord != null){
            hocrNodeWordList.add(hocrNodeWord);
        }
    }

    @Override
    public String toString() {
        return super.toString() + "; " +
                "image=" + getImage().getAbsolutePath() + "; " +
                "pageno=" + getPageNumber();
    }

    /**
     * List of all HOCR word nodes in this page.
     *
     * @return List of HOCR nodes
     */
    public List<HOCRNodeWord> getHocrNodeWordList() {
        // The live list is returned, not a copy.
        return hocrNodeWordList;
    }
}
