package net.mimefen.parameter.schema.operation;

import net.mimefen.parameter.ParameterInterface;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PdfaType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="PdfaType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;choice&gt;
 *         &lt;element name="analyze"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;attribute name="level" type="{http://schema.mimefen.de/1.0/operation}PdfaLevelType" default="3b" /&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="convert"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="zugferd" type="{http://schema.mimefen.de/1.0/operation}ZugferdType" minOccurs="0"/&gt;
 *                 &lt;/sequence&gt;
 *                 &lt;attribute name="level" type="{http://schema.mimefen.de/1.0/operation}PdfaLevelType" default="3b" /&gt;
 *                 &lt;attribute name="imageQuality" type="{http://www.w3.org/2001/XMLSchema}int" default="75" /&gt;
 *                 &lt;attribute name="autoTagging" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *                 &lt;attribute name="errorReport" type="{http://schema.mimefen.de/1.0/operation}PdfaErrorReportType" default="none" /&gt;
 *                 &lt;attribute name="successReport" type="{http://schema.mimefen.de/1.0/operation}PdfaSuccessReportType" default="none" /&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/choice&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PdfaType", propOrder = {
    "analyze",
    "convert"
})
public class PdfaType implements ParameterInterface {

    // The schema makes analyze and convert a choice, so a valid document carries exactly one. With
    // field access and no @XmlElement, each field maps to an element named after the field, in
    // propOrder order.
    protected PdfaType.Analyze analyze;
    protected PdfaType.Convert convert;

    /**
     * Gets the value of the analyze property.
     *
     * @return
     *     possible object is
     *     {@link PdfaType.Analyze }
     *
     */
    public PdfaType.Analyze getAnalyze() {
        // Null when the convert branch was chosen or the element is absent.
        return analyze;
    }

    /**
     * Sets the value of the analyze property.
     *
     * @param value
     *     allowed object is
     *     {@link PdfaType.Analyze }
     *
     */
    public void setAnalyze(PdfaType.Analyze value) {
        // Leaves convert untouched, so keeping only one of the two non-null is up to the caller;
        // the schema choice allows just one.
        this.analyze = value;
    }

    public boolean isSetAnalyze() {
        return (this.analyze!= null);
    }

    /**
     * Gets the value of the convert property.
     *
     * @return
     *     possible object is
     *     {@link PdfaType.Convert }
     *
     */
    public PdfaType.Convert getConvert() {
        return convert;
    }

    /**
     * Sets the value of the convert property.
     *
     * @param value
     *     allowed object is
     *     {@link PdfaType.Convert }
     *
     */
    public void setConvert(PdfaType.Convert value) {
        // Leaves analyze untouched, as setAnalyze leaves convert.
        this.convert = value;
    }

    public boolean isSetConvert() {
        return (this.convert!= null);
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
     *       &lt;attribute name="level" type="{http://schema.mimefen.de/1.0/operation}PdfaLevelType" default="3b" /&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Analyze {

        /**
         * Null means the attribute was absent; getLevel then reports LEVEL_3B.
         */
        @XmlAttribute(name = "level")
        protected PdfaLevelType level;

        /**
         * Gets the value of the level property.
         *
         * @return
         *     possible object is
         *     {@link PdfaLevelType }
         *
         */
        public PdfaLevelType getLevel() {
            // Falls back to the schema default 3b. The same default is repeated in
            // Convert.getLevel, and the two must change together.
            if (level == null) {
                return PdfaLevelType.LEVEL_3B;
            } else {
                return level;
            }
        }

        /**
         * Sets the value of the level property.
         *
         * @param value
         *     allowed object is
         *     {@link PdfaLevelType }
         *
         */
        public void setLevel(PdfaLevelType value) {
            // Null clears the attribute, since there is no unset method.
            this.level = value;
        }

        public boolean isSetLevel() {
            return (this.level!= null);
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
     *         &lt;element name="zugferd" type="{http://schema.mimefen.de/1.0/operation}ZugferdType" minOccurs="0"/&gt;
     *       &lt;/sequence&gt;
     *       &lt;attribute name="level" type="{http://schema.mimefen.de/1.0/operation}PdfaLevelType" default="3b" /&gt;
     *       &lt;attribute name="imageQuality" type="{http://www.w3.org/2001/XMLSchema}int" default="75" /&gt;
     *       &lt;attribute name="autoTagging" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
     *       &lt;attribute name="errorReport" type="{http://schema.mimefen.de/1.0/operation}PdfaErrorReportType" default="none" /&gt;
     *       &lt;attribute name="successReport" type="{http://schema.mimefen.de/1.0/operation}PdfaSuccessReportType" default="none" /&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "zugferd"
    })
    public static class Convert {

        // This is the only child element, hence the one-entry propOrder; the other fields are
        // attributes. It is optional (minOccurs 0), so it is null when absent.
        protected ZugferdType zugferd;
        @XmlAttribute(name = "level")
        protected PdfaLevelType level;
        @XmlAttribute(name = "imageQuality")
        protected Integer imageQuality;
        @XmlAttribute(name = "autoTagging")
        protected Boolean autoTagging;
        @XmlAttribute(name = "errorReport")
        protected PdfaErrorReportType errorReport;
        @XmlAttribute(name = "successReport")
        protected PdfaSuccessReportType successReport;

        /**
         * Gets the value of the zugferd property.
         *
         * @return
         *     possible object is
         *     {@link ZugferdType }
         *
         */
        public ZugferdType getZugferd() {
            // Returns null when no zugferd element was given; there is no default.
            return zugferd;
        }

        /**
         * Sets the value of the zugferd property.
         *
         * @param value
         *     allowed object is
         *     {@link ZugferdType }
         *
         */
        public void setZugferd(ZugferdType value) {
            this.zugferd = value;
        }

        public boolean isSetZugferd() {
            return (this.zugferd!= null);
        }

        /**
         * Gets the value of the level property.
         *
         * @return
         *     possible object is
         *     {@link PdfaLevelType }
         *
         */
        public PdfaLevelType getLevel() {
            // Same 3b default as Analyze.getLevel. The two level fields are separate, so setting
            // one never affects the other.
            if (level == null) {
                return PdfaLevelType.LEVEL_3B;
            } else {
                return level;
            }
        }

        /**
         * Sets the value of the level property.
         *
         * @param value
         *     allowed object is
         *     {@link PdfaLevelType }
         *
         */
        public void setLevel(PdfaLevelType value) {
            this.level = value;
        }

        public boolean isSetLevel() {
            return (this.level!= null);
        }

        /**
         * Gets the value of the imageQuality property.
         *
         * @return
         *     possible object is
         *     {@link Integer }
         *
         */
        public int getImageQuality() {
            // An absent imageQuality reads as 75. No range is checked here or in the setter, so
            // any int passes through.
            if (imageQuality == null) {
                return  75;
            } else {
                return imageQuality;
            }
        }

        /**
         * Sets the value of the imageQuality property.
         *
         * @param value
         *     allowed object is
         *     {@link Integer }
         *
         */
        public void setImageQuality(int value) {
            // Autoboxes, so isSetImageQuality becomes true even for 75.
            this.imageQuality = value;
        }

        public boolean isSetImageQuality() {
            return (this.imageQuality!= null);
        }

        // Afterwards getImageQuality returns 75 again, and the attribute is left out when
        // marshalled.
        public void unsetImageQuality() {
            this.imageQuality = null;
        }

        /**
         * Gets the value of the autoTagging property.
         *
         * @return
         *     possible object is
         *     {@link Boolean }
         *
         */
        public boolean isAutoTagging() {
            // An absent autoTagging reads as false.
            if (autoTagging == null) {
                return false;
            } else {
                return autoTagging;
            }
        }

        /**
         * Sets the value of the autoTagging property.
         *
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *
         */
        public void setAutoTagging(boolean value) {
            this.autoTagging = value;
        }

        public boolean isSetAutoTagging() {
            return (this.autoTagging!= null);
        }

        public void unsetAutoTagging() {
            this.autoTagging = null;
        }

        /**
         * Gets the value of the errorReport property.
         *
         * @return
         *     possible object is
         *     {@link PdfaErrorReportType }
         *
         */
        public PdfaErrorReportType getErrorReport() {
            // For this getter, an absent errorReport and an explicit "none" both give NONE; only
            // isSetErrorReport tells them apart.
            if (errorReport == null) {
                return PdfaErrorReportType.NONE;
            } else {
                return errorReport;
            }
        }

        /**
         * Sets the value of the errorReport property.
         *
         * @param value
         *     allowed object is
         *     {@link PdfaErrorReportType }
         *
         */
        public void setErrorReport(PdfaErrorReportType value) {
            // Null clears the attribute; enum attributes here have no unset method.
            this.errorReport = value;
        }

        public boolean isSetErrorReport() {
            return (this.errorReport!= null);
        }

        /**
         * Gets the value of the successReport property.
         *
         * @return
         *     possible object is
         *     {@link PdfaSuccessReportType }
         *
         */
        public PdfaSuccessReportType getSuccessReport() {
            // An absent successReport reads as NONE, the schema default.
            if (successReport == null) {
                return PdfaSuccessReportType.NONE;
            } else {
                return successReport;
            }
        }

        /**
         * Sets the value of the successReport property.
         *
         * @param value
         *     allowed object is
         *     {@link PdfaSuccessReportType }
         *
         */
        public void setSuccessReport(PdfaSuccessReportType value) {
            this.successReport = value;
        }

        public boolean isSetSuccessReport() {
            return (this.successReport!= null);
        }

    }

}
