package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ZoomDestinationType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="ZoomDestinationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}DestinationEventType"&gt;
 *       &lt;attribute name="page" type="{http://www.w3.org/2001/XMLSchema}int" default="1" /&gt;
 *       &lt;attribute name="topOffset" type="{http://www.w3.org/2001/XMLSchema}int" default="0" /&gt;
 *       &lt;attribute name="leftOffset" type="{http://www.w3.org/2001/XMLSchema}int" default="0" /&gt;
 *       &lt;attribute name="zoom" type="{http://www.w3.org/2001/XMLSchema}int" default="100" /&gt;
 *       &lt;attribute name="metrics" type="{http://schema.mimefen.de/1.0/operation}MetricsType" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZoomDestinationType")
public class ZoomDestinationType
    extends DestinationEventType {

    /**
     * The four Integer fields are null when their attribute is absent. Their getters then supply
     * the schema defaults: page 1, offsets 0, zoom 100.
     */
    @XmlAttribute(name = "page")
    protected Integer page;
    @XmlAttribute(name = "topOffset")
    protected Integer topOffset;
    @XmlAttribute(name = "leftOffset")
    protected Integer leftOffset;
    @XmlAttribute(name = "zoom")
    protected Integer zoom;
    @XmlAttribute(name = "metrics")
    protected MetricsType metrics;

    /**
     * Gets the value of the page property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getPage() {
        // An absent page reads as 1, matching default="1". Zero is returned only if it was set
        // explicitly.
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
        // This takes a primitive, so null cannot be passed here. unsetPage is the only way back to
        // the default state.
        this.page = value;
    }

    public boolean isSetPage() {
        // The only way to tell an explicit page from the default. getPage() returns 1 both when
        // unset and after setPage(1).
        return (this.page!= null);
    }

    public void unsetPage() {
        this.page = null;
    }

    /**
     * Gets the value of the topOffset property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getTopOffset() {
        // An absent top offset reads as 0.
        if (topOffset == null) {
            return  0;
        } else {
            return topOffset;
        }
    }

    /**
     * Sets the value of the topOffset property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setTopOffset(int value) {
        this.topOffset = value;
    }

    public boolean isSetTopOffset() {
        return (this.topOffset!= null);
    }

    public void unsetTopOffset() {
        this.topOffset = null;
    }

    /**
     * Gets the value of the leftOffset property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getLeftOffset() {
        // An absent left offset reads as 0.
        if (leftOffset == null) {
            return  0;
        } else {
            return leftOffset;
        }
    }

    /**
     * Sets the value of the leftOffset property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setLeftOffset(int value) {
        this.leftOffset = value;
    }

    public boolean isSetLeftOffset() {
        return (this.leftOffset!= null);
    }

    public void unsetLeftOffset() {
        this.leftOffset = null;
    }

    /**
     * Gets the value of the zoom property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getZoom() {
        // An absent zoom reads as 100, the schema default. An explicit 0 stays 0.
        if (zoom == null) {
            return  100;
        } else {
            return zoom;
        }
    }

    /**
     * Sets the value of the zoom property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setZoom(int value) {
        this.zoom = value;
    }

    public boolean isSetZoom() {
        return (this.zoom!= null);
    }

    public void unsetZoom() {
        this.zoom = null;
    }

    /**
     * Gets the value of the metrics property.
     *
     * @return
     *     possible object is
     *     {@link MetricsType }
     *
     */
    public MetricsType getMetrics() {
        // There is no schema default, so this returns null when the attribute is absent, unlike
        // the int getters above.
        return metrics;
    }

    /**
     * Sets the value of the metrics property.
     *
     * @param value
     *     allowed object is
     *     {@link MetricsType }
     *
     */
    public void setMetrics(MetricsType value) {
        // There is no unsetMetrics. Passing null clears the attribute.
        this.metrics = value;
    }

    public boolean isSetMetrics() {
        return (this.metrics!= null);
    }

}
