package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HeaderFooterDate complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="HeaderFooterDate"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="year" use="required" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="month" use="required" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="day" use="required" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HeaderFooterDate")
public class HeaderFooterDate {

    /**
     * A primitive int, so an absent attribute leaves 0. A missing year cannot be told apart from
     * year 0.
     */
    @XmlAttribute(name = "year", required = true)
    protected int year;
    @XmlAttribute(name = "month", required = true)
    protected int month;
    @XmlAttribute(name = "day", required = true)
    protected int day;

    /**
     * Gets the value of the year property.
     *
     */
    public int getYear() {
        // No range check is made anywhere. month 13 or day 0 is stored and returned as given.
        return year;
    }

    /**
     * Sets the value of the year property.
     *
     */
    public void setYear(int value) {
        // The setter accepts any int, including values outside a calendar range.
        this.year = value;
    }

    /**
     * Always true, because a primitive field cannot be null. This does not prove the attribute was
     * present in the input.
     */
    public boolean isSetYear() {
        return true;
    }

    /**
     * Gets the value of the month property.
     *
     */
    public int getMonth() {
        return month;
    }

    /**
     * Sets the value of the month property.
     *
     */
    public void setMonth(int value) {
        this.month = value;
    }

    /**
     * Always true for the same reason. An absent month reads as 0.
     */
    public boolean isSetMonth() {
        return true;
    }

    /**
     * Gets the value of the day property.
     *
     */
    public int getDay() {
        return day;
    }

    /**
     * Sets the value of the day property.
     *
     */
    public void setDay(int value) {
        this.day = value;
    }

    /**
     * Always true. An absent day reads as 0.
     */
    public boolean isSetDay() {
        return true;
    }

}
