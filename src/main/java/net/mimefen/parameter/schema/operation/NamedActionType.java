package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Named Action event with attributes:
 * namedOperation
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NamedActionType")
public class NamedActionType
        extends ActionEventType {

    /**
     * Null marks the attribute as absent; the getter turns that into an empty string.
     */
    @XmlAttribute(name = "namedOperation")
    protected String namedOperation;

    /**
     * Gets the value of the namedOperation property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNamedOperation() {
        // Callers get "" rather than null, so an empty value and a missing one look alike here;
        // isSetNamedOperation tells them apart.
        if (namedOperation == null) {
            return  "";
        } else {
            return namedOperation;
        }
    }

    /**
     * Sets the value of the namedOperation property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNamedOperation(String value) {
        // Passing null makes the attribute absent again, while passing "" keeps it present but
        // empty.
        this.namedOperation = value;
    }

    /**
     * Gets the value of the isSetNamedOperation property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isSetNamedOperation() {
        return (this.namedOperation!= null);
    }

}
