package net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.modes;

/**
 * Describes how forms are stored in output document.
 */
public enum FormExtractionMode {
    /**
     * All elements belonging to a form are flattened. This applies to both interactive and
     * non-interactive form elements. If used, this way you can expect to lose form field
     * properties. If a page containing a form is scaled for the output document, form elements
     * are scaled as any other object on that page.
     */
    FLATTEN,

    /**
     * All elements belonging to a form are ignored. This applies to both interactive and
     * non-interactive form elements. This way, only base objects from forms are preserved.
     */
    IGNORE,
}
