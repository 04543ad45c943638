package net.mimefen.server.worker.toolbox.converter.base.converter;

/**
 * Tells the one-based number of the page being worked on.
 */
public interface PageNumberProvider {

    /**
     * One-based: the first page of a document returns 1.
     */
    int getPageNumber();
}
