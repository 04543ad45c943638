package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GoTo3DViewActionType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="GoTo3DViewActionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}ActionEventType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="annotation" type="{http://schema.mimefen.de/1.0/operation}AnnotationSelectionType"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="index" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="relative" type="{http://schema.mimefen.de/1.0/operation}RelativeThreeDViewOperationType" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GoTo3DViewActionType", propOrder = {
    "annotation"
})
public class GoTo3DViewActionType
    extends ActionEventType {

    // Required by the schema, yet null until read or set. isSetAnnotation reports whether it is
    // there.
    @XmlElement(required = true)
    protected AnnotationSelectionType annotation;
    // The schema gives no default for index, so null means the attribute was absent.
    @XmlAttribute(name = "index")
    protected Integer index;
    // Null when the attribute is absent. There is no unset method, so setName(null) clears it.
    @XmlAttribute(name = "name")
    protected String name;
    // Null when absent, with no schema default. setRelative(null) clears it.
    @XmlAttribute(name = "relative")
    protected RelativeThreeDViewOperationType relative;

    /**
     * Gets the value of the annotation property.
     *
     * @return
     *     possible object is
     *     {@link AnnotationSelectionType }
     *
     */
    public AnnotationSelectionType getAnnotation() {
        return annotation;
    }

    /**
     * Sets the value of the annotation property.
     *
     * @param value
     *     allowed object is
     *     {@link AnnotationSelectionType }
     *
     */
    public void setAnnotation(AnnotationSelectionType value) {
        this.annotation = value;
    }

    public boolean isSetAnnotation() {
        return (this.annotation!= null);
    }

    /**
     * Gets the value of the index property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getIndex() {
        // Unboxing a null index throws NullPointerException. Call isSetIndex first when the
        // attribute may be absent.
        return index;
    }

    /**
     * Sets the value of the index property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setIndex(int value) {
        // The value is autoboxed, so setIndex(0) still counts as set and is written on marshal.
        this.index = value;
    }

    public boolean isSetIndex() {
        return (this.index!= null);
    }

    // The only way back to "absent", since setIndex takes a primitive.
    public void unsetIndex() {
        this.index = null;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    public boolean isSetName() {
        return (this.name!= null);
    }

    /**
     * Gets the value of the relative property.
     *
     * @return
     *     possible object is
     *     {@link RelativeThreeDViewOperationType }
     *
     */
    public RelativeThreeDViewOperationType getRelative() {
        return relative;
    }

    /**
     * Sets the value of the relative property.
     *
     * @param value
     *     allowed object is
     *     {@link RelativeThreeDViewOperationType }
     *
     */
    public void setRelative(RelativeThreeDViewOperationType value) {
        this.relative = value;
    }

    public boolean isSetRelative() {
        return (this.relative!= null);
    }

}
