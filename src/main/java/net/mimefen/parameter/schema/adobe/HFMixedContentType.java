package net.mimefen.parameter.schema.adobe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

/**
 * Mixed content of one header or footer slot: plain text and Page, Date and Bates elements, kept
 * together in one list in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HFMixedContentType", propOrder = {
        "content"
})
public class HFMixedContentType {

    // With XmlMixed, text between the elements is kept as String entries next to the JAXBElement
    // entries, in the order they were read.
    @XmlElementRefs({
            @XmlElementRef(name = "Page", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "Date", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "Bates", type = JAXBElement.class, required = false)
    })
    @XmlMixed
    protected List<Serializable> content;

    /**
     * Gets the value of the content property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * {@link JAXBElement }{@code <}{@link HFPageType }{@code >}
     * {@link JAXBElement }{@code <}{@link HFDateType }{@code >}
     * {@link JAXBElement }{@code <}{@link HFBatesNumberType }{@code >}
     */
    public List<Serializable> getContent() {
        // Never returns null. Calling it creates an empty list, and isSetContent stays false until
        // something is added.
        if (content == null) {
            content = new ArrayList<Serializable>();
        }
        return this.content;
    }

    /**
     * Returns true if the content property is set.
     */
    public boolean isSetContent() {
        // An empty list counts as unset, the same as null.
        return ((this.content != null) && (!this.content.isEmpty()));
    }

    /**
     * Unsets the content property to null.
     */
    public void unsetContent() {
        // A list fetched earlier keeps its entries; the next getContent call creates a new list.
        this.content = null;
    }

}
