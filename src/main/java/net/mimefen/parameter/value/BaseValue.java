package net.mimefen.parameter.value;

/**
 * Common interface of the parameter value enums: each constant carries the string by which it is
 * given in a parameter string (see net.mimefen.parameter.EnumParameterValue).
 */
public interface BaseValue {

  /**
   * @return the string identifying this constant in a parameter string
   */
  String getValue();
}
