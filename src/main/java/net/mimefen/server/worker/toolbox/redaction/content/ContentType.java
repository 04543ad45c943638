/*
 * Names the kinds of page content a redaction can target.
 */
package net.mimefen.server.worker.toolbox.redaction.content;

public enum ContentType {
    IMAGES,
    GLYPHS,
    PATHS,
    ANNOTATION,
    REDACT_ANNOTATIONS
}
