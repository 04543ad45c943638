package net.mimefen.parameter.schema.barcode;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BarcodesType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element name="barcode" type="{http://schema.mimefen.de/1.0/extraction/barcode}BarcodeType" maxOccurs="unbounded"/>
 *         &lt;/sequence>
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"barcode"})
@XmlRootElement(name = "barcodes")
public class BarcodesType {

    // required=true only describes the schema. A list that is null or empty marshals with no
    // barcode elements at all.
    @XmlElement(required = true)
    protected List<BarcodeType> barcode;

    /**
     * Gets the value of the barcode property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the barcode property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getBarcode().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BarcodeType }
     *
     *
     */
    public List<BarcodeType> getBarcode() {
        // The list is created on first read and kept in the field. The returned list is live, so
        // additions through it become part of this object.
        if (barcode == null) {
            barcode = new ArrayList<BarcodeType>();
        }
        return this.barcode;
    }

    /**
     * Gets whether the barcode property is set.
     *
     */
    public boolean isSetBarcode() {
        // An empty list counts as unset, so calling getBarcode alone never makes isSetBarcode
        // true.
        return ((this.barcode != null) && (!this.barcode.isEmpty()));
    }

    /**
     * Unsets the barcode property.
     */
    public void unsetBarcode() {
        // Drops the list from this object. A list returned earlier by getBarcode is no longer
        // connected, and later changes to it are not seen here.
        this.barcode = null;
    }

}
