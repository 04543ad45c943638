package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SanitizePagesType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="SanitizePagesType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}SanitizeOptionType"&gt;
 *       &lt;attribute name="pages" type="{http://www.w3.org/2001/XMLSchema}string" default="*" /&gt;
 *       &lt;attribute name="dpi" type="{http://www.w3.org/2001/XMLSchema}int" default="300" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SanitizePagesType")
public class SanitizePagesType
    extends SanitizeOptionType {

    /**
     * Adds pages and dpi to the inherited enabled flag. Each reads its schema default when absent.
     */
    @XmlAttribute(name = "pages")
    protected String pages;
    @XmlAttribute(name = "dpi")
    protected Integer dpi;

    /**
     * Gets the value of the pages property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPages() {
        // Absent pages reads as "*". The string is neither parsed nor validated here, and an empty
        // string is returned as given.
        if (pages == null) {
            return "*";
        } else {
            return pages;
        }
    }

    /**
     * Sets the value of the pages property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPages(String value) {
        this.pages = value;
    }

    public boolean isSetPages() {
        return (this.pages!= null);
    }

    /**
     * Gets the value of the dpi property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getDpi() {
        // Absent dpi reads as 300. Zero or negative values are stored and returned as given.
        if (dpi == null) {
            return  300;
        } else {
            return dpi;
        }
    }

    /**
     * Sets the value of the dpi property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setDpi(int value) {
        // setDpi(300) marks dpi as set even though it equals the default; only unsetDpi restores
        // absence.
        this.dpi = value;
    }

    public boolean isSetDpi() {
        return (this.dpi!= null);
    }

    public void unsetDpi() {
        this.dpi = null;
    }

}
