package net.mimefen.parameter.schema.operation;

import net.mimefen.parameter.ParameterInterface;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PdfPasswordType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="PdfPasswordType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="open" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="permission" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PdfPasswordType")
public class PdfPasswordType implements ParameterInterface {

    /**
     * Neither attribute has a schema default, so the getters return null when it is absent. An
     * empty string still counts as set, so isSetOpen tells "" apart from a missing attribute.
     */
    @XmlAttribute(name = "open")
    protected String open;
    @XmlAttribute(name = "permission")
    protected String permission;

    /**
     * Gets the value of the open property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOpen() {
        return open;
    }

    /**
     * Sets the value of the open property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOpen(String value) {
        // Passing null clears the attribute; there is no unset method.
        this.open = value;
    }

    public boolean isSetOpen() {
        return (this.open!= null);
    }

    /**
     * Gets the value of the permission property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPermission() {
        return permission;
    }

    /**
     * Sets the value of the permission property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPermission(String value) {
        // Passing null clears the attribute, as with setOpen.
        this.permission = value;
    }

    public boolean isSetPermission() {
        return (this.permission!= null);
    }

}
