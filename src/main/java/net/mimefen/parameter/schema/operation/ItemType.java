package net.mimefen.parameter.schema.operation;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ItemType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="ItemType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}ItemReferenceType"&gt;
 *       &lt;choice maxOccurs="unbounded" minOccurs="0"&gt;
 *         &lt;element name="javaScript" type="{http://schema.mimefen.de/1.0/operation}JavaScriptActionType"/&gt;
 *         &lt;element name="named" type="{http://schema.mimefen.de/1.0/operation}NamedActionType"/&gt;
 *         &lt;element name="goTo" type="{http://schema.mimefen.de/1.0/operation}GoToDestinationActionType"/&gt;
 *         &lt;element name="goTo3DView" type="{http://schema.mimefen.de/1.0/operation}GoTo3DViewActionType"/&gt;
 *         &lt;element name="thread" type="{http://schema.mimefen.de/1.0/operation}ThreadActionType"/&gt;
 *         &lt;element name="hide" type="{http://schema.mimefen.de/1.0/operation}HideActionType"/&gt;
 *         &lt;element name="importData" type="{http://schema.mimefen.de/1.0/operation}ImportDataActionType"/&gt;
 *         &lt;element name="launch" type="{http://schema.mimefen.de/1.0/operation}LaunchApplicationActionType"/&gt;
 *         &lt;element name="sound" type="{http://schema.mimefen.de/1.0/operation}SoundActionType"/&gt;
 *         &lt;element name="resetForm" type="{http://schema.mimefen.de/1.0/operation}ResetFormActionType"/&gt;
 *         &lt;element name="uri" type="{http://schema.mimefen.de/1.0/operation}URIActionType"/&gt;
 *         &lt;element name="setOCGState" type="{http://schema.mimefen.de/1.0/operation}SetOCGStateActionType"/&gt;
 *         &lt;element name="transition" type="{http://schema.mimefen.de/1.0/operation}TransitionActionType"/&gt;
 *         &lt;element name="submitForm" type="{http://schema.mimefen.de/1.0/operation}SubmitFormActionType"/&gt;
 *       &lt;/choice&gt;
 *       &lt;attribute name="itemName" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="pathPosition" type="{http://schema.mimefen.de/1.0/operation}AddPositionType" default="inplace" /&gt;
 *       &lt;attribute name="bold" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="italic" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="isOpen" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="color" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemType", propOrder = {
    "actions"
})
public class ItemType
    extends ItemReferenceType {

    // One list holds all fourteen action kinds in document order. On output, each entry's runtime
    // class selects its element name, so an entry whose class is not listed here has no element
    // name.
    @XmlElements({
        @XmlElement(name = "javaScript", type = JavaScriptActionType.class),
        @XmlElement(name = "named", type = NamedActionType.class),
        @XmlElement(name = "goTo", type = GoToDestinationActionType.class),
        @XmlElement(name = "goTo3DView", type = GoTo3DViewActionType.class),
        @XmlElement(name = "thread", type = ThreadActionType.class),
        @XmlElement(name = "hide", type = HideActionType.class),
        @XmlElement(name = "importData", type = ImportDataActionType.class),
        @XmlElement(name = "launch", type = LaunchApplicationActionType.class),
        @XmlElement(name = "sound", type = SoundActionType.class),
        @XmlElement(name = "resetForm", type = ResetFormActionType.class),
        @XmlElement(name = "uri", type = URIActionType.class),
        @XmlElement(name = "setOCGState", type = SetOCGStateActionType.class),
        @XmlElement(name = "transition", type = TransitionActionType.class),
        @XmlElement(name = "submitForm", type = SubmitFormActionType.class)
    })
    protected List<ActionEventType> actions;
    // itemName and color have no schema default and are returned as null when absent.
    @XmlAttribute(name = "itemName")
    protected String itemName;
    // These fields stay null when absent. The getters supply INPLACE for pathPosition and false
    // for bold, italic and isOpen.
    @XmlAttribute(name = "pathPosition")
    protected AddPositionType pathPosition;
    @XmlAttribute(name = "bold")
    protected Boolean bold;
    @XmlAttribute(name = "italic")
    protected Boolean italic;
    @XmlAttribute(name = "isOpen")
    protected Boolean isOpen;
    @XmlAttribute(name = "color")
    protected String color;

    /**
     * Gets the value of the actions property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the actions property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:
     * </p>
     * <pre>
     * getActions().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GoTo3DViewActionType }
     * {@link GoToDestinationActionType }
     * {@link HideActionType }
     * {@link ImportDataActionType }
     * {@link JavaScriptActionType }
     * {@link LaunchApplicationActionType }
     * {@link NamedActionType }
     * {@link ResetFormActionType }
     * {@link SetOCGStateActionType }
     * {@link SoundActionType }
     * {@link SubmitFormActionType }
     * {@link ThreadActionType }
     * {@link TransitionActionType }
     * {@link URIActionType }
     * </p>
     *
     *
     * @return
     *     The value of the actions property.
     */
    public List<ActionEventType> getActions() {
        // The list is created on first read, so getActions never returns null. A read-only call
        // also leaves the field non-null.
        if (actions == null) {
            actions = new ArrayList<ActionEventType>();
        }
        return this.actions;
    }

    public boolean isSetActions() {
        // An empty list counts as not set. After getActions has created the list, this still
        // returns false until an action is added.
        return ((this.actions!= null)&&(!this.actions.isEmpty()));
    }

    // Drops the list. A reference taken earlier from getActions still works but is no longer
    // attached to this item.
    public void unsetActions() {
        this.actions = null;
    }

    /**
     * Gets the value of the itemName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getItemName() {
        return itemName;
    }

    /**
     * Sets the value of the itemName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setItemName(String value) {
        this.itemName = value;
    }

    public boolean isSetItemName() {
        return (this.itemName!= null);
    }

    /**
     * Gets the value of the pathPosition property.
     *
     * @return
     *     possible object is
     *     {@link AddPositionType }
     *
     */
    public AddPositionType getPathPosition() {
        // A missing pathPosition reads as INPLACE. There is no unset method; setPathPosition(null)
        // restores the missing state.
        if (pathPosition == null) {
            return AddPositionType.INPLACE;
        } else {
            return pathPosition;
        }
    }

    /**
     * Sets the value of the pathPosition property.
     *
     * @param value
     *     allowed object is
     *     {@link AddPositionType }
     *
     */
    public void setPathPosition(AddPositionType value) {
        this.pathPosition = value;
    }

    public boolean isSetPathPosition() {
        return (this.pathPosition!= null);
    }

    /**
     * Gets the value of the bold property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isBold() {
        // A missing flag and an explicit false both read as false, and only isSetBold tells them
        // apart. The same holds for italic and isOpen.
        if (bold == null) {
            return false;
        } else {
            return bold;
        }
    }

    /**
     * Sets the value of the bold property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setBold(boolean value) {
        this.bold = value;
    }

    public boolean isSetBold() {
        return (this.bold!= null);
    }

    public void unsetBold() {
        this.bold = null;
    }

    /**
     * Gets the value of the italic property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isItalic() {
        if (italic == null) {
            return false;
        } else {
            return italic;
        }
    }

    /**
     * Sets the value of the italic property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setItalic(boolean value) {
        this.italic = value;
    }

    public boolean isSetItalic() {
        return (this.italic!= null);
    }

    public void unsetItalic() {
        this.italic = null;
    }

    /**
     * Gets the value of the isOpen property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isIsOpen() {
        // Named isIsOpen because the attribute name itself starts with "is".
        if (isOpen == null) {
            return false;
        } else {
            return isOpen;
        }
    }

    /**
     * Sets the value of the isOpen property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIsOpen(boolean value) {
        this.isOpen = value;
    }

    public boolean isSetIsOpen() {
        return (this.isOpen!= null);
    }

    public void unsetIsOpen() {
        this.isOpen = null;
    }

    /**
     * Gets the value of the color property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getColor() {
        // color is an unchecked String; no format is imposed here.
        return color;
    }

    /**
     * Sets the value of the color property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setColor(String value) {
        this.color = value;
    }

    public boolean isSetColor() {
        return (this.color!= null);
    }

}
