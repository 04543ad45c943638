package net.mimefen.parameter.schema.extraction.info;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnnotationType complex type.
 *
 * <p>One annotation of a page: its positions (rectangles or points, in document order), the
 * optional markup, popup, line, border and appearance parts, and its flags and texts as
 * attributes. Absent attributes read as the defaults of the getters.
 */
//CHECKSTYLE:OFF
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnnotationType", propOrder = {
        "positions",
        "markup",
        "popup",
        "line",
        "border",
        "appearance"
})
public class AnnotationType {

    // Rectangles and points share one list, so their order is kept as it was added.
    @XmlElements({
            // On reading, the element name picks the class. On writing, each object's class picks
            // the element name. The list is typed Object, so the compiler will not stop other
            // types from being added, and only these two map to an element.
            @XmlElement(name = "rectangle", type = RectangleType.class),
            @XmlElement(name = "point", type = PointType.class)
    })
    protected List<Object> positions;
    // These unannotated fields are still bound under field access, as elements named after the
    // field, in propOrder order.
    protected MarkupType markup;
    protected PopupType popup;
    protected LineType line;
    protected BorderStyle border;
    protected AppearanceType appearance;
    // Absent string attributes read as "" from their getters. Absent page and rotation read as 0.
    @XmlAttribute(name = "objectKey")
    protected String objectKey;
    @XmlAttribute(name = "subType")
    protected String subType;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "contents")
    protected String contents;
    @XmlAttribute(name = "color")
    protected String color;
    @XmlAttribute(name = "iconName")
    protected String iconName;
    @XmlAttribute(name = "page")
    protected Integer page;
    @XmlAttribute(name = "rotation")
    protected Integer rotation;
    // Absent hidden, invisible and locked read as false. Absent printable, rotatable, viewable,
    // writable and zoomable read as true.
    @XmlAttribute(name = "hidden")
    protected Boolean hidden;
    @XmlAttribute(name = "invisible")
    protected Boolean invisible;
    @XmlAttribute(name = "locked")
    protected Boolean locked;
    @XmlAttribute(name = "printable")
    protected Boolean printable;
    @XmlAttribute(name = "rotatable")
    protected Boolean rotatable;
    @XmlAttribute(name = "viewable")
    protected Boolean viewable;
    @XmlAttribute(name = "writable")
    protected Boolean writable;
    @XmlAttribute(name = "zoomable")
    protected Boolean zoomable;

    /**
     * Gets the value of the positions property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot.
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RectangleType }
     * {@link PointType }
     */
    public List<Object> getPositions() {
        // The list is created on first access, so this getter never returns null. Calling it alone
        // still leaves isSetPositions false.
        if (positions == null) {
            positions = new ArrayList<Object>();
        }
        // There is no setter, so callers add to or clear this live list directly.
        return this.positions;
    }

    /**
     * Checks whether the positions property is set and not empty.
     */
    public boolean isSetPositions() {
        // An empty list counts as unset, just like no list at all.
        return ((this.positions != null) && (!this.positions.isEmpty()));
    }

    /**
     * Gets the value of the markup property.
     */
    public MarkupType getMarkup() {
        return markup;
    }

    /**
     * Sets the value of the markup property.
     */
    public void setMarkup(MarkupType value) {
        this.markup = value;
    }

    /**
     * Checks whether the markup property is set.
     */
    public boolean isSetMarkup() {
        return (this.markup != null);
    }

    /**
     * Gets the value of the popup property.
     */
    public PopupType getPopup() {
        return popup;
    }

    /**
     * Sets the value of the popup property.
     */
    public void setPopup(PopupType value) {
        this.popup = value;
    }

    /**
     * Checks whether the popup property is set.
     */
    public boolean isSetPopup() {
        return (this.popup != null);
    }

    /**
     * Gets the value of the line property.
     */
    public LineType getLine() {
        return line;
    }

    /**
     * Sets the value of the line property.
     */
    public void setLine(LineType value) {
        this.line = value;
    }

    /**
     * Checks whether the line property is set.
     */
    public boolean isSetLine() {
        return (this.line != null);
    }

    /**
     * Gets the value of the border property.
     */
    public BorderStyle getBorder() {
        return border;
    }

    /**
     * Sets the value of the border property.
     */
    public void setBorder(BorderStyle value) {
        this.border = value;
    }

    /**
     * Checks whether the border property is set.
     */
    public boolean isSetBorder() {
        return (this.border != null);
    }

    /**
     * Gets the value of the appearance property.
     */
    public AppearanceType getAppearance() {
        return appearance;
    }

    /**
     * Sets the value of the appearance property.
     */
    public void setAppearance(AppearanceType value) {
        this.appearance = value;
    }

    /**
     * Checks whether the appearance property is set.
     */
    public boolean isSetAppearance() {
        return (this.appearance != null);
    }

    /**
     * Gets the value of the objectKey property.
     */
    public String getObjectKey() {
        if (objectKey == null) {
            // The getter cannot tell an absent attribute from one set to "". Use isSetObjectKey
            // for that.
            return "";
        } else {
            return objectKey;
        }
    }

    /**
     * Sets the value of the objectKey property.
     */
    public void setObjectKey(String value) {
        // Passing null unsets the attribute, so it is left out when written.
        this.objectKey = value;
    }

    /**
     * Checks whether the objectKey property is set.
     */
    public boolean isSetObjectKey() {
        return (this.objectKey != null);
    }

    /**
     * Gets the value of the subType property.
     */
    public String getSubType() {
        if (subType == null) {
            return "";
        } else {
            return subType;
        }
    }

    /**
     * Sets the value of the subType property.
     */
    public void setSubType(String value) {
        this.subType = value;
    }

    /**
     * Checks whether the subType property is set.
     */
    public boolean isSetSubType() {
        return (this.subType != null);
    }

    /**
     * Gets the value of the name property.
     */
    public String getName() {
        if (name == null) {
            return "";
        } else {
            return name;
        }
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Checks whether the name property is set.
     */
    public boolean isSetName() {
        return (this.name != null);
    }

    /**
     * Gets the value of the contents property.
     */
    public String getContents() {
        if (contents == null) {
            return "";
        } else {
            return contents;
        }
    }

    /**
     * Sets the value of the contents property.
     */
    public void setContents(String value) {
        this.contents = value;
    }

    /**
     * Checks whether the contents property is set.
     */
    public boolean isSetContents() {
        return (this.contents != null);
    }

    /**
     * Gets the value of the color property.
     */
    public String getColor() {
        if (color == null) {
            return "";
        } else {
            return color;
        }
    }

    /**
     * Sets the value of the color property.
     */
    public void setColor(String value) {
        this.color = value;
    }

    /**
     * Checks whether the color property is set.
     */
    public boolean isSetColor() {
        return (this.color != null);
    }

    /**
     * Gets the value of the iconName property.
     */
    public String getIconName() {
        if (iconName == null) {
            return "";
        } else {
            return iconName;
        }
    }

    /**
     * Sets the value of the iconName property.
     */
    public void setIconName(String value) {
        this.iconName = value;
    }

    /**
     * Checks whether the iconName property is set.
     */
    public boolean isSetIconName() {
        return (this.iconName != null);
    }

    /**
     * Gets the value of the page property.
     */
    public int getPage() {
        if (page == null) {
            // An absent page reads the same as an explicit 0. Check isSetPage when absence
            // matters.
            return 0;
        } else {
            return page;
        }
    }

    /**
     * Sets the value of the page property.
     */
    public void setPage(int value) {
        // The int setter cannot clear page, and this class has no unset method, so once set the
        // attribute stays set.
        this.page = value;
    }

    /**
     * Checks whether the page property is set.
     */
    public boolean isSetPage() {
        return (this.page != null);
    }

    /**
     * Gets the value of the rotation property.
     */
    public int getRotation() {
        if (rotation == null) {
            return 0;
        } else {
            return rotation;
        }
    }

    /**
     * Sets the value of the rotation property.
     */
    public void setRotation(int value) {
        this.rotation = value;
    }

    /**
     * Checks whether the rotation property is set.
     */
    public boolean isSetRotation() {
        return (this.rotation != null);
    }

    /**
     * Gets the value of the hidden property.
     */
    public boolean isHidden() {
        if (hidden == null) {
            // Hidden, invisible and locked default to false, so an annotation without flags is not
            // hidden.
            return false;
        } else {
            return hidden;
        }
    }

    /**
     * Sets the value of the hidden property.
     */
    public void setHidden(boolean value) {
        // The primitive setter cannot restore the absent state. After any call, isSetHidden stays
        // true.
        this.hidden = value;
    }

    /**
     * Checks whether the hidden property is set.
     */
    public boolean isSetHidden() {
        return (this.hidden != null);
    }

    /**
     * Gets the value of the invisible property.
     */
    public boolean isInvisible() {
        if (invisible == null) {
            return false;
        } else {
            return invisible;
        }
    }

    /**
     * Sets the value of the invisible property.
     */
    public void setInvisible(boolean value) {
        this.invisible = value;
    }

    /**
     * Checks whether the invisible property is set.
     */
    public boolean isSetInvisible() {
        return (this.invisible != null);
    }

    /**
     * Gets the value of the locked property.
     */
    public boolean isLocked() {
        if (locked == null) {
            return false;
        } else {
            return locked;
        }
    }

    /**
     * Sets the value of the locked property.
     */
    public void setLocked(boolean value) {
        this.locked = value;
    }

    /**
     * Checks whether the locked property is set.
     */
    public boolean isSetLocked() {
        return (this.locked != null);
    }

    /**
     * Gets the value of the printable property.
     */
    public boolean isPrintable() {
        if (printable == null) {
            // Unlike hidden, printable and the flags below default to true. An annotation without
            // these attributes counts as printable, rotatable, viewable, writable and zoomable.
            return true;
        } else {
            return printable;
        }
    }

    /**
     * Sets the value of the printable property.
     */
    public void setPrintable(boolean value) {
        this.printable = value;
    }

    /**
     * Checks whether the printable property is set.
     */
    public boolean isSetPrintable() {
        return (this.printable != null);
    }

    /**
     * Gets the value of the rotatable property.
     */
    public boolean isRotatable() {
        if (rotatable == null) {
            return true;
        } else {
            return rotatable;
        }
    }

    /**
     * Sets the value of the rotatable property.
     */
    public void setRotatable(boolean value) {
        this.rotatable = value;
    }

    /**
     * Checks whether the rotatable property is set.
     */
    public boolean isSetRotatable() {
        return (this.rotatable != null);
    }

    /**
     * Gets the value of the viewable property.
     */
    public boolean isViewable() {
        if (viewable == null) {
            return true;
        } else {
            return viewable;
        }
    }

    /**
     * Sets the value of the viewable property.
     */
    public void setViewable(boolean value) {
        this.viewable = value;
    }

    /**
     * Checks whether the viewable property is set.
     */
    public boolean isSetViewable() {
        return (this.viewable != null);
    }

    /**
     * Gets the value of the writable property.
     */
    public boolean isWritable() {
        if (writable == null) {
            return true;
        } else {
            return writable;
        }
    }

    /**
     * Sets the value of the writable property.
     */
    public void setWritable(boolean value) {
        this.writable = value;
    }

    /**
     * Checks whether the writable property is set.
     */
    public boolean isSetWritable() {
        return (this.writable != null);
    }

    /**
     * Gets the value of the zoomable property.
     */
    public boolean isZoomable() {
        if (zoomable == null) {
            return true;
        } else {
            return zoomable;
        }
    }

    /**
     * Sets the value of the zoomable property.
     */
    public void setZoomable(boolean value) {
        this.zoomable = value;
    }

    /**
     * Checks whether the zoomable property is set.
     */
    public boolean isSetZoomable() {
        return (this.zoomable != null);
    }

}
