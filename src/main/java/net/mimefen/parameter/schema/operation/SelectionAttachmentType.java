package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SelectionAttachmentType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="SelectionAttachmentType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="fileMask" type="{http://www.w3.org/2001/XMLSchema}string" default="*" /&gt;
 *       &lt;attribute name="pages" type="{http://www.w3.org/2001/XMLSchema}string" default="*" /&gt;
 *       &lt;attribute name="context" type="{http://schema.mimefen.de/1.0/operation}ContextType" default="all" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectionAttachmentType")
public class SelectionAttachmentType {

    /**
     * Each attribute stays null when absent, so marshalling omits it. The getters below substitute
     * the schema defaults instead of storing them.
     */
    @XmlAttribute(name = "fileMask")
    protected String fileMask;
    @XmlAttribute(name = "pages")
    protected String pages;
    @XmlAttribute(name = "context")
    protected ContextType context;

    /**
     * Gets the value of the fileMask property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFileMask() {
        // A null field reads as the schema default "*". An empty string is returned as is and is
        // not treated as absent.
        if (fileMask == null) {
            return "*";
        } else {
            return fileMask;
        }
    }

    /**
     * Sets the value of the fileMask property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFileMask(String value) {
        this.fileMask = value;
    }

    /**
     * False after setFileMask(null), and true after setFileMask("*"), even though the getter
     * returns the same value either way.
     */
    public boolean isSetFileMask() {
        return (this.fileMask!= null);
    }

    /**
     * Gets the value of the pages property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPages() {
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
     * Gets the value of the context property.
     *
     * @return
     *     possible object is
     *     {@link ContextType }
     *
     */
    public ContextType getContext() {
        // An absent context reads as ContextType.ALL.
        if (context == null) {
            return ContextType.ALL;
        } else {
            return context;
        }
    }

    /**
     * Sets the value of the context property.
     *
     * @param value
     *     allowed object is
     *     {@link ContextType }
     *
     */
    public void setContext(ContextType value) {
        // Passing null restores the ALL default on read and removes the attribute from output.
        this.context = value;
    }

    public boolean isSetContext() {
        return (this.context!= null);
    }

}
