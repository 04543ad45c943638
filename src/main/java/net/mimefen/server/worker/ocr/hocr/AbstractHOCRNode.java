package net.mimefen.server.worker.ocr.hocr;

import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.Nullable;
import org.jsoup.nodes.Element;

/**
 * Abstract implementation for hocr elements.
 */
@SuppressWarnings("WeakerAccess")
abstract class AbstractHOCRNode implements HOCRNode {

    @Nullable
    private HOCRNode parenNode;

    private String className;
    private String id;

    private Map<String, HOCRElement> titleMap = new HashMap<>();

    /**
     * Creates a accessible HOCR element
     *
     * @param element input jsoup Element
     * @param parentNode Parent HOCR node or {@code null}
     */
    AbstractHOCRNode(Element element, @Nullable HOCRNode parentNode) {
        // The document root takes fixed class and id values and reads no title, since its element
        // is a meta tag, not an hOCR node.
        if (this instanceof HOCRDocument) {
            this.parenNode = null;
            className = "ocr_document";
            id = "document";
        } else {
            this.parenNode = parentNode;
            this.className = element.attr("class");
            this.id = element.attr("id");
            readEntriesFromTitle(element.attr("title"));
        }
    }

    /**
     * Reads and saves all elements from the title attributes
     *
     * @param titleValue String with title attributes
     */
    private void readEntriesFromTitle(String titleValue) {
        // The title attribute is a semicolon separated list such as "bbox 10 20 110 60; x_wconf
        // 93".
        String[] attrArray = StringUtils.split(titleValue, ";");

        if (attrArray == null || attrArray.length == 0) {
            return;
        }
        for (String attrEntry : attrArray) {

            // Splits only at the first space, so "bbox 10 20 110 60" maps key "bbox" to "10 20 110
            // 60"; entries without a value are dropped.
            String[] value = StringUtils.split(attrEntry, " ", 2);
            if (value == null || value.length < 2) {
                continue;
            }
            // A repeated key overwrites the earlier entry.
            titleMap.put(value[0], new HOCRElement(value[1]));
        }
    }

    /**
     * Returns a attribute specified by parameter entryName.
     *
     * @param entryName Key of attributes
     * @return Attributes or a empty {@link HOCRElement} if entryName does not exist.
     */
    HOCRElement getTitleEntry(String entryName) {
        HOCRElement hocrElement = titleMap.get(entryName);
        // Never returns null; a missing key yields an element whose getters return defaults.
        return hocrElement == null ? new HOCRElement("") : hocrElement;
    }

    /**
     * Returns the HOCR class name.
     *
     * @return Class name
     */
    public String getClassName() {
        return className;
    }

    /**
     * Returns the HOCR identifier
     *
     * @return Identifier
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the bbox title attribute.
     *
     * @return Attribute
     */
    public Rectangle getBBox() {
        return getTitleEntry("bbox").getRectangle();
    }

    /**
     * Returns the parent HOCR node.
     *
     * @return Parent node or {@code null}, if this node is the HOCR document node.
     */
    @Nullable
    public HOCRNode getParenNode() {
        return parenNode;
    }

    @Override
    public String toString() {
        return "class=" + getClassName() + "; " +
                "id=" + getId() + "; " +
                "bbox=" + getBBox().toString();
    }
}
