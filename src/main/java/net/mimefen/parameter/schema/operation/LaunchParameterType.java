package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LaunchParameterType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="LaunchParameterType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="windows" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;attribute name="fileName" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *                 &lt;attribute name="directory" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *                 &lt;attribute name="operation" type="{http://schema.mimefen.de/1.0/operation}ApplicationOperationType" /&gt;
 *                 &lt;attribute name="arguments" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaunchParameterType", propOrder = {
    "windows"
})
public class LaunchParameterType {

    // The windows element is optional and null when absent. Calling setWindows(null) removes it.
    protected LaunchParameterType.Windows windows;

    /**
     * Gets the value of the windows property.
     *
     * @return
     *     possible object is
     *     {@link LaunchParameterType.Windows }
     *
     */
    public LaunchParameterType.Windows getWindows() {
        return windows;
    }

    /**
     * Sets the value of the windows property.
     *
     * @param value
     *     allowed object is
     *     {@link LaunchParameterType.Windows }
     *
     */
    public void setWindows(LaunchParameterType.Windows value) {
        this.windows = value;
    }

    // This is true whenever the windows element is present, even if all four of its attributes are
    // absent.
    public boolean isSetWindows() {
        return (this.windows!= null);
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
     *       &lt;attribute name="fileName" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
     *       &lt;attribute name="directory" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
     *       &lt;attribute name="operation" type="{http://schema.mimefen.de/1.0/operation}ApplicationOperationType" /&gt;
     *       &lt;attribute name="arguments" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Windows {

        /**
         * All four attributes are optional and have no defaults, so each getter returns null when
         * its attribute is absent. No combination of them is required here.
         */
        @XmlAttribute(name = "fileName")
        protected String fileName;
        @XmlAttribute(name = "directory")
        protected String directory;
        @XmlAttribute(name = "operation")
        protected ApplicationOperationType operation;
        /**
         * The arguments are kept as one string. No splitting or quoting is done in this class.
         */
        @XmlAttribute(name = "arguments")
        protected String arguments;

        /**
         * Gets the value of the fileName property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getFileName() {
            return fileName;
        }

        /**
         * Sets the value of the fileName property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setFileName(String value) {
            this.fileName = value;
        }

        /**
         * Only null counts as unset, so an empty fileName still reports true. The same holds for
         * directory and arguments.
         */
        public boolean isSetFileName() {
            return (this.fileName!= null);
        }

        /**
         * Gets the value of the directory property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getDirectory() {
            return directory;
        }

        /**
         * Sets the value of the directory property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setDirectory(String value) {
            this.directory = value;
        }

        public boolean isSetDirectory() {
            return (this.directory!= null);
        }

        /**
         * Gets the value of the operation property.
         *
         * @return
         *     possible object is
         *     {@link ApplicationOperationType }
         *
         */
        public ApplicationOperationType getOperation() {
            return operation;
        }

        /**
         * Sets the value of the operation property.
         *
         * @param value
         *     allowed object is
         *     {@link ApplicationOperationType }
         *
         */
        public void setOperation(ApplicationOperationType value) {
            this.operation = value;
        }

        public boolean isSetOperation() {
            return (this.operation!= null);
        }

        /**
         * Gets the value of the arguments property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getArguments() {
            return arguments;
        }

        /**
         * Sets the value of the arguments property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setArguments(String value) {
            // There are no unset methods in this class. Passing null to a setter is how an
            // attribute is cleared.
            this.arguments = value;
        }

        public boolean isSetArguments() {
            return (this.arguments!= null);
        }

    }

}
