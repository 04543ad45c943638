package net.mimefen.parameter.schema.operation;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OutlineType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="OutlineType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseToolboxType"&gt;
 *       &lt;choice&gt;
 *         &lt;element name="add"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="item" type="{http://schema.mimefen.de/1.0/operation}ItemType" maxOccurs="unbounded"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="remove"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="item" type="{http://schema.mimefen.de/1.0/operation}ItemReferenceType" maxOccurs="unbounded"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="clear"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/choice&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutlineType", propOrder = {
    "add",
    "remove",
    "clear"
})
public class OutlineType
    extends BaseToolboxType {

    // These mirror an XML choice, so the schema allows exactly one of add, remove or clear. The
    // setters below do not reset the other two, so callers must keep at most one non-null.
    protected OutlineType.Add add;
    protected OutlineType.Remove remove;
    protected OutlineType.Clear clear;

    /**
     * Gets the value of the add property.
     *
     * @return
     *     possible object is
     *     {@link OutlineType.Add }
     *
     */
    public OutlineType.Add getAdd() {
        return add;
    }

    /**
     * Sets the value of the add property.
     *
     * @param value
     *     allowed object is
     *     {@link OutlineType.Add }
     *
     */
    public void setAdd(OutlineType.Add value) {
        this.add = value;
    }

    // Tests presence only. An Add whose item list is empty still counts as set here.
    public boolean isSetAdd() {
        return (this.add!= null);
    }

    /**
     * Gets the value of the remove property.
     *
     * @return
     *     possible object is
     *     {@link OutlineType.Remove }
     *
     */
    public OutlineType.Remove getRemove() {
        return remove;
    }

    /**
     * Sets the value of the remove property.
     *
     * @param value
     *     allowed object is
     *     {@link OutlineType.Remove }
     *
     */
    public void setRemove(OutlineType.Remove value) {
        this.remove = value;
    }

    public boolean isSetRemove() {
        return (this.remove!= null);
    }

    /**
     * Gets the value of the clear property.
     *
     * @return
     *     possible object is
     *     {@link OutlineType.Clear }
     *
     */
    public OutlineType.Clear getClear() {
        return clear;
    }

    /**
     * Sets the value of the clear property.
     *
     * @param value
     *     allowed object is
     *     {@link OutlineType.Clear }
     *
     */
    public void setClear(OutlineType.Clear value) {
        this.clear = value;
    }

    // Clear carries no content, so a non-null instance is the whole signal. An empty clear element
    // in the XML still yields a non-null instance.
    public boolean isSetClear() {
        return (this.clear!= null);
    }

    /**
     * <p>Java class for anonymous complex type</p>.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.</p>
     *
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element name="item" type="{http://schema.mimefen.de/1.0/operation}ItemType" maxOccurs="unbounded"/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "item"
    })
    public static class Add {

        // Stays null until getItem is first called or the list is filled from XML. The required
        // flag reflects the schema's one-or-more items.
        @XmlElement(required = true)
        protected List<ItemType> item;

        /**
         * Gets the value of the item property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the item property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getItem().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ItemType }
         * </p>
         *
         *
         * @return
         *     The value of the item property.
         */
        public List<ItemType> getItem() {
            // Created lazily so callers can always add through the returned live list without a
            // null check.
            if (item == null) {
                item = new ArrayList<ItemType>();
            }
            return this.item;
        }

        public boolean isSetItem() {
            // Treats an empty list like an absent one. It returns false before the first getItem
            // and after every item has been removed.
            return ((this.item!= null)&&(!this.item.isEmpty()));
        }

        public void unsetItem() {
            // Drops the list, so lists returned earlier are no longer attached to this object. The
            // next getItem starts a new empty list.
            this.item = null;
        }

    }

    /**
     * <p>Java class for anonymous complex type</p>.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.</p>
     *
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Clear {

    }

    /**
     * <p>Java class for anonymous complex type</p>.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.</p>
     *
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element name="item" type="{http://schema.mimefen.de/1.0/operation}ItemReferenceType" maxOccurs="unbounded"/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "item"
    })
    public static class Remove {

        // Same lazy, required-list pattern as Add, but the elements are ItemReferenceType rather
        // than ItemType.
        @XmlElement(required = true)
        protected List<ItemReferenceType> item;

        /**
         * Gets the value of the item property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the item property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getItem().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ItemReferenceType }
         * </p>
         *
         *
         * @return
         *     The value of the item property.
         */
        public List<ItemReferenceType> getItem() {
            // Lazily created so the returned list is always non-null and live.
            if (item == null) {
                item = new ArrayList<ItemReferenceType>();
            }
            return this.item;
        }

        public boolean isSetItem() {
            // An empty list reports false, the same as a null one.
            return ((this.item!= null)&&(!this.item.isEmpty()));
        }

        public void unsetItem() {
            // Lists handed out before this call are detached, and the next getItem returns a fresh
            // empty list.
            this.item = null;
        }

    }

}
