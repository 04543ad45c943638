package net.mimefen.parameter.schema.operation;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MarkupAnnotationType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="MarkupAnnotationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseAnnotationType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="pathElement" type="{http://schema.mimefen.de/1.0/operation}RectangleType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="markupType" type="{http://schema.mimefen.de/1.0/operation}TextMarkupType" default="Highlight" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MarkupAnnotationType", propOrder = {
    "pathElement"
})
public class MarkupAnnotationType
    extends BaseAnnotationType {

    // required marks at least one pathElement as mandatory in the schema. This class does not
    // enforce it, and an empty list is accepted.
    @XmlElement(required = true)
    protected List<RectangleType> pathElement;
    @XmlAttribute(name = "markupType")
    protected TextMarkupType markupType;

    /**
     * Gets the value of the pathElement property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pathElement property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:
     * </p>
     * <pre>
     * getPathElement().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RectangleType }
     * </p>
     *
     *
     * @return
     *     The value of the pathElement property.
     */
    public List<RectangleType> getPathElement() {
        // The list is created lazily, so this getter never returns null. A null field becomes an
        // empty, attached list on first call.
        if (pathElement == null) {
            pathElement = new ArrayList<RectangleType>();
        }
        return this.pathElement;
    }

    public boolean isSetPathElement() {
        // A null list and an empty list both count as unset.
        return ((this.pathElement!= null)&&(!this.pathElement.isEmpty()));
    }

    // Dropping the list detaches any reference previously returned by getPathElement. Later
    // changes to that old list no longer reach this object.
    public void unsetPathElement() {
        this.pathElement = null;
    }

    /**
     * Gets the value of the markupType property.
     *
     * @return
     *     possible object is
     *     {@link TextMarkupType }
     *
     */
    public TextMarkupType getMarkupType() {
        // An absent attribute reads as HIGHLIGHT, the schema default, while isSetMarkupType still
        // reports false.
        if (markupType == null) {
            return TextMarkupType.HIGHLIGHT;
        } else {
            return markupType;
        }
    }

    /**
     * Sets the value of the markupType property.
     *
     * @param value
     *     allowed object is
     *     {@link TextMarkupType }
     *
     */
    public void setMarkupType(TextMarkupType value) {
        // Passing null restores the HIGHLIGHT default on read.
        this.markupType = value;
    }

    public boolean isSetMarkupType() {
        return (this.markupType!= null);
    }

}
