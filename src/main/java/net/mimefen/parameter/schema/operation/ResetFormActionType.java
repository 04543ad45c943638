package net.mimefen.parameter.schema.operation;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResetFormActionType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="ResetFormActionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}ActionEventType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="field" type="{http://schema.mimefen.de/1.0/operation}FormFieldSelectionType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="exclude" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResetFormActionType", propOrder = {
    "field"
})
public class ResetFormActionType
    extends ActionEventType {

    // With no @XmlElement annotation, the element name defaults to the field name "field". The
    // list is optional and may be empty.
    protected List<FormFieldSelectionType> field;
    @XmlAttribute(name = "exclude")
    protected Boolean exclude;

    /**
     * Gets the value of the field property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the field property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:
     * </p>
     * <pre>
     * getField().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FormFieldSelectionType }
     * </p>
     *
     *
     * @return
     *     The value of the field property.
     */
    public List<FormFieldSelectionType> getField() {
        // Creates the list on first access, so the getter never returns null. Use isSetField to
        // test without allocating.
        if (field == null) {
            field = new ArrayList<FormFieldSelectionType>();
        }
        return this.field;
    }

    public boolean isSetField() {
        // An empty list counts as unset, the same as null.
        return ((this.field!= null)&&(!this.field.isEmpty()));
    }

    public void unsetField() {
        // Lists returned earlier by getField stay as they are but are detached from this object.
        this.field = null;
    }

    /**
     * Gets the value of the exclude property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isExclude() {
        // Absent exclude reads as false; isSetExclude tells absence from an explicit false.
        if (exclude == null) {
            return false;
        } else {
            return exclude;
        }
    }

    /**
     * Sets the value of the exclude property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setExclude(boolean value) {
        // Setting false still marks the attribute as set, so it is written out. unsetExclude is
        // the only way back to absent.
        this.exclude = value;
    }

    public boolean isSetExclude() {
        return (this.exclude!= null);
    }

    public void unsetExclude() {
        this.exclude = null;
    }

}
