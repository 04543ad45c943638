package net.mimefen.parameter.schema.pdfa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PdfaResultType complex type.
 *
 * <p>Result of a conversion: the error code of the service, the exit code of the converter as
 * sub error, and a message. Absent codes read as 0, an absent message as "".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PdfaResultType")
public class PdfaResultType {

    /**
     * Both codes are null when absent and then read as 0. A result with no attributes therefore
     * looks like error 0 with subError 0.
     */
    @XmlAttribute(name = "error")
    protected Integer error;
    @XmlAttribute(name = "subError")
    protected Integer subError;
    @XmlAttribute(name = "message")
    protected String message;

    /**
     * Gets the value of the error property.
     */
    public int getError() {
        if (error == null) {
            return 0;
        } else {
            return error;
        }
    }

    /**
     * Sets the value of the error property.
     */
    public void setError(int value) {
        // There is no unset method. Once set, the attribute is written on every marshal.
        this.error = value;
    }

    /**
     * Checks whether the error property is set.
     */
    public boolean isSetError() {
        return (this.error != null);
    }

    /**
     * Gets the value of the subError property.
     */
    public int getSubError() {
        if (subError == null) {
            return 0;
        } else {
            return subError;
        }
    }

    /**
     * Sets the value of the subError property.
     */
    public void setSubError(int value) {
        this.subError = value;
    }

    /**
     * Checks whether the subError property is set.
     */
    public boolean isSetSubError() {
        return (this.subError != null);
    }

    /**
     * Gets the value of the message property.
     */
    public String getMessage() {
        // This never returns null, because an absent message reads as "". isSetMessage tells an
        // absent message from an explicit empty one.
        if (message == null) {
            return "";
        } else {
            return message;
        }
    }

    /**
     * Sets the value of the message property.
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Checks whether the message property is set.
     */
    public boolean isSetMessage() {
        return (this.message != null);
    }

}
