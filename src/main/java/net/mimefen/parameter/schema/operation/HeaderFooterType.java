package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HeaderFooterType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="HeaderFooterType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="header" type="{http://schema.mimefen.de/1.0/operation}HeaderFooterPositionsType" minOccurs="0"/&gt;
 *         &lt;element name="footer" type="{http://schema.mimefen.de/1.0/operation}HeaderFooterPositionsType" minOccurs="0"/&gt;
 *         &lt;element name="date" type="{http://schema.mimefen.de/1.0/operation}HeaderFooterDate" minOccurs="0"/&gt;
 *         &lt;element name="font" type="{http://schema.mimefen.de/1.0/operation}OptionsFontType" minOccurs="0"/&gt;
 *         &lt;element name="margin" type="{http://schema.mimefen.de/1.0/operation}OptionsMarginType" minOccurs="0"/&gt;
 *         &lt;element name="pages" type="{http://schema.mimefen.de/1.0/operation}HeaderFooterPagesType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="firstPageNumber" type="{http://www.w3.org/2001/XMLSchema}int" default="1" /&gt;
 *       &lt;attribute name="replaceExisting" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HeaderFooterType", propOrder = {
    "header",
    "footer",
    "date",
    "font",
    "margin",
    "pages"
})
public class HeaderFooterType {

    // header and footer share HeaderFooterPositionsType. Elements are marshalled in propOrder
    // order: header, footer, date, font, margin, pages.
    protected HeaderFooterPositionsType header;
    protected HeaderFooterPositionsType footer;
    // Optional. Null when absent. The fields inside HeaderFooterDate hold 0 for any missing
    // attribute.
    protected HeaderFooterDate date;
    protected OptionsFontType font;
    protected OptionsMarginType margin;
    protected HeaderFooterPagesType pages;
    // Null when the attribute is absent, so the getter can supply the schema default and isSet can
    // report presence.
    @XmlAttribute(name = "firstPageNumber")
    protected Integer firstPageNumber;
    // Boxed for the same reason: null means absent, with the default supplied by
    // isReplaceExisting.
    @XmlAttribute(name = "replaceExisting")
    protected Boolean replaceExisting;

    /**
     * Gets the value of the header property.
     *
     * @return
     *     possible object is
     *     {@link HeaderFooterPositionsType }
     *
     */
    public HeaderFooterPositionsType getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     *
     * @param value
     *     allowed object is
     *     {@link HeaderFooterPositionsType }
     *
     */
    public void setHeader(HeaderFooterPositionsType value) {
        this.header = value;
    }

    public boolean isSetHeader() {
        return (this.header!= null);
    }

    /**
     * Gets the value of the footer property.
     *
     * @return
     *     possible object is
     *     {@link HeaderFooterPositionsType }
     *
     */
    public HeaderFooterPositionsType getFooter() {
        return footer;
    }

    /**
     * Sets the value of the footer property.
     *
     * @param value
     *     allowed object is
     *     {@link HeaderFooterPositionsType }
     *
     */
    public void setFooter(HeaderFooterPositionsType value) {
        this.footer = value;
    }

    public boolean isSetFooter() {
        return (this.footer!= null);
    }

    /**
     * Gets the value of the date property.
     *
     * @return
     *     possible object is
     *     {@link HeaderFooterDate }
     *
     */
    public HeaderFooterDate getDate() {
        return date;
    }

    /**
     * Sets the value of the date property.
     *
     * @param value
     *     allowed object is
     *     {@link HeaderFooterDate }
     *
     */
    public void setDate(HeaderFooterDate value) {
        this.date = value;
    }

    public boolean isSetDate() {
        return (this.date!= null);
    }

    /**
     * Gets the value of the font property.
     *
     * @return
     *     possible object is
     *     {@link OptionsFontType }
     *
     */
    public OptionsFontType getFont() {
        return font;
    }

    /**
     * Sets the value of the font property.
     *
     * @param value
     *     allowed object is
     *     {@link OptionsFontType }
     *
     */
    public void setFont(OptionsFontType value) {
        this.font = value;
    }

    public boolean isSetFont() {
        return (this.font!= null);
    }

    /**
     * Gets the value of the margin property.
     *
     * @return
     *     possible object is
     *     {@link OptionsMarginType }
     *
     */
    public OptionsMarginType getMargin() {
        return margin;
    }

    /**
     * Sets the value of the margin property.
     *
     * @param value
     *     allowed object is
     *     {@link OptionsMarginType }
     *
     */
    public void setMargin(OptionsMarginType value) {
        this.margin = value;
    }

    public boolean isSetMargin() {
        return (this.margin!= null);
    }

    /**
     * Gets the value of the pages property.
     *
     * @return
     *     possible object is
     *     {@link HeaderFooterPagesType }
     *
     */
    public HeaderFooterPagesType getPages() {
        return pages;
    }

    /**
     * Sets the value of the pages property.
     *
     * @param value
     *     allowed object is
     *     {@link HeaderFooterPagesType }
     *
     */
    public void setPages(HeaderFooterPagesType value) {
        this.pages = value;
    }

    // False when no pages element was given or after setPages(null).
    public boolean isSetPages() {
        return (this.pages!= null);
    }

    /**
     * Gets the value of the firstPageNumber property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getFirstPageNumber() {
        // An absent attribute yields the schema default 1. Example: with the attribute absent the
        // getter returns 1, and after setFirstPageNumber(5) it returns 5.
        if (firstPageNumber == null) {
            return  1;
        } else {
            return firstPageNumber;
        }
    }

    /**
     * Sets the value of the firstPageNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setFirstPageNumber(int value) {
        // Boxes the value, so even setFirstPageNumber(1) marks the field as set and writes
        // firstPageNumber="1" when marshalled, although it equals the default.
        this.firstPageNumber = value;
    }

    public boolean isSetFirstPageNumber() {
        return (this.firstPageNumber!= null);
    }

    // Returns to absent. The getter then yields 1 again and the attribute is omitted on marshal.
    public void unsetFirstPageNumber() {
        this.firstPageNumber = null;
    }

    /**
     * Gets the value of the replaceExisting property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isReplaceExisting() {
        // An absent attribute yields the schema default true. Only an explicit false turns
        // replacement off.
        if (replaceExisting == null) {
            return true;
        } else {
            return replaceExisting;
        }
    }

    /**
     * Sets the value of the replaceExisting property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setReplaceExisting(boolean value) {
        // setReplaceExisting(true) still marks the field as set and writes the attribute.
        this.replaceExisting = value;
    }

    public boolean isSetReplaceExisting() {
        return (this.replaceExisting!= null);
    }

    // Restores the default true and omits the attribute on marshal.
    public void unsetReplaceExisting() {
        this.replaceExisting = null;
    }

}
