/*
 * Marker type for CSS pieces whose toString text can serve as an operand.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css;

public interface CSSSyntax {
}
