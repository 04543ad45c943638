package net.mimefen.server.worker.toolbox.headerfooter.content;

import java.io.Serializable;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * Header- footer content.
 */
public interface HeaderFooterContent {

   /**
    * Get the content directly from the element.
    *
    * @return The content as a string.
    */
   String getContent();

   /**
    * Create a List containing the elements to write them into the piece info.
    * 
    * @return The content.
    */
   List<Serializable> getPieceInfoElements();

   /**
    * Get the type of this content.
    *
    * @return the type of this content.
    */
   HeaderFooterContentType getType();

   /**
    * Return the string representation of this content depending on the provided
    * document and page number.
    *
    * @param document
    *           The document.
    * @param pageNumber
    *           The current page number.
    * @return The string representation of the content.
    */
   String getTranslatedContent(PDDocument document, int pageNumber);
}
