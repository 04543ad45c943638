package net.mimefen.parameter.schema.operation;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XslTransformationResourcesType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="XslTransformationResourcesType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="file" type="{http://schema.mimefen.de/1.0/operation}XslTransformationFileType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XslTransformationResourcesType", propOrder = {
    "file"
})
public class XslTransformationResourcesType {

    // Stays null until getFile creates it, so callers should go through getFile rather than the
    // field.
    protected List<XslTransformationFileType> file;

    /**
     * Gets the value of the file property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the file property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:
     * </p>
     * <pre>
     * getFile().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link XslTransformationFileType }
     * </p>
     *
     *
     * @return
     *     The value of the file property.
     */
    public List<XslTransformationFileType> getFile() {
        // Creating the list on first access means getFile never returns null, and items added to
        // the returned list belong to this object.
        if (file == null) {
            file = new ArrayList<XslTransformationFileType>();
        }
        return this.file;
    }

    public boolean isSetFile() {
        // An empty list counts as unset, the same as null.
        return ((this.file!= null)&&(!this.file.isEmpty()));
    }

    public void unsetFile() {
        // Lists handed out earlier still hold their items but are no longer part of this object.
        // The next getFile starts a new empty list.
        this.file = null;
    }

}
