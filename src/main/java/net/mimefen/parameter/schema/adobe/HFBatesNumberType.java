package net.mimefen.parameter.schema.adobe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Numbering attributes. The ints default to start 1, ndigits 6 and pageindex 0. prefix and suffix
 * read as an empty string when absent, so those getters never return null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HFBatesNumberType")
public class HFBatesNumberType {

    @XmlAttribute(name = "start")
    protected Integer start;
    @XmlAttribute(name = "ndigits")
    protected Integer ndigits;
    @XmlAttribute(name = "pageindex")
    protected Integer pageindex;
    @XmlAttribute(name = "prefix")
    protected String prefix;
    @XmlAttribute(name = "suffix")
    protected String suffix;

    /**
     * Gets the value of the start property.
     */
    public int getStart() {
        // An absent start reads as 1, not 0.
        if (start == null) {
            return 1;
        } else {
            return start;
        }
    }

    /**
     * Sets the value of the start property.
     */
    public void setStart(int value) {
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
     * Gets the value of the ndigits property.
     */
    public int getNdigits() {
        // An absent ndigits reads as 6.
        if (ndigits == null) {
            return 6;
        } else {
            return ndigits;
        }
    }

    /**
     * Sets the value of the ndigits property.
     */
    public void setNdigits(int value) {
        this.ndigits = value;
    }

    /**
     * Returns true if the ndigits property is set.
     */
    public boolean isSetNdigits() {
        return (this.ndigits != null);
    }

    /**
     * Unsets the ndigits property to null.
     */
    public void unsetNdigits() {
        this.ndigits = null;
    }

    /**
     * Gets the value of the pageindex property.
     */
    public int getPageindex() {
        // An absent pageindex reads as 0, the same as an explicit 0.
        if (pageindex == null) {
            return 0;
        } else {
            return pageindex;
        }
    }

    /**
     * Sets the value of the pageindex property.
     */
    public void setPageindex(int value) {
        this.pageindex = value;
    }

    /**
     * Returns true if the pageindex property is set.
     */
    public boolean isSetPageindex() {
        return (this.pageindex != null);
    }

    /**
     * Unsets the pageindex property to null.
     */
    public void unsetPageindex() {
        this.pageindex = null;
    }

    /**
     * Gets the value of the prefix property.
     */
    public String getPrefix() {
        // isSetPrefix is the only check for whether a prefix was given, because the getter hides
        // null.
        if (prefix == null) {
            return "";
        } else {
            return prefix;
        }
    }

    /**
     * Sets the value of the prefix property.
     */
    public void setPrefix(String value) {
        // There is no unset method for prefix or suffix. Passing null to the setter clears it.
        this.prefix = value;
    }

    /**
     * Returns true if the prefix property is set.
     */
    public boolean isSetPrefix() {
        return (this.prefix != null);
    }

    /**
     * Gets the value of the suffix property.
     */
    public String getSuffix() {
        if (suffix == null) {
            return "";
        } else {
            return suffix;
        }
    }

    /**
     * Sets the value of the suffix property.
     */
    public void setSuffix(String value) {
        this.suffix = value;
    }

    /**
     * Returns true if the suffix property is set.
     */
    public boolean isSetSuffix() {
        return (this.suffix != null);
    }

}
