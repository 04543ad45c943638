package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ImportDataActionType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="ImportDataActionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}ActionEventType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="file" type="{http://schema.mimefen.de/1.0/operation}FileSpecificationType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportDataActionType", propOrder = {
    "file"
})
public class ImportDataActionType
    extends ActionEventType {

    // Optional element. It stays null when no file element was read or set, and getFile
    // substitutes no default.
    protected FileSpecificationType file;

    /**
     * Gets the value of the file property.
     *
     * @return
     *     possible object is
     *     {@link FileSpecificationType }
     *
     */
    public FileSpecificationType getFile() {
        return file;
    }

    /**
     * Sets the value of the file property.
     *
     * @param value
     *     allowed object is
     *     {@link FileSpecificationType }
     *
     */
    public void setFile(FileSpecificationType value) {
        this.file = value;
    }

    // Equivalent to a null check on getFile.
    public boolean isSetFile() {
        return (this.file!= null);
    }

}
