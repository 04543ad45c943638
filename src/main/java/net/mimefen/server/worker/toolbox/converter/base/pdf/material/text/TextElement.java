package net.mimefen.server.worker.toolbox.converter.base.pdf.material.text;

/**
 * Elements to be added to a {@link Text} instance
 */
public interface TextElement {
}
