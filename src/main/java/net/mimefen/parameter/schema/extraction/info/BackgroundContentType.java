package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This type describes a background
 *
 * <p>Java class for BackgroundContentType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="BackgroundContentType"&gt;
 *   &lt;sequence&gt;
 *     &lt;element name="pieceInfo" type="{http://schema.mimefen.de/1.0/parameter/extraction/info}BackgroundContentType.PieceInfo" minOccurs="0"/&gt;
 *     &lt;element ref="{http://schema.mimefen.de/1.0/parameter/extraction/info}bounds"/&gt;
 *   &lt;/sequence&gt;
 *   &lt;attribute name="objectKey" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *   &lt;attribute name="page" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
 *   &lt;attribute name="onprint" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *   &lt;attribute name="onscreen" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *   &lt;attribute name="isImage" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BackgroundContentType", propOrder = {"pieceInfo", "bounds"})
public class BackgroundContentType {

    // pieceInfo has no annotation, so its element name is the field name. It is optional and may
    // be null.
    protected BackgroundContentType.PieceInfo pieceInfo;
    // bounds is marked required, but nothing in this class enforces that. It stays null until it
    // is set.
    @XmlElement(required = true)
    protected RectangleType bounds;
    @XmlAttribute(name = "objectKey")
    protected String objectKey;
    @XmlAttribute(name = "page")
    protected Integer page;
    @XmlAttribute(name = "onprint")
    protected Boolean onprint;
    @XmlAttribute(name = "onscreen")
    protected Boolean onscreen;
    @XmlAttribute(name = "isImage")
    protected Boolean isImage;

    /**
     * Gets the value of the pieceInfo property.
     *
     * @return possible object is
     * {@link BackgroundContentType.PieceInfo }
     */
    public BackgroundContentType.PieceInfo getPieceInfo() {
        return pieceInfo;
    }

    /**
     * Sets the value of the pieceInfo property.
     *
     * @param value allowed object is
     *              {@link BackgroundContentType.PieceInfo }
     */
    public void setPieceInfo(BackgroundContentType.PieceInfo value) {
        this.pieceInfo = value;
    }

    /**
     * Checks if pieceInfo is set.
     *
     * @return true if pieceInfo is not null
     */
    public boolean isSetPieceInfo() {
        return (this.pieceInfo != null);
    }

    /**
     * Gets the value of the bounds property.
     *
     * @return possible object is
     * {@link RectangleType }
     */
    public RectangleType getBounds() {
        // Unlike the attribute getters, this returns null when unset rather than a default.
        return bounds;
    }

    /**
     * Sets the value of the bounds property.
     *
     * @param value allowed object is
     *              {@link RectangleType }
     */
    public void setBounds(RectangleType value) {
        this.bounds = value;
    }

    /**
     * Checks if bounds is set.
     *
     * @return true if bounds is not null
     */
    public boolean isSetBounds() {
        return (this.bounds != null);
    }

    /**
     * Gets the value of the objectKey property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getObjectKey() {
        // An unset objectKey reads as "".
        if (objectKey == null) {
            return "";
        } else {
            return objectKey;
        }
    }

    /**
     * Sets the value of the objectKey property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setObjectKey(String value) {
        this.objectKey = value;
    }

    /**
     * Checks if objectKey is set.
     *
     * @return true if objectKey is not null
     */
    public boolean isSetObjectKey() {
        return (this.objectKey != null);
    }

    /**
     * Gets the value of the page property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public int getPage() {
        // An unset page reads as 0.
        if (page == null) {
            return 0;
        } else {
            return page;
        }
    }

    /**
     * Sets the value of the page property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setPage(int value) {
        this.page = value;
    }

    /**
     * Checks if page is set.
     *
     * @return true if page is not null
     */
    public boolean isSetPage() {
        return (this.page != null);
    }

    /**
     * Unset page.
     */
    public void unsetPage() {
        this.page = null;
    }

    /**
     * Gets the value of the onprint property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public boolean isOnprint() {
        // An unset onprint reads as true. A true result alone does not show that the attribute was
        // present.
        if (onprint == null) {
            return true;
        } else {
            return onprint;
        }
    }

    /**
     * Sets the value of the onprint property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setOnprint(boolean value) {
        this.onprint = value;
    }

    /**
     * Checks if onprint is set.
     *
     * @return true if onprint is not null
     */
    public boolean isSetOnprint() {
        return (this.onprint != null);
    }

    /**
     * Unset onprint.
     */
    public void unsetOnprint() {
        // Unsetting restores the default, so isOnprint returns true again afterwards.
        this.onprint = null;
    }

    /**
     * Gets the value of the onscreen property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public boolean isOnscreen() {
        // An unset onscreen reads as true, the same as onprint.
        if (onscreen == null) {
            return true;
        } else {
            return onscreen;
        }
    }

    /**
     * Sets the value of the onscreen property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setOnscreen(boolean value) {
        this.onscreen = value;
    }

    /**
     * Checks if onscreen is set.
     *
     * @return true if onscreen is not null
     */
    public boolean isSetOnscreen() {
        return (this.onscreen != null);
    }

    /**
     * Unset onscreen.
     */
    public void unsetOnscreen() {
        this.onscreen = null;
    }

    /**
     * Gets the value of the isImage property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public boolean isIsImage() {
        // isImage has the opposite default to the other flags: it reads as false when unset.
        if (isImage == null) {
            return false;
        } else {
            return isImage;
        }
    }

    /**
     * Sets the value of the isImage property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setIsImage(boolean value) {
        this.isImage = value;
    }

    /**
     * Checks if isImage is set.
     *
     * @return true if isImage is not null
     */
    public boolean isSetIsImage() {
        return (this.isImage != null);
    }

    /**
     * Unset isImage.
     */
    public void unsetIsImage() {
        // After unsetting, isIsImage returns false and the attribute is left out when marshalling.
        this.isImage = null;
    }


    /**
     * This type describes a background
     *
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;attribute name="absoluteScaling" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
     *       &lt;attribute name="scale" type="{http://www.w3.org/2001/XMLSchema}float" /&gt;
     *       &lt;attribute name="rotation" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
     *       &lt;attribute name="opacity" type="{http://www.w3.org/2001/XMLSchema}float" /&gt;
     *       &lt;attribute name="color" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
     *       &lt;attribute name="alignment" type="{http://schema.mimefen.de/1.0/parameter/extraction/info}Alignment" /&gt;
     *       &lt;attribute name="horizOffset" type="{http://www.w3.org/2001/XMLSchema}float" /&gt;
     *       &lt;attribute name="vertOffset" type="{http://www.w3.org/2001/XMLSchema}float" /&gt;
     *       &lt;attribute name="unit" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class PieceInfo {

        /**
         * PieceInfo is an anonymous type (name ""), defined only inside the pieceInfo element. All
         * of its fields are attributes.
         */
        @XmlAttribute(name = "absoluteScaling")
        protected Boolean absoluteScaling;
        @XmlAttribute(name = "scale")
        protected Float scale;
        @XmlAttribute(name = "rotation")
        protected Integer rotation;
        @XmlAttribute(name = "opacity")
        protected Float opacity;
        /**
         * CollapsedStringAdapter trims the value and reduces each inner run of whitespace to one
         * space on unmarshal. For example, " #FF  00 " becomes "#FF 00".
         */
        @XmlAttribute(name = "color")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String color;
        @XmlAttribute(name = "alignment")
        protected Alignment alignment;
        @XmlAttribute(name = "horizOffset")
        protected Float horizOffset;
        @XmlAttribute(name = "vertOffset")
        protected Float vertOffset;
        @XmlAttribute(name = "unit")
        protected String unit;

        /**
         * Gets the value of the absoluteScaling property.
         *
         * @return possible object is
         * {@link Boolean }
         */
        public boolean isAbsoluteScaling() {
            // An unset absoluteScaling reads as true.
            if (absoluteScaling == null) {
                return true;
            } else {
                return absoluteScaling;
            }
        }

        /**
         * Sets the value of the absoluteScaling property.
         *
         * @param value allowed object is
         *              {@link Boolean }
         */
        public void setAbsoluteScaling(boolean value) {
            this.absoluteScaling = value;
        }

        /**
         * Checks if absoluteScaling is set.
         *
         * @return true if absoluteScaling is not null
         */
        public boolean isSetAbsoluteScaling() {
            return (this.absoluteScaling != null);
        }

        /**
         * Unset absoluteScaling.
         */
        public void unsetAbsoluteScaling() {
            this.absoluteScaling = null;
        }

        /**
         * Gets the value of the scale property.
         *
         * @return possible object is
         * {@link Float }
         */
        public float getScale() {
            // An unset scale reads as 1.0F, not 0. Code that multiplies by it sees no change when
            // it is absent.
            if (scale == null) {
                return 1.0F;
            } else {
                return scale;
            }
        }

        /**
         * Sets the value of the scale property.
         *
         * @param value allowed object is
         *              {@link Float }
         */
        public void setScale(float value) {
            this.scale = value;
        }

        /**
         * Checks if scale is set.
         *
         * @return true if scale is not null
         */
        public boolean isSetScale() {
            return (this.scale != null);
        }

        /**
         * Unset scale.
         */
        public void unsetScale() {
            this.scale = null;
        }

        /**
         * Gets the value of the rotation property.
         *
         * @return possible object is
         * {@link Integer }
         */
        public int getRotation() {
            // An unset rotation reads as 0. No range is checked, so any int is stored as given.
            if (rotation == null) {
                return 0;
            } else {
                return rotation;
            }
        }

        /**
         * Sets the value of the rotation property.
         *
         * @param value allowed object is
         *              {@link Integer }
         */
        public void setRotation(int value) {
            this.rotation = value;
        }

        /**
         * Checks if rotation is set.
         *
         * @return true if rotation is not null
         */
        public boolean isSetRotation() {
            return (this.rotation != null);
        }

        /**
         * Unset rotation.
         */
        public void unsetRotation() {
            this.rotation = null;
        }

        /**
         * Gets the value of the opacity property.
         *
         * @return possible object is
         * {@link Float }
         */
        public float getOpacity() {
            // An unset opacity reads as 1.0F. No range is checked, so values outside 0 to 1 are
            // kept.
            if (opacity == null) {
                return 1.0F;
            } else {
                return opacity;
            }
        }

        /**
         * Sets the value of the opacity property.
         *
         * @param value allowed object is
         *              {@link Float }
         */
        public void setOpacity(float value) {
            this.opacity = value;
        }

        /**
         * Checks if opacity is set.
         *
         * @return true if opacity is not null
         */
        public boolean isSetOpacity() {
            return (this.opacity != null);
        }

        /**
         * Unset opacity.
         */
        public void unsetOpacity() {
            this.opacity = null;
        }

        /**
         * Gets the value of the color property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getColor() {
            // An unset color reads as "#FFFFFF". The default is not stored, so isSetColor stays
            // false.
            if (color == null) {
                return "#FFFFFF";
            } else {
                return color;
            }
        }

        /**
         * Sets the value of the color property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setColor(String value) {
            // The setter stores the value as given. The whitespace collapsing applies only when
            // reading XML.
            this.color = value;
        }

        /**
         * Checks if color is set.
         *
         * @return true if color is not null
         */
        public boolean isSetColor() {
            return (this.color != null);
        }

        /**
         * Gets the value of the alignment property.
         *
         * @return possible object is
         * {@link Alignment }
         */
        public Alignment getAlignment() {
            // An unset alignment reads as Alignment.TOP_LEFT, but the field stays null.
            if (alignment == null) {
                return Alignment.TOP_LEFT;
            } else {
                return alignment;
            }
        }

        /**
         * Sets the value of the alignment property.
         *
         * @param value allowed object is
         *              {@link Alignment }
         */
        public void setAlignment(Alignment value) {
            this.alignment = value;
        }

        /**
         * Checks if alignment is set.
         *
         * @return true if alignment is not null
         */
        public boolean isSetAlignment() {
            return (this.alignment != null);
        }

        /**
         * Gets the value of the horizOffset property.
         *
         * @return possible object is
         * {@link Float }
         */
        public float getHorizOffset() {
            // An unset horizOffset reads as 0.0F, the same as vertOffset.
            if (horizOffset == null) {
                return 0.0F;
            } else {
                return horizOffset;
            }
        }

        /**
         * Sets the value of the horizOffset property.
         *
         * @param value allowed object is
         *              {@link Float }
         */
        public void setHorizOffset(float value) {
            this.horizOffset = value;
        }

        /**
         * Checks if horizOffset is set.
         *
         * @return true if horizOffset is not null
         */
        public boolean isSetHorizOffset() {
            return (this.horizOffset != null);
        }

        /**
         * Unset horizOffset.
         */
        public void unsetHorizOffset() {
            this.horizOffset = null;
        }

        /**
         * Gets the value of the vertOffset property.
         *
         * @return possible object is
         * {@link Float }
         */
        public float getVertOffset() {
            if (vertOffset == null) {
                return 0.0F;
            } else {
                return vertOffset;
            }
        }

        /**
         * Sets the value of the vertOffset property.
         *
         * @param value allowed object is
         *              {@link Float }
         */
        public void setVertOffset(float value) {
            this.vertOffset = value;
        }

        /**
         * Checks if vertOffset is set.
         *
         * @return true if vertOffset is not null
         */
        public boolean isSetVertOffset() {
            return (this.vertOffset != null);
        }

        /**
         * Unset vertOffset.
         */
        public void unsetVertOffset() {
            this.vertOffset = null;
        }

        /**
         * Gets the value of the unit property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getUnit() {
            // An unset unit reads as "". No unit value is checked here.
            if (unit == null) {
                return "";
            } else {
                return unit;
            }
        }

        /**
         * Sets the value of the unit property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setUnit(String value) {
            this.unit = value;
        }

        /**
         * Checks if unit is set.
         *
         * @return true if unit is not null
         */
        public boolean isSetUnit() {
            return (this.unit != null);
        }

    }

}
