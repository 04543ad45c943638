package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HeaderFooterPositionsType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="HeaderFooterPositionsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="left" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="center" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="right" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HeaderFooterPositionsType", propOrder = {
    "left",
    "center",
    "right"
})
public class HeaderFooterPositionsType {

    // Each position is optional and independent. Null means that element was absent, and any
    // subset of left, center and right may be given.
    protected String left;
    protected String center;
    // propOrder names these fields. Renaming one without updating propOrder makes JAXB reject the
    // class when the context is created.
    protected String right;

    /**
     * Gets the value of the left property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLeft() {
        return left;
    }

    /**
     * Sets the value of the left property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLeft(String value) {
        this.left = value;
    }

    // True only for a non-null left value. The same rule holds for isSetCenter and isSetRight.
    public boolean isSetLeft() {
        return (this.left!= null);
    }

    /**
     * Gets the value of the center property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCenter() {
        return center;
    }

    /**
     * Sets the value of the center property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCenter(String value) {
        // Setting null removes the element from marshalled output.
        this.center = value;
    }

    public boolean isSetCenter() {
        return (this.center!= null);
    }

    /**
     * Gets the value of the right property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRight() {
        return right;
    }

    /**
     * Sets the value of the right property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRight(String value) {
        this.right = value;
    }

    public boolean isSetRight() {
        return (this.right!= null);
    }

}
