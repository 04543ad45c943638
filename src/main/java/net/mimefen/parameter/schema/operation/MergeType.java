package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MergeType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="MergeType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseToolboxType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="data" type="{http://schema.mimefen.de/1.0/operation}MergeFileDataType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="mode" type="{http://schema.mimefen.de/1.0/operation}MergeModeType" default="atTheEnd" /&gt;
 *       &lt;attribute name="page" type="{http://www.w3.org/2001/XMLSchema}int" default="1" /&gt;
 *       &lt;attribute name="sourceIsZip" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="outlineName" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="removeStaticXFA" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="resetMetadata" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MergeType", propOrder = {
    "data"
})
public class MergeType
    extends BaseToolboxType {

    // data is the only child element. It is optional and null when absent.
    protected MergeFileDataType data;
    // The attributes are held as wrapper types so that absence (null) can be told apart from an
    // explicit value equal to the default. The getters below hide this by returning the schema
    // default.
    @XmlAttribute(name = "mode")
    protected MergeModeType mode;
    @XmlAttribute(name = "page")
    protected Integer page;
    @XmlAttribute(name = "sourceIsZip")
    protected Boolean sourceIsZip;
    @XmlAttribute(name = "outlineName")
    protected String outlineName;
    @XmlAttribute(name = "removeStaticXFA")
    protected Boolean removeStaticXFA;
    @XmlAttribute(name = "resetMetadata")
    protected Boolean resetMetadata;

    /**
     * Gets the value of the data property.
     *
     * @return
     *     possible object is
     *     {@link MergeFileDataType }
     *
     */
    public MergeFileDataType getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     *
     * @param value
     *     allowed object is
     *     {@link MergeFileDataType }
     *
     */
    public void setData(MergeFileDataType value) {
        this.data = value;
    }

    public boolean isSetData() {
        return (this.data!= null);
    }

    /**
     * Gets the value of the mode property.
     *
     * @return
     *     possible object is
     *     {@link MergeModeType }
     *
     */
    public MergeModeType getMode() {
        // An absent mode reads as AT_THE_END, the schema default. The field stays null, so
        // isSetMode still reports false.
        if (mode == null) {
            return MergeModeType.AT_THE_END;
        } else {
            return mode;
        }
    }

    /**
     * Sets the value of the mode property.
     *
     * @param value
     *     allowed object is
     *     {@link MergeModeType }
     *
     */
    public void setMode(MergeModeType value) {
        // There is no unset method for mode. Passing null makes getMode return AT_THE_END again.
        this.mode = value;
    }

    public boolean isSetMode() {
        return (this.mode!= null);
    }

    /**
     * Gets the value of the page property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getPage() {
        // An absent page reads as 1. No range check is made, so zero or negative values given to
        // setPage are returned as stored.
        if (page == null) {
            return  1;
        } else {
            return page;
        }
    }

    /**
     * Sets the value of the page property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setPage(int value) {
        // This setter takes a primitive int, so it cannot clear the page; unsetPage does that.
        this.page = value;
    }

    public boolean isSetPage() {
        return (this.page!= null);
    }

    public void unsetPage() {
        this.page = null;
    }

    /**
     * Gets the value of the sourceIsZip property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isSourceIsZip() {
        // An absent sourceIsZip reads as false.
        if (sourceIsZip == null) {
            return false;
        } else {
            return sourceIsZip;
        }
    }

    /**
     * Sets the value of the sourceIsZip property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setSourceIsZip(boolean value) {
        // This setter takes a primitive, so it always stores a value; unsetSourceIsZip returns the
        // attribute to absent.
        this.sourceIsZip = value;
    }

    public boolean isSetSourceIsZip() {
        return (this.sourceIsZip!= null);
    }

    public void unsetSourceIsZip() {
        this.sourceIsZip = null;
    }

    /**
     * Gets the value of the outlineName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOutlineName() {
        return outlineName;
    }

    /**
     * Sets the value of the outlineName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOutlineName(String value) {
        // outlineName has no default and no unset method. Passing null clears it.
        this.outlineName = value;
    }

    public boolean isSetOutlineName() {
        return (this.outlineName!= null);
    }

    /**
     * Gets the value of the removeStaticXFA property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isRemoveStaticXFA() {
        // An absent removeStaticXFA reads as false.
        if (removeStaticXFA == null) {
            return false;
        } else {
            return removeStaticXFA;
        }
    }

    /**
     * Sets the value of the removeStaticXFA property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setRemoveStaticXFA(boolean value) {
        this.removeStaticXFA = value;
    }

    // This is true even when false was set explicitly, though the getter then reads the same as
    // the default.
    public boolean isSetRemoveStaticXFA() {
        return (this.removeStaticXFA!= null);
    }

    public void unsetRemoveStaticXFA() {
        this.removeStaticXFA = null;
    }

    /**
     * Gets the value of the resetMetadata property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isResetMetadata() {
        // An absent resetMetadata reads as false.
        if (resetMetadata == null) {
            return false;
        } else {
            return resetMetadata;
        }
    }

    /**
     * Sets the value of the resetMetadata property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setResetMetadata(boolean value) {
        this.resetMetadata = value;
    }

    public boolean isSetResetMetadata() {
        return (this.resetMetadata!= null);
    }

    // This returns the attribute to absent, so the getter reads false again and the attribute is
    // left out when marshalled.
    public void unsetResetMetadata() {
        this.resetMetadata = null;
    }

}
