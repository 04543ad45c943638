/*
 * Maps an OCR request's operation element. The inherited billing and password come first, then
 * ocr; the root name matches every other operation class.
 */
package net.mimefen.ws.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import net.mimefen.parameter.schema.operation.OcrType;

/**
 * OCR operation: the ocr parameters plus billing data and passwords.
 */
@XmlRootElement(name = "operation")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OcrOperation", propOrder = {"ocr"})
public class OcrOperation extends BaseOperation {

    // Null after unmarshalling a document without ocr, because required is not enforced there.
    @XmlElement(name = "ocr", required = true)
    protected OcrType ocr;

    public OcrType getOcr() {
        return ocr;
    }

    public void setOcr(OcrType ocr) {
        this.ocr = ocr;
    }
}
