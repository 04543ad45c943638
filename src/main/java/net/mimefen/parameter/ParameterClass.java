package net.mimefen.parameter;

/**
 * Parameter class is an enumeration of all existing parameter types for availability evaluation
 */
public enum ParameterClass {
  /**
   * One key per section in ParameterSet's map; each constant needs a default in initParameterMap.
   */
  BILLING,
  PASSWORD,
  CONVERTER,
  PDFA,
  SIGNATURE,
  OCR,
  URLCONVERTER,
  TOOLBOX,
  BARCODE
}
