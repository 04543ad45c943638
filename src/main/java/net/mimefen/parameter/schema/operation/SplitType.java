package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SplitType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="SplitType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseToolboxType"&gt;
 *       &lt;attribute name="mode" type="{http://schema.mimefen.de/1.0/operation}SplitModeType" default="last" /&gt;
 *       &lt;attribute name="pages" type="{http://www.w3.org/2001/XMLSchema}string" default="1" /&gt;
 *       &lt;attribute name="startPage" type="{http://www.w3.org/2001/XMLSchema}int" default="1" /&gt;
 *       &lt;attribute name="fileNameTemplate" type="{http://www.w3.org/2001/XMLSchema}string" default="page[%d]" /&gt;
 *       &lt;attribute name="singleFileAsZip" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SplitType")
public class SplitType
    extends BaseToolboxType {

    /**
     * Wrapper fields let null stand for an absent attribute, and each getter then supplies the
     * schema default.
     */
    @XmlAttribute(name = "mode")
    protected SplitModeType mode;
    @XmlAttribute(name = "pages")
    protected String pages;
    @XmlAttribute(name = "startPage")
    protected Integer startPage;
    @XmlAttribute(name = "fileNameTemplate")
    protected String fileNameTemplate;
    @XmlAttribute(name = "singleFileAsZip")
    protected Boolean singleFileAsZip;

    /**
     * Gets the value of the mode property.
     *
     * @return
     *     possible object is
     *     {@link SplitModeType }
     *
     */
    public SplitModeType getMode() {
        if (mode == null) {
            // An absent mode reads as LAST, even after setMode(null), so getMode never returns
            // null.
            return SplitModeType.LAST;
        } else {
            return mode;
        }
    }

    /**
     * Sets the value of the mode property.
     *
     * @param value
     *     allowed object is
     *     {@link SplitModeType }
     *
     */
    public void setMode(SplitModeType value) {
        this.mode = value;
    }

    public boolean isSetMode() {
        return (this.mode!= null);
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
        // Pages stays a String and is neither parsed nor checked here; when absent it reads as
        // "1".
        if (pages == null) {
            return "1";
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

    public boolean isSetPages() {
        return (this.pages!= null);
    }

    /**
     * Gets the value of the startPage property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getStartPage() {
        // Defaults to 1 when absent. unsetStartPage returns to that default and drops the
        // attribute from the output.
        if (startPage == null) {
            return  1;
        } else {
            return startPage;
        }
    }

    /**
     * Sets the value of the startPage property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setStartPage(int value) {
        this.startPage = value;
    }

    public boolean isSetStartPage() {
        return (this.startPage!= null);
    }

    public void unsetStartPage() {
        this.startPage = null;
    }

    /**
     * Gets the value of the fileNameTemplate property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFileNameTemplate() {
        if (fileNameTemplate == null) {
            // The default pattern holds a single %d placeholder. A template set through
            // setFileNameTemplate is returned unchecked, so it may have none or several.
            return "page[%d]";
        } else {
            return fileNameTemplate;
        }
    }

    /**
     * Sets the value of the fileNameTemplate property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFileNameTemplate(String value) {
        this.fileNameTemplate = value;
    }

    public boolean isSetFileNameTemplate() {
        return (this.fileNameTemplate!= null);
    }

    /**
     * Gets the value of the singleFileAsZip property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isSingleFileAsZip() {
        // Absent reads as false. An explicit false still counts as set and is written out.
        if (singleFileAsZip == null) {
            return false;
        } else {
            return singleFileAsZip;
        }
    }

    /**
     * Sets the value of the singleFileAsZip property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setSingleFileAsZip(boolean value) {
        this.singleFileAsZip = value;
    }

    public boolean isSetSingleFileAsZip() {
        return (this.singleFileAsZip!= null);
    }

    public void unsetSingleFileAsZip() {
        this.singleFileAsZip = null;
    }

}
