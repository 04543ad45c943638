package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BackgroundSettingsType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="BackgroundSettingsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="pages" type="{http://www.w3.org/2001/XMLSchema}string" default="*" /&gt;
 *       &lt;attribute name="scale" type="{http://www.w3.org/2001/XMLSchema}int" default="100" /&gt;
 *       &lt;attribute name="relativeToPage" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="opacity" type="{http://www.w3.org/2001/XMLSchema}int" default="100" /&gt;
 *       &lt;attribute name="rotation" type="{http://www.w3.org/2001/XMLSchema}int" default="0" /&gt;
 *       &lt;attribute name="onPrint" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="onScreen" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="replaceExisting" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BackgroundSettingsType")
public class BackgroundSettingsType {

    /**
     * Every attribute is held as a wrapper type so that null can mean absent. With FIELD access,
     * JAXB reads and writes these fields directly, so the getters' defaults apply only to Java
     * callers. An absent attribute stays absent when marshalled again.
     */
    @XmlAttribute(name = "pages")
    protected String pages;
    @XmlAttribute(name = "scale")
    protected Integer scale;
    @XmlAttribute(name = "relativeToPage")
    protected Boolean relativeToPage;
    @XmlAttribute(name = "opacity")
    protected Integer opacity;
    @XmlAttribute(name = "rotation")
    protected Integer rotation;
    @XmlAttribute(name = "onPrint")
    protected Boolean onPrint;
    @XmlAttribute(name = "onScreen")
    protected Boolean onScreen;
    @XmlAttribute(name = "replaceExisting")
    protected Boolean replaceExisting;

    /**
     * Gets the value of the pages property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPages() {
        // "*" is the schema default. Unlike the other properties, there is no unsetPages;
        // setPages(null) is the way back to the default.
        if (pages == null) {
            return "*";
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
     * True only for an explicit value, even one equal to "*". The getter alone cannot tell the two
     * apart.
     */
    public boolean isSetPages() {
        return (this.pages!= null);
    }

    /**
     * Gets the value of the scale property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getScale() {
        // Null yields the schema default of 100. An explicit 100 is kept and marshalled, while the
        // default is not.
        if (scale == null) {
            return  100;
        } else {
            return scale;
        }
    }

    /**
     * Sets the value of the scale property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setScale(int value) {
        this.scale = value;
    }

    public boolean isSetScale() {
        return (this.scale!= null);
    }

    public void unsetScale() {
        this.scale = null;
    }

    /**
     * Gets the value of the relativeToPage property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isRelativeToPage() {
        // An absent attribute means false here, but onPrint, onScreen and replaceExisting default
        // to true. A missing attribute is therefore not the same as false for every flag.
        if (relativeToPage == null) {
            return false;
        } else {
            return relativeToPage;
        }
    }

    /**
     * Sets the value of the relativeToPage property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setRelativeToPage(boolean value) {
        this.relativeToPage = value;
    }

    public boolean isSetRelativeToPage() {
        return (this.relativeToPage!= null);
    }

    /**
     * The boolean setter cannot store null, so unset is the only way to fall back to the default.
     */
    public void unsetRelativeToPage() {
        this.relativeToPage = null;
    }

    /**
     * Gets the value of the opacity property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getOpacity() {
        // Defaults to 100 when absent. The setter accepts any int; no range is checked here.
        if (opacity == null) {
            return  100;
        } else {
            return opacity;
        }
    }

    /**
     * Sets the value of the opacity property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setOpacity(int value) {
        this.opacity = value;
    }

    public boolean isSetOpacity() {
        return (this.opacity!= null);
    }

    public void unsetOpacity() {
        this.opacity = null;
    }

    /**
     * Gets the value of the rotation property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getRotation() {
        // Defaults to 0 when absent. Any int is accepted and no normalisation is applied.
        if (rotation == null) {
            return  0;
        } else {
            return rotation;
        }
    }

    /**
     * Sets the value of the rotation property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setRotation(int value) {
        this.rotation = value;
    }

    public boolean isSetRotation() {
        return (this.rotation!= null);
    }

    public void unsetRotation() {
        this.rotation = null;
    }

    /**
     * Gets the value of the onPrint property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isOnPrint() {
        // An absent attribute reads as true, as it does for onScreen and replaceExisting.
        if (onPrint == null) {
            return true;
        } else {
            return onPrint;
        }
    }

    /**
     * Sets the value of the onPrint property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setOnPrint(boolean value) {
        this.onPrint = value;
    }

    public boolean isSetOnPrint() {
        return (this.onPrint!= null);
    }

    public void unsetOnPrint() {
        this.onPrint = null;
    }

    /**
     * Gets the value of the onScreen property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isOnScreen() {
        if (onScreen == null) {
            return true;
        } else {
            return onScreen;
        }
    }

    /**
     * Sets the value of the onScreen property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setOnScreen(boolean value) {
        this.onScreen = value;
    }

    public boolean isSetOnScreen() {
        return (this.onScreen!= null);
    }

    public void unsetOnScreen() {
        this.onScreen = null;
    }

    /**
     * Gets the value of the replaceExisting property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isReplaceExisting() {
        // Defaults to true when absent. Only setReplaceExisting(false) turns it off, since unset
        // brings back true.
        if (replaceExisting == null) {
            return true;
        } else {
            return replaceExisting;
        }
    }

    /**
     * Sets the value of the replaceExisting property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setReplaceExisting(boolean value) {
        this.replaceExisting = value;
    }

    public boolean isSetReplaceExisting() {
        return (this.replaceExisting!= null);
    }

    public void unsetReplaceExisting() {
        this.replaceExisting = null;
    }

}
