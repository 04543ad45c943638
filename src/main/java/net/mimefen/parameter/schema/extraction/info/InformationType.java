/*
 * Maps a document's information record to XML for JAXB: two child elements, description then pdfa
 * in the order fixed by propOrder, plus many optional attributes. The getters for absent
 * attributes substitute defaults instead of null. initialPage reads as 1, magnificationZoom as
 * 100, pageLayout as SINGLE_PAGE, magnification as FIT_VISIBLE, and initialView, formType and
 * docMDP as NONE. The flags read as false, the other counts and fileSize as 0, and the strings as
 * "". isSet methods expose whether a value is really present. Only the numeric and boolean
 * attributes have unset methods.
 */
package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

//CHECKSTYLE:OFF
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InformationType", propOrder = {
    "description",
    "pdfa"
})
public class InformationType {

    // The required flag does not stop the field from being null, for example on a freshly
    // constructed object. getDescription and getPdfa return the field as it is, with no default,
    // so callers should check isSetDescription or isSetPdfa first.
    @XmlElement(required = true)
    protected DescriptionType description;
    @XmlElement(required = true)
    protected PdfaType pdfa;
    @XmlAttribute(name = "objectKey")
    protected String objectKey;
    @XmlAttribute(name = "version")
    protected String version;
    // Held as a Long so sizes beyond the int range fit. getFileSize reports an absent attribute as
    // 0L.
    @XmlAttribute(name = "fileSize")
    protected Long fileSize;
    @XmlAttribute(name = "initialPage")
    protected Integer initialPage;
    @XmlAttribute(name = "pageLayout")
    protected PageLayoutType pageLayout;
    @XmlAttribute(name = "magnification")
    protected MagnificationType magnification;
    @XmlAttribute(name = "magnificationZoom")
    protected Integer magnificationZoom;
    @XmlAttribute(name = "initialView")
    protected InitialViewType initialView;
    @XmlAttribute(name = "encrypted")
    protected Boolean encrypted;
    @XmlAttribute(name = "portfolio")
    protected Boolean portfolio;
    @XmlAttribute(name = "pages")
    protected Integer pages;
    @XmlAttribute(name = "attachments")
    protected Integer attachments;
    @XmlAttribute(name = "formType")
    protected FormsFormatType formType;
    @XmlAttribute(name = "signatures")
    protected Integer signatures;
    @XmlAttribute(name = "docMDP")
    protected DocMdpType docMDP;

    public DescriptionType getDescription() {
        return description;
    }

    public void setDescription(DescriptionType value) {
        this.description = value;
    }

    public boolean isSetDescription() {
        return (this.description != null);
    }

    public PdfaType getPdfa() {
        return pdfa;
    }

    public void setPdfa(PdfaType value) {
        this.pdfa = value;
    }

    public boolean isSetPdfa() {
        return (this.pdfa != null);
    }

    public String getObjectKey() {
        if (objectKey == null) {
            return "";
        } else {
            return objectKey;
        }
    }

    public void setObjectKey(String value) {
        this.objectKey = value;
    }

    public boolean isSetObjectKey() {
        return (this.objectKey != null);
    }

    public String getVersion() {
        if (version == null) {
            return "";
        } else {
            return version;
        }
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public boolean isSetVersion() {
        return (this.version != null);
    }

    public long getFileSize() {
        if (fileSize == null) {
            return 0L;
        } else {
            return fileSize;
        }
    }

    public void setFileSize(long value) {
        this.fileSize = value;
    }

    public boolean isSetFileSize() {
        return (this.fileSize != null);
    }

    public void unsetFileSize() {
        this.fileSize = null;
    }

    // An absent attribute reads as 1, not 0, so a result of 1 does not show whether the attribute
    // was given. Use isSetInitialPage to tell the two apart.
    public int getInitialPage() {
        if (initialPage == null) {
            return  1;
        } else {
            return initialPage;
        }
    }

    public void setInitialPage(int value) {
        this.initialPage = value;
    }

    public boolean isSetInitialPage() {
        return (this.initialPage != null);
    }

    public void unsetInitialPage() {
        this.initialPage = null;
    }

    // Absent layout falls back to SINGLE_PAGE. No unset method exists for the enum attributes, but
    // setPageLayout(null) restores the absent state.
    public PageLayoutType getPageLayout() {
        if (pageLayout == null) {
            return PageLayoutType.SINGLE_PAGE;
        } else {
            return pageLayout;
        }
    }

    public void setPageLayout(PageLayoutType value) {
        this.pageLayout = value;
    }

    public boolean isSetPageLayout() {
        return (this.pageLayout != null);
    }

    // When magnification is absent this returns FIT_VISIBLE. Together with getMagnificationZoom,
    // an element with neither attribute reports FIT_VISIBLE at 100.
    public MagnificationType getMagnification() {
        if (magnification == null) {
            return MagnificationType.FIT_VISIBLE;
        } else {
            return magnification;
        }
    }

    public void setMagnification(MagnificationType value) {
        this.magnification = value;
    }

    public boolean isSetMagnification() {
        return (this.magnification != null);
    }

    // Absent zoom reads as 100, so an explicit magnificationZoom="100" and a missing one give the
    // same result. Only isSetMagnificationZoom separates them.
    public int getMagnificationZoom() {
        if (magnificationZoom == null) {
            return  100;
        } else {
            return magnificationZoom;
        }
    }

    public void setMagnificationZoom(int value) {
        this.magnificationZoom = value;
    }

    public boolean isSetMagnificationZoom() {
        return (this.magnificationZoom != null);
    }

    public void unsetMagnificationZoom() {
        this.magnificationZoom = null;
    }

    public InitialViewType getInitialView() {
        if (initialView == null) {
            return InitialViewType.NONE;
        } else {
            return initialView;
        }
    }

    public void setInitialView(InitialViewType value) {
        this.initialView = value;
    }

    public boolean isSetInitialView() {
        return (this.initialView != null);
    }

    // An absent attribute reads as false, the same as encrypted="false". isSetEncrypted
    // distinguishes the two cases.
    public boolean isEncrypted() {
        if (encrypted == null) {
            return  false;
        } else {
            return encrypted;
        }
    }

    public void setEncrypted(boolean value) {
        this.encrypted = value;
    }

    public boolean isSetEncrypted() {
        return (this.encrypted != null);
    }

    public void unsetEncrypted() {
        this.encrypted = null;
    }

    public boolean isPortfolio() {
        if (portfolio == null) {
            return false;
        } else {
            return portfolio;
        }
    }

    public void setPortfolio(boolean value) {
        this.portfolio = value;
    }

    public boolean isSetPortfolio() {
        return (this.portfolio != null);
    }

    public void unsetPortfolio() {
        this.portfolio = null;
    }

    public int getPages() {
        return pages;
    }

    // Storing the boxed value makes isSetPages true, and marshalling then writes the pages
    // attribute.
    public void setPages(int value) {
        this.pages = value;
    }

    public boolean isSetPages() {
        return (this.pages != null);
    }

    public void unsetPages() {
        this.pages = null;
    }

    // Absent attachments reads as 0, and getSignatures below follows the same rule.
    public int getAttachments() {
        if (attachments == null) {
            return 0;
        } else {
            return attachments;
        }
    }

    public void setAttachments(int value) {
        this.attachments = value;
    }

    public boolean isSetAttachments() {
        return (this.attachments != null);
    }

    public void unsetAttachments() {
        this.attachments = null;
    }

    // Falls back to FormsFormatType.NONE when no formType attribute was given.
    public FormsFormatType getFormType() {
        if (formType == null) {
            return FormsFormatType.NONE;
        } else {
            return formType;
        }
    }

    public void setFormType(FormsFormatType value) {
        this.formType = value;
    }

    public boolean isSetFormType() {
        return (this.formType != null);
    }

    public int getSignatures() {
        if (signatures == null) {
            return 0;
        } else {
            return signatures;
        }
    }

    public void setSignatures(int value) {
        this.signatures = value;
    }

    public boolean isSetSignatures() {
        return (this.signatures != null);
    }

    public void unsetSignatures() {
        this.signatures = null;
    }

    // An absent docMDP reads as DocMdpType.NONE, the same value an explicit NONE would give.
    // isSetDocMDP separates the two.
    public DocMdpType getDocMDP() {
        if (docMDP == null) {
            return DocMdpType.NONE;
        } else {
            return docMDP;
        }
    }

    public void setDocMDP(DocMdpType value) {
        this.docMDP = value;
    }

    public boolean isSetDocMDP() {
        return (this.docMDP != null);
    }

}
//CHECKSTYLE:ON
