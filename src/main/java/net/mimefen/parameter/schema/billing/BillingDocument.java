package net.mimefen.parameter.schema.billing;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence maxOccurs="unbounded">
 *           &lt;element ref="{http://schema.mimefen.de/1.0/scripting}entry"/>
 *         &lt;/sequence>
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"entry"})
@XmlRootElement(name = "billing")
public class BillingDocument {

    // There is no @XmlElement here. With field access, the list maps to repeated elements named
    // after the field, entry, one per list item, in list order.
    protected List<BillingEntryType> entry;

    /**
     * Gets the value of the entry property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entry property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getEntry().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BillingEntryType }
     *
     *
     */
    public List<BillingEntryType> getEntry() {
        // Created on first read and kept. The returned list is live, so adding to it adds entries
        // to this document.
        if (entry == null) {
            entry = new ArrayList<BillingEntryType>();
        }
        return this.entry;
    }

    /**
     * Gets whether the entry property is set.
     *
     */
    public boolean isSetEntry() {
        // An empty list counts as unset. A document whose list was created but never filled
        // reports false.
        return ((this.entry != null) && (!this.entry.isEmpty()));
    }

    /**
     * Unsets the entry property.
     */
    public void unsetEntry() {
        // Drops the list. A list returned earlier by getEntry is no longer connected, and later
        // changes to it are not marshalled.
        this.entry = null;
    }

}
