/*
 * Maps a PDF/A request's operation element: billing and password first, then pdfa. The root name
 * is the same as in the other operation classes.
 */
package net.mimefen.ws.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import net.mimefen.parameter.schema.operation.PdfaType;

/**
 * PDF/A operation: the pdfa parameters plus billing data and passwords.
 */
@XmlRootElement(name = "operation")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PdfaOperation", propOrder = {"pdfa"})
public class PdfaOperation extends BaseOperation {

    // Unmarshalling does not enforce required, so this is null when pdfa is missing.
    @XmlElement(name = "pdfa", required = true)
    protected PdfaType pdfa;

    public PdfaType getPdfa() {
        return pdfa;
    }

    public void setPdfa(PdfaType pdfa) {
        this.pdfa = pdfa;
    }
}
