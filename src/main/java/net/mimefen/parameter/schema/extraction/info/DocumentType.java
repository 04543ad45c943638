package net.mimefen.parameter.schema.extraction.info;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "information",
        "security",
        "attachments",
        "pages",
        "form",
        "annotations",
        "signatures",
        "backgrounds",
        "headersFooters",
        "transitions",
        "images",
        "folders"
})
@XmlRootElement(name = "document")
public class DocumentType {

    // The schema marks information as required, yet nothing here enforces it; a document built in
    // code may leave it null until it is marshalled.
    @XmlElement(required = true)
    protected InformationType information;
    // Required like information; the getter returns null rather than a default, so callers must
    // check isSetSecurity first.
    @XmlElement(required = true)
    protected SecurityType    security;
    // All wrapper elements from here on are optional, and a null field means the wrapper element
    // is absent from the XML, not that it is empty.
    protected Attachments     attachments;
    // Each wrapper holds its own list, so an absent wrapper and a wrapper with an empty list are
    // two distinct states a reader may see.
    protected Pages           pages;
    // Form is the one wrapper carrying attributes as well as a list, so it may be present with no
    // fields at all.
    protected Form            form;
    protected Annotations     annotations;
    protected Signatures      signatures;
    protected Backgrounds     backgrounds;
    protected HeadersFooters  headersFooters;
    protected Transitions     transitions;
    protected Images          images;
    protected Folders         folders;

    /**
     * Gets the value of the information property.
     *
     * @return possible object is
     * {@link InformationType }
     */
    public InformationType getInformation() {
        // No lazy default here, unlike the list getters in the nested classes; a missing element
        // comes back as null.
        return information;
    }

    /**
     * Sets the value of the information property.
     *
     * @param value allowed object is
     *              {@link InformationType }
     */
    public void setInformation(InformationType value) {
        this.information = value;
    }

    /**
     * Checks whether the information property is set.
     */
    public boolean isSetInformation() {
        // A null test only; it says nothing about whether the nested content is complete.
        return (this.information != null);
    }

    /**
     * Gets the value of the security property.
     *
     * @return possible object is
     * {@link SecurityType }
     */
    public SecurityType getSecurity() {
        // Returns null when the element was absent, even though the schema requires it.
        return security;
    }

    /**
     * Sets the value of the security property.
     *
     * @param value allowed object is
     *              {@link SecurityType }
     */
    public void setSecurity(SecurityType value) {
        this.security = value;
    }

    /**
     * Checks whether the security property is set.
     */
    public boolean isSetSecurity() {
        return (this.security != null);
    }

    /**
     * Gets the value of the attachments property.
     *
     * @return possible object is
     * {@link Attachments }
     */
    public Attachments getAttachments() {
        // May be null; getAttachments().getAttachment() throws a NullPointerException when the
        // wrapper is absent.
        return attachments;
    }

    /**
     * Sets the value of the attachments property.
     *
     * @param value allowed object is
     *              {@link Attachments }
     */
    public void setAttachments(Attachments value) {
        this.attachments = value;
    }

    /**
     * Checks whether the attachments property is set.
     */
    public boolean isSetAttachments() {
        return (this.attachments != null);
    }

    /**
     * Gets the value of the pages property.
     *
     * @return possible object is
     * {@link Pages }
     */
    public Pages getPages() {
        // May be null; the page list lives one level down inside Pages.
        return pages;
    }

    /**
     * Sets the value of the pages property.
     *
     * @param value allowed object is
     *              {@link Pages }
     */
    public void setPages(Pages value) {
        this.pages = value;
    }

    /**
     * Checks whether the pages property is set.
     */
    public boolean isSetPages() {
        return (this.pages != null);
    }

    /**
     * Gets the value of the form property.
     *
     * @return possible object is
     * {@link Form }
     */
    public Form getForm() {
        // May be null when the document has no form element.
        return form;
    }

    /**
     * Sets the value of the form property.
     *
     * @param value allowed object is
     *              {@link Form }
     */
    public void setForm(Form value) {
        this.form = value;
    }

    /**
     * Checks whether the form property is set.
     */
    public boolean isSetForm() {
        return (this.form != null);
    }

    /**
     * Gets the value of the annotations property.
     *
     * @return possible object is
     * {@link Annotations }
     */
    public Annotations getAnnotations() {
        // May be null; only the inner getter creates an empty list on demand.
        return annotations;
    }

    /**
     * Sets the value of the annotations property.
     *
     * @param value allowed object is
     *              {@link Annotations }
     */
    public void setAnnotations(Annotations value) {
        this.annotations = value;
    }

    /**
     * Checks whether the annotations property is set.
     */
    public boolean isSetAnnotations() {
        return (this.annotations != null);
    }

    /**
     * Gets the value of the signatures property.
     *
     * @return possible object is
     * {@link Signatures }
     */
    public Signatures getSignatures() {
        // May be null; check isSetSignatures before reaching into the list.
        return signatures;
    }

    /**
     * Sets the value of the signatures property.
     *
     * @param value allowed object is
     *              {@link Signatures }
     */
    public void setSignatures(Signatures value) {
        this.signatures = value;
    }

    /**
     * Checks whether the signatures property is set.
     */
    public boolean isSetSignatures() {
        return (this.signatures != null);
    }

    /**
     * Gets the value of the backgrounds property.
     *
     * @return possible object is
     * {@link Backgrounds }
     */
    public Backgrounds getBackgrounds() {
        // May be null when no backgrounds element was read.
        return backgrounds;
    }

    /**
     * Sets the value of the backgrounds property.
     *
     * @param value allowed object is
     *              {@link Backgrounds }
     */
    public void setBackgrounds(Backgrounds value) {
        this.backgrounds = value;
    }

    /**
     * Checks whether the backgrounds property is set.
     */
    public boolean isSetBackgrounds() {
        return (this.backgrounds != null);
    }

    /**
     * Gets the value of the headersFooters property.
     *
     * @return possible object is
     * {@link HeadersFooters }
     */
    public HeadersFooters getHeadersFooters() {
        // May be null; the wrapper and its list are separate levels.
        return headersFooters;
    }

    /**
     * Sets the value of the headersFooters property.
     *
     * @param value allowed object is
     *              {@link HeadersFooters }
     */
    public void setHeadersFooters(HeadersFooters value) {
        this.headersFooters = value;
    }

    /**
     * Checks whether the headersFooters property is set.
     */
    public boolean isSetHeadersFooters() {
        return (this.headersFooters != null);
    }

    /**
     * Gets the value of the transitions property.
     *
     * @return possible object is
     * {@link Transitions }
     */
    public Transitions getTransitions() {
        // May be null when no transitions element was read.
        return transitions;
    }

    /**
     * Sets the value of the transitions property.
     *
     * @param value allowed object is
     *              {@link Transitions }
     */
    public void setTransitions(Transitions value) {
        this.transitions = value;
    }

    /**
     * Checks whether the transitions property is set.
     */
    public boolean isSetTransitions() {
        return (this.transitions != null);
    }

    /**
     * Gets the value of the images property.
     *
     * @return possible object is
     * {@link Images }
     */
    public Images getImages() {
        // May be null when no images element was read.
        return images;
    }

    /**
     * Sets the value of the images property.
     *
     * @param value allowed object is
     *              {@link Images }
     */
    public void setImages(Images value) {
        this.images = value;
    }

    /**
     * Checks whether the images property is set.
     */
    public boolean isSetImages() {
        return (this.images != null);
    }

    /**
     * Gets the value of the folders property.
     *
     * @return possible object is
     * {@link Folders }
     */
    public Folders getFolders() {
        // May be null when no folders element was read.
        return folders;
    }

    /**
     * Sets the value of the folders property.
     *
     * @param value allowed object is
     *              {@link Folders }
     */
    public void setFolders(Folders value) {
        this.folders = value;
    }

    /**
     * Checks whether the folders property is set.
     */
    public boolean isSetFolders() {
        return (this.folders != null);
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "annotation"
    })
    public static class Annotations {

        // Left null until first asked for, so an untouched wrapper holds no list object at all.
        protected List<AnnotationType> annotation;

        /**
         * Gets the value of the annotation property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the annotation property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getAnnotation().add(newItem);
         * </pre>
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link AnnotationType }
         */
        public List<AnnotationType> getAnnotation() {
            // Creating the list on first read means this getter never returns null, but it also
            // turns an unset property into an empty one, and calling it changes the object's
            // state.
            if (annotation == null) {
                annotation = new ArrayList<AnnotationType>();
            }
            // The caller gets this same list, not a copy, so adds and removes go straight into the
            // object that will be marshalled.
            return this.annotation;
        }

        /**
         * Checks whether the annotation property is set and not empty.
         */
        public boolean isSetAnnotation() {
            // An empty list counts as unset, so after getAnnotation() alone this still returns
            // false.
            return ((this.annotation != null) && (!this.annotation.isEmpty()));
        }

        /**
         * Unsets the value of the annotation property.
         */
        public void unsetAnnotation() {
            // Drops the list; any reference a caller kept from getAnnotation() no longer belongs
            // to this object.
            this.annotation = null;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "attachment"
    })
    public static class Attachments {

        protected List<AttachmentType> attachment;

        /**
         * Gets the value of the attachment property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the attachment property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getAttachment().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link AttachmentType }
         * 
         * 
         */
        public List<AttachmentType> getAttachment() {
            // Lazy creation keeps the getter free of null; a call made only to read still leaves
            // an empty list behind.
            if (attachment == null) {
                attachment = new ArrayList<AttachmentType>();
            }
            // The live list is returned, so changes made by the caller are what gets written out.
            return this.attachment;
        }

        /**
         * Checks whether the attachment property is set and not empty.
         */
        public boolean isSetAttachment() {
            // Both null and empty mean unset here.
            return ((this.attachment != null) && (!this.attachment.isEmpty()));
        }

        /**
         * Unsets the value of the attachment property.
         */
        public void unsetAttachment() {
            // Older references to the list become detached from this object.
            this.attachment = null;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "background"
    })
    public static class Backgrounds {

        protected List<BackgroundContentType> background;

        /**
         * Gets the value of the background property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the background property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getBackground().add(newItem);
         * </pre>
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link BackgroundContentType }
         */
        public List<BackgroundContentType> getBackground() {
            // Created on demand so callers can add to it directly without a setter.
            if (background == null) {
                background = new ArrayList<BackgroundContentType>();
            }
            return this.background;
        }

        /**
         * Checks whether the background property is set and not empty.
         */
        public boolean isSetBackground() {
            // Returns false for an empty list as well as for null.
            return ((this.background != null) && (!this.background.isEmpty()));
        }

        /**
         * Unsets the value of the background property.
         */
        public void unsetBackground() {
            this.background = null;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "folder"
    })
    public static class Folders {

        protected List<FolderType> folder;

        /**
         * Gets the value of the folder property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the folder property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getFolder().add(newItem);
         * </pre>
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link FolderType }
         */
        public List<FolderType> getFolder() {
            // Lazily created; never returns null after this point.
            if (folder == null) {
                folder = new ArrayList<FolderType>();
            }
            return this.folder;
        }

        /**
         * Checks whether the folder property is set and not empty.
         */
        public boolean isSetFolder() {
            // Empty counts as unset.
            return ((this.folder != null) && (!this.folder.isEmpty()));
        }

        /**
         * Unsets the value of the folder property.
         */
        public void unsetFolder() {
            this.folder = null;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "field"
    })
    public static class Form {

        // Lazily created by getField; the attributes below are independent of the list and may be
        // set while it is empty.
        protected List<FieldType>    field;
        @XmlAttribute(name = "objectKey")
        protected String             objectKey;
        @XmlAttribute(name = "formType")
        protected FormsFormatType    formType;
        @XmlAttribute(name = "defaultAppearance")
        protected String             defaultAppearance;
        @XmlAttribute(name = "needAppearances")
        protected Boolean            needAppearances;

        /**
         * Gets the value of the field property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the field property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getField().add(newItem);
         * </pre>
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link FieldType }
         */
        public List<FieldType> getField() {
            // After this call the field list exists, but isSetField stays false until an item is
            // added.
            if (field == null) {
                field = new ArrayList<FieldType>();
            }
            return this.field;
        }

        /**
         * Checks whether the field property is set and not empty.
         */
        public boolean isSetField() {
            return ((this.field != null) && (!this.field.isEmpty()));
        }

        /**
         * Unsets the value of the field property.
         */
        public void unsetField() {
            this.field = null;
        }

        /**
         * Gets the value of the objectKey property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getObjectKey() {
            // A missing attribute reads as "", so use isSetObjectKey to tell an absent key from an
            // empty one.
            if (objectKey == null) {
                return "";
            } else {
                return objectKey;
            }
        }

        /**
         * Sets the value of the objectKey property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setObjectKey(String value) {
            this.objectKey = value;
        }

        /**
         * Checks whether the objectKey property is set.
         */
        public boolean isSetObjectKey() {
            return (this.objectKey != null);
        }

        /**
         * Gets the value of the formType property.
         *
         * @return possible object is
         * {@link FormsFormatType }
         */
        public FormsFormatType getFormType() {
            // A missing formType reads as FormsFormatType.NONE, so a value of NONE alone does not
            // show whether the attribute was present.
            if (formType == null) {
                return FormsFormatType.NONE;
            } else {
                return formType;
            }
        }

        /**
         * Sets the value of the formType property.
         *
         * @param value allowed object is
         *              {@link FormsFormatType }
         */
        public void setFormType(FormsFormatType value) {
            this.formType = value;
        }

        /**
         * Checks whether the formType property is set.
         */
        public boolean isSetFormType() {
            return (this.formType != null);
        }

        /**
         * Gets the value of the defaultAppearance property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getDefaultAppearance() {
            // A missing attribute reads as "".
            if (defaultAppearance == null) {
                return "";
            } else {
                return defaultAppearance;
            }
        }

        /**
         * Sets the value of the defaultAppearance property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setDefaultAppearance(String value) {
            this.defaultAppearance = value;
        }

        /**
         * Checks whether the defaultAppearance property is set.
         */
        public boolean isSetDefaultAppearance() {
            return (this.defaultAppearance != null);
        }

        /**
         * Gets the value of the needAppearances property.
         */
        public boolean isNeedAppearances() {
            // Absent reads as false; isSetNeedAppearances separates absent from an explicit false.
            if (needAppearances == null) {
                return false;
            } else {
                return needAppearances;
            }
        }

        /**
         * Sets the value of the needAppearances property.
         */
        public void setNeedAppearances(boolean value) {
            // The primitive is boxed on storage, so once this runs the property counts as set even
            // when the value is false.
            this.needAppearances = value;
        }

        /**
         * Checks whether the needAppearances property is set.
         */
        public boolean isSetNeedAppearances() {
            return (this.needAppearances != null);
        }

        /**
         * Unsets the value of the needAppearances property.
         */
        public void unsetNeedAppearances() {
            // Only this restores the absent state; setNeedAppearances cannot store null.
            this.needAppearances = null;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "headerFooter"
    })
    public static class HeadersFooters {

        protected List<HeaderFooterType> headerFooter;

        /**
         * Gets the value of the headerFooter property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the headerFooter property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getHeaderFooter().add(newItem);
         * </pre>
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link HeaderFooterType }
         */
        public List<HeaderFooterType> getHeaderFooter() {
            // Lazily created; the same live list is handed to every caller.
            if (headerFooter == null) {
                headerFooter = new ArrayList<HeaderFooterType>();
            }
            return this.headerFooter;
        }

        /**
         * Checks whether the headerFooter property is set and not empty.
         */
        public boolean isSetHeaderFooter() {
            // Null or empty both mean unset.
            return ((this.headerFooter != null) && (!this.headerFooter.isEmpty()));
        }

        /**
         * Unsets the value of the headerFooter property.
         */
        public void unsetHeaderFooter() {
            this.headerFooter = null;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "image"
    })
    public static class Images {

        protected List<ImageType> image;

        /**
         * Gets the value of the image property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the image property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getImage().add(newItem);
         * </pre>
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link ImageType }
         */
        public List<ImageType> getImage() {
            // Lazily created; the caller edits this list in place.
            if (image == null) {
                image = new ArrayList<ImageType>();
            }
            return this.image;
        }

        /**
         * Checks whether the image property is set and not empty.
         */
        public boolean isSetImage() {
            // Null or empty both mean unset.
            return ((this.image != null) && (!this.image.isEmpty()));
        }

        /**
         * Unsets the value of the image property.
         */
        public void unsetImage() {
            this.image = null;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "page"
    })
    public static class Pages {

        // Holds the nested Page subclass, which adds boxes on top of PageType.
        protected List<Page> page;

        /**
         * Gets the value of the page property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the page property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getPage().add(newItem);
         * </pre>
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link Page }
         */
        public List<Page> getPage() {
            // Lazily created; pages are added through this live list.
            if (page == null) {
                page = new ArrayList<Page>();
            }
            return this.page;
        }

        /**
         * Checks whether the page property is set and not empty.
         */
        public boolean isSetPage() {
            // Null or empty both mean unset.
            return ((this.page != null) && (!this.page.isEmpty()));
        }

        /**
         * Unsets the value of the page property.
         */
        public void unsetPage() {
            this.page = null;
        }


        /**
         * <p>Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "boxes"
        })
        public static class Page
                extends PageType {

            // Required by the schema but not checked here; getBoxes returns null when it is
            // absent.
            @XmlElement(required = true)
            protected BoxesType boxes;

            /**
             * Gets the value of the boxes property.
             *
             * @return possible object is
             * {@link BoxesType }
             */
            public BoxesType getBoxes() {
                return boxes;
            }

            /**
             * Sets the value of the boxes property.
             *
             * @param value allowed object is
             *              {@link BoxesType }
             */
            public void setBoxes(BoxesType value) {
                this.boxes = value;
            }

            /**
             * Checks whether the boxes property is set.
             */
            public boolean isSetBoxes() {
                return (this.boxes != null);
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "signature"
    })
    public static class Signatures {

        protected List<SignatureType> signature;

        /**
         * Gets the value of the signature property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the signature property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getSignature().add(newItem);
         * </pre>
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link SignatureType }
         */
        public List<SignatureType> getSignature() {
            // Lazily created; the caller edits this list in place.
            if (signature == null) {
                signature = new ArrayList<SignatureType>();
            }
            return this.signature;
        }

        /**
         * Checks whether the signature property is set and not empty.
         */
        public boolean isSetSignature() {
            // Null or empty both mean unset.
            return ((this.signature != null) && (!this.signature.isEmpty()));
        }

        /**
         * Unsets the value of the signature property.
         */
        public void unsetSignature() {
            this.signature = null;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "transition"
    })
    public static class Transitions {

        protected List<TransitionType> transition;

        /**
         * Gets the value of the transition property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the transition property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getTransition().add(newItem);
         * </pre>
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link TransitionType }
         */
        public List<TransitionType> getTransition() {
            // Lazily created; the caller edits this list in place.
            if (transition == null) {
                transition = new ArrayList<TransitionType>();
            }
            return this.transition;
        }

        /**
         * Checks whether the transition property is set and not empty.
         */
        public boolean isSetTransition() {
            // Null or empty both mean unset.
            return ((this.transition != null) && (!this.transition.isEmpty()));
        }

        /**
         * Unsets the value of the transition property.
         */
        public void unsetTransition() {
            this.transition = null;
        }

    }

}
