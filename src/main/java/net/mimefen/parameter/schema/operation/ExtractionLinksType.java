package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExtractionLinksType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="ExtractionLinksType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseExtractionType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="text" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;attribute name="fromText" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *                 &lt;attribute name="protocol" type="{http://www.w3.org/2001/XMLSchema}string" default="http,https,ftp,mailto" /&gt;
 *                 &lt;attribute name="withoutProtocol" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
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
@XmlType(name = "ExtractionLinksType", propOrder = {
    "text"
})
public class ExtractionLinksType
    extends BaseExtractionType {

    // Optional element with no default object. It is null when absent, so callers must check
    // isSetText or handle null before reading the link options.
    protected ExtractionLinksType.Text text;

    /**
     * Gets the value of the text property.
     *
     * @return
     *     possible object is
     *     {@link ExtractionLinksType.Text }
     *
     */
    public ExtractionLinksType.Text getText() {
        return text;
    }

    /**
     * Sets the value of the text property.
     *
     * @param value
     *     allowed object is
     *     {@link ExtractionLinksType.Text }
     *
     */
    public void setText(ExtractionLinksType.Text value) {
        this.text = value;
    }

    public boolean isSetText() {
        return (this.text!= null);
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
     *       &lt;attribute name="fromText" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
     *       &lt;attribute name="protocol" type="{http://www.w3.org/2001/XMLSchema}string" default="http,https,ftp,mailto" /&gt;
     *       &lt;attribute name="withoutProtocol" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Text {

        /**
         * Boolean wrappers keep "absent" apart from an explicit false, for isSet* and unset*. The
         * boolean getters return false in both cases.
         */
        @XmlAttribute(name = "fromText")
        protected Boolean fromText;
        @XmlAttribute(name = "protocol")
        protected String protocol;
        @XmlAttribute(name = "withoutProtocol")
        protected Boolean withoutProtocol;

        /**
         * Gets the value of the fromText property.
         *
         * @return
         *     possible object is
         *     {@link Boolean }
         *
         */
        public boolean isFromText() {
            // A missing attribute yields the schema default false.
            if (fromText == null) {
                return false;
            } else {
                return fromText;
            }
        }

        /**
         * Sets the value of the fromText property.
         *
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *
         */
        public void setFromText(boolean value) {
            // The autoboxed primitive cannot store null. unsetFromText is the only way back to the
            // absent state.
            this.fromText = value;
        }

        public boolean isSetFromText() {
            return (this.fromText!= null);
        }

        public void unsetFromText() {
            this.fromText = null;
        }

        /**
         * Gets the value of the protocol property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getProtocol() {
            // The default is one comma-separated string, "http,https,ftp,mailto", and it is
            // returned unsplit. Only null triggers it, so an explicitly empty value comes back
            // empty rather than defaulted.
            if (protocol == null) {
                return "http,https,ftp,mailto";
            } else {
                return protocol;
            }
        }

        /**
         * Sets the value of the protocol property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setProtocol(String value) {
            // There is no unset method for protocol. Passing null restores the default list.
            this.protocol = value;
        }

        public boolean isSetProtocol() {
            return (this.protocol!= null);
        }

        /**
         * Gets the value of the withoutProtocol property.
         *
         * @return
         *     possible object is
         *     {@link Boolean }
         *
         */
        public boolean isWithoutProtocol() {
            // Also defaults to false when absent. isSetWithoutProtocol separates an explicit false
            // from a missing attribute.
            if (withoutProtocol == null) {
                return false;
            } else {
                return withoutProtocol;
            }
        }

        /**
         * Sets the value of the withoutProtocol property.
         *
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *
         */
        public void setWithoutProtocol(boolean value) {
            this.withoutProtocol = value;
        }

        public boolean isSetWithoutProtocol() {
            return (this.withoutProtocol!= null);
        }

        public void unsetWithoutProtocol() {
            this.withoutProtocol = null;
        }

    }

}
