/*
 * Contract for one parsed element of a format: its text, its type and its separator flag.
 */
package net.mimefen.server.worker.toolbox.headerfooter.content.formats;

public interface FormatElement<T_ELEMENT extends FormatElementType> {

    String getContent();

    T_ELEMENT getType();

    boolean isTypeSet();

    boolean isSeparator();

}
