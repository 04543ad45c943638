package net.mimefen.system.configuration.templates.data;

/**
 * Marker interface to implement custom data which is handed to the templates
 *
 */
public interface TemplateData {
}
