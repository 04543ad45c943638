/*
 * Contract for turning a content object back into a format string.
 */
package net.mimefen.server.worker.toolbox.headerfooter.content.formats;

public interface TranslatableFormat<T_TRANSLATABLE_CONTENT_TYPE> {
    public String translateToFormatString(final T_TRANSLATABLE_CONTENT_TYPE object);
}
