/*
 * Holds the attributes of one image entry for XML binding through JAXB. FIELD access binds the
 * fields directly, not the accessors. Each attribute is a nullable wrapper, so an absent attribute
 * stays null and JAXB leaves it out when marshalling. The getters turn null into "" or 0, and the
 * isSet methods tell an absent attribute from one set to that same value. Only the four numeric
 * attributes have unset methods, which return them to the absent state.
 */
package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

//CHECKSTYLE:OFF
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImageType")
public class ImageType {

    /**
     * Both string attributes stay null until set. getObjectKey and getSuffix report null as "", so
     * callers that must tell absence from an empty value use the isSet methods.
     */
    @XmlAttribute(name = "objectKey")
    protected String objectKey;
    @XmlAttribute(name = "width")
    protected Integer width;
    @XmlAttribute(name = "height")
    protected Integer height;
    @XmlAttribute(name = "suffix")
    protected String suffix;
    @XmlAttribute(name = "page")
    protected Integer page;
    @XmlAttribute(name = "bitsPerComponent")
    protected Integer bitsPerComponent;

    public String getObjectKey() {
        if (objectKey == null) {
            return "";
        } else {
            return objectKey;
        }
    }

    public void setObjectKey(String value) {
        this.objectKey = value;
    }

    public boolean isSetObjectKey() {
        return (this.objectKey != null);
    }

    /**
     * Returns 0 when the attribute is absent. For example, an element carrying only height="20"
     * gives getWidth() == 0 while isSetWidth() is false.
     */
    public int getWidth() {
        if (width == null) {
            return 0;
        } else {
            return width;
        }
    }

    /**
     * Autoboxing stores a non-null Integer, so after this call isSetWidth is true even for 0, and
     * the attribute is written on marshalling.
     */
    public void setWidth(int value) {
        this.width = value;
    }

    public boolean isSetWidth() {
        return (this.width != null);
    }

    public void unsetWidth() {
        this.width = null;
    }

    public int getHeight() {
        if (height == null) {
            return 0;
        } else {
            return height;
        }
    }

    public void setHeight(int value) {
        this.height = value;
    }

    public boolean isSetHeight() {
        return (this.height != null);
    }

    public void unsetHeight() {
        this.height = null;
    }

    public String getSuffix() {
        if (suffix == null) {
            return "";
        } else {
            return suffix;
        }
    }

    public void setSuffix(String value) {
        this.suffix = value;
    }

    public boolean isSetSuffix() {
        return (this.suffix != null);
    }

    public int getPage() {
        if (page == null) {
            return 0;
        } else {
            return page;
        }
    }

    public void setPage(int value) {
        this.page = value;
    }

    public boolean isSetPage() {
        return (this.page != null);
    }

    public void unsetPage() {
        this.page = null;
    }

    public int getBitsPerComponent() {
        if (bitsPerComponent == null) {
            return 0;
        } else {
            return bitsPerComponent;
        }
    }

    public void setBitsPerComponent(int value) {
        this.bitsPerComponent = value;
    }

    public boolean isSetBitsPerComponent() {
        return (this.bitsPerComponent != null);
    }

    public void unsetBitsPerComponent() {
        this.bitsPerComponent = null;
    }

}
//CHECKSTYLE:ON
