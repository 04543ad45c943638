package net.mimefen.parameter;

/**
 * Parameter group is an enumeration of all generalized groups below a parameter class
 */
public enum ParameterGroup {

    // General parameters
    GENERAL,

    /**
     * These share names with ParameterClass constants, but PASSWORD has no group.
     */
    CONVERTER,
    BILLING,
    URLCONVERTER,

    SIGNATURE,
    PDFA,
    TOOLBOX,
    OCR,
    BARCODE

}
