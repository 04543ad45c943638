package net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.modes;

/**
 * Determines in which mode text is extracted from the converted document.
 */
public enum DocumentExtractionMode {
    /**
     * Text for each page is extracted continuous, e.g. text just continues after a paragraph
     * on a page even if it starts with a paragraph on the next page. In terms of web text
     * processing, this forms the better user experience. Text can be selected, copied or
     * customized without messing with pages.
     */
    CONTINUOUS_DOCUMENT,

    /**
     * Text for each page is extracted separately from other pages, e.g. if the text is the
     * same on a page boundary as just visible content, you can expect the selection of text
     * will be divided at the page boundary. We recommend you to use this extraction mode
     * along with {@link HtmlFlags#isCreatePaginatedViewer() paginated viewer}.
     */
    SEPARATE_PAGES,
}
