package net.mimefen.parameter.schema.forms.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XmlDataType complex type.
 *
 * <p>The form fields, one element each, named after the field; a field whose name is no valid
 * element name carries it in an "original" attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XmlDataType", propOrder = {
        "any"
})
public class XmlDataType {

    // Field names are not known to the schema, so every field element is kept here as a DOM
    // element. Any element name is accepted, and the field order of the document is preserved.
    @XmlAnyElement
    protected List<org.w3c.dom.Element> any;

    /**
     * Gets the value of the any property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot.
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link org.w3c.dom.Element }
     */
    public List<org.w3c.dom.Element> getAny() {
        // The list is created on first access, so null only means nothing was read or added yet.
        // isSetAny treats null and empty the same.
        if (any == null) {
            any = new ArrayList<org.w3c.dom.Element>();
        }
        return this.any;
    }

    /**
     * Checks whether the any property is set and not empty.
     */
    public boolean isSetAny() {
        return ((this.any != null) && (!this.any.isEmpty()));
    }

}
