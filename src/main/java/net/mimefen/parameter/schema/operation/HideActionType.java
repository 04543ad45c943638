package net.mimefen.parameter.schema.operation;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HideActionType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="HideActionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}ActionEventType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="annotation" type="{http://schema.mimefen.de/1.0/operation}AnnotationSelectionType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="hide" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HideActionType", propOrder = {
    "annotation"
})
public class HideActionType
    extends ActionEventType {

    // Null until first accessed or filled by unmarshalling, and created on demand by
    // getAnnotation.
    protected List<AnnotationSelectionType> annotation;
    @XmlAttribute(name = "hide")
    protected Boolean hide;

    /**
     * Gets the value of the annotation property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the annotation property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:
     * </p>
     * <pre>
     * getAnnotation().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AnnotationSelectionType }
     * </p>
     *
     *
     * @return
     *     The value of the annotation property.
     */
    public List<AnnotationSelectionType> getAnnotation() {
        // Lazy creation means getAnnotation never returns null. Items are added through the
        // returned live list.
        if (annotation == null) {
            annotation = new ArrayList<AnnotationSelectionType>();
        }
        return this.annotation;
    }

    // An empty list counts as unset, the same as null, so an empty list is not written out.
    public boolean isSetAnnotation() {
        return ((this.annotation!= null)&&(!this.annotation.isEmpty()));
    }

    // Drops the list. A list obtained earlier from getAnnotation is detached, and later edits to
    // it no longer reach this object.
    public void unsetAnnotation() {
        this.annotation = null;
    }

    /**
     * Gets the value of the hide property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isHide() {
        // An absent attribute yields the schema default true, so hiding applies unless
        // hide="false" is given.
        if (hide == null) {
            return true;
        } else {
            return hide;
        }
    }

    /**
     * Sets the value of the hide property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setHide(boolean value) {
        // Boxes the value, so setHide(true) marks the field as set and writes the attribute.
        this.hide = value;
    }

    public boolean isSetHide() {
        return (this.hide!= null);
    }

    // Returns hide to absent, so isHide falls back to true.
    public void unsetHide() {
        this.hide = null;
    }

}
