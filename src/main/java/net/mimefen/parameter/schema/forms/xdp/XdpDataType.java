package net.mimefen.parameter.schema.forms.xdp;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the data element of the XFA datasets: the form data, any elements of any
 * namespace, kept as DOM elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XdpDataType", propOrder = {
        "any"
})
public class XdpDataType {

    // Without lax, every child is kept as a raw DOM Element, even one of a bound type, so the form
    // data is never mapped to classes here.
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
        // Never null after this call. Elements added to the list are written out in list order.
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
