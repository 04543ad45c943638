package net.mimefen.parameter.schema.adobe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of a background settings document. The empty propOrder lets the child elements
 * appear in any order. The required flags only describe the schema: every setter here accepts
 * null, and the element getters then return null without a default.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "BackgroundSettings")
public class BackgroundSettings {

    // Location, Color, Alignment, Appearance, PageRange, Scale, Rotation and Opacity are declared
    // required. SourceFile is the only optional child.
    @XmlElement(name = "Location", required = true)
    protected BackgroundSettings.Location location;
    @XmlElement(name = "Color", required = true)
    protected Color color;
    @XmlElement(name = "Alignment", required = true)
    protected BGAlignmentType alignment;
    @XmlElement(name = "Appearance", required = true)
    protected BGAppearanceType appearance;
    @XmlElement(name = "PageRange", required = true)
    protected PageRangeType pageRange;
    @XmlElement(name = "Scale", required = true)
    protected BackgroundSettings.Scale scale;
    @XmlElement(name = "Rotation", required = true)
    protected BackgroundSettings.Rotation rotation;
    @XmlElement(name = "Opacity", required = true)
    protected BackgroundSettings.Opacity opacity;
    // Optional element. Unlike the nested attribute values, the getter returns null when it is not
    // set.
    @XmlElement(name = "SourceFile")
    protected BackgroundSettings.SourceFile sourceFile;
    // The version attribute has no unset method. Passing null to setVersion clears it.
    @XmlAttribute(name = "version")
    protected String version;

    /**
     * Gets the value of the location property.
     */
    public BackgroundSettings.Location getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     */
    public void setLocation(BackgroundSettings.Location value) {
        this.location = value;
    }

    /**
     * Returns true if the location property is set.
     */
    public boolean isSetLocation() {
        return (this.location != null);
    }

    /**
     * Gets the value of the color property.
     */
    public Color getColor() {
        return color;
    }

    /**
     * Sets the value of the color property.
     */
    public void setColor(Color value) {
        this.color = value;
    }

    /**
     * Returns true if the color property is set.
     */
    public boolean isSetColor() {
        return (this.color != null);
    }

    /**
     * Gets the value of the alignment property.
     */
    public BGAlignmentType getAlignment() {
        return alignment;
    }

    /**
     * Sets the value of the alignment property.
     */
    public void setAlignment(BGAlignmentType value) {
        this.alignment = value;
    }

    /**
     * Returns true if the alignment property is set.
     */
    public boolean isSetAlignment() {
        return (this.alignment != null);
    }

    /**
     * Gets the value of the appearance property.
     */
    public BGAppearanceType getAppearance() {
        return appearance;
    }

    /**
     * Sets the value of the appearance property.
     */
    public void setAppearance(BGAppearanceType value) {
        this.appearance = value;
    }

    /**
     * Returns true if the appearance property is set.
     */
    public boolean isSetAppearance() {
        return (this.appearance != null);
    }

    /**
     * Gets the value of the pageRange property.
     */
    public PageRangeType getPageRange() {
        return pageRange;
    }

    /**
     * Sets the value of the pageRange property.
     */
    public void setPageRange(PageRangeType value) {
        this.pageRange = value;
    }

    /**
     * Returns true if the pageRange property is set.
     */
    public boolean isSetPageRange() {
        return (this.pageRange != null);
    }

    /**
     * Gets the value of the scale property.
     */
    public BackgroundSettings.Scale getScale() {
        return scale;
    }

    /**
     * Sets the value of the scale property.
     */
    public void setScale(BackgroundSettings.Scale value) {
        this.scale = value;
    }

    /**
     * Returns true if the scale property is set.
     */
    public boolean isSetScale() {
        return (this.scale != null);
    }

    /**
     * Gets the value of the rotation property.
     */
    public BackgroundSettings.Rotation getRotation() {
        return rotation;
    }

    /**
     * Sets the value of the rotation property.
     */
    public void setRotation(BackgroundSettings.Rotation value) {
        this.rotation = value;
    }

    /**
     * Returns true if the rotation property is set.
     */
    public boolean isSetRotation() {
        return (this.rotation != null);
    }

    /**
     * Gets the value of the opacity property.
     */
    public BackgroundSettings.Opacity getOpacity() {
        return opacity;
    }

    /**
     * Sets the value of the opacity property.
     */
    public void setOpacity(BackgroundSettings.Opacity value) {
        this.opacity = value;
    }

    /**
     * Returns true if the opacity property is set.
     */
    public boolean isSetOpacity() {
        return (this.opacity != null);
    }

    /**
     * Gets the value of the sourceFile property.
     */
    public BackgroundSettings.SourceFile getSourceFile() {
        return sourceFile;
    }

    /**
     * Sets the value of the sourceFile property.
     */
    public void setSourceFile(BackgroundSettings.SourceFile value) {
        this.sourceFile = value;
    }

    /**
     * Returns true if the sourceFile property is set.
     */
    public boolean isSetSourceFile() {
        return (this.sourceFile != null);
    }

    /**
     * Gets the value of the version property.
     */
    public String getVersion() {
        // An absent version reads as "8.0". isSetVersion is the only way to see whether the
        // document carried one.
        if (version == null) {
            return "8.0";
        } else {
            return version;
        }
    }

    /**
     * Sets the value of the version property.
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Returns true if the version property is set.
     */
    public boolean isSetVersion() {
        return (this.version != null);
    }

    // Anonymous type local to the Location element. It holds one ontop attribute, which reads as 0
    // when absent.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Location {

        @XmlAttribute(name = "ontop")
        protected Integer ontop;

        /**
         * Gets the value of the ontop property.
         */
        public int getOntop() {
            if (ontop == null) {
                return 0;
            } else {
                return ontop;
            }
        }

        /**
         * Sets the value of the ontop property.
         */
        public void setOntop(int value) {
            this.ontop = value;
        }

        /**
         * Returns true if the ontop property is set.
         */
        public boolean isSetOntop() {
            return (this.ontop != null);
        }

        /**
         * Unsets the ontop property to null.
         */
        public void unsetOntop() {
            this.ontop = null;
        }

    }

    // Anonymous type for the Opacity element. An absent value reads as 1F, while other numeric
    // defaults in this file are 0.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Opacity {

        @XmlAttribute(name = "value")
        protected Float value;

        /**
         * Gets the value of the value property.
         */
        public float getValue() {
            if (value == null) {
                return 1F;
            } else {
                return value;
            }
        }

        /**
         * Sets the value of the value property.
         */
        public void setValue(float value) {
            this.value = value;
        }

        /**
         * Returns true if the value property is set.
         */
        public boolean isSetValue() {
            return (this.value != null);
        }

        /**
         * Unsets the value property to null.
         */
        public void unsetValue() {
            this.value = null;
        }

    }

    // Anonymous type for the Rotation element. An absent value reads as 0, the same as an explicit
    // zero.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Rotation {

        @XmlAttribute(name = "value")
        protected Integer value;

        /**
         * Gets the value of the value property.
         */
        public int getValue() {
            if (value == null) {
                return 0;
            } else {
                return value;
            }
        }

        /**
         * Sets the value of the value property.
         */
        public void setValue(int value) {
            this.value = value;
        }

        /**
         * Returns true if the value property is set.
         */
        public boolean isSetValue() {
            return (this.value != null);
        }

        /**
         * Unsets the value property to null.
         */
        public void unsetValue() {
            this.value = null;
        }

    }

    // Anonymous type for the Scale element. An absent value reads as -1F, so code that uses the
    // scale must handle a negative result or check isSetValue first.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Scale {

        @XmlAttribute(name = "value")
        protected Float value;

        /**
         * Gets the value of the value property.
         */
        public float getValue() {
            if (value == null) {
                return -1F;
            } else {
                return value;
            }
        }

        /**
         * Sets the value of the value property.
         */
        public void setValue(float value) {
            this.value = value;
        }

        /**
         * Returns true if the value property is set.
         */
        public boolean isSetValue() {
            return (this.value != null);
        }

        /**
         * Unsets the value property to null.
         */
        public void unsetValue() {
            this.value = null;
        }

    }

    // Anonymous type for the SourceFile element. It has no unset method, so setName(null) is the
    // only way to clear the name.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class SourceFile {

        @XmlAttribute(name = "name")
        protected String name;

        /**
         * Gets the value of the name property.
         */
        public String getName() {
            // An absent name reads as "CurrentImage", so getName never returns null.
            if (name == null) {
                return "CurrentImage";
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
         * Returns true if the name property is set.
         */
        public boolean isSetName() {
            return (this.name != null);
        }

    }

}
