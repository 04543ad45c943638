/*
 * Picks which XRechnung stylesheet is injected; UNKNOWN matches none and fails.
 */
package net.mimefen.system.xml.xsd;

public enum XRechnungFormatType {
    UNKNOWN,
    CII,
    UBL_INVOICE,
    UBL_CREDIT_NOTE
}
