package net.mimefen.parameter.schema.operation;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RedactAnnotationType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="RedactAnnotationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseAnnotationType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="pathElement" type="{http://schema.mimefen.de/1.0/operation}RectangleType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="interiorColor" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RedactAnnotationType", propOrder = {
    "pathElement"
})
public class RedactAnnotationType
    extends BaseAnnotationType {

    // The schema asks for at least one pathElement, but the list here can still be null or empty
    // until entries are added.
    @XmlElement(required = true)
    protected List<RectangleType> pathElement;
    @XmlAttribute(name = "interiorColor")
    protected String interiorColor;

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
        // Creates the list on first access, so the getter never returns null but does allocate.
        // Call isSetPathElement to check without creating a list.
        if (pathElement == null) {
            pathElement = new ArrayList<RectangleType>();
        }
        return this.pathElement;
    }

    public boolean isSetPathElement() {
        // An empty list counts as unset, the same as null.
        return ((this.pathElement!= null)&&(!this.pathElement.isEmpty()));
    }

    public void unsetPathElement() {
        // Drops the list. Lists returned earlier by getPathElement keep their entries but are no
        // longer attached to this object.
        this.pathElement = null;
    }

    /**
     * Gets the value of the interiorColor property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInteriorColor() {
        // There is no schema default, so this returns null when the attribute is absent; the
        // colour string is not checked here.
        return interiorColor;
    }

    /**
     * Sets the value of the interiorColor property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInteriorColor(String value) {
        this.interiorColor = value;
    }

    public boolean isSetInteriorColor() {
        return (this.interiorColor!= null);
    }

}
