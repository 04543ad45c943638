package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeleteType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="DeleteType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseToolboxType"&gt;
 *       &lt;attribute name="pages" type="{http://www.w3.org/2001/XMLSchema}string" default="1" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteType")
public class DeleteType
    extends BaseToolboxType {

    /**
     * The default differs from ConverterType's pages attribute: here an absent pages attribute
     * reads as "1", while ConverterType.getPages gives "".
     */
    @XmlAttribute(name = "pages")
    protected String pages;

    /**
     * Gets the value of the pages property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPages() {
        // The string is returned as stored, and no page syntax is checked here.
        if (pages == null) {
            return "1";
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
        // There is no unset method. Passing null returns the attribute to absent, after which
        // getPages gives "1" again.
        this.pages = value;
    }

    public boolean isSetPages() {
        return (this.pages!= null);
    }

}
