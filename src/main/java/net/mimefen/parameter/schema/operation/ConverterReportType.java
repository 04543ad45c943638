package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConverterReportType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="ConverterReportType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="contentProblems" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="fontAliasUsage" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="fontIsMissing" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConverterReportType")
public class ConverterReportType {

    /**
     * All three flags default to false. A null field means the attribute was absent.
     */
    @XmlAttribute(name = "contentProblems")
    protected Boolean contentProblems;
    @XmlAttribute(name = "fontAliasUsage")
    protected Boolean fontAliasUsage;
    @XmlAttribute(name = "fontIsMissing")
    protected Boolean fontIsMissing;

    /**
     * Gets the value of the contentProblems property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isContentProblems() {
        // Absent and explicit false both give false; isSetContentProblems tells them apart.
        if (contentProblems == null) {
            return false;
        } else {
            return contentProblems;
        }
    }

    /**
     * Sets the value of the contentProblems property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setContentProblems(boolean value) {
        // The primitive parameter is autoboxed, so this setter never stores null. Only
        // unsetContentProblems does.
        this.contentProblems = value;
    }

    public boolean isSetContentProblems() {
        return (this.contentProblems!= null);
    }

    /**
     * Removes the attribute from marshalled output, and the getter then reads false.
     */
    public void unsetContentProblems() {
        this.contentProblems = null;
    }

    /**
     * Gets the value of the fontAliasUsage property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isFontAliasUsage() {
        // An absent value reads as false.
        if (fontAliasUsage == null) {
            return false;
        } else {
            return fontAliasUsage;
        }
    }

    /**
     * Sets the value of the fontAliasUsage property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setFontAliasUsage(boolean value) {
        this.fontAliasUsage = value;
    }

    public boolean isSetFontAliasUsage() {
        return (this.fontAliasUsage!= null);
    }

    public void unsetFontAliasUsage() {
        this.fontAliasUsage = null;
    }

    /**
     * Gets the value of the fontIsMissing property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isFontIsMissing() {
        // An absent value reads as false.
        if (fontIsMissing == null) {
            return false;
        } else {
            return fontIsMissing;
        }
    }

    /**
     * Sets the value of the fontIsMissing property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setFontIsMissing(boolean value) {
        this.fontIsMissing = value;
    }

    /**
     * Returns true even when the stored value is false, because it only tests presence.
     */
    public boolean isSetFontIsMissing() {
        return (this.fontIsMissing!= null);
    }

    public void unsetFontIsMissing() {
        this.fontIsMissing = null;
    }

}
