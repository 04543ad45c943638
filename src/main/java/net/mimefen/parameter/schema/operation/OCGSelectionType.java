package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * OCG selection
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OCGSelectionType")
public class OCGSelectionType {

    /**
     * A null name means the attribute is absent; unlike the event types, this class has no
     * superclass.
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
        // Missing names read as "", so an empty name and no name look alike unless isSetName is
        // checked.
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
        // Passing null makes isSetName false again and leaves the attribute out of the output.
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
