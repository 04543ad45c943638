/*
 * Maps an operation element to this class through JAXB. The inherited billing and password
 * elements come first, then barcode, because JAXB writes a superclass's elements before a
 * subclass's.
 */
package net.mimefen.ws.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import net.mimefen.parameter.schema.operation.BarcodeType;

/**
 * Barcode operation: the barcode parameters plus billing data and passwords.
 */
@XmlRootElement(name = "operation")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BarcodeOperation", propOrder = {"barcode"})
public class BarcodeOperation extends BaseOperation {

    // required only shapes a generated schema. Unmarshalling without schema validation leaves this
    // null when barcode is absent.
    @XmlElement(name = "barcode", required = true)
    protected BarcodeType barcode;

    public BarcodeType getBarcode() {
        return barcode;
    }

    public void setBarcode(BarcodeType barcode) {
        this.barcode = barcode;
    }
}
