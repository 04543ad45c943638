/*
 * Maps a signature request's operation element. JAXB writes the inherited billing and password
 * before signature, and the operation root name is shared with the other operation classes.
 */
package net.mimefen.ws.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import net.mimefen.parameter.schema.operation.SignatureType;

/**
 * Signature operation: the signature parameters plus billing data and passwords.
 */
@XmlRootElement(name = "operation")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignatureOperation", propOrder = {"signature"})
public class SignatureOperation extends BaseOperation {

    // required is not checked when unmarshalling without a schema, so this may be null.
    @XmlElement(name = "signature", required = true)
    protected SignatureType signature;

    public SignatureType getSignature() {
        return signature;
    }

    public void setSignature(SignatureType signature) {
        this.signature = signature;
    }
}
