package net.mimefen.server.worker.toolbox.headerfooter.content;

/**
 * An AbstractHeaderFooterContent is a generic implementation of an {@link HeaderFooterContent}.
 */
public abstract class AbstractHeaderFooterContent implements HeaderFooterContent {

   /**
    * The content is stored as given; null is not checked for.
    */
   private final String                    content;
   private final HeaderFooterContentType   type;

   /**
    * Creates a new AbstractHeaderFooterContent.
    *
    * @param content
    *           The content this object holds.
    * @param contentType
    *           The {@link HeaderFooterContentType} of the content.
    */
   public AbstractHeaderFooterContent(String content, HeaderFooterContentType contentType) {
      this.content = content;
      this.type = contentType;
   }

   @Override
   public String getContent() {
      return content;
   }

   @Override
   public HeaderFooterContentType getType() {
      return type;
   }
}
