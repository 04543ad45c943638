package net.mimefen.server.worker.toolbox.headerfooter.content;

/**
 * The type of {@link HeaderFooterContent} describes the kind of content. For
 * instance it indicates that the content is a date object.
 */
public enum HeaderFooterContentType {
   /**
    * Names the kind of content an element represents.
    */
   TEXT, DATE, PAGE;
}
