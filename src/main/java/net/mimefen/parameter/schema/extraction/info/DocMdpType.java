/*
 * Ties each DocMDP permission level to the string used for it in XML, so that a document's
 * certification state converts the same way through JAXB, value() and fromValue.
 */
package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * DocMDP permission of a certified document; NONE if the document is not certified.
 */
@XmlType(name = "DocMdpType")
@XmlEnum
public enum DocMdpType {

    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("noChangesAllowed")
    NO_CHANGES_ALLOWED("noChangesAllowed"),
    @XmlEnumValue("formFillingSignatures")
    FORM_FILLING_SIGNATURES("formFillingSignatures"),
    @XmlEnumValue("formFillingSignaturesAnnotations")
    FORM_FILLING_SIGNATURES_ANNOTATIONS("formFillingSignaturesAnnotations");

    private final String value;

    DocMdpType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear, case-sensitive lookup: "noChangesAllowed" yields NO_CHANGES_ALLOWED, while an
     * unknown string or null throws IllegalArgumentException carrying the input as its message.
     */
    public static DocMdpType fromValue(String v) {
        for (DocMdpType c: DocMdpType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
