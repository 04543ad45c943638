/*
 * Maps a URL converter request's operation element: billing, password, then urlconverter. The root
 * name is the same as in every other operation class.
 */
package net.mimefen.ws.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import net.mimefen.parameter.schema.operation.UrlConverterType;

/**
 * URL converter operation: the urlconverter parameters plus billing data and passwords.
 */
@XmlRootElement(name = "operation")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UrlConverterOperation", propOrder = {"urlConverter"})
public class UrlConverterOperation extends BaseOperation {

    // propOrder names the Java field urlConverter, not the element urlconverter, so renaming the
    // field also means changing propOrder. Without schema validation, this stays null when the
    // element is absent.
    @XmlElement(name = "urlconverter", required = true)
    protected UrlConverterType urlConverter;

    public UrlConverterType getUrlConverter() {
        return urlConverter;
    }

    public void setUrlConverter(UrlConverterType urlConverter) {
        this.urlConverter = urlConverter;
    }
}
