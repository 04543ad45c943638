package net.mimefen.parameter.schema.operation;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PortfolioExtractType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="PortfolioExtractType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="selection" type="{http://schema.mimefen.de/1.0/operation}PortfolioSelectionType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="singleFileAsZip" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortfolioExtractType", propOrder = {
    "selection"
})
public class PortfolioExtractType {

    // The schema asks for at least one selection. Nothing in this class enforces that, so the list
    // may be null or empty.
    @XmlElement(required = true)
    protected List<PortfolioSelectionType> selection;
    @XmlAttribute(name = "singleFileAsZip")
    protected Boolean singleFileAsZip;

    /**
     * Gets the value of the selection property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the selection property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:
     * </p>
     * <pre>
     * getSelection().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PortfolioSelectionType }
     * </p>
     *
     *
     * @return
     *     The value of the selection property.
     */
    public List<PortfolioSelectionType> getSelection() {
        // Lazily created on first read. The getter never returns null, and callers add selections
        // to the returned list.
        if (selection == null) {
            selection = new ArrayList<PortfolioSelectionType>();
        }
        return this.selection;
    }

    // An empty list counts as unset. False here means the object does not yet hold the one
    // selection the schema requires.
    public boolean isSetSelection() {
        return ((this.selection!= null)&&(!this.selection.isEmpty()));
    }

    public void unsetSelection() {
        this.selection = null;
    }

    /**
     * Gets the value of the singleFileAsZip property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isSingleFileAsZip() {
        // Null reads as false, the schema default. isSetSingleFileAsZip is the only way to tell an
        // explicit false from an absent attribute.
        if (singleFileAsZip == null) {
            return false;
        } else {
            return singleFileAsZip;
        }
    }

    /**
     * Sets the value of the singleFileAsZip property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setSingleFileAsZip(boolean value) {
        this.singleFileAsZip = value;
    }

    public boolean isSetSingleFileAsZip() {
        return (this.singleFileAsZip!= null);
    }

    // Returns the attribute to absent. It is then omitted on marshalling and reads as false again.
    public void unsetSingleFileAsZip() {
        this.singleFileAsZip = null;
    }

}
