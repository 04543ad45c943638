package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Special attributes for Move operation
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MoveType")
public class MoveType
        extends BaseToolboxType {

    /**
     * A null mode means the attribute is absent from the XML; getMode then reports AFTER_PAGE, so
     * check isSetMode to tell a stated value from the default.
     */
    @XmlAttribute(name = "mode")
    protected MoveModeType mode;
    @XmlAttribute(name = "targetPosition")
    protected Integer targetPosition;
    @XmlAttribute(name = "pages")
    protected String pages;
    @XmlAttribute(name = "order")
    protected OrderType order;

    /**
     * Gets the value of the mode property.
     *
     * @return
     *     possible object is
     *     {@link MoveModeType }
     *
     */
    public MoveModeType getMode() {
        // Null is kept in the field rather than stored as the default, so that isSetMode stays
        // false and the attribute stays unwritten when marshalled.
        if (mode == null) {
            return MoveModeType.AFTER_PAGE;
        } else {
            return mode;
        }
    }

    /**
     * Sets the value of the mode property.
     *
     * @param value
     *     allowed object is
     *     {@link MoveModeType }
     *
     */
    public void setMode(MoveModeType value) {
        this.mode = value;
    }

    /**
     * Gets the value of the isSetMode property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isSetMode() {
        return (this.mode!= null);
    }

    /**
     * Gets the value of the targetPosition property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getTargetPosition() {
        // An absent targetPosition reads as 1, so a plain getter call cannot tell an explicit 1
        // from no value at all.
        if (targetPosition == null) {
            return  1;
        } else {
            return targetPosition;
        }
    }

    /**
     * Sets the value of the targetPosition property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setTargetPosition(int value) {
        // The int is boxed, so after any call to this setter isSetTargetPosition is true; only
        // unsetTargetPosition clears it again.
        this.targetPosition = value;
    }

    /**
     * Gets the value of the isSetTargetPosition property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isSetTargetPosition() {
        return (this.targetPosition!= null);
    }

    /**
     * Clearing to null drops the attribute from marshalled output and makes getTargetPosition fall
     * back to 1.
     */
    public void unsetTargetPosition() {
        this.targetPosition = null;
    }

    /**
     * Gets the value of the pages property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPages() {
        // An absent pages attribute reads as the string "1"; the text is passed through unparsed,
        // so any range syntax is checked elsewhere.
        if (pages == null) {
            return  "1";
        } else {
            return pages;
        }
    }

    /**
     * Sets the value of the pages property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPages(String value) {
        this.pages = value;
    }

    /**
     * Gets the value of the isSetPages property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isSetPages() {
        return (this.pages!= null);
    }

    /**
     * Gets the value of the order property.
     *
     * @return
     *     possible object is
     *     {@link OrderType }
     *
     */
    public OrderType getOrder() {
        // With no order given, getOrder reports PRESERVE while isSetOrder stays false.
        if (order == null) {
            return OrderType.PRESERVE;
        } else {
            return order;
        }
    }

    /**
     * Sets the value of the order property.
     *
     * @param value
     *     allowed object is
     *     {@link OrderType }
     *
     */
    public void setOrder(OrderType value) {
        this.order = value;
    }

    /**
     * Gets the value of the isSetOrder property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isSetOrder() {
        return (this.order!= null);
    }

}
