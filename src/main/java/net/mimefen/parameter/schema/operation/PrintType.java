package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PrintType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="PrintType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseToolboxType"&gt;
 *       &lt;attribute name="printerName" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="jobName" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="pages" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="copies" type="{http://www.w3.org/2001/XMLSchema}int" default="1" /&gt;
 *       &lt;attribute name="autoRotate" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="shrinkToMargins" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="expandToMargins" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="centerInPage" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="mode" type="{http://schema.mimefen.de/1.0/operation}PrintModeType" default="vector" /&gt;
 *       &lt;attribute name="dpi" type="{http://www.w3.org/2001/XMLSchema}int" default="0" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrintType")
public class PrintType
    extends BaseToolboxType {

    /**
     * printerName, jobName and pages are optional strings with no schema default. Their getters
     * return null when the attribute is absent.
     */
    @XmlAttribute(name = "printerName")
    protected String printerName;
    @XmlAttribute(name = "jobName")
    protected String jobName;
    /**
     * pages is kept as free text. This class neither parses nor checks it.
     */
    @XmlAttribute(name = "pages")
    protected String pages;
    /**
     * The numeric, boolean and mode attributes are boxed so that absence stays distinct from an
     * explicit value. Each getter below substitutes the schema default when the field is null.
     */
    @XmlAttribute(name = "copies")
    protected Integer copies;
    @XmlAttribute(name = "autoRotate")
    protected Boolean autoRotate;
    @XmlAttribute(name = "shrinkToMargins")
    protected Boolean shrinkToMargins;
    @XmlAttribute(name = "expandToMargins")
    protected Boolean expandToMargins;
    @XmlAttribute(name = "centerInPage")
    protected Boolean centerInPage;
    @XmlAttribute(name = "mode")
    protected PrintModeType mode;
    @XmlAttribute(name = "dpi")
    protected Integer dpi;

    /**
     * Gets the value of the printerName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPrinterName() {
        return printerName;
    }

    /**
     * Sets the value of the printerName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPrinterName(String value) {
        this.printerName = value;
    }

    public boolean isSetPrinterName() {
        return (this.printerName!= null);
    }

    /**
     * Gets the value of the jobName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getJobName() {
        return jobName;
    }

    /**
     * Sets the value of the jobName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setJobName(String value) {
        this.jobName = value;
    }

    public boolean isSetJobName() {
        return (this.jobName!= null);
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
        return pages;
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
     * Gets the value of the copies property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getCopies() {
        // Null reads as 1, the schema default. Values are not range-checked, so 0 or a negative
        // count passes through unchanged.
        if (copies == null) {
            return  1;
        } else {
            return copies;
        }
    }

    /**
     * Sets the value of the copies property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setCopies(int value) {
        this.copies = value;
    }

    public boolean isSetCopies() {
        return (this.copies!= null);
    }

    public void unsetCopies() {
        this.copies = null;
    }

    /**
     * Gets the value of the autoRotate property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isAutoRotate() {
        // An absent autoRotate reads as true, unlike the three margin and centering flags, which
        // read false. Calling unsetAutoRotate therefore makes rotation read as on again.
        if (autoRotate == null) {
            return true;
        } else {
            return autoRotate;
        }
    }

    /**
     * Sets the value of the autoRotate property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setAutoRotate(boolean value) {
        this.autoRotate = value;
    }

    public boolean isSetAutoRotate() {
        return (this.autoRotate!= null);
    }

    public void unsetAutoRotate() {
        this.autoRotate = null;
    }

    /**
     * Gets the value of the shrinkToMargins property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isShrinkToMargins() {
        // Absent reads as false. shrinkToMargins and expandToMargins are separate flags, and
        // nothing here stops both from being true at once.
        if (shrinkToMargins == null) {
            return false;
        } else {
            return shrinkToMargins;
        }
    }

    /**
     * Sets the value of the shrinkToMargins property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShrinkToMargins(boolean value) {
        this.shrinkToMargins = value;
    }

    public boolean isSetShrinkToMargins() {
        return (this.shrinkToMargins!= null);
    }

    public void unsetShrinkToMargins() {
        this.shrinkToMargins = null;
    }

    /**
     * Gets the value of the expandToMargins property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isExpandToMargins() {
        // Absent reads as false, the schema default. isSetExpandToMargins tells an explicit false
        // from an absent attribute.
        if (expandToMargins == null) {
            return false;
        } else {
            return expandToMargins;
        }
    }

    /**
     * Sets the value of the expandToMargins property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setExpandToMargins(boolean value) {
        this.expandToMargins = value;
    }

    public boolean isSetExpandToMargins() {
        return (this.expandToMargins!= null);
    }

    public void unsetExpandToMargins() {
        this.expandToMargins = null;
    }

    /**
     * Gets the value of the centerInPage property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isCenterInPage() {
        // Absent reads as false, the schema default.
        if (centerInPage == null) {
            return false;
        } else {
            return centerInPage;
        }
    }

    /**
     * Sets the value of the centerInPage property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setCenterInPage(boolean value) {
        this.centerInPage = value;
    }

    public boolean isSetCenterInPage() {
        return (this.centerInPage!= null);
    }

    public void unsetCenterInPage() {
        this.centerInPage = null;
    }

    /**
     * Gets the value of the mode property.
     *
     * @return
     *     possible object is
     *     {@link PrintModeType }
     *
     */
    public PrintModeType getMode() {
        // Null reads as VECTOR, the schema default "vector". No unset method exists for mode, so
        // setMode(null) returns it to absent.
        if (mode == null) {
            return PrintModeType.VECTOR;
        } else {
            return mode;
        }
    }

    /**
     * Sets the value of the mode property.
     *
     * @param value
     *     allowed object is
     *     {@link PrintModeType }
     *
     */
    public void setMode(PrintModeType value) {
        this.mode = value;
    }

    public boolean isSetMode() {
        return (this.mode!= null);
    }

    /**
     * Gets the value of the dpi property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getDpi() {
        // Null reads as 0, the schema default. An explicit 0 and an absent attribute give the same
        // result here, so only isSetDpi separates them.
        if (dpi == null) {
            return  0;
        } else {
            return dpi;
        }
    }

    /**
     * Sets the value of the dpi property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setDpi(int value) {
        this.dpi = value;
    }

    public boolean isSetDpi() {
        return (this.dpi!= null);
    }

    /**
     * Returns dpi to absent. It is then omitted on marshalling and reads as 0 again.
     */
    public void unsetDpi() {
        this.dpi = null;
    }

}
