/*
 * Contract for objects that turn their stored input into a result of type T_TRANSLATION_RESULT.
 */
package net.mimefen.pdf.coordinates;

public interface CoordinateTranslator<T_TRANSLATION_RESULT> {

  T_TRANSLATION_RESULT translate();

}
