package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HeaderFooterPagesType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="HeaderFooterPagesType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="pageInterval" type="{http://schema.mimefen.de/1.0/operation}PageIntervalType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HeaderFooterPagesType", propOrder = {
    "pageInterval"
})
public class HeaderFooterPagesType {

    // Optional in the schema, so null when the pages element carries no pageInterval.
    protected PageIntervalType pageInterval;

    /**
     * Gets the value of the pageInterval property.
     *
     * @return
     *     possible object is
     *     {@link PageIntervalType }
     *
     */
    public PageIntervalType getPageInterval() {
        // May return null. Check isSetPageInterval before dereferencing.
        return pageInterval;
    }

    /**
     * Sets the value of the pageInterval property.
     *
     * @param value
     *     allowed object is
     *     {@link PageIntervalType }
     *
     */
    public void setPageInterval(PageIntervalType value) {
        this.pageInterval = value;
    }

    // False both when the element was absent and after setPageInterval(null).
    public boolean isSetPageInterval() {
        return (this.pageInterval!= null);
    }

}
