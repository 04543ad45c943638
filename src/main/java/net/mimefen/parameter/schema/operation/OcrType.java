package net.mimefen.parameter.schema.operation;

import net.mimefen.parameter.ParameterInterface;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OcrType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="OcrType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="page" type="{http://schema.mimefen.de/1.0/operation}OcrPageType" minOccurs="0"/&gt;
 *         &lt;element name="pdfa" type="{http://schema.mimefen.de/1.0/operation}PdfaType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="language" type="{http://schema.mimefen.de/1.0/operation}OcrLanguageType" default="eng" /&gt;
 *       &lt;attribute name="outputFormat" type="{http://schema.mimefen.de/1.0/operation}OcrOutputType" default="pdf" /&gt;
 *       &lt;attribute name="ocrMode" type="{http://schema.mimefen.de/1.0/operation}OcrModeType" default="sparseText" /&gt;
 *       &lt;attribute name="checkResolution" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="imageDpi" type="{http://www.w3.org/2001/XMLSchema}int" default="0" /&gt;
 *       &lt;attribute name="jpegQuality" type="{http://www.w3.org/2001/XMLSchema}int" default="80" /&gt;
 *       &lt;attribute name="forceEachPage" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="normalizePageRotation" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OcrType", propOrder = {
    "page",
    "pdfa"
})
public class OcrType implements ParameterInterface {

    // Without XmlAttribute, these two fields bind as child elements under field access and are
    // written in propOrder order, page before pdfa.
    protected OcrPageType page;
    protected PdfaType pdfa;
    // All attributes are boxed so that null marks an absent attribute. Each getter substitutes the
    // schema default (eng, pdf, sparseText, true, 0, 80, false, false), and the isSet methods
    // report whether a value was given explicitly.
    @XmlAttribute(name = "language")
    protected OcrLanguageType language;
    @XmlAttribute(name = "outputFormat")
    protected OcrOutputType outputFormat;
    @XmlAttribute(name = "ocrMode")
    protected OcrModeType ocrMode;
    @XmlAttribute(name = "checkResolution")
    protected Boolean checkResolution;
    @XmlAttribute(name = "imageDpi")
    protected Integer imageDpi;
    @XmlAttribute(name = "jpegQuality")
    protected Integer jpegQuality;
    @XmlAttribute(name = "forceEachPage")
    protected Boolean forceEachPage;
    @XmlAttribute(name = "normalizePageRotation")
    protected Boolean normalizePageRotation;

    /**
     * Gets the value of the page property.
     *
     * @return
     *     possible object is
     *     {@link OcrPageType }
     *
     */
    public OcrPageType getPage() {
        // No default applies here. Page is optional in the schema, so this returns null when the
        // element was absent; check isSetPage or null before use.
        return page;
    }

    /**
     * Sets the value of the page property.
     *
     * @param value
     *     allowed object is
     *     {@link OcrPageType }
     *
     */
    public void setPage(OcrPageType value) {
        this.page = value;
    }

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
        // Also null when no pdfa element was given.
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
     * Gets the value of the language property.
     *
     * @return
     *     possible object is
     *     {@link OcrLanguageType }
     *
     */
    public OcrLanguageType getLanguage() {
        // This getter never returns null; callers get ENG. Marshalling still writes no language
        // attribute until setLanguage is called.
        if (language == null) {
            return OcrLanguageType.ENG;
        } else {
            return language;
        }
    }

    /**
     * Sets the value of the language property.
     *
     * @param value
     *     allowed object is
     *     {@link OcrLanguageType }
     *
     */
    public void setLanguage(OcrLanguageType value) {
        // The enum setters accept null, which clears the attribute back to its default. Language,
        // outputFormat and ocrMode have no unset method.
        this.language = value;
    }

    public boolean isSetLanguage() {
        return (this.language!= null);
    }

    /**
     * Gets the value of the outputFormat property.
     *
     * @return
     *     possible object is
     *     {@link OcrOutputType }
     *
     */
    public OcrOutputType getOutputFormat() {
        if (outputFormat == null) {
            return OcrOutputType.PDF;
        } else {
            return outputFormat;
        }
    }

    /**
     * Sets the value of the outputFormat property.
     *
     * @param value
     *     allowed object is
     *     {@link OcrOutputType }
     *
     */
    public void setOutputFormat(OcrOutputType value) {
        this.outputFormat = value;
    }

    public boolean isSetOutputFormat() {
        return (this.outputFormat!= null);
    }

    /**
     * Gets the value of the ocrMode property.
     *
     * @return
     *     possible object is
     *     {@link OcrModeType }
     *
     */
    public OcrModeType getOcrMode() {
        if (ocrMode == null) {
            return OcrModeType.SPARSE_TEXT;
        } else {
            return ocrMode;
        }
    }

    /**
     * Sets the value of the ocrMode property.
     *
     * @param value
     *     allowed object is
     *     {@link OcrModeType }
     *
     */
    public void setOcrMode(OcrModeType value) {
        this.ocrMode = value;
    }

    public boolean isSetOcrMode() {
        return (this.ocrMode!= null);
    }

    /**
     * Gets the value of the checkResolution property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isCheckResolution() {
        // Defaults to true, unlike forceEachPage and normalizePageRotation, which default to
        // false. unsetCheckResolution brings back true, not false.
        if (checkResolution == null) {
            return true;
        } else {
            return checkResolution;
        }
    }

    /**
     * Sets the value of the checkResolution property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setCheckResolution(boolean value) {
        // Stores a boxed value, so even setting true marks the attribute as set and it will be
        // written out.
        this.checkResolution = value;
    }

    public boolean isSetCheckResolution() {
        return (this.checkResolution!= null);
    }

    public void unsetCheckResolution() {
        this.checkResolution = null;
    }

    /**
     * Gets the value of the imageDpi property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getImageDpi() {
        // Zero is the schema default returned when unset. getImageDpi alone cannot tell an
        // explicit 0 from an absent attribute; only isSetImageDpi can.
        if (imageDpi == null) {
            return  0;
        } else {
            return imageDpi;
        }
    }

    /**
     * Sets the value of the imageDpi property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setImageDpi(int value) {
        this.imageDpi = value;
    }

    public boolean isSetImageDpi() {
        return (this.imageDpi!= null);
    }

    public void unsetImageDpi() {
        this.imageDpi = null;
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
        // Returns 80 when unset. setJpegQuality accepts any int, and this class applies no range
        // check.
        if (jpegQuality == null) {
            return  80;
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
     * Gets the value of the forceEachPage property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isForceEachPage() {
        if (forceEachPage == null) {
            return false;
        } else {
            return forceEachPage;
        }
    }

    /**
     * Sets the value of the forceEachPage property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setForceEachPage(boolean value) {
        this.forceEachPage = value;
    }

    public boolean isSetForceEachPage() {
        return (this.forceEachPage!= null);
    }

    public void unsetForceEachPage() {
        this.forceEachPage = null;
    }

    /**
     * Gets the value of the normalizePageRotation property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isNormalizePageRotation() {
        if (normalizePageRotation == null) {
            return false;
        } else {
            return normalizePageRotation;
        }
    }

    /**
     * Sets the value of the normalizePageRotation property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setNormalizePageRotation(boolean value) {
        this.normalizePageRotation = value;
    }

    public boolean isSetNormalizePageRotation() {
        return (this.normalizePageRotation!= null);
    }

    public void unsetNormalizePageRotation() {
        this.normalizePageRotation = null;
    }

}
