package net.mimefen.parameter.schema.adobe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of a header/footer settings document, as stored in the page piece info. The empty
 * propOrder lets the child elements appear in any order. The required flags only describe the
 * schema: the element getters return null without a default when a child is not set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "HeaderFooterSettings")
public class HeaderFooterSettings {
    // With field access, JAXB reads and writes these fields directly and never calls the setters,
    // so logic added to a setter does not run when a document is unmarshalled.
    @XmlElement(name = "Font", required = true)
    protected HFFontType font;
    @XmlElement(name = "Color", required = true)
    protected Color color;
    @XmlElement(name = "Margin", required = true)
    protected HFMarginType margin;
    @XmlElement(name = "Appearance", required = true)
    protected HFAppearanceType appearance;
    @XmlElement(name = "PageRange", required = true)
    protected PageRangeType pageRange;
    @XmlElement(name = "Page", required = true)
    protected HFPageType page;
    @XmlElement(name = "Date", required = true)
    protected HFDateType date;
    // Header and Footer share HFElementType, so any change to that type affects both.
    @XmlElement(name = "Header", required = true)
    protected HFElementType header;
    @XmlElement(name = "Footer", required = true)
    protected HFElementType footer;
    // The attribute has no default in its annotation. Marshalling with version unset leaves the
    // attribute out, even though getVersion reports "8.0".
    @XmlAttribute(name = "version")
    protected String version;

    /**
     * Gets the value of the font property.
     */
    public HFFontType getFont() {
        // Returns null when Font is absent. Check isSetFont first rather than relying on a
        // non-null result.
        return font;
    }

    /**
     * Sets the value of the font property.
     */
    public void setFont(HFFontType value) {
        // Passing null unsets the child again, and isSetFont then reports false.
        this.font = value;
    }

    /**
     * Returns true if the font property is set.
     */
    public boolean isSetFont() {
        return (this.font != null);
    }

    /**
     * Gets the value of the color property.
     */
    public Color getColor() {
        return color;
    }

    /**
     * Sets the value of the color property.
     */
    public void setColor(Color value) {
        this.color = value;
    }

    /**
     * Returns true if the color property is set.
     */
    public boolean isSetColor() {
        return (this.color != null);
    }

    /**
     * Gets the value of the margin property.
     */
    public HFMarginType getMargin() {
        return margin;
    }

    /**
     * Sets the value of the margin property.
     */
    public void setMargin(HFMarginType value) {
        this.margin = value;
    }

    /**
     * Returns true if the margin property is set.
     */
    public boolean isSetMargin() {
        return (this.margin != null);
    }

    /**
     * Gets the value of the appearance property.
     */
    public HFAppearanceType getAppearance() {
        return appearance;
    }

    /**
     * Sets the value of the appearance property.
     */
    public void setAppearance(HFAppearanceType value) {
        this.appearance = value;
    }

    /**
     * Returns true if the appearance property is set.
     */
    public boolean isSetAppearance() {
        return (this.appearance != null);
    }

    /**
     * Gets the value of the pageRange property.
     */
    public PageRangeType getPageRange() {
        return pageRange;
    }

    /**
     * Sets the value of the pageRange property.
     */
    public void setPageRange(PageRangeType value) {
        this.pageRange = value;
    }

    /**
     * Returns true if the pageRange property is set.
     */
    public boolean isSetPageRange() {
        return (this.pageRange != null);
    }

    /**
     * Gets the value of the page property.
     */
    public HFPageType getPage() {
        return page;
    }

    /**
     * Sets the value of the page property.
     */
    public void setPage(HFPageType value) {
        this.page = value;
    }

    /**
     * Returns true if the page property is set.
     */
    public boolean isSetPage() {
        return (this.page != null);
    }

    /**
     * Gets the value of the date property.
     */
    public HFDateType getDate() {
        return date;
    }

    /**
     * Sets the value of the date property.
     */
    public void setDate(HFDateType value) {
        this.date = value;
    }

    /**
     * Returns true if the date property is set.
     */
    public boolean isSetDate() {
        return (this.date != null);
    }

    /**
     * Gets the value of the header property.
     */
    public HFElementType getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     */
    public void setHeader(HFElementType value) {
        this.header = value;
    }

    /**
     * Returns true if the header property is set.
     */
    public boolean isSetHeader() {
        return (this.header != null);
    }

    /**
     * Gets the value of the footer property.
     */
    public HFElementType getFooter() {
        return footer;
    }

    /**
     * Sets the value of the footer property.
     */
    public void setFooter(HFElementType value) {
        this.footer = value;
    }

    /**
     * Returns true if the footer property is set.
     */
    public boolean isSetFooter() {
        return (this.footer != null);
    }

    /**
     * Gets the value of the version property.
     */
    public String getVersion() {
        // An absent version reads as "8.0", like the background settings.
        if (version == null) {
            // isSetVersion is the only way to tell an absent version from an explicit "8.0".
            return "8.0";
        } else {
            return version;
        }
    }

    /**
     * Sets the value of the version property.
     */
    public void setVersion(String value) {
        // Passing null restores the absent state, so the default is read again.
        this.version = value;
    }

    /**
     * Returns true if the version property is set.
     */
    public boolean isSetVersion() {
        return (this.version != null);
    }

}
