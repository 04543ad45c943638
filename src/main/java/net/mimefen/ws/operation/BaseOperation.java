/*
 * Holds the billing and password elements that each operation class here inherits. It is abstract
 * and has no root element, so it is only bound through a subclass, and its two elements always
 * precede the subclass's own.
 */
package net.mimefen.ws.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.mimefen.parameter.schema.operation.BillingType;
import net.mimefen.parameter.schema.operation.PdfPasswordType;

/**
 * Parts every web service operation may carry: the billing data and the passwords of the document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseOperation", propOrder = {"billing", "password"})
public abstract class BaseOperation {

    // Billing and password are both optional and stay null when absent. With field access, JAXB
    // reads and writes these fields directly, never through the accessors below.
    @XmlElement(name = "billing")
    protected BillingType billing;

    @XmlElement(name = "password")
    protected PdfPasswordType password;

    public BillingType getBilling() {
        return billing;
    }

    public void setBilling(BillingType billing) {
        this.billing = billing;
    }

    public PdfPasswordType getPassword() {
        return password;
    }

    public void setPassword(PdfPasswordType password) {
        this.password = password;
    }
}
