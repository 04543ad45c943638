package net.mimefen.server.worker.converter.bridges.sharepoint.stubs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * MimeFen Bridge SharePoint Server
 *
 * <p>Java class for FileConverterFault complex type.</p>
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="FileConverterFault">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://sharepoint.bridge.mimefen.de/}Message" minOccurs="0"/>
 *         &lt;element name="Code" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element ref="{http://sharepoint.bridge.mimefen.de/}StackTrace" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileConverterFault", propOrder = {
        "message",
        "code",
        "stackTrace"
})
public class FileConverterFault {

    // The JAXBElement wrapper distinguishes an absent element from one that is present but empty;
    // callers must handle null from getMessage and getStackTrace.
    @XmlElementRef(name = "Message", namespace = "http://sharepoint.bridge.mimefen.de/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> message;
    // Code is an optional int, so getCode may return null; auto-unboxing it in a comparison would
    // then throw.
    @XmlElement(name = "Code")
    protected Integer code;
    // The stack trace is the remote side's own trace text.
    @XmlElementRef(name = "StackTrace", namespace = "http://sharepoint.bridge.mimefen.de/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> stackTrace;

    /**
     * Gets the value of the message property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setMessage(JAXBElement<String> value) {
        this.message = value;
    }

    /**
     * Gets the value of the code property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setCode(Integer value) {
        this.code = value;
    }

    /**
     * Gets the value of the stackTrace property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getStackTrace() {
        return stackTrace;
    }

    /**
     * Sets the value of the stackTrace property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setStackTrace(JAXBElement<String> value) {
        this.stackTrace = value;
    }

}
