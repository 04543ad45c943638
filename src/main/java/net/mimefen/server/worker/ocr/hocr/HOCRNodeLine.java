package net.mimefen.server.worker.ocr.hocr;

import java.awt.geom.Point2D;

import org.jsoup.nodes.Element;

/**
 * HOCR node element for line nodes. A line node contains words.
 */
@SuppressWarnings("WeakerAccess")
public class HOCRNodeLine extends AbstractHOCRNode {

    /**
     * Creates a new HOCR line object.
     *
     * @param element Jsoup Element
     * @param parentNode Parent node
     */
    HOCRNodeLine(Element element, HOCRNode parentNode) {
        super(element, parentNode);
    }

    /**
     * Returns the size (line height) in pixels.
     *
     * @return Size value eg. 49.600
     */
    public float getSize() {
        return getTitleEntry("x_size").getFloat();
    }

    /**
     * Returns the descenders from a line. Descenders are the sub-ascender overhang of lower
     * case letters of the line.
     *
     * @return Descenders.
     */
    float getDescenders() {
        return getTitleEntry("x_descenders").getFloat();
    }

    /**
     * Returns the ascenders from a line. Ascenders are the super-x height overhang of upper
     * case and ascender letters of the line.
     *
     * @return Ascenders.
     */
    float getAscenders() {
        return getTitleEntry("x_ascenders").getFloat();
    }

    /**
     * Returns the rotation of this line. 360 - textangle value
     *
     * @return textangle
     */
    public int getRotation() {
        // A missing textangle gives 0, so the default rotation is 360 rather than 0.
        return 360 - getTitleEntry("textangle").getInt(0);
    }

    /**
     * Returns the baseline offset in pixels to  the bottom of the bbox. The first coordinate defines the
     * slope of the baseline (rise or fall). The second coordinate specifies the offset in pixels
     * of the baseline to the baseline of a straight line through the bounding box.
     *
     * @return Baseline offset.
     */
    Point2D.Float getBaseline() {
        // Missing or incomplete baselines come back as (0, 0).
        return getTitleEntry("baseline").getPoint();
    }

    @Override
    public String toString() {
        return super.toString() + "; " +
                "baseline=" + getBaseline().toString() + "; " +
                "size=" + getSize() + " ;" +
                "descenders=" + getDescenders() +"; " +
                "ascenders=" + getAscenders();
    }
}
