package net.mimefen.parameter.schema.extraction.text;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LinkType complex type.
 *
 * <p>One link (URL) of a page, with where it was found. An absent type reads as ACTION.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LinkType")
public class LinkType
    extends ContentType
{

    /**
     * Left null when the attribute is absent. getType then reports ACTION, so only isSetType tells
     * a stored ACTION from none.
     */
    @XmlAttribute(name = "type")
    protected LinkContentType type;

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link LinkContentType }
     */
    public LinkContentType getType() {
        // The ACTION default is never stored, so marshalling still leaves the attribute out.
        if (type == null) {
            return LinkContentType.ACTION;
        } else {
            return type;
        }
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link LinkContentType }
     */
    public void setType(LinkContentType value) {
        this.type = value;
    }

    /**
     * Checks whether the type property is set.
     */
    public boolean isSetType() {
        return (this.type != null);
    }

}
