package net.mimefen.server.worker.ocr.hocr;

import java.awt.Rectangle;
import java.awt.geom.Point2D;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * Represents an attribute element from a title attribute.
 */
@SuppressWarnings("WeakerAccess")
class HOCRElement {

    private String[] values;
    private final String value;

    HOCRElement(String value){
        this.value = value;
        // Split on spaces drops empty tokens, so repeated spaces do not shift the positions.
        values = StringUtils.split(value, " ");
    }

    /**
     * Returns the first entry from a line element.
     */
    private String getValue() {
       if(values == null || values.length < 1){
           return "";
       }

       return values[0];
    }

    /**
     * Returns the whole value of this element as String, so an image path may hold spaces.
     *
     * @return String value or a empty string. eg. image; x_font
     */
    public String getString(){
        return StringUtils.trimToEmpty(value);
    }

    /**
     * Returns the first entry from this element as int.
     *
     * @param defaultValue Default value
     * @return Value as integer or the default value. eg. ppageno.
     */
    int getInt(int defaultValue){
        return NumberUtils.toInt(getValue(), defaultValue);
    }

    /**
     * Returns the first entry from this element as float.
     *
     * @return Value as float eg. x_size or 0.0.
     */
    float getFloat(){
        return NumberUtils.toFloat(getValue(), 0);
    }

    /**
     * Returns the 0, 1, 2 and 3 entry from a line element as Rectangle
     *
     * @return Rectangle or a rectangle with the size 0, 0, 0, 0. eg. Box or confidence attributes
     */
    public Rectangle getRectangle() {
        // hOCR boxes are x0 y0 x1 y1; width and height are derived, e.g. "10 20 110 60" gives
        // x=10, y=20, w=100, h=40.
        if(values != null && values.length >= 4){
            return new Rectangle(
                    NumberUtils.toInt(values[0], 0),
                    NumberUtils.toInt(values[1], 0),
                    NumberUtils.toInt(values[2], 0) - NumberUtils.toInt(values[0], 0),
                    NumberUtils.toInt(values[3], 0) - NumberUtils.toInt(values[1], 0)
            );
        }
        // Fewer than four values yield an empty rectangle at the origin, not null.
        return new Rectangle(0, 0,0,0);
    }

    /**
     * Returns the 0 and 1 entry from a line element as Point.
     *
     * @return Point or point (0.0, 0.0) if the line does not contain 2 values.
     */
    public Point2D.Float getPoint() {
        // The second value is read as an int, so a fractional offset such as "0.015 -18.5" falls
        // back to 0 for y.
        if(values != null && values.length >= 2){
            return new Point2D.Float(
                    NumberUtils.toFloat(values[0], 0),
                    NumberUtils.toInt(values[1], 0)
            );
        }
        return new Point2D.Float(0,0);
    }
}
