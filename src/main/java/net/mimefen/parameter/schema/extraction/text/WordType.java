package net.mimefen.parameter.schema.extraction.text;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WordType complex type.
 *
 * <p>One word of a page with its bounding box, given once for each coordinate system.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WordType", propOrder = {
        "rectangle"
})
public class WordType
    extends ContentType
{

    // Null until getRectangle is first called. The list order is the order in which the rectangles
    // are written.
    protected List<RectangleType> rectangle;

    /**
     * Gets the value of the rectangle property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot.
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RectangleType }
     */
    public List<RectangleType> getRectangle() {
        if (rectangle == null) {
            rectangle = new ArrayList<RectangleType>();
        }
        return this.rectangle;
    }

    /**
     * Checks whether the rectangle property is set and not empty.
     */
    public boolean isSetRectangle() {
        return ((this.rectangle != null) && (!this.rectangle.isEmpty()));
    }

    /**
     * Unsets the rectangle property.
     */
    public void unsetRectangle() {
        // Drops the list itself. A list obtained earlier from getRectangle is no longer attached,
        // and the next call creates a new empty one.
        this.rectangle = null;
    }

}
