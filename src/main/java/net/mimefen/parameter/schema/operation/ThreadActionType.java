package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ThreadActionType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="ThreadActionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}ActionEventType"&gt;
 *       &lt;attribute name="threadIndex" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="threadTitle" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="page" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="beadIndex" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ThreadActionType")
public class ThreadActionType
    extends ActionEventType {

    /**
     * The three int attributes are stored as Integer, so an absent attribute stays null and is not
     * written back. None of them has a schema default.
     */
    @XmlAttribute(name = "threadIndex")
    protected Integer threadIndex;
    @XmlAttribute(name = "threadTitle")
    protected String threadTitle;
    @XmlAttribute(name = "page")
    protected Integer page;
    @XmlAttribute(name = "beadIndex")
    protected Integer beadIndex;

    /**
     * Gets the value of the threadIndex property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getThreadIndex() {
        // Unboxing a null Integer throws NullPointerException, so call isSetThreadIndex first when
        // the attribute may be absent.
        return threadIndex;
    }

    /**
     * Sets the value of the threadIndex property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setThreadIndex(int value) {
        // Autoboxes, so any int, including 0 or a negative number, counts as set; no range is
        // checked.
        this.threadIndex = value;
    }

    public boolean isSetThreadIndex() {
        return (this.threadIndex!= null);
    }

    /**
     * Needed because setThreadIndex takes a primitive int and cannot clear the value. After this
     * call, the attribute is dropped on output.
     */
    public void unsetThreadIndex() {
        this.threadIndex = null;
    }

    /**
     * Gets the value of the threadTitle property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getThreadTitle() {
        return threadTitle;
    }

    /**
     * Sets the value of the threadTitle property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setThreadTitle(String value) {
        this.threadTitle = value;
    }

    /**
     * threadTitle is a String, so it has no unset method; setThreadTitle(null) clears it.
     */
    public boolean isSetThreadTitle() {
        return (this.threadTitle!= null);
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
        // Same precondition as getThreadIndex: this throws NullPointerException unless isSetPage
        // is true.
        return page;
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
        this.page = value;
    }

    public boolean isSetPage() {
        return (this.page!= null);
    }

    public void unsetPage() {
        this.page = null;
    }

    /**
     * Gets the value of the beadIndex property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getBeadIndex() {
        // Throws NullPointerException when unset, so check isSetBeadIndex first.
        return beadIndex;
    }

    /**
     * Sets the value of the beadIndex property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setBeadIndex(int value) {
        this.beadIndex = value;
    }

    public boolean isSetBeadIndex() {
        return (this.beadIndex!= null);
    }

    public void unsetBeadIndex() {
        this.beadIndex = null;
    }

}
