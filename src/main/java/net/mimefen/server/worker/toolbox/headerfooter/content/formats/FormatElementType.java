/*
 * Contract for element type enums: a token, a separator flag and a test for whether text contains
 * the token.
 */
package net.mimefen.server.worker.toolbox.headerfooter.content.formats;

public interface FormatElementType {

    String getToken();

    boolean isSeparator();

    boolean containsToken(String content);

    String toString();
}
