package net.mimefen.server.worker.toolbox.headerfooter.content;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;

/**
 * Just a simple text string.
 */
public class TextContent extends AbstractHeaderFooterContent {

   /**
    * Creates new TextContent.
    *
    * @param content
    *           The String that holds the text.
    */
   public TextContent(String content) {
      // Text content always has type TEXT.
      super(content, HeaderFooterContentType.TEXT);
   }

   @Override
   public List<Serializable> getPieceInfoElements() {
      // The piece info of plain text is the text itself as a single element.
      return Collections.singletonList(getContent());
   }

   @Override
   public String getTranslatedContent(PDDocument document, int pageNumber) {
      // Plain text does not depend on the document or the page number.
      return getContent();
   }
}
