package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FitBoundingBoxDestinationType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="FitBoundingBoxDestinationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}DestinationEventType"&gt;
 *       &lt;attribute name="page" type="{http://www.w3.org/2001/XMLSchema}int" default="1" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FitBoundingBoxDestinationType")
public class FitBoundingBoxDestinationType
    extends DestinationEventType {

    /**
     * Boxed so that absence is kept. getPage substitutes the schema default of 1.
     */
    @XmlAttribute(name = "page")
    protected Integer page;

    /**
     * Gets the value of the page property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getPage() {
        // An absent page reads as 1, so callers get a page number without a null check.
        if (page == null) {
            return  1;
        } else {
            return page;
        }
    }

    /**
     * Sets the value of the page property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setPage(int value) {
        this.page = value;
    }

    /**
     * Tells an explicit page="1" apart from an absent one. getPage returns 1 for both.
     */
    public boolean isSetPage() {
        return (this.page!= null);
    }

    /**
     * Afterwards getPage falls back to 1 and the attribute is not written out.
     */
    public void unsetPage() {
        this.page = null;
    }

}
