package net.mimefen.parameter.schema.adobe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Pages a header/footer or background is placed on. start and end are zero-based page indexes,
 * -1 for both meaning all pages; even and odd are 1 or 0. Absent values read as all pages, even
 * and odd ones.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PageRangeType")
public class PageRangeType {

    /**
     * Integer rather than int keeps an absent attribute distinguishable. The getters map absence
     * to -1 for start and end and to 1 for even and odd.
     */
    @XmlAttribute(name = "start")
    protected Integer start;
    @XmlAttribute(name = "end")
    protected Integer end;
    @XmlAttribute(name = "even")
    protected Integer even;
    @XmlAttribute(name = "odd")
    protected Integer odd;

    /**
     * Gets the value of the start property.
     */
    public int getStart() {
        // An unset start reads the same as an explicit -1. Only isSetStart tells them apart.
        if (start == null) {
            return -1;
        } else {
            return start;
        }
    }

    /**
     * Sets the value of the start property.
     */
    public void setStart(int value) {
        // The setter takes an int, so it cannot clear the value. Use unsetStart to return to the
        // absent state.
        this.start = value;
    }

    /**
     * Returns true if the start property is set.
     */
    public boolean isSetStart() {
        return (this.start != null);
    }

    /**
     * Unsets the start property to null.
     */
    public void unsetStart() {
        this.start = null;
    }

    /**
     * Gets the value of the end property.
     */
    public int getEnd() {
        if (end == null) {
            return -1;
        } else {
            return end;
        }
    }

    /**
     * Sets the value of the end property.
     */
    public void setEnd(int value) {
        this.end = value;
    }

    /**
     * Returns true if the end property is set.
     */
    public boolean isSetEnd() {
        return (this.end != null);
    }

    /**
     * Unsets the end property to null.
     */
    public void unsetEnd() {
        this.end = null;
    }

    /**
     * Gets the value of the even property.
     */
    public int getEven() {
        // Even and odd default to 1, so an empty range includes both page parities.
        if (even == null) {
            return 1;
        } else {
            return even;
        }
    }

    /**
     * Sets the value of the even property.
     */
    public void setEven(int value) {
        this.even = value;
    }

    /**
     * Returns true if the even property is set.
     */
    public boolean isSetEven() {
        return (this.even != null);
    }

    /**
     * Unsets the even property to null.
     */
    public void unsetEven() {
        this.even = null;
    }

    /**
     * Gets the value of the odd property.
     */
    public int getOdd() {
        if (odd == null) {
            return 1;
        } else {
            return odd;
        }
    }

    /**
     * Sets the value of the odd property.
     */
    public void setOdd(int value) {
        this.odd = value;
    }

    /**
     * Returns true if the odd property is set.
     */
    public boolean isSetOdd() {
        return (this.odd != null);
    }

    /**
     * Unsets the odd property to null.
     */
    public void unsetOdd() {
        this.odd = null;
    }

}
