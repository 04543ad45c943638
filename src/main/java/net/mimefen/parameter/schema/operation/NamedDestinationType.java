package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Named View Destination event with attributes:
 * name
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NamedDestinationType")
public class NamedDestinationType
        extends DestinationEventType {

    /**
     * Null means no name attribute in the XML; getName still returns "" for it.
     */
    @XmlAttribute(name = "name")
    protected String name;

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        // Returning "" spares callers a null check, but only isSetName shows whether a name was
        // actually given.
        if (name == null) {
            return  "";
        } else {
            return name;
        }
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        // Setting null removes the attribute on marshalling, while setting "" writes it out empty.
        this.name = value;
    }

    /**
     * Gets the value of the isSetName property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isSetName() {
        return (this.name!= null);
    }

}
