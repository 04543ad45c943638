package net.mimefen.parameter.schema.pdfa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for PdfaDetailType complex type.
 *
 * <p>One detail line of a report: the message as text, with its severity, error code, count,
 * object number and page as attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PdfaDetailType", propOrder = {
        "value"
})
public class PdfaDetailType {

    // @XmlValue makes the message the element's text. JAXB then allows only attributes beside it,
    // so no child element can be added to this class.
    @XmlValue
    protected String value;
    @XmlAttribute(name = "type")
    protected PdfaMessageType type;
    // Held as Long, so setCode takes a long. An absent code reads as 0L.
    @XmlAttribute(name = "code")
    protected Long code;
    @XmlAttribute(name = "count")
    protected Integer count;
    @XmlAttribute(name = "object")
    protected Integer object;
    @XmlAttribute(name = "page")
    protected Integer page;

    /**
     * Gets the value of the value property.
     *
     * @return possible object is {@link String }
     */
    public String getValue() {
        // This may return null, because the text has no default, unlike the attribute getters.
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is {@link String }
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Checks whether the value property is set.
     */
    public boolean isSetValue() {
        return (this.value != null);
    }

    /**
     * Gets the value of the type property.
     */
    public PdfaMessageType getType() {
        if (type == null) {
            // An absent severity reads as UNKNOWN rather than null, so code that switches on
            // getType() needs a case for UNKNOWN.
            return PdfaMessageType.UNKNOWN;
        } else {
            return type;
        }
    }

    /**
     * Sets the value of the type property.
     */
    public void setType(PdfaMessageType value) {
        this.type = value;
    }

    /**
     * Checks whether the type property is set.
     */
    public boolean isSetType() {
        return (this.type != null);
    }

    /**
     * Gets the value of the code property.
     */
    public long getCode() {
        // Use isSetCode to tell a missing code from code 0.
        if (code == null) {
            return 0L;
        } else {
            return code;
        }
    }

    /**
     * Sets the value of the code property.
     */
    public void setCode(long value) {
        this.code = value;
    }

    /**
     * Checks whether the code property is set.
     */
    public boolean isSetCode() {
        return (this.code != null);
    }

    /**
     * Gets the value of the count property.
     */
    public int getCount() {
        // An absent count reads as 0.
        if (count == null) {
            return 0;
        } else {
            return count;
        }
    }

    /**
     * Sets the value of the count property.
     */
    public void setCount(int value) {
        this.count = value;
    }

    /**
     * Checks whether the count property is set.
     */
    public boolean isSetCount() {
        return (this.count != null);
    }

    /**
     * Gets the value of the object property.
     */
    public int getObject() {
        // An absent object number reads as 0.
        if (object == null) {
            return 0;
        } else {
            return object;
        }
    }

    /**
     * Sets the value of the object property.
     */
    public void setObject(int value) {
        this.object = value;
    }

    /**
     * Checks whether the object property is set.
     */
    public boolean isSetObject() {
        return (this.object != null);
    }

    /**
     * Gets the value of the page property.
     */
    public int getPage() {
        // An absent page reads as 0, unlike ZoomDestinationType.getPage, which falls back to 1.
        if (page == null) {
            return 0;
        } else {
            return page;
        }
    }

    /**
     * Sets the value of the page property.
     */
    public void setPage(int value) {
        this.page = value;
    }

    /**
     * Checks whether the page property is set.
     */
    public boolean isSetPage() {
        return (this.page != null);
    }

}
