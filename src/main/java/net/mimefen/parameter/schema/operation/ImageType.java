package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ImageType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="ImageType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseToolboxType"&gt;
 *       &lt;choice&gt;
 *         &lt;element name="bmp" type="{http://schema.mimefen.de/1.0/operation}BmpType"/&gt;
 *         &lt;element name="gif" type="{http://schema.mimefen.de/1.0/operation}GifType"/&gt;
 *         &lt;element name="png" type="{http://schema.mimefen.de/1.0/operation}PngType"/&gt;
 *         &lt;element name="jpeg" type="{http://schema.mimefen.de/1.0/operation}JpegType"/&gt;
 *         &lt;element name="tiff" type="{http://schema.mimefen.de/1.0/operation}TiffType"/&gt;
 *       &lt;/choice&gt;
 *       &lt;attribute name="pages" type="{http://www.w3.org/2001/XMLSchema}string" default="1" /&gt;
 *       &lt;attribute name="fileNameTemplate" type="{http://www.w3.org/2001/XMLSchema}string" default="page[%d]" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImageType", propOrder = {
    "bmp",
    "gif",
    "png",
    "jpeg",
    "tiff"
})
public class ImageType
    extends BaseToolboxType {

    protected BmpType bmp;
    protected GifType gif;
    protected PngType png;
    protected JpegType jpeg;
    protected TiffType tiff;
    @XmlAttribute(name = "pages")
    protected String pages;
    @XmlAttribute(name = "fileNameTemplate")
    protected String fileNameTemplate;

    /**
     * Gets the value of the bmp property.
     *
     * @return
     *     possible object is
     *     {@link BmpType }
     *
     */
    public BmpType getBmp() {
        return bmp;
    }

    /**
     * Sets the value of the bmp property.
     *
     * @param value
     *     allowed object is
     *     {@link BmpType }
     *
     */
    public void setBmp(BmpType value) {
        this.bmp = value;
    }

    public boolean isSetBmp() {
        return (this.bmp!= null);
    }

    /**
     * Gets the value of the gif property.
     *
     * @return
     *     possible object is
     *     {@link GifType }
     *
     */
    public GifType getGif() {
        return gif;
    }

    /**
     * Sets the value of the gif property.
     *
     * @param value
     *     allowed object is
     *     {@link GifType }
     *
     */
    public void setGif(GifType value) {
        this.gif = value;
    }

    public boolean isSetGif() {
        return (this.gif!= null);
    }

    /**
     * Gets the value of the png property.
     *
     * @return
     *     possible object is
     *     {@link PngType }
     *
     */
    public PngType getPng() {
        return png;
    }

    /**
     * Sets the value of the png property.
     *
     * @param value
     *     allowed object is
     *     {@link PngType }
     *
     */
    public void setPng(PngType value) {
        this.png = value;
    }

    public boolean isSetPng() {
        return (this.png!= null);
    }

    /**
     * Gets the value of the jpeg property.
     *
     * @return
     *     possible object is
     *     {@link JpegType }
     *
     */
    public JpegType getJpeg() {
        return jpeg;
    }

    /**
     * Sets the value of the jpeg property.
     *
     * @param value
     *     allowed object is
     *     {@link JpegType }
     *
     */
    public void setJpeg(JpegType value) {
        this.jpeg = value;
    }

    public boolean isSetJpeg() {
        return (this.jpeg!= null);
    }

    /**
     * Gets the value of the tiff property.
     *
     * @return
     *     possible object is
     *     {@link TiffType }
     *
     */
    public TiffType getTiff() {
        return tiff;
    }

    /**
     * Sets the value of the tiff property.
     *
     * @param value
     *     allowed object is
     *     {@link TiffType }
     *
     */
    public void setTiff(TiffType value) {
        this.tiff = value;
    }

    public boolean isSetTiff() {
        return (this.tiff!= null);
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
        if (pages == null) {
            return "1";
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
        this.pages = value;
    }

    public boolean isSetPages() {
        return (this.pages!= null);
    }

    /**
     * Gets the value of the fileNameTemplate property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFileNameTemplate() {
        if (fileNameTemplate == null) {
            return "page[%d]";
        } else {
            return fileNameTemplate;
        }
    }

    /**
     * Sets the value of the fileNameTemplate property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFileNameTemplate(String value) {
        this.fileNameTemplate = value;
    }

    public boolean isSetFileNameTemplate() {
        return (this.fileNameTemplate!= null);
    }

}
