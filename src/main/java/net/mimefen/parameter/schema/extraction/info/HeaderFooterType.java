package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for HeaderFooterType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HeaderFooterType", propOrder = {
        "font",
        "margin",
        "header",
        "footer"
})
public class HeaderFooterType {

    // Required by the schema, but getFont returns null when the element is absent.
    @XmlElement(required = true)
    protected FontType                                         font;
    // Required by the schema; the getter may still return null.
    @XmlElement(required = true)
    protected MarginType                                       margin;
    // Header and footer are optional, and each one stores its own left, center and right texts.
    protected Header                                           header;
    protected Footer                                           footer;
    @XmlAttribute(name = "objectKey")
    protected String                                           objectKey;
    // Boxed so that absent can be kept apart from page 0; the getter turns absent into 0.
    @XmlAttribute(name = "page")
    protected Integer                                          page;
    // The adapter collapses whitespace on read, trimming the ends and reducing inner runs to
    // single spaces.
    @XmlAttribute(name = "color")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String                                           color;

    /**
     * Gets the value of the font property.
     *
     * @return possible object is
     * {@link FontType }
     */
    public FontType getFont() {
        // May be null; no default font is created.
        return font;
    }

    /**
     * Sets the value of the font property.
     *
     * @param value allowed object is
     *              {@link FontType }
     */
    public void setFont(FontType value) {
        this.font = value;
    }

    /**
     * Checks whether the font property is set.
     */
    public boolean isSetFont() {
        return (this.font != null);
    }

    /**
     * Gets the value of the margin property.
     *
     * @return possible object is
     * {@link MarginType }
     */
    public MarginType getMargin() {
        // May be null.
        return margin;
    }

    /**
     * Sets the value of the margin property.
     *
     * @param value allowed object is
     *              {@link MarginType }
     */
    public void setMargin(MarginType value) {
        this.margin = value;
    }

    /**
     * Checks whether the margin property is set.
     */
    public boolean isSetMargin() {
        return (this.margin != null);
    }

    /**
     * Gets the value of the header property.
     *
     * @return possible object is
     * {@link Header }
     */
    public Header getHeader() {
        // May be null when no header element exists.
        return header;
    }

    /**
     * Sets the value of the header property.
     *
     * @param value allowed object is
     *              {@link Header }
     */
    public void setHeader(Header value) {
        this.header = value;
    }

    /**
     * Checks whether the header property is set.
     */
    public boolean isSetHeader() {
        return (this.header != null);
    }

    /**
     * Gets the value of the footer property.
     *
     * @return possible object is
     * {@link Footer }
     */
    public Footer getFooter() {
        // May be null when no footer element exists.
        return footer;
    }

    /**
     * Sets the value of the footer property.
     *
     * @param value allowed object is
     *              {@link Footer }
     */
    public void setFooter(Footer value) {
        this.footer = value;
    }

    /**
     * Checks whether the footer property is set.
     */
    public boolean isSetFooter() {
        return (this.footer != null);
    }

    /**
     * Gets the value of the objectKey property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getObjectKey() {
        // Absent reads as "".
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
     * Checks whether the objectKey property is set.
     */
    public boolean isSetObjectKey() {
        return (this.objectKey != null);
    }

    /**
     * Gets the value of the page property.
     */
    public int getPage() {
        // Absent reads as 0, so a result of 0 is ambiguous; isSetPage separates the two.
        if (page == null) {
            return 0;
        } else {
            return page;
        }
    }

    /**
     * Sets the value of the page property.
     */
    public void setPage(int value) {
        // Boxed on storage; the property counts as set even when the value is 0.
        this.page = value;
    }

    /**
     * Checks whether the page property is set.
     */
    public boolean isSetPage() {
        return (this.page != null);
    }

    /**
     * Unsets the value of the page property.
     */
    public void unsetPage() {
        // The only way back to absent.
        this.page = null;
    }

    /**
     * Gets the value of the color property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getColor() {
        // Unlike the other string getters, this one returns null when the attribute is absent, not
        // "".
        return color;
    }

    /**
     * Sets the value of the color property.
     *
     * @param value allowed object is
     *              {@link String }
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
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;attribute name="left" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="center" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="right" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Footer {

        /**
         * Each position is optional on its own, and the getters return "" for any that are
         * missing.
         */
        @XmlAttribute(name = "left")
        protected String left;
        @XmlAttribute(name = "center")
        protected String center;
        @XmlAttribute(name = "right")
        protected String right;

        /**
         * Gets the value of the left property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getLeft() {
            // Absent reads as "".
            if (left == null) {
                return "";
            } else {
                return left;
            }
        }

        /**
         * Sets the value of the left property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setLeft(String value) {
            this.left = value;
        }

        /**
         * Checks whether the left property is set.
         */
        public boolean isSetLeft() {
            return (this.left != null);
        }

        /**
         * Gets the value of the center property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getCenter() {
            // Absent reads as "".
            if (center == null) {
                return "";
            } else {
                return center;
            }
        }

        /**
         * Sets the value of the center property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setCenter(String value) {
            this.center = value;
        }

        /**
         * Checks whether the center property is set.
         */
        public boolean isSetCenter() {
            return (this.center != null);
        }

        /**
         * Gets the value of the right property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getRight() {
            // Absent reads as "".
            if (right == null) {
                return "";
            } else {
                return right;
            }
        }

        /**
         * Sets the value of the right property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setRight(String value) {
            this.right = value;
        }

        /**
         * Checks whether the right property is set.
         */
        public boolean isSetRight() {
            return (this.right != null);
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;attribute name="left" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="center" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="right" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Header {

        /**
         * Same layout as Footer, kept as a separate class, so a change to one is not applied to
         * the other.
         */
        @XmlAttribute(name = "left")
        protected String left;
        @XmlAttribute(name = "center")
        protected String center;
        @XmlAttribute(name = "right")
        protected String right;

        /**
         * Gets the value of the left property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getLeft() {
            // Absent reads as "".
            if (left == null) {
                return "";
            } else {
                return left;
            }
        }

        /**
         * Sets the value of the left property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setLeft(String value) {
            this.left = value;
        }

        /**
         * Checks whether the left property is set.
         */
        public boolean isSetLeft() {
            return (this.left != null);
        }

        /**
         * Gets the value of the center property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getCenter() {
            // Absent reads as "".
            if (center == null) {
                return "";
            } else {
                return center;
            }
        }

        /**
         * Sets the value of the center property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setCenter(String value) {
            this.center = value;
        }

        /**
         * Checks whether the center property is set.
         */
        public boolean isSetCenter() {
            return (this.center != null);
        }

        /**
         * Gets the value of the right property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getRight() {
            // Absent reads as "".
            if (right == null) {
                return "";
            } else {
                return right;
            }
        }

        /**
         * Sets the value of the right property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setRight(String value) {
            this.right = value;
        }

        /**
         * Checks whether the right property is set.
         */
        public boolean isSetRight() {
            return (this.right != null);
        }

    }

}
