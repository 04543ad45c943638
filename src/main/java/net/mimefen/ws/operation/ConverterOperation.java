/*
 * Maps a converter request's operation element: billing, password, then converter. Its root name
 * is shared with the other operation classes, so the element name alone does not show which class
 * a document maps to.
 */
package net.mimefen.ws.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import net.mimefen.parameter.schema.operation.ConverterType;

/**
 * Converter operation: the converter parameters plus billing data and passwords.
 */
@XmlRootElement(name = "operation")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConverterOperation", propOrder = {"converter"})
public class ConverterOperation extends BaseOperation {

    // Can still be null after unmarshalling, since required is not checked without schema
    // validation.
    @XmlElement(name = "converter", required = true)
    protected ConverterType converter;

    public ConverterType getConverter() {
        return converter;
    }

    public void setConverter(ConverterType converter) {
        this.converter = converter;
    }
}
