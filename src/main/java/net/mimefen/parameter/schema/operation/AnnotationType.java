package net.mimefen.parameter.schema.operation;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnnotationType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="AnnotationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseToolboxType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="add" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="text" type="{http://schema.mimefen.de/1.0/operation}TextAnnotationType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                   &lt;element name="markup" type="{http://schema.mimefen.de/1.0/operation}MarkupAnnotationType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                   &lt;element name="redact" type="{http://schema.mimefen.de/1.0/operation}RedactAnnotationType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnnotationType", propOrder = {
    "add"
})
public class AnnotationType
    extends BaseToolboxType {

    // The add element is optional (minOccurs 0), so null means no add element is written.
    protected AnnotationType.Add add;

    /**
     * Gets the value of the add property.
     *
     * @return
     *     possible object is
     *     {@link AnnotationType.Add }
     *
     */
    public AnnotationType.Add getAdd() {
        return add;
    }

    /**
     * Sets the value of the add property.
     *
     * @param value
     *     allowed object is
     *     {@link AnnotationType.Add }
     *
     */
    public void setAdd(AnnotationType.Add value) {
        this.add = value;
    }

    public boolean isSetAdd() {
        return (this.add!= null);
    }

    /**
     * <p>Java class for anonymous complex type</p>.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.</p>
     *
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element name="text" type="{http://schema.mimefen.de/1.0/operation}TextAnnotationType" maxOccurs="unbounded" minOccurs="0"/&gt;
     *         &lt;element name="markup" type="{http://schema.mimefen.de/1.0/operation}MarkupAnnotationType" maxOccurs="unbounded" minOccurs="0"/&gt;
     *         &lt;element name="redact" type="{http://schema.mimefen.de/1.0/operation}RedactAnnotationType" maxOccurs="unbounded" minOccurs="0"/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "text",
        "markup",
        "redact"
    })
    public static class Add {

        // The propOrder fixes the output order: all text annotations first, then all markup, then
        // all redact. The order in which items were added across the three lists does not change
        // this; only the order within each list is kept.
        protected List<TextAnnotationType> text;
        protected List<MarkupAnnotationType> markup;
        protected List<RedactAnnotationType> redact;

        /**
         * Gets the value of the text property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the text property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getText().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link TextAnnotationType }
         * </p>
         *
         *
         * @return
         *     The value of the text property.
         */
        public List<TextAnnotationType> getText() {
            // Calling this getter on a fresh object creates an empty list. isSetText still reports
            // false until an item is added.
            if (text == null) {
                text = new ArrayList<TextAnnotationType>();
            }
            return this.text;
        }

        // An empty list counts as unset, and it produces no text elements on output.
        public boolean isSetText() {
            return ((this.text!= null)&&(!this.text.isEmpty()));
        }

        // Drops the list reference. A list obtained earlier from getText is no longer attached to
        // this object, and items added to it are lost.
        public void unsetText() {
            this.text = null;
        }

        /**
         * Gets the value of the markup property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the markup property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getMarkup().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link MarkupAnnotationType }
         * </p>
         *
         *
         * @return
         *     The value of the markup property.
         */
        public List<MarkupAnnotationType> getMarkup() {
            // Created lazily like the text list; an empty list writes no markup elements.
            if (markup == null) {
                markup = new ArrayList<MarkupAnnotationType>();
            }
            return this.markup;
        }

        public boolean isSetMarkup() {
            return ((this.markup!= null)&&(!this.markup.isEmpty()));
        }

        // Lists obtained earlier from getMarkup become detached from this object.
        public void unsetMarkup() {
            this.markup = null;
        }

        /**
         * Gets the value of the redact property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the redact property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getRedact().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link RedactAnnotationType }
         * </p>
         *
         *
         * @return
         *     The value of the redact property.
         */
        public List<RedactAnnotationType> getRedact() {
            // Created lazily like the text list; an empty list writes no redact elements.
            if (redact == null) {
                redact = new ArrayList<RedactAnnotationType>();
            }
            return this.redact;
        }

        public boolean isSetRedact() {
            return ((this.redact!= null)&&(!this.redact.isEmpty()));
        }

        // Lists obtained earlier from getRedact become detached from this object.
        public void unsetRedact() {
            this.redact = null;
        }

    }

}
