package net.mimefen.server.worker.converter.bridges.sharepoint.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * MimeFen Bridge SharePoint Server
 *
 * <p>Java class for anonymous complex type.</p>
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Stream" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "stream"
})
@XmlRootElement(name = "FileConverterResponse")
public class FileConverterResponse {

    // Holds the converted PDF bytes; the element is required by the schema, but the converter
    // still checks it for null.
    @XmlElement(name = "Stream", required = true)
    protected byte[] stream;

    /**
     * Gets the value of the stream property.
     *
     * @return possible object is
     * byte[]
     */
    public byte[] getStream() {
        return stream;
    }

    /**
     * Sets the value of the stream property.
     *
     * @param value allowed object is
     *              byte[]
     */
    public void setStream(byte[] value) {
        this.stream = value;
    }

}
