package net.mimefen.parameter.schema.operation;

import net.mimefen.parameter.ParameterInterface;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConverterType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="ConverterType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="page" type="{http://schema.mimefen.de/1.0/operation}PageType" minOccurs="0"/&gt;
 *         &lt;element name="pdfa" type="{http://schema.mimefen.de/1.0/operation}PdfaType" minOccurs="0"/&gt;
 *         &lt;element name="signature" type="{http://schema.mimefen.de/1.0/operation}SignatureType" minOccurs="0"/&gt;
 *         &lt;element name="mail" type="{http://schema.mimefen.de/1.0/operation}ConverterMailType" minOccurs="0"/&gt;
 *         &lt;element name="html" type="{http://schema.mimefen.de/1.0/operation}ConverterHtmlType" minOccurs="0"/&gt;
 *         &lt;element name="text" type="{http://schema.mimefen.de/1.0/operation}ConverterTextType" minOccurs="0"/&gt;
 *         &lt;element name="report" type="{http://schema.mimefen.de/1.0/operation}ConverterReportType" minOccurs="0"/&gt;
 *         &lt;element name="template" type="{http://schema.mimefen.de/1.0/operation}ConverterTemplateType" minOccurs="0"/&gt;
 *         &lt;element name="transform" type="{http://schema.mimefen.de/1.0/operation}TransformType" minOccurs="0"/&gt;
 *         &lt;element name="officeBridge" type="{http://schema.mimefen.de/1.0/operation}OfficeBridgeType" minOccurs="0"/&gt;
 *         &lt;element name="sharePointBridge" type="{http://schema.mimefen.de/1.0/operation}SharePointBridgeType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="fileExtension" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="pages" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *       &lt;attribute name="compression" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="reduceResolution" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="dpi" type="{http://www.w3.org/2001/XMLSchema}int" default="300" /&gt;
 *       &lt;attribute name="jpegQuality" type="{http://www.w3.org/2001/XMLSchema}int" default="90" /&gt;
 *       &lt;attribute name="embedFonts" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="accessPassword" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *       &lt;attribute name="maxRecursion" type="{http://www.w3.org/2001/XMLSchema}int" default="3" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConverterType", propOrder = {
    "page",
    "pdfa",
    "signature",
    "mail",
    "html",
    "text",
    "report",
    "template",
    "transform",
    "officeBridge",
    "sharePointBridge"
})
public class ConverterType implements ParameterInterface {

    // These are element fields, marshalled in the propOrder sequence above. All eleven are
    // optional and stay null when their element is missing, because element properties have no
    // default. Renaming one requires the matching propOrder entry to change too, or JAXB rejects
    // the class when the context is built.
    protected PageType page;
    protected PdfaType pdfa;
    protected SignatureType signature;
    protected ConverterMailType mail;
    protected ConverterHtmlType html;
    protected ConverterTextType text;
    protected ConverterReportType report;
    protected ConverterTemplateType template;
    protected TransformType transform;
    protected OfficeBridgeType officeBridge;
    protected SharePointBridgeType sharePointBridge;
    // Attribute fields use wrapper types so that null marks an absent attribute. With field
    // access, JAXB reads these fields and not the getters, so the defaults the getters substitute
    // are never written out. An attribute appears in the output only once it has been set.
    @XmlAttribute(name = "fileExtension")
    protected String fileExtension;
    @XmlAttribute(name = "pages")
    protected String pages;
    @XmlAttribute(name = "compression")
    protected Boolean compression;
    @XmlAttribute(name = "reduceResolution")
    protected Boolean reduceResolution;
    @XmlAttribute(name = "dpi")
    protected Integer dpi;
    @XmlAttribute(name = "jpegQuality")
    protected Integer jpegQuality;
    @XmlAttribute(name = "embedFonts")
    protected Boolean embedFonts;
    @XmlAttribute(name = "accessPassword")
    protected String accessPassword;
    @XmlAttribute(name = "maxRecursion")
    protected Integer maxRecursion;

    /**
     * Gets the value of the page property.
     *
     * @return
     *     possible object is
     *     {@link PageType }
     *
     */
    public PageType getPage() {
        return page;
    }

    /**
     * Sets the value of the page property.
     *
     * @param value
     *     allowed object is
     *     {@link PageType }
     *
     */
    public void setPage(PageType value) {
        this.page = value;
    }

    // The getter returns null in exactly the case where this returns false.
    public boolean isSetPage() {
        return (this.page!= null);
    }

    /**
     * Gets the value of the pdfa property.
     *
     * @return
     *     possible object is
     *     {@link PdfaType }
     *
     */
    public PdfaType getPdfa() {
        return pdfa;
    }

    /**
     * Sets the value of the pdfa property.
     *
     * @param value
     *     allowed object is
     *     {@link PdfaType }
     *
     */
    public void setPdfa(PdfaType value) {
        this.pdfa = value;
    }

    public boolean isSetPdfa() {
        return (this.pdfa!= null);
    }

    /**
     * Gets the value of the signature property.
     *
     * @return
     *     possible object is
     *     {@link SignatureType }
     *
     */
    public SignatureType getSignature() {
        return signature;
    }

    /**
     * Sets the value of the signature property.
     *
     * @param value
     *     allowed object is
     *     {@link SignatureType }
     *
     */
    public void setSignature(SignatureType value) {
        this.signature = value;
    }

    public boolean isSetSignature() {
        return (this.signature!= null);
    }

    /**
     * Gets the value of the mail property.
     *
     * @return
     *     possible object is
     *     {@link ConverterMailType }
     *
     */
    public ConverterMailType getMail() {
        return mail;
    }

    /**
     * Sets the value of the mail property.
     *
     * @param value
     *     allowed object is
     *     {@link ConverterMailType }
     *
     */
    public void setMail(ConverterMailType value) {
        this.mail = value;
    }

    public boolean isSetMail() {
        return (this.mail!= null);
    }

    /**
     * Gets the value of the html property.
     *
     * @return
     *     possible object is
     *     {@link ConverterHtmlType }
     *
     */
    public ConverterHtmlType getHtml() {
        return html;
    }

    /**
     * Sets the value of the html property.
     *
     * @param value
     *     allowed object is
     *     {@link ConverterHtmlType }
     *
     */
    public void setHtml(ConverterHtmlType value) {
        this.html = value;
    }

    public boolean isSetHtml() {
        return (this.html!= null);
    }

    /**
     * Gets the value of the text property.
     *
     * @return
     *     possible object is
     *     {@link ConverterTextType }
     *
     */
    public ConverterTextType getText() {
        return text;
    }

    /**
     * Sets the value of the text property.
     *
     * @param value
     *     allowed object is
     *     {@link ConverterTextType }
     *
     */
    public void setText(ConverterTextType value) {
        this.text = value;
    }

    public boolean isSetText() {
        return (this.text!= null);
    }

    /**
     * Gets the value of the report property.
     *
     * @return
     *     possible object is
     *     {@link ConverterReportType }
     *
     */
    public ConverterReportType getReport() {
        return report;
    }

    /**
     * Sets the value of the report property.
     *
     * @param value
     *     allowed object is
     *     {@link ConverterReportType }
     *
     */
    public void setReport(ConverterReportType value) {
        this.report = value;
    }

    public boolean isSetReport() {
        return (this.report!= null);
    }

    /**
     * Gets the value of the template property.
     *
     * @return
     *     possible object is
     *     {@link ConverterTemplateType }
     *
     */
    public ConverterTemplateType getTemplate() {
        return template;
    }

    /**
     * Sets the value of the template property.
     *
     * @param value
     *     allowed object is
     *     {@link ConverterTemplateType }
     *
     */
    public void setTemplate(ConverterTemplateType value) {
        this.template = value;
    }

    public boolean isSetTemplate() {
        return (this.template!= null);
    }

    /**
     * Gets the value of the transform property.
     *
     * @return
     *     possible object is
     *     {@link TransformType }
     *
     */
    public TransformType getTransform() {
        return transform;
    }

    /**
     * Sets the value of the transform property.
     *
     * @param value
     *     allowed object is
     *     {@link TransformType }
     *
     */
    public void setTransform(TransformType value) {
        this.transform = value;
    }

    public boolean isSetTransform() {
        return (this.transform!= null);
    }

    /**
     * Gets the value of the officeBridge property.
     *
     * @return
     *     possible object is
     *     {@link OfficeBridgeType }
     *
     */
    public OfficeBridgeType getOfficeBridge() {
        return officeBridge;
    }

    /**
     * Sets the value of the officeBridge property.
     *
     * @param value
     *     allowed object is
     *     {@link OfficeBridgeType }
     *
     */
    public void setOfficeBridge(OfficeBridgeType value) {
        this.officeBridge = value;
    }

    public boolean isSetOfficeBridge() {
        return (this.officeBridge!= null);
    }

    /**
     * Gets the value of the sharePointBridge property.
     *
     * @return
     *     possible object is
     *     {@link SharePointBridgeType }
     *
     */
    public SharePointBridgeType getSharePointBridge() {
        return sharePointBridge;
    }

    /**
     * Sets the value of the sharePointBridge property.
     *
     * @param value
     *     allowed object is
     *     {@link SharePointBridgeType }
     *
     */
    public void setSharePointBridge(SharePointBridgeType value) {
        this.sharePointBridge = value;
    }

    public boolean isSetSharePointBridge() {
        return (this.sharePointBridge!= null);
    }

    /**
     * Gets the value of the fileExtension property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFileExtension() {
        // Unlike the other attributes, fileExtension has no default, so this returns null when the
        // attribute is absent.
        return fileExtension;
    }

    /**
     * Sets the value of the fileExtension property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFileExtension(String value) {
        this.fileExtension = value;
    }

    public boolean isSetFileExtension() {
        return (this.fileExtension!= null);
    }

    /**
     * Gets the value of the pages property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPages() {
        // An absent pages attribute reads as the empty string, the same as an explicit pages="".
        // Use isSetPages to separate the two. The page selection is not parsed or checked here.
        if (pages == null) {
            return "";
        } else {
            return pages;
        }
    }

    /**
     * Sets the value of the pages property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPages(String value) {
        // There is no unsetPages. Passing null returns the attribute to the absent state, while
        // passing an empty string counts as set.
        this.pages = value;
    }

    public boolean isSetPages() {
        return (this.pages!= null);
    }

    /**
     * Gets the value of the compression property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isCompression() {
        // An absent compression attribute reads as true, so a caller that never sets it gets
        // compression on. Calling setCompression(true) reads the same, but it makes
        // isSetCompression true and puts the attribute into the marshalled output.
        if (compression == null) {
            return true;
        } else {
            return compression;
        }
    }

    /**
     * Sets the value of the compression property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setCompression(boolean value) {
        // The parameter is a primitive, so null cannot be passed. Use unsetCompression to return
        // to the absent state.
        this.compression = value;
    }

    public boolean isSetCompression() {
        return (this.compression!= null);
    }

    public void unsetCompression() {
        this.compression = null;
    }

    /**
     * Gets the value of the reduceResolution property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isReduceResolution() {
        // An absent reduceResolution attribute reads as the schema default false.
        if (reduceResolution == null) {
            return false;
        } else {
            return reduceResolution;
        }
    }

    /**
     * Sets the value of the reduceResolution property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setReduceResolution(boolean value) {
        this.reduceResolution = value;
    }

    public boolean isSetReduceResolution() {
        return (this.reduceResolution!= null);
    }

    public void unsetReduceResolution() {
        this.reduceResolution = null;
    }

    /**
     * Gets the value of the dpi property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getDpi() {
        // An absent dpi attribute reads as 300. No range check is made here, so zero or negative
        // values are stored and returned as given.
        if (dpi == null) {
            return  300;
        } else {
            return dpi;
        }
    }

    /**
     * Sets the value of the dpi property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setDpi(int value) {
        // The int is autoboxed, so once set, isSetDpi stays true even when the value equals the
        // default 300.
        this.dpi = value;
    }

    public boolean isSetDpi() {
        return (this.dpi!= null);
    }

    public void unsetDpi() {
        this.dpi = null;
    }

    /**
     * Gets the value of the jpegQuality property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getJpegQuality() {
        // An absent jpegQuality attribute reads as 90. The value is not clamped here, so any int
        // passes through unchanged.
        if (jpegQuality == null) {
            return  90;
        } else {
            return jpegQuality;
        }
    }

    /**
     * Sets the value of the jpegQuality property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setJpegQuality(int value) {
        this.jpegQuality = value;
    }

    public boolean isSetJpegQuality() {
        return (this.jpegQuality!= null);
    }

    public void unsetJpegQuality() {
        this.jpegQuality = null;
    }

    /**
     * Gets the value of the embedFonts property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isEmbedFonts() {
        // An absent embedFonts attribute reads as the schema default false.
        if (embedFonts == null) {
            return false;
        } else {
            return embedFonts;
        }
    }

    /**
     * Sets the value of the embedFonts property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setEmbedFonts(boolean value) {
        this.embedFonts = value;
    }

    public boolean isSetEmbedFonts() {
        return (this.embedFonts!= null);
    }

    public void unsetEmbedFonts() {
        this.embedFonts = null;
    }

    /**
     * Gets the value of the accessPassword property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAccessPassword() {
        // An absent accessPassword attribute reads as the empty string. That cannot be told apart
        // from an explicit empty attribute without isSetAccessPassword.
        if (accessPassword == null) {
            return "";
        } else {
            return accessPassword;
        }
    }

    /**
     * Sets the value of the accessPassword property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAccessPassword(String value) {
        // No unset method exists for this attribute. Passing null clears it.
        this.accessPassword = value;
    }

    public boolean isSetAccessPassword() {
        return (this.accessPassword!= null);
    }

    /**
     * Gets the value of the maxRecursion property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getMaxRecursion() {
        // An absent maxRecursion attribute reads as 3. Zero and negative values are stored as
        // given, and no bound is enforced here.
        if (maxRecursion == null) {
            return  3;
        } else {
            return maxRecursion;
        }
    }

    /**
     * Sets the value of the maxRecursion property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setMaxRecursion(int value) {
        // The int is autoboxed, so once set, isSetMaxRecursion stays true even when the value
        // equals the default 3.
        this.maxRecursion = value;
    }

    public boolean isSetMaxRecursion() {
        return (this.maxRecursion!= null);
    }

    public void unsetMaxRecursion() {
        this.maxRecursion = null;
    }

}
