package net.mimefen.parameter.schema.operation;

import java.util.ArrayList;
import java.util.List;
import net.mimefen.parameter.ParameterInterface;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BarcodeType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="BarcodeType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;choice&gt;
 *         &lt;element name="add"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="aztec" type="{http://schema.mimefen.de/1.0/operation}AztecBarcodeType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                   &lt;element name="codabar" type="{http://schema.mimefen.de/1.0/operation}CodabarBarcodeType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                   &lt;element name="code128" type="{http://schema.mimefen.de/1.0/operation}Code128BarcodeType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                   &lt;element name="code39" type="{http://schema.mimefen.de/1.0/operation}Code39BarcodeType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                   &lt;element name="datamatrix" type="{http://schema.mimefen.de/1.0/operation}DataMatrixBarcodeType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                   &lt;element name="ean13" type="{http://schema.mimefen.de/1.0/operation}Ean13BarcodeType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                   &lt;element name="ean8" type="{http://schema.mimefen.de/1.0/operation}Ean8BarcodeType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                   &lt;element name="itf" type="{http://schema.mimefen.de/1.0/operation}ItfBarcodeType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                   &lt;element name="pdf417" type="{http://schema.mimefen.de/1.0/operation}Pdf417BarcodeType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                   &lt;element name="qrcode" type="{http://schema.mimefen.de/1.0/operation}QrBarcodeType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                   &lt;element name="upca" type="{http://schema.mimefen.de/1.0/operation}UpcaBarcodeType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                 &lt;/sequence&gt;
 *                 &lt;attribute name="outputFormat" type="{http://schema.mimefen.de/1.0/operation}BarcodeCreateOutputFormatType" default="pdf" /&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="detect"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="selection" type="{http://schema.mimefen.de/1.0/operation}BarcodeSelectionType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *                 &lt;/sequence&gt;
 *                 &lt;attribute name="inputFormat" type="{http://schema.mimefen.de/1.0/operation}BarcodeDetectInputFormatType" default="pdf" /&gt;
 *                 &lt;attribute name="outputFormat" type="{http://schema.mimefen.de/1.0/operation}BarcodeDetectOutputFormatType" default="json" /&gt;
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
@XmlType(name = "BarcodeType", propOrder = {
    "add",
    "detect"
})
public class BarcodeType implements ParameterInterface {

    // The schema makes add and detect a choice, but nothing here enforces it. Both fields can be
    // non-null at once, and both are then marshalled, add before detect as propOrder fixes.
    protected BarcodeType.Add add;
    // Null means the detect branch is absent. setDetect(null) is the only way to clear it, since
    // there is no unset method.
    protected BarcodeType.Detect detect;

    /**
     * Gets the value of the add property.
     *
     * @return
     *     possible object is
     *     {@link BarcodeType.Add }
     *
     */
    public BarcodeType.Add getAdd() {
        return add;
    }

    /**
     * Sets the value of the add property.
     *
     * @param value
     *     allowed object is
     *     {@link BarcodeType.Add }
     *
     */
    public void setAdd(BarcodeType.Add value) {
        this.add = value;
    }

    // True for any non-null Add, even one whose lists are all empty and whose outputFormat is
    // unset. Such an Add still marshals as an empty add element.
    public boolean isSetAdd() {
        return (this.add!= null);
    }

    /**
     * Gets the value of the detect property.
     *
     * @return
     *     possible object is
     *     {@link BarcodeType.Detect }
     *
     */
    public BarcodeType.Detect getDetect() {
        return detect;
    }

    /**
     * Sets the value of the detect property.
     *
     * @param value
     *     allowed object is
     *     {@link BarcodeType.Detect }
     *
     */
    public void setDetect(BarcodeType.Detect value) {
        this.detect = value;
    }

    // As with isSetAdd, an empty Detect counts as set and marshals as an empty detect element.
    public boolean isSetDetect() {
        return (this.detect!= null);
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
     *         &lt;element name="aztec" type="{http://schema.mimefen.de/1.0/operation}AztecBarcodeType" maxOccurs="unbounded" minOccurs="0"/&gt;
     *         &lt;element name="codabar" type="{http://schema.mimefen.de/1.0/operation}CodabarBarcodeType" maxOccurs="unbounded" minOccurs="0"/&gt;
     *         &lt;element name="code128" type="{http://schema.mimefen.de/1.0/operation}Code128BarcodeType" maxOccurs="unbounded" minOccurs="0"/&gt;
     *         &lt;element name="code39" type="{http://schema.mimefen.de/1.0/operation}Code39BarcodeType" maxOccurs="unbounded" minOccurs="0"/&gt;
     *         &lt;element name="datamatrix" type="{http://schema.mimefen.de/1.0/operation}DataMatrixBarcodeType" maxOccurs="unbounded" minOccurs="0"/&gt;
     *         &lt;element name="ean13" type="{http://schema.mimefen.de/1.0/operation}Ean13BarcodeType" maxOccurs="unbounded" minOccurs="0"/&gt;
     *         &lt;element name="ean8" type="{http://schema.mimefen.de/1.0/operation}Ean8BarcodeType" maxOccurs="unbounded" minOccurs="0"/&gt;
     *         &lt;element name="itf" type="{http://schema.mimefen.de/1.0/operation}ItfBarcodeType" maxOccurs="unbounded" minOccurs="0"/&gt;
     *         &lt;element name="pdf417" type="{http://schema.mimefen.de/1.0/operation}Pdf417BarcodeType" maxOccurs="unbounded" minOccurs="0"/&gt;
     *         &lt;element name="qrcode" type="{http://schema.mimefen.de/1.0/operation}QrBarcodeType" maxOccurs="unbounded" minOccurs="0"/&gt;
     *         &lt;element name="upca" type="{http://schema.mimefen.de/1.0/operation}UpcaBarcodeType" maxOccurs="unbounded" minOccurs="0"/&gt;
     *       &lt;/sequence&gt;
     *       &lt;attribute name="outputFormat" type="{http://schema.mimefen.de/1.0/operation}BarcodeCreateOutputFormatType" default="pdf" /&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "aztec",
        "codabar",
        "code128",
        "code39",
        "datamatrix",
        "ean13",
        "ean8",
        "itf",
        "pdf417",
        "qrcode",
        "upca"
    })
    public static class Add {

        // With field access JAXB writes these lists in propOrder, one type after another. Only the
        // order within each list survives a round trip, so an aztec entry added after a qrcode
        // entry is still written first.
        protected List<AztecBarcodeType> aztec;
        protected List<CodabarBarcodeType> codabar;
        protected List<Code128BarcodeType> code128;
        protected List<Code39BarcodeType> code39;
        protected List<DataMatrixBarcodeType> datamatrix;
        protected List<Ean13BarcodeType> ean13;
        protected List<Ean8BarcodeType> ean8;
        protected List<ItfBarcodeType> itf;
        protected List<Pdf417BarcodeType> pdf417;
        protected List<QrBarcodeType> qrcode;
        protected List<UpcaBarcodeType> upca;
        // Null means the attribute is left out on marshal. The pdf default exists only in
        // getOutputFormat, never in the field.
        @XmlAttribute(name = "outputFormat")
        protected BarcodeCreateOutputFormatType outputFormat;

        /**
         * Gets the value of the aztec property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the aztec property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getAztec().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link AztecBarcodeType }
         * </p>
         *
         *
         * @return
         *     The value of the aztec property.
         */
        public List<AztecBarcodeType> getAztec() {
            // The list is created on the first call, so merely reading it makes the field
            // non-null. isSetAztec still reports false until an entry is added.
            if (aztec == null) {
                aztec = new ArrayList<AztecBarcodeType>();
            }
            return this.aztec;
        }

        public boolean isSetAztec() {
            // Null and an empty list both count as unset, which matches the marshalled form, where
            // both produce no aztec elements.
            return ((this.aztec!= null)&&(!this.aztec.isEmpty()));
        }

        public void unsetAztec() {
            // This drops the list rather than clearing it. A reference taken earlier from getAztec
            // keeps its entries but is no longer part of this object, and the next getAztec call
            // starts a fresh list.
            this.aztec = null;
        }

        /**
         * Gets the value of the codabar property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the codabar property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getCodabar().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link CodabarBarcodeType }
         * </p>
         *
         *
         * @return
         *     The value of the codabar property.
         */
        public List<CodabarBarcodeType> getCodabar() {
            // Same lazy creation as getAztec, and a reference held across unsetCodabar is detached
            // in the same way.
            if (codabar == null) {
                codabar = new ArrayList<CodabarBarcodeType>();
            }
            return this.codabar;
        }

        public boolean isSetCodabar() {
            // False for both null and empty, as for aztec.
            return ((this.codabar!= null)&&(!this.codabar.isEmpty()));
        }

        public void unsetCodabar() {
            this.codabar = null;
        }

        /**
         * Gets the value of the code128 property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the code128 property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getCode128().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Code128BarcodeType }
         * </p>
         *
         *
         * @return
         *     The value of the code128 property.
         */
        public List<Code128BarcodeType> getCode128() {
            // Same lazy creation as getAztec. A reference held across unsetCode128 is detached.
            if (code128 == null) {
                code128 = new ArrayList<Code128BarcodeType>();
            }
            return this.code128;
        }

        public boolean isSetCode128() {
            // False for both null and empty, as for aztec.
            return ((this.code128 != null)&&(!this.code128 .isEmpty()));
        }

        public void unsetCode128() {
            this.code128 = null;
        }

        /**
         * Gets the value of the code39 property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the code39 property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getCode39().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Code39BarcodeType }
         * </p>
         *
         *
         * @return
         *     The value of the code39 property.
         */
        public List<Code39BarcodeType> getCode39() {
            // Same lazy creation as getAztec. A reference held across unsetCode39 is detached.
            if (code39 == null) {
                code39 = new ArrayList<Code39BarcodeType>();
            }
            return this.code39;
        }

        public boolean isSetCode39() {
            // False for both null and empty, as for aztec.
            return ((this.code39 != null)&&(!this.code39 .isEmpty()));
        }

        public void unsetCode39() {
            this.code39 = null;
        }

        /**
         * Gets the value of the datamatrix property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the datamatrix property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getDatamatrix().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link DataMatrixBarcodeType }
         * </p>
         *
         *
         * @return
         *     The value of the datamatrix property.
         */
        public List<DataMatrixBarcodeType> getDatamatrix() {
            // Same lazy creation as getAztec. A reference held across unsetDatamatrix is detached.
            if (datamatrix == null) {
                datamatrix = new ArrayList<DataMatrixBarcodeType>();
            }
            return this.datamatrix;
        }

        public boolean isSetDatamatrix() {
            // False for both null and empty, as for aztec.
            return ((this.datamatrix!= null)&&(!this.datamatrix.isEmpty()));
        }

        public void unsetDatamatrix() {
            this.datamatrix = null;
        }

        /**
         * Gets the value of the ean13 property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the ean13 property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getEan13().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Ean13BarcodeType }
         * </p>
         *
         *
         * @return
         *     The value of the ean13 property.
         */
        public List<Ean13BarcodeType> getEan13() {
            // Same lazy creation as getAztec. A reference held across unsetEan13 is detached.
            if (ean13 == null) {
                ean13 = new ArrayList<Ean13BarcodeType>();
            }
            return this.ean13;
        }

        public boolean isSetEan13() {
            // False for both null and empty, as for aztec.
            return ((this.ean13 != null)&&(!this.ean13 .isEmpty()));
        }

        public void unsetEan13() {
            this.ean13 = null;
        }

        /**
         * Gets the value of the ean8 property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the ean8 property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getEan8().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Ean8BarcodeType }
         * </p>
         *
         *
         * @return
         *     The value of the ean8 property.
         */
        public List<Ean8BarcodeType> getEan8() {
            // Same lazy creation as getAztec. A reference held across unsetEan8 is detached.
            if (ean8 == null) {
                ean8 = new ArrayList<Ean8BarcodeType>();
            }
            return this.ean8;
        }

        public boolean isSetEan8() {
            // False for both null and empty, as for aztec.
            return ((this.ean8 != null)&&(!this.ean8 .isEmpty()));
        }

        public void unsetEan8() {
            this.ean8 = null;
        }

        /**
         * Gets the value of the itf property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the itf property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getItf().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ItfBarcodeType }
         * </p>
         *
         *
         * @return
         *     The value of the itf property.
         */
        public List<ItfBarcodeType> getItf() {
            // Same lazy creation as getAztec. A reference held across unsetItf is detached.
            if (itf == null) {
                itf = new ArrayList<ItfBarcodeType>();
            }
            return this.itf;
        }

        public boolean isSetItf() {
            // False for both null and empty, as for aztec.
            return ((this.itf!= null)&&(!this.itf.isEmpty()));
        }

        public void unsetItf() {
            this.itf = null;
        }

        /**
         * Gets the value of the pdf417 property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the pdf417 property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getPdf417().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Pdf417BarcodeType }
         * </p>
         *
         *
         * @return
         *     The value of the pdf417 property.
         */
        public List<Pdf417BarcodeType> getPdf417() {
            // Same lazy creation as getAztec. A reference held across unsetPdf417 is detached.
            if (pdf417 == null) {
                pdf417 = new ArrayList<Pdf417BarcodeType>();
            }
            return this.pdf417;
        }

        public boolean isSetPdf417() {
            // False for both null and empty, as for aztec.
            return ((this.pdf417 != null)&&(!this.pdf417 .isEmpty()));
        }

        public void unsetPdf417() {
            this.pdf417 = null;
        }

        /**
         * Gets the value of the qrcode property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the qrcode property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getQrcode().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link QrBarcodeType }
         * </p>
         *
         *
         * @return
         *     The value of the qrcode property.
         */
        public List<QrBarcodeType> getQrcode() {
            // Same lazy creation as getAztec. A reference held across unsetQrcode is detached.
            if (qrcode == null) {
                qrcode = new ArrayList<QrBarcodeType>();
            }
            return this.qrcode;
        }

        public boolean isSetQrcode() {
            // False for both null and empty, as for aztec.
            return ((this.qrcode!= null)&&(!this.qrcode.isEmpty()));
        }

        public void unsetQrcode() {
            this.qrcode = null;
        }

        /**
         * Gets the value of the upca property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the upca property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getUpca().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link UpcaBarcodeType }
         * </p>
         *
         *
         * @return
         *     The value of the upca property.
         */
        public List<UpcaBarcodeType> getUpca() {
            // Same lazy creation as getAztec. A reference held across unsetUpca is detached.
            if (upca == null) {
                upca = new ArrayList<UpcaBarcodeType>();
            }
            return this.upca;
        }

        public boolean isSetUpca() {
            // False for both null and empty, as for aztec.
            return ((this.upca!= null)&&(!this.upca.isEmpty()));
        }

        public void unsetUpca() {
            this.upca = null;
        }

        /**
         * Gets the value of the outputFormat property.
         *
         * @return
         *     possible object is
         *     {@link BarcodeCreateOutputFormatType }
         *
         */
        public BarcodeCreateOutputFormatType getOutputFormat() {
            // Null falls back to PDF, the schema default. The field itself stays null, so the
            // returned PDF is not marshalled and isSetOutputFormat stays false.
            if (outputFormat == null) {
                return BarcodeCreateOutputFormatType.PDF;
            } else {
                return outputFormat;
            }
        }

        /**
         * Sets the value of the outputFormat property.
         *
         * @param value
         *     allowed object is
         *     {@link BarcodeCreateOutputFormatType }
         *
         */
        public void setOutputFormat(BarcodeCreateOutputFormatType value) {
            // Passing null is the only way back to the default, because there is no unset method
            // for this attribute.
            this.outputFormat = value;
        }

        public boolean isSetOutputFormat() {
            // This separates an explicit value from the default. After setOutputFormat(PDF) it is
            // true and pdf is written, though getOutputFormat returns PDF either way.
            return (this.outputFormat!= null);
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
     *         &lt;element name="selection" type="{http://schema.mimefen.de/1.0/operation}BarcodeSelectionType" maxOccurs="unbounded" minOccurs="0"/&gt;
     *       &lt;/sequence&gt;
     *       &lt;attribute name="inputFormat" type="{http://schema.mimefen.de/1.0/operation}BarcodeDetectInputFormatType" default="pdf" /&gt;
     *       &lt;attribute name="outputFormat" type="{http://schema.mimefen.de/1.0/operation}BarcodeDetectOutputFormatType" default="json" /&gt;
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
    public static class Detect {

        // Null and an empty list both marshal as no selection elements.
        protected List<BarcodeSelectionType> selection;
        @XmlAttribute(name = "inputFormat")
        protected BarcodeDetectInputFormatType inputFormat;
        // The XML name matches the outputFormat attribute of Add, but the enum type differs, so
        // values are not interchangeable between the two branches.
        @XmlAttribute(name = "outputFormat")
        protected BarcodeDetectOutputFormatType outputFormat;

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
         * {@link BarcodeSelectionType }
         * </p>
         *
         *
         * @return
         *     The value of the selection property.
         */
        public List<BarcodeSelectionType> getSelection() {
            // The list is created on the first read, yet isSetSelection stays false until an entry
            // is added. unsetSelection detaches any reference handed out earlier.
            if (selection == null) {
                selection = new ArrayList<BarcodeSelectionType>();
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
         * Gets the value of the inputFormat property.
         *
         * @return
         *     possible object is
         *     {@link BarcodeDetectInputFormatType }
         *
         */
        public BarcodeDetectInputFormatType getInputFormat() {
            // Null falls back to PDF, the schema default. The default is not written on marshal.
            if (inputFormat == null) {
                return BarcodeDetectInputFormatType.PDF;
            } else {
                return inputFormat;
            }
        }

        /**
         * Sets the value of the inputFormat property.
         *
         * @param value
         *     allowed object is
         *     {@link BarcodeDetectInputFormatType }
         *
         */
        public void setInputFormat(BarcodeDetectInputFormatType value) {
            // Null restores the PDF default, since there is no unset method.
            this.inputFormat = value;
        }

        public boolean isSetInputFormat() {
            return (this.inputFormat!= null);
        }

        /**
         * Gets the value of the outputFormat property.
         *
         * @return
         *     possible object is
         *     {@link BarcodeDetectOutputFormatType }
         *
         */
        public BarcodeDetectOutputFormatType getOutputFormat() {
            // Null falls back to JSON, unlike Add, whose output defaults to PDF. Only an explicit
            // value is marshalled.
            if (outputFormat == null) {
                return BarcodeDetectOutputFormatType.JSON;
            } else {
                return outputFormat;
            }
        }

        /**
         * Sets the value of the outputFormat property.
         *
         * @param value
         *     allowed object is
         *     {@link BarcodeDetectOutputFormatType }
         *
         */
        public void setOutputFormat(BarcodeDetectOutputFormatType value) {
            // Null restores the JSON default, since there is no unset method.
            this.outputFormat = value;
        }

        public boolean isSetOutputFormat() {
            return (this.outputFormat!= null);
        }

    }

}
