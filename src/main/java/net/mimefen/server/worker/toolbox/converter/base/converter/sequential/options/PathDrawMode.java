/*
 * Choices for how paths are drawn; SequentialModes defaults to AUTO.
 */
package net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options;

public enum PathDrawMode {
    TO_IMAGE,
    AUTO
}
