package net.mimefen.parameter.schema.operation;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AttachmentType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="AttachmentType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseToolboxType"&gt;
 *       &lt;choice&gt;
 *         &lt;element name="add"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="file" type="{http://schema.mimefen.de/1.0/operation}FileAttachmentType" maxOccurs="unbounded"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="extract"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="selection" type="{http://schema.mimefen.de/1.0/operation}SelectionAttachmentType" maxOccurs="unbounded"/&gt;
 *                 &lt;/sequence&gt;
 *                 &lt;attribute name="folderNameTemplate" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *                 &lt;attribute name="singleFileAsZip" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="remove"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="selection" type="{http://schema.mimefen.de/1.0/operation}SelectionAttachmentType" maxOccurs="unbounded"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/choice&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachmentType", propOrder = {
    "add",
    "extract",
    "remove"
})
public class AttachmentType
    extends BaseToolboxType {

    // The schema makes add, extract and remove a choice: exactly one of them may appear. The three
    // fields and their setters are independent, so callers must set exactly one. If several are
    // set, they are written in propOrder: add, then extract, then remove.
    protected AttachmentType.Add add;
    protected AttachmentType.Extract extract;
    protected AttachmentType.Remove remove;

    /**
     * Gets the value of the add property.
     *
     * @return
     *     possible object is
     *     {@link AttachmentType.Add }
     *
     */
    public AttachmentType.Add getAdd() {
        return add;
    }

    /**
     * Sets the value of the add property.
     *
     * @param value
     *     allowed object is
     *     {@link AttachmentType.Add }
     *
     */
    public void setAdd(AttachmentType.Add value) {
        this.add = value;
    }

    public boolean isSetAdd() {
        return (this.add!= null);
    }

    /**
     * Gets the value of the extract property.
     *
     * @return
     *     possible object is
     *     {@link AttachmentType.Extract }
     *
     */
    public AttachmentType.Extract getExtract() {
        return extract;
    }

    /**
     * Sets the value of the extract property.
     *
     * @param value
     *     allowed object is
     *     {@link AttachmentType.Extract }
     *
     */
    public void setExtract(AttachmentType.Extract value) {
        this.extract = value;
    }

    public boolean isSetExtract() {
        return (this.extract!= null);
    }

    /**
     * Gets the value of the remove property.
     *
     * @return
     *     possible object is
     *     {@link AttachmentType.Remove }
     *
     */
    public AttachmentType.Remove getRemove() {
        return remove;
    }

    /**
     * Sets the value of the remove property.
     *
     * @param value
     *     allowed object is
     *     {@link AttachmentType.Remove }
     *
     */
    public void setRemove(AttachmentType.Remove value) {
        this.remove = value;
    }

    public boolean isSetRemove() {
        return (this.remove!= null);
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
     *         &lt;element name="file" type="{http://schema.mimefen.de/1.0/operation}FileAttachmentType" maxOccurs="unbounded"/&gt;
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
        "file"
    })
    public static class Add {

        // The schema requires at least one file (required, unbounded). An empty list writes an add
        // element with no file children, which does not match the schema.
        @XmlElement(required = true)
        protected List<FileAttachmentType> file;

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
         * {@link FileAttachmentType }
         * </p>
         *
         *
         * @return
         *     The value of the file property.
         */
        public List<FileAttachmentType> getFile() {
            // Created lazily, so a freshly read add element without files still yields an empty
            // list here rather than null.
            if (file == null) {
                file = new ArrayList<FileAttachmentType>();
            }
            return this.file;
        }

        // An empty list counts as unset. Use this check before writing to detect an add element
        // that would not match the schema.
        public boolean isSetFile() {
            return ((this.file!= null)&&(!this.file.isEmpty()));
        }

        // Lists obtained earlier from getFile become detached from this object, and later
        // additions to them are lost.
        public void unsetFile() {
            this.file = null;
        }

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
     *         &lt;element name="selection" type="{http://schema.mimefen.de/1.0/operation}SelectionAttachmentType" maxOccurs="unbounded"/&gt;
     *       &lt;/sequence&gt;
     *       &lt;attribute name="folderNameTemplate" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
     *       &lt;attribute name="singleFileAsZip" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "selection"
    })
    public static class Extract {

        // As for files, at least one selection is required. An empty list writes an extract
        // element that does not match the schema.
        @XmlElement(required = true)
        protected List<SelectionAttachmentType> selection;
        // This attribute is optional, so null means it is absent. This class gives no default for
        // it.
        @XmlAttribute(name = "folderNameTemplate")
        protected String folderNameTemplate;
        // The value is boxed so that absence stays visible. The schema default of false applies
        // only through the getter below.
        @XmlAttribute(name = "singleFileAsZip")
        protected Boolean singleFileAsZip;

        /**
         * Gets the value of the selection property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the selection property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getSelection().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link SelectionAttachmentType }
         * </p>
         *
         *
         * @return
         *     The value of the selection property.
         */
        public List<SelectionAttachmentType> getSelection() {
            if (selection == null) {
                selection = new ArrayList<SelectionAttachmentType>();
            }
            return this.selection;
        }

        public boolean isSetSelection() {
            return ((this.selection!= null)&&(!this.selection.isEmpty()));
        }

        public void unsetSelection() {
            this.selection = null;
        }

        /**
         * Gets the value of the folderNameTemplate property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getFolderNameTemplate() {
            return folderNameTemplate;
        }

        /**
         * Sets the value of the folderNameTemplate property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setFolderNameTemplate(String value) {
            this.folderNameTemplate = value;
        }

        public boolean isSetFolderNameTemplate() {
            return (this.folderNameTemplate!= null);
        }

        /**
         * Gets the value of the singleFileAsZip property.
         *
         * @return
         *     possible object is
         *     {@link Boolean }
         *
         */
        public boolean isSingleFileAsZip() {
            // An absent attribute returns the schema default of false. This getter therefore
            // cannot tell an absent value from an explicit false; use isSetSingleFileAsZip for
            // that.
            if (singleFileAsZip == null) {
                return false;
            } else {
                return singleFileAsZip;
            }
        }

        /**
         * Sets the value of the singleFileAsZip property.
         *
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *
         */
        public void setSingleFileAsZip(boolean value) {
            // Setting false still writes the attribute explicitly. Use unsetSingleFileAsZip to
            // leave it out.
            this.singleFileAsZip = value;
        }

        public boolean isSetSingleFileAsZip() {
            return (this.singleFileAsZip!= null);
        }

        // Back to absent, after which the getter falls back to false again.
        public void unsetSingleFileAsZip() {
            this.singleFileAsZip = null;
        }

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
     *         &lt;element name="selection" type="{http://schema.mimefen.de/1.0/operation}SelectionAttachmentType" maxOccurs="unbounded"/&gt;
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
        "selection"
    })
    public static class Remove {

        // The schema requires at least one selection. An empty list writes a remove element that
        // does not match the schema.
        @XmlElement(required = true)
        protected List<SelectionAttachmentType> selection;

        /**
         * Gets the value of the selection property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the selection property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getSelection().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link SelectionAttachmentType }
         * </p>
         *
         *
         * @return
         *     The value of the selection property.
         */
        public List<SelectionAttachmentType> getSelection() {
            // Created lazily, so this method never returns null, even for a remove element read
            // without selections.
            if (selection == null) {
                selection = new ArrayList<SelectionAttachmentType>();
            }
            return this.selection;
        }

        // An empty list counts as unset, just like a list that was never created.
        public boolean isSetSelection() {
            return ((this.selection!= null)&&(!this.selection.isEmpty()));
        }

        // Lists obtained earlier from getSelection become detached from this object, and items
        // added to them are lost.
        public void unsetSelection() {
            this.selection = null;
        }

    }

}
